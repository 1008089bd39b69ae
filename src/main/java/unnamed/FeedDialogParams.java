package unnamed;

import android.os.Bundle;

public class FeedDialogParams {
    public Bundle parameters = null;

    private FeedDialogParams(FeedDialogBuilder bldr) {
        // Same Bundle instance as the builder's params, so later builder changes show here.
        parameters = bldr.params;
    }

    public FeedDialogParams(FeedDialogBuilder bldr, byte marker) {
        this(bldr);
    }
}
