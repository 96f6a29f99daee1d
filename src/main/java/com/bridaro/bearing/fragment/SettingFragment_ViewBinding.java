/*
 * Wires the three settings rows to SettingFragment.viewClick through debouncing click listeners.
 * It stores no views in fields, since the fragment declares none.
 */
package com.bridaro.bearing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridaro.bearing.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        // findRequiredView fails if the id is missing, so each of the three ids must exist in the
        // view passed in.
        Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        // All three listeners call the same viewClick, which tells the rows apart by view id.
        Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
    }

    /**
     * Nothing to release, since this class keeps no references.
     */
    @Override
    public void unbind() {
    }
}
