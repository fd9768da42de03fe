/*
 * Centered payment dialog that shows the amount to pay and the account balance. It passes
 * pay-button taps to IOnPayClickListener and closes from its close icon. It is not cancelable, and
 * tapping pay does not dismiss it, so the caller decides when it closes.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DialogPay extends QMUIDialog {
    private ImageView closeView;
    private TextView payMoneyText, accountMoneyText, tipText;
    private QMUIRoundButton payButton;
    /**
     * Both amounts start at "0", and setPayMoney and setAccountMoney replace them as text.
     */
    private String payMoney = "0";
    private String accountMoney = "0";
    private IOnPayClickListener listener;




    public DialogPay(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pay);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        payMoneyText = findViewById(R.id.tv_pay_money);
        accountMoneyText = findViewById(R.id.tv_account_money);
        tipText = findViewById(R.id.tv_tip);
        payButton = findViewById(R.id.btn_pay);
        // Pay only calls the listener and leaves the dialog open, so the listener has to dismiss
        // it or show the result.
        payButton.setOnClickListener(v -> {
            if(listener !=null){
                listener.onPayClick();
            }
        });
        closeView.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The view is created in the constructor, so this can be called right away. The "" + money
     * concatenation turns a null amount into the text "null".
     */
    public void setPayMoney(String money){
        payMoney = money;
        payMoneyText.setText(""+money);
    }

    public void setAccountMoney(String money){
        accountMoney = money;
        accountMoneyText.setText(""+ money);
    }

    public void setOnPayClickListener(IOnPayClickListener listener){
        this.listener = listener;
    }

    public interface IOnPayClickListener{
        void onPayClick();
    }

}
