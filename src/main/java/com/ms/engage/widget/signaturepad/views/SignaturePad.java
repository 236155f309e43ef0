/*
 * Records finger strokes as a signature. A stroke is built in currentStroke while the finger is
 * down and drawn over the stored bitmap. On ACTION_UP it is painted into signatureBitmap;
 * ACTION_CANCEL drops it. The bitmap follows the view's size, being recreated with the old content
 * copied to the top-left corner when the size changes. empty records whether anything is stored,
 * and each change to it goes through setEmpty, which reports onSigned or onClear.
 */
package com.ms.engage.widget.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to sign on with a finger: strokes are smoothed with curves through the touch points and
 * kept on a transparent bitmap of the view's size. The listener hears when signing starts, when a
 * stroke is finished and when the pad is cleared. A disabled pad takes no strokes.
 */
public class SignaturePad extends View {

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    /**
     * Black, 3 dp wide, with round caps and joins; used both for the live stroke and when painting
     * it into the bitmap.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path currentStroke = new Path();
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    private OnSignedListener onSignedListener;
    /**
     * A signature passed in before layout, held until onSizeChanged gives the pad a size.
     */
    private Bitmap pendingBitmap;
    /**
     * Starts true; set false by a finished stroke or a loaded bitmap, true again by clear.
     */
    private boolean empty = true;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnSignedListener(OnSignedListener listener) {
        onSignedListener = listener;
    }

    public boolean isEmpty() {
        return empty;
    }

    /** The signature drawn so far, on a transparent bitmap of the pad's size. */
    public Bitmap getSignatureBitmap() {
        // Ensured to exist at the view's current size first, so this works before any stroke.
        ensureSignatureBitmap();
        return Bitmap.createBitmap(signatureBitmap);
    }

    /** Shows bitmap (an earlier signature) fitted and centred in the pad. */
    public void setSignatureBitmap(Bitmap bitmap) {
        if (getWidth() == 0 || getHeight() == 0) {
            // Not laid out yet: drawn once the pad has its size.
            pendingBitmap = bitmap;
            return;
        }
        // Erased first, so nothing of an earlier signature remains under the new image.
        clearBitmap();
        ensureSignatureBitmap();
        // Scales by the smaller ratio so the whole image fits: a 600x200 bitmap in a 300x300 pad
        // gets scale 0.5, drawn 300x100 at left 0 and top 100.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        signatureCanvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), null);
        // Reports onSigned to the listener even though no stroke was drawn.
        setEmpty(false);
        invalidate();
    }

    public void clear() {
        // setEmpty below reports onClear on every call, even when the pad was already empty.
        clearBitmap();
        currentStroke.reset();
        setEmpty(true);
        invalidate();
    }

    private void clearBitmap() {
        // Without a bitmap there is nothing to erase.
        if (signatureBitmap != null) {
            signatureBitmap.eraseColor(Color.TRANSPARENT);
        }
    }

    private void setEmpty(boolean newEmpty) {
        empty = newEmpty;
        if (onSignedListener != null) {
            if (newEmpty) {
                onSignedListener.onClear();
            } else {
                onSignedListener.onSigned();
            }
        }
    }

    private void ensureSignatureBitmap() {
        // Never below 1x1, since a bitmap cannot have zero size, so a pad not yet laid out still
        // gets a canvas.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        if (signatureBitmap == null || signatureBitmap.getWidth() != width || signatureBitmap.getHeight() != height) {
            Bitmap old = signatureBitmap;
            signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
            // The old content is copied unscaled at the origin, so a smaller pad crops its right
            // and bottom.
            if (old != null) {
                signatureCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureSignatureBitmap();
        // Runs once the bitmap matches the new size; pendingBitmap is cleared before the call, so
        // setSignatureBitmap, now seeing a size, draws the image instead of storing it again.
        if (pendingBitmap != null && w > 0 && h > 0) {
            Bitmap bitmap = pendingBitmap;
            pendingBitmap = null;
            setSignatureBitmap(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stored strokes first, then the stroke in progress on top.
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        canvas.drawPath(currentStroke, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pad declines the gesture, so no stroke starts.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the stroke; released again on up or
                // cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                currentStroke.reset();
                currentStroke.moveTo(x, y);
                // A tap alone leaves a dot.
                currentStroke.lineTo(x + 0.1f, y + 0.1f);
                lastX = x;
                lastY = y;
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched into one move event are added first, in order, so fast strokes
                // keep their shape.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addPoint(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The last point is added, then the stroke is fixed into the bitmap and the path
                // is reset for the next one.
                addPoint(x, y);
                ensureSignatureBitmap();
                signatureCanvas.drawPath(currentStroke, paint);
                currentStroke.reset();
                getParent().requestDisallowInterceptTouchEvent(false);
                setEmpty(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke never reaches the bitmap and leaves empty unchanged.
                currentStroke.reset();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                // Other actions, such as extra pointers, are not handled and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /** Curves from the last point through the middle of the step, smoothing the stroke. */
    private void addPoint(float x, float y) {
        // Curves toward the midpoint of the last and new points, with the last point as control:
        // from (0,0) to (10,20) the segment ends at (5,10). Chaining midpoints this way smooths
        // the joins between segments.
        currentStroke.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        lastX = x;
        lastY = y;
    }
}
