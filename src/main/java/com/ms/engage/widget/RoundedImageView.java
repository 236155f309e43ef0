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

        // A zero-sized view would make the mask bitmap creation fail, so nothing is drawn.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Only a BitmapDrawable is supported; any other drawable type throws here.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        int w = getWidth(), h = getHeight();

        // Without a bitmap the source size falls back to the view size, swapped
        int bw = h, bh = w;

        if (b != null) {
            bw = b.getWidth();
            bh = b.getHeight();
        }

        // Taking the larger ratio makes the bitmap cover the whole mask (centre-crop); width is
        // compared to view height and height to view width, so the math assumes a square view.
        float scaleFactor = Math.max((float) h / (float) bw,
                (float) w / (float) bh);

        float scaledWidth = bw * scaleFactor;
        float scaledHeight = bh * scaleFactor;

        // Centres the scaled bitmap so any overflow is cut equally on both sides.
        float posX = ((float) h - scaledWidth) / 2;
        float posY = ((float) w - scaledHeight) / 2;

        RectF destRectF = new RectF(posX, posY, (posX + scaledWidth), posY + scaledHeight);
        Rect src = new Rect(0, 0, bw, bh);

        Bitmap.Config config = b != null ? b.getConfig() : null;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        // The mask is sized height by width; for a non-square view it is transposed relative to
        // the view.
        Bitmap mask = Bitmap.createBitmap(h, w, config);
        Canvas maskedCanvas = new Canvas(mask);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(true);
        maskPaint.setDither(true);

        Paint paint = maskPaint;

        maskedCanvas.drawARGB(0, 0, 0, 0);

        paint.setColor(Color.parseColor("#BAB399"));

        // An opaque circle is drawn first; the extra 0.1 pixel avoids a faint gap at the edge
        // after anti-aliasing.
        maskedCanvas.drawCircle(mask.getWidth() / 2,
                mask.getHeight() / 2, mask.getWidth() / 2 + 0.1f, paint);

        // SRC_IN keeps bitmap pixels only where the circle is already opaque, giving a circular
        // crop.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        if (b != null) {
            maskedCanvas.drawBitmap(b, src, destRectF, paint);
        }

        // A new mask bitmap is allocated on every draw.
        canvas.drawBitmap(mask, 0, 0, null);
    }

}
