package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The media gallery: the company's media, asked from the server, one tile each; a PDF is labelled so. */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryListActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        Cache.mainMediaGalleryItems.clear();
    }

    @Test
    public void showsTheCompanysMedia() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addMedia(bob, "Safety briefing.pdf", "PDF", "", 1000L);
        acme.addMedia(bob, "Dock 4.jpg", "Image", "", 2000L);
        acme.addMedia(bob, "Team photo.jpg", "Image", "41", 3000L);
        run.startPushRestored();

        // Nothing in the app names this screen; it is opened as a module of the side navigation.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MediaGalleryListActivity.class);
        open.putExtra("from_side_navigation", true);
        MediaGalleryListActivity gallery = Robolectric.buildActivity(MediaGalleryListActivity.class, open).setup().get();

        assertTrue("the PDF is not shown", SignedInRun.waitFor(() -> ScreenText.shows(gallery, "PDF")));
        assertEquals(2, Cache.mainMediaGalleryItems.size());
    }
}
