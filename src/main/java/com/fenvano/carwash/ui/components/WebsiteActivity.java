/*
 * Loads the URL from the launching Intent into a WebView with JavaScript and DOM storage on and
 * the bridge object attached. The WebViewClient keeps same-origin navigation inside the WebView
 * and hands any other link to the bridge's goThirdApp. The WebChromeClient drives the progress bar
 * and the toolbar title, and Back walks the WebView's history before closing the screen.
 */
package com.fenvano.carwash.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenvano.carwash.R;
import com.fenvano.carwash.jsbridge.JsBridge;

/**
 * Shows the web page named by the "url" extra. The page reaches the app's screens through
 * JsBridge, added to the WebView as a JavaScript interface; the toolbar shows the page's title. Links to
 * another origin leave the WebView, so that their pages don't get the bridge.
 */
public class WebsiteActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    /**
     * Page scripts reach the bridge under this global name.
     */
    private static final String JS_INTERFACE_NAME = "android";

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Builds the Intent that onCreate reads back through EXTRA_URL.
     */
    public static Intent intentFor(Context context, String url) {
        Intent intent = new Intent(context, WebsiteActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);
        initToolbar();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Attached before loadUrl so the bridge exists once the first page's scripts run.
        webView.addJavascriptInterface(new JsBridge(this), JS_INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            // The bridge is for the pages of the site that was opened: a link to another origin opens outside.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                Uri target = Uri.parse(link);
                // Origin is compared with the URL the screen was started with, not with the page
                // now shown.
                Uri opened = Uri.parse(String.valueOf(getIntent().getStringExtra(EXTRA_URL)));
                // Scheme and authority must both match: a link to the same host and port over a
                // different scheme counts as another origin and leaves.
                if (TextUtils.equals(target.getScheme(), opened.getScheme())
                        && TextUtils.equals(target.getAuthority(), opened.getAuthority())) {
                    // false lets the WebView load the link itself.
                    return false;
                }
                // true cancels loading in the WebView; the link goes to goThirdApp instead.
                new JsBridge(WebsiteActivity.this).goThirdApp(link);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at 100 and shows again when the next page starts loading.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Guarded because getSupportActionBar() may return null.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(title);
                }
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // Stays blank until onReceivedTitle reports the page title.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow goes through onBackPressed, so it steps back through web history too.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // webView is null if onCreate failed before findViewById, so the guard falls back to
        // closing the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
