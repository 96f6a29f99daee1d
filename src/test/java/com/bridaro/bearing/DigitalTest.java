/*
 * Robolectric tests for DigitalActivity's number game (type 1) and memory game (type 2), and for
 * the level grid on main tab index 3. Each game is opened either from that grid or built straight
 * from "type" and "pos" extras. Every click is followed by advancing the main looper so posted
 * work and timer ticks run before asserting. Cells are found through RecyclerView holders or by
 * their text, and their look is judged by the resource id their drawable came from. Progress is
 * checked against the DigitalModel and MemoryModel rows LitePal stores.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.bearing.activty.DigitalActivity;
import com.bridaro.bearing.entity.DigitalModel;
import com.bridaro.bearing.entity.MemoryModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DigitalTest extends AppTest {

    /**
     * Builds the activity through create, start and resume with both extras; pos is a zero-based
     * level index, so pos 0 is the first level and gameRules uses 8 as the last.
     */
    private static DigitalActivity game(int type, int pos) {
        return Robolectric.buildActivity(DigitalActivity.class, new Intent().putExtra("type", type).putExtra("pos", pos)).setup().get();
    }

    /**
     * idleFor runs every main-looper task due within the span, delayed ones included, so timer
     * ticks and posted UI updates happen only when a test calls this.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The 20 ms idle lets whatever the click posted run before the caller asserts.
     */
    private static void tap(View view) {
        view.performClick();
        idle(20);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so the
     * grid must already be laid out or this throws.
     */
    private static View cell(DigitalActivity game, int position) {
        return ((RecyclerView) game.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView number(DigitalActivity game, int n) {
        return findText(game.findViewById(R.id.list), String.valueOf(n));
    }

    /**
     * ImageViews are judged by their drawable and other views by their background;
     * getCreatedFromResId gives the resource id it was loaded from, so results compare directly
     * with R.mipmap ids.
     */
    private static int image(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    private static String text(DigitalActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk that gathers every view carrying the top bar's left-back id; the instanceof
     * check comes before the cast, so leaf views end the recursion.
     */
    private static void collectBacks(View view, List<View> backs) {
        if (view.getId() == R.id.qmui_topbar_item_left_back) {
            backs.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectBacks(((ViewGroup) view).getChildAt(i), backs);
        }
    }

    /**
     * Throws if no dialog was shown or the action text is not in the latest one.
     */
    private static void tapDialog(String action) {
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action));
    }

    // Job 7: tab 4 blocks a locked level; an open one is played 1..N with the timer, saved, unlocks the next, and pre/next obey the locks.
    @Test
    public void numberTraining() {
        MainActivity main = startMainWithoutAds();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        idle(100);
        RecyclerView levels = main.findViewById(R.id.rv);
        // The fourth tile is still locked after seeding, so the tap only shows the lock dialog;
        // the third tile opens the game.
        tap(levels.getChildAt(3));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先通关上一关卡"));
        tap(levels.getChildAt(2));
        DigitalActivity game = next(DigitalActivity.class);
        assertEquals(1, game.getIntent().getIntExtra("type", 0));
        idle(20);
        game.findViewById(R.id.start).performClick();
        // 2 is tapped before 1, so it is out of order and its cell keeps the normal background.
        tap(number(game, 2));
        assertEquals(R.mipmap.nor_digital_bg, image(number(game, 2)));
        // Taps 1 to 15 in order and holds back 16, so the running timer can be checked before the
        // level ends.
        for (int n = 1; n < 16; n++) {
            tap(number(game, n));
        }
        String shown = text(game, R.id.time);
        idle(60000);
        // Sixty idle seconds must add one to the minutes: if "00:07" was shown, the first two
        // digits parse to 0, become "01" through %02d, and the rest is kept, giving "01:07".
        assertEquals(String.format("%02d", Integer.parseInt(shown.substring(0, 2)) + 1) + shown.substring(2), text(game, R.id.time));
        // Re-read after the idle because the completion dialog must quote the time shown just
        // before the last tap.
        shown = text(game, R.id.time);
        tap(number(game, 16));
        assertEquals(R.mipmap.sel_digital_bg, image(number(game, 2)));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜完成, 用时" + shown + " ,是否进入下一关？"));
        // Rows follow level order: row 2 is the level just solved and row 3 the next one, which
        // now has isLock 1.
        List<DigitalModel> stored = LitePal.findAll(DigitalModel.class);
        assertEquals(1, stored.get(2).getIsright());
        assertEquals(1, stored.get(3).getIsLock());
        // Confirming moves to the next level, whose prompt counts to 25 instead of 16, and the
        // timer restarts at "00:00".
        tapDialog("确定");
        assertTrue(text(game, R.id.tv_show).contains("从1到25"));
        assertEquals("00:00", text(game, R.id.time));
        // The new level is not solved yet, so next is refused with a toast and the level stays.
        tap(game.findViewById(R.id.next));
        assertEquals("请先通关上一关卡", ShadowToast.getTextOfLatestToast());
        assertTrue(text(game, R.id.tv_show).contains("从1到25"));
        tap(game.findViewById(R.id.pre));
        assertTrue(text(game, R.id.tv_show).contains("从1到16"));
        // Going back to the solved 16 level and forward again is allowed.
        tap(game.findViewById(R.id.next));
        assertTrue(text(game, R.id.tv_show).contains("从1到25"));
    }

    // Job 8: start hides the targets; a wrong tap and a second tap on a target do not count; all targets clear the level and unlock the next.
    @Test
    public void memoryTraining() {
        startMainWithoutAds();
        // Opens the third memory level directly.
        DigitalActivity game = game(2, 2);
        idle(20);
        List<Integer> targets = new ArrayList<>();
        List<Integer> others = new ArrayList<>();
        // Before start the targets show the selected background, which splits the 16 positions
        // into targets and others.
        for (int i = 0; i < 16; i++) {
            (image(cell(game, i)) == R.mipmap.sel_digital_bg ? targets : others).add(i);
        }
        assertEquals(8, targets.size());
        tap(game.findViewById(R.id.start));
        for (int i = 0; i < 16; i++) {
            assertEquals(R.mipmap.nor_digital_bg, image(cell(game, i)));
        }
        // A wrong cell must not turn selected.
        tap(cell(game, others.get(0)));
        assertEquals(R.mipmap.nor_digital_bg, image(cell(game, others.get(0))));
        // Target 0 is tapped here and again in the loop, so nine taps hit only seven distinct
        // targets; the repeat must not count, and no dialog may appear yet.
        tap(cell(game, targets.get(0)));
        for (int i = 0; i < 7; i++) {
            tap(cell(game, targets.get(i)));
        }
        assertEquals(R.mipmap.sel_digital_bg, image(cell(game, targets.get(0))));
        assertNull(ShadowDialog.getLatestDialog());
        // The eighth distinct target finishes the level, shows the dialog and stores the same
        // progress as the number game.
        tap(cell(game, targets.get(7)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<MemoryModel> stored = LitePal.findAll(MemoryModel.class);
        assertEquals(1, stored.get(2).getIsright());
        assertEquals(1, stored.get(3).getIsLock());
    }

    // Rules: taps before start only hint; pre/next stop at the ends; leaving a running game asks with the timer paused.
    @Test
    public void gameRules() {
        startMainWithoutAds();
        DigitalActivity game = game(1, 0);
        idle(20);
        // Before start a tap only brings up the hint toast and changes no cell.
        tap(number(game, 1));
        assertEquals("请点击开始按钮~", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.nor_digital_bg, image(number(game, 1)));
        tap(game.findViewById(R.id.pre));
        assertEquals("已经是第一个关卡了~", ShadowToast.getTextOfLatestToast());
        tap(game.findViewById(R.id.start));
        List<View> backs = new ArrayList<>();
        collectBacks(game.findViewById(R.id.topbar), backs);
        // For each back view: while the leave dialog is up, five idle seconds must not change the
        // time, and after cancelling, two seconds must.
        for (View back : backs) {
            String shown = text(game, R.id.time);
            back.performClick();
            idle(5000);
            assertFalse(game.isFinishing());
            assertEquals(shown, text(game, R.id.time));
            tapDialog("取消");
            idle(2000);
            assertFalse(shown.equals(text(game, R.id.time)));
        }
        // The last collected back, once confirmed, finishes the activity.
        tap(backs.get(backs.size() - 1));
        tapDialog("确定");
        assertTrue(game.isFinishing());
        DigitalActivity last = game(1, 8);
        tap(last.findViewById(R.id.next));
        assertEquals("已经是最后一个关卡了~", ShadowToast.getTextOfLatestToast());
        // This game was never started, so back finishes it at once with no dialog.
        tap(last.findViewById(R.id.topbar).findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(last.isFinishing());
    }

    // Rules: tab 4 shows each lock state's image; grid spacing leaves equal gaps between columns and tops from the second row.
    @Test
    public void levelGrid() {
        // The first main is destroyed after seeding so that the new one built below reads the
        // edited row.
        startMainWithoutAds().destroy();
        List<DigitalModel> stored = LitePal.findAll(DigitalModel.class);
        ContentValues values = new ContentValues();
        values.put("isLock", 2);
        // Row 0 gets lock state 2 so that three different states can be compared; rows 1 and 3
        // keep seeded states, which the images below show to differ.
        LitePal.update(DigitalModel.class, values, stored.get(0).getId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        idle(100);
        RecyclerView levels = main.findViewById(R.id.rv);
        assertEquals(R.mipmap.sj_1bg, image(levels.getChildAt(0).findViewById(R.id.iv2)));
        assertEquals(R.mipmap.sj_2bg, image(levels.getChildAt(1).findViewById(R.id.iv2)));
        assertEquals(R.mipmap.sj_3bg, image(levels.getChildAt(3).findViewById(R.id.iv2)));
        // Titles are 1-based: child 3 shows "4".
        assertEquals("4", ((TextView) levels.getChildAt(3).findViewById(R.id.title)).getText().toString());
        // Child 2 has no right offset and child 3 starts a new row, so the grid has three columns;
        // each neighbour pair's offsets must add up to the 10 dp spacing, outer edges get 0, and
        // only rows after the first get a top offset.
        int spacing = QMUIDisplayHelper.dp2px(main, 10);
        Rect[] offsets = new Rect[4];
        for (int i = 0; i < 4; i++) {
            offsets[i] = new Rect();
            levels.getItemDecorationAt(0).getItemOffsets(offsets[i], levels.getChildAt(i), levels, null);
        }
        assertEquals(0, offsets[0].left);
        assertEquals(spacing, offsets[0].right + offsets[1].left);
        assertEquals(spacing, offsets[1].right + offsets[2].left);
        assertEquals(0, offsets[2].right);
        assertEquals(0, offsets[2].top);
        assertEquals(spacing, offsets[3].top);
    }
}
