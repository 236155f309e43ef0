/*
 * When the media scanner finishes a file, posts RefreshRunnable mode 0 to the preview activity's
 * handler. The refresh then runs on that handler's thread rather than in the scanner callback.
 */
package com.ms.engage.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener
{
	public final AttachmentPreviewActivity activity;
	
	public ScanCompletedListener(AttachmentPreviewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, final Uri uri)
	{
		BaseActivity base = activity;
		base.mHandler.post(new RefreshRunnable(base, 0));
		Objects.toString(uri);
	}
}
