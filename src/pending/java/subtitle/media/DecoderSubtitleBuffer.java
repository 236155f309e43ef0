/*
 * Output buffer tied to the subtitle decoder that created it; releasing it hands the buffer back
 * to that decoder instead of discarding it.
 */
package subtitle.media;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public final class DecoderSubtitleBuffer extends SubtitleOutputBuffer {
    public final SimpleSubtitleDecoder decoder;

    public DecoderSubtitleBuffer(SimpleSubtitleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void release() {
        decoder.releaseOutputBuffer(this);
    }
}
