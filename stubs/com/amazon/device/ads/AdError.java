package com.amazon.device.ads;

/**
 * Stand-in for an Amazon ad error (an ad service, not rebuilt here).
 */
public final class AdError {
}
