/*
 * Bottom sheet for a target user with block or unblock, report, and cancel buttons. The block
 * button's label depends on the user's is_black flag. Block and report each call their listener
 * and then close the sheet. Both listeners must be set before those buttons are tapped, because
 * they are called without a null check.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.TargetUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class DialogBlackReportSheet extends QMUIBottomSheet {

    private TextView blackButton;
    private TextView reportButton;
    private TextView cancelButton;
    OnBlackClick blackListener;
    OnReportClick reportListener;
    /**
     * Read only once, in bindViews, to choose the block button's label.
     */
    private TargetUserBean targetUser;

    public DialogBlackReportSheet(Context context, TargetUserBean targetUser) {
        super(context);
        this.targetUser = targetUser;
        setContentView(R.layout.dialog_black_report);

        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        blackButton = (TextView) findViewById(R.id.tv_dialog_black);
        // A flag of 1 labels the button 解除拉黑 (unblock). Any other value labels it 拉黑 (block).
        if(targetUser.getIs_black()==1){
            blackButton.setText("解除拉黑");
        }else {
            blackButton.setText("拉黑");
        }
        reportButton = (TextView) findViewById(R.id.tv_dialog_report);
        cancelButton = (TextView) findViewById(R.id.tv_dialog_cancel);

        blackButton.setOnClickListener(v -> {
            blackListener.onBlack();
            dismiss();
        });

        reportButton.setOnClickListener(v -> {
            reportListener.onReport();
            dismiss();
        });

        // Cancel only closes the sheet and notifies no listener.
        cancelButton.setOnClickListener(v -> dismiss());
    }

    public void setBlackListener(OnBlackClick blackListener) {
        this.blackListener = blackListener;
    }

    public void setReportListener(OnReportClick reportListener) {
        this.reportListener = reportListener;
    }

    public interface OnBlackClick{
        void onBlack();
    }

    public interface OnReportClick{
        void onReport();
    }
}
