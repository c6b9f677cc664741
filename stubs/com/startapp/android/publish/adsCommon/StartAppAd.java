// Stand-in for the StartApp SDK (ad networks are not rebuilt here): a load makes the ad ready, unless
// the system property ads.nofill names startapp; showing a rewarded video plays it to its end at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

  public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

  private AdMode mode;
  private boolean ready;
  private VideoListener videoListener;

  public StartAppAd(Context context) {
  }

  public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
  }

  /**
   * Readiness is set at once here, while the SDK loads ads asynchronously.
   */
  public void loadAd(AdMode mode) {
    this.mode = mode;
    ready = !System.getProperty("ads.nofill", "").contains("startapp");
  }

  public void setVideoListener(VideoListener listener) {
    videoListener = listener;
  }

  public boolean isReady() {
    return ready;
  }

  public void showAd() {
    if (!ready) return;
    ready = false;
    if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
  }
}
