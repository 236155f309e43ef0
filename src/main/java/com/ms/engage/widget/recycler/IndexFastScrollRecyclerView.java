/*
 * A RecyclerView that forwards its size, drawing and touches to an IndexFastScrollRecyclerSection,
 * so the index bar is painted over the rows and can take touches before the rows do.
 */
package com.ms.engage.widget.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A list with an alphabetical index bar on its right edge (its adapter gives the sections). */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final IndexFastScrollRecyclerSection indexBar;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexBar = new IndexFastScrollRecyclerSection(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar's bounds depend on the view's size, so they are recomputed on every size change.
        indexBar.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw, so the bar and preview lie on top of the rows and their
        // decorations.
        indexBar.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The bar is asked first, so a touch that lands on it is taken away from the rows beneath.
        return indexBar.onTouchEvent(e) || super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return indexBar.onTouchEvent(e) || super.onTouchEvent(e);
    }
}
