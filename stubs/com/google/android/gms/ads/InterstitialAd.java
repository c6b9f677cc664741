// Stand-in for the AdMob SDK (ad networks are not rebuilt here): an interstitial that the app loads and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  /**
   * Loads nothing and never calls the listener, unlike AdMob's interstitial.
   */
  public void loadAd(AdRequest request) {
  }

  public void setAdListener(AdListener listener) {
  }
}
