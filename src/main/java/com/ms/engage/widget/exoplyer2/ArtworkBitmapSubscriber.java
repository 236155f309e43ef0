package com.ms.engage.widget.exoplyer2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.ms.engage.R;

/**
 * Sets the player's default artwork from a loaded image and falls back to the bundled video
 * drawable when no image is available.
 */
public final class ArtworkBitmapSubscriber extends BaseBitmapDataSubscriber {

    public final StreamingView view;
    public ArtworkBitmapSubscriber(StreamingView streamingView) {
        view = streamingView;
    }

    @Override
    public final void onNewResultImpl(Bitmap bitmap) {
        StreamingView streamingView = view;
        // A successful load can still deliver no bitmap. That case gets the same placeholder as a
        // failure.
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(streamingView.getResources(), R.drawable.d_video);
        else
            bitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        // The artwork view is centred, not scaled, so the placeholder keeps its own size.
        streamingView.playerView.setDefaultArtwork(new BitmapDrawable(streamingView.getResources(), bitmap));
        ((ImageView)streamingView.playerView.findViewById(androidx.media3.ui.R.id.exo_artwork)).setScaleType(ImageView.ScaleType.CENTER);
    }

    /**
     * Failure details are not examined. Any failure shows the placeholder.
     */
    @Override
    public final void onFailureImpl(DataSource dataSource) {
        StreamingView streamingView = view;
        Bitmap bitmap = BitmapFactory.decodeResource(streamingView.getResources(), R.drawable.d_video);
        streamingView.playerView.setDefaultArtwork(new BitmapDrawable(streamingView.getResources(), bitmap));
        ((ImageView)streamingView.playerView.findViewById(androidx.media3.ui.R.id.exo_artwork)).setScaleType(ImageView.ScaleType.CENTER);
    }
}
