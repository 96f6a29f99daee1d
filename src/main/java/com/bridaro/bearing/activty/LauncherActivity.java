/*
 * Launch screen that reads ad settings from a remote config, seeds local database tables on first
 * run, and then either shows a splash ad or opens MainActivity directly. initView starts one of
 * two config requests, and their callbacks write the shared static AdConfig fields. A handled
 * response and exhausted retries both lead to scheduleAdInit, which waits one second before
 * initAdSdk. That method starts analytics and the ad SDK only while ads are enabled, and
 * loadSplashAd puts the ad view into the bound container. Load errors, timeouts, skips, the end of
 * the countdown and disabled ads all end in startMainActivity.
 */
package com.bridaro.bearing.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.bridaro.bearing.MainActivity;
import com.bridaro.bearing.R;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.ad.AdScreenUtils;
import com.bridaro.bearing.ad.AdSdkInitializer;
import com.bridaro.bearing.base.BaseActivity;
import com.bridaro.bearing.entity.AdConfigModel;
import com.bridaro.bearing.entity.ApiConfig;
import com.bridaro.bearing.entity.DigitalModel;
import com.bridaro.bearing.entity.MemoryModel;
import com.bridaro.bearing.entity.ZhutiContent;
import com.bridaro.bearing.entity.ZhutiEntity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import org.litepal.LitePal;

/**
 *  启动页
 */

public class LauncherActivity extends BaseActivity {

    /**
     * Filled by LauncherActivity_ViewBinding from splash_container; it receives the splash ad view
     * once one loads.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private TTAdNative adNative;
    /**
     * Shared by both config requests and starting at 1. The first, second and third failures see
     * 1, 2 and 3, so the third one stops retrying. That makes three requests in all before
     * scheduleAdInit runs without config.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // 第二次启动不显示启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 重置计数器
        AdConfig.fullVideoCounter = 0;
        AdConfig.interstitialCounter = 0;
        // 网络请求广告配置
        if (!"1".equals(AdConfig.getChannel()) && !TextUtils.isEmpty(AdConfig.getBannerCodeId())) {
            fetchAdConfig();
        } else {
            fetchAdConfigDetailed();
        }

        // Seeds data only when no ZhutiEntity rows exist, so later launches add no duplicates.
        List<ZhutiEntity> list=LitePal.findAll(ZhutiEntity.class);
        if (list==null||list.size()==0){
            ZhutiEntity zhutiEntity1=new ZhutiEntity();
            zhutiEntity1.setTitle("大冒险");
            // The current time in milliseconds serves as sysId; it is set before save so each
            // ZhutiContent below can link to the entity through it.
            zhutiEntity1.setSysId(System.currentTimeMillis());
            zhutiEntity1.save();
            String[] strings={"交杯酒","男女互换衣服","找陌生人搭讪","跟室友表白"};
            for (int i = 0; i < strings.length; i++) {
                ZhutiContent zhutiContent=new ZhutiContent();
                zhutiContent.setZtSysId(zhutiEntity1.getSysId());
                zhutiContent.setContent(strings[i]);
                zhutiContent.save();
            }
        }

        // Same empty-table check as above, applied to the memory and digital level tables.
        initMemoryData();
        initDigitalData();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any setContentView, so the title bar removal and
        // the fullscreen flag are applied before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the whole ad config by a fixed package-style key and copies the code IDs, channel,
     * on/off state and display frequencies into AdConfig; on a network failure it calls itself
     * again under the retryCount limit.
     */
    private void fetchAdConfigDetailed() {
        RxHttpNoBodyParam request = RxHttp.get(ApiConfig.queryConfigByKey);
        request.add("key", "com.bridaro.bearing");
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so callbacks stop once the activity is destroyed.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(LauncherActivity.this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel resultEntity) {
                if (resultEntity.getCode() == AdConfigModel.SUCCESSCODE) {
                    // The map holds both ad code IDs and per-channel flags under fixed string
                    // keys; a missing key yields null, which the setters receive as it is.
                    Map<String, String> codeIds = resultEntity.getObj();
                    if (codeIds != null) {
                        AdConfig.setChannel(codeIds.get("appName"));
                        AdConfig.setBannerCodeId(codeIds.get("huawei"));
                        AdConfig.setInterstitialCodeId(codeIds.get("vivo"));
                        AdConfig.setFullVideoCodeId(codeIds.get("xiaomi"));
                        AdConfig.setSplashCodeId(codeIds.get("oppo"));
                        AdConfig.setTestId(codeIds.get("three"));
                        // The build's channel name from resources picks which map entry decides
                        // the on/off state.
                        final String channel = getString(R.string.channel);
                        // With closeAd -1, the map entry for this channel alone decides: ads are
                        // off only when it equals "1.1" ignoring case, so a missing entry keeps
                        // them on. Otherwise two specific channel names follow closeAd, where 1
                        // means off, and every other channel still uses the map entry.
                        if (resultEntity.getCloseAd() == -1) {
                            AdConfig.adDisabled = "1.1".equalsIgnoreCase(codeIds.get(channel));
                        } else {
                            AdConfig.adDisabled = "huawei".equals(channel) || "vivo".equals(channel)
                                    ? resultEntity.getCloseAd() == 1
                                    : "1.1".equalsIgnoreCase(codeIds.get(channel));
                        }

                        // The server's vacation value becomes downloadMode, but a status entry of
                        // "0" forces mode 0 and the 10/8 frequencies regardless of it.
                        AdConfig.downloadMode = resultEntity.getVacation();
                        if ("0".equals(codeIds.get("status"))) {
                            AdConfig.downloadMode = 0;
                            AdConfig.fullVideoFrequency = 10;
                            AdConfig.interstitialFrequency = 8;
                        } else {
                            // Modes 0, 1 and 2 map to full-video/interstitial frequencies of 10/8,
                            // 4/3 and 1/1; any other mode leaves both frequencies at their
                            // previous values.
                            switch (AdConfig.downloadMode) {
                                case 0:
                                    AdConfig.fullVideoFrequency = 10;
                                    AdConfig.interstitialFrequency = 8;
                                    break;
                                case 1:
                                    AdConfig.fullVideoFrequency = 4;
                                    AdConfig.interstitialFrequency = 3;
                                    break;
                                case 2:
                                    AdConfig.fullVideoFrequency = 1;
                                    AdConfig.interstitialFrequency = 1;
                                    break;
                            }
                        }
                        // Numeric map entries override the frequencies set above. An entry of "6"
                        // sets fullVideoFrequency to 6, while a non-numeric entry is logged and
                        // the earlier value stays.
                        String meizu = codeIds.get("meizu");
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.fullVideoFrequency = Integer.parseInt(meizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String baidu = codeIds.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.interstitialFrequency = Integer.parseInt(baidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Without a map, the code IDs stay as stored and only closeAd decides: 1
                        // turns ads off and any other value turns them on.
                        AdConfig.adDisabled = resultEntity.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = resultEntity.getCloseAd() == 1;
                }
                // 初始化广告
                scheduleAdInit();
            }

            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) {
                // A failed request retries the same method until retryCount passes 2, then
                // proceeds without config so the launch still moves on.
                if (retryCount > 2){
                    // 初始化广告
                    scheduleAdInit();
                }else{
                    retryCount ++;
                    fetchAdConfigDetailed();
                }
            }
        });
    }

    /**
     * Channel-keyed variant of fetchAdConfigDetailed: it refreshes the on/off state and the
     * frequencies but leaves the stored code IDs and channel untouched.
     */
    private void fetchAdConfig() {
        RxHttpNoBodyParam request = RxHttp.get(ApiConfig.queryConfigByKey);
        // The key is the stored channel, which initView lets through only when it is not "1".
        request.add("key", AdConfig.getChannel());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(LauncherActivity.this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel resultEntity) {
                if (resultEntity.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> codeIds = resultEntity.getObj();
                    if (codeIds != null) {
                        String status = codeIds.get("status");
                        // A status of "0" combined with a "1.1" entry for this channel turns ads
                        // off outright; every other combination goes through the same closeAd rule
                        // as the detailed request.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(codeIds.get(getString(R.string.channel)))) {
                            AdConfig.adDisabled = true;
                        } else {
                            final String channel = getString(R.string.channel);
                            if (resultEntity.getCloseAd() == -1) {
                                AdConfig.adDisabled = "1.1".equalsIgnoreCase(codeIds.get(channel));
                            } else {
                                AdConfig.adDisabled = "huawei".equals(channel) || "vivo".equals(channel)
                                        ? resultEntity.getCloseAd() == 1
                                        : "1.1".equalsIgnoreCase(codeIds.get(channel));
                            }
                        }

                        AdConfig.downloadMode = resultEntity.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.downloadMode = 0;
                            AdConfig.fullVideoFrequency = 10;
                            AdConfig.interstitialFrequency = 8;
                        } else {
                            switch (AdConfig.downloadMode) {
                                case 0:
                                    AdConfig.fullVideoFrequency = 10;
                                    AdConfig.interstitialFrequency = 8;
                                    break;
                                // Mode 1 gives 3/3 here, unlike the 4/3 of the detailed request.
                                case 1:
                                    AdConfig.fullVideoFrequency = 3;
                                    AdConfig.interstitialFrequency = 3;
                                    break;
                                case 2:
                                    AdConfig.fullVideoFrequency = 1;
                                    AdConfig.interstitialFrequency = 1;
                                    break;
                            }
                        }
                        String meizu = codeIds.get("meizu");
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.fullVideoFrequency = Integer.parseInt(meizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String baidu = codeIds.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.interstitialFrequency = Integer.parseInt(baidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adDisabled = resultEntity.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = resultEntity.getCloseAd() == 1;
                }
                // 初始化广告
                scheduleAdInit();
            }

            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2){
                    // 初始化广告
                    scheduleAdInit();
                }else{
                    retryCount ++;
                    fetchAdConfig();
                }
            }
        });
    }

    /**
     * Every config outcome ends here. It settles the on/off state once more, then defers initAdSdk
     * by 1000 ms through a Handler on the main thread, where the callbacks arrive.
     */
    private void scheduleAdInit() {
        // The splash slot below is requested with the banner code ID, so an empty one turns ads
        // off.
        if (TextUtils.isEmpty(AdConfig.getBannerCodeId())) {
            AdConfig.adDisabled = true;
        }
        new Handler().postDelayed(LauncherActivity.this::initAdSdk, 1000);
    }

    /**
     * Starts analytics with the app ID and build channel and collects page views automatically;
     * initAdSdk calls it only while ads are enabled.
     */
    private void initUmeng() {
        // 初始化Umeng
        UMConfigure.init(LauncherActivity.this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告SDK
     */
    private void initAdSdk() {
        // Disabled ads skip analytics and the ad SDK and go straight to the main screen.
        if (!AdConfig.adDisabled) {
            initUmeng();
            Log.i("广告TAG","开始初始化");
            // If the SDK is already initialized in this process, the splash loads at once;
            // otherwise initialization runs first and its success callback loads the splash.
            if (TTAdSdk.isInitSuccess()) {
                // SDK已经初始化，可以直接加载广告
                Log.i("广告TAG","初始化成功1");
                loadSplashAd();
            } else {
                // 初始化SDK并加载广告
                AdSdkInitializer.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        loadSplashAd();
                    }
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG","初始化失败");
                        AdConfig.adDisabled = true;
                        startMainActivity();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }

    private void initMemoryData() {
        List<MemoryModel> memoryModels = LitePal.findAll(MemoryModel.class);
        if (memoryModels == null || memoryModels.size() == 0) {
            saveMemoryDefaults();
        }
    }

    private void initDigitalData() {
        List<DigitalModel> digitalModels = LitePal.findAll(DigitalModel.class);
        if (digitalModels == null || digitalModels.size() == 0) {
            saveDigitalDefaults();
        }
    }

    /**
     * Copies each default field by field into a new DigitalModel and saves it, which inserts one
     * row per default.
     */
    private void saveDigitalDefaults() {
        List<DigitalModel> digitalModels = DigitalModel.getDigitalData();
        for (DigitalModel a:digitalModels){
            DigitalModel digitalModel=new DigitalModel();
            digitalModel.setTitle(a.getTitle());
            digitalModel.setLevel(a.getLevel());
            digitalModel.setIsLock(a.getIsLock());
            digitalModel.setSpanacount(a.getSpanacount());
            digitalModel.setAcounts(a.getAcounts());
            digitalModel.setTotalacounts(a.getTotalacounts());
            digitalModel.setIsright(a.getIsright());
            digitalModel.save();
        }
    }

    private void saveMemoryDefaults() {
        // The defaults come typed as DigitalModel, so each one is copied field by field into a new
        // MemoryModel and saved into that table.
        List<DigitalModel> memoryModels = MemoryModel.getMemoryData();
        for (DigitalModel a:memoryModels){
            MemoryModel memoryModel=new MemoryModel();
            memoryModel.setTitle(a.getTitle());
            memoryModel.setLevel(a.getLevel());
            memoryModel.setIsLock(a.getIsLock());
            memoryModel.setSpanacount(a.getSpanacount());
            memoryModel.setAcounts(a.getAcounts());
            memoryModel.setTotalacounts(a.getTotalacounts());
            memoryModel.setIsright(a.getIsright());
            memoryModel.save();
        }
    }

    /**
     * When true, loadSplashAd shrinks both requested ad heights to four fifths of the screen.
     */
    private boolean compactAdSize = false;

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // The template size is given in dp, with the width taken straight from the screen and the
        // height converted from pixels; the image size below stays in pixels.
        float adWidth = AdScreenUtils.getScreenWidthDp(this);
        int width = AdScreenUtils.getScreenWidth(this);
        int height = AdScreenUtils.getScreenHeight(this);
        float adHeight = AdScreenUtils.px2dp(this, height);

        if (compactAdSize) {
            // 缩小广告尺寸
            adHeight = adHeight * 4.0f / 5.0f;
            // The integer multiply runs before the float divide: a 2000 px height gives 8000 /
            // 5.0f = 1600 px.
            height = (int) (height * 4 / 5.0f);
        }

        adNative = AdSdkInitializer.getAdManager().createAdNative(LauncherActivity.this);
        // Download mode 0 maps to download type 1, and any other mode maps to 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(adWidth, adHeight)//期望个性化模板广告view的size
                .setImageAcceptedSize(width, height)//这个参数设置即可，不影响个性化模板广告的size
                .setDownloadType(AdConfig.downloadMode == 0 ? 1 : 0)
                .build();
        // 3000 is the load timeout argument; onTimeout then opens the main screen.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG",String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }

            // 开屏广告加载成功
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG","开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad view is attached only while the container is bound and this activity is
                // not finishing. Otherwise the main screen opens, but the listeners below are
                // still set on the ad.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With ads marked off, the ad still shows, but neither the container nor the
                    // ad view takes clicks or input.
                    if (AdConfig.adDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG","onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG","onAdShow");
                    }

                    // Skipping and the end of the countdown both leave for the main screen; clicks
                    // and shows are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG","onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG","onAdTimeOver");
                        startMainActivity();
                    }
                });
                // A download listener is attached only when the ad's interaction type is download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    //设置下载监听器
                    ad.setDownloadListener(new TTAppDownloadListener () {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }

            }
        }, 3000);
    }

    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
