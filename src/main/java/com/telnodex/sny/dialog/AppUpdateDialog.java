/*
 * Offers an app update when the configured Android version is greater than the value from b_2.i().
 * showIfNewVersion decides whether to show the dialog, and the constructor builds the window from
 * BaseDialog and fills it from ConfigBean.getInitData(). When is_force_upgrade equals 1 the dialog
 * cannot be cancelled and its left button is hidden. The right button then becomes the only
 * action: it opens the download URL without dismissing.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.drawable.ShapeStateDrawable;
import com.telnodex.sny.model.ConfigBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.ShapeUtils;
import com.telnodex.sny.utils.StringUtils;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener {
    private TextView descText;
    private TextView leftButton;
    private TextView rightButton;
    
    public AppUpdateDialog(@NonNull Context context) {
        super(context);
        initWindow();
    }
    
    /**
     * Returns the shown dialog, or null when no update applies. Example: a configured version of
     * "12" against a local value of 11 shows the dialog; equal values return null.
     */
    public static AppUpdateDialog showIfNewVersion(Context context) {
        if (StringUtils.toInt((Object) ConfigBean.getInitData().getAndroid_version()) > StringUtils.toInt(Integer.valueOf(b_2.i()))) {
            AppUpdateDialog dialog = new AppUpdateDialog(context);
            if (ConfigBean.getInitData().getIs_force_upgrade() == 1) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
            dialog.show();
            return dialog;
        }
        return null;
    }
    
    private void initData() {
    
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            // The right button does not dismiss, so a forced update stays on screen after the URL
            // is opened.
            case R.id.tv_right:
                openDownloadUrl();
                break;
        }
    }
    
    private void openDownloadUrl() {
        String url = ConfigBean.getInitData().getAndroid_download_url();
        // A null or empty URL shows a long toast and returns without opening anything.
        if (null == url || TextUtils.isEmpty(url)) {
            ToastUtils.showLong("下载地址为空!");
            return;
        }
        AppUtil.openUrl(getContext(), url);
    }
    
    private void initWindow() {
        setContentView(R.layout.dialog_app_update);
        setCanceledOnTouchOutside(false);
        ShapeUtils.setBackground(getContentView(), new ShapeStateDrawable().setSecondColor(Color.WHITE).setAllCornerRadii(10.0F));
        setWidth(SizeUtils.dp2px(160.0F));
        // Padding must be set after setContentView, because setContentView resets the container
        // padding to the defaults. These values are raw pixels, not dp.
        setPadding(50, 0, 50, 0);
        // Binding has to follow setContentView, since findViewById searches the content inflated
        // there.
        bindViews();
        initData();
    }
    
    private void bindViews() {
        descText = findViewById(R.id.tv_des);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        
        String des = ConfigBean.getInitData().getAndroid_app_update_des();
        // A null description falls back to the built-in text; an empty string is shown as it is.
        if (null != des) {
            descText.setText(des);
        } else {
            descText.setText("发现新的版本,请升级!");
        }
        if (ConfigBean.getInitData().getIs_force_upgrade() == 1) {
            leftButton.setVisibility(View.GONE);
        }
    }
}
