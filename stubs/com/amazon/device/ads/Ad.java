package com.amazon.device.ads;

/**
 * Stand-in for an Amazon ad (an ad service, not rebuilt here).
 */
public interface Ad {
}
