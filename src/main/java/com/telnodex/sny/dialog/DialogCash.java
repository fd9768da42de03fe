package com.telnodex.sny.dialog;

import android.content.Context;
import android.content.Intent;

import com.telnodex.sny.ui.activity.NewWithdrawActivity;

/**
 * Asks whether to withdraw the income and, on yes, opens the withdraw screen.
 */
public class DialogCash extends DialogConfirm implements DialogConfirm.OnConfirmListener {

    public DialogCash(Context context) {
        super(context);
        setContent("是否将收益提现？");
        setSubmitText("去提现");
        setOnConfirmListener(this);
    }

    @Override
    public void onSubmit() {
        getContext().startActivity(new Intent(getContext(), NewWithdrawActivity.class));
    }

    @Override
    public void onCancel() {
    }
}
