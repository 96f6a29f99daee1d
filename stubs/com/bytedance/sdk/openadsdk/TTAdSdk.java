// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    // Nothing to fetch, so init succeeds at once and answers on the calling thread.
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        if (callback != null) {
            callback.success();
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
