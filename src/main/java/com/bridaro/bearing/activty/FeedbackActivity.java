/*
 * A feedback screen: the top-bar button closes it, and Submit shows a "提交成功" tip, clears the text
 * box and closes the activity.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;
import com.bridaro.bearing.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // The button is added on the right side, but it uses the back icon and only closes the
        // screen.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // finish() is called right after the tip is requested, so the screen closes
                // without waiting for any input.
                showAlertTipDialog(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }
}
