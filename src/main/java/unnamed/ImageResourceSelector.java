/*
 * Maps a level number to one of sixteen level icons, in steps of three levels.
 */
package unnamed;

public class ImageResourceSelector {
   public static final String logTag = ImageResourceSelector.class.getSimpleName();

   private ImageResourceSelector() {}

   public static int iconForLevel(int currentLevel) {
      // Levels 0..2 give level_01, each further three levels give the next icon, and 45 or more
      // give level_16. For example, level 7 fails 7 < 6 but passes 7 < 9, giving level_03.
      // Negative levels give level_01.
      return currentLevel < 3 ?
         R.drawable.level_01 : currentLevel < 6 ?
         R.drawable.level_02 : currentLevel < 9 ?
         R.drawable.level_03 : currentLevel < 12 ?
         R.drawable.level_04 : currentLevel < 15 ?
         R.drawable.level_05 : currentLevel < 18 ?
         R.drawable.level_06 : currentLevel < 21 ?
         R.drawable.level_07 : currentLevel < 24 ?
         R.drawable.level_08 : currentLevel < 27 ?
         R.drawable.level_09 : currentLevel < 30 ?
         R.drawable.level_10 : currentLevel < 33 ?
         R.drawable.level_11 : currentLevel < 36 ?
         R.drawable.level_12 : currentLevel < 39 ?
         R.drawable.level_13 : currentLevel < 42 ?
         R.drawable.level_14 : currentLevel < 45 ?
         R.drawable.level_15 : R.drawable.level_16;
   }
}
