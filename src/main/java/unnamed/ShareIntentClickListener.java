/*
 * Launches the prepared share intent through the dialog's host activity, then dismisses the
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class ShareIntentClickListener implements View.OnClickListener {
    final ShareDialogFragment dialog;
    final Intent intent;

    ShareIntentClickListener(ShareDialogFragment shareDialogFragment, Intent intent) {
        this.dialog = shareDialogFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.getActivity().startActivity(this.intent);
        this.dialog.dismiss();
    }
}
