/*
 * Facebook request that opens the feed dialog on the session's activity with the prepared
 * parameters and hands completion to a listener built around itself.
 */
package unnamed;

import com.facebook.widget.WebDialog;

/**
 * Shows the feed dialog with feedParams; the post id goes to callback.
 */
final class FeedDialogAction extends FacebookRequest {
    FeedDialogParams feedParams;
    private final FacebookSession manager;

    FeedDialogAction(FacebookSession manager) {
        this.manager = manager;
    }

    void execute() {
        // feedParams must be set before execute, since its parameters are read here.
        new WebDialog.FeedDialogBuilder(this.manager.activity, this.feedParams.parameters)
                .setOnCompleteListener(new PostCompleteListener(this))
                .build()
                .show();
    }
}
