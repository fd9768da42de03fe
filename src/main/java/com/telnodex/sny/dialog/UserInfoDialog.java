/*
 * Bottom sheet showing another user's profile: avatar, nickname, sex with age, constellation,
 * height, city and signature, plus a close icon that dismisses it. The views are bound in the
 * constructor, so bindUserInfo can be called any time after construction. bindUserInfo fills each
 * of these views from a TargetUserBean.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.SexView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class UserInfoDialog extends BottomSheetDialog {
    private QMUIRadiusImageView avatarImage;
    private ImageView closeIcon;
    private TextView nickNameText;
    private SexView sexView;
    private TextView constellationText;
    private TextView heightText;
    private TextView cityText;
    private TextView signText;

    public UserInfoDialog(Context context) {
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_user_info);
        initViews();
    }

    private void initViews(){
        avatarImage = (QMUIRadiusImageView) findViewById(R.id.qmui_head);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        nickNameText = (TextView) findViewById(R.id.tv_nick_name);
        sexView = (SexView) findViewById(R.id.sv_sex);
        constellationText = (TextView) findViewById(R.id.tv_xing_zuo);
        heightText = (TextView) findViewById(R.id.tv_height);
        cityText = (TextView) findViewById(R.id.tv_city);
        signText = (TextView) findViewById(R.id.tv_sign);
        closeIcon.setOnClickListener(v -> dismiss());
    }

    public void bindUserInfo(TargetUserBean userBean){
        // A null bean leaves the views unchanged, so whatever was bound before stays visible.
        if(userBean !=null){
            AppUtil.loadImage(userBean.getAvatar(),avatarImage);
            nickNameText.setText(userBean.getUser_nickname());
            sexView.setData(userBean.getSex(),userBean.getAge());
            constellationText.setText(userBean.getConstellate());
            signText.setText(userBean.getSignature());
            cityText.setText(userBean.getCity());
            // Height is shown with a "cm" suffix, e.g. 170 becomes "170cm".
            heightText.setText(userBean.getHeight()+"cm");
        }
    }
}
