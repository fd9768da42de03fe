/*
 * Shows a target user's avatar with a short description and lets the viewer share that user's
 * profile page to QQ, WeChat or WeChat Moments through the social share SDK. initView looks up the
 * views, initData fills them from the TargetUserBean extra, and initSet attaches the close and
 * share taps. Each share builds a fresh web card whose description is the text initData put in
 * tvDesc. onActivityResult passes results on to the share SDK.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.model.TargetUserBean;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends BaseActivity  {

    public static final String KEY_TARGET_USER = "KEY_TARGET_USER";
    private ImageView ivClose;
    private ImageView ivHead;
    private ImageView ivQq;
    private ImageView ivWx;
    private ImageView ivPyq;
    private TextView tvDesc;

    private TargetUserBean targetUser;


    @Override
    public int getContextViewId() {
        return R.layout.activity_share;
    }

    @Override
    public void initData() {
        // initData writes into ivHead and tvDesc, so initView must have run before it; if the
        // extra is missing, the views stay empty.
        targetUser = (TargetUserBean) getIntent().getSerializableExtra(KEY_TARGET_USER);
        if(targetUser != null){
            Glide.with(this).load(targetUser.getAvatar()).into(ivHead);

            // Sex code 1 picks the male phrase, 2 the female phrase, and any other value a neutral
            // one.
            if (targetUser.getSex() == 1) {
                tvDesc.setText("是一个很不错的男生");
            } else if (targetUser.getSex() == 2) {
                tvDesc.setText("是一个很不错的女生");
            }else{
                tvDesc.setText("TA真的很不错");
            }
        }
    }

    @Override
    public void initSet() {
        ivClose.setOnClickListener(view -> finish());

        // buildShareAction reads targetUser, so these taps do nothing unless the extra was passed.
        ivQq.setOnClickListener(view -> {
            if (targetUser != null) buildShareAction(SHARE_MEDIA.QQ).share();
        });
        ivWx.setOnClickListener(view -> {
            if (targetUser != null) buildShareAction(SHARE_MEDIA.WEIXIN).share();
        });
        ivPyq.setOnClickListener(view -> {
            if (targetUser != null) buildShareAction(SHARE_MEDIA.WEIXIN_CIRCLE).share();
        });
    }

    @Override
    public void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        ivQq = (ImageView) findViewById(R.id.iv_qq);
        ivWx = (ImageView) findViewById(R.id.iv_wx);
        ivPyq = (ImageView) findViewById(R.id.iv_pyq);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
    }

    /**
     * 创建ShareAction
     */
    private ShareAction buildShareAction(SHARE_MEDIA shareType) {
        // The shared link carries the target user's id as the user_id query parameter.
        String url = "https://api.sample-app.example/mapi/public/user_share.html?user_id="+targetUser.getId();
        UMImage image = new UMImage(this, targetUser.getAvatar());
        UMWeb web = new UMWeb(url);
        web.setTitle("向你推荐了"+ targetUser.getUser_nickname());//标题
        web.setThumb(image);  //缩略图
        // The description copies tvDesc, so it matches the phrase initData chose for the user's
        // sex.
        web.setDescription(tvDesc.getText().toString());//描述

        ShareAction shareAction = new ShareAction(this)
                .setPlatform(shareType)
                .withMedia(web)
                .setCallback(shareListener);
        return shareAction;
    }

    private UMShareListener shareListener = new ShareResultListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK receive the results of activities it launched for a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
