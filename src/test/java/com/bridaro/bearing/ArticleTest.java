/*
 * Opens ArticleDetailActivity on URLs from a local MockWebServer and inspects what it passes to
 * the WebView. The first test serves a page and checks which content is kept and how it is
 * rewritten in the HTML given to loadDataWithBaseURL. The second points at a server that is
 * already shut down and waits for the error tip dialog. Both poll with run(100) up to 300 times,
 * because the load runs off the main thread.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.bridaro.bearing.activty.ArticleDetailActivity;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.entity.ArticleModel;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ArticleTest extends AppTest {

    private static ArticleDetailActivity open(String url) {
        // adDisabled is set before the activity is built, so its setup already sees ads as off.
        AdConfig.adDisabled = true;
        // The article is passed as the "model" extra, with the given URL as the ArticleModel's
        // third argument.
        Intent intent = new Intent().putExtra("model", new ArticleModel("标题", "", url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    // Job 11: a local article shows only its .single-content, images full width, links without targets, .reply-read gone.
    @Test
    public void article() throws Exception {
        MockWebServer server = new MockWebServer();
        // The page wraps the article in a nav block that must be dropped. Inside the content are
        // an image with an inline style, a link with a target, and a reply-read block, and each
        // must be rewritten or removed.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><div class=\"nav\">菜单</div>"
                + "<div class=\"single-content\"><p>正文</p><img src=\"a.png\" style=\"width:20px\"><a href=\"http://127.0.0.1/x\" target=\"_blank\">链接</a>"
                + "<div class=\"reply-read\">回复可见</div></div></body></html>"));
        // Port 0 lets the system pick a free port, and server.url then builds the full address on
        // it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            WebView web = open(server.url("/article").toString()).findViewById(R.id.webView);
            // Polls until the WebView has received data through loadDataWithBaseURL.
            for (int i = 0; i < 300 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
                run(100);
            }
            // Parsing the loaded data as a body fragment lets Jsoup queries check the rewritten
            // HTML.
            Document shown = Jsoup.parseBodyFragment(shadowOf(web).getLastLoadDataWithBaseURL().data);
            assertEquals("正文 链接", shown.text());
            Element img = shown.selectFirst("img");
            assertEquals("100%", img.attr("width"));
            assertEquals("auto", img.attr("height"));
            // The anchor must keep its text but carry no href at all.
            assertTrue(!img.hasAttr("style") && !shown.selectFirst("a").hasAttr("href"));
            assertTrue(shown.select(".reply-read").isEmpty());
            // getLatestDialog must not be null, so some dialog has to have been shown during the
            // load and closed by now.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.shutdown();
        }
    }

    // Job 11: an unreachable page shows the tip 加载失败，请重试！.
    @Test
    public void unreachable() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/article").toString();
        // Shutting the server down after taking its URL leaves a local address with nothing
        // listening, so the load fails.
        server.shutdown();
        open(url);
        Dialog tip = null;
        for (int i = 0; i < 300 && tip == null; i++) {
            run(100);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Each pass searches the newest dialog's whole view tree for the tip text. A dialog
            // must already exist after the first run(100), or this line fails.
            tip = findText(latest.getWindow().getDecorView(), "加载失败，请重试！") != null ? latest : null;
        }
        assertNotNull(tip);
    }
}
