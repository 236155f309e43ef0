package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MARecentGifTable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Attaching a GIF to a post, as the post composer opens the GIF picker (fromShare): the recently used GIFs are
 * listed, and the one picked is previewed and handed back as a GIF attachment; the GIF service's trending GIFs are
 * listed and a search finds them by tag.
 */
@RunWith(RobolectricTestRunner.class)
public class GifListActivityTest {

    @Test
    public void aRecentGifPickedGoesBackAsAGifAttachment() throws Exception {
        ScreenText.startPushService();
        SQLiteDatabase db = new DBManager(ApplicationProvider.getApplicationContext()).getWritableDatabase();
        MARecentGifTable.addRecord(db, "https://media.example.com/thumbs-up.gif", "https://media.example.com/thumbs-up-small.gif");
        db.close();

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), GifListActivity.class);
        open.putExtra("fromShare", true);
        GifListActivity picker = Robolectric.buildActivity(GifListActivity.class, open).setup().get();

        picker.findViewById(AppResources.ViewIds.img_recent).performClick();
        assertTrue("the recent GIFs are not listed", SignedInRun.waitFor(() -> laidOut(picker) && page(picker) != null
                && page(picker).adapter != null && page(picker).adapter.getItemCount() == 1));

        // a tap on the GIF in the grid (the grid's item click), where it shows
        assertTrue("the recent GIF does not show", page(picker).recyclerView.getChildAt(0).isShown()
                && page(picker).recyclerView.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        new TabConfigurator(page(picker), 14).onItemClick(page(picker).recyclerView.getChildAt(0), 0);
        ScreenText.settle();
        picker.findViewById(AppResources.ViewIds.txt_send).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<?> sent = (ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra("captured_list");
        assertNotNull(sent);
        assertEquals(1, sent.size());
        CustomGalleryItem gif = (CustomGalleryItem) sent.get(0);
        assertEquals("https://media.example.com/thumbs-up.gif", gif.sdcardPath);
        assertEquals("image/gif", gif.mimeType);
    }

    @Test
    public void theGifServicesTrendingGifsAreListedAndASearchFindsThemByTag() throws Exception {
        // the GIF service (the stand-in on this machine, set as the app's GIF service address) keeps three GIFs
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.server.store.addGif("Cat waves", "https://media.example.com/cat-waves.gif", "https://media.example.com/cat-waves-s.gif", "cat", "hello");
            run.server.store.addGif("Dog runs", "https://media.example.com/dog-runs.gif", "https://media.example.com/dog-runs-s.gif", "dog");
            run.server.store.addGif("Sleepy kitten", "https://media.example.com/kitten.gif", "https://media.example.com/kitten-s.gif", "Cat", "sleep");
            ScreenText.startPushService();
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), GifListActivity.class);
            open.putExtra("fromShare", true);
            GifListActivity picker = Robolectric.buildActivity(GifListActivity.class, open).setup().get();
            assertTrue("the trending GIFs are not listed", SignedInRun.waitFor(() -> laidOut(picker) && page(picker) != null
                    && page(picker).adapter != null && page(picker).adapter.getItemCount() == 3));

            // Ann searches for "cat": the two GIFs tagged so, newest first
            picker.binding.filterEditText.setText("cat");
            picker.binding.filterEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue("the search found other GIFs", SignedInRun.waitFor(() -> laidOut(picker) && picker.searchGifUrl.size() == 2
                    && page(picker) != null && page(picker).adapter != null && page(picker).adapter.getItemCount() == 2));
            assertEquals("https://media.example.com/kitten.gif", picker.searchGifUrl.get(0).originalUrl);
            assertEquals("https://media.example.com/cat-waves-s.gif", picker.searchGifUrl.get(1).smallUrl);
        }
    }

    /** The trending GIFs, fewer than a page, are kept: the picker opened again lists them from there. */
    @Test
    public void theTrendingGifsKeptAreListedWhenThePickerOpensAgain() throws Exception {
        Cache.gifUrl.clear();
        Cache.nextIndex = "";
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.server.store.addGif("Cat waves", "https://media.example.com/cat-waves.gif", "https://media.example.com/cat-waves-s.gif", "cat");
            run.server.store.addGif("Dog runs", "https://media.example.com/dog-runs.gif", "https://media.example.com/dog-runs-s.gif", "dog");
            ScreenText.startPushService();
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), GifListActivity.class).putExtra("fromShare", true);
            GifListActivity first = run.open(Robolectric.buildActivity(GifListActivity.class, open).setup()).get();
            assertTrue("the trending GIFs are not listed", SignedInRun.waitFor(() -> laidOut(first) && page(first) != null
                    && page(first).adapter != null && page(first).adapter.getItemCount() == 2));

            GifListActivity again = run.open(Robolectric.buildActivity(GifListActivity.class, open).setup()).get();
            assertTrue("the kept GIFs are not listed", SignedInRun.waitFor(() -> laidOut(again) && page(again) != null
                    && page(again).adapter != null && page(again).adapter.getItemCount() == 2));
        } finally {
            Cache.gifUrl.clear();
            Cache.nextIndex = "";
        }
    }

    /** Lets the picker's window lay itself out at the screen's size (its pages are made when the pager has a size). */
    private static boolean laidOut(GifListActivity picker) {
        ScreenText.settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return picker.getWindow().getDecorView().getWidth() > 0;
    }

    /** The grid page the picker shows. */
    private static GifGridfragment page(GifListActivity picker) {
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GifGridfragment && fragment.isResumed()) {
                return (GifGridfragment) fragment;
            }
        }
        return null;
    }
}
