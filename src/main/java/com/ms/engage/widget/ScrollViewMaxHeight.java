/*
 * Caps the scroll view's height at 100 dp. onMeasure swaps the parent's height spec for an AT_MOST
 * spec of that size, so shorter content wraps and taller content scrolls.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.ms.engage.utils.UiUtility;

public class ScrollViewMaxHeight extends NestedScrollView{
    public ScrollViewMaxHeight(Context context) {
        super(context);
    }

    public ScrollViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is discarded, so even an exact larger height from the layout is
        // reduced to at most 100 dp.
        heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(UiUtility.dpToPx(getContext(), 100.0F), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
