/*
 * Process-wide ad settings: slot ids behind getters and setters, on/off switches, and the counters
 * AdManager uses to show full videos and interstitials only on some requests.
 */
package com.bridaro.bearing.ad;

public class AdConfig {
    public static String appId = "YOUR_APP_KEY";

    private static String channel = "1";
    private static String bannerCodeId = "";
    private static String interstitialCodeId = "";
    private static String fullVideoCodeId = "";
    private static String splashCodeId = "";

    public static boolean adEnabled = true;
    public static boolean adDisabled = false;

    // An ad is shown once per (frequency + 1) requests
    public static int fullVideoFrequency = 8;
    /**
     * Counters start at 0 so the first request shows an ad; AdManager advances them and resets
     * them to 0 when they reach frequency + 1.
     */
    public static int fullVideoCounter = 0;
    public static int interstitialFrequency = 6;
    public static int interstitialCounter = 0;
    /**
     * Zero means download type 1 and a prompt before full videos; non-zero means type 0, no
     * prompt, and interstitials in AdActivity.
     */
    public static int downloadMode = 0;

    public static String getChannel() { return channel; }
    public static String getSplashCodeId() { return splashCodeId; }
    public static String getFullVideoCodeId() { return fullVideoCodeId; }
    public static String getBannerCodeId() { return bannerCodeId; }
    public static String getInterstitialCodeId() { return interstitialCodeId; }

    public static void setChannel(String v) { channel = v; }
    public static void setSplashCodeId(String v) { splashCodeId = v; }
    public static void setTestId(String v) { }
    public static void setFullVideoCodeId(String v) { fullVideoCodeId = v; }
    public static void setBannerCodeId(String v) { bannerCodeId = v; }
    public static void setInterstitialCodeId(String v) { interstitialCodeId = v; }
}
