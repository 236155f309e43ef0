package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in help: shown with its help picture; the close button leaves it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void theHelpShowsAndClosesWithItsButton() {
        // As the sign-in screen's help option opens it (LoginOptionClickListener).
        Help screen = Robolectric.buildActivity(Help.class, new Intent(ApplicationProvider.getApplicationContext(), Help.class))
                .setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.helpImage).getVisibility());

        screen.findViewById(R.id.closeBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
