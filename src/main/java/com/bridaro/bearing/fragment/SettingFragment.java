/*
 * Settings screen whose three rows open screens: feedback starts FeedbackActivity, layoutPrivacy
 * starts PrivacyActivity with 0, and policy starts it with 1.
 */
package com.bridaro.bearing.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bridaro.bearing.R;
import com.bridaro.bearing.activty.FeedbackActivity;
import com.bridaro.bearing.activty.PrivacyActivity;
import com.bridaro.bearing.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
    }

    @OnClick
    public void viewClick(View view) {
        // Clicks from any id other than these three fall through every branch and do nothing.
        int id = view.getId();
        if (id != R.id.feedback) {
            if (id != R.id.layoutPrivacy) {
                if (id == R.id.policy) {
                    // The second argument is the only difference from the layoutPrivacy branch
                    // below.
                    PrivacyActivity.start(getContext(), 1);
                    return;
                }
                return;
            }
            PrivacyActivity.start(getContext(), 0);
        } else {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        }
    }
}
