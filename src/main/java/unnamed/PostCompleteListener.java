package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.widget.WebDialog;

/**
 * Reports the feed dialog outcome to owner. Only a successful result with a non-null post_id
 * reaches owner.callback.onValue, with that id.
 */
final class PostCompleteListener implements WebDialog.OnCompleteListener {
    final FacebookRequest owner;

    PostCompleteListener(FacebookRequest request) {
        owner = request;
    }

    @Override
    public final void onComplete(Bundle result, FacebookException error) {
        if (error == null) {
            // result is read only when error is null.
            String postId = result.getString("post_id");
            if (postId != null) {
                owner.callback.onValue(postId);
            }
        }
    }
}
