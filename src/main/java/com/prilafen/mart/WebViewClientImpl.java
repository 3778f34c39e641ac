/*
 * Routes WebView link loads: pages on the storefront host load in place, and every other URL opens
 * through an ACTION_VIEW intent started from the held activity.
 */
package com.prilafen.mart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {
    private Activity activity = null;

    public WebViewClientImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // The host must match exactly, so a subdomain or a URL without a host opens outside.
        if ("storefront.example".equals(uri.getHost())) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
