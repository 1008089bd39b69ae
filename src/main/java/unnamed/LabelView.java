package unnamed;

public interface LabelView {
   /**
    * Receives the id of a string resource to display.
    */
   void setTextResource(int resId);
}
