/*
 * Shows a tapped reminder. If a link is present, a VIEW intent for the trimmed link goes to
 * LinkifyWithMangoApps and the activity finishes at once. Otherwise a themed dialog shows the
 * short note and finishes the activity on OK, back, or a touch outside. The window has no title
 * and a transparent background, so only the dialog shows over the previous screen.
 */
package com.ms.engage.reminderwidget;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.menudrawer.ColorDrawable;

import java.lang.ref.WeakReference;

public class ReminderRowActivity extends EngageBaseActivity {

	/**
	 * A static weak reference to the newest instance, which lets a finished activity be
	 * garbage-collected. It is used below as the dialog context.
	 */
	public static WeakReference<ReminderRowActivity> _instance;

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onMAMCreate(savedInstanceState);
		_instance = new WeakReference<ReminderRowActivity>(this);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		String mLink =getIntent().getStringExtra("com.ms.engage.REMINDER_MLINK");
		String sourceId = getIntent().getStringExtra("com.ms.engage.REMINDER_SOURCEID");
		String sourceName = getIntent().getStringExtra("com.ms.engage.REMINDER_SOURCE");
		String notetxt = getIntent().getStringExtra("com.ms.engage.REMINDER_SHORT_NOTE");
		String sourceFeedId =getIntent().getStringExtra("com.ms.engage.REMINDER_SOURCE_FEED_ID");
		// A link of only spaces passes this check and becomes an empty Uri after trim.
		if(mLink != null && !TextUtils.isEmpty(mLink))
		{
			Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink.trim()));
			LinkifyWithMangoApps linkifyWithMangoApps = new LinkifyWithMangoApps(this, openIntent);
			linkifyWithMangoApps.handleLinkifyText();
			// Finishing right after handing off the link means the transparent activity never
			// shows anything itself.
			finish();
		}else{

			// _instance was set to this activity just above, so get() returns this.
			AlertDialog.Builder square_dialog = new AlertDialog.Builder(_instance.get(), AppResources.style.customMaterialDialogNoTiitle);
			AlertDialog  alert = square_dialog.setTitle(String.format(getString(R.string.reminder_list_title),  KUtility.INSTANCE.getAppName(_instance.get())))
					.setMessage(notetxt)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							finish();
						}
					})
					.setCancelable(true)
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							finish();
						}
					}).create();
			UiUtility.showThemeAlertDialog(alert, _instance.get(), String.format(getString(R.string.reminder_list_title),  KUtility.INSTANCE.getAppName(_instance.get())));
			// A touch outside triggers the cancel listener, which also finishes the activity.
			alert.setCanceledOnTouchOutside(true);
		}
	}
}
