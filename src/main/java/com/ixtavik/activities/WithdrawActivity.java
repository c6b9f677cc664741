package com.ixtavik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import a.a.a.b_2;

import com.online.earn.fromhome.R;
import com.ixtavik.config.RewardConfig;
import com.ixtavik.model.Wallet;
import com.ixtavik.util.AppHelper;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class WithdrawActivity extends BaseActivity {

  EditText walletAddressEdit;
  FancyButton payoutHistoryBtn;
  FancyButton withdrawBtn;
  FancyButton totalPointsBtn;
  TextView withdrawLimitText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdraw);

    //setup action bar
    getActionBar().setDisplayHomeAsUpEnabled(true);
    getActionBar().setTitle(R.string.withdraw);

    walletAddressEdit = findViewById(R.id.walletAdressEdit);
    payoutHistoryBtn = findViewById(R.id.payoutHistory);
    withdrawBtn = findViewById(R.id.withdraw);
    totalPointsBtn = findViewById(R.id.satoshiCount);
    withdrawLimitText = findViewById(R.id.withdrawLimit);

    withdrawLimitText.setText(RewardConfig.withdrawLimit + " " + getString(R.string.points));
    String prevWallet = AppHelper.getPrefs(this).getString("pref_wallet_adress");
    if (!TextUtils.isEmpty(prevWallet)) walletAddressEdit.setText(prevWallet);

    float totalPoints = AppHelper.getPrefs(this).getFloat("pref_total_earned_pts");
    totalPointsBtn.setText(String.format("%.0f", totalPoints) + " " + getString(R.string.points));

    setupListeners();
  }

  private void setupListeners() {
    withdrawBtn.setOnClickListener(v -> {
      String walletAddress = walletAddressEdit.getText().toString();
      if (TextUtils.isEmpty(walletAddress)) {
        //show warning
        b_2.a(withdrawBtn.getContext(), getString(R.string.valid_wallet_adress_err),
            Toast.LENGTH_SHORT, true).show();
      } else {
        float totalPoints = AppHelper.getPrefs(WithdrawActivity.this).getFloat("pref_total_earned_pts");

        if (totalPoints < RewardConfig.withdrawLimit) {
          //show not eligible to withdraw message.
          float needMorePoints = RewardConfig.withdrawLimit - totalPoints;
          b_2.d(withdrawBtn.getContext(),
              getString(R.string.you_need_more) +
                  " " + String.format("%.0f", needMorePoints) + " " + getString(R.string.points),
              Toast.LENGTH_SHORT, true).show();
        } else {
          processWithdrawal(totalPoints, walletAddress);
        }
      }
    });

    walletAddressEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        String address = editable.toString();
        //store wallet address
        if (!TextUtils.isEmpty(address)) {
          AppHelper.getPrefs(WithdrawActivity.this).putString("pref_wallet_adress", address);
        }
      }
    });

    payoutHistoryBtn.setOnClickListener(v -> {
      startActivity(new Intent(WithdrawActivity.this, PayoutHistory.class));
    });
  }

  private void processWithdrawal(float totalPoints, String walletAddress) {
    b_2.c(withdrawBtn.getContext(), getString(R.string.transfer_success),
        Toast.LENGTH_SHORT, true).show();

    //store this in history
    Wallet wallet = new Wallet();
    wallet.setPointsCount(totalPoints);
    wallet.setTransferTime(System.currentTimeMillis());
    wallet.setWalletAddress(walletAddress);
    ArrayList<String> payouts = AppHelper.getPrefs(this).getListString("pref_list_payout_history");
    String walletJson = AppHelper.getGson().a(wallet, Wallet.class);
    if (payouts == null || payouts.size() == 0) {
      payouts = new ArrayList<>();
    }
    payouts.add(walletJson);
    AppHelper.getPrefs(this).putListString("pref_list_payout_history", payouts);

    //reset total earned points.
    AppHelper.getPrefs(this).putFloat("pref_total_earned_pts", 0f);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
