/*
 * Hosts a WebView page opened through launch(). onCreate reads the url, title and token flag from
 * the intent, builds the top bar and configures the WebView with MyWebChromeClient,
 * MyWebViewClient and a JsBridge that page scripts reach as injectedObject. It then loads the url.
 * The web clients call back through the IWebPageView methods to show or hide the progress bar, the
 * web view and a fullscreen video holder. Progress runs on a 0–1000 scale: simulated steps fill
 * 1–900 and 901–1001, and real page progress only moves the bar past 900.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.webview.config.FullscreenHolder;
import com.telnodex.sny.webview.config.IWebPageView;
import com.telnodex.sny.webview.config.JsBridge;
import com.telnodex.sny.webview.config.MyWebChromeClient;
import com.telnodex.sny.webview.config.MyWebViewClient;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 网页
 */

public class WebViewActivity extends FragmentActivity implements IWebPageView,View.OnClickListener {

    ProgressBar progressBar;
    /**
     * Starts as the layout's video_fullView, but fullViewAddView points it at a new
     * FullscreenHolder in the decor view, and later show, hide and clear calls act on that holder.
     */
    private FrameLayout videoFullView;
    private QMUITopBar topBar;
    private WebView webView;

    // 加载视频相关
    private MyWebChromeClient chromeClient;
    /**
     * While false, progressChanged leaves the bar untouched whatever the page reports.
     */
    public boolean showProgress;                    // 是否加载进度
    public boolean fullscreenActive;
    private String url;
    private String title;
    /**
     * Taken from the is_token extra; when true, parseIntent appends the current user's id and
     * token to url.
     */
    private boolean needToken;
    /**
     * Selects activity_web_view_movie in onCreate when true, otherwise activity_web_view.
     */
    private boolean movieLayout;      //是否格式化布局，展示成影片样式



    public FrameLayout getVideoFullView(){
        return videoFullView;
    }

    /**解析传参*/
    private void parseIntent(){
        // Without an intent, url, title and needToken keep their defaults.
        if(getIntent() == null){
            return;
        }
        UserBean user = UserManager.getInstance().getUserBean();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        needToken = getIntent().getBooleanExtra("is_token", false);
        if(needToken){
            // A '?' after the first character means the url already has parameters, so they are
            // joined with '&': "a.html?x=1" becomes "a.html?x=1&uid=7&token=t", while "a.html"
            // gets "?uid=7&token=t".
            if(url.indexOf("?") > 0){//链接后面是否有其它参数
                url = url + "&uid="+ user.getId()+"&token="+user.getToken();
            }else{
                url = url + "?uid="+ user.getId()+"&token="+user.getToken();
            }
        }
    }

    /**
     * 初始化WebViewSettings
     */
    private void initWebSettings() {
        // The bar is shown before loading starts; hindProgressBar, or progressChanged reaching
        // 1000, hides it again.
        progressBar.setVisibility(View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(false); //控制内嵌的图片的大小自适应屏幕大小
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);      //是否可以缩放
        settings.setBuiltInZoomControls(true);  //显示放大缩小
        settings.setDisplayZoomControls(false);       //设置缩放工具
        settings.setAppCacheEnabled(true);  //开启缓存功能
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存模式
        settings.setUseWideViewPort(true); //自适应屏幕
        settings.setJavaScriptEnabled(true); //是否使用js脚本
        settings.setBlockNetworkImage(false);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);//支持多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, pages loaded over https may also load http resources; older
            // versions keep their default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Fixed at 100 so page text keeps its own size whatever the system font scale is.
        settings.setTextZoom(100);
        // 设置 WebChromeClient 类
        chromeClient =  new MyWebChromeClient(this);
        // The client is kept in chromeClient because onActivityResult, onKeyDown and
        // exitFullscreen call it later, so this method must run before any of them.
        webView.setWebChromeClient(chromeClient);
        // 设置支持js 和定义了一个原生回调类
        webView.addJavascriptInterface(new JsBridge(this), "injectedObject");
        // 设置 WebViewClient 类
        webView.setWebViewClient(new MyWebViewClient(this));
    }

    private void initView() {
        // Must run after setContentView, because each lookup searches the layout chosen in
        // onCreate.
        progressBar = findViewById(R.id.pb_progress);
        webView = findViewById(R.id.webview_detail);
        videoFullView = findViewById(R.id.video_fullView);
        //模拟详情顶部，只有返回键和标题
        topBar = findViewById(R.id.h5_topbar);
        // The back button gets id left_btn, which onClick checks in order to finish the activity.
        topBar.addLeftImageButton(R.drawable.icon_back_black, R.id.left_btn)
                .setOnClickListener(this);
        // The title comes from parseIntent, so parseIntent has to run first.
        topBar.setTitle(title);
    }

    /**
     * 详情页图片js注入
     */
    @Override
    public void addImageClickListener() {
        // Attaches a click handler to every img element that calls injectedObject.imageClick with
        // its src and has_link attributes; only elements present at injection time are bound, and
        // the bridge must already be registered.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.imageClick(this.getAttribute(\"src\"),this.getAttribute(\"has_link\"));" +
                "}" +
                "}" +
                "})()");

        // Does the same for every a element, passing its type and item_pk attributes to
        // injectedObject.textClick.
        webView.loadUrl("javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"a\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));" +
                "}" +
                "}" +
                "})()");
    }

    /**
     * 退出网页的全屏
     */
    public void exitFullscreen() {
        // Leaves fullscreen video through the chrome client and then locks the screen back to
        // portrait.
        chromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**加载进度处理*/
    public void simulateProgress() {
        // Posts 900 runnables, step i at i*2 ms, so the simulated progress climbs from 1 to 900
        // over about 1.8 s; each runnable gets its step value.
        for (int i = 1; i <= 900; i++) {
            final int progress = i;
            progressBar.postDelayed(new WebViewProgressRunnable(this, progress), progress * 2);
        }
    }

    public void finishProgressSimulation(){
        // Posts steps 901 to 1001 at i*2 ms, counted from this call rather than from the end of
        // simulateProgress: step 901 runs at 1802 ms and step 1001 at 2002 ms.
        for (int i = 901; i <= 1001; i++) {
            final int progress = i;
            progressBar.postDelayed(new WebProgressRunnable(this, progress), progress * 2);
        }
    }
    //==============
    //实现 IWebPageView 接口
    @Override
    public void fullViewAddView(View view) {
        // Each call wraps the given view in a new FullscreenHolder and adds it over the whole
        // window through the decor view, which must be a FrameLayout for the cast to work.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        videoFullView = new FullscreenHolder(this);
        videoFullView.addView(view);
        decor.addView(videoFullView);
    }

    @Override
    public void hindProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends file chooser results back to the chrome client by request code, with separate
        // codes for the older and Android 5 upload callbacks; other codes are ignored.
        if (requestCode == MyWebChromeClient.FILECHOOSER_RESULTCODE) {
            chromeClient.mUploadMessage(data, resultCode);
        } else if (requestCode == MyWebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            chromeClient.mUploadMessageForAndroid5(data, resultCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: parseIntent sets the title and url that initView and loadUrl use, and
        // initView finds progressBar and webView before initWebSettings configures them.
        parseIntent();
        setContentView(movieLayout ? R.layout.activity_web_view_movie : R.layout.activity_web_view);
        setTitle("详情");
        initView();
        initWebSettings();
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears whichever view videoFullView points to at this point, which is the layout
        // view or the last fullscreen holder.
        videoFullView.removeAllViews();
        if (webView != null) {
            // Before destroy, the WebView is detached from its parent, pointed at about:blank and
            // stopped, and its clients are cleared so the WebView no longer holds them or the
            // activity they were given.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: leave fullscreen video, else go back in page history, else
        // blank the page and finish. The last case falls through to return false, so that key
        // event is not reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (chromeClient.inCustomView()) {
                exitFullscreen();
                return true;
            } else if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                webView.loadUrl("about:blank");
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        webView.resumeTimers();
        // Only a landscape request survives a resume, so a landscape layout for fullscreen video
        // is kept, while any other orientation is forced to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void progressChanged(int progress) {
        if (showProgress) {
            // Page progress of 0–100 is scaled by ten to match the simulated scale: 95 becomes 950
            // and is shown, 80 becomes 800 and is ignored, leaving the simulated steps in charge,
            // and 100 becomes 1000 and hides the bar.
            progress *= 10;
            if(progress >900){
                progressBar.setProgress(progress);
                if (progress == 1000) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startProgress() {
        simulateProgress();
    }

    /**启动网页*/
    public static void launch(Context context, boolean isToken, String title, String url) {
        // With isToken true, parseIntent appends the current user's id and token to the url before
        // loading.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("is_token", isToken);
        context.startActivity(intent);
    }
}
