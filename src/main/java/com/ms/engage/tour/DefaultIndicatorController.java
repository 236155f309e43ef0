/*
 * Builds a row of dot images that marks which page of a tour is showing. newInstance must run
 * first because it stores the context and inflates the container that initialize then fills with
 * one grey dot per page. selectPosition redraws every dot, giving the chosen one a white drawable.
 * The two color setters store an optional tint and redraw at the current position.
 */
package com.ms.engage.tour;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ms.engage.AppResources;

import java.util.ArrayList;

public class DefaultIndicatorController implements IndicatorController {
    /**
     * Sentinel meaning "no tint", so a requested color equal to 1 leaves the dots untinted.
     */
    public static final int DEFAULT_COLOR = 1;

    public Context context;
    public LinearLayout container;

    public ArrayList indicatorViews;
    public int indicatorCount;

    public int selectedPosition;

    public int selectedIndicatorColor = DEFAULT_COLOR;
    public int unselectedIndicatorColor = DEFAULT_COLOR;


    @Override
    public void initialize(int count) {
        indicatorViews = new ArrayList();
        indicatorCount = count;
        // With count 0 no dots are added, and the selectPosition(0) call below loops zero times.
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageDrawable(context.getDrawable(AppResources.drawable.indicator_dot_grey));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            container.addView(dot, params);
            indicatorViews.add(dot);
        }
        // Starts with the first dot highlighted.
        selectPosition(0);
    }


    @Override
    public View newInstance(Context context) {
        // initialize and selectPosition both rely on this context and the container below, so
        // calling them before this method fails.
        this.context = context;
        container = (LinearLayout) View.inflate(context, AppResources.layout.default_indicator, null);
        return container;
    }

    @Override
    public void selectPosition(int position) {
        selectedPosition = position;

        // A position outside 0..count-1 matches no index, so every dot is drawn grey.
        for (int i = 0; i < indicatorCount; i++) {
            int drawableId = (i == position) ? AppResources.drawable.indicator_dot_white : AppResources.drawable.indicator_dot_grey;
            Drawable drawable = context.getDrawable(drawableId);

            // SRC_IN keeps the dot's shape and fills it with the tint color.
            if (selectedIndicatorColor != DEFAULT_COLOR && i == position) {
                // mutate() stops the filter from reaching other users of the same drawable's
                // shared state.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(selectedIndicatorColor, PorterDuff.Mode.SRC_IN));
            }

            if (unselectedIndicatorColor != DEFAULT_COLOR && i != position) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(unselectedIndicatorColor, PorterDuff.Mode.SRC_IN));
            }

            ((ImageView) indicatorViews.get(i)).setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedIndicatorColor = color;
        // Redraws at once so the new tint shows without a page change.
        selectPosition(selectedPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedIndicatorColor = color;
        selectPosition(selectedPosition);
    }
}
