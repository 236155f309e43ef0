// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** A plain MediaPlayer. */
public class MAMMediaPlayer extends MediaPlayer {
    public MAMMediaPlayer() {
        super();
    }

    /** Like MediaPlayer.create: a prepared player for the uri, or null when it can't be prepared. */
    public static MAMMediaPlayer create(Context context, Uri uri) {
        MAMMediaPlayer player = new MAMMediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.prepare();
            return player;
        } catch (Exception e) {
            player.release();
            return null;
        }
    }
}
