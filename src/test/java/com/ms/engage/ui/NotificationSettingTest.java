package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification level picker of the notification settings: the tapped level goes back to the settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    @Test
    public void theTappedLevelIsReturned() {
        // As the notification settings open it for the non-team notifications (NotificationPreferenceFragment).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationSetting.class)
                .putExtra("selectedOpt", 0);
        NotificationSetting screen = Robolectric.buildActivity(NotificationSetting.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkbox_btn).getVisibility());

        screen.findViewById(R.id.nothing).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("selectedOpt", -1));
    }
}
