/*
 * Assigns ArticleDetailActivity's top bar, web view and banner container from the root view by id.
 * Each lookup is required and typed, so a missing view or a wrong class fails during binding;
 * unbind is empty, so the fields keep their views.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;
import com.bridaro.bearing.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
