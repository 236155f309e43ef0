/*
 * Static wrappers that each forward one call, unchanged, to an Android bitmap, canvas, camera
 * output, text layout or pixel-copy API; no state is kept between calls.
 */
package compat.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.text.StaticLayout;
import android.util.Size;
import android.view.PixelCopy;
import android.view.SurfaceView;

public abstract class GraphicsCompat {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The null first argument is the DisplayMetrics parameter, so no display density is
        // supplied.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> cls) {
        return new OutputConfiguration(size, cls);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void requestPixelCopy(SurfaceView surfaceView, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener onPixelCopyFinishedListener, Handler handler) {
        // The null second argument is the source rectangle, which makes PixelCopy copy the whole
        // surface.
        PixelCopy.request(surfaceView, null, bitmap, onPixelCopyFinishedListener, handler);
    }
}
