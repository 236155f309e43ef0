package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview of an alert template: its title and text as readers will see them, under the alert label. */
@RunWith(RobolectricTestRunner.class)
public class PostPreviewTest {

    @Test
    public void anAlertTemplateIsPreviewedWithItsTitleTextAndLabel() {
        // As the alert templates of the post composer open it (PostTemplateFragment).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostPreview.class)
                .putExtra(Constants.ANNOUNCEMENT, false).putExtra(Constants.MUST_READ, false).putExtra("is_alert", true)
                .putExtra("name", "Store closing early").putExtra("description", "<p>The store closes at <b>4 pm</b> today.</p>");
        PostPreview screen = Robolectric.buildActivity(PostPreview.class, intent).setup().get();

        ScreenText.assertShows(screen, "Store closing early");
        assertEquals("The store closes at 4 pm today.", screen.binding.postShortDesc.getText().toString().trim());
        assertEquals(View.VISIBLE, screen.binding.alertTxt.getVisibility());
        assertEquals(View.GONE, screen.binding.mustreadTxt.getVisibility());
    }
}
