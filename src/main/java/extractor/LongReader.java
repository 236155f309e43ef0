/*
 * Holds an eight-byte scratch buffer and uses it to turn up to eight bytes read from an extractor
 * input into a long. The other public fields are state that readLong neither reads nor writes.
 */
package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.ArrayDeque;

public final class LongReader {

    public final byte[] scratch = new byte[8];
    public final ArrayDeque pending = new ArrayDeque();
    public final ScratchHolder holder = new ScratchHolder();

    public int pendingBytes;
    public int flags;
    public long value;
    public ReaderState state;

    // Reads n bytes as a big-endian unsigned value.
    public final long readLong(ExtractorInput input, int n) throws IOException {
        byte[] scratch = this.scratch;
        input.readFully(scratch, 0, n);
        long value = 0;
        for (int i = 0; i < n; i++) {
            // n must be at most 8, the size of scratch. Each byte shifts into the low end, so
            // bytes 0x01 0x02 give (1 << 8) | 2 = 258. The & 0xFF stops a byte such as 0xFF from
            // sign-extending over the bits already built.
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
