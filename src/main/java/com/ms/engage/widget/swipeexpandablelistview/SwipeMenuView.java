package com.ms.engage.widget.swipeexpandablelistview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.engage.widget.TextAwesome;

/**
 * The buttons of a row's swipe menu side by side; each button view has its item's id, so an
 * adapter can show or hide buttons by id. A press is reported with the row's positions.
 */
public class SwipeMenuView extends LinearLayout {

    /** Told which button of which row was pressed. */
    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, SwipeMenuItem item);
    }

    private final SwipeMenu menu;
    private OnSwipeItemClickListener onItemClickListener;
    private int groupPosition;
    private int childPosition;

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        this.menu = menu;
        setOrientation(HORIZONTAL);
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addView(createItemView(menu.getContext(), item));
        }
    }

    private View createItemView(Context context, SwipeMenuItem item) {
        LinearLayout button = new LinearLayout(context);
        button.setId(item.getId());
        button.setOrientation(VERTICAL);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LayoutParams(item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (item.getBackground() != null) {
            button.setBackground(item.getBackground());
        }
        if (!TextUtils.isEmpty(item.getIcon())) {
            TextAwesome icon = new TextAwesome(context);
            icon.setText(item.getIcon());
            icon.setTextColor(item.getTitleColor());
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize() + 6);
            icon.setGravity(Gravity.CENTER);
            button.addView(icon);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextColor(item.getTitleColor());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(2);
            button.addView(title);
        }
        button.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, menu, item);
            }
        });
        return button;
    }

    public SwipeMenu getMenu() {
        return menu;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setPositions(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    /** The child's position, or -1 for a group row. */
    public int getChildPosition() {
        return childPosition;
    }

    /** The width of the buttons shown. */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                width += params != null && params.width > 0 ? params.width : child.getMeasuredWidth();
            }
        }
        return width;
    }
}
