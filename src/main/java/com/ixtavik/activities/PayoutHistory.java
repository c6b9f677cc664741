/*
 * Lists past withdrawals without changing them. Each JSON entry of the stored payout-history list
 * is parsed into a Wallet and shown as one three-line row: whole points, the wallet address, and
 * the transfer time in the default locale's date-time format.
 */
package com.ixtavik.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.online.earn.fromhome.R;
import com.ixtavik.model.Wallet;
import com.ixtavik.util.AppHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PayoutHistory extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payout_history);

    //setup action bar
    getActionBar().setDisplayHomeAsUpEnabled(true);
    getActionBar().setTitle(R.string.payout_history);

    ArrayList<String> rows = new ArrayList<>();
    // Rows keep the stored order, so when withdrawals append to this list the oldest payout is
    // listed first.
    for (String walletJson : AppHelper.getPrefs(this).getListString("pref_list_payout_history")) {
      Wallet wallet = AppHelper.getGson().a(walletJson, Wallet.class);
      // %.0f rounds to whole points, so a stored 1500.0 shows as "1500 points".
      rows.add(String.format("%.0f", wallet.getPointsCount()) + " " + getString(R.string.points)
          + "\n" + wallet.getWalletAddress()
          + "\n" + DateFormat.getDateTimeInstance().format(new Date(wallet.getTransferTime())));
    }
    ListView list = findViewById(R.id.payoutList);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow enabled above arrives as android.R.id.home and just closes this screen,
    // returning to the one below it.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
