package com.amazon.device.ads;

/**
 * Stand-in for the properties of a loaded Amazon ad (an ad service, not rebuilt here).
 */
public final class AdProperties {
}
