package com.ms.engage.widget.swipeexpandablelistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose rows can be swiped sideways to show buttons (made per row by a
 * {@link SwipeMenuExpandableCreator}); one row's menu is open at a time. A button press is told to
 * the listener with the row's positions, the row's menu and the button's id.
 */
public class SwipeMenuExpandableListView extends ExpandableListView {

    /** The menu shows at the row's end (the row is swiped towards its start). */
    public static final int STICK_TO_ITEM_RIGHT_SIDE = 0;
    /** The menu shows at the row's start. */
    public static final int STICK_TO_ITEM_LEFT_SIDE = 1;

    /** Told which button of which row's menu was pressed; true when the press was handled. */
    public interface OnMenuItemClickListenerForExpandable {
        boolean onMenuItemClick(int groupPosition, int childPosition, SwipeMenu menu, int index);
    }

    public interface OnMenuItemClickListener extends OnMenuItemClickListenerForExpandable {
    }

    private SwipeMenuExpandableCreator menuCreator;
    private OnMenuItemClickListenerForExpandable onMenuItemClickListener;
    private SwipeMenuExpandableListAdapter wrapperAdapter;
    private int menuStickTo = STICK_TO_ITEM_RIGHT_SIDE;
    private final int touchSlop;
    private float downX;
    private float downY;
    private SwipeMenuLayout touchedRow;
    private boolean swiping;
    private boolean ignoringGesture;

    public SwipeMenuExpandableListView(Context context) {
        this(context, null);
    }

    public SwipeMenuExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public SwipeMenuExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuExpandableCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public SwipeMenuExpandableCreator getMenuCreator() {
        return menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListenerForExpandable listener) {
        this.onMenuItemClickListener = listener;
    }

    /** Which side of a row its menu shows on ({@link #STICK_TO_ITEM_RIGHT_SIDE} or left). */
    public void setmMenuStickTo(int side) {
        menuStickTo = side;
    }

    boolean isMenuAtStart() {
        return menuStickTo == STICK_TO_ITEM_LEFT_SIDE;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (adapter instanceof BaseSwipeMenuExpandableListAdapter) {
            wrapperAdapter = new SwipeMenuExpandableListAdapter((BaseSwipeMenuExpandableListAdapter) adapter, this);
            super.setAdapter(wrapperAdapter);
        } else {
            wrapperAdapter = null;
            super.setAdapter(adapter);
        }
    }

    /** Opens the menu of the row at the list position (closing any other). */
    public void smoothOpenMenu(int position) {
        View row = getChildAt(position - getFirstVisiblePosition());
        if (row instanceof SwipeMenuLayout) {
            closeOpenMenu((SwipeMenuLayout) row);
            ((SwipeMenuLayout) row).smoothOpenMenu();
            if (wrapperAdapter != null) {
                wrapperAdapter.currentMenu = (SwipeMenuLayout) row;
            }
        }
    }

    private void closeOpenMenu(SwipeMenuLayout except) {
        if (wrapperAdapter != null && wrapperAdapter.currentMenu != null && wrapperAdapter.currentMenu != except) {
            wrapperAdapter.currentMenu.smoothCloseMenu();
            wrapperAdapter.currentMenu = null;
        }
    }

    void onMenuItemClicked(SwipeMenuView view, SwipeMenu menu, SwipeMenuItem item) {
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(view.getGroupPosition(), view.getChildPosition(), menu, item.getId());
        }
        closeOpenMenu(null);
    }

    private SwipeMenuLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        return row instanceof SwipeMenuLayout && ((SwipeMenuLayout) row).getMenuView() != null ? (SwipeMenuLayout) row : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                ignoringGesture = false;
                touchedRow = rowAt(downX, downY);
                if (wrapperAdapter != null && wrapperAdapter.currentMenu != null && wrapperAdapter.currentMenu != touchedRow) {
                    // A touch on another row closes the open menu and does nothing else.
                    closeOpenMenu(null);
                    ignoringGesture = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ignoringGesture) {
            return true;
        }
        if (!swiping || touchedRow == null) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && touchedRow != null
                    && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                swiping = true;
            } else {
                return super.onTouchEvent(event);
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchedRow.swipe(event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedRow.settle();
                if (wrapperAdapter != null) {
                    wrapperAdapter.currentMenu = touchedRow.isOpen() ? touchedRow : null;
                }
                swiping = false;
                return true;
            default:
                return true;
        }
    }
}
