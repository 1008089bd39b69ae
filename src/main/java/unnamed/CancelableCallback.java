package unnamed;

/**
 * Adds a cancel outcome to the error and result outcomes.
 */
public interface CancelableCallback extends ErrorAwareCallback {
    void onCancel();
}
