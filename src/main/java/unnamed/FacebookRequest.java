/*
 * Base for Facebook requests, whose subclasses deliver their outcome through callback.
 */
package unnamed;

/**
 * A Facebook request whose result goes to callback.
 */
class FacebookRequest {
    StringResultCallback callback;
}
