/*
 * A Robolectric test fills the static post cache by hand, marks it as parsed, and opens the posts
 * screen with no server, so the All tab renders straight from the cache. The texts helper flattens
 * a row's text views into one string, so a title can be found whatever the row's layout.
 */
package com.ms.engage.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;
import com.ms.engage.ui.PostListView;
import com.ms.engage.ui.SignedInRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The posts screen opens on All posts, listing the posts the app holds. */
@RunWith(RobolectricTestRunner.class)
public class AllPostV2FragmentTest {

    /**
     * This is a depth-first walk. A TextView yields its text plus a newline, a ViewGroup yields
     * its children's texts in child order, and any other view yields an empty string. For example,
     * a row holding a title view and then a date view gives "title\ndate\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void theAllTabListsTheHeldPostsByTitle() {
        Cache.allPostV2.clear();
        Cache.allPostV2.add(new Post("501", "Holiday opening hours"));
        Cache.allPostV2.add(new Post("502", "New safety checklist"));
        // The parsed flag is set together with the two posts, so the cache looks loaded when the
        // screen opens.
        Cache.isAllPostParseV2 = true;

        PostListView screen = Robolectric.buildActivity(PostListView.class).setup().get();
        // Tasks queued on the main looper are run, so the fragment and its adapter have bound
        // their rows before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        AllPostV2Fragment all = (AllPostV2Fragment) screen.getCurrentFragment();
        RecyclerView list = all.getView().findViewById(R.id.postsList);
        // The check is at least two rather than exactly two, which allows adapter items beyond the
        // two held posts.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertTrue(texts(SignedInRun.row(list, 0)).contains("Holiday opening hours"));
        assertTrue(texts(SignedInRun.row(list, 1)).contains("New safety checklist"));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
