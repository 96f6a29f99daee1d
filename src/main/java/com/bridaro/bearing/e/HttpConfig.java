/*
 * Configures networking for RxHttp. init builds an OkHttp client with a cookie store in the
 * external cache folder, 10-second timeouts and the SSL parameters from HttpsUtils. It then
 * installs that client in RxHttp, turns on debug logging and sets up a response cache.
 */
package com.bridaro.bearing.e;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        //1，okhttp初始化：Cookie、超时、SSL
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // sslParams.sSLSocketFactory and sslParams.trustManager are passed together to sslSocketFactory.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        // The client must be fully built before it is handed to RxHttp.init.
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        //3，缓存配置：请求网络,失败后读取缓存
        rxhttp.RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, rxhttp.wrapper.cahce.CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so requests that differ only in it share a
        // cached entry.
        rxhttp.RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
