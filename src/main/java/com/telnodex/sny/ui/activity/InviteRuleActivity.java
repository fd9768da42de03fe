/*
 * Shows the invite rules page in a WebView with a progress bar. initEvents wires the top bar's
 * back button to finish and sets the title. initView calls loadRuleWeb, which loads the fixed rule
 * URL only when NetworkUtil.f reports true and otherwise hides the WebView. A WebChromeClient
 * drives the progress bar from load progress, and a WebViewClient handles link navigation inside
 * the WebView.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.ksy.statlibrary.util.NetworkUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 邀约条约
 */
public class InviteRuleActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.webview_rule)
    WebView webview_rule;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    // 条约地址
    private String inviteRuleUrl = "http://203.0.113.10/mapi/public/Convention.html";

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        tb_layout.setTitle("邀约条约");
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_friend_rule_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {
        loadRuleWeb();
    }

    /**
     * webView
     */
    private void loadRuleWeb() {
        // When this is false, nothing is loaded and no clients are attached; the else branch only
        // hides the WebView.
        boolean isConn = NetworkUtil.f(this);
        if (isConn) {
            webview_rule.setVisibility(View.VISIBLE);
            WebSettings webSettings = webview_rule.getSettings();
            //如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);//设置适应Html5
            webview_rule.loadUrl(inviteRuleUrl);
            // 重写onProgressChanged
            webview_rule.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar becomes GONE. The check below only re-shows the bar when it
                    // is INVISIBLE, so after GONE it stays hidden while setProgress keeps updating
                    // its value.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
            // 重写shouldOverrideUrlLoading方法
            webview_rule.setWebViewClient(new WebViewClient() {
                // Every navigation request reloads inviteRuleUrl rather than the requested URL.
                // Returning true tells WebView the request was handled here.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // 使用WebView加载显示url
                    view.loadUrl(inviteRuleUrl);
                    // 返回true
                    return true;
                }
            });
        } else {
            webview_rule.setVisibility(View.GONE);
        }
    }
}
