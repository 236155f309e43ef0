/*
 * A GridView that lays out every row at full height instead of scrolling, so it can sit inside a
 * scrolling parent, and that ignores drag gestures while still handling taps.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits; with AT_MOST the grid measures all of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
    
    @Override
    public boolean onTouchEvent (MotionEvent ev) {
        // ACTION_MOVE is consumed here and never reaches GridView, so the grid never scrolls
        // itself; down and up events still go to super, so item clicks keep working.
        switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                return true;
        }
        return super.onTouchEvent(ev);
    }
   
}
