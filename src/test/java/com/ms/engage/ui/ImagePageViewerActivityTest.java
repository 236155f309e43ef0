/*
 * Robolectric test that builds the image viewer with the extras the documents list sends and
 * checks that it shows one page under the file's name.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image viewer, opened on an image file of the documents list. */
@RunWith(RobolectricTestRunner.class)
public class ImagePageViewerActivityTest {

    @Test
    public void anImageFileIsShownUnderItsName() {
        // As the documents list opens an image file (BaseDocsFragment).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImagePageViewerActivity.class)
                .putExtra("name", "rota-week-12.png").putExtra("docID", "4410")
                .putExtra("image_url", "https://acme.example/files/4410/rota-week-12.png").putExtra("fromChat", true);
        ImagePageViewerActivity screen = Robolectric.buildActivity(ImagePageViewerActivity.class, intent).setup().get();

        // The screen must stay open on these extras.
        assertFalse(screen.isFinishing());
        // One image gives the pager exactly one page.
        assertEquals(1, screen.viewPager.getAdapter().getCount());
        ScreenText.assertShows(screen, "rota-week-12.png");
        // No description was sent, so its area is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutDescription).getVisibility());
    }
}
