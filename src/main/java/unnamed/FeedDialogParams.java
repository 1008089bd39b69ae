package unnamed;

import android.os.Bundle;

public class FeedDialogParams {
    public Bundle parameters = null;

    public FeedDialogParams(FeedDialogBuilder builder) {
        // Same Bundle instance as the builder's params, so later builder changes show here.
        parameters = builder.params;
    }
}
