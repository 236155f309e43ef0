package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows and hides the BottomNavigationView on nested scrolling
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    /**
     * Shared by every instance; while true, downward scrolls leave the bar in place, but upward
     * scrolls still show it.
     */
    public static boolean scrollDisable = false;

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, final BottomNavigationView child, View dependency) {
        // Any FrameLayout sibling counts as a dependency, which makes the coordinator lay the bar
        // out after it.
        return dependency instanceof FrameLayout;
    }

    /**
     * Only vertical nested scrolls are handled
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Horizontal or mixed-axis scrolls return false, so this behavior gets no pre-scroll calls
        // for them.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * Shows the bottomNavigationView when scrolling up and hides it when scrolling down.
     * Hiding is skipped while the static scrollDisable flag is set, so other objects can override this behavior
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final BottomNavigationView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Negative dy is an upward scroll; dy of 0 changes nothing.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0 && !scrollDisable) {
            // Moves the bar down by its own height so it sits just below its resting place;
            // consumed is left alone, so the scroll still reaches the target.
            child.animate().translationY(child.getHeight());
        }
    }

    /**
     * Animates the bottomNavigationView back into view
     */
    @SuppressLint("RestrictedApi")
    public void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }
}
