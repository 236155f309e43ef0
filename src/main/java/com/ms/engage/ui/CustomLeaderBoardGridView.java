package com.ms.engage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * The leaderboard's grid inside an expandable list row: it measures to the height of all its
 * rows, since a grid scrolling inside a scrolling list would show only its first row.
 */
public class CustomLeaderBoardGridView extends GridView {

    public CustomLeaderBoardGridView(Context context) {
        super(context);
    }

    public CustomLeaderBoardGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLeaderBoardGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a measure spec can carry, so every row is laid out.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = getMeasuredHeight();
        }
    }
}
