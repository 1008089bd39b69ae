/*
 * Fixes ResultCallbackBase's value type to String and adds nothing else.
 */
package unnamed;

public abstract class StringResultCallback extends ResultCallbackBase<String> {

}
