package unnamed;

public interface LabelView {
   /**
    * Receives the id of a string resource that holds an achievement's id.
    */
   void unlockAchievement(int resId);
}
