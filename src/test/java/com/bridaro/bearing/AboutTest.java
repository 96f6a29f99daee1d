/*
 * Builds AboutActivity through Robolectric, checks the text of its version view, and checks that a
 * click on the top bar's right button finishes the activity.
 */
package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bridaro.bearing.activty.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends AppTest {

    // Job 10: About shows V1.1 and its button closes it.
    @Test
    public void about() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // isFinishing is true as soon as finish() has been called, so the assertion holds without
        // running the looper.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
