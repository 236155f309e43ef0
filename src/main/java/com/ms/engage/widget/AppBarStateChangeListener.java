/*
 * Reduces the app bar's continuous vertical offsets to EXPANDED, COLLAPSED or IDLE, and calls the
 * subclass hook only when the state differs from the last one recorded, so repeated offsets in one
 * state fire a single callback.
 */
package com.ms.engage.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {EXPANDED, COLLAPSED, IDLE}

    /**
     * Starting at IDLE means the first offset of 0 reports EXPANDED.
     */
    public State currentState = State.IDLE;  // Default running State

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {              // expanded state
            if (this.currentState != State.EXPANDED)
                onStateChanged(appBarLayout, State.EXPANDED);
            this.currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {  // collapsed state
            if (this.currentState != State.COLLAPSED)
                onStateChanged(appBarLayout, State.COLLAPSED);
            this.currentState = State.COLLAPSED;
        } else {                                    // intermediate state
            if (this.currentState != State.IDLE)
                onStateChanged(appBarLayout, State.IDLE);
            this.currentState = State.IDLE;
        }
    }

    /**
     * Receives the new state before currentState is updated.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
