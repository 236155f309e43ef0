// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.strategies;

import android.net.Uri;

/** Where the editor's videos go: the app uploads the chosen video and tells its address. */
public interface VideoStrategy {

    /** Uploads the video (called off the main thread) and returns its address, or null on failure. */
    String uploadVideo(Uri videoUri);
}
