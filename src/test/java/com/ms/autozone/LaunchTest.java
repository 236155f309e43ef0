package com.ms.autozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ms.engage.R;
import com.ms.engage.ui.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for the next activity that [from] starts (the app's background load runs on its own thread). */
    static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void withNoSessionTheLauncherOpensTheSignInScreenWithItsFields() throws Exception {
        Activity launcher = Robolectric.buildActivity(Autozone.class).setup().get();

        Intent next = nextStarted(launcher);
        assertNotNull("the launcher started no screen", next);
        assertEquals(LoginView.class.getName(), next.getComponent().getClassName());

        LoginView login = Robolectric.buildActivity(LoginView.class, next).setup().get();
        for (int id : new int[]{R.id.domain_edit, R.id.userid_edit, R.id.pwd_edit, R.id.login_btn}) {
            View field = login.findViewById(id);
            assertNotNull(field);
            assertTrue(field.isShown());
        }
    }
}
