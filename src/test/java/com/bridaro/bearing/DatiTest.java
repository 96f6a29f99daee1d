/*
 * Drives DatiActivity through its four levels, each a slice of 925 questions whose text and answer
 * both carry the question number n. On a question, tvContent shows the text, the answer is hidden
 * and the check button is visible. Pressing check shows tvAnswer and daan and hides the button.
 * Level i covers numbers 925*i+1 to 925*(i+1): 1-925, 926-1850, 1851-2775 and 2776-3700.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridaro.bearing.activty.DatiActivity;
import com.bridaro.bearing.ad.AdConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DatiTest extends AppTest {
    /**
     * The level names, in the order of the menu buttons and of their slices.
     */
    private static final String[] LEVELS = {"入门", "普通", "困难", "噩梦"};

    private static String text(DatiActivity dati, int id) {
        return ((TextView) dati.findViewById(id)).getText().toString();
    }

    private static void assertQuestion(DatiActivity dati, int n) {
        // Question n's text and answer are both built from n, so landing on the wrong row shows up
        // as a wrong number.
        assertEquals("第" + n + "题：这是第" + n + "道题目。", text(dati, R.id.tvContent));
        assertEquals(View.GONE, dati.findViewById(R.id.tvAnswer).getVisibility());
        assertEquals(View.VISIBLE, dati.findViewById(R.id.btnCheck).getVisibility());
    }

    private static void assertAnswer(DatiActivity dati, int n) {
        dati.findViewById(R.id.btnCheck).performClick();
        assertEquals("答案" + n, text(dati, R.id.tvAnswer));
        assertEquals(View.VISIBLE, dati.findViewById(R.id.tvAnswer).getVisibility());
        assertEquals(View.VISIBLE, dati.findViewById(R.id.daan).getVisibility());
        assertEquals(View.GONE, dati.findViewById(R.id.btnCheck).getVisibility());
    }

    // Job 6: each level opens its slice at its first row; check shows the answer; next/previous move, previous toasts at the first.
    @Test
    public void levelsOpenTheirSlicesAndMove() throws Exception {
        // Tab index 2 is the page that holds the four level menus.
        View tab3 = tab(startMainWithoutAds(), 2);
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4};
        DatiActivity dati = null;
        for (int i = 0; i < menus.length; i++) {
            tab3.findViewById(menus[i]).performClick();
            run(100);
            dati = next(DatiActivity.class);
            assertEquals(LEVELS[i], text(dati, R.id.tvType));
            // Level i must open at 925*i+1, giving 1, 926, 1851 and 2776.
            assertQuestion(dati, 925 * i + 1);
        }
        // dati now holds the last level at 2776, its first row, so previous toasts and keeps the
        // same question.
        dati.findViewById(R.id.btnPrevious).performClick();
        assertEquals("当前是第一题", ShadowToast.getTextOfLatestToast());
        assertQuestion(dati, 2776);
        assertAnswer(dati, 2776);
        dati.findViewById(R.id.btnNext).performClick();
        assertQuestion(dati, 2777);
        assertAnswer(dati, 2777);
        // Going back after an answer was shown brings the question back with the answer hidden and
        // the check button visible.
        dati.findViewById(R.id.btnPrevious).performClick();
        assertQuestion(dati, 2776);
    }

    // Rule (job 6): each level's slice ends at its own last row, where next toasts and stays.
    @Test
    public void slicesEndAtTheirLastRow() {
        AdConfig.adDisabled = true;
        for (int i = 0; i < LEVELS.length; i++) {
            // The activity is built straight from an Intent with the type extra, without going
            // through the menu.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatiActivity.class).putExtra("type", LEVELS[i]);
            DatiActivity dati = Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
            // 924 clicks on next move from the first row to the 925th, the slice's last.
            for (int k = 1; k < 925; k++) {
                dati.findViewById(R.id.btnNext).performClick();
            }
            // For the last level this is 925*4 = 3700.
            int last = 925 * (i + 1);
            assertQuestion(dati, last);
            dati.findViewById(R.id.btnNext).performClick();
            assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
            assertQuestion(dati, last);
            // The answer at the last row still matches its number.
            assertAnswer(dati, last);
        }
    }
}
