/*
 * Draws a pie from ChartData: each slice's angle is its absolute value over the sum of absolute
 * values, laid clockwise from rotationAngle. onDraw and sliceAt each work out the centre and
 * radius from the view size, padding and extra offsets. On a tap's lift, sliceAt finds the slice
 * under the finger; its index is kept in highlighted, which onDraw uses to push that slice
 * outward, and the listener hears of the pick or of its clearing. setData clears the pick.
 */
package com.ms.engage.widget.piechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pie chart: one slice per entry, sized by its share of the total, starting at the rotation
 * angle and going clockwise. Slices show their value (as a percentage when asked). A tap on a slice
 * moves it out and tells the listener which one it is; a tap elsewhere clears the pick.
 */
public class PieChart extends View {

    private ChartData<IPieDataSet> data;
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private OnChartValueSelectedListener listener;

    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    /**
     * -1 means no slice is picked.
     */
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        holePaint.setColor(Color.WHITE);
    }

    public void setData(ChartData<IPieDataSet> data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public ChartData<IPieDataSet> getData() {
        return data;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    /** Space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Stored in pixels after conversion.
        offsetLeft = Utils.convertDpToPixel(left);
        offsetTop = Utils.convertDpToPixel(top);
        offsetRight = Utils.convertDpToPixel(right);
        offsetBottom = Utils.convertDpToPixel(bottom);
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Clamped to 0..0.999: 1.2 becomes 0.999 and -1 becomes 0.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** The radius of the ring around the hole, in percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        // Java's % keeps the sign: 450 becomes 90 and -90 stays -90; sliceAt brings angles back
        // into 0..360, so a negative angle still works.
        rotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        valuePaint.setColor(color);
    }

    /** The size of the texts on the slices, in pixels. */
    public void setEntryLabelTextSize(float size) {
        valuePaint.setTextSize(size);
    }

    private float total() {
        // 0 with no data; onDraw and sliceAt then stop early, so no division by a zero sum
        // happens.
        return data == null ? 0f : data.getYValueSum();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn with no data or when every value is zero.
        if (data == null || data.getDataSet() == null || total() <= 0f) {
            return;
        }
        IPieDataSet set = data.getDataSet();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - offsetLeft - offsetRight;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - offsetTop - offsetBottom;
        // The selection shift is converted from dp and taken off the radius, so a pushed-out slice
        // still fits the view.
        float shift = Utils.convertDpToPixel(set.getSelectionShift());
        // For a 400 x 300 px area with an 18 dp shift at density 2 (36 px), the radius is 150 - 36
        // = 114.
        float radius = Math.max(0f, Math.min(width, height) / 2f - shift);
        float cx = getPaddingLeft() + offsetLeft + width / 2f;
        float cy = getPaddingTop() + offsetTop + height / 2f;
        float sum = total();
        float angle = rotationAngle;
        float gap = set.getSliceSpace();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            // Values 1, 1 and 2 (sum 4) give 90, 90 and 180 degrees; negative values count by
            // their size.
            float sweep = Math.abs(entry.getValue()) / sum * 360f;
            // A zero value takes no angle and gets no arc or label.
            if (sweep <= 0f) {
                continue;
            }
            // Canvas angles run clockwise from three o'clock because y grows downward, so the
            // default 270 starts at the top.
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f, dy = 0f;
            // The picked slice's whole oval moves outward along its middle direction by the shift.
            if (i == highlighted) {
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            circle.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            // The gap, in degrees, comes off each slice and is split evenly at both ends: a 90
            // degree slice with a 4 degree gap draws 86 degrees starting 2 degrees in. A single
            // slice keeps its full circle.
            float drawnSweep = set.getEntryCount() > 1 ? Math.max(0f, sweep - gap) : sweep;
            canvas.drawArc(circle, angle + (sweep - drawnSweep) / 2f, drawnSweep, true, slicePaint);
            // Only slices of at least 15 degrees, about 4.2% of the total, get a label.
            if (sweep >= 15f) {
                // As a percentage, value 1 of sum 4 gives 25, which the formatter writes "25.0 %";
                // otherwise the signed raw value is written.
                float value = usePercentValues ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
                String text = data.getValueFormatter().getFormattedValue(value);
                float tx = cx + dx + (float) Math.cos(mid) * radius * 0.65f;
                // The label sits at 65% of the radius along the middle of the slice; subtracting
                // half of descent plus ascent (ascent is negative) centres the text vertically on
                // that point.
                float ty = cy + dy + (float) Math.sin(mid) * radius * 0.65f - (valuePaint.descent() + valuePaint.ascent()) / 2f;
                canvas.drawText(text, tx, ty, valuePaint);
            }
            angle += sweep;
        }
        if (drawHoleEnabled) {
            // Drawn last, over the slices, in white at transparentCircleAlpha; a radius of 55
            // means 55% of the pie's radius.
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
        }
    }

    /** The index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        if (data == null || data.getDataSet() == null || total() <= 0f) {
            return -1;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - offsetLeft - offsetRight;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - offsetTop - offsetBottom;
        float cx = getPaddingLeft() + offsetLeft + width / 2f;
        float cy = getPaddingTop() + offsetTop + height / 2f;
        // Here the radius is half the shorter side, with no selection shift taken off.
        float radius = Math.min(width, height) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        // A point outside the pie, or inside the hole when the hole is drawn, picks no slice.
        if (distance > radius || (drawHoleEnabled && distance < radius * transparentCircleRadius / 100f)) {
            return -1;
        }
        // With screen y growing downward, atan2 yields degrees in the same clockwise sense as
        // drawArc, from -180 to 180.
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        // The double modulo maps into 0..360 even for negatives: a touch straight up (-90) with
        // rotation 270 gives (-360 % 360 + 360) % 360 = 0, the start of the first slice.
        float relative = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        IPieDataSet set = data.getDataSet();
        float sum = total();
        float start = 0f;
        // Walks the same sweeps as onDraw, so a zero-value slice, with no width, matches no point.
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (relative >= start && relative < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With tap highlighting off, the default View handling applies.
        if (!highlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        // Only the lift acts; returning true for every event keeps the rest of the gesture coming
        // here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            // Tapping the picked slice again clears the pick, as does a tap that hits no slice.
            if (index < 0 || index == highlighted) {
                highlighted = -1;
                if (listener != null) {
                    listener.onNothingSelected();
                }
            } else {
                highlighted = index;
                if (listener != null) {
                    listener.onValueSelected(data.getDataSet().getEntryForIndex(index), new Highlight(index));
                }
            }
            invalidate();
            // Lets click listeners and accessibility see the tap.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
