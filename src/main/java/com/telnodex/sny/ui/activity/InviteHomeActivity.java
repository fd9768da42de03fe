/*
 * Opens the recommend page: a WebView showing the fixed homeUrl with a progress bar, plus a label
 * that opens the invite-friend screen. initView calls initWebView, which configures and loads the
 * page only when NetworkUtil.f(this) returns true and otherwise hides the WebView. Navigation
 * started inside the page is always redirected back to homeUrl.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.ksy.statlibrary.util.NetworkUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 推荐邀请首页
 */
public class InviteHomeActivity extends BaseActivity {
    @Bind(R.id.tv_recommend)
    TextView tv_recommend;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.webview_invite_home)
    WebView webview_invite_home;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    private String homeUrl = "https://api.app-server.example/phone_index.html";

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_home;
    }

    @Override
    public void initSet() {
        // The label is this screen's entry point to the invite-friend screen, opened from
        // getContext().
        tv_recommend.setOnClickListener(view -> {
            ActivityLauncher.openInviteFriend(getContext());
        });
    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        tb_layout.setTitle("推荐");
    }

    private void initWebView() {
        // When this check is false, the WebView is set GONE and no URL is loaded.
        if (NetworkUtil.f(this)) {
            webview_invite_home.setVisibility(View.VISIBLE);
            WebSettings settings = webview_invite_home.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webview_invite_home.loadUrl(homeUrl);
            webview_invite_home.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // Only an INVISIBLE bar is made visible again; a bar set GONE at 100 keeps
                        // that state through later progress updates.
                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
            webview_invite_home.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every link in the page reloads homeUrl instead of the requested URL, and
                    // returning true keeps the navigation inside this WebView.
                    view.loadUrl(homeUrl);
                    return true;
                }
            });
        } else {
            webview_invite_home.setVisibility(View.GONE);
        }
    }

}
