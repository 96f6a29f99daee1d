/*
 * Shows one article inside a web view: it reads an ArticleModel from the intent, downloads the
 * page at its URL on a worker thread, trims the HTML with Jsoup, and loads the result on the UI
 * thread. A loading dialog stays up from the start of the download until success or an IO failure,
 * and a banner ad is shown as well.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.entity.ArticleModel;
import com.bridaro.bearing.view.ProgressWebView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller must put an ArticleModel under the key model; if the extra is absent, model
        // is null and reading its url throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
        showAds(bannerView);
    }


    private void loadArticle(String url) {
        showLoadingDialog("加载中...");
        // Networking runs off the main thread, since Android rejects network calls there; UI work
        // is posted back through topBar.
        new Thread() {
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    // Only elements with the single-content class become the body; if none match,
                    // htmlContent ends up empty.
                    Elements elements = document.getElementsByClass("single-content");
                    Elements imgElements = document.getElementsByTag("img");
                    // Image styles are dropped and width forced to 100% so pictures fit the web
                    // view width.
                    for (Element img : imgElements) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aElements = document.getElementsByTag("a");
                    // Links lose their targets, so tapping them goes nowhere.
                    for (Element a : aElements) {
                        a.removeAttr("href");
                    }
                    // Elements with class reply-read are removed from the document, so they vanish
                    // from the extracted content too.
                    Elements replyElements = document.getElementsByClass("reply-read");
                    if (replyElements != null) {
                        replyElements.remove();
                    }
                    String htmlContent = elements.html();
                    // post runs the runnable on the main thread, where dialogs and the web view
                    // may be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // With a null base URL, relative links and image paths in the content
                            // are not resolved against the article site.
                            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTipDialog(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
