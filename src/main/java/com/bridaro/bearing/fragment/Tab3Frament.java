/*
 * Offers four menu buttons, each starting DatiActivity with a different "type" string, but only
 * after an ad. onClick saves the tapped button and calls showAd. onAdClosed then reads that button
 * on the UI queue, launches the matching activity and clears the saved button.
 */
package com.bridaro.bearing.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.bridaro.bearing.R;
import com.bridaro.bearing.activty.DatiActivity;
import com.bridaro.bearing.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.menu1)
    QMUIAlphaImageButton menu1;
    @BindView(R.id.menu2)
    QMUIAlphaImageButton menu2;
    @BindView(R.id.menu3)
    QMUIAlphaImageButton menu3;
    @BindView(R.id.menu4)
    QMUIAlphaImageButton menu4;
    /**
     * Holds the tapped menu button between onClick and onAdClosed; null means no launch is
     * pending.
     */
    private View pendingView = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onAdClosed() {
        // Posting delays the launch until the ad-close callback has finished.
        this.menu1.post(new Runnable() {

            public void run() {
                // The intent is built even when pendingView is null, but it is started only inside
                // a matched case.
                Intent intent = new Intent();
                intent.setClass(Tab3Frament.this.activity, DatiActivity.class);
                if (Tab3Frament.this.pendingView != null) {
                    // Each button picks one of the four type strings; any other id launches
                    // nothing.
                    switch (Tab3Frament.this.pendingView.getId()) {
                        case R.id.menu1:
                            intent.putExtra("type", "入门");
                            Tab3Frament.this.startActivity(intent);
                            break;
                        case R.id.menu2:
                            intent.putExtra("type", "普通");
                            Tab3Frament.this.startActivity(intent);
                            break;
                        case R.id.menu3:
                            intent.putExtra("type", "困难");
                            Tab3Frament.this.startActivity(intent);
                            break;
                        case R.id.menu4:
                            intent.putExtra("type", "噩梦");
                            Tab3Frament.this.startActivity(intent);
                            break;
                    }
                }
                // Cleared whether or not a launch happened, so a later ad close with no new tap
                // launches nothing.
                Tab3Frament.this.pendingView = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Any other id neither shows an ad nor changes pendingView.
        if (id == R.id.menu1 || id == R.id.menu2 || id == R.id.menu3 || id == R.id.menu4) {
            this.pendingView = view;
            showAd();
        }
    }
}
