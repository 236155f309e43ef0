package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The onboarding journey opened from the navigation shows the staff onboarding list. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTaskListActivityTest {

    @Test
    public void theStaffListOpensUnderItsTitle() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingTaskListActivity.class);
        intent.putExtra("from_side_navigation", true);
        OnBoardingTaskListActivity screen = Robolectric.buildActivity(OnBoardingTaskListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(screen.getString(R.string.str_my_staff_onboarding),
                ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("all", screen.getStage());
    }
}
