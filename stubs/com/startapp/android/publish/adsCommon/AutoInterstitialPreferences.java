// Stand-in for the StartApp SDK (ad networks are not rebuilt here): how often automatic interstitials may show.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

  /**
   * The seconds are ignored here; the SDK keeps them as the gap between automatic interstitials.
   */
  public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
    return this;
  }
}
