/*
 * An ImageOutputBuffer that hands itself back to the BitmapFactoryImageDecoder it was built with.
 */
package media.image;

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

/** Output buffer which holds a decoded {@link Bitmap} object. */
public final class BitmapOutputBuffer extends ImageOutputBuffer {
  public final BitmapFactoryImageDecoder decoder;

  public BitmapOutputBuffer(BitmapFactoryImageDecoder decoder) {
    super();
    this.decoder = decoder;
  }

  @Override
  public void release() {
    // Release goes through the decoder's releaseOutputBuffer and does not free the buffer itself.
    decoder.releaseOutputBuffer(this);
  }
}
