// Stand-in for the AdMob SDK (ad networks are not rebuilt here): the reward of a watched video.
package com.google.android.gms.ads.reward;

/**
 * Has no getType or getAmount here, unlike AdMob's RewardItem.
 */
public interface RewardItem {
}
