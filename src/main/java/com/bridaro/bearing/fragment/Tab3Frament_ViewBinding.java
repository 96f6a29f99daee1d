/*
 * Binds iv and the four menu buttons of Tab3Frament from the given view. Clicks on each menu
 * button go through a debouncing listener to Tab3Frament.onClick.
 */
package com.bridaro.bearing.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.bridaro.bearing.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament tab3Frament, View view) {
        // iv gets no listener; only the four menus are clickable through this class.
        tab3Frament.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
        // Each button is found once as a View so the same object can fill the field and get the
        // listener. The description string appears in the error Utils reports if the id is
        // missing.
        View menu1View = Utils.findRequiredView(view, R.id.menu1, "field 'menu1' and method 'onClick'");
        tab3Frament.menu1 = Utils.castView(menu1View, R.id.menu1, "field 'menu1'", QMUIAlphaImageButton.class);
        // Debouncing stops a quick double tap from calling onClick twice and so calling showAd
        // twice. The same listener pattern repeats for menu2 to menu4.
        menu1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                tab3Frament.onClick(view);
            }
        });
        View menu2View = Utils.findRequiredView(view, R.id.menu2, "field 'menu2' and method 'onClick'");
        tab3Frament.menu2 = Utils.castView(menu2View, R.id.menu2, "field 'menu2'", QMUIAlphaImageButton.class);
        menu2View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                tab3Frament.onClick(view);
            }
        });
        View menu3View = Utils.findRequiredView(view, R.id.menu3, "field 'menu3' and method 'onClick'");
        tab3Frament.menu3 = Utils.castView(menu3View, R.id.menu3, "field 'menu3'", QMUIAlphaImageButton.class);
        menu3View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                tab3Frament.onClick(view);
            }
        });
        View menu4View = Utils.findRequiredView(view, R.id.menu4, "field 'menu4' and method 'onClick'");
        tab3Frament.menu4 = Utils.castView(menu4View, R.id.menu4, "field 'menu4'", QMUIAlphaImageButton.class);
        menu4View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                tab3Frament.onClick(view);
            }
        });
    }

    /**
     * No cleanup: the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
