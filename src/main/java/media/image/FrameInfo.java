package media.image;

import android.graphics.Bitmap;

/**
 * Stores the frame's information and the decoded {@link Bitmap}.
 */
public final class FrameInfo {

    public final int index;

    public final long timeUs;

    /**
     * The decoded {@link Bitmap} of this frame, if any.
     */
    public Bitmap bitmap;

    /**
     * bitmap starts null and is the only field that can change after construction.
     */
    public FrameInfo(int index, long timeUs) {
        this.index = index;
        this.timeUs = timeUs;
    }

}
