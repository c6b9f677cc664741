// Stand-in for the AdMob SDK (ad networks are not rebuilt here): the interstitial's listener.
package com.google.android.gms.ads;

/**
 * Declares no callbacks, unlike AdMob's AdListener, which has overridable methods such as
 * onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
}
