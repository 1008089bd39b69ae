/*
 * Stores the player's record, user id, name, avatar and game count in one private
 * SharedPreferences file, named in each getter and in getEditor. Getters fall back to 0 for
 * numbers and null for strings. Writes use apply, which updates the in-memory values at once and
 * saves to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Preferences {
   public static final String logTag = Preferences.class.getSimpleName();

   public static int getRecord(Context context) {
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.getInt("record", 0);
   }

   /**
    * Overwrites the stored value every time; comparing it with the current record is left to the
    * caller.
    */
   public static void setRecord(Context context, int record) {
      SharedPreferences.Editor editor = getEditor(context);
      editor.putInt("record", record);
      editor.apply();
   }

   public static String getUserId(Context context) {
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.getString("user_id", null);
   }

   public static void setUserId(Context context, String id) {
      // Null or empty ids are ignored, as in the name and avatar setters, so these setters can
      // never clear a stored value.
      if (!TextUtils.isEmpty(id)) {
         SharedPreferences.Editor editor = getEditor(context);
         editor.putString("user_id", id);
         editor.apply();
      }
   }

   public static String getUserName(Context context) {
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.getString("user_name", null);
   }

   public static void setUserName(Context context, String userName) {
      if (!TextUtils.isEmpty(userName)) {
         SharedPreferences.Editor editor = getEditor(context);
         editor.putString("user_name", userName);
         editor.apply();
      }
   }

   public static String getAvatar(Context context) {
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.getString("avatar", null);
   }

   public static void setAvatar(Context context, String avatar) {
      if (!TextUtils.isEmpty(avatar)) {
         SharedPreferences.Editor editor = getEditor(context);
         editor.putString("avatar", avatar);
         editor.apply();
      }
   }

   public static int getNumGames(Context context) {
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.getInt("num_games", 0);
   }

   public static int incrementNumGames(Context context) {
      // Reads the count, adds one, writes it back and returns the new count. With 4 stored it
      // writes and returns 5; on first use it returns 1.
      int numGames = Preferences.getNumGames(context);
      SharedPreferences.Editor editor = getEditor(context);
      editor.putInt("num_games", ++numGames);
      editor.apply();
      return numGames;
   }

   private static SharedPreferences.Editor getEditor(Context context) {
      // This file name must match the getters' name, or writes would land in a different file.
      SharedPreferences settings = context.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE);
      return settings.edit();
   }
}
