/*
 * Shows the invite rules as a web page. initView calls initWebView, which enables JavaScript and
 * DOM storage, loads the fixed ruleUrl and attaches a progress handler and a link handler. The
 * progress bar follows the loading and is hidden once progress reaches 100.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 邀请规则 WebView
 */
public class InviteFriendRuleActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.webview_rule)
    WebView webview_rule;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Fixed page loaded by initWebView; it is not taken from the launching intent.
     */
    private String ruleUrl = "http://203.0.113.1/mapi/public/reward_rule.html";

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_friend_rule_new;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        tb_layout.setTitle("邀请规则");
    }

    private void initWebView() {
        WebSettings settings = webview_rule.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview_rule.loadUrl(ruleUrl);
        webview_rule.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is removed with GONE, and nothing in this class makes it visible
                // again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webview_rule.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Follows the tapped link inside this WebView; returning true tells the WebView
                // the app handled the navigation, so no other app is asked to open it.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

}
