package app.ui.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.c;
import androidx.appcompat.view.menu.d_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.N;
import androidx.core.view.ActionProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.internal.ContextUtils;
import com.google.android.material.internal.WindowUtils;
import com.google.android.material.navigation.NavigationView;
import com.ms.engage.tour.MaterialShowcaseView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mode picks the target: 0 NavigationView, 1 and 2 menu popups, 3 ActivityChooserView, 4
 * AppCompatSpinner, 5 N, 6 ShimmerFrameLayout, and any other value MaterialShowcaseView.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int mode;
    public GlobalLayoutHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onGlobalLayout() {
        switch (mode){
            case 0:
                NavigationView view = (NavigationView) target;
                view.getLocationOnScreen(view.q);
                // The top scrim is drawn only when the view starts at screen y 0.
                boolean top = view.q[1] == 0;
                view.n.setBehindStatusBar(top);
                view.setDrawTopInsetForeground(top && view.isTopInsetScrimEnabled());
                int left = view.q[0];
                // Left also counts when the view sits exactly its width off-screen, for example
                // width 300 at x -300.
                boolean drawLeft = left == 0 || view.getWidth() + left == 0;
                view.setDrawLeftInsetForeground(drawLeft);
                Activity activity = ContextUtils.getActivity(view.getContext());
                if (activity != null) {
                    Rect bounds = WindowUtils.getCurrentWindowBounds(activity);
                    // Example: window height 2000, view height 1800 and y 200 put the view's
                    // bottom on the window's bottom.
                    boolean bottom = bounds.height() - view.getHeight() == view.q[1];
                    // A fully transparent navigation bar colour turns the bottom scrim off.
                    boolean drawBottom = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    view.setDrawBottomInsetForeground(bottom && drawBottom && view.isBottomInsetScrimEnabled());
                    // Right is true when x equals the window width, or when the view's right edge
                    // meets the window's right edge.
                    boolean drawRight = bounds.width() == view.q[0] || bounds.width() - view.getWidth() == view.q[0];
                    view.setDrawRightInsetForeground(drawRight);
                }
                break;
            case 1:
                d_2 popup = (d_2) target;
                if (!popup.isShowing()) {
                    return;
                }
                ArrayList<c> menuItems = popup.n;
                // An empty list, or a modal first popup, leaves everything as it is.
                if (menuItems.size() <= 0 || ((c) menuItems.get(0)).a.isModal()) {
                    return;
                }
                View anchor = popup.u;
                // A missing or hidden anchor dismisses the popup instead of re-showing it at a
                // stale position.
                if (anchor == null || !anchor.isShown()) {
                    popup.dismiss();
                    return;
                }
                Iterator<c> menuItem = menuItems.iterator();
                while (menuItem.hasNext()) {
                    ((c) menuItem.next()).a.show();
                }
                break;
            case 2:
                n_2 popup1 = (n_2) target;
                // Only a showing, non-modal popup is repositioned, and only while its anchor is
                // still shown.
                if (popup1.isShowing() && !popup1.n.isModal()) {
                    View anchor1 = popup1.s;
                    if (anchor1 != null && anchor1.isShown()) {
                        popup1.n.show();
                    } else {
                        popup1.dismiss();
                    }
                }
                break;
            case 3:
                ActivityChooserView view1 = (ActivityChooserView) target;
                if (view1.isShowingPopup()) {
                    // A hidden chooser closes its popup. A shown one re-shows it and reports the
                    // sub-UI as visible.
                    if (!view1.isShown()) {
                        view1.b().dismiss();
                    } else {
                        view1.b().show();
                        ActionProvider actionProvider = view1.p;
                        if (actionProvider != null) {
                            actionProvider.subUiVisibilityChanged(true);
                        }
                    }
                }
                break;
            case 4:
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // The text direction and alignment are pushed only while the popup is closed.
                if (!spinner.g.isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.g.c(textDirection, textAlignment);
                }
                // Runs once only
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 5:
                N present = (N) target;
                View anchor2 = present.S;
                // The popup stays only while the anchor is attached and some part of it is visible
                // on screen; otherwise it is dismissed.
                if (anchor2.isAttachedToWindow() && present.S.getGlobalVisibleRect(present.Q)) {
                    present.f();
                    N.e(present);
                    return;
                }
                present.dismiss();
                break;
            case 6:
                ShimmerFrameLayout frameLayout = (ShimmerFrameLayout) target;
                // Read before a() runs, so the restart decision uses the state from before that
                // call.
                boolean isAnimationStarted = frameLayout.s;
                frameLayout.a();
                if (frameLayout.i || isAnimationStarted) {
                    frameLayout.startShimmerAnimation();
                }
                break;
            default:
                MaterialShowcaseView showcaseView = (MaterialShowcaseView) target;
                // Re-applies the current target after every layout pass.
                showcaseView.setTarget(showcaseView.target);
        }
    }
}
