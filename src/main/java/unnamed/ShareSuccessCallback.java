package unnamed;

final class ShareSuccessCallback extends StringResultCallback<String> {
   ShareSuccessCallback(final ShareDialogFragment share) {
      this.share = share;
   }

   @Override
   public final void onSuccess(final String result) {
      // Runs the base handling first, then shows the toast.
      super.onSuccess(result);
      ScoreToast.create(this.share.context).show();
   }

   private final ShareDialogFragment share;
}
