/*
 * Tests that either start view on the turntable tab spins to one of the stored options, and that
 * either settings button opens the theme editor. spin is shared with EditZhutiTest.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bridaro.bearing.activty.EditZhutiActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {
    /**
     * The seeded options of the default theme, in stored order.
     */
    static final List<String> SEED = Arrays.asList("交杯酒", "男女互换衣服", "找陌生人搭讪", "跟室友表白");

    /**
     * Runs 3500 ms so the spin can end and its result dialog appear; a null title skips the title
     * check through the short-circuit.
     */
    static String spin(View start, String title, List<String> options) throws InterruptedException {
        start.performClick();
        run(3500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        ArrayList<View> titles = new ArrayList<>();
        decor.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(dialog.isShowing() && (title == null || !titles.isEmpty()));
        // Gives the first option, in list order, whose text the dialog shows, or null if none, so
        // callers assert not null.
        String shown = options.stream().filter(o -> findText(decor, o) != null).findFirst().orElse(null);
        findText(decor, "确定").performClick();
        assertFalse(dialog.isShowing());
        return shown;
    }

    // Job 3: either start view spins to a stored option under the title; either settings button opens the editor.
    @Test
    public void spinShowsResultAndSettingsOpenEditor() throws Exception {
        View root = tab(startMainWithoutAds(), 0);
        for (int id : new int[]{R.id.ivStart, R.id.st_start}) {
            assertNotNull(spin(root.findViewById(id), "大冒险", SEED));
        }
        for (int id : new int[]{R.id.seting, R.id.setint1}) {
            root.findViewById(id).performClick();
            run(100);
            EditZhutiActivity edit = next(EditZhutiActivity.class);
            assertEquals("大冒险", ((TextView) edit.findViewById(R.id.etZhuti)).getText().toString());
        }
    }
}
