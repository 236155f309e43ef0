/*
 * Lets a row slide left to show a menu laid out beyond its right edge. The row's own scrollX is
 * the reveal: 0 shows only the content, the menu's measured width shows all of the menu.
 * onInterceptTouchEvent takes over a mostly horizontal drag past the touch slop, onTouchEvent
 * follows the finger within that range and settles open or shut on release, and the OverScroller
 * animates that through computeScroll. The children are found by id after inflation; without a
 * menu child the row never swipes.
 */
package com.ms.engage.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.ms.engage.R;

/**
 * A list row whose action menu (child {@code smMenuView}) sits beside its content (child
 * {@code smContentView}) and is revealed by swiping the row to the left.
 */
public class SwipeMenuLayout extends FrameLayout {

    /** When true the menu is made as tall as the content row. */
    public boolean shouldResizeMenu;

    private View contentView;
    private View menuView;
    /**
     * Pixels a finger must move before a drag counts, from the platform's view configuration.
     */
    private final int touchSlop;
    private final OverScroller scroller;
    /**
     * Where the gesture started; the distances from here decide whether the row takes the drag.
     */
    private float downX;
    private float downY;
    /**
     * Last x seen; each move scrolls by the change since it.
     */
    private float lastX;
    /**
     * True once the row has taken a horizontal drag; on release it decides between settling the
     * menu and passing the event on.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(R.id.smContentView);
        menuView = findViewById(R.id.smMenuView);
    }

    public View getMenuView() {
        return menuView;
    }


    /**
     * Zero without a menu or before it is measured, which leaves the scroll range empty.
     */
    private int menuWidth() {
        return menuView == null ? 0 : menuView.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        // Open means scrolled by at least the full menu width, so a row partway through its
        // animation counts as closed.
        return menuView != null && getScrollX() >= menuWidth() && menuWidth() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the usual pass the menu is measured again with an unbounded width: with
        // shouldResizeMenu exactly the content's height, otherwise at most its own height from the
        // first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menuView != null && contentView != null && menuView.getVisibility() != GONE) {
            int height = shouldResizeMenu ? contentView.getMeasuredHeight() : menuView.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, shouldResizeMenu ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (menuView != null && menuView.getVisibility() != GONE) {
            // The menu waits just past the right edge; scrolling the row reveals it.
            int width = right - left;
            int menuTop = getPaddingTop();
            // Placed at x equal to the row's width, so a scrollX equal to the menu's width brings
            // it fully into view at the right end.
            menuView.layout(width, menuTop, width + menuView.getMeasuredWidth(), menuTop + menuView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // A new gesture starts undragged, and a running open or close animation is stopped
                // so the finger takes over from the current scroll.
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Taken only when the move is past the slop and more across than down, so vertical
                // list scrolling still wins; the parent is then told not to intercept the rest.
                if (menuView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu.
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Also checked here because the row receives the moves itself when it returned
                // true on ACTION_DOWN, with no child having taken the touch.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left raises scrollX, clamped to 0..menuWidth: at scrollX 50,
                    // a move from x 300 to 280 gives 70.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Settles by the halfway mark: with a 200 px menu, releasing at scrollX 101
                    // opens it and at 100 closes it.
                    if (getScrollX() > menuWidth() / 2) {
                        smoothOpenMenu();
                    } else {
                        smoothCloseMenu();
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothOpenMenu() {
        // Animates from the current scroll by the distance still left, so it works from any
        // partial position; postInvalidateOnAnimation starts the computeScroll loop.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    public void smoothCloseMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
