package unnamed;

public class ProfileLabelBinder {
   public static final String logTag = ProfileLabelBinder.class.getSimpleName();

   private ProfileLabelBinder() {

   }

   /**
    * The score label is set first, and a matching level label then replaces it. For example, score
    * 20 with level 40 shows str_you_have_good_mind. Scores below 8 and levels below 15 leave the
    * view unchanged.
    */
   public static void bindLabels(LabelView view, int score, int level) {
      if (score >= 8 && score < 18) {
         view.setTextResource(R.string.str_is_this_your_real_name);
      } else if (score >= 18 && score < 22) {
         view.setTextResource(R.string.str_who_is_that);
      } else if (score >= 22 && score < 26) {
         view.setTextResource(R.string.str_too_easy);
      } else if (score >= 26 && score < 30) {
         view.setTextResource(R.string.str_hardy_har_har);
      } else if (score >= 30 && score < 33) {
         view.setTextResource(R.string.str_how_are_you_here);
      } else if (score >= 33 && score < 36) {
         view.setTextResource(R.string.str_warm_up);
      } else if (score >= 36 && score < 40) {
         view.setTextResource(R.string.str_stretch_your_fingers);
      } else if (score >= 40 && score < 50) {
         view.setTextResource(R.string.str_ready_to_play);
      } else if (score >= 50) {
         view.setTextResource(R.string.str_game_on);
      }

      // Ranges include the lower bound and exclude the upper, so level 30 gets the 30..59 text.
      if (level >= 15 && level < 30) {
         view.setTextResource(R.string.str_you_are_better_than_the_others);
      } else if (level >= 30 && level < 60) {
         view.setTextResource(R.string.str_you_have_good_mind);
      } else if (level >= 60 && level < 120) {
         view.setTextResource(R.string.str_taking_it_to_the_next_level);
      } else if (level >= 120 && level < 240) {
         view.setTextResource(R.string.str_good_for_you);
      } else if (level >= 240 && level < 500) {
         view.setTextResource(R.string.str_not_bad);
      } else if (level >= 500 && level < 1000) {
         view.setTextResource(R.string.str_good_work);
      } else if (level >= 1000) {
         view.setTextResource(R.string.str_amazing_work);
      }
   }
}
