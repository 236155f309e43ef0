package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wiki opened from the wiki list: the cached wiki is shown under its title with its author while it reloads. */
@RunWith(RobolectricTestRunner.class)
public class NewReaderPostDetailActivityTest {

    @After
    public void forgetTheWiki() {
        Cache.masterPostList.remove("5120");
    }

    @Test
    public void aCachedWikiShowsItsTitleAndAuthor() {
        Post wiki = new Post("5120");
        wiki.name = "Opening checklist";
        wiki.type = 3;
        wiki.creatorName = "Bob Ray";
        Cache.masterPostList.put(wiki.id, wiki);

        // As the wiki list opens a wiki (BaseWikiListFragment).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewReaderPostDetailActivity.class)
                .putExtra("id", "5120").putExtra("type", 3).putExtra("post_type", "W").putExtra("isFromLink", true)
                .putExtra("headertitle", "Opening checklist").putExtra("showHeaderBar", true);
        NewReaderPostDetailActivity screen = Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        ScreenText.assertShows(screen, "Opening checklist");
        ScreenText.assertShows(screen, "Bob Ray");
    }
}
