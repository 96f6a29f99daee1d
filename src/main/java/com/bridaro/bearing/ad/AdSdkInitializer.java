/*
 * Starts the ad SDK once per process and hands out its manager; AdManager depends on init having
 * been called first, because getAdManager throws until then.
 */
package com.bridaro.bearing.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bridaro.bearing.App;

public class AdSdkInitializer {
    private static boolean initialized = false;

    private static TTAdConfig buildAdConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getChannel())
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void doInit(TTAdSdk.InitCallback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildAdConfig(), callback);
            // The flag is set as soon as init is called, not when the callback reports success,
            // and later init calls return without invoking their callback.
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        doInit(callback);
    }
}
