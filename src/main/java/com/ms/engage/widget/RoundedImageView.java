/*
 * Shows the view's bitmap cropped to a circle that covers the whole view. onDraw scales the bitmap
 * up or down until it fills the view and paints an opaque circle into a fresh bitmap the size of
 * the view. It then draws the scaled bitmap over that circle with SRC_IN, so only pixels inside
 * the circle remain, and copies the result onto the view's canvas. Drawables other than
 * BitmapDrawable go through the normal ImageView drawing.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    /**
     * Rebuilt on every onDraw, and left holding the SRC_IN mode afterwards.
     */
    public Paint maskPaint;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        // A zero size would make Bitmap.createBitmap throw, so drawing stops here.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Only a BitmapDrawable is masked; any other drawable type is drawn as is.
        if (!(drawable instanceof BitmapDrawable)) {
            super.onDraw(canvas);
            return;
        }
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        int w = getWidth(), h = getHeight();

        // Without a bitmap the source size falls back to the view size
        int bw = w, bh = h;

        if (b != null) {
            bw = b.getWidth();
            bh = b.getHeight();
        }

        // Taking the larger ratio makes the bitmap cover the whole mask (centre-crop); width is
        // compared to view width and height to view height.
        float scaleFactor = Math.max((float) w / (float) bw,
                (float) h / (float) bh);

        float scaledWidth = bw * scaleFactor;
        float scaledHeight = bh * scaleFactor;

        // Centres the scaled image. For a 100x100 view and a 200x100 bitmap the scale is max(0.5,
        // 1.0) = 1.0, so posX is -50 and 50 px are cut from each side.
        float posX = ((float) w - scaledWidth) / 2;
        float posY = ((float) h - scaledHeight) / 2;

        RectF destRectF = new RectF(posX, posY, (posX + scaledWidth), posY + scaledHeight);
        Rect src = new Rect(0, 0, bw, bh);

        Bitmap.Config config = b != null ? b.getConfig() : null;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        // The mask is sized width by height, matching the view.
        Bitmap mask = Bitmap.createBitmap(w, h, config);
        Canvas maskedCanvas = new Canvas(mask);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(true);
        maskPaint.setDither(true);

        Paint paint = maskPaint;

        maskedCanvas.drawARGB(0, 0, 0, 0);

        paint.setColor(Color.parseColor("#BAB399"));

        // Only the circle's alpha matters: under SRC_IN the bitmap keeps its own colour wherever
        // the mask is opaque, and everything else stays transparent. Without a bitmap the coloured
        // circle itself is what appears.
        maskedCanvas.drawCircle(mask.getWidth() / 2,
                mask.getHeight() / 2, mask.getWidth() / 2 + 0.1f, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        if (b != null) {
            maskedCanvas.drawBitmap(b, src, destRectF, paint);
        }

        canvas.drawBitmap(mask, 0, 0, null);
    }

}
