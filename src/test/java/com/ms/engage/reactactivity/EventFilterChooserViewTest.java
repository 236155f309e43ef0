/*
 * Tests EventFilterChooserView, which lists event filters in a checkbox list and returns the one
 * picked as its result. Each test starts it with the current filter under SELECTED_LOCATION and
 * has the ListView build its rows. RowText.shows then finds a row by its visible text, and the
 * test clicks that row or its arrow. The second test sets static flags so the resource-reservation
 * filter is offered, and turns enableResourceReservation off again in finally.
 */
package com.ms.engage.reactactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.utils.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calendar's event filter: the user picks an event type and Done hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterChooserViewTest {

    @Test
    public void choosingBirthdaysReturnsThatFilter() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EventFilterChooserView.class);
        intent.putExtra(Constants.SELECTED_LOCATION, "Everything");
        EventFilterChooserView chooser = Robolectric.buildActivity(EventFilterChooserView.class, intent).setup().get();
        // Runs the work that was posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chooser.findViewById(R.id.list_view_with_checkbox);
        // With no layout pass the ListView has no child rows, so populateItems creates them from
        // the adapter.
        shadowOf(list).populateItems();
        View birthdays = null;
        // The loop stops at the first row that shows the text.
        for (int i = 0; i < list.getChildCount() && birthdays == null; i++) {
            View row = list.getChildAt(i);
            // The row is matched against the string resource, so the test does not depend on the
            // literal text.
            if (RowText.shows(row, chooser.getString(R.string.str_calendar_filter_birthday))) {
                birthdays = row;
            }
        }
        assertNotNull("the birthday filter is not offered", birthdays);
        birthdays.performClick();
        // Idling for a second lets any delayed work posted by the click run before Done is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chooser.findViewById(R.id.action_btn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(chooser.getString(R.string.str_calendar_filter_birthday),
                shadowOf(chooser).getResultIntent().getStringExtra("SELECTED_EVENT_FILTER"));
    }

    @Test
    public void theRestoredResourceFilterByComesBackWithThePickedResources() {
        // Both flags are set before launch, so the list is built with the resource filter in it.
        ConfigurationCache.enableResourceReservation = true;
        Engage.isOfficeLocation = false;
        try {
            String resourcesOnly = ApplicationProvider.getApplicationContext().getString(R.string.str_resource_reservation_only);
            // The resource list ("31") and filter-by value 0 come in as the picks restored from
            // before.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EventFilterChooserView.class)
                    .putExtra(Constants.SELECTED_LOCATION, resourcesOnly)
                    .putStringArrayListExtra("resources_list", new ArrayList<>(Collections.singletonList("31")))
                    .putExtra("resources_filter_by", 0);
            EventFilterChooserView chooser = Robolectric.buildActivity(EventFilterChooserView.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            ListView list = chooser.findViewById(R.id.list_view_with_checkbox);
            shadowOf(list).populateItems();
            View resources = null;
            for (int i = 0; i < list.getChildCount() && resources == null; i++) {
                if (RowText.shows(list.getChildAt(i), resourcesOnly)) {
                    resources = list.getChildAt(i);
                }
            }
            assertNotNull("the resource filter is not offered", resources);
            // its arrow opens the resource picker, which hands back the resources picked
            resources.findViewById(R.id.list_view_right_arrow).performClick();
            Intent picker = shadowOf(chooser).getNextStartedActivity();
            assertEquals(ChooseHashTagsActivity.class.getName(), picker.getComponent().getClassName());
            // Delivers the picker's result as the screen's activity result, with resources "31"
            // and "32" and action 200.
            shadowOf(chooser).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("31", "32"))).putExtra("action", 200));

            // Done is not clicked, so the screen must set its result on receiving the picker's
            // result.
            Intent result = shadowOf(chooser).getResultIntent();
            assertEquals(resourcesOnly, result.getStringExtra("SELECTED_EVENT_FILTER"));
            assertEquals(Arrays.asList("31", "32"), result.getStringArrayListExtra("resources_list"));
            // The result uses the key "resource_filter_by", not the launch key
            // "resources_filter_by"; the default of -2 tells a missing value apart from 0.
            assertEquals(0, result.getIntExtra("resource_filter_by", -2));
        } finally {
            // The static flag is turned off again so other tests start without it.
            ConfigurationCache.enableResourceReservation = false;
        }
    }

    /** Whether a row shows the text in one of its text views. */
    static final class RowText {
        /**
         * Searches depth-first through the view and its children, returning true at the first
         * TextView whose characters equal text (spans are ignored); any other view, or a group
         * with no match, gives false.
         */
        static boolean shows(View view, String text) {
            if (view instanceof TextView) {
                return text.contentEquals(((TextView) view).getText());
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (shows(group.getChildAt(i), text)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
