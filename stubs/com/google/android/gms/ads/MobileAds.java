// Stand-in for the AdMob SDK (ad networks are not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

  public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
    // Makes a new object on every call, whereas AdMob returns one shared instance.
    return new RewardedVideoAd();
  }
}
