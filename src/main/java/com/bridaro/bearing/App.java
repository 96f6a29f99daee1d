/*
 * Application entry point: multidex is installed while the base context is attached, then onCreate
 * stores the instance for static access and initializes the chooser, LitePal, QMUI swipe-back,
 * HTTP config and analytics pre-init.
 */
package com.bridaro.bearing;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.e.HttpConfig;
import com.umeng.commonsdk.UMConfigure;

import lib.chooser.core.ochooser;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        instance = this;
        ochooser.init(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpConfig.init(this);
        UMConfigure.preInit(this, AdConfig.appId, getString(R.string.channel));
    }
}
