/*
 * Shows the usage and privacy agreement by loading a fixed address into a web view, under a titled
 * top bar whose back icon closes the screen.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.webkit.WebView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AgreementActivity
        extends BaseActivity {
    public static final String AGREEMENT_URL = "https://api.example/mapi/public/Agreement.html";
    @Bind(R.id.wv_readId)
    WebView wv_read;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Override
    public boolean isCheckOnResume() {
        return false;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_read;
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The page is loaded on each initView call from AGREEMENT_URL; nothing in this class
        // reacts to a failed load.
        wv_read.loadUrl(AGREEMENT_URL);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.setTitle("用户使用和隐私协议");
    }
}
