/*
 * The constructor measures the view once to get its full height, sets its starting height (0 or
 * full) and makes it visible. Each animation frame then writes a height into the view's layout
 * params and requests layout. At the end an expanded view goes back to wrap_content, and a
 * collapsed one is set to height 0 and GONE.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from nothing to its full height (type 0, EXPAND) or shrinks it away and hides it
 * (type 1, COLLAPSE) over the given duration.
 */
public class ExpandCollapseAnimation extends Animation {

    public static final int EXPAND = 0;
    public static final int COLLAPSE = 1;

    private final View animatedView;
    private final int endHeight;
    private final int type;

    public ExpandCollapseAnimation(View view, int duration, int type, Context context) {
        setDuration(duration);
        animatedView = view;
        this.type = type;
        // The width limit is the screen width, or the parent's width once the parent has been laid
        // out. Height is unbounded, so the view reports its full content height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        if (view.getParent() instanceof View && ((View) view.getParent()).getWidth() > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        endHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = type == EXPAND ? 0 : endHeight;
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        ViewGroup.LayoutParams params = animatedView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (interpolatedTime < 1.0f) {
            // E.g. endHeight 200 at interpolatedTime 0.25: expand gives 50 and collapse gives 200
            // - 50 = 150. Any type other than EXPAND is handled as collapse.
            params.height = type == EXPAND
                    ? (int) (endHeight * interpolatedTime)
                    : endHeight - (int) (endHeight * interpolatedTime);
        } else if (type == EXPAND) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = 0;
            animatedView.setVisibility(View.GONE);
        }
        animatedView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // True because the view's size changes while the animation runs.
        return true;
    }
}
