// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    // Nothing to fetch, so init succeeds at once; the answer comes later on the main looper, as an SDK's does.
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    // null until init has run.
    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
