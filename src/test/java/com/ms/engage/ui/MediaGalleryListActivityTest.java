package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.MediaGalleryItem;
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
        Cache.filterCategoryModelArrayList.clear();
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

        // the count read once the answer is in (the app's threads fill the list after the first tile shows)
        assertTrue("the PDF is not shown", SignedInRun.waitFor(() -> ScreenText.shows(gallery, "PDF")
                && Cache.mainMediaGalleryItems.size() == 2));
    }

    /** The header's title reads in the header's title colour on the gallery's theme-coloured app bar (it was grey on blue). */
    @Test
    public void theTitleReadsOnTheThemeColouredHeader() throws Exception {
        run.signIn();
        run.startPushRestored();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MediaGalleryListActivity.class);
        open.putExtra("from_side_navigation", true);
        MediaGalleryListActivity gallery = Robolectric.buildActivity(MediaGalleryListActivity.class, open).setup().get();
        android.widget.TextView title = SignedInRun.laidOut(gallery).findViewById(R.id.activity_title);
        assertEquals(androidx.core.content.ContextCompat.getColor(gallery, R.color.header_bar_title_txt_color), title.getCurrentTextColor());
    }

    /** The header's filter glyph opens the filters the server offers: the media types the gallery holds. */
    @Test
    public void theFilterListsTheGallerysMediaTypes() throws Exception {
        MediaGalleryListActivity gallery = galleryWith("Safety briefing.pdf", "PDF", 1000L);

        SignedInRun.laidOut(gallery).findViewWithTag(R.drawable.feed_filter).performClick();
        MediaFilterActivity filters = run.open(Robolectric.buildActivity(MediaFilterActivity.class, SignedInRun.nextStarted(gallery)).setup()).get();
        assertTrue("the filters are not listed", SignedInRun.waitFor(() -> ScreenText.shows(filters, "Media type")));
        android.view.View row = SignedInRun.find(filters.getWindow().getDecorView(), "Media type");
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        assertTrue("the media types are not listed", SignedInRun.waitFor(() -> ScreenText.shows(filters, "PDF")));
    }

    /** Back from a filter's choices lists the filters again (the list came back empty). */
    @Test
    public void backFromAFiltersChoicesListsTheFiltersAgain() throws Exception {
        MediaGalleryListActivity gallery = galleryWith("Safety briefing.pdf", "PDF", 1000L);

        SignedInRun.laidOut(gallery).findViewWithTag(R.drawable.feed_filter).performClick();
        MediaFilterActivity filters = run.open(Robolectric.buildActivity(MediaFilterActivity.class, SignedInRun.nextStarted(gallery)).setup()).get();
        assertTrue("the filters are not listed", SignedInRun.waitFor(() -> ScreenText.shows(filters, "Media type")));
        android.view.View row = SignedInRun.find(filters.getWindow().getDecorView(), "Media type");
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        assertTrue("the media types are not listed", SignedInRun.waitFor(() -> ScreenText.shows(filters, "PDF")));

        filters.getOnBackPressedDispatcher().onBackPressed();
        // the filters' own list, and the header names the filters again
        assertTrue("the filters are not listed again", SignedInRun.waitFor(() -> {
            androidx.fragment.app.Fragment list = filters.getSupportFragmentManager().findFragmentByTag(MediaFilterFragment.TAG);
            return list != null && list.getView() != null && SignedInRun.shows(list.getView(), "Media type");
        }));
        assertTrue("the header still names the filter", ScreenText.shows(filters, "Filter"));
    }

    /** A photo's tile opens it in the image viewer, named in its header. */
    @Test
    public void aPhotosTileOpensItInTheImageViewer() throws Exception {
        MediaGalleryListActivity gallery = galleryWith("Dock 4.jpg", "Image", 2000L);
        assertTrue("the photo is not shown", SignedInRun.waitFor(() -> tile(SignedInRun.laidOut(gallery)) != null));

        tile(gallery.getWindow().getDecorView()).performClick();
        Intent opened = SignedInRun.nextStarted(gallery);
        assertEquals(ImagePageViewerActivity.class.getName(), opened.getComponent().getClassName());
        ImagePageViewerActivity viewer = Robolectric.buildActivity(ImagePageViewerActivity.class, opened).setup().get();
        assertFalse("the viewer closed", viewer.isFinishing());
        assertEquals("Dock 4.jpg", viewer.attachments.get(0).name);
        // a drawee has no size of its own before its image comes: the photo's view fills the page
        android.view.View photo = SignedInRun.laidOut(viewer).findViewById(R.id.image_view);
        assertTrue("the photo's view stays hidden", photo.isShown() && photo.getHeight() >= viewer.viewPager.getHeight() / 2);
    }

    /** A video's tile shows the play glyph and the tile's menu button its glyph. */
    @Test
    public void aVideosTileShowsItsPlayAndMenuGlyphs() throws Exception {
        MediaGalleryListActivity gallery = galleryWith("Unloading.mp4", "Video", 2000L);
        assertTrue("the video is not shown", SignedInRun.waitFor(() -> tile(SignedInRun.laidOut(gallery)) != null));

        // the tile's image frame and the line under it
        android.view.View item = (android.view.View) tile(gallery.getWindow().getDecorView()).getParent().getParent();
        assertTrue("no play glyph", ScreenText.showsUnder(item, gallery.getString(R.string.far_fa_play)::contentEquals));
        assertTrue("no menu glyph", ScreenText.showsUnder(item, gallery.getString(R.string.far_fa_ellipsis_v)::contentEquals));
    }

    /** The tile's menu, Pin it: the server keeps the pin, the tile shows the pin glyph and its menu offers the unpin. */
    @Test
    public void anItemPinnedFromItsMenuShowsItsPin() throws Exception {
        MediaGalleryListActivity gallery = galleryWith("Dock 4.jpg", "Image", 2000L);
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the photo is not shown", SignedInRun.waitFor(() -> tile(SignedInRun.laidOut(gallery)) != null));

        android.view.View item = (android.view.View) tile(gallery.getWindow().getDecorView()).getParent().getParent();
        item.findViewById(R.id.more_action_menu).performClick();
        // the menu's row, as a finger taps it in its list
        android.view.View row = SignedInRun.find(latestPopup(), "Pin it");
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.AdapterView<?> rows = (android.widget.AdapterView<?>) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), rows.getItemIdAtPosition(rows.getPositionForView(row)));

        assertTrue("the server kept no pin", SignedInRun.waitFor(() -> Boolean.TRUE.equals(acme.mediaPage("", "", 1, 20).get(0).get("is_pinned"))));
        assertTrue("the tile shows no pin", SignedInRun.waitFor(() -> {
            android.view.View shown = tile(SignedInRun.laidOut(gallery));
            return shown != null && ((android.view.View) shown.getParent().getParent()).findViewById(R.id.pinned_view).isShown();
        }));
        ((android.view.View) tile(gallery.getWindow().getDecorView()).getParent().getParent()).findViewById(R.id.more_action_menu).performClick();
        assertTrue("the menu offers no unpin", ScreenText.showsUnder(latestPopup(), gallery.getString(R.string.str_unwatch)::contentEquals));
    }

    /** Ann signs in, Bob has put this item in the gallery, and she opens Media Gallery from the menu. */
    private MediaGalleryListActivity galleryWith(String name, String kind, long time) throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addMedia(acme.user("bob@acme.test"), name, kind, "", time);
        run.startPushRestored();
        Intent open = SignedInRun.fromMenu(run.open(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class,
                run.landOn("D")).setup()).get(), "Media Gallery", MediaGalleryListActivity.class);
        return Robolectric.buildActivity(MediaGalleryListActivity.class, open).setup().get();
    }

    /** The popup window shown last (a tile's menu), laid out. */
    private static android.view.View latestPopup() {
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ScreenText.settle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return popup;
    }

    /** The tile (R.id.media_item_container) of a gallery item that shows on screen. */
    private static android.view.View tile(android.view.View root) {
        if (root.getId() == R.id.media_item_container && root.getTag() instanceof MediaGalleryItem && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = tile(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
