/*
 * Lets an AnimatedImageCompositor reuse frames the renderer has already cached. getCachedBitmap
 * forwards the frame number to the renderer's field a, and intermediate results are ignored.
 */
package image.animation;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.bitmap.wrapper.AnimatedDrawableBackendFrameRenderer;
import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;

/** Call back class for retrieval of cached frame bitmaps. */
public final class CompositorCallback implements AnimatedImageCompositor.Callback {

    public final AnimatedDrawableBackendFrameRenderer renderer;

    public CompositorCallback(AnimatedDrawableBackendFrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public CloseableReference<Bitmap> getCachedBitmap(int frameNumber) {
        return renderer.a.getCachedFrame(frameNumber);
    }

    /**
     * Intermediate bitmaps are dropped, so compositing adds nothing to the cache.
     */
    @Override
    public void onIntermediateResult(int frameNumber, Bitmap bitmap) {}

}
