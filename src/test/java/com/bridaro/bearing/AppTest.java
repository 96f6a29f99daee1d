package com.bridaro.bearing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridaro.bearing.activty.LauncherActivity;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.entity.ApiConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: the App of the manifest, and AdConfig's static state set back after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The ad-config server at ApiConfig.baseUrl, started by the first launch(...) of a test. */
    protected MockWebServer server;

    @After
    public void resetAdConfig() {
        AdConfig.adEnabled = true;
        AdConfig.adDisabled = false;
        AdConfig.fullVideoFrequency = 8;
        AdConfig.fullVideoCounter = 0;
        AdConfig.interstitialFrequency = 6;
        AdConfig.interstitialCounter = 0;
        AdConfig.downloadMode = 0;
        AdConfig.setChannel("1");
        AdConfig.setBannerCodeId("");
        AdConfig.setInterstitialCodeId("");
        AdConfig.setFullVideoCodeId("");
        AdConfig.setSplashCodeId("");
        AdActivity.pendingAdClassName = null;
    }

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            server.shutdown();
        }
    }

    /** Runs the main looper for the given time while work off the main thread goes on. */
    protected static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** LauncherActivity seeds the database; then MainActivity opens with ads off. */
    protected static MainActivity startMainWithoutAds() {
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        // A start the launcher had scheduled before it closed is let run and dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AdConfig.adDisabled = true;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** MainActivity's page at the given tab, shown, and its view. */
    protected static View tab(MainActivity main, int index) throws InterruptedException {
        main.viewPager.setCurrentItem(index);
        run(300);
        return ((androidx.fragment.app.FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(index).getView();
    }

    /** The TextView under root showing exactly the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until an activity has been started (at most about five seconds). */
    protected static void awaitStart() throws InterruptedException {
        for (int i = 0; i < 500 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            run(100);
        }
    }

    /** A config answer from JSON written with ' for ". */
    protected static MockResponse json(String body) {
        return new MockResponse().setBody(body.replace('\'', '"'));
    }

    /** LauncherActivity against the config server giving these answers, run until it starts the next screen. */
    protected LauncherActivity launch(MockResponse... answers) throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(ApiConfig.baseUrl).port());
        }
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        awaitStart();
        return launcher;
    }
}
