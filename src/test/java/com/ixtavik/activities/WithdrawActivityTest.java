/*
 * Tests WithdrawActivity as reached from TaskActivity's withdraw button. It checks four things.
 * The screen shows the limit, the stored total and the stored address. A withdrawal with an
 * address and enough points appends the payout to the history as a Wallet in JSON, zeroes the
 * total and toasts success. A missing address or too few points is refused with nothing stored.
 * PayoutHistory lists every payout in the order made.
 */
package com.ixtavik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtavik.AppTest;
import com.ixtavik.model.Wallet;
import com.ixtavik.util.AppHelper;
import com.online.earn.fromhome.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class WithdrawActivityTest extends AppTest {

  /**
   * Opens the withdraw screen with the very intent TaskActivity's button sends, rather than with a
   * hand-made one.
   */
  private WithdrawActivity openWithdraw() {
    TaskActivity task = start(TaskActivity.class);
    task.findViewById(R.id.btn_withdraw).performClick();
    return startNext(task, WithdrawActivity.class);
  }

  private static String text(WithdrawActivity withdraw, int id) {
    return ((TextView) withdraw.findViewById(id)).getText().toString();
  }

  @Test public void withdrawSavesPayoutAndResetsTotal() {
    prefs().putFloat("pref_total_earned_pts", 1500f);
    prefs().putString("pref_wallet_adress", "wallet-1");
    WithdrawActivity withdraw = openWithdraw();
    assertEquals("Withdraw", withdraw.getActionBar().getTitle());
    // The limit label prints the raw float ("1000.0 points") while the total is rounded ("1500
    // points"), so the two labels use different formats.
    assertEquals("1000.0 points", text(withdraw, R.id.withdrawLimit));
    assertEquals("1500 points", text(withdraw, R.id.satoshiCount));
    assertEquals("wallet-1", text(withdraw, R.id.walletAdressEdit));

    // Read before the click, so the stored transfer time can be checked as no earlier than this
    // moment.
    long before = System.currentTimeMillis();
    withdraw.findViewById(R.id.withdraw).performClick();
    assertEquals(withdraw.getString(R.string.transfer_success), ShadowToast.getTextOfLatestToast());
    // A successful withdrawal pays out the whole 1500 points, not just the 1000 limit, and sets
    // the total back to 0.
    assertEquals(0f, prefs().getFloat("pref_total_earned_pts"), 0f);
    ArrayList<String> history = prefs().getListString("pref_list_payout_history");
    assertEquals(1, history.size());
    Wallet payout = AppHelper.getGson().a(history.get(0), Wallet.class);
    assertEquals("wallet-1", payout.getWalletAddress());
    assertEquals(1500f, payout.getPointsCount(), 0f);
    assertTrue(payout.getTransferTime() >= before);

    // A RoboMenuItem with android.R.id.home plays the part of the up arrow.
    withdraw.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    assertTrue(withdraw.isFinishing());
  }

  @Test public void withdrawRefusesWithoutAddressOrEnoughPoints() {
    prefs().putFloat("pref_total_earned_pts", 400f);
    WithdrawActivity withdraw = openWithdraw();
    withdraw.findViewById(R.id.withdraw).performClick();
    // The stored total is 400 and no address is stored, yet the toast names the address, so the
    // address is checked before the points.
    assertEquals(withdraw.getString(R.string.valid_wallet_adress_err), ShadowToast.getTextOfLatestToast());

    ((EditText) withdraw.findViewById(R.id.walletAdressEdit)).setText("wallet-2");
    // Typing into the field saves the address to prefs immediately, without pressing withdraw.
    assertEquals("wallet-2", prefs().getString("pref_wallet_adress"));
    withdraw.findViewById(R.id.withdraw).performClick();
    // The shortfall is the limit minus the total, 1000 - 400 = 600, printed without decimals; a
    // refused withdrawal changes neither the total nor the history.
    assertEquals("You need another 600 points", ShadowToast.getTextOfLatestToast());
    assertEquals(400f, prefs().getFloat("pref_total_earned_pts"), 0f);
    assertTrue(prefs().getListString("pref_list_payout_history").isEmpty());
  }

  @Test public void payoutHistoryShowsEachPayout() {
    prefs().putString("pref_wallet_adress", "wallet-3");
    // Each pass opens a new TaskActivity and WithdrawActivity; 1200 and 2000 are both above the
    // 1000 limit, so both payouts are saved, in that order.
    for (float points : new float[] {1200f, 2000f}) {
      prefs().putFloat("pref_total_earned_pts", points);
      openWithdraw().findViewById(R.id.withdraw).performClick();
    }
    WithdrawActivity withdraw = openWithdraw();
    withdraw.findViewById(R.id.payoutHistory).performClick();
    PayoutHistory history = startNext(withdraw, PayoutHistory.class);
    assertEquals("Payout history", history.getActionBar().getTitle());
    ListView list = history.findViewById(R.id.payoutList);
    assertEquals(2, list.getAdapter().getCount());
    // Index 1 holds the later 2000-point payout because history is appended. The last line is a
    // locale-formatted date-time, matched loosely by any run of four digits such as a year.
    String row = (String) list.getAdapter().getItem(1);
    assertTrue(row, row.matches("2000 points\nwallet-3\n.*\\d{4}.*"));
  }
}
