/*
 * When sharing succeeds, builds a Facebook feed post about the player's score from string
 * resources and runs it as a FeedDialogAction, whose success callback shows the score-posted
 * toast. The share fragment supplies the session, the context and the score.
 */
package unnamed;

import android.content.Context;

import java.text.MessageFormat;

/**
 * The feed post is built in onSuccess. onError and onResult only log.
 */
final class FacebookShareCallback implements CancelableCallback {
   FacebookShareCallback(final ShareDialogFragment share) {
      this.share = share;
   }

   @Override
   public final void onSuccess() {
      // Nothing is posted when the share fragment has no session.
      if (this.share.session != null) {
         final FeedDialogBuilder builder = new FacebookFeedDialogBuilder();

         Context context = this.share.context;
         int score = this.share.score;
         // The score is the first MessageFormat argument and is formatted by locale, so 1234
         // becomes 1,234 in English, while the property value below uses String.valueOf and stays
         // 1234.
         String message = MessageFormat.format(context.getString(R.string.str_playing_it_on), score);
         String name = context.getString(R.string.str_numbers_game),
            link = context.getString(R.string.str_share_link);
         String caption = context.getString(R.string.str_this_is_here),
            picture = context.getString(R.string.numbers_icon);
         String description = context.getString(R.string.str_can_you),
            actionName = context.getString(R.string.str_can_you_text),
            actionLink = context.getString(R.string.str_can_you_link),
            propertyName = context.getString(R.string.str_numbers_score_value),
            propertyValue = String.valueOf(score);

         builder.params.putString("message", message);
         builder.params.putString("name", name);
         builder.params.putString("link", link);
         builder.params.putString("caption", caption);
         builder.params.putString("picture", picture);
         builder.params.putString("description", description);

         // The action and property are added after the plain params. Both collections are
         // serialized with toString and put into params only when they are non-empty.
         final FeedDialogBuilder completed = builder
            .addAction(actionName, actionLink)
            .addProperty(propertyName, propertyValue);

         if (completed.properties.length() > 0) {
            completed.params.putString("properties", completed.properties.toString());
         }
         if (completed.actions.length() > 0) {
            completed.params.putString("actions", completed.actions.toString());
         }

         // The post runs on the shared FacebookSession manager, and ShareSuccessCallback receives
         // its result.
         final FeedDialogParams dialog = new FeedDialogParams(completed);
         final ShareSuccessCallback listener = new ShareSuccessCallback(this.share);
         final FeedDialogAction action = new FeedDialogAction(FacebookSession.manager);
         action.feedParams = dialog;
         action.callback = listener;
         action.execute();
      }
   }

   @Override
   public final void onError(final Throwable error) {
      Logger2.error(ShareDialogFragment.TAG, "ShareOnFacebook: " + error.getMessage());
   }

   @Override
   public final void onResult(final String result) {
      // Results that reach this method are logged at error level, the same as failures.
      Logger2.error(ShareDialogFragment.TAG, "ShareOnFacebook: " + result);
   }

   private final ShareDialogFragment share;
}
