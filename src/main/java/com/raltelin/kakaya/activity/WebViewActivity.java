/*
 * In-app browser. initWebView reads the "url", "title" and "isShowTitle" extras, shows or hides
 * the title bar, configures the WebView and loads the page. A custom WebViewClient keeps ordinary
 * links inside the view, hands a few app and contact schemes to other apps, and clears the cache
 * after each page. onDestroy detaches the WebView and then destroys it.
 */
package com.raltelin.kakaya.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public LinearLayout rootLayout;
    public WebView webView;
    public RelativeLayout titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }


    @Override
    public void initData() {
        rootLayout = findViewById(R.id.root_web);
        webView = findViewById(R.id.webview);

        titleBar = findViewById(R.id.title_bar);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        initWebView();
        // The root is padded by the status bar height so the title bar sits below the status bar.
        int top = BarUtils.getStatusBarHeight();
        rootLayout.setPadding(0, top, 0, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initWebView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String isShowTitle = getIntent().getStringExtra("isShowTitle");
        // Only the exact string "false" hides the bar; a missing extra or any other value keeps it
        // visible.
        if ("false".equals(isShowTitle)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        // With an empty or missing url nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Passing true also removes disk-cached files, so later loads fetch the resources
                // again.
                view.clearCache(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the load itself.
                if (url == null) return false;

                try {
                    // These schemes cannot be displayed in the WebView, so they go to whatever app
                    // handles ACTION_VIEW; for example, a "tel:" link opens the dialer.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")//电话
                    ) {
                        Log.d("asdadadsadadd", "shouldOverrideUrlLoading: " + url);

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // When no app handles the scheme, startActivity throws, and returning false
                    // hands the url back to the WebView.
                    return false;
                }

                //处理http和https开头的url
                view.loadUrl(url);
                // Every other url, including http and https, loads in this same view, so
                // navigation stays in the app.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy, so it is no longer attached to
        // the window when it is released.
        rootLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
