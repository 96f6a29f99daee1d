package com.bridaro.bearing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bridaro.bearing.activty.LauncherActivity;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.ad.AdConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: the App of the manifest, and AdConfig's static state set back after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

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
}
