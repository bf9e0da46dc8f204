/*
 * Opens the address given in the "web_url" extra in a WebView, using default settings and no
 * custom client.
 */
package com.raltelin.kakaya.activity;

import android.webkit.WebView;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseActivity;

public class WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("web_url");
        webView = findViewById(R.id.web_view);
        webView.loadUrl(url);
    }
}
