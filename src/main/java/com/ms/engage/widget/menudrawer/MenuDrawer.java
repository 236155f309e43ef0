/*
 * A FrameLayout holding two children: a full-size content container and, on top of it, a menu
 * container 80% of the display wide at the left edge. openMenu and closeMenu animate the menu's
 * translationX between minus its width and 0, moving drawerState through OPENING or CLOSING to
 * OPEN or CLOSED. While open, touches to the right of the menu are taken from the content and
 * close it on lift. The selected index is static, so each MenuDrawer reads and writes the same
 * value.
 */
package com.ms.engage.widget.menudrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The app's side navigation: a menu panel that slides in over the screen's content from the
 * left edge. The selected menu entry is shared by all screens (static), so every drawer shows
 * the same entry as active.
 */
public class MenuDrawer extends FrameLayout {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_DRAGGING = 2;
    public static final int STATE_OPENING = 4;
    public static final int STATE_OPEN = 8;

    private static final int ANIMATION_DURATION = 250;

    /** True when the selected entry is a shortcut rather than a menu model. */
    public static boolean isShortCutSelected;

    /**
     * -1 means no entry is selected.
     */
    private static int selectedIndex = -1;

    private final FrameLayout contentContainer;
    private final FrameLayout menuContainer;
    private View menuView;
    private View activeView;
    private int drawerState = STATE_CLOSED;
    private ValueAnimator animator;

    public MenuDrawer(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        menuContainer = new FrameLayout(context);
        // Added first, so the menu container added next is drawn above it.
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Taken once here from the display: a 1080 px wide display gives an 864 px menu.
        int menuWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        addView(menuContainer, new LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden until first opened; animateTo treats a hidden menu as sitting at minus its width.
        menuContainer.setVisibility(View.INVISIBLE);
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Puts the screen's own view under the menu. */
    public void setContentView(View view) {
        // Replaces any earlier content view, so only one is shown.
        contentContainer.removeAllViews();
        contentContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the view shown in the sliding panel. */
    public void setMenuView(View view) {
        menuView = view;
        menuContainer.removeAllViews();
        menuContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getMenuView() {
        return menuView;
    }

    /** Marks the menu row of the selected entry. */
    public void setActiveView(View view, int position) {
        View old = activeView;
        activeView = view;
        // Passing the row already active keeps it activated; passing null only clears the old row.
        if (old != null && old != view) {
            old.setActivated(false);
        }
        if (view != null) {
            view.setActivated(true);
        }
        invalidate();
    }

    public int getDrawerState() {
        return drawerState;
    }

    public void toggleMenu() {
        // An opening menu counts as open, so toggling mid-opening closes it; a closing one counts
        // as closed and reopens.
        if (drawerState == STATE_OPEN || drawerState == STATE_OPENING) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public void openMenu() {
        animateTo(true);
    }

    public void closeMenu() {
        animateTo(false);
    }

    private void animateTo(final boolean open) {
        if (animator != null) {
            // The cancelled animation's end listener sees its flag and leaves drawerState alone,
            // so this new animation decides the state.
            animator.cancel();
        }
        float width = menuContainer.getLayoutParams().width;
        // A visible menu starts from where it is now, even mid-slide; a hidden one from
        // off-screen. With width 864, opening a menu caught at -432 animates -432 to 0.
        float from = menuContainer.getVisibility() == View.VISIBLE ? menuContainer.getTranslationX() : -width;
        float to = open ? 0f : -width;
        // Already there: the state and visibility are set at once, with no animation.
        if (from == to) {
            drawerState = open ? STATE_OPEN : STATE_CLOSED;
            menuContainer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        drawerState = open ? STATE_OPENING : STATE_CLOSING;
        // Visible during both directions so the slide shows; it is hidden again only when a close
        // finishes.
        menuContainer.setVisibility(View.VISIBLE);
        menuContainer.setTranslationX(from);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> menuContainer.setTranslationX((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // On cancel both onAnimationCancel and onAnimationEnd run; this flag keeps the
            // cancelled run from overwriting the newer run's state.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                drawerState = open ? STATE_OPEN : STATE_CLOSED;
                if (!open) {
                    menuContainer.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.start();
    }

    /** While the menu is open, a touch on the content beside it closes the menu. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a fully open menu takes over touches beyond its right edge, so the content never
        // gets them.
        if (drawerState == STATE_OPEN && ev.getX() > menuContainer.getRight()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (drawerState == STATE_OPEN && ev.getX() > menuContainer.getRight()) {
            // The whole gesture is consumed, and the menu closes only when the finger lifts.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
