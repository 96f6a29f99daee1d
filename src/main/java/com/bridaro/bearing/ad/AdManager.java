/*
 * Singleton that loads and shows the ad SDK's full-screen videos and banners for whichever
 * activity was set last. Screens call setActivity, then a show or load method. Results go back
 * over the event bus as AdCloseEvent when a video step ends, or as AdDialogCloseEvent when
 * loadInterstitial requests nothing. The full-video and interstitial counters in AdConfig decide
 * which calls actually request an ad. After a video from showFullVideoAd or
 * showFullVideoAdWithPrompt closes, the next one is preloaded into fullScreenAd so it can play
 * without a wait.
 */
package com.bridaro.bearing.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bridaro.bearing.App;
import com.bridaro.bearing.R;

import java.util.List;

public class AdManager {
    private static AdManager instance;
    /**
     * Activity used to show videos and the dislike dialog. Every setActivity call replaces it, so
     * it must be set before each show call that hands it to the SDK.
     */
    private Activity activity;
    private TTAdNative adNative;
    /**
     * Preloaded video waiting to be shown; null when none is cached, and cleared when the shown
     * one closes.
     */
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * Requires AdSdkInitializer.init to have run, since getAdManager throws otherwise.
     */
    private AdManager() {
        adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
    }

    private void postAdClose() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogClose() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * Lazily creates the single instance and tries again to create the native loader whenever it
     * is null.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    // Shows the preloaded video, or loads and shows one right away if none is cached
    private void showFullScreenVideo() {
        TTFullScreenVideoAd ad = this.fullScreenAd;
        if (ad == null) {
            // With nothing cached, this loads with showImmediately true; that path shows the video
            // and posts the close event itself, including when the load fails.
            loadFullScreenVideo(true);
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override public void onAdShow() { Log.d("广告TAG", "Callback --> FullVideoAd show"); }
            @Override public void onAdVideoBarClick() { Log.d("广告TAG", "Callback --> FullVideoAd bar click"); }
            @Override public void onAdClose() {
                Log.d("广告TAG", "Callback --> FullVideoAd close");
                // The shown ad is used up: clear it, tell the waiting screen, then preload the
                // next one in the background.
                fullScreenAd = null;
                postAdClose();
                loadFullScreenVideo(false);
            }
            @Override public void onVideoComplete() { Log.d("广告TAG", "Callback --> FullVideoAd complete"); }
            @Override public void onSkippedVideo() { Log.d("广告TAG", "Callback --> FullVideoAd skipped"); }
        });
        this.fullScreenAd.showFullScreenVideoAd(this.activity);
    }

    public void loadInterstitial() {
        // With no loader or with ads off, post AdDialogCloseEvent so AdActivity clears its
        // interstitialShown flag.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdDialogClose();
            return;
        }
        // A counter of 0 means it is this call's turn to show. Example with interstitialFrequency
        // 6: call 1 shows and sets the counter to 1, calls 2 to 7 raise it to 7, which equals 6 +
        // 1 and resets it, so call 8 shows again.
        if (AdConfig.interstitialCounter == 0) {
            AdConfig.interstitialCounter++;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getFullVideoCodeId())
                    .setDownloadType(AdConfig.downloadMode == 0 ? 1 : 0)
                    .setExpressViewAcceptedSize(500.0f, 500.0f)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();

            // The loaded video is shown straight away with no interaction listener, so this path
            // posts neither close event.
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override public void onError(int code, String msg) {
                    Log.i("广告TAG", "插屏广告，" + code + " : " + msg);
                }
                @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(activity);
                }
                @Override public void onFullScreenVideoCached() { }
                @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }
            });
        } else {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter == AdConfig.interstitialFrequency + 1) {
                AdConfig.interstitialCounter = 0;
            }
            postAdDialogClose();
        }
    }

    /**
     * Requests a full-screen video. With showImmediately false the result is only cached in
     * fullScreenAd; with true it is shown at once, and AdCloseEvent is posted when it closes or
     * fails to load.
     */
    public void loadFullScreenVideo(final boolean showImmediately) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setDownloadType(AdConfig.downloadMode == 0 ? 1 : 0)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override public void onError(int code, String msg) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + msg);
                // Only a waiting screen needs the close event; a failed background preload just
                // leaves the cache empty.
                if (showImmediately) {
                    postAdClose();
                }
            }
            @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!showImmediately) {
                    fullScreenAd = ad;
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override public void onAdShow() { Log.d("广告TAG", "Callback --> FullVideoAd show"); }
                    @Override public void onAdVideoBarClick() { Log.d("广告TAG", "Callback --> FullVideoAd bar click"); }
                    @Override public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        postAdClose();
                        loadFullScreenVideo(false);
                    }
                    @Override public void onVideoComplete() { Log.d("广告TAG", "Callback --> FullVideoAd complete"); }
                    @Override public void onSkippedVideo() { Log.d("广告TAG", "Callback --> FullVideoAd skipped"); }
                });
                ad.showFullScreenVideoAd(activity);
            }
            @Override public void onFullScreenVideoCached() { }
            @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }
        });
    }

    public AdManager setActivity(Activity a) {
        activity = a;
        return this;
    }

    /**
     * Loads a banner express ad and places the first rendered view into container, replacing what
     * the container held. Of the ads returned for a count of 3, only the first is used.
     */
    public void showBannerAd(final ViewGroup container) {
        if (!AdConfig.adEnabled || AdConfig.adDisabled) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setDownloadType(AdConfig.downloadMode != 0 ? 0 : 1)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600.0f, 90.0f)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override public void onError(int code, String msg) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + msg);
            }
            @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.get(0) == null) return;
                TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(15000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override public void onAdClicked(View v, int type) { }
                    @Override public void onAdShow(View v, int type) { }
                    @Override public void onRenderFail(View v, String msg, int code) { }
                    // The view is attached only once it has rendered, and any earlier banners in
                    // the container are removed first.
                    @Override public void onRenderSuccess(View v, float w, float h) {
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(v);
                        }
                    }
                });
                DislikeInfo info = ad.getDislikeInfo();
                // The custom dislike dialog is attached only when the ad offers filter words;
                // picking one empties the container, which hides the banner.
                if (info != null && info.getFilterWords() != null && !info.getFilterWords().isEmpty()) {
                    DislikeDialog dialog = new DislikeDialog(activity, info);
                    dialog.setSelectListener(new DislikeDialog.FilterWordListener() {
                        @Override public void onFilterWordSelected(FilterWord fw) {
                            container.removeAllViews();
                        }
                    });
                    dialog.setDialogListener(new DislikeDialog.DialogListener() { });
                    ad.setDislikeDialog(dialog);
                }
                // Rendering starts after the listener and dialog are set, so onRenderSuccess is in
                // place to receive the view.
                ad.render();
            }
        });
    }

    /**
     * Uses the same counter scheme as loadInterstitial, with fullVideoFrequency: with 8, calls 1
     * and 10 show a video and calls 2 to 9 do not. When a video shows, the close event comes from
     * its listener; on every other path, including ads off, AdCloseEvent is posted here so the
     * waiting screen continues.
     */
    public void showFullVideoAd() {
        if (adNative != null && AdConfig.adEnabled && !AdConfig.adDisabled) {
            if (AdConfig.fullVideoCounter == 0) {
                AdConfig.fullVideoCounter++;
                showFullScreenVideo();
                return;
            }
            AdConfig.fullVideoCounter++;
            if (AdConfig.fullVideoCounter == AdConfig.fullVideoFrequency + 1) {
                AdConfig.fullVideoCounter = 0;
            }
        }
        postAdClose();
    }

    /**
     * Works like showFullVideoAd, but on a showing turn it first asks in a non-cancelable dialog.
     * The counter advances only when the user accepts, so declining leaves it at 0 and the next
     * call prompts again.
     */
    public void showFullVideoAdWithPrompt() {
        if (adNative != null && AdConfig.adEnabled && !AdConfig.adDisabled) {
            if (AdConfig.fullVideoCounter == 0) {
                new AlertDialog.Builder(this.activity)
                        .setTitle("提示")
                        .setMessage("观看广告可以解锁所有功能哦！")
                        .setIcon(R.mipmap.ic_launcher)
                        .setCancelable(false)
                        .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                AdConfig.fullVideoCounter++;
                                showFullScreenVideo();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .create()
                        .show();
                return;
            }
            AdConfig.fullVideoCounter++;
            if (AdConfig.fullVideoCounter == AdConfig.fullVideoFrequency + 1) {
                AdConfig.fullVideoCounter = 0;
            }
        }
        postAdClose();
    }
}
