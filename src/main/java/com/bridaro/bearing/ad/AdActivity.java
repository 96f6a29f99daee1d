/*
 * Base activity for screens that show ads, registered on the event bus from onCreate to onDestroy.
 * showAds points the shared AdManager at this activity, then requests an interstitial and a
 * banner. Close events from AdManager come back through the two subscribers.
 */
package com.bridaro.bearing.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bridaro.bearing.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class AdActivity extends BaseActivity {
    /**
     * Class name of the screen waiting for a full-screen video to close; activities and fragments
     * share it, and the first matching subscriber clears it so only one screen reacts.
     */
    public static String pendingAdClassName = null;
    protected boolean interstitialShown = false;

    protected void onAdClosed() {
    }

    protected void showInterstitialIfNeeded() {
        if (!AdConfig.adDisabled && AdConfig.downloadMode != 0) {
            // The flag is set before loading and cleared when AdDialogCloseEvent arrives.
            interstitialShown = true;
            AdManager mgr = AdManager.getInstance();
            mgr.setActivity(this);
            mgr.loadInterstitial();
        }
    }

    public void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisabled) return;
        AdManager mgr = AdManager.getInstance();
        mgr.setActivity(this);
        mgr.showBannerAd(container);
    }

    protected void showAds(ViewGroup container) {
        showInterstitialIfNeeded();
        showBannerAd(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        String clsName = getClass().getName();
        if (clsName.equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (interstitialShown) {
            interstitialShown = false;
        }
    }

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
