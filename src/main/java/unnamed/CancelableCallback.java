package unnamed;

/**
 * Adds a success outcome to the error and result outcomes.
 */
public interface CancelableCallback extends ErrorAwareCallback {
    void onSuccess();
}
