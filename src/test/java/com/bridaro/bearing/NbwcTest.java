/*
 * Tests the word-card screen opened from the six tiles on main tab index 1. It checks each
 * screen's adapter against the NhwcModel list in tile order, then on the last screen opened
 * reveals the cards, scrolls them, and swipes the last card to reach the closing dialog.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.bearing.activty.NbwcActivity;
import com.bridaro.bearing.c.TextAdapter;
import com.bridaro.bearing.entity.NhwcModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NbwcTest extends AppTest {

    // Job 5: each tile opens its word list; the button reveals the cards; the last card offers closing, which ends the screen.
    @Test
    public void tilesOpenListsAndLastCardCloses() throws Exception {
        RecyclerView tiles = tab(startMainWithoutAds(), 1).findViewById(R.id.rv);
        List<List<String>> lists = Arrays.asList(NhwcModel.getdw(), NhwcModel.getshrc(), NhwcModel.getrw(),
                NhwcModel.getescsg(), NhwcModel.getcy(), NhwcModel.getjm());
        NbwcActivity nbwc = null;
        for (int i = 0; i < lists.size(); i++) {
            // Scrolling first makes sure the tile has a laid-out holder before it is looked up.
            tiles.scrollToPosition(i);
            run(100);
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            run(100);
            // After the loop nbwc is the last tile's screen, whose list is lists.get(5).
            nbwc = next(NbwcActivity.class);
            assertEquals(lists.get(i), ((TextAdapter) ((RecyclerView) nbwc.findViewById(R.id.rv)).getAdapter()).getData());
        }
        RecyclerView cards = nbwc.findViewById(R.id.rv);
        // Cards stay hidden until the button is tapped.
        assertEquals(View.GONE, cards.getVisibility());
        nbwc.findViewById(R.id.qibTg).performClick();
        run(100);
        assertEquals(View.GONE, nbwc.findViewById(R.id.qibTg).getVisibility());
        assertEquals(View.GONE, nbwc.findViewById(R.id.tvTip).getVisibility());
        assertEquals(View.VISIBLE, cards.getVisibility());
        cards.smoothScrollToPosition(1);
        run(1000);
        assertNull(ShadowDialog.getLatestDialog());
        // Scrolls to the last index, size minus one.
        cards.smoothScrollToPosition(lists.get(5).size() - 1);
        run(3000);
        // A swipe on the last card passes through dragging and settling, and offers closing once.
        long t = SystemClock.uptimeMillis();
        // A right-to-left swipe from x 300 to 100 along y 100 over 100 ms.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        run(1000);
        // The count covers every dialog shown in this test, and none had appeared by the
        // assertNull above.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "已经是最后一个了？") != null);
        findText(dialog.getWindow().getDecorView(), "关闭").performClick();
        assertTrue(nbwc.isFinishing());
    }
}
