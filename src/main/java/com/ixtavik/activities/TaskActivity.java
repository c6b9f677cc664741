package com.ixtavik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import a.a.a.b_2;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.ironsource.mediationsdk.IronSource;
import com.online.earn.fromhome.R;
import com.ixtavik.OnlineApplication;
import com.ixtavik.ads.AdManager;
import com.ixtavik.config.RewardConfig;
import com.ixtavik.model.PromoNotification;
import com.ixtavik.model.UpdateInfo;
import com.ixtavik.util.AppHelper;
import com.ixtavik.util.DialogCallbacks.ChoiceListener;

import mehdi.sakout.fancybuttons.FancyButton;

public class TaskActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.btn_withdraw) FancyButton withdrawBtn;
  @BindView(R.id.btn_refer) FancyButton referBtn;
  @BindView(R.id.offer_1) FancyButton btn1;
  @BindView(R.id.offer_2) FancyButton btn2;
  @BindView(R.id.offer_3) FancyButton btn3;
  @BindView(R.id.offer_4) FancyButton btn4;
  @BindView(R.id.offer_5) FancyButton btn5;
  @BindView(R.id.offer_6) FancyButton btn6;
  @BindView(R.id.offer_7) FancyButton btn7;
  @BindView(R.id.offer_8) FancyButton btn8;
  @BindView(R.id.offer_9) FancyButton btn9;
  @BindView(R.id.offer_10) FancyButton btn10;
  @BindView(R.id.offer_11) FancyButton btn11;
  @BindView(R.id.offer_12) FancyButton btn12;
  @BindView(R.id.offer_13) FancyButton btn13;
  @BindView(R.id.offer_14) FancyButton btn14;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_task);
    ButterKnife.bind(this);
    AdManager.getInstance().loadStartAppAds(this);
    AdManager.getInstance().loadAdMobAds(this);
    IronSource.init(this, getString(R.string.iron_source_app_key), IronSource.AD_UNIT.REWARDED_VIDEO,
        IronSource.AD_UNIT.OFFERWALL);
    AdManager.getInstance().loadIronSourceAds(this);

    withdrawBtn.setOnClickListener(this);
    referBtn.setOnClickListener(this);
    btn1.setOnClickListener(this);
    btn2.setOnClickListener(this);
    btn3.setOnClickListener(this);
    btn4.setOnClickListener(this);
    btn5.setOnClickListener(this);
    btn6.setOnClickListener(this);
    btn7.setOnClickListener(this);
    btn8.setOnClickListener(this);
    btn9.setOnClickListener(this);
    btn10.setOnClickListener(this);
    btn11.setOnClickListener(this);
    btn12.setOnClickListener(this);
    btn13.setOnClickListener(this);
    btn14.setOnClickListener(this);
    loadConfig();
  }

  private void loadConfig() {
    Firebase mRef = new Firebase("https://app-backend.example/automint/");
    mRef.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override public void onDataChange(DataSnapshot configObj) {
        if (configObj == null || !configObj.exists()) return;
        PromoNotification notification = configObj.child("rewrd").getValue(PromoNotification.class);
        UpdateInfo updateInfo = configObj.child("update").getValue(UpdateInfo.class);
        try {
          String limit = configObj.child("data/points_data/min_withdrwa_limit").getValue(String.class);
          String rate = configObj.child("data/points_data/per_video_reward").getValue(String.class);
          RewardConfig.withdrawLimit = Float.parseFloat(limit);
          RewardConfig.rewardUnit = Float.parseFloat(rate);
        } catch (Exception e) {

        }
        showUpdatePrompt(updateInfo);
        showRatePrompt(notification);
      }

      @Override public void onCancelled(FirebaseError firebaseError) {

      }
    });
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);

    if (AppHelper.getPrefs(this).getBoolean("pref_skipped")) {
      //this user is logged in as guest.
      menu.findItem(R.id.action_login).setVisible(true);
      menu.findItem(R.id.action_logout).setVisible(false);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_logout) {
      AppHelper.showChoiceDialog(this, getString(R.string.logout), getString(R.string.logout_msg),
          getString(R.string.ok), getString(R.string.cancel), new ChoiceListener() {
            @Override public void onPositive() {
              //clear login info.
              AppHelper.getPrefs(TaskActivity.this).putBoolean("pref_is_user_loggedin", false);
              startActivity(new Intent(TaskActivity.this, LoginActivity.class));
              finish();
            }

            @Override public void onNegative() {

            }
          });
      return true;
    } else if (item.getItemId() == R.id.action_login) {
      startActivity(new Intent(this, LoginActivity.class));
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_refer:
        break;
      case R.id.btn_withdraw:
        startActivity(new Intent(this, WithdrawActivity.class));
        break;
      case R.id.offer_1:
      case R.id.offer_2:
      case R.id.offer_3:
      case R.id.offer_4:
      case R.id.offer_5:
      case R.id.offer_6:
      case R.id.offer_7:
      case R.id.offer_8:
      case R.id.offer_9:
      case R.id.offer_10:
      case R.id.offer_11:
      case R.id.offer_12:
      case R.id.offer_13:
      case R.id.offer_14:
        showOfferDialog();
        break;
    }
  }

  private void showOfferDialog() {
    AppHelper.showChoiceDialog(this, getString(R.string.offer_dialog_title), getString(R.string.offer_dialog_msg),
        getString(R.string.get_now), getString(R.string.not_now), new ChoiceListener() {
          @Override public void onPositive() {
            if (!AdManager.getInstance().showStartAppRewarded(TaskActivity.this) &&
                !AdManager.getInstance().showIronSourceRewarded(TaskActivity.this)) {
              b_2.a(TaskActivity.this, getString(R.string.offer_not_available), Toast.LENGTH_SHORT, true).show();
            }
          }

          @Override public void onNegative() {

          }
        });
  }

  private void showRatePrompt(final PromoNotification notification) {
    if (notification == null) return;
    String shouldShow = notification.getShouldShow();
    if (TextUtils.isEmpty(shouldShow) || !shouldShow.equalsIgnoreCase("Yes")) return;
    int showTime = notification.getShowTime();
    withdrawBtn.postDelayed(new Runnable() {
      @Override public void run() {
        if (TaskActivity.this == null || TaskActivity.this.isFinishing()) return;
        try {
          AppHelper.showChoiceDialog(TaskActivity.this, notification.getTitle(), notification.getMsg(), getString(R.string.rate_5star),
              getString(R.string.not_now), new ChoiceListener() {
                @Override public void onPositive() {
                  AppHelper.openStore(notification.getPackageName(), TaskActivity.this);
                  AppHelper.addPoints(OnlineApplication.getInstance(), false, 20f);
                }

                @Override public void onNegative() {

                }
              });
        } catch (Exception e) {

        }
      }
    }, showTime * 1000);
  }

  private void showUpdatePrompt(final UpdateInfo info) {
    if (info == null) return;
    if (11 >= info.getVersion()) return;
    withdrawBtn.postDelayed(new Runnable() {
      @Override public void run() {
        try {
          if (TaskActivity.this == null || TaskActivity.this.isFinishing()) return;
          AppHelper.showChoiceDialog(TaskActivity.this, info.getTitle(), info.getMsg(), getString(R.string.update_now),
              getString(R.string.not_now), new ChoiceListener() {
                @Override public void onPositive() {
                  AppHelper.openStore(info.getPackageName(), TaskActivity.this);
                }

                @Override public void onNegative() {

                }
              });
        } catch (Exception e) {

        }
      }
    }, 3000);
  }
}
