/*
 * Builds a full-window overlay holding a text box with the content and dismiss texts. show posts
 * it onto the activity's decor view after the delay and tells the listeners; onLayout places the
 * text box above or below the target, and onDraw paints a dark bitmap with a transparent circle
 * over the target. hide removes the view, frees the bitmap and tells the listeners, which is how a
 * sequence moves on to its next step.
 */
package com.ms.engage.tour;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tour step: dims the screen except a circle around the target view and shows a text and a
 * dismiss button beside it. Shown over the activity's window; a tap on the button hides it.
 */
public class MaterialShowcaseView extends FrameLayout {

    /**
     * May be null; then no circle is cut and the text box keeps the place FrameLayout gave it.
     */
    public View target;

    private final Paint erase = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused arrays for getLocationInWindow, so layout and drawing allocate nothing for positions.
     */
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final LinearLayout textBox;
    private final TextView contentView;
    private final TextView dismissView;
    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private int padding;
    private int contentGravity = Gravity.START;
    private long delay;
    private Bitmap overlay;

    public MaterialShowcaseView(Context context) {
        super(context);
        // FrameLayout skips onDraw unless this is turned off, and onDraw is what paints the
        // overlay.
        setWillNotDraw(false);
        // CLEAR makes every pixel the circle covers fully transparent in the bitmap, which cuts
        // the hole through the dark layer.
        erase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float density = getResources().getDisplayMetrics().density;
        // 24dp in pixels: at density 2 this is 48px, and the dismiss text gets half of it as space
        // above.
        int margin = Math.round(24 * density);
        textBox = new LinearLayout(context);
        textBox.setOrientation(LinearLayout.VERTICAL);
        textBox.setPadding(margin, margin, margin, margin);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(18);
        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        dismissView.setTextSize(16);
        dismissView.setPadding(0, margin / 2, 0, 0);
        dismissView.setOnClickListener(v -> hide());
        textBox.addView(contentView);
        textBox.addView(dismissView);
        addView(textBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTarget(View target) {
        this.target = target;
        // Both the text box's place and the circle depend on the target, so both layout and
        // drawing are redone.
        requestLayout();
        invalidate();
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setDismissText(CharSequence text) {
        dismissView.setText(text);
    }

    /** Where the text box sits horizontally (a Gravity value such as BOTTOM|END). */
    public void setContentGravity(int gravity) {
        contentGravity = gravity;
    }

    /** Extra room around the target in the cut-out circle, in dp. */
    public void setShapePadding(int paddingDp) {
        // At density 3, 10dp becomes 30px, added to the circle's radius and to the gap between
        // target and text.
        padding = Math.round(paddingDp * getResources().getDisplayMetrics().density);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    /** Shows the step over the activity after the delay; nothing happens if the activity is finishing. */
    public void show(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Posting runs the add on a later pass of the main thread instead of inside the caller; a
        // positive delay uses postDelayed instead.
        postDelayedOn(decor, () -> {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Iterating a copy lets a listener change the list during its callback without
            // breaking the loop.
            for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                listener.onShowcaseDisplayed(this);
            }
        });
    }

    private void postDelayedOn(View view, Runnable action) {
        if (delay > 0) {
            view.postDelayed(action, delay);
        } else {
            view.post(action);
        }
    }

    public void hide() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Freed here; onDraw makes a new bitmap if the view is drawn again.
        if (overlay != null) {
            overlay.recycle();
            overlay = null;
        }
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        // Both window positions are turned into this view's coordinates, since the overlay need
        // not start at the window's top.
        int targetTop = targetLocation[1] - ownLocation[1];
        int targetBottom = targetTop + target.getHeight();
        // With height 1000, target 700 to 800, box 200 and padding 20, above (700) beats below
        // (200), so boxTop is 480; with the target at 100 to 200, boxTop is min(800, 220), which
        // is 220.
        int boxHeight = textBox.getMeasuredHeight();
        // The text goes on the side of the target with more room.
        int boxTop = targetTop > getHeight() - targetBottom ? Math.max(0, targetTop - padding - boxHeight)
                : Math.min(getHeight() - boxHeight, targetBottom + padding);
        // Only the horizontal bits are used; a vertical part such as BOTTOM has no effect, because
        // boxTop sets the vertical place.
        textBox.setGravity(contentGravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        textBox.layout(0, boxTop, getWidth(), boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The bitmap is made again only when the view's size changes.
        if (overlay == null || overlay.getWidth() != getWidth() || overlay.getHeight() != getHeight()) {
            overlay = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        // Refilled on every draw, which also covers the previous frame's circle; alpha 220 of 255
        // leaves the screen faintly visible.
        overlay.eraseColor(Color.argb(220, 0, 0, 0));
        if (target != null) {
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            float cx = targetLocation[0] - ownLocation[0] + target.getWidth() / 2f;
            float cy = targetLocation[1] - ownLocation[1] + target.getHeight() / 2f;
            // A 100 by 40 target with 30px padding gives a radius of 80 around its centre.
            float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + padding;
            new Canvas(overlay).drawCircle(cx, cy, radius, erase);
        }
        canvas.drawBitmap(overlay, 0, 0, null);
    }

    /** The overlay takes every touch, so the screen below waits until the step is dismissed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children get touches first, so the dismiss text still receives its click.
        return true;
    }
}
