package app.touch;

import android.net.Uri;
import android.os.AsyncTask;

import com.chinalwb.are.activities.Are_VideoPlayerActivity;
import com.chinalwb.are.strategies.VideoStrategy;

import extractor.ReaderState;

/**
 * Uploads the video the player shows through the editor's video strategy, off the main thread,
 * then hands the address (null when the upload failed) to the callback on the main thread.
 */
public final class VideoLoadTask extends AsyncTask<String, Void, String> {
    public Are_VideoPlayerActivity activity;
    public ReaderState callback;
    public Uri videoUri;
    public VideoStrategy strategy;

    @Override
    protected String doInBackground(String... params) {
        if (strategy == null || videoUri == null) {
            return null;
        }
        return strategy.uploadVideo(videoUri);
    }

    @Override
    protected void onPostExecute(String address) {
        if (callback != null) {
            callback.onResult(address);
        }
    }
}
