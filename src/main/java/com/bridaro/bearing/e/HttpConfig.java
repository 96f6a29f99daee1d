package com.bridaro.bearing.e;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.i.p;
import l.f.l.a;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        // Runs once when the class loads; the built client is not kept.
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        //1，okhttp初始化：Cookie、超时、SSL
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // sslParams.a and sslParams.b are passed together to sslSocketFactory.
        a.c sslParams = a.c();
        // Cookies persist in RxHttpCookie under the external cache dir. Connect, read and write
        // each time out after 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.a, sslParams.b)
                .build();
        // The client must be fully built before it is handed to p.m.
        p.m(okHttpClient);
        p.p(true, true);
        //3，缓存配置：请求网络,失败后读取缓存
        l.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        l.e_2.j("time");
    }

}
