package com.ms.engage.widget.swipeexpandablelistview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A row of a swipe list: its content over its menu. Swiping moves the content aside to show the
 * menu at the row's end (or at its start when the menu sticks to the left).
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int ANIMATION_MS = 200;

    private final View contentView;
    private final SwipeMenuView menuView;
    private final boolean menuAtStart;
    private boolean open;

    public SwipeMenuLayout(Context context, View contentView, SwipeMenuView menuView, boolean menuAtStart) {
        super(context);
        this.contentView = contentView;
        this.menuView = menuView;
        this.menuAtStart = menuAtStart;
        setLayoutParams(new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (menuView != null) {
            LayoutParams menuParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    (menuAtStart ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
            addView(menuView, menuParams);
            menuView.setVisibility(INVISIBLE);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public boolean isOpen() {
        return open;
    }

    private int direction() {
        return menuAtStart ? 1 : -1;
    }

    private int menuWidth() {
        return menuView == null ? 0 : menuView.getMenuWidth();
    }

    /** Follows the finger: dx pixels of swipe from the closed position (or the open one). */
    public void swipe(float dx) {
        if (menuView == null) {
            return;
        }
        menuView.setVisibility(VISIBLE);
        float start = open ? direction() * menuWidth() : 0f;
        float x = start + dx;
        float max = menuWidth();
        x = menuAtStart ? Math.max(0f, Math.min(max, x)) : Math.min(0f, Math.max(-max, x));
        contentView.setTranslationX(x);
    }

    /** Settles open when swiped past half the menu, closed otherwise. */
    public void settle() {
        if (Math.abs(contentView.getTranslationX()) > menuWidth() / 2f) {
            smoothOpenMenu();
        } else {
            smoothCloseMenu();
        }
    }

    public void smoothOpenMenu() {
        if (menuView == null || menuWidth() == 0) {
            return;
        }
        menuView.setVisibility(VISIBLE);
        open = true;
        contentView.animate().translationX(direction() * menuWidth()).setDuration(ANIMATION_MS).start();
    }

    public void smoothCloseMenu() {
        open = false;
        contentView.animate().translationX(0f).setDuration(ANIMATION_MS)
                .withEndAction(() -> {
                    if (!open && menuView != null) {
                        menuView.setVisibility(INVISIBLE);
                    }
                }).start();
    }

    /** Closes at once, without animation (a reused row). */
    public void closeMenu() {
        open = false;
        contentView.animate().cancel();
        contentView.setTranslationX(0f);
        if (menuView != null) {
            menuView.setVisibility(INVISIBLE);
        }
    }
}
