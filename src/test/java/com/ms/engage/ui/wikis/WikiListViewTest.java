package com.ms.engage.ui.wikis;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wikis: the screen opens on the All tab, which lists the company's wikis from the cache. */
@RunWith(RobolectricTestRunner.class)
public class WikiListViewTest {

    @After
    public void emptyTheCache() {
        Cache.masterPostList.remove(Constants.ALL_WIKIS_ID);
        Cache.isAllWikiParse = false;
    }

    @Test
    public void theAllTabListsTheWikis() {
        Post all = new Post(Constants.ALL_WIKIS_ID, "Recent");
        all.posts.add(new Post("w1", "Safety handbook"));
        all.posts.add(new Post("w2", "Store opening"));
        Cache.masterPostList.put(all.id, all);
        Cache.isAllWikiParse = true; // loaded already: no refresh

        WikiListView wikis = Robolectric.buildActivity(WikiListView.class).setup().get();
        ScreenText.settle();

        ScreenText.assertShows(wikis, "Safety handbook");
        ScreenText.assertShows(wikis, "Store opening");
    }
}
