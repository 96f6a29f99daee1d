/*
 * Base fragment for screens that wait on a full-screen video ad before continuing, registered on
 * the event bus from onCreate to onDestroy. showInterstitialAd records this class as pending and
 * asks AdManager for a video. AdManager's AdCloseEvent then reaches adClose, which runs onAdClosed
 * only for the pending class.
 */
package com.bridaro.bearing.ad;

import android.os.Bundle;

import com.bridaro.bearing.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class AdFragment extends BaseFragment {
    private boolean dialogShowing = false;

    protected void showAd() {
        showInterstitialAd();
    }

    protected void onAdClosed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        String clsName = getClass().getName();
        if (clsName.equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    protected void showInterstitialAd() {
        if (AdConfig.adDisabled) {
            // With ads off, the screen continues at once instead of waiting for an event.
            onAdClosed();
            return;
        }

        // Remember which screen is waiting so only it reacts to the close event
        AdActivity.pendingAdClassName = getClass().getName();
        // A non-zero downloadMode plays the video directly; zero shows a prompt dialog first.
        if (AdConfig.downloadMode != 0) {
            AdManager.getInstance().setActivity(getActivity()).showFullVideoAd();
        } else {
            AdManager.getInstance().setActivity(getActivity()).showFullVideoAdWithPrompt();
        }
    }
}
