package media.image;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

/**
 * A no operation {@link ImageOutput}.
 */
public final class NoOpImageOutput implements ImageOutput {

    @Override
    public void onDisabled() {
        // no operation
    }

    /**
     * Decoded bitmaps are dropped here and no reference to them is kept.
     */
    @Override
    public void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
        // no operation
    }
}
