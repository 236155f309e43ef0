/*
 * Checks, under Robolectric, that starting the launcher with nothing set up beforehand makes it
 * start the sign-in screen, and that this screen, built from the launcher's own intent, shows its
 * domain, user and password fields and its sign-in button.
 */
package com.ms.autozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ms.engage.R;
import com.ms.engage.ui.LoginView;
import com.ms.engage.ui.SignedInRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNoSessionTheLauncherOpensTheSignInScreenWithItsFields() throws Exception {
        Activity launcher = Robolectric.buildActivity(Autozone.class).setup().get();

        Intent next = SignedInRun.nextStarted(launcher);
        assertNotNull("the launcher started no screen", next);
        assertEquals(LoginView.class.getName(), next.getComponent().getClassName());

        // The screen is built from the exact intent the launcher started, so it gets the same
        // extras a real start would hand it.
        LoginView login = Robolectric.buildActivity(LoginView.class, next).setup().get();
        for (int id : new int[]{R.id.domain_edit, R.id.userid_edit, R.id.pwd_edit, R.id.login_btn}) {
            View field = login.findViewById(id);
            assertNotNull(field);
            // isShown is true only when the view and each of its ancestors are visible and
            // attached, so a hidden field fails here as well as a missing one.
            assertTrue(field.isShown());
        }
    }
}
