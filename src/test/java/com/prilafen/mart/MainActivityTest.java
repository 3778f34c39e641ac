/*
 * Robolectric tests that build MainActivity through its full lifecycle and check its WebView:
 * JavaScript is on and the storefront is loaded, the back key steps through history before
 * finishing the activity, and the client keeps storefront links while launching other links as
 * ACTION_VIEW intents.
 */
package com.prilafen.mart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity that setup()
     * has created, started and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void opensStore() {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://storefront.example/", webView.getUrl());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        shadowOf(webView).setCanGoBack(true);
        back();
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        back();
        // Only the first press, with history available, called goBack; the second press finished
        // the activity instead.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinksStayOthersOpenOutside() {
        String other = "https://pay.other.example/checkout";
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://storefront.example/item/42"));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, other));
        // The external URL must reach the started intent unchanged.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(other, started.getDataString());
    }
}
