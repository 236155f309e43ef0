/*
 * Drawer listener tied to one NavigationView, reacting only when the drawer that opened or closed
 * is that view. On close, it tells the view's MaterialBackOrchestrator to stop listening for back
 * callbacks. On open, it posts a UiThreadRunnable built from that orchestrator to the view's
 * message queue.
 */
package app.ui.internal;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import runnable.UiThreadRunnable;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class DrawerNavigationListener extends DrawerLayout.SimpleDrawerListener {
    public final NavigationView navigationView;
    public DrawerNavigationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
    @Override
    public final void onDrawerClosed(View view) {
        if (view == navigationView) {
            navigationView.A.stopListeningForBackCallbacks();
            if (navigationView.w && navigationView.v != 0) {
                navigationView.v = 0;
                navigationView.d(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        if (view == navigationView) {
            MaterialBackOrchestrator materialBackOrchestrator = navigationView.A;
            // Throws NullPointerException here, at open time, rather than later inside the posted
            // runnable.
            Objects.requireNonNull(materialBackOrchestrator);
            view.post(new UiThreadRunnable(materialBackOrchestrator, 6));
        }
    }
}
