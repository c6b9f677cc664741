// Stand-in for the IronSource SDK (ad networks are not rebuilt here): init with REWARDED_VIDEO loads a rewarded
// video, unless the system property ads.nofill names ironsource.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.Arrays;

public class IronSource {

  public enum AD_UNIT { REWARDED_VIDEO, OFFERWALL }

  public static boolean rewardedVideoLoaded;

  public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    // Decides availability at once, whereas the real SDK loads the video in the background after
    // init.
    rewardedVideoLoaded = Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)
        && !System.getProperty("ads.nofill", "").contains("ironsource");
  }
}
