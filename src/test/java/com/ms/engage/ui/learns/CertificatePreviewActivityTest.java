/*
 * Builds the certificate preview screen from an intent carrying the extras a certificate row
 * sends, opens the header's menu and taps its first option. The test passes only if the activity
 * started next is the course details screen and it receives that certificate's course id and name.
 * The menuButton helper finds the menu button by walking the view tree, matching on both its id
 * and its drawable tag.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A learner's certificate: "View course" in its menu opens the course it was earned in. */
@RunWith(RobolectricTestRunner.class)
public class CertificatePreviewActivityTest {

    @Test
    public void viewCourseOpensTheCertificatesCourse() {
        // As a row of the learner's certificates opens it (ClickDispatcher, case 5).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CertificatePreviewActivity.class);
        // Many extras are set to match a certificate row's launch, but only courseId and
        // courseName are checked to come back out on the course intent.
        intent.putExtra("certificateId", "cert1");
        intent.putExtra("courseName", "Battery safety");
        intent.putExtra("downloadUrl", "https://learn.acme.test/certificates/cert1.png");
        intent.putExtra("courseId", "c3");
        intent.putExtra("previewUrl", "https://learn.acme.test/certificates/cert1.png");
        intent.putExtra("contentType", "image/png");
        intent.putExtra("certificateStatus", 1);
        intent.putExtra("fromCertificate", true);
        CertificatePreviewActivity screen = Robolectric.buildActivity(CertificatePreviewActivity.class, intent).setup().get();

        // If menuButton finds nothing it returns null, and this click then fails with a
        // NullPointerException.
        menuButton(screen.getWindow().getDecorView()).performClick();
        ListView options = screen.getMoreOptionsPopup().getContentView().findViewById(R.id.more_option_list);
        // Row 0 is the position the test expects "View course" to hold in the popup's option list.
        com.ms.engage.ui.SignedInRun.tapRow(options, 0);

        // getNextStartedActivity gives the intent the tap started, or null if none was started, in
        // which case getComponent throws.
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c3", course.getStringExtra("courseId"));
        assertEquals("Battery safety", course.getStringExtra("courseName"));
    }

    /** The header bar's menu (ellipsis) button. */
    private static View menuButton(View view) {
        // A view matches only when both its id and its tag equal the menu drawable resource. A
        // view with that id but another tag is skipped, and the search goes on.
        if (view.getId() == R.id.image_action_btn && Integer.valueOf(R.drawable.main_menu_logo).equals(view.getTag())) {
            return view;
        }
        // The search is depth first over the children in order and returns the first match. Null
        // is returned only after the whole subtree has been checked without a match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
