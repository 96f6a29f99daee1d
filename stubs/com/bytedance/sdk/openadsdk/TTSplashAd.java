// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

// A blank splash: once a listener is set it is shown and its time is over straight away.
public class TTSplashAd {
    // Not a download ad: the stand-in has nothing to download.
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final View splashView;

    TTSplashAd(Context context) {
        this.splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    // Posts onAdShow and then onAdTimeOver to the main looper.
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, getInteractionType());
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        });
    }

    // Nothing is ever downloaded, so the listener is not kept.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
