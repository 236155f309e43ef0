/*
 * One test builds a ReactionView over six emoticons, with a listener that records each action
 * string it receives. It then sends a single ACTION_UP at the emoticon row's top-left corner, with
 * no ACTION_DOWN before it. Exactly one pick must be recorded, and it must be the first title,
 * "Like".
 */
package com.ms.engage.widget.reactions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ms.engage.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactionViewTest {

    @Test
    public void releasingOnAnEmoticonHandsItsTitleToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReactionView.Emoticon> emoticons = new ArrayList<>();
        // One title contains a line break, so a multi-line title is part of the set.
        for (String title : new String[]{"Like", "Super\nLike", "HaHa", "Yay", "Wow", "Sad"}) {
            emoticons.add(new ReactionView.Emoticon(title, android.R.drawable.star_on, android.R.color.white));
        }
        List<String> picked = new ArrayList<>();
        ReactionView view = new ReactionView(activity, emoticons, (action, emoticon) -> picked.add(action), -1);
        LinearLayout row = view.findViewById(AppResources.id.container_emoticons);

        long now = SystemClock.uptimeMillis();
        // The arguments are down time, event time, action, x 0, y 0 and meta state 0.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));

        assertEquals(1, picked.size());
        assertEquals("Like", picked.get(0));
    }
}
