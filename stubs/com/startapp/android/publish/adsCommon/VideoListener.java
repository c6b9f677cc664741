// Stand-in for the StartApp SDK (ad networks are not rebuilt here): told when a rewarded video has played to its end.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
  void onVideoCompleted();
}
