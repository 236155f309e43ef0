package com.ms.engage.reminderwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.ms.engage.R;
import com.ms.engage.ui.SignInForTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The reminders widget: placed while signed out it asks the user to sign in, and tapping its title opens the app. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    @Test
    public void signedOutItAsksToSignInAndItsTitleOpensTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        SignInForTests.freshProcess();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget_layout);
        shadowOf(Looper.getMainLooper()).idle();

        View widget = widgets.getViewFor(id);
        TextView title = widget.findViewById(R.id.title);
        assertEquals("AutoZone reminders", title.getText().toString());
        TextView empty = widget.findViewById(R.id.reminder_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Sign in to AutoZone to see your reminders.", empty.getText().toString());

        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("tapping the title opened nothing", opened);
        assertEquals(Autozone.class.getName(), opened.getComponent().getClassName());
    }
}
