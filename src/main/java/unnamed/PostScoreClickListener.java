/*
 * Post button handler: it posts only when the dialog got a FacebookSession, with a
 * FacebookShareCallback for the result. The dialog is dismissed either way.
 */
package unnamed;

import android.view.View;

final class PostScoreClickListener implements View.OnClickListener {
    final ShareDialogFragment fragment;

    PostScoreClickListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.session != null) {
            FacebookSession.postShare(new FacebookShareCallback(this.fragment));
        }
        this.fragment.dismiss();
    }
}
