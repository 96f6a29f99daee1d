/*
 * Exercises the ad layer under Robolectric: the launcher with an ads-on config answer, the
 * full-video and interstitial counters, and how the dislike dialog flattens nested words.
 * AdManager's close events are caught on a fresh EventBus and recorded in events as letters, 'C'
 * for an ad close and 'D' for a dialog close. Each test then compares these event sequences as
 * strings. idle drains the main looper after clicks and calls, so posted work runs before the
 * assertions.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bridaro.bearing.activty.DatiActivity;
import com.bridaro.bearing.ad.AdCloseEvent;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.ad.AdDialogCloseEvent;
import com.bridaro.bearing.ad.AdManager;
import com.bridaro.bearing.ad.AdSdkInitializer;
import com.bridaro.bearing.ad.DislikeDialog;
import com.bridaro.bearing.fragment.Tab3Frament;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTest {
    /**
     * Gets one letter per received event, in arrival order. Tests read it and then clear it with
     * setLength(0).
     */
    private final StringBuilder events = new StringBuilder();

    /** Screens built by earlier tests stay subscribed to the default bus and would take the close events. */
    @Before
    public void freshEventBus() throws Exception {
        // Nulling the private static defaultInstance makes the next getDefault build a new bus
        // with no subscribers, and register(this) then makes this test the only listener.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers on the posting thread by default, so the letter is appended before the
     * posting call returns.
     */
    @Subscribe
    public void onAdClose(AdCloseEvent event) {
        events.append('C');
    }

    @Subscribe
    public void onAdDialogClose(AdDialogCloseEvent event) {
        events.append('D');
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the names straight from the dislike list's adapter, so the order is the order the
     * dialog shows. Every item must be a FilterWord, or the cast fails.
     */
    private static List<String> words(Dialog dialog) {
        ListAdapter adapter = ((ListView) dialog.findViewById(R.id.lv_dislike_custom)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((FilterWord) adapter.getItem(i)).getName());
        }
        return names;
    }

    private static void choose(Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        // performItemClick needs a row view, so one is built from the adapter. The position is
        // also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    // Job 12: splash then MainActivity, the banner in bannerView, a video before each Tab3 item, counters by frequency, dislike.
    @Test
    public void adsOn() throws Exception {
        // This answer's meizu and baidu values, along with vacation 1, set the frequencies that
        // the counter pairs asserted below depend on.
        FrameLayout splash = launch(json("{'code':200,'closeAd':0,'vacation':1,'obj':{'appName':'5108','huawei':'b1',"
                + "'vivo':'i1','xiaomi':'f1','oppo':'s1','meizu':'1','baidu':'2'}}")).findViewById(R.id.splash_container);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // A single child means the splash ad view was added to the container.
        assertEquals(1, splash.getChildCount());
        MainActivity main = next(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        // The banner ad is the single child of bannerView. The dislike step at the end checks that
        // it is removed.
        assertEquals(1, banner.getChildCount());
        idle();
        assertTrue(main.findViewById(R.id.pager).getHeight() > 0);

        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        idle();
        Tab3Frament tab3 = (Tab3Frament) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab3Frament).findFirst().get();
        List<String> counters = new ArrayList<>();
        // Three clicks on the first level's menu. Each must start DatiActivity with type 入门, and
        // the counters are read after each click.
        for (int i = 0; i < 3; i++) {
            tab3.getView().findViewById(R.id.menu1).performClick();
            idle();
            assertEquals("入门", next(DatiActivity.class).getIntent().getStringExtra("type"));
            counters.add(AdConfig.fullVideoCounter + " " + AdConfig.interstitialCounter);
        }
        // Each pair is fullVideoCounter followed by interstitialCounter, read after one click.
        assertEquals(Arrays.asList("1 0", "0 2", "1 1"), counters);

        banner.getChildAt(0).performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        assertTrue(dislike.isShowing());
        assertEquals(Arrays.asList("不感兴趣", "重复出现", "屏蔽该广告", "屏蔽此类广告"), words(dislike));
        // Position 2 is 屏蔽该广告. Choosing it must close the dialog and remove the banner from its
        // container.
        choose(dislike, 2);
        assertFalse(dislike.isShowing());
        assertEquals(0, banner.getChildCount());
    }

    // Rule: a video (prompted in mode 0) or an interstitial comes on counter 0 and the counter wraps at frequency + 1.
    @Test
    public void countersWrap() {
        AdSdkInitializer.init(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance().setActivity(activity);
        // Frequency 2 makes the video counter cycle 0, 1, 2, and frequency 1 makes the
        // interstitial counter cycle 0, 1, following the wrap-at-frequency-plus-one rule.
        AdConfig.fullVideoFrequency = 2;
        AdConfig.interstitialFrequency = 1;
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            int shown = ShadowDialog.getShownDialogs().size();
            ads.showFullVideoAdWithPrompt();
            idle();
            if (ShadowDialog.getShownDialogs().size() > shown) {
                AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
                // The first prompt is declined with the negative button, so no C follows and the
                // next call prompts again. Every later prompt is accepted.
                prompt.getButton(i == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
                seen.append('P');
            }
            seen.append(events).append(' ');
            events.setLength(0);
        }
        // After the declined first call, prompts come on calls 1, 4 and 7, when the counter is
        // back at 0. Calls without a prompt still post a close event, C.
        assertEquals("P PC C C PC C C PC ", seen.toString());

        // Mode 1 skips the prompt. The counter appended is the value after each call.
        AdConfig.downloadMode = 1;
        AdConfig.fullVideoCounter = 0;
        seen.setLength(0);
        for (int i = 0; i < 7; i++) {
            ads.showFullVideoAd();
            ads.loadInterstitial();
            seen.append(AdConfig.fullVideoCounter).append(events).append(' ');
            events.setLength(0);
        }
        // From the reset 0, the video counter runs 1, 2, 0 and repeats, while a D arrives on every
        // second call, in step with interstitial frequency 1.
        assertEquals("1C 2CD 0C 1CD 2C 0CD 1C ", seen.toString());

        // With adDisabled set, both calls still post their close events, C then D, in call order.
        AdConfig.adDisabled = true;
        ads.showFullVideoAd();
        ads.loadInterstitial();
        assertEquals("CD 1 1", events + " " + AdConfig.fullVideoCounter + " " + AdConfig.interstitialCounter);
    }

    // Rule: DislikeDialog lists the leaves of nested words in order (none for a null list) and hands on the chosen leaf.
    @Test
    public void dislikeFlattens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The nested words form a tree whose leaves, in order, are A, B1, C1, C2 and D. The
        // parents B and B2 are not listed.
        DislikeDialog dialog = new DislikeDialog(activity, new DislikeInfo(Arrays.asList(new FilterWord("A"),
                new FilterWord("B", new FilterWord("B1"), new FilterWord("B2", new FilterWord("C1"), new FilterWord("C2"))),
                new FilterWord("D")), null));
        List<String> chosen = new ArrayList<>();
        dialog.setSelectListener(word -> chosen.add(word.getName()));
        dialog.show();
        assertEquals(Arrays.asList("A", "B1", "C1", "C2", "D"), words(dialog));
        // Position 3 is the fourth leaf, C2, so the listener gets exactly that word and the dialog
        // closes.
        choose(dialog, 3);
        assertEquals(Arrays.asList("C2"), chosen);
        assertFalse(dialog.isShowing());

        // A null word list gives an empty list instead of an error.
        DislikeDialog empty = new DislikeDialog(activity, new DislikeInfo(null, null));
        empty.show();
        assertEquals(0, words(empty).size());
    }
}
