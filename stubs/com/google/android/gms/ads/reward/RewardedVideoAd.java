// Stand-in for the AdMob SDK (ad networks are not rebuilt here): a load makes the video ready, unless the system property ads.nofill names admob.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
  private RewardedVideoAdListener listener;
  private boolean loaded;

  public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    this.listener = listener;
  }

  public void loadAd(String adUnitId, AdRequest request) {
    // Calls the listener before loadAd returns, whereas AdMob loads in the background and calls
    // back later.
    loaded = !System.getProperty("ads.nofill", "").contains("admob");
    if (loaded) {
      listener.onRewardedVideoAdLoaded();
    } else {
      listener.onRewardedVideoAdFailedToLoad(3);
    }
  }

  public boolean isLoaded() {
    return loaded;
  }
}
