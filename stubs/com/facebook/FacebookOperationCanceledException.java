package com.facebook;

/**
 * Stand-in for the Facebook SDK's error for an operation the user cancelled (a sign-in
 * service, not rebuilt here).
 */
public class FacebookOperationCanceledException extends FacebookException {
}
