/*
 * Animates a fling by moving the attacher's support matrix frame by frame along the scroller's
 * positions. Each run reads the scroller's current position, translates the matrix by the change
 * since the previous run, and applies the display matrix to the image view. It then reposts itself
 * for the next animation frame until the scroller finishes.
 */
package ui.zoom;

import com.ms.engage.widget.ImageViewPager.Compat;
import com.ms.engage.widget.ImageViewPager.PhotoViewAttacher;
import com.ms.engage.widget.ImageViewPager.ScrollerProxy;

public final class FlingRunnable implements Runnable {

    public final PhotoViewAttacher attacher;

    public final ScrollerProxy scroller;

    /**
     * These start at 0, so unless they are set to the fling's start first, the first run
     * translates by the whole distance from 0 to the scroller's position.
     */
    public int lastX;

    public int lastY;

    public FlingRunnable(PhotoViewAttacher attacher) {
        this.attacher = attacher;
        this.scroller = ScrollerProxy.getScroller(attacher.imageView.getContext());
    }

    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {

            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();

            PhotoViewAttacher attacher = this.attacher;

            // The step is last minus new, so the image moves opposite to the scroller's
            // coordinates.
            float dx = lastX - newX;
            float dy = lastY - newY;

            attacher.supportMatrix.postTranslate(dx, dy);
            attacher.setImageViewMatrix(attacher.getDisplayMatrix());

            lastX = newX;
            lastY = newY;

            // Post On animation
            Compat.postOnAnimation(attacher.imageView, this);
        }
    }

}
