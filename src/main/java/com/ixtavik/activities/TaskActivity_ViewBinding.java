package com.ixtavik.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.online.earn.fromhome.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    target.withdrawBtn = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'withdrawBtn'",
        FancyButton.class);
    target.referBtn = Utils.findRequiredViewAsType(source, R.id.btn_refer, "field 'referBtn'",
        FancyButton.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.offer_1, "field 'btn1'",
        FancyButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.offer_2, "field 'btn2'",
        FancyButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.offer_3, "field 'btn3'",
        FancyButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.offer_4, "field 'btn4'",
        FancyButton.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.offer_5, "field 'btn5'",
        FancyButton.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.offer_6, "field 'btn6'",
        FancyButton.class);
    target.btn7 = Utils.findRequiredViewAsType(source, R.id.offer_7, "field 'btn7'",
        FancyButton.class);
    target.btn8 = Utils.findRequiredViewAsType(source, R.id.offer_8, "field 'btn8'",
        FancyButton.class);
    target.btn9 = Utils.findRequiredViewAsType(source, R.id.offer_9, "field 'btn9'",
        FancyButton.class);
    target.btn10 = Utils.findRequiredViewAsType(source, R.id.offer_10, "field 'btn10'",
        FancyButton.class);
    target.btn11 = Utils.findRequiredViewAsType(source, R.id.offer_11, "field 'btn11'",
        FancyButton.class);
    target.btn12 = Utils.findRequiredViewAsType(source, R.id.offer_12, "field 'btn12'",
        FancyButton.class);
    target.btn13 = Utils.findRequiredViewAsType(source, R.id.offer_13, "field 'btn13'",
        FancyButton.class);
    target.btn14 = Utils.findRequiredViewAsType(source, R.id.offer_14, "field 'btn14'",
        FancyButton.class);
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawBtn = null;
    target.referBtn = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn10 = null;
    target.btn11 = null;
    target.btn12 = null;
    target.btn13 = null;
    target.btn14 = null;
  }
}
