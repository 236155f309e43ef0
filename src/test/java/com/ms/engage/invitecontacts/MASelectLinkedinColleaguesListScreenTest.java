package com.ms.engage.invitecontacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The LinkedIn tab of the colleague picker: its contacts refresh. */
@RunWith(RobolectricTestRunner.class)
public class MASelectLinkedinColleaguesListScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    /** Ann leaves the picker while the tab's refresh runs: the refresh ends, as its task calls back, without a crash. */
    @Test
    public void aRefreshEndingAfterThePickerIsLeftDoesNotCrash() throws Exception {
        run.signIn();
        ActivityController<SelectColleaguesScreen> picker = Robolectric.buildActivity(SelectColleaguesScreen.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectColleaguesScreen.class)).setup();
        picker.get().tabHost.setCurrentTabByTag(SelectColleaguesScreen.TAB_LINKEDIN);
        shadowOf(Looper.getMainLooper()).idle();
        MASelectLinkedinColleaguesListScreen tab = (MASelectLinkedinColleaguesListScreen)
                picker.get().getSupportFragmentManager().findFragmentByTag(SelectColleaguesScreen.TAB_LINKEDIN);
        assertNotNull("the LinkedIn tab does not show", tab);

        picker.pause().stop().destroy();
        tab.asyncTaskOnCompleted();
        // the posted result runs here; on a left screen it threw (the tab is no longer attached)
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tab.isAdded());
    }
}
