/*
 * Handles a tap on an attachment by picking one of three paths. If Utility.canShowImage fails, an
 * alert is shown. If Box storage is enabled, the file opens in MAWebView. Otherwise the file is
 * opened on the device according to its type. Before the web view is launched, the hosting
 * activity is marked as having performed an activity.
 */
package com.ms.engage.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.ColleagueProfileView;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.MAWebView;
import com.ms.engage.ui.feed.team.ProjectWallScreen;

public final class AttachmentClickListener3 implements View.OnClickListener {

	public final Activity activity;
	public final Attachment attachment;
	public final Object host;
	public final Handler handler;
	public final String downloadTag;

	public AttachmentClickListener3(Activity activity, Attachment attachment, Object host, Handler handler, String downloadTag) {
		this.activity = activity;
		this.attachment = attachment;
		this.host = host;
		this.handler = handler;
		this.downloadTag = downloadTag;
	}

	@Override
	public void onClick(View v) {
		if (!Utility.canShowImage(activity))
			UiUtility.showAlertDialog(activity, activity.getString(R.string.str_not_logged_into_box), activity.getString(R.string.str_not_configured));
		else if (Utility.isBoxStorageEnabled(activity)) {
			String mUrl = attachment.url;
			Intent intent = new Intent(activity, MAWebView.class);
			// The viewer address joins Engage.domain and Engage.url with a dot and ends with the
			// attachment id as file_id, so the server renders the file and no local download is
			// needed.
			intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/files/box_viewer?file_id=" + attachment.id);
			intent.putExtra("title", attachment.name);
			// ColleagueProfileView is tested before BaseActivity, so it also gets its wall tab
			// refreshed; only the first matching branch runs.
			if (activity instanceof ColleagueProfileView) {
				((ColleagueProfileView) activity).isActivityPerformed = true;
				((ColleagueProfileView) activity).updateWallTabDetails();
			} else if (activity instanceof BaseActivity) {
				((BaseActivity) activity).isActivityPerformed = true;
			} else if (activity instanceof ProjectWallScreen)
				((ProjectWallScreen) activity).makeActivityPerformed();
			// NEW_TASK lets the launch succeed whatever kind of Activity context was passed in.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} else {
			// In a read-only DM view of FeedDetailsView, the tap does nothing at all.
			if (activity instanceof FeedDetailsView) {
				if(((FeedDetailsView)activity).isReadOnlyDMView)
					return;
			}
			// Streamable video and audio take precedence, so their content type is never checked
			// for PDF.
			if (Utility.canStreamVideo(attachment) || FileUtility.isAudio(attachment.name))
				Utility.openAudioOrVideoFile(activity, attachment);
			else {
				// A null contentType is guarded first; a case-insensitive "application/pdf" match
				// opens the PDF, and every other type goes to the download view with host, handler
				// and downloadTag.
				if(attachment.contentType!=null && attachment.contentType.equalsIgnoreCase("application/pdf"))
					Utility.openPdfFile(activity,attachment);
				else
					Utility.createDownloadView(host, attachment, activity, handler, downloadTag);
			}
		}
	}
}
