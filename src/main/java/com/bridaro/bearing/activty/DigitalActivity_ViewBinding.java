/*
 * Connects the views and buttons of DigitalActivity's layout to the activity. The constructor
 * writes each bound field and gives the Previous, Start and Next buttons click listeners that call
 * the activity's onClick.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;

public class DigitalActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the layout lacks the view id, so the layout must define all five views
     * and all three buttons.
     */
    public DigitalActivity_ViewBinding(final DigitalActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.tvShow = Utils.findRequiredViewAsType(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        // All three buttons go to onClick, which switches on the view id. The debouncing listener
        // drops rapid repeat clicks.
        Utils.findRequiredView(view, R.id.pre, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.start, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.next, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nothing is released, so the activity's view fields keep pointing at their views after
     * unbind.
     */
    @Override
    public void unbind() {
        // 无需释放
    }

}
