/*
 * After every layout pass, whether or not the bounds changed, the listener is given the laid-out
 * view, so it can read line counts that exist only after layout.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that tells its listener after each layout, when its line count is known. */
public class LineCountTextView extends AppCompatTextView {

    public interface OnLayoutListener {
        void onLayouted(TextView textView);
    }

    private OnLayoutListener onLayoutListener;

    public LineCountTextView(Context context) {
        super(context);
    }

    public LineCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutListener(OnLayoutListener listener) {
        onLayoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so the text layout is already built when the listener reads
        // it.
        if (onLayoutListener != null) {
            onLayoutListener.onLayouted(this);
        }
    }
}
