package androidcompat.io;

import java.io.InputStream;

/**
 * A class which wraps a {@link java.io.InputStream} with an {@link ByteOrderedDataInput} so that
 * it's possible to seek to arbitrary offsets assuming the underlying stream supports mark/reset.
 */
public final class SeekableDataInput extends ByteOrderedDataInput {
    /**
     * The stream must support mark/reset, because seekTo rewinds with reset().
     */
    public SeekableDataInput(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("Cannot create "
                    + "SeekableByteOrderedDataInputStream with stream that does "
                    + "not support mark/reset");
        }
        // Mark the start with no read limit, so that seekTo can always rewind to offset 0.
        dataInputStream.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInput(byte[] bytes) {
        super(bytes);
        dataInputStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long offset) {
        try {
            long currentOffset = offset;
            // Backward seeks rewind and skip the whole offset; forward seeks skip only the gap. At
            // position 100, seekTo(40) resets and skips 40, and seekTo(150) skips 50.
            if (position > currentOffset) {
                position = 0;
                dataInputStream.reset();
            } else {
                currentOffset -= position;
            }
            skipFully((int) currentOffset);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
