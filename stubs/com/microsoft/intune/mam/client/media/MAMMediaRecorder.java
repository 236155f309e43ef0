// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.media;

import android.media.MediaRecorder;

/** A plain MediaRecorder. */
public class MAMMediaRecorder extends MediaRecorder {
    public MAMMediaRecorder() {
        super();
    }
}
