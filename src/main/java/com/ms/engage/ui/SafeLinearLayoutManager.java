/*
 * LinearLayoutManager for the compose screen's list that absorbs an IndexOutOfBoundsException
 * thrown while laying out children, instead of letting it propagate.
 */
package com.ms.engage.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    public final MAComposeScreen composeScreen;
    public SafeLinearLayoutManager(MAComposeScreen composeScreen, Context mContext) {
        super(mContext);
        this.composeScreen = composeScreen;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state){
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException exception){
            // Layout ran against stale adapter data; hand off to the screen's view
            if (composeScreen.recyclerView != null) {
                // Posting defers the RefreshRunnable until the current layout pass has unwound;
                // when the screen has no recyclerView nothing is posted and the exception is
                // simply dropped.
                composeScreen.recyclerView.post(new RefreshRunnable(this, 1));
            }
        }
    }
}
