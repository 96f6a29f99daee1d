/*
 * Tests the theme editor opened from the turntable tab's settings button. save types a title and
 * options text, taps save and returns the tip the dialog shows, so refusals and success are
 * checked the same way. options reads the stored option rows after asserting that each one belongs
 * to the first theme's sysId. The home view is kept so that, after a save, the turntable can be
 * spun with the new options.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bridaro.bearing.activty.EditZhutiActivity;
import com.bridaro.bearing.entity.ZhutiContent;
import com.bridaro.bearing.entity.ZhutiEntity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;

public class EditZhutiTest extends AppTest {
    /**
     * Kept by openEditor so a test can spin the turntable it came from.
     */
    private View home;

    private EditZhutiActivity openEditor() throws InterruptedException {
        home = tab(startMainWithoutAds(), 0);
        home.findViewById(R.id.seting).performClick();
        run(100);
        return next(EditZhutiActivity.class);
    }

    /**
     * Throws if tapping save shows no dialog; the tip view id comes from QMUI's tip dialog.
     */
    private static String save(EditZhutiActivity edit, String title, String content) {
        ((TextView) edit.findViewById(R.id.etZhuti)).setText(title);
        ((TextView) edit.findViewById(R.id.etContent)).setText(content);
        edit.findViewById(R.id.saveButton).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(com.qmuiteam.qmui.R.id.qmui_tip_content_id)).getText().toString();
    }

    /**
     * Order is the query order of the rows, and equality with an expected list checks order as
     * well.
     */
    private static List<String> options() {
        long sysId = LitePal.findFirst(ZhutiEntity.class).getSysId();
        List<ZhutiContent> rows = LitePal.findAll(ZhutiContent.class);
        assertTrue(rows.stream().allMatch(c -> c.getZtSysId() == sysId));
        return rows.stream().map(ZhutiContent::getContent).collect(Collectors.toList());
    }

    // Job 4: the editor loads the theme, rejects bad input with its tip, saves a good one and the turntable follows.
    @Test
    public void editorLoadsRejectsAndSaves() throws Exception {
        EditZhutiActivity edit = openEditor();
        assertEquals("大冒险", ((TextView) edit.findViewById(R.id.etZhuti)).getText().toString());
        // The editor lists one option per line, each followed by a newline, the last one included.
        assertEquals(String.join("\n", HomeTest.SEED) + "\n",
                ((TextView) edit.findViewById(R.id.etContent)).getText().toString());
        // An empty title, options made only of blanks, and a single real option are each refused
        // with their own tip.
        assertEquals("请输入主题名称", save(edit, "", "唱歌\n跳舞"));
        assertEquals("请输入主题内容选项", save(edit, "真心话", " \n \n"));
        assertEquals("主题内容选项不能少于2个", save(edit, "真心话", "\n唱歌\n"));
        // After refusals the editor stays open and neither the theme nor its options change.
        assertFalse(edit.isFinishing());
        assertEquals("大冒险", LitePal.findFirst(ZhutiEntity.class).getTitle());
        assertEquals(HomeTest.SEED, options());

        List<String> fresh = Arrays.asList("唱歌", "跳舞", "讲笑话");
        assertEquals("保存成功", save(edit, "真心话", String.join("\n", fresh)));
        assertTrue(edit.isFinishing());
        assertEquals("真心话", LitePal.findFirst(ZhutiEntity.class).getTitle());
        // The one theme row is updated in place, and its options are replaced by exactly the new
        // three.
        assertEquals(1, LitePal.findAll(ZhutiEntity.class).size());
        assertEquals(fresh, options());
        // A null title skips the title check; the spin must land on one of the new options.
        assertNotNull(HomeTest.spin(home.findViewById(R.id.ivStart), null, fresh));
    }

    // Rule (job 4): save trims the whole text and leaves out blank lines in between.
    @Test
    public void saveTrimsAndSkipsBlankLines() throws Exception {
        // Trimming the whole text drops the leading "\n  " and the trailing " \n\n", and the blank
        // lines between are skipped, leaving "唱歌" and "跳舞".
        assertEquals("保存成功", save(openEditor(), "真心话", "\n  唱歌\n\n\n跳舞 \n\n"));
        assertEquals(Arrays.asList("唱歌", "跳舞"), options());
    }
}
