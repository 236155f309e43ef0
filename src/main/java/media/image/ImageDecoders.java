/*
 * Static bridges to a media3 ImageDecoder that let callers pass and receive buffers as plain
 * Object.
 */
package media.image;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

/**
 * Helpers for calling an {@link ImageDecoder}.
 */
public abstract class ImageDecoders {

    public static Object dequeueOutputBuffer(ImageDecoder imageDecoder) throws ImageDecoderException {
        return imageDecoder.dequeueOutputBuffer();
    }

    /**
     * The Object must be a DecoderInputBuffer, or the cast throws ClassCastException; decoder
     * failures surface as ImageDecoderException.
     */
    public static void queueInputBuffer(ImageDecoder imageDecoder, Object inputBuffer) throws ImageDecoderException {
        imageDecoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }

}
