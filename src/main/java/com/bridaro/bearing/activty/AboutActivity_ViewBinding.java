/*
 * Assigns AboutActivity's top bar and version label from the root view by id; required lookups
 * fail at once if either view is missing or has the wrong type, and unbind clears nothing.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;

public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity_ViewBinding(AboutActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
