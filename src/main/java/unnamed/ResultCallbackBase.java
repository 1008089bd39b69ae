/*
 * Both ResultCallback methods are final no-ops; subclasses override only onValue, which also does
 * nothing by default.
 */
package unnamed;

public abstract class ResultCallbackBase<T> implements ErrorAwareCallback {
    public void onValue(T value) {
    }

    @Override
    public final void onError(Throwable value) {
    }

    @Override
    public final void onResult(String value) {
    }
}
