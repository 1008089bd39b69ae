/*
 * Opens the share dialog from the score screen under the tag "share_dialog". The score goes in as
 * the "score" argument that ShareDialogFragment reads when it builds the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final ScoreFragment fragment;

    ShareClickListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putInt("score", this.fragment.score);
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(this.fragment.activity.getFragmentManager(), "share_dialog");
    }
}
