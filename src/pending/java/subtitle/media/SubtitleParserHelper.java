package subtitle.media;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;

public abstract class SubtitleParserHelper {

    /**
     * Parses the whole byte array with the given parser and passes the output to the consumer.
     *
     * @param parser The parser to use.
     * @param data The input data.
     * @param outputOptions The output options to apply.
     * @param output The subtitles output consumer.
     */
    public static void parseWithOptions(
            SubtitleParser parser,
            byte[] data,
            SubtitleParser.OutputOptions outputOptions,
            Consumer output) {
        // Always parses the whole array, from offset 0 to data.length.
        parser.parse(data, 0, data.length, outputOptions, output);
    }

    /**
     * Parses the given data and returns the parsed {@link Subtitle}.
     *
     * @param parser The parser to use.
     * @param data The data to parse.
     * @param startOffset The start offset of the data in the buffer.
     * @param length The number of bytes to parse.
     * @return The parsed {@link Subtitle}.
     */
    public static Subtitle parseToSubtitle(
            SubtitleParser parser,
            byte[] data,
            int startOffset,
            int length) {
        // The callback collects cues into this builder while parse runs.
        ImmutableList.Builder subtitleBuilder = ImmutableList.builder();
        parser.parse(data, startOffset, length,
                SubtitleParser.OutputOptions.a,
                new callbacks.ResultCallback(subtitleBuilder, 9));

        // The list is built after parse returns, so only cues delivered during the call are
        // included.
        return new CuesWithTimingSubtitle(subtitleBuilder.build());
    }

    /**
     * Does nothing.
     */
    public static void reset(SubtitleParser parser) {

    }
}
