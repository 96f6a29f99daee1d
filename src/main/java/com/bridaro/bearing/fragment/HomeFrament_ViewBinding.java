/*
 * Finds each view HomeFrament needs by id in the given layout view and assigns it to the
 * fragment's fields. Utils reports an error if a view is missing or of the wrong type. The two
 * settings buttons also get a debouncing click listener that forwards to HomeFrament.onClick,
 * which is how that method receives clicks.
 */
package com.bridaro.bearing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.bridaro.bearing.R;
import com.bridaro.bearing.view.StrokeTextView;
import com.turntableview.TurntableView;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
        homeFrament.zpbg = Utils.findRequiredViewAsType(view, R.id.zpbg, "field 'zpbg'", ImageView.class);
        homeFrament.turntable = Utils.findRequiredViewAsType(view, R.id.turntable, "field 'turntable'", TurntableView.class);
        homeFrament.ivStart = Utils.findRequiredViewAsType(view, R.id.ivStart, "field 'ivStart'", ImageView.class);
        homeFrament.st = Utils.findRequiredViewAsType(view, R.id.st, "field 'st'", TextView.class);
        // Found first as a plain View so the same instance can be cast into the field and also
        // given the click listener.
        View setingView = Utils.findRequiredView(view, R.id.seting, "field 'seting' and method 'onClick'");
        homeFrament.seting = Utils.castView(setingView, R.id.seting, "field 'seting'", QMUIAlphaImageButton.class);
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished, so a quick double tap calls onClick once.
        setingView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
        View setint1View = Utils.findRequiredView(view, R.id.setint1, "field 'setint1' and method 'onClick'");
        homeFrament.setint1 = Utils.castView(setint1View, R.id.setint1, "field 'setint1'", QMUIAlphaImageButton.class);
        setint1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
        // ivStart and stStart get no listener here; HomeFrament.initView sets theirs itself.
        homeFrament.stStart = Utils.findRequiredViewAsType(view, R.id.st_start, "field 'stStart'", StrokeTextView.class);
    }

    /**
     * Empty, so the fragment's view fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
