/*
 * Slides ListView rows from their old places to their new ones after the list content changes.
 * Before the next draw, it compares each visible row's top with the top saved in topPositions
 * under the same item id. It then starts the row at the old offset and animates it back to zero
 * over 300 ms. The caller must fill topPositions before the change.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import java.util.HashMap;

public final class ListPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MessageListAdapter adapter;
    public final ViewTreeObserver viewTreeObserver;
    public final ListView listView;
    public final HashMap topPositions;

    public ListPreDrawListener(MessageListAdapter messageListAdapter, ViewTreeObserver viewTreeObserver, ListView listView, HashMap hashMap) {
        this.adapter = messageListAdapter;
        this.viewTreeObserver = viewTreeObserver;
        this.listView = listView;
        this.topPositions = hashMap;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the animation runs once, for this layout pass only.
        this.viewTreeObserver.removeOnPreDrawListener(this);
        ListView listView = this.listView;
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // Animate each visible row from its previous top to its new position
        for (int i = 0; i < childCount; i++) {
            View childAt = listView.getChildAt(i);
            long itemId = this.adapter.getItemId(firstVisiblePosition + i);
            // get() boxes itemId to a Long, so the map's keys must be Long ids; Integer keys would
            // never match.
            Integer num = (Integer) this.topPositions.get(itemId);
            int top = childAt.getTop();
            // Rows with no saved top, or rows that did not move, are left alone; a row saved at
            // 100 that is now at 40 starts at translation 60 and slides to 0.
            if (num != null && num.intValue() != top) {
                childAt.setTranslationY(num.intValue() - top);
                childAt.animate().setDuration(300).translationY(0.0f);
            }
        }
        // Cleared so old positions cannot affect the next change; returning true lets this frame
        // draw.
        this.topPositions.clear();
        return true;
    }
}
