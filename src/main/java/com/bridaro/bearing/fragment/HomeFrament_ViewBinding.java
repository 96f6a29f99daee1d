package com.bridaro.bearing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.bridaro.bearing.R;
import com.bridaro.bearing.view.StrokeTextView;
import com.turntableview.TurntableView;

/**
 * Binds the fragment's views from the inflated layout. seting and setint1 both forward clicks to
 * HomeFrament.onClick, which records the view and shows the ad.
 */
public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.iv = c.c(view, R.id.iv, "field 'iv'", ImageView.class);
        homeFrament.zpbg = c.c(view, R.id.zpbg, "field 'zpbg'", ImageView.class);
        homeFrament.turntable = c.c(view, R.id.turntable, "field 'turntable'", TurntableView.class);
        homeFrament.ivStart = c.c(view, R.id.ivStart, "field 'ivStart'", ImageView.class);
        homeFrament.st = c.c(view, R.id.st, "field 'st'", TextView.class);
        // The view is looked up once and used for both the field and the listener, so they always
        // refer to the same view.
        View setingView = c.b(view, R.id.seting, "field 'seting' and method 'onClick'");
        homeFrament.seting = c.a(setingView, R.id.seting, "field 'seting'", QMUIAlphaImageButton.class);
        setingView.setOnClickListener(new b() {

            @Override
            public void a(View view) {
                homeFrament.onClick(view);
            }
        });
        View setint1View = c.b(view, R.id.setint1, "field 'setint1' and method 'onClick'");
        homeFrament.setint1 = c.a(setint1View, R.id.setint1, "field 'setint1'", QMUIAlphaImageButton.class);
        setint1View.setOnClickListener(new b() {

            @Override
            public void a(View view) {
                homeFrament.onClick(view);
            }
        });
        // stStart is read from R.id.st_start; the field name and the id differ.
        homeFrament.stStart = c.c(view, R.id.st_start, "field 'stStart'", StrokeTextView.class);
    }

    @Override
    public void unbind() {
    }
}
