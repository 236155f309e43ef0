// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.media;

import android.media.MediaMetadataRetriever;

/** A plain MediaMetadataRetriever. */
public class MAMMediaMetadataRetriever extends MediaMetadataRetriever {
    public MAMMediaMetadataRetriever() {
        super();
    }
}
