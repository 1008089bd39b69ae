/*
 * After the base result handling, shows the score-posted toast with the share fragment's context.
 */
package unnamed;

final class ShareSuccessCallback extends StringResultCallback {
   ShareSuccessCallback(final ShareDialogFragment share) {
      this.share = share;
   }

   @Override
   public final void onValue(final String result) {
      super.onValue(result);
      ScoreToast.create(this.share.context).show();
   }

   private final ShareDialogFragment share;
}
