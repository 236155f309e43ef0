/*
 * Builds the About activity and compares the support link's text with its string resource, so the
 * check follows whatever label the resource holds.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen shows the installed version and a support link. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheInstalledVersionAndTheDefaultSupportLink() {
        About about = Robolectric.buildActivity(About.class).setup().get();

        // "Version 1.0" is the version name the test build reports.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        assertEquals(about.getString(R.string.about_supportlink_label),
                ((TextView) about.findViewById(R.id.about_supportlink)).getText().toString());
    }
}
