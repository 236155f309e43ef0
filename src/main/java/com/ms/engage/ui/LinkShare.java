/*
 * Shows one link handed in through the "link" intent extra and offers copy, open, email and SMS
 * actions on it. onMAMCreate builds the toolbar, fills the text view and wires four buttons to
 * onClick, which routes by view id. The go button picks an action from the text's content: a link,
 * an email address or a number. A static weak reference to the current instance is set first in
 * onMAMCreate and used as the context everywhere else. startActivity is overridden so that in-app
 * VIEW intents are offered to LinkifyWithMangoApps before normal launching.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ms.engage.R;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.AppResources.color;
import com.ms.engage.AppResources.layout;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LinkShare extends EngageBaseActivity implements IPushNotifier, View.OnClickListener {

	/**
	 * Starts empty so the extra is appended onto ""; it stays empty when the intent carries no
	 * extras.
	 */
	public String link = "";
	public TextView linkText;
	/**
	 * Set in onMAMCreate before any listener is wired, so every click and lifecycle callback that
	 * casts activityRef.get() sees this instance.
	 */
	public static WeakReference activityRef;

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.copy_btn) {
			// The boolean from copytext gates the toast, so the toast appears only when the copy
			// reports success.
			if (Utility.copytext(linkText.getText().toString(),((LinkShare) activityRef.get()))) {
				MAToast.makeText((LinkShare) activityRef.get(),getString(R.string.copy_to_clipboard),Toast.LENGTH_SHORT);
			}
		} else if (id == ViewIds.go_btn) {
			String message = linkText.getText().toString().trim();
			String hintContent;

			if (message.contains("http")){
				Intent i = new Intent();
				i.setData(Uri.parse(message));
				LinkifyWithMangoApps linkifyWithMangoApps = new LinkifyWithMangoApps(((LinkShare) activityRef.get()),i);
				linkifyWithMangoApps.handleLinkifyText();
			} else if (message.contains("@")) {
				// The whole trimmed text becomes the single recipient of a message/rfc822 send
				// with an empty subject and body.
				Intent intent = new Intent(
						android.content.Intent.ACTION_SEND);
				hintContent = message;
				intent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { hintContent });
				intent.setType("message/rfc822");
				intent.putExtra(
						Intent.EXTRA_SUBJECT,
						"");
				intent.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(intent);
			} else if(message.matches("-?\\d+(\\.\\d+)?")) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + message));
				startActivity(intent);
			}
		} else if (id == ViewIds.email_btn) {
			// Body is the link text, a blank line, then the app name from Utility; the SMS branch
			// builds the same text.
			String emailBody = linkText.getText().toString() + "\n\n"+ Utility.getAppSmsBodyName(((LinkShare) activityRef.get()));
			Utility.launchEmailComposer(((LinkShare) activityRef.get()), emailBody);
		} else if (id == ViewIds.sms_btn) {
			String shareBody = linkText.getText().toString() + "\n\n"+ Utility.getAppSmsBodyName(((LinkShare) activityRef.get()));
			Utility.sendSMS("",((LinkShare) activityRef.get()),shareBody);
		} else if (id == ViewIds.activity_title_logo) {
			isActivityPerformed = true;
		} 
	}

	@Override
	public void onLowMemory() {
		Utility.handleLowMemory();
		super.onLowMemory();
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		activityRef = new WeakReference<>(this);
		setContentView(layout.link_share_layout);
        Toolbar toolbar = findViewById(ViewIds.headerBar);
        MAToolBar pulsePageToolBar = new MAToolBar(((LinkShare) activityRef.get()),toolbar);
        pulsePageToolBar.setActivityName(getString(R.string.str_view_link),((LinkShare)activityRef.get()),true);

        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            link += extras.getString("link");
        }
        linkText = findViewById(ViewIds.link_txt);
        linkText.setText(link);
        findViewById(ViewIds.copy_btn).setOnClickListener(((LinkShare) activityRef.get()));
        findViewById(ViewIds.go_btn).setOnClickListener(((LinkShare) activityRef.get()));
        findViewById(ViewIds.email_btn).setOnClickListener(((LinkShare) activityRef.get()));
        findViewById(ViewIds.sms_btn).setOnClickListener(((LinkShare) activityRef.get()));
		findViewById(ViewIds.copy_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.getLastBtnColorState(ContextCompat.getColor(this, color.compose_final_action_color), ContextCompat.getColor(this, color.grey)));
		findViewById(ViewIds.go_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.getLastBtnColorState(ContextCompat.getColor(this, color.compose_final_action_color), ContextCompat.getColor(this, color.grey)));
		findViewById(ViewIds.email_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.getLastBtnColorState(ContextCompat.getColor(this, color.compose_final_action_color), ContextCompat.getColor(this, color.grey)));
		findViewById(ViewIds.sms_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.getLastBtnColorState(ContextCompat.getColor(this, color.compose_final_action_color), ContextCompat.getColor(this, color.grey)));
	}

	@Override
	public void onMAMResume() {
		super.onMAMResume();
		PushService pushService = PushService.getPushService();
		if (pushService != null) {
			// Registered here and removed in onStop, so the notifier is held only while the
			// activity is visible; gotPush does nothing with the pushes.
			pushService.registerPushNotifier((IPushNotifier)activityRef.get());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Finishes on the toolbar's home item, and the item is still passed on to super
			// afterwards.
			isActivityPerformed = true;
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public void gotPush(HashMap hashMap) {
		
	}

	@Override
	public void onStop() {
		super.onStop();
		PushService pushService = PushService.getPushService();
		if (pushService != null) {
			pushService.unRegisterPushNotifier((IPushNotifier)activityRef.get());
		}
	}
	
	@Override
	public void startActivity(Intent intent) {
		
		boolean handleLinkifyText = false;
		// Only VIEW intents whose Browser.EXTRA_APPLICATION_ID equals this app's package are
		// offered to LinkifyWithMangoApps; any other intent, or one it reports as unhandled, goes
		// to the normal startActivity.
		if(TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)){
			String applicationId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID);
			String packageName = getApplicationContext().getPackageName();
			if(TextUtils.equals(packageName, applicationId)){
				LinkifyWithMangoApps linkifyWithMangoApps = new LinkifyWithMangoApps(((LinkShare) activityRef.get()),intent);
				handleLinkifyText = linkifyWithMangoApps.handleLinkifyText();
			}
		}
		
		if(!handleLinkifyText){
			super.startActivity(intent);
		}
	}
	
}
