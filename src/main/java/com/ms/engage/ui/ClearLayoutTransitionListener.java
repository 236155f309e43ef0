/*
 * Layout-transition listener that removes the container's LayoutTransition once any transition on
 * it ends, so only the first animated change runs and later child changes apply without animation.
 */
package com.ms.engage.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ClearLayoutTransitionListener implements LayoutTransition.TransitionListener {
    public final int classId;

    public ClearLayoutTransitionListener(int classId) {
        this.classId = classId;
    }

    @Override // android.animation.LayoutTransition.TransitionListener
    public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        // The switch has only a default branch, so every classId value clears the transition;
        // classId does not change what happens here.
        switch (this.classId) {
            default:
                container.setLayoutTransition(null);
                return;
        }
    }

    @Override // android.animation.LayoutTransition.TransitionListener
    public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        switch (this.classId) {
            default:
                return;
        }
    }
}
