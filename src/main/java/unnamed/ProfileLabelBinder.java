package unnamed;

public class ProfileLabelBinder {
   public static final String logTag = ProfileLabelBinder.class.getSimpleName();

   private ProfileLabelBinder() {

   }

   /**
    * Unlocks the achievement of the score's range, then the one of the game count's range. For
    * example, score 20 after 40 games unlocks str_who_is_that and str_you_have_good_mind. Scores
    * below 8 and counts below 15 unlock nothing of their kind.
    */
   public static void unlockAchievements(LabelView unlocker, int score, int numGames) {
      if (score >= 8 && score < 18) {
         unlocker.unlockAchievement(R.string.str_is_this_your_real_name);
      } else if (score >= 18 && score < 22) {
         unlocker.unlockAchievement(R.string.str_who_is_that);
      } else if (score >= 22 && score < 26) {
         unlocker.unlockAchievement(R.string.str_too_easy);
      } else if (score >= 26 && score < 30) {
         unlocker.unlockAchievement(R.string.str_hardy_har_har);
      } else if (score >= 30 && score < 33) {
         unlocker.unlockAchievement(R.string.str_how_are_you_here);
      } else if (score >= 33 && score < 36) {
         unlocker.unlockAchievement(R.string.str_warm_up);
      } else if (score >= 36 && score < 40) {
         unlocker.unlockAchievement(R.string.str_stretch_your_fingers);
      } else if (score >= 40 && score < 50) {
         unlocker.unlockAchievement(R.string.str_ready_to_play);
      } else if (score >= 50) {
         unlocker.unlockAchievement(R.string.str_game_on);
      }

      // Ranges include the lower bound and exclude the upper, so game 30 gets the 30..59 one.
      if (numGames >= 15 && numGames < 30) {
         unlocker.unlockAchievement(R.string.str_you_are_better_than_the_others);
      } else if (numGames >= 30 && numGames < 60) {
         unlocker.unlockAchievement(R.string.str_you_have_good_mind);
      } else if (numGames >= 60 && numGames < 120) {
         unlocker.unlockAchievement(R.string.str_taking_it_to_the_next_level);
      } else if (numGames >= 120 && numGames < 240) {
         unlocker.unlockAchievement(R.string.str_good_for_you);
      } else if (numGames >= 240 && numGames < 500) {
         unlocker.unlockAchievement(R.string.str_not_bad);
      } else if (numGames >= 500 && numGames < 1000) {
         unlocker.unlockAchievement(R.string.str_good_work);
      } else if (numGames >= 1000) {
         unlocker.unlockAchievement(R.string.str_amazing_work);
      }
   }
}
