/*
 * Installs a downloaded app update. On a download-complete broadcast it looks up the download ID
 * saved in preferences and queries the download manager for that download's status. When the
 * download succeeded, it opens the package installer on the file through a FileProvider content
 * URI.
 */
package com.ms.engage.callback;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.R$string;
import com.ms.engage.utils.PulsePreferencesUtility;

import java.io.File;

public class AppUpgradeDownloadReceiver extends MAMBroadcastReceiver {
	/**
	 * The field is static, so the ID read last also serves as the default for the next preference
	 * read.
	 */
	public static Long downloadID = 0l;

	@Override
	public void onMAMReceive(Context context, Intent intent) {

		// The ID is stored under the "download_url" key; a value of zero means no upgrade download
		// is pending, and the broadcast is then ignored.
		downloadID = PulsePreferencesUtility.INSTANCE.get(context).getLong("download_url", downloadID);


		if (downloadID != 0) {
			String action = intent.getAction();
			if (action!=null && action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				DownloadManager.Query query = new DownloadManager.Query();
				// The query uses the saved ID, not the ID in the broadcast, so any completed
				// download triggers a status check of the saved one.
				query.setFilterById(downloadID);
				DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
				Cursor cursor = downloadManager.query(query);
				// The cursor is closed after the status check on every path.
				if (cursor.moveToFirst()) {
					int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
					if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
						// The local URI is a file URI; its path becomes a File so FileProvider can
						// issue a content URI that the installer can read.
						String filename = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
						cursor.close();
						try {
							File file = new File(Uri.parse(filename).getPath());
							Intent localIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
							// NEW_TASK is needed to start an activity from a receiver context, and
							// the read grant lets the installer open the content URI.
							localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

							localIntent.setDataAndType(FileProvider.getUriForFile(context, context.getString(R$string.str_file_provider_name), file), "application/vnd.android.package-archive");
							context.startActivity(localIntent);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				cursor.close();
			}
		}
	}
}
