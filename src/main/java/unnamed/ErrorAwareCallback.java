/*
 * Adds nothing to ResultCallback; CancelableCallback and ResultCallbackBase extend it.
 */
package unnamed;

public interface ErrorAwareCallback extends ResultCallback {
}
