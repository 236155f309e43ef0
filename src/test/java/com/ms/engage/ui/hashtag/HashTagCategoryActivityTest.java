/*
 * Opens AddHashTagActivity, taps its category row and checks that it starts
 * HashTagCategoryActivity. It then builds that activity from the captured intent, ticks the fourth
 * row and taps the action button. No session is opened here. The choice is read back from the
 * static Cache.tempSelectedHashTagCategories, which @After empties along with the selected list.
 */
package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a hashtag: "select category" lists the categories; the ticked one is kept when Done is tapped. */
@RunWith(RobolectricTestRunner.class)
public class HashTagCategoryActivityTest {

    @After
    public void emptyTheChoice() {
        // Both lists are static, so a tick left here would carry into the next test.
        Cache.selectedHashTagCategories.clear();
        Cache.tempSelectedHashTagCategories.clear();
    }

    @Test
    public void theTickedCategoryIsKept() {
        AddHashTagActivity add = Robolectric.buildActivity(AddHashTagActivity.class).setup().get();
        add.getBinding().rlSelectCategory.performClick();
        // Robolectric records the started activity instead of launching it; the intent is taken
        // here and launched by hand.
        Intent opened = shadowOf(add).getNextStartedActivity();
        assertEquals(HashTagCategoryActivity.class.getName(), opened.getComponent().getClassName());

        HashTagCategoryActivity categories = Robolectric.buildActivity(HashTagCategoryActivity.class, opened).setup().get();
        ScreenText.assertShows(categories, "Sales");
        ScreenText.assertShows(categories, "Culture"); // the last row, left laid out
        RecyclerView list = categories.getBinding().hashTagCategories;
        // Position 3 is the fourth row, the one reading "Culture";
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        categories.findViewById(R.id.action_btn).performClick();

        assertTrue(categories.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        // Only the ticked category is in the list; exact list equality also rules out duplicates.
        assertEquals(Collections.singletonList("Culture"), Cache.tempSelectedHashTagCategories);
    }
}
