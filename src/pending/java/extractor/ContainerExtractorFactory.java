/*
 * Supplies a container extractor chosen by the integer kind fixed at construction. Each extractor
 * it creates gets the subtitle parser factory given to the constructor. The no-argument
 * createExtractors does the real work. The Uri-and-map overload and the two setters pass this
 * instance to static helpers on e_2.
 */
package extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class ContainerExtractorFactory implements ExtractorsFactory {

    public final int kind;
    /**
     * Final, so the factory that createExtractors passes on stays the one given to the
     * constructor.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    public ContainerExtractorFactory(SubtitleParser.Factory subtitleParserFactory, int kind) {
        this.kind = kind;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.a(this, uri, map);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.b(this, enabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.c(this, factory);
    }

    @Override
    public final Extractor[] createExtractors() {
        SubtitleParser.Factory factory = subtitleParserFactory;
        // Kind 0 gives Matroska, 1 fragmented MP4 and 2 plain MP4. Any other value, negative ones
        // included, gives a TS extractor. Each call returns a new single-element array holding a
        // new extractor.
        switch (kind) {
            case 0: return new Extractor[] { new MatroskaExtractor(factory) };
            case 1: return new Extractor[] { new FragmentedMp4Extractor(factory) };
            case 2: return new Extractor[] { new Mp4Extractor(factory) };
            default: return new Extractor[] { new TsExtractor(factory) };
        }
    }
}
