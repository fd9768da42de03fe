/*
 * Confirmation dialog shown before starting a paid video or voice call. Callers set the call type
 * and the per-minute price after construction. Confirm calls the optional submit listener and then
 * closes, and the close icon only closes.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * @describe: 确认视频/声音通话的dialog
 */
public class DialogCallView extends QMUIDialog {

    private Button confirmButton;
    private TextView priceText;
    private ImageView closeButton;
    private TextView typeText;

    /**
     * Indexed by setCallType: 0 is video (视频) and 1 is voice (语音).
     */
    String[] types = {"视频","语音"};

    public DialogCallView(Context context) {
        super(context,R.style.CustomDialog);
        setContentView(R.layout.dialog_call_view);

        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        confirmButton = (Button) findViewById(R.id.btn_ok);
        priceText = (TextView) findViewById(R.id.tv_price);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        typeText = (TextView) findViewById(R.id.tv_type);

        confirmButton.setOnClickListener(view -> {
            if (submitListener != null) {
                submitListener.onSubmit();
            }
            dismiss();
        });

        closeButton.setOnClickListener(view -> dismiss());
    }

    private IOnSubmitListener submitListener;

    public void setOnSubmitListener(IOnSubmitListener confirmListener) {
        this.submitListener = confirmListener;
    }

    /**
     * Only 0 and 1 are valid indexes. For 0, the title becomes 1V1视频咨询 and the button reads 立即视频.
     */
    public void setCallType(int type){
        typeText.setText("1V1"+types[type]+"咨询");
        confirmButton.setText("立即"+types[type]);
    }

    /**
     * The coin string is inserted as is, so setPrice("10") shows 每分钟需10闪豆, a charge per minute.
     */
    public void setPrice(String coin){
        priceText.setText("每分钟需"+coin+"闪豆");
    }

    public interface IOnSubmitListener{
        void onSubmit();
    }

}
