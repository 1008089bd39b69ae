package com.facebook;

/**
 * Stand-in for the Facebook SDK's error (a sign-in service, not rebuilt here).
 */
public class FacebookException extends RuntimeException {
}
