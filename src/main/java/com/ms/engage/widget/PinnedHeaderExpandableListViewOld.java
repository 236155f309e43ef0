package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Expandable list whose top group's header stays pinned over the list while its children scroll
 * by, pushed up by the next group's header (PinnedHeaderScrollListener lays it out). A tap on the
 * pinned header toggles its group (PinnedHeaderPressRunnable mode 0) after showing it pressed.
 */
public class PinnedHeaderExpandableListViewOld extends ExpandableListView {

    /** The drawable state of the selector over a pressed pinned header. */
    public static final int[] STATE_SET = {android.R.attr.state_pressed};

    /** Told where the pinned header is drawn (its offset is negative while it is pushed up). */
    public interface OnScrollFloatingGroupListener {
        void onScrollFloatingGroupListener(View floatingGroupView, int scrollY);
    }

    public PinnedHeaderExpandableListAdapter adapter;
    public OnScrollListener onScrollListener;
    public OnGroupClickListener onGroupClickListener;
    public OnScrollFloatingGroupListener onScrollFloatingGroupListener;
    public boolean floatingGroupEnabled = true;
    public View floatingGroupView;
    public int floatingGroupPosition;
    /** True when the list handles a tap on the pinned header itself (the header is not clickable). */
    public boolean handlesFloatingGroupClick;
    public final Runnable floatingGroupClickAction = new PinnedHeaderPressRunnable(this, 0);
    /** The list's View.AttachInfo, handed to the pinned header so it draws as an attached view. */
    public Object attachInfo;
    public int widthMeasureSpec;

    private final Runnable pressAction = new PinnedHeaderPressRunnable(this, 1);
    private final Runnable releaseAction = new PinnedHeaderPressRunnable(this, 2);
    private final Rect selectorRect = new Rect();
    private boolean touchOnFloatingGroup;

    public PinnedHeaderExpandableListViewOld(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListViewOld(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(new PinnedHeaderScrollListener(this));
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        onGroupClickListener = listener;
        super.setOnGroupClickListener(listener);
    }

    public void setOnScrollFloatingGroupListener(OnScrollFloatingGroupListener listener) {
        onScrollFloatingGroupListener = listener;
    }

    public void setFloatingGroupEnabled(boolean enabled) {
        floatingGroupEnabled = enabled;
        if (!enabled) {
            floatingGroupView = null;
        }
        invalidate();
    }

    @Override
    public void setAdapter(ExpandableListAdapter listAdapter) {
        adapter = listAdapter instanceof PinnedHeaderExpandableListAdapter
                ? (PinnedHeaderExpandableListAdapter) listAdapter
                : new PinnedHeaderExpandableListAdapter(listAdapter);
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (floatingGroupEnabled && floatingGroupView != null) {
            if (floatingGroupView.isPressed() && !selectorRect.isEmpty() && getSelector() != null) {
                getSelector().setBounds(selectorRect);
                getSelector().draw(canvas);
            }
            drawChild(canvas, floatingGroupView, getDrawingTime());
        }
    }

    /** Hands the list's attach info to view and its children, as if it were attached to the list. */
    public void applyAttachInfo(View view) {
        if (attachInfo == null || view == null) {
            return;
        }
        ReflectionUtils.setFieldValue(View.class, "mAttachInfo", view, attachInfo);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyAttachInfo(group.getChildAt(i));
            }
        }
    }

    /** Puts the list's pressed selector over the pinned header. */
    public void updateSelectorPosition() {
        if (floatingGroupView == null) {
            selectorRect.setEmpty();
            return;
        }
        selectorRect.set(floatingGroupView.getLeft(), floatingGroupView.getTop(),
                floatingGroupView.getRight(), floatingGroupView.getBottom());
        if (getSelector() != null) {
            getSelector().setState(STATE_SET);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchOnFloatingGroup = floatingGroupEnabled && floatingGroupView != null
                    && ev.getX() >= floatingGroupView.getLeft() && ev.getX() <= floatingGroupView.getRight()
                    && ev.getY() >= floatingGroupView.getTop() && ev.getY() <= floatingGroupView.getBottom();
        }
        if (!touchOnFloatingGroup || floatingGroupView == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (!handlesFloatingGroupClick) {
            // A clickable header handles its own touches (its click listener is the app's).
            MotionEvent local = MotionEvent.obtain(ev);
            local.offsetLocation(-floatingGroupView.getLeft(), -floatingGroupView.getTop());
            boolean handled = floatingGroupView.dispatchTouchEvent(local);
            local.recycle();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchOnFloatingGroup = false;
            }
            return handled;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(pressAction, ViewConfiguration.getTapTimeout());
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(pressAction);
                pressAction.run();
                postDelayed(releaseAction, ViewConfiguration.getPressedStateDuration());
                floatingGroupView.performClick();
                touchOnFloatingGroup = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(pressAction);
                releaseAction.run();
                touchOnFloatingGroup = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(pressAction);
        removeCallbacks(releaseAction);
        removeCallbacks(floatingGroupClickAction);
    }
}
