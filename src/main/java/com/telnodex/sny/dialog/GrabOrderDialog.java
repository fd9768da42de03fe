/*
 * Bottom sheet that shows a prompt and a reward button whose label embeds rewardMoney. The close
 * icon dismisses it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GrabOrderDialog extends BottomSheetDialog {
    private ImageView closeIcon;
    private TextView promptText;
    private QMUIRoundButton rewardButton;
    private QMUIRoundButton cancelButton;
    private boolean dismissable = false;
    
    public GrabOrderDialog(Context context, String prompt, int rewardMoney) {
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_cancel_list);
        initViews();
        // Text is set only after initViews has bound the views, and binding in turn needs
        // setContentView to have inflated the layout first.
        promptText.setText(prompt);
        rewardButton.setText("抢单不易，打赏抢单者" + rewardMoney+ "闪豆");
    }
    
    private void initViews() {
        closeIcon = findViewById(R.id.iv_cancle);
        promptText = findViewById(R.id.tv_prompt);
        rewardButton = findViewById(R.id.rbt_reward);
        cancelButton = findViewById(R.id.rbt_cancel);
        closeIcon.setOnClickListener(view -> dismiss());
        cancelButton.setOnClickListener(view -> {
        
        });
        rewardButton.setOnClickListener(view -> {
        
        
        });
    }
}
