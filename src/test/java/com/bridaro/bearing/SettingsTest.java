/*
 * Tests the settings tab (index 4): feedback submission, and the three info pages shown by
 * PrivacyActivity in a WebView. A WebView shadow records every script evaluated, so page can fire
 * onPageFinished by hand and check that exactly the company and app-name scripts were run. It then
 * checks that the asset page defines the functions and classes those scripts use.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

import com.bridaro.bearing.activty.FeedbackActivity;
import com.bridaro.bearing.activty.PrivacyActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Registers the shadow so every WebView in these tests records its scripts.
 */
@Config(shadows = SettingsTest.ScriptLog.class)
public class SettingsTest extends AppTest {

    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * The list belongs to one shadow and so to one WebView.
         */
        final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Recorded before delegating, so a script is kept even if the base shadow ignores it.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * onPageFinished is called by hand because the page is not rendered here; only then are the
     * two scripts expected, in order, with each name in single quotes.
     */
    private static void page(PrivacyActivity page, String title, String file) throws Exception {
        String url = "file:///android_asset/" + file;
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(title, ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(List.of("setCompany('" + page.getString(R.string.companyname) + "')", "textModify('" + page.getString(R.string.app_name) + "')"),
                ((ScriptLog) Shadow.extract(web)).scripts);
        // Checks the asset itself, so the scripts have a function and a target element to write
        // into.
        String html = new String(page.getAssets().open(file).readAllBytes(), StandardCharsets.UTF_8);
        for (String part : new String[]{"function setCompany(", "function textModify(", "class=\"company\"", "class=\"appname\""}) {
            assertTrue(file + " lacks " + part, html.contains(part));
        }
    }

    // Job 9: feedback submits, clears and closes; privacy policy, user agreement and purchase notes load and get the names written in.
    @Test
    public void settings() throws Exception {
        MainActivity main = startMainWithoutAds();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(4);
        // Runs what the tab switch posted before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("转盘很好玩");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
        // Submitting clears the text and closes the screen.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layoutPrivacy).performClick();
        page(next(PrivacyActivity.class), "隐私政策", "privacy_policy.html");
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.policy).performClick();
        page(next(PrivacyActivity.class), "用户协议", "user_agreement.html");
        // Type 2 is opened by calling start directly rather than by tapping.
        PrivacyActivity.start(main, 2);
        page(next(PrivacyActivity.class), "购买须知", "vip.html");
    }
}
