/*
 * Shows one WebView that loads a fixed storefront page with JavaScript on and passes its page
 * events to WebViewClientImpl, while the back key steps back through page history before leaving
 * the activity.
 */
package com.prilafen.mart;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private WebView myWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById only works after setContentView has inflated the layout.
        myWebView = findViewById(R.id.webview);

        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.setWebViewClient(new WebViewClientImpl(this));
        myWebView.loadUrl("https://storefront.example/");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack();
            // Returning true consumes the key so the activity stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
