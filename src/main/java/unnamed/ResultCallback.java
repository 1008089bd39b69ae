/*
 * Callback contract with one error outcome and one string result outcome.
 */
package unnamed;

public interface ResultCallback {
    void onError(Throwable value);
    void onResult(String resultValue);
}
