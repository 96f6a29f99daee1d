/*
 * Tests the consent dialog on StartActivity. Agreeing goes through LauncherActivity to the main
 * screen's five tabs, and seeding happens only once. Declining closes without starting anything
 * and leaves consent to be asked again. answer taps a button in the dialog and checks that the
 * dialog closes.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.bridaro.bearing.activty.LauncherActivity;
import com.bridaro.bearing.activty.StartActivity;
import com.bridaro.bearing.entity.DigitalModel;
import com.bridaro.bearing.entity.MemoryModel;
import com.bridaro.bearing.entity.ZhutiContent;
import com.bridaro.bearing.entity.ZhutiEntity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    private static Activity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Fails unless the consent dialog is showing before the tap and closed after the looper runs.
     */
    private static void answer(String action) {
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        findText(consent.getWindow().getDecorView(), action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
    }

    // Job 1: agreeing leads through the launcher (seeding once) to the five tabs; a later start shows no dialog.
    @Test
    public void agreeLeadsThroughLauncherToMain() throws Exception {
        Activity start = start();
        answer("同意");
        assertTrue(start.isFinishing());
        next(LauncherActivity.class);
        awaitStart();
        QMUITabSegment tabs = next(MainActivity.class).findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTab(i).getText().toString());
        }
        assertEquals(Arrays.asList("转盘", "猜词", "脑筋急转弯", "数字训练", "我的"), names);

        // A second start after agreeing must add no dialog to the one shown in total, and must go
        // straight to the launcher.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        next(LauncherActivity.class);
        awaitStart();
        // After two starts the data still hold one theme with its four options in order, and nine
        // rows of each level kind, so seeding ran once.
        List<ZhutiEntity> themes = LitePal.findAll(ZhutiEntity.class);
        assertEquals(1, themes.size());
        assertEquals("大冒险", themes.get(0).getTitle());
        List<String> options = new ArrayList<>();
        for (ZhutiContent content : LitePal.findAll(ZhutiContent.class)) {
            assertEquals(themes.get(0).getSysId(), content.getZtSysId());
            options.add(content.getContent());
        }
        assertEquals(Arrays.asList("交杯酒", "男女互换衣服", "找陌生人搭讪", "跟室友表白"), options);
        assertEquals(9, LitePal.findAll(DigitalModel.class).size());
        assertEquals(9, LitePal.findAll(MemoryModel.class).size());
    }

    // Job 1: declining closes without the launcher, and the next start asks again.
    @Test
    public void declineClosesWithoutLauncher() {
        Activity start = start();
        answer("不同意");
        assertTrue(start.isFinishing());
        // Declining starts no other activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A fresh start shows the dialog again, which answer requires.
        start();
        answer("不同意");
    }
}
