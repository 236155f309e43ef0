/*
 * Static pass-through that points a MediaMetadataRetriever at a custom MediaDataSource, kept as
 * its own non-inlined method.
 */
package androidcompat.io;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import androidx.annotation.DoNotInline;

public abstract class MediaRetrieverCompat {
    @DoNotInline
    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
        retriever.setDataSource(dataSource);
    }

}
