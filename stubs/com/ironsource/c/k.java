// Stand-in for the IronSource SDK (ad networks are not rebuilt here), shrunk name: the rewarded video. Showing
// it plays it to its end at once, and it is used up until IronSource.init loads another.
package com.ironsource.c;

import com.ironsource.c.f.s;
import com.ironsource.mediationsdk.IronSource;

public class k {
  private static s listener;

  public static void a(s rewardedVideoListener) {
    listener = rewardedVideoListener;
  }

  public static boolean b() {
    return IronSource.rewardedVideoLoaded;
  }

  public static void a() {
    if (!IronSource.rewardedVideoLoaded) return;
    IronSource.rewardedVideoLoaded = false;
    if (listener != null) listener.a(new com.ironsource.c.e.k());
  }
}
