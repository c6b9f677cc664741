/*
 * Loads and shows rewarded and interstitial ads from three networks, and adds to the user's stored
 * point total when a rewarded ad pays out. One shared instance holds the current ad objects. A
 * load method must run with an Activity before the matching show method can find anything ready.
 * Each reward callback calls AppHelper.addPoints with RewardConfig.rewardUnit and logs an event,
 * and the AdMob and StartApp callbacks reload so another ad is queued after a view or reward.
 */
package com.ixtavik.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ironsource.c.d.b_2;
import com.ironsource.c.e.k;
import com.ironsource.c.f.s;
import com.online.earn.fromhome.R;
import com.ixtavik.config.RewardConfig;
import com.ixtavik.util.AppHelper;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;

public class AdManager {

    /**
     * Created on the first getInstance call and reused after that, so the ad fields below outlive
     * any single activity.
     */
    private static AdManager instance;
    InterstitialAd interstitialAd;

    StartAppAd startAppAd;
    StartAppAd startAppRewardedAd;

    RewardedVideoAd rewardedVideoAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Replaces both AdMob ad objects on each call; the listeners keep the Activity passed here for
     * logging, reloading and adding points.
     */
    public void loadAdMobAds(final Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.admob_app_interstitial_adid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Reloading on close queues the next interstitial, so it can be shown again
                // without another call to this method.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                AppHelper.logEvent(activity, "g_ad_intrstl_close", "", "");
            }

            public void onAdOpened() {
                AppHelper.logEvent(activity, "g_ad_intrstl_open", "", "");
            }
        });

        // rewarded video ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {
                AppHelper.logEvent(activity, "g_ad_rwrd_open", "", "");
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                rewardedVideoAd.loadAd(activity.getString(R.string.admob_app_rewarded_adid), new AdRequest.Builder().build());
                AppHelper.logEvent(activity, "g_ad_rwrd_close", "", "");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                AppHelper.logEvent(activity, "g_ad_rwrd_rewrded", "", "");
                // Each reward adds RewardConfig.rewardUnit to the stored total and shows the
                // earned message, because show is true.
                AppHelper.addPoints(activity, true, RewardConfig.rewardUnit);
                if (!rewardedVideoAd.isLoaded())
                    rewardedVideoAd.loadAd(activity.getString(R.string.admob_app_rewarded_adid), new AdRequest.Builder().build());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }
        });
        // The first rewarded request is made here, after the listener is attached, so the
        // callbacks for that ad reach the listener.
        if (!rewardedVideoAd.isLoaded())
            rewardedVideoAd.loadAd(activity.getString(R.string.admob_app_rewarded_adid), new AdRequest.Builder().build());
    }

    public void loadStartAppAds(final Activity activity) {
        // Automatic StartApp interstitials are kept at least 10 seconds apart.
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(10));
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

        // prepare rewarded video
        startAppRewardedAd = new StartAppAd(activity);
        startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        startAppRewardedAd.setVideoListener(new VideoListener() {
            public void onVideoCompleted() {
                AppHelper.logEvent(activity, "strtap_ad_rewrded", "", "");
                AppHelper.addPoints(activity, true, RewardConfig.rewardUnit);
                if (!startAppRewardedAd.isReady())
                    startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            }
        });
    }

    /**
     * Returns true after showing a ready rewarded video. Otherwise it rebuilds both StartApp ads
     * through loadStartAppAds and returns false, so the caller must try again later.
     */
    public boolean showStartAppRewarded(final Activity activity) {
        if (startAppRewardedAd != null && startAppRewardedAd.isReady()) {
            startAppRewardedAd.showAd();
            return true;
        }
        loadStartAppAds(activity);
        return false;
    }

    public void loadIronSourceAds(final Activity activity) {
        // Only the a(k) callback does work: it adds RewardConfig.rewardUnit points and logs an
        // event. The other callbacks are empty.
        com.ironsource.c.k.a(new s() {
            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void b(boolean available) {

            }

            @Override
            public void a(k placement) {
                AppHelper.addPoints(activity, true, RewardConfig.rewardUnit);
                AppHelper.logEvent(activity, "IS_ad_rewrded", "", "");
            }

            @Override
            public void d(b_2 error) {

            }

            @Override
            public void b(k placement) {

            }
        });
    }

    /**
     * Calls com.ironsource.c.k.a() and returns true when com.ironsource.c.k.b() returns true;
     * otherwise it returns false and does nothing else.
     */
    public boolean showIronSourceRewarded(Activity activity) {
        if (com.ironsource.c.k.b()) {
            com.ironsource.c.k.a();
            return true;
        }
        return false;
    }
}
