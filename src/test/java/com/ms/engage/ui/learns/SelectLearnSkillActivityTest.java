/*
 * Drives the skill picker under Robolectric with no server: it empties the static selected-skill
 * list in Cache, opens the screen, taps the chip at child index 1, and presses back. It then
 * checks that the list holds only that chip's text, that the result code is RESULT_OK and that the
 * screen is finishing. The list is emptied again in the finally block, so a failed assertion
 * leaves nothing behind for other tests.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.ms.engage.Cache.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking skills for one's learning goals: a tapped skill is selected, and back tells the goals page to reload. */
@RunWith(RobolectricTestRunner.class)
public class SelectLearnSkillActivityTest {

    @Test
    public void aTappedSkillIsSelectedAndBackReportsTheChange() {
        Cache.selectedSkillLearnList.clear();
        try {
            SelectLearnSkillActivity screen = Robolectric.buildActivity(SelectLearnSkillActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), SelectLearnSkillActivity.class)).setup().get();
            // Index 1, not 0; the assertions only read the chip's own text, so any chip at that
            // index will do, but the group needs at least two children or getChildAt returns null.
            Chip skill = (Chip) screen.getBinding().chipGroupParent.getChildAt(1);

            skill.performClick();
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

            // Exactly one entry, since the list was emptied before the single tap.
            assertEquals(1, Cache.selectedSkillLearnList.size());
            assertTrue(Cache.selectedSkillLearnList.contains(skill.getText().toString()));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(screen.isFinishing());
        } finally {
            Cache.selectedSkillLearnList.clear();
        }
    }
}
