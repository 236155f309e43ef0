/*
 * Touches reach onTouch, which feeds every event to a GestureDetector for taps and to a
 * TouchGestureDetector for drags, flings and pinches. Those report back through onDrag, onFling
 * and onScale. onDrag and onScale change supportMatrix, then checkAndDisplayMatrix clamps it and
 * pushes base times support to the view. Double tap zoom and the spring back after an over-pinch
 * are posted as ScaleRunnable. A fling is posted as a FlingRunnable, kept so the next touch can
 * stop it. update needs a sized view, and a size change reruns it, which drops the zoom.
 */
package com.ms.engage.widget.ImageViewPager;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import ui.zoom.ActivePointerGestureDetector;
import ui.zoom.FlingRunnable;
import ui.zoom.ScaleRunnable;

/**
 * Makes an ImageView's picture zoomable: it is fitted into the view (base matrix), and pinch,
 * drag, fling and double tap change the support matrix on top of it. The picture never leaves
 * the view's edges and is centred while smaller than the view; zoom runs from 1x to 3x, a double
 * tap steps 1x, 1.75x, 3x and back. While the picture can move, a pager around it keeps off.
 */
public class PhotoViewAttacher implements View.OnTouchListener, TouchGestureDetector.OnGestureListener,
        View.OnLayoutChangeListener {

    public static final float MIN_SCALE = 1.0f;
    public static final float MID_SCALE = 1.75f;
    public static final float MAX_SCALE = 3.0f;

    public final ImageView imageView;
    /**
     * The user's zoom and pan, applied after baseMatrix; getScale reads the zoom level from this
     * matrix alone.
     */
    public final Matrix supportMatrix = new Matrix();

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Scratch buffer for getScale, reused on every call.
     */
    private final float[] matrixValues = new float[9];
    private final TouchGestureDetector dragDetector;
    private final GestureDetector tapDetector;
    /**
     * The fling in progress, or null; cancelFling stops it on a new touch down, a new fling and
     * cleanup.
     */
    private FlingRunnable currentFlingRunnable;
    /** Which horizontal edges the picture touches: both, left, right or neither. */
    private int scrollEdge = EDGE_BOTH;
    private View.OnClickListener photoClickListener;

    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // ImageView applies its image matrix only in MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        dragDetector = new ActivePointerGestureDetector(imageView.getContext());
        dragDetector.setOnGestureListener(this);
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Cycle by current zoom: 1.0 goes to 1.75, 1.75 or 2.5 go to 3, and 3 or more go
                // back to 1.
                float target = scale < MID_SCALE ? MID_SCALE : scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE;
                zoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoClickListener != null) {
                    photoClickListener.onClick(PhotoViewAttacher.this.imageView);
                    return true;
                }
                return false;
            }
        });
        // If the view has no size yet, update leaves baseMatrix as identity; the first layout with
        // a real size calls update again through onLayoutChange.
        update();
    }

    public void setOnPhotoClickListener(View.OnClickListener listener) {
        photoClickListener = listener;
    }

    /** The matrix the picture is drawn with: the fit into the view, then the user's zoom and pan. */
    public Matrix getDisplayMatrix() {
        // drawMatrix is shared and rebuilt on every call, so a caller must not hold the result
        // across another call.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(supportMatrix);
        return drawMatrix;
    }

    public float getScale() {
        supportMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        // Length of the transformed x axis, so rotation does not change it: a plain 2x zoom has
        // scaleX 2 and skewY 0, giving 2.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void setImageViewMatrix(Matrix matrix) {
        // If something else changed the scale type, the matrix would be ignored, so it is set back
        // first.
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        imageView.setImageMatrix(matrix);
    }

    /** The picture's place in the view under the current matrix, or null without a picture. */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // displayRect is reused, so the result holds only until the next call.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDisplayMatrix().mapRect(displayRect);
        return displayRect;
    }

    /** Moves the picture back so it is centred while smaller than the view and fills it otherwise. */
    public void checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // The padding is left out, so bounds are measured in the content area.
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float deltaX = 0;
        float deltaY = 0;
        // A picture no taller than the view is centred: height 600 in a 1000 view with top 100
        // gives deltaY 200 - 100 = 100. Otherwise a gap at the top or bottom is closed.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        // Width 800 in a 1000 view with left 50 moves by 50, centring it at 100, and both edges
        // count as touching. Width 1500 with left 20 moves by -20 and marks the left edge.
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            scrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            scrollEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = EDGE_RIGHT;
        } else {
            scrollEdge = EDGE_NONE;
        }
        supportMatrix.postTranslate(deltaX, deltaY);
    }

    private void checkAndDisplayMatrix() {
        checkMatrixBounds();
        setImageViewMatrix(getDisplayMatrix());
    }

    /** Fits a new picture into the view and drops the zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // Without a picture or a measured view, baseMatrix stays identity and the picture is drawn
        // at its own size.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        supportMatrix.reset();
        setImageViewMatrix(getDisplayMatrix());
        checkAndDisplayMatrix();
    }

    public void zoomTo(float scale, float focalX, float focalY) {
        // Starts from the current zoom and is posted, so the animation runs after the current
        // touch has been handled.
        imageView.post(new ScaleRunnable(this, getScale(), scale, focalX, focalY));
    }

    private void cancelFling() {
        if (currentFlingRunnable != null) {
            currentFlingRunnable.scroller.forceFinished(true);
            currentFlingRunnable = null;
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        // Pan first, then clamp. The clamp also sets scrollEdge, which the pager decision below
        // reads.
        supportMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            // At an edge, a drag towards it belongs to the pager around the photo.
            boolean atEdge = scrollEdge == EDGE_BOTH
                    || (scrollEdge == EDGE_LEFT && dx >= 1f)
                    || (scrollEdge == EDGE_RIGHT && dx <= -1f);
            parent.requestDisallowInterceptTouchEvent(!atEdge);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Scroll coordinates are the negated picture offset: with a view 1000 wide, a picture 1500
        // wide at left -200 gives scrollX 200 within 0 to 500.
        int scrollX = Math.round(-rect.left);
        int scrollY = Math.round(-rect.top);
        int minX = 0;
        int maxX = 0;
        int minY = 0;
        int maxY = 0;
        if (viewWidth < rect.width()) {
            maxX = Math.round(rect.width() - viewWidth);
        } else {
            // On an axis where the picture fits, min and max equal the current offset, so the
            // fling cannot move it there.
            minX = maxX = scrollX;
        }
        if (viewHeight < rect.height()) {
            maxY = Math.round(rect.height() - viewHeight);
        } else {
            minY = maxY = scrollY;
        }
        cancelFling();
        // Nothing can move on either axis, so no runnable is started.
        if (scrollX == maxX && scrollY == maxY && minX == maxX && minY == maxY) {
            return;
        }
        FlingRunnable runnable = new FlingRunnable(this);
        // The runnable starts from the scroller's start position, so its first step has a baseline
        // to measure from.
        runnable.lastX = scrollX;
        runnable.lastY = scrollY;
        runnable.scroller.fling(scrollX, scrollY, Math.round(velocityX), Math.round(velocityY),
                minX, maxX, minY, maxY, 0, 0);
        currentFlingRunnable = runnable;
        imageView.post(runnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Enlarging is allowed below 3x and shrinking above 0.5x. One pinch step can carry the
        // zoom a little past either limit, and the spring back in onTouch returns anything under
        // 1x.
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE * 0.5f || scaleFactor > 1f)) {
            supportMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        int action = event.getActionMasked();
        // The pager is kept off from the first touch; onDrag hands control back once the picture
        // sits at an edge.
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            cancelFling();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Pinched below the fitted size: it springs back.
            if (getScale() < MIN_SCALE) {
                RectF rect = getDisplayRect();
                if (rect != null) {
                    v.post(new ScaleRunnable(this, getScale(), MIN_SCALE, rect.centerX(), rect.centerY()));
                }
            }
        }
        // Both detectors see every event, so a double tap and a drag can be recognised from the
        // same stream.
        tapDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // Every event is consumed while a picture is shown, so the ImageView's own click handling
        // never runs.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change refits; a move that keeps the size keeps the zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /** Stops listening to the view. */
    public void cleanup() {
        // The tap and drag detectors stay attached to this object but receive nothing once the
        // touch listener is removed.
        cancelFling();
        imageView.setOnTouchListener(null);
        imageView.removeOnLayoutChangeListener(this);
    }
}
