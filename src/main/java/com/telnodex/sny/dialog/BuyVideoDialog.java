/*
 * Confirmation dialog for spending coins on a video. The constructor inflates the message layout,
 * styles it, binds the three text views and caches the current user. The right button shows a
 * progress tip and sends the purchase request with the user's id and token and the video's id.
 * BuyVideoCallback then opens the player and closes this dialog on success. The left button only
 * dismisses.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.drawable.ShapeStateDrawable;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.utils.ShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * @describe: 购买视频
 */
public class BuyVideoDialog extends BaseDialog implements View.OnClickListener {

    private TextView contentText;
    private TextView leftButton;
    private TextView rightButton;
    private UserBean user;
    /**
     * Package-visible so BuyVideoCallback can pass it to the player.
     */
    VideoBean video;

    public BuyVideoDialog(@NonNull Context context, VideoBean bean) {
        super(context, R.style.dialogBlackBg);
        this.video = bean;
        // initView must run after the video is stored, because bindViews reads its coin price.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_message);
        ShapeUtils.setBackground(getContentView(), new ShapeStateDrawable()
                .setSecondColor(Color.WHITE)
                .setAllCornerRadii(30));
        setWidth(SizeUtils.dp2px(150));
        setPadding(50, 0, 50, 0);

        bindViews();
        // purchaseVideo takes the id and token from the user cached here.
        loadUser();
    }

    private void loadUser() {
        this.user = UserManager.getInstance().getUserBean();
    }

    private void bindViews() {
        this.contentText = (TextView) findViewById(R.id.tv_content);
        this.leftButton = (TextView) findViewById(R.id.tv_left);
        this.rightButton = (TextView) findViewById(R.id.tv_right);
        this.contentText.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);

        // With a coin price of 30 the prompt reads 查看需要消耗30币,确认支付？, asking the user to confirm
        // spending 30 coins to view.
        this.contentText.setText("查看需要消耗" + video.getCoin() + "币,确认支付？");
    }

    private void purchaseVideo(){
        // Icon type 1 with an empty tip word; BuyVideoCallback dismisses it on either outcome.
        QMUITipDialog progressDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .setTipWord("")
                .create();
        progressDialog.show();
        ServerApi.buyVideo(this,user.getId(),user.getToken(),video.getId(), new BuyVideoCallback(this,progressDialog));
    }

    @Override
    public void onClick(View v) {
        // The content text is also registered, but its clicks fall to the default branch and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_left:
                dismiss();
                return;
            case R.id.tv_right:
                purchaseVideo();
                return;
            default:
                return;
        }
    }
}
