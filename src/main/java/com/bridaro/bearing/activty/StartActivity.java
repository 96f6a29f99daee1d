/*
 * Start screen that gates entry on the privacy dialog: the launcher activity opens when the user
 * agrees or when no dialog is needed, and if the user disagrees the screen just closes.
 */
package com.bridaro.bearing.activty;

import android.content.Intent;

import com.bridaro.bearing.base.BaseActivity;
import com.bridaro.bearing.R;
import com.bridaro.bearing.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // Returns false when no dialog was needed, in which case the launcher opens directly
        boolean dialogShown = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.Callback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                // Finishing here removes the start screen from the back stack, so pressing back in
                // the launcher does not return to it.
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        if (!dialogShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
