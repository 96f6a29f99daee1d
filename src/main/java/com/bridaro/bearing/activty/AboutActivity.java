/*
 * About screen with a titled top bar whose right-side image button closes the activity, and a
 * version label set to fixed text.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;
import com.bridaro.bearing.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back action sits in the right slot and simply finishes this activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        version.setText("V1.1");
    }

    private void onBackClicked(View view) {
        finish();
    }
}
