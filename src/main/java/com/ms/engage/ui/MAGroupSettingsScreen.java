/*
 * Shows and drives the settings screen for one team or conversation, found by the id passed in the
 * intent. onMAMCreate resolves a Project from the team cache or the conversation cache. It then
 * shows or hides the mute, invite, pin, link, email, notification, sound, edit, leave and delete
 * controls based on ownership, membership, group kind, configuration flags and server version.
 * User actions send requests through RequestUtility, and results arrive in cacheModified, which
 * posts handler messages carrying the request type and a 3 (success) or 4 (failure) code for
 * handleUI to turn into UI updates. Mute changes are applied to the shared project object before
 * the request is sent and reversed when the request fails.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

/**
 * The screen is its own click listener: onClick dispatches on the tapped view's id for header,
 * dialog and settings-row taps.
 */
public class MAGroupSettingsScreen extends ProjectBaseActivity implements View.OnClickListener {
	public static final String TAG = "GroupSettingsScreen";
    public static final String DIALOG_CHOICE_PROCESSING = "3";
	/**
	 * Soft reference to this activity, set in onMAMCreate right after the base call. Every
	 * context, listener and request callback the screen hands out is taken from it, so nothing
	 * that reads it may run before that point.
	 */
	protected SoftReference<MAGroupSettingsScreen> _instance;
	/**
	 * Set from the intent's fromProjectList extra. When it is true and the sound section is shown,
	 * onMAMCreate fetches the conversation's sounds once and then clears it.
	 */
	public boolean fromProjectList;
	/**
	 * Starts as project.notificationSetting. updateNotificationSummary overwrites it for settings
	 * 0 to 3.
	 */
	public int notificationLevel;
	
	public SwitchCompat 		muteSwitch;
	public TextView 	muteStatusText;
	public TextView 	pinButton;
	public MAToolBar 			toolBar;
	public Project project;
	public AppCompatDialog confirmDialog;
	/**
	 * canInviteMembers starts from the intent's canInvite extra, and canInviteValue mirrors it as
	 * "Y" or "N". A 271 success updates the switch and canInviteValue from the request's first
	 * parameter.
	 */
	public boolean canInviteMembers;
	public String canInviteValue ;
	public SwitchCompat inviteSwitch;
	/**
	 * True when the project's creator id equals Engage.felixId or is empty. A null creator id
	 * never counts as owner.
	 */
	public boolean isOwner;
	/**
	 * Read from the intent's projectId extra and used as the key for both the team cache and the
	 * conversation cache.
	 */
	public String conversationId;
	public boolean isRestrictedUser = false;
	public TextView notifTitleText;
    public TextView notifSummaryText;

    /**
	 * mute options dialog - tapped the mute settings button
	 */
	public AppCompatDialog muteOptionsDialog;
	/**
	 * Set from the isNonAdhocGroupFlow extra. When true, the mute and sound fields are copied from
	 * the cached conversation, the mute section is shown regardless of membership, and onMAMCreate
	 * hides most other sections at its end.
	 */
	public boolean isNonAdhocGroup;
	/**
	 * Request code for the sound list screen; onMAMActivityResult refreshes the sound label when
	 * that screen returns RESULT_OK.
	 */
	public final int OPEN_NOTIF_SOUND_LIST_FRAGMENT = 101;

	/**
	 * Held in a final field so handleUI and setupMuteSection can detach and reattach the same
	 * listener around switch changes made in code.
	 */
	public final GroupSettingsCheckListener muteSwitchListener = new GroupSettingsCheckListener(this, 0);

	/**
	 * The same single instance is reattached by setupInviteSwitch each time it redraws the switch.
	 */
	public final GroupSettingsCheckListener inviteSwitchListener = new GroupSettingsCheckListener(this, 1);

	/**
	 * Runs for each transaction this screen receives. Any progress dialog is cancelled first,
	 * whatever the outcome.
	 */
	@Override
	@NonNull
	public MResponse cacheModified(@NonNull MTransaction mTransaction) {

		if (progressDialog_new != null) {
			progressDialog_new.cancel();
		}
		// Raw response map, read only to pull the error message for 269 and 283 failures.
		HashMap<String, Object> masterData = mTransaction.mResponse.response;

		// The base class looks at the response first. When it marks it handled, none of the
		// branches below run.
		MResponse mResponse = super.cacheModified(mTransaction);
		final int requestType = mTransaction.requestType;

		if (!mResponse.isHandled) {
			if (mResponse.isError) {
				if (mResponse.errorString != null && !mResponse.errorString.trim().isEmpty()) {
					// Posted as what -1 with arg1 -162; handleUI passes it on to super.handleUI
					// because what is not 1.
					Message msg = mHandler.obtainMessage(-1, -162, 0, mResponse.errorString);
					mHandler.sendMessage(msg);
				}
				
				// For 269 and 283, the message inside the response's error map is posted as well,
				// so one failure can post two -162 messages.
				if (requestType == 269 || requestType == 283) {
					HashMap<String, String> errorMap = (HashMap<String, String>) masterData.get("error");
					if (errorMap != null) {
						String mErrorString = errorMap.get("message");
						Message msg = mHandler.obtainMessage(-1, -162, 0, mErrorString);
						mHandler.sendMessage(msg);
					}
				}
				// A 430 failure is posted with code 3, the same as success, so handleUI redraws
				// the pin button from the project in both cases.
				if (requestType == 430) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 710 || requestType == 121 || requestType == 286 || requestType == 287) {
					Message msg = mHandler.obtainMessage(1, requestType, 4, mResponse.errorString);
					mHandler.sendMessage(msg);
				}
			} else {
				// On success most types are posted with code 3 for handleUI. 121 has no case
				// there, so it reaches super.handleUI.
				if (requestType == 121) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 269 || requestType == 283) {
					// A 269 or 283 success closes the screen with result 1015 instead of posting a
					// message.
					finishScreen(true);
				} else if (requestType == 710) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 430) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 272) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 271) {
					// 271 is handled here rather than through the handler. A first parameter equal
					// to "Y" in any case checks the invite switch, and anything else unchecks it.
					// canInviteValue keeps the raw value, so "y" checks the switch and stores "y".
					String[] params = mTransaction.requestParam;
					boolean isChecked;
					if (params[0].equalsIgnoreCase("Y")) isChecked = true;
					else isChecked = false;
					inviteSwitch.setChecked(isChecked);
					this.canInviteValue = params[0];

				} else if (requestType == 286 ||
						requestType == 287) {
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				}
			}
		}
		return super.cacheModified(mTransaction);
	}

	@Override
	public void gotIM(EngageMMessage imReceived) {
		// The pushed notification for this conversation is cleared on every incoming message. Only
		// subtype 5 messages reach the base handling.
		Cache.removeConvFromPushNotif(conversationId);
		if (imReceived.subType == 5) {
			super.gotIM(imReceived);
		}
	}

	/**
	 * Closes the confirmation dialog before showing progress. The delete request is keyed by
	 * project.id, and cacheModified cancels progressDialog_new, if set, when a response comes in.
	 */
	public void handleDeleteConvConfirmAction() {
		confirmDialog.cancel();
		showProgressDialog();
		RequestUtility.sendDeleteConversationRequest(project.id, _instance.get(), Cache.responseHandler);
	}

	@Override
	public void handleLeaveConversation(EngageMMessage imReceived) {
		super.handleLeaveConversation(imReceived);
		// Only a leave event for this screen's conversation closes the screen, with result 1015;
		// ids are compared ignoring case.
		if (imReceived.conv.id.equalsIgnoreCase(conversationId)) {
			setResult(1015);
			isActivityPerformed = true;
			finish();
		}
	}

	@Override
	public void handleUI(Message msg) {
		// Only what 1 messages carry a request type in arg1 and a 3 or 4 code in arg2, as posted
		// by cacheModified. All other messages go straight to super.handleUI.
		if (msg.what == 1) {

			// 286 is checked outside the chain below, so after this block the message also falls
			// to the final else and reaches super.handleUI.
			if(msg.arg1 == 286){
				if(msg.arg2 == 4){
					// On failure the project is marked unmuted again and the switch and status text
					// are redrawn from it, which undoes the local change.
					if (project != null) project.isMute = false;
					updateMuteState();
				}
				else if(msg.arg2 == 3){
					String resStr = this.getResources().getString(R.string.str_mute_response_success);
					// The "until" suffix is added only for groups whose muteEndTime is neither
					// empty nor "0". That value is parsed as epoch milliseconds, formatted, and
					// shown with the local time zone offset.
					if(project != null && project.isGroup && !project.muteEndTime.isEmpty() && !project.muteEndTime.equals("0"))
						resStr += " "+getString(R.string.str_until)+" "+TimeUtility.formatTimeForMuteNotification(TimeUtility.formatTimeForMute(Long.parseLong(project.muteEndTime)),""+TimeUtility.getTimeZoneOffset());
					Utility.showHeaderToast(_instance.get(), resStr,Toast.LENGTH_SHORT);
				}
			}
			
			if (msg.arg1 == 430) {
				// Redraws the button from project.isPinned after any 430 result, successful or
				// not.
				setupPinButton();
			}else if(msg.arg1 == 287){
				if(msg.arg2 == 4){
					// The project is marked muted again. The switch is set back without its
					// listener, which would open the unmute dialog.
					if (project != null) project.isMute = true;
					muteSwitch.setOnCheckedChangeListener(null);
					updateMuteState();
					muteSwitch.setOnCheckedChangeListener(muteSwitchListener);
				}
				else if(msg.arg2 == 3){
					String resStr = this.getResources().getString(R.string.str_unmute_response_success);
					Utility.showHeaderToast(_instance.get(), resStr, Toast.LENGTH_SHORT);
				}
			}else if(msg.arg1 == 272){
				// Only owners are shown the invite switch, so only they redraw it from the
				// refreshed project.canInviteMembers.
				if(isOwner){
					this.canInviteMembers = this.project.canInviteMembers;
					setupInviteSwitch();
				}
			}else if(msg.arg1 == 710) {
				// Both outcomes hide the toolbar loader that onMAMCreate shows when it starts the
				// sound fetch. A failure also toasts the server message.
				if (msg.arg2 == 4) {
					if(toolBar != null) {
						toolBar.hideProgressLoaderInUI();
					}
					MAToast.makeText(_instance.get(), (String) msg.obj, Toast.LENGTH_SHORT);
				} else if (msg.arg2 == 3) {
					if(toolBar != null) {
						toolBar.hideProgressLoaderInUI();
					}
					// This labelling rule is also used in onMAMCreate. A conversation sound equal
					// to the global selection, ignoring case, is shown with the default wording.
					// Any other name is shown as it is. A missing sound shows the global selection
					// as the default.
					if (project != null && project.chatNotifSound != null) {
						if (project.chatNotifSound.equalsIgnoreCase(ConfigurationCache.selectedChatSound)) {
							((TextView) findViewById(R.id.chatSelectedSound)).setText(String.format(getString(R.string.str_default_chat_sound), project.chatNotifSound));
						} else {
							((TextView) findViewById(R.id.chatSelectedSound)).setText(project.chatNotifSound);
						}
					} else {
						((TextView) findViewById(R.id.chatSelectedSound)).setText(String.format(getString(R.string.str_default_chat_sound), ConfigurationCache.selectedChatSound));
					}
				}
			}else {
				super.handleUI(msg);
			}
		} else {
			super.handleUI(msg);
		}
	}

	/**
	 * Builds a new dialog on each call. The message is the confirm prompt, a space, the lowercased
	 * team word, then " ?". The no button goes to onClick, which cancels the dialog, and the yes
	 * button goes to ActionClickListener2 with index 4.
	 */
	public final void showDeleteConfirm() {
		confirmDialog = null;
		confirmDialog = UiUtility.getDialogBox(_instance.get(), null, getString(R.string.str_delete), getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.team_txt).toLowerCase() + " ?");

		confirmDialog.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new ActionClickListener2(this, 4));
		confirmDialog.findViewById(R.id.signout_no_btn_id).setOnClickListener(_instance.get());

		confirmDialog.show();
	}

	/**
	 * Uses the same dialog layout as the delete confirmation, with fixed title and message ids.
	 * Yes is wired to index 1, and both buttons take the theme color.
	 */
	public final void showLeaveConfirm(){
		confirmDialog = UiUtility.getDialogBox(_instance.get(), null, R.string.str_leave_conv, R.string.str_confirm_leave_conv);
		AppCompatButton yesButton = confirmDialog.findViewById(R.id.signout_yes_btn_id);
		AppCompatButton noButton = confirmDialog.findViewById(R.id.signout_no_btn_id);
		yesButton.setOnClickListener(new ActionClickListener2(this, 1));
		noButton.setOnClickListener(_instance.get());
		yesButton.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(this));
		noButton.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(this));
		confirmDialog.show();
	}

	@Override
	public void onClick(View v) {

		// Both header logos close the screen through finishScreen without the deleted result.
		if (v.getId() == R.id.activity_title_logo || v.getId() == R.id.app_header_logo) {
			finishScreen(false);
		} else if (v.getId() == R.id.leave_conv_btn) {
			showLeaveConfirm();
		} else if (v.getId() == R.id.delete_conv_btn || v.getId() == R.id.delete_team_layout_line) {
			showDeleteConfirm();
		} else if (v.getId() == R.id.leave_team_layout_line) {
			if(isOwner) showDeleteConfirm();
			else showLeaveConfirm();
		} else if (v.getId() == R.id.signout_no_btn_id) {
			if (confirmDialog != null) confirmDialog.cancel();
		} else if(v.getId() == R.id.edit_team_layout) {
			// onMAMCreate sets the teamEdit tag only on the team (non-adhoc) paths. Without it,
			// the tap opens the conversation editor instead.
			if (v.getTag() != null && v.getTag().equals("teamEdit")) {
				Intent i = new Intent(_instance.get(), AddEditTeamScreen.class);
				// teamType 1 maps to "PRJ", 2 to "GRP", and any other value to "DEP". If the
				// editor returns 1015 or 1016, onMAMActivityResult passes that result up and
				// closes this screen.
				i.putExtra("whichTeam", project.teamType == 1 ? "PRJ" : (project.teamType == 2 ? "GRP" : "DEP"));
				i.putExtra("projectID", project.id);
				isActivityPerformed = true;
				startActivityForResult(i, 100);
			} else {
				isActivityPerformed = true;
				Intent i = new Intent(getApplicationContext(), MAEditConvDetailsActivity.class);
				i.putExtra("convId", this.conversationId);
				startActivity(i);
				UiUtility.startActivityTransition(_instance.get());
			}
		} else if(v.getId() == R.id.getLink) {
			// Copies only when the project has a link.
			if (project != null && project.mlink != null) {
				Utility.copytext(project.mlink, _instance.get());
				MAToast.makeText(_instance.get(), getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT);
			}
		} else if(v.getId() == R.id.pin_it) {
			// The button is redrawn at once from the current isPinned, before any reply arrives. A
			// 430 result redraws it again.
			RequestUtility.sendPinProjectRequest(_instance.get(), project, _instance.get());
			setupPinButton();
		} else if(v.getId() == R.id.notify_details) {
			// Request code 102 makes onMAMActivityResult refresh the summary when this screen
			// returns data.
			Intent notificationIntent = new Intent(_instance.get(), NotificationSetting.class);
			notificationIntent.putExtra("teamID", project.id);
			_instance.get().isActivityPerformed = true;
			_instance.get().startActivityForResult(notificationIntent, 102);
		} else if (v.getId() == R.id.image_action_btn) {
			toggleDrawerLayoutNew();
		}
	}

	/**
	 * Result 1015 is set only when isDeleted is true. Other closes leave the result unset.
	 */
	public final void finishScreen(boolean isDeleted) {
		isActivityPerformed = true;
		if(isDeleted) setResult(1015);
		finish();
		UiUtility.endActivityTransition(_instance.get());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through finishScreen so the exit transition runs, and the key event is
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishScreen(false);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		// Result codes are checked before request codes, so a 1015 or 1016 from any child closes
		// this screen as well. 1015 is passed up with this conversation id, and 1016 is passed up
		// with no data.
		if (resultCode == 1015) {
			isActivityPerformed = true;
			Intent intent=new Intent();
			intent.putExtra("convId", this.conversationId);
			setResult(1015, intent);
			finish();
			UiUtility.endActivityTransition(_instance.get());
		} else if (resultCode == 1016) {
            isActivityPerformed = true;
            setResult(1016);
            finish();
            UiUtility.endActivityTransition(_instance.get());
		} else if(requestCode == 102 && data != null) {
			updateNotificationSummary(project.notificationSetting);
		} else if (requestCode == OPEN_NOTIF_SOUND_LIST_FRAGMENT) {
			if (resultCode == Activity.RESULT_OK) {
				if (project != null && project.chatNotifSound != null) {
					if (project.chatNotifSound.equalsIgnoreCase(ConfigurationCache.selectedChatSound)) {
						((TextView) findViewById(R.id.chatSelectedSound)).setText(String.format(getString(R.string.str_default_chat_sound), project.chatNotifSound));
					} else {
						((TextView) findViewById(R.id.chatSelectedSound)).setText(project.chatNotifSound);
					}
				}
			}
		}
		super.onMAMActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);		
		// Must be set before any code below that calls _instance.get().
		_instance = new SoftReference<>(this);
		isRestrictedUser = Utility.isRestrictedUser();

		// The layout is inflated through the drawer setup, so every findViewById below depends on
		// this call.
		setProjectMenuDrawer(R.layout.ma_group_settings_layout_navigation, true);
		KUtility.INSTANCE.showHideBottomBarNav((CardView) findViewById(R.id.bottom_navigation));
		Toolbar toolbar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(_instance.get(), toolbar);

		String activityTitle=getString(R.string.settings_str);
		toolBar.setActivityName(activityTitle,_instance.get(),true);

		Intent i = getIntent();
		if(i != null && i.getExtras() != null){
			conversationId = i.getStringExtra("projectId");
			if(i.getExtras().containsKey("fromProjectList"))
				fromProjectList = i.getBooleanExtra("fromProjectList", false);
			if(i.getExtras().containsKey("canInvite")){
				this.canInviteMembers= i.getBooleanExtra("canInvite", false);
				// canInviteValue mirrors the extra as "Y" or "N".
				canInviteValue = canInviteMembers ?  "Y" : "N";
			}
			if(i.getExtras().containsKey("isNonAdhocGroupFlow"))
				isNonAdhocGroup =i.getExtras().getBoolean("isNonAdhocGroupFlow");

			// The team cache is tried first. Only on a miss is the conversation cache used: a
			// Project found there is used as it is, and any other conversation is wrapped in a new
			// Project. conv stays null when the team cache has the id.
			project = MATeamsCache.getTeam(conversationId);
			MConversation conv = null;
			if (project == null) {
				conv = MAConversationCache.master.get(conversationId);
				if (conv instanceof Project) {
					project = (Project) conv;
				} else if (conv != null) {
					project = new Project(conv);
				}
			}
			// Because conv is null after a team-cache hit, these fields are copied only in the
			// non-adhoc flow after a team-cache miss.
			if (isNonAdhocGroup && conv != null) {
				project.isMute=conv.isMute;
				project.muteEndTime=conv.muteEndTime;
				project.chatNotifSound = conv.chatNotifSound;
			}
			
			// Adhoc groups are treated as the user's own, which lets setupMuteSection show the
			// mute switch for them when chat is enabled.
			if(Utility.isAdhocGroup(project)) {
				project.isMyGroup = true;
			}

			setupMuteSection();
		}

		readIntent();
		// Runs again after readIntent, including when the intent had no extras. If project is
		// still null, the check below then closes the screen.
		setupMuteSection();

		if (project != null) {
			isOwner = (project.creatorID != null && (project.creatorID.equals(Engage.felixId) || project.creatorID.isEmpty()));
			if (isOwner) {
				// Four layouts follow: owner of an adhoc group, owner of a team, member of an
				// adhoc group, and non-owner of a team. The last is split by isMyGroup.
				if (Utility.isAdhocGroup(project)) {
					if (isRestrictedUser) {
						findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
					} else {
						findViewById(R.id.edit_team_layout).setVisibility(View.VISIBLE);
						findViewById(R.id.edit_team_layout).setOnClickListener(_instance.get());
					}

					findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
					findViewById(R.id.delete_team_layout).setVisibility(View.VISIBLE);
					findViewById(R.id.delete_conv_btn).setOnClickListener(_instance.get());
					// The delete button is tinted from a fixed red and the grey color resource,
					// with text in the theme's button color.
					findViewById(R.id.delete_conv_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.setBtnColorStateList(_instance.get(), Color.parseColor("#C01020"), ContextCompat.getColor(_instance.get(), R.color.grey)));
					((Button) findViewById(R.id.delete_conv_btn)).setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor(_instance.get()));
					findViewById(R.id.delete_team_txt).setVisibility(View.VISIBLE);
					((TextView)findViewById(R.id.delete_team_txt)).setText(getString(R.string.str_delete_conv).toUpperCase());
					((TextView)findViewById(R.id.delete_text)).setText(KUtility.INSTANCE.fromHtml(getString(R.string.str_confirm_delete_conversation)));

					findViewById(R.id.new_member_setting_txt).setVisibility(View.VISIBLE);
					findViewById(R.id.add_coworker_settings_layout).setVisibility(View.VISIBLE);
					findViewById(R.id.action_header).setVisibility(View.GONE);
					findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
					findViewById(R.id.editTeamLayout).setVisibility(View.GONE);
					// Owners of adhoc groups see the invite switch with the intent value at once.
					// The invite setting is also requested, and a 272 result redraws the switch
					// from project.canInviteMembers.
					setupInviteSwitch();
					RequestUtility.getOCGroupInviteColleagueRequest(_instance.get(), _instance.get(), project);
					
				} else {
					findViewById(R.id.edit_team_layout).setVisibility(View.GONE);

					findViewById(R.id.new_member_setting_txt).setVisibility(View.GONE);
					findViewById(R.id.delete_team_txt).setVisibility(View.GONE);
					findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
					findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
					findViewById(R.id.add_coworker_settings_layout).setVisibility(View.GONE);
					findViewById(R.id.action_header).setVisibility(View.GONE);
					findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
					findViewById(R.id.editTeamLayout).setVisibility(View.GONE);
					String str = getString(R.string.str_edit)+" "+getString(R.string.team_txt);
					((TextView)findViewById(R.id.edit_team)).setText(str);

					if (isRestrictedUser) {
						findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
					} else {
						findViewById(R.id.edit_team_layout).setVisibility(View.VISIBLE);
						findViewById(R.id.edit_team_layout).setOnClickListener(_instance.get());
						// The teamEdit tag makes onClick open the team editor rather than the
						// conversation editor.
						findViewById(R.id.edit_team_layout).setTag("teamEdit");
					}
					findViewById(R.id.editTeamLayout).setOnClickListener(_instance.get());
				}


			} else {
				if(Utility.isAdhocGroup(project)) {
					if (isRestrictedUser) {
						findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
					} else {
						findViewById(R.id.edit_team_layout).setVisibility(View.VISIBLE);
						findViewById(R.id.edit_team_layout).setOnClickListener(_instance.get());
					}
					findViewById(R.id.new_member_setting_txt).setVisibility(View.GONE);
					findViewById(R.id.add_coworker_settings_layout).setVisibility(View.GONE);
					findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
					findViewById(R.id.delete_team_txt).setVisibility(View.VISIBLE);
					((TextView)findViewById(R.id.delete_team_txt)).setText(getString(R.string.str_leave_conv).toUpperCase());
					findViewById(R.id.leave_team_layout).setVisibility(View.VISIBLE);
					findViewById(R.id.leave_conv_btn).setOnClickListener(_instance.get());
					findViewById(R.id.leave_conv_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.setBtnColorStateList(_instance.get(), ContextCompat.getColor(_instance.get(), R.color.theme_color), ContextCompat.getColor(_instance.get(), R.color.grey)));
					((Button) findViewById(R.id.leave_conv_btn)).setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor(_instance.get()));

					findViewById(R.id.pin_header_layout1).setVisibility(View.GONE);
					findViewById(R.id.action_header).setVisibility(View.GONE);
					findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
					findViewById(R.id.editTeamLayout).setVisibility(View.GONE);
				} else {
					// Non-members get no edit, leave or delete controls. Members get only the
					// single leave row, which onClick turns into the leave confirmation.
					if (!project.isMyGroup)  {
						findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
						findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
						findViewById(R.id.delete_team_txt).setVisibility(View.GONE);
						findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
						findViewById(R.id.action_header).setVisibility(View.GONE);
						findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
						findViewById(R.id.new_member_setting_txt).setVisibility(View.GONE);
						findViewById(R.id.add_coworker_settings_layout).setVisibility(View.GONE);
						findViewById(R.id.action_header).setVisibility(View.GONE);
						findViewById(R.id.editTeamLayout).setVisibility(View.GONE);
					} else {
						findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
						findViewById(R.id.new_member_setting_txt).setVisibility(View.GONE);
						findViewById(R.id.add_coworker_settings_layout).setVisibility(View.GONE);
						findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
						findViewById(R.id.leave_team_layout_line).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.leave_team_txt_line)).setText(getString(R.string.str_leave_conv));
						findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
						findViewById(R.id.leave_team_layout_line).setOnClickListener(_instance.get());
						findViewById(R.id.leave_conv_btn).setOnClickListener(_instance.get());
						findViewById(R.id.leave_conv_btn).setBackgroundTintList(MAThemeUtil.INSTANCE.setBtnColorStateList(_instance.get(), ContextCompat.getColor(_instance.get(), R.color.theme_color), ContextCompat.getColor(_instance.get(), R.color.grey)));
						((Button) findViewById(R.id.leave_conv_btn)).setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor(_instance.get()));
						findViewById(R.id.action_header).setVisibility(View.GONE);
						findViewById(R.id.editTeamLayout).setVisibility(View.GONE);
					}

					// canEdit can show the team editor even to non-members, after the branch above
					// has hidden it.
					if (project.canEdit) {
						findViewById(R.id.edit_team_layout).setVisibility(View.VISIBLE);
						findViewById(R.id.edit_team_layout).setOnClickListener(_instance.get());
						findViewById(R.id.edit_team_layout).setTag("teamEdit");
					}
				}

			}

			// && binds tighter than ||, so this reads: server 16.1 and either a member group with
			// chat or an adhoc group.
			if(Utility.isServerVersion16_1(_instance.get()) && (project.isMyGroup && project.isChatEnabled || Utility.isAdhocGroup(project))) {
				findViewById(R.id.notifSoundLabelLayout).setVisibility(View.VISIBLE);
				findViewById(R.id.notifSoundlayout).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.notifSoundLabel)).setText(String.format(getString(R.string.str_new_notification_sound), getString(R.string.chat_display_name).toUpperCase()));
				if (project != null && project.chatNotifSound != null) {
					if (project.chatNotifSound.equalsIgnoreCase(ConfigurationCache.selectedChatSound)) {
						((TextView) findViewById(R.id.chatSelectedSound)).setText(String.format(getString(R.string.str_default_chat_sound), project.chatNotifSound));
					} else {
						((TextView) findViewById(R.id.chatSelectedSound)).setText(project.chatNotifSound);
					}
				} else {
					((TextView) findViewById(R.id.chatSelectedSound)).setText(String.format(getString(R.string.str_default_chat_sound), ConfigurationCache.selectedChatSound));
				}
				findViewById(R.id.notifSoundlayout).setOnClickListener(new ActionClickListener2(this, 3));
				// Sounds are fetched only when the screen was opened from the project list, and
				// the flag is cleared right away. handleUI hides the loader when a 710 result
				// arrives.
				if(fromProjectList) {
					fromProjectList = false;
					toolBar.showProgressLoaderInUI();
					RequestUtility.getConvNotificationSounds(_instance.get(), conversationId);
				}
			} else {
				findViewById(R.id.notifSoundLabelLayout).setVisibility(View.GONE);
				findViewById(R.id.notifSoundlayout).setVisibility(View.GONE);
			}

            // The conditional takes the whole || on its left as its test, so guests and adhoc
            // groups never get delete. Otherwise the configuration flag for the team's type
            // decides: 2 uses canDeleteGroup, 1 canDeleteProject and 3 canDeleteDept. For example,
            // teamType 3 with canDeleteDept true and a non-guest user gives true before the role
            // check below.
            boolean canDeleteGroup = Engage.isGuestUser || Utility.isAdhocGroup(project) ? false : ((project.teamType == 2 && ConfigurationCache.canDeleteGroup)
                    || (project.teamType == 1 && ConfigurationCache.canDeleteProject) || (project.teamType == 3 && ConfigurationCache.canDeleteDept));
			if (canDeleteGroup) {
                // The user must also be the owner, an app admin or a team admin, and either a
                // member or an app admin on a non-private team. For example, an app admin who is
                // not a member passes on a public team but fails on a private one.
                canDeleteGroup = (isOwner || Engage.isAdmin || project.isTeamAdmin) ?
                        (project.isMyGroup || (Engage.isAdmin && !project.isPrivate)) : false;
            }

			if (canDeleteGroup) {
				findViewById(R.id.delete_team_layout_line).setVisibility(View.VISIBLE);
				findViewById(R.id.delete_team_layout_line).setOnClickListener(_instance.get());
				findViewById(R.id.delete_team_layout_line).setTag("DELETE_TEAM");
			} else {
				// When delete is not allowed, only non-owners of teams lose both delete rows.
				// Owners and adhoc groups keep what the branches above set.
				if (!isOwner && !Utility.isAdhocGroup(project)) {
					findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
					findViewById(R.id.delete_team_layout_line).setVisibility(View.GONE);
				}
			}

			// Only a non-empty mlink shows the copy-link row and the action header. The pin check
			// below can hide both again.
			if (!(project.mlink != null && !project.mlink.isEmpty())) {

			} else {
				findViewById(R.id.getLink).setVisibility(View.VISIBLE);
				findViewById(R.id.getLink).setOnClickListener(_instance.get());
				findViewById(R.id.action_header).setVisibility(View.VISIBLE);
			}
			// A non-empty emailID shows the email row.
			if (!(project.emailID != null && !project.emailID.isEmpty())){

			}else{
				findViewById(R.id.conv_email_view_layout).setVisibility(View.VISIBLE);
				findViewById(R.id.conv_email_view).setOnClickListener(new ActionClickListener2(this, 0));
			}

			// convSpecialType removes every leave and delete control, overriding the branches
			// above.
			if(project.convSpecialType){
				findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
				findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
				findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
				findViewById(R.id.delete_team_layout_line).setVisibility(View.GONE);
			}

			final SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(_instance.get());
			// The versions are compared by number. A missing value defaults to "0.0", which fails
			// both checks.
			boolean isRequiredVersion = Utility.compareVersions(preferences.getString("mangoapps_current_version", "0.0"), "12.4") > -1;
			// pinButton is first looked up here, so setupPinButton can only work from this point
			// on. handleUI and onClick call it later.
			pinButton = findViewById(R.id.pin_it);
			// Without a 12.4 server, or for adhoc groups, the pin row, the action header and the
			// link are hidden, which overrides the link shown above.
			if(isRequiredVersion && !Utility.isAdhocGroup(project)) {
				setupPinButton();
				findViewById(R.id.action_header).setVisibility(View.VISIBLE);
			}else{
				pinButton.setVisibility(View.GONE);
				findViewById(R.id.pin_header_layout1).setVisibility(View.GONE);
				findViewById(R.id.action_header).setVisibility(View.GONE);
				findViewById(R.id.getLink).setVisibility(View.GONE);
			}
			notificationLevel = project.notificationSetting;
			// The notification row needs 12.91 from the same preference. It is also limited to
			// non-adhoc groups the user belongs to that are not special.
			isRequiredVersion = Utility.compareVersions(preferences.getString("mangoapps_current_version", "0.0"), "12.91") > -1;
			if(isRequiredVersion && !Utility.isAdhocGroup(project) && project.isMyGroup && !project.convSpecialType){
				findViewById(R.id.notify_label).setVisibility(View.VISIBLE);
				findViewById(R.id.notify_details).setVisibility(View.VISIBLE);
				findViewById(R.id.notify_details).setOnClickListener(_instance.get());
				// These views are looked up only here, so updateNotificationSummary relies on this
				// branch having run.
				notifTitleText = (TextView)findViewById(R.id.notify_title);
				notifSummaryText = (TextView)findViewById(R.id.notify_summary);
				updateNotificationSummary(notificationLevel);
			}else{
				findViewById(R.id.notify_label).setVisibility(View.GONE);
				findViewById(R.id.notify_details).setVisibility(View.GONE);
			}
		} else {
			// Without a resolved project the screen closes.
			isActivityPerformed = true;
			finish();
		}

		// The non-adhoc flow hides nearly every section last, overriding all earlier visibility
		// choices. The mute and sound rows are left as set above.
		if(isNonAdhocGroup){
			findViewById(R.id.edit_team_layout).setVisibility(View.GONE);
			findViewById(R.id.new_member_setting_txt).setVisibility(View.GONE);
			findViewById(R.id.add_coworker_settings_layout).setVisibility(View.GONE);
			findViewById(R.id.action_header).setVisibility(View.GONE);
			findViewById(R.id.pin_header_layout1).setVisibility(View.GONE);
			findViewById(R.id.conv_email_view_layout).setVisibility(View.GONE);
			findViewById(R.id.getLink).setVisibility(View.GONE);
			findViewById(R.id.leave_team_layout_line).setVisibility(View.GONE);
			findViewById(R.id.delete_team_layout_line).setVisibility(View.GONE);
			findViewById(R.id.delete_team_txt).setVisibility(View.GONE);
			findViewById(R.id.delete_team_layout).setVisibility(View.GONE);
			findViewById(R.id.leave_team_layout).setVisibility(View.GONE);
			findViewById(R.id.notify_label).setVisibility(View.GONE);
			findViewById(R.id.notify_details).setVisibility(View.GONE);


		}
	}

	/** shows the invite switch with the current value, without firing its listener */
	public final void setupInviteSwitch(){
		// Called from onMAMCreate and after an owner's 272 result, re-reading canInviteMembers
		// each time.
		inviteSwitch = findViewById(R.id.grp_settings_checkbox);
		MAThemeUtil.INSTANCE.setSwitchColor(inviteSwitch);
		inviteSwitch.setVisibility(View.VISIBLE);
		inviteSwitch.setOnCheckedChangeListener(null);

		inviteSwitch.setChecked(canInviteMembers);
		inviteSwitch.setOnCheckedChangeListener(inviteSwitchListener);
	}

	public final void setupPinButton() {
		pinButton.setOnClickListener(_instance.get());
		// The label is the unpin wording or the pin wording followed by the team word, chosen by
		// isPinned.
		String pin = project.isPinned ? getString(R.string.str_dm_unwatch)+" "+getString(R.string.team_txt) : getString(R.string.str_pin)+" "+getString(R.string.team_txt);
		pinButton.setText(pin);
	}


	public final void setupMuteSection() {
		// App type 7 never shows the mute section.
		if(EngageApp.getAppType()== 7) {
			findViewById(R.id.mute_conv_layout).setVisibility(View.GONE);
			findViewById(R.id.mute_team_text).setVisibility(View.GONE);
		} else if(this.project != null && (!this.project.isMyGroup || !this.project.isChatEnabled) && !isNonAdhocGroup){
			findViewById(R.id.mute_conv_layout).setVisibility(View.GONE);
			findViewById(R.id.mute_team_text).setVisibility(View.GONE);
		} else {
			findViewById(R.id.mute_conv_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.mute_team_text).setVisibility(View.VISIBLE);

			muteStatusText = (TextView) findViewById(R.id.mute_conv_textview);
			muteSwitch = (SwitchCompat) findViewById(R.id.mute_conv_checkview);
			MAThemeUtil.INSTANCE.setSwitchColor(muteSwitch);
			muteSwitch.setVisibility(View.VISIBLE);

			// The state is drawn before the listener is attached, so setting the switch here
			// doesn't trigger it.
			updateMuteState();

			muteSwitch.setOnCheckedChangeListener(muteSwitchListener);
		}
	}

	public final void updateMuteState(){
		// When muted there are three labels. A real end time gives the paused-until text with the
		// formatted time and local offset. "0" gives paused-until with the turn-it-on wording,
		// which is what handleMuteConversation stores when no duration applies. An empty value
		// gives the plain mute label.
		if(project!= null && project.isMute){
			String mutedText = "";
			muteStatusText.setVisibility(View.VISIBLE);
			if(!project.muteEndTime.isEmpty() && !project.muteEndTime.equals("0")){
				long time = Long.parseLong(project.muteEndTime);
				String muteTime = TimeUtility.formatTimeForMute(time);
				mutedText = String.format(getString(R.string.str_notif_paused_until_format), TimeUtility.formatTimeForMuteNotification(muteTime, "" + TimeUtility.getTimeZoneOffset()));
				muteStatusText.setText(mutedText);
			} else if(project.muteEndTime.equals("0")) {
				mutedText = String.format(getString(R.string.str_notif_paused_until_format), getString(R.string.str_turn_it_on));
				muteStatusText.setText(mutedText);
			}else{
				muteStatusText.setText(getString(R.string.str_mute));
			}
			// The switch may still have its listener attached here; the 287 rollback in handleUI
			// detaches it first.
			muteSwitch.setChecked(true);
		} else {
			muteSwitch.setChecked(false);
			muteStatusText.setVisibility(View.GONE);
		}
	}

	public final void updateNotificationSummary(int notifSetting) {
		// From server 13.2, only a fixed edit hint is shown, and the title is hidden.
		if (Utility.isServerVersion13_2(_instance.get())) {
			notifTitleText.setVisibility(View.GONE);
			notifSummaryText.setText(R.string.str_edit_team_notification);
		} else {
			String titleString = getString(R.string.non_team_notif_pref_title);
			// Values outside the cases below keep these defaults: the title string, unformatted,
			// is used as both title and summary, and notificationLevel is unchanged.
			String summaryString = getString(R.string.non_team_notif_pref_title);
			int summaryColor = getResources().getColor(R.color.grey_company_news);
			switch(notifSetting) {
				case 0:
					titleString = String.format(getString(R.string.non_team_notif_pref_title), getString(R.string.everything_str));
					summaryString = String.format(getString(R.string.everything_notification_team_desc), project.name);
					notificationLevel = 0;
					break;
				case 1:
					titleString = String.format(getString(R.string.non_team_notif_pref_title), getString(R.string.important_items_only_str));
					summaryString = String.format(getString(R.string.important_notification_team_desc), project.name);
					notificationLevel = 1;
					break;
				case 2:
					titleString = String.format(getString(R.string.non_team_notif_pref_title), getString(R.string.nothing_str));
					summaryString = String.format(getString(R.string.nothing_notification_team_desc), project.name);
					notificationLevel = 2;
					break;
				case 3:
					titleString = String.format(getString(R.string.non_team_notif_pref_title), getString(R.string.admin_item_only));
					summaryString = String.format(getString(R.string.admin_item_notification_desc), project.name);
					notificationLevel = 4;
					break;
				case -1:
					// -1 shows the default-setting text in black. The empty title makes the check
					// below hide the title view, and notificationLevel is left as it was.
					summaryString = getString(R.string.str_default_team_notification_setting);
					summaryColor = getResources().getColor(R.color.black);
					titleString="";
					break;
			}
			if(titleString.isEmpty()){
				notifTitleText.setVisibility(View.GONE);
			} else {
				notifTitleText.setText(titleString);
				notifTitleText.setVisibility(View.VISIBLE);
			}
			notifSummaryText.setText(summaryString);
			notifSummaryText.setTextColor(summaryColor);
		}
	}

	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
		// Cancels the dialog after the base teardown and clears the field.
		if (progressDialog_new != null) {
			progressDialog_new.cancel();
			progressDialog_new = null;
		}
	}

	@Override
	public void onMAMPause() {
		super.onMAMPause();
		// The IM listener is registered only while the screen is in the foreground: cleared on
		// pause, and set on resume when the service is running. gotIM therefore runs only between
		// those two calls.
		if (PushService.getPushService() != null) {
			PushService.getPushService().setGotIMListener(null);
		}
	}

	@Override
	public void onMAMResume() {
		super.onMAMResume();
		if(PushService.isRunning && PushService.getPushService() != null){
			PushService.getPushService().setGotIMListener(_instance.get());
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home action finishes directly, without finishScreen's exit transition or a
		// result.
		if(item.getItemId() == android.R.id.home) {
			isActivityPerformed = true;
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void showMuteOptionsDialog() {
		// Builds a new dialog on each call, with no title or message ids. Its content depends on
		// project.isMute at the moment it opens.
		muteOptionsDialog = UiUtility.getDialogBox(_instance.get(), null, 0, 0);

		TextView tv = muteOptionsDialog.findViewById(R.id.message_txt);
		TextView tvTitle = muteOptionsDialog.findViewById(R.id.title);
		MAThemeUtil.INSTANCE.setTextViewThemeColor(tvTitle);
		if(tv != null) {
			MAThemeUtil.INSTANCE.setTextViewThemeColor(tv);
			if(project.isMute){
				muteOptionsDialog.findViewById(R.id.dialog_layout).setVisibility(View.VISIBLE);
				tvTitle.setText(R.string.str_unmute);
				tv.setText(R.string.str_unmute_notif_title);
			}else{
				tv.setVisibility(View.GONE);
				tvTitle.setGravity(Gravity.CENTER);
				tvTitle.setTextSize(16.0f);
				tvTitle.setText(getString(R.string.str_mute_text_settings)+"?");
				tvTitle.setPadding(Utility.convertPixelsToDP(0,_instance.get()),Utility.convertPixelsToDP(15,_instance.get()),0,Utility.convertPixelsToDP(15,_instance.get()));
			}
		}
		if(!project.isMute){
			// In this order, the first five options match the durations of selections 0 to 4 in
			// handleMuteConversation. The sixth has no duration there.
			int[] options = new int[]{R.string.str_for_30_mins,R.string.str_for_1_hour,R.string.str_for_8_hours,R.string.str_for_a_day,R.string.str_for_a_week,R.string.str_until_unmuted};
			// showing list options
			MoreOptionsAdapter optionsAdapter = new MoreOptionsAdapter(_instance.get(), options,-1,true);
			ListView optionsList = new ListView(_instance.get());
			optionsList.setBackgroundColor(0xFFF5F5F5);
			optionsList.setAdapter(optionsAdapter);
			optionsList.setClickable(true);
			optionsList.setItemsCanFocus(false);
			optionsList.setOnItemClickListener(new MuteOptionClickListener(this));

			// now adding the list to dialog
			ViewGroup dialogLayout = (ViewGroup) muteOptionsDialog.findViewById(R.id.delete_txt_layout);
			// Inserted at child index 2 of the dialog's text layout, so that layout must already
			// have at least two children.
			dialogLayout.addView(optionsList, 2);

			// With the list shown, the yes/no button row is hidden and the separator above the
			// list is shown.
			muteOptionsDialog.findViewById(R.id.signout_btn_layout).setVisibility(View.GONE);
			muteOptionsDialog.findViewById(R.id.seperator_line1).setVisibility(View.VISIBLE);

		}else{
			muteOptionsDialog.findViewById(R.id.signout_btn_layout).setVisibility(View.VISIBLE);
			muteOptionsDialog.findViewById(R.id.seperator_line1).setVisibility(View.GONE);
			((Button)muteOptionsDialog.findViewById(R.id.signout_yes_btn_id)).setText(R.string.unmute);
			((Button)muteOptionsDialog.findViewById(R.id.signout_yes_btn_id)).setTextColor(MAThemeUtil.INSTANCE.getThemeColor(_instance.get()));
			((Button)muteOptionsDialog.findViewById(R.id.signout_no_btn_id)).setTextColor(MAThemeUtil.INSTANCE.getThemeColor(_instance.get()));
			((Button)muteOptionsDialog.findViewById(R.id.signout_no_btn_id)).setText(R.string.cancel_txt);
			muteOptionsDialog.findViewById(R.id.signout_yes_btn_id).setOnClickListener(_instance.get());
			muteOptionsDialog.findViewById(R.id.signout_no_btn_id).setOnClickListener(_instance.get());

			// These replace the onClick listeners set just above, so taps go to
			// ActionClickListener2 with 2 for yes and 5 for no.
			muteOptionsDialog.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new ActionClickListener2(this, 2));
			muteOptionsDialog.findViewById(R.id.signout_no_btn_id).setOnClickListener(new ActionClickListener2(this, 5));


		}

		// The same dismiss listener, index 4, is attached for both the mute and unmute variants.
		muteOptionsDialog.setOnDismissListener(new DialogDismissListener(this, 4));
		muteOptionsDialog.show();
	}

	/**
	 * Selections 0 to 4 mute for 30 minutes, 1 hour, 8 hours, 1 day and 1 week. Any other value
	 * keeps empty start and end strings and an end of 0, stored as "0", which updateMuteState
	 * shows as muted until turned on.
	 */
	public void handleMuteConversation(int selection) {
		String startTime = "";
		String endTime = "";
		long endTimeInMillis = 0;
		String timeZoneOffset = TimeUtility.getTimeZoneOffset();
		if (selection == 0) {
			startTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
			// 1800000 ms is 30 x 60 x 1000, or 30 minutes. Each branch reads the clock separately
			// for the formatted end and the millisecond end.
			endTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 1800000L);
			endTimeInMillis = System.currentTimeMillis() + 1800000L;
		} else if (selection == 1) {
			startTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
			// 3600000 ms is 60 x 60 x 1000, or one hour.
			endTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 3600000L);
			endTimeInMillis = System.currentTimeMillis() + 3600000L;
		} else if (selection == 2) {
			startTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
			// 28800000 ms is 8 x 3600000, or eight hours.
			endTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 28800000L);
			endTimeInMillis = System.currentTimeMillis() + 28800000L;
		} else if (selection == 3) {
			startTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
			// 86400000 ms is 24 x 3600000, or one day.
			endTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 86400000L);
			endTimeInMillis = System.currentTimeMillis() + 86400000L;
		} else if (selection == 4) {
			startTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
			// 604800000 ms is 7 x 86400000, or one week.
			endTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 604800000L);
			endTimeInMillis = System.currentTimeMillis() + 604800000L;
		}
		// Without a network, neither the project nor the switch changes and no request is sent.
		if (Utility.isNetworkAvailable(_instance.get())) {
			// The project is updated before the request so the switch shows the new state at once.
			// A 286 failure marks it unmuted again.
			project.isMute = true;
			project.muteEndTime = endTimeInMillis + "";
			updateMuteState();
			// The request carries the start and end strings and the time zone offset. Both strings
			// are empty when no duration was chosen.
			RequestUtility.sendMuteConversationRequest(this.project.id, startTime, endTime, timeZoneOffset + "", _instance.get(), Cache.responseHandler);
		}

	}
	
}
