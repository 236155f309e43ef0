/*
 * Lets the user pick colleagues through a chip text field backed by a filterable list, then either
 * returns the chosen ids to the caller, builds a launcher shortcut, or queues requests that add or
 * remove team members. The launch intent's extras set action, listType and filter flags in onStart
 * or onServiceStartCompleted. setUserVector then builds the candidate vectors for that list type,
 * and handleIntent chooses between a direct pick, a search-result view and the full list, calling
 * showUsers or showColleagues to bind a new adapter to both the list and the chip field. Server
 * replies arrive in cacheModified, which posts what/arg codes to mHandler; handleUI switches on
 * the same codes to refresh the list, the footer and the toasts. The static selectedColleagues and
 * colleagueIds carry the selection across instances and are cleared on destroy.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IUserCountChangeCallback;
import com.ms.engage.callback.OnFilterTextChange;
import com.ms.engage.communication.PushService;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.search.SearchCache;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;
import ms.imfusion.model.MModel;
import ms.imfusion.model.MUser;

// Screen used to select colleagues, invite or remove team members, add coworkers etc.
public class AddCoworkerScreen extends EngageBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IPushNotifier, IGotColleaguesListener, IUserCountChangeCallback, AbsListView.OnScrollListener, OnFilterTextChange
{
	/**
	 * Values for listType, read from the list_type extra; they decide which candidates
	 * setUserVector builds, what submitSelection does with the choice, the header title and which
	 * footer is shown.
	 */
	public static final int LIST_TYPE_ALL = 0;
	public static final int LIST_TYPE_SELECT_MEMBERS = 1;
	public static final int LIST_TYPE_ADD_COWORKER = 2;
	public static final int LIST_WITH_RADIO = 3;
	public static final int LIST_TYPE_INVITE_MEMBERS = 4;
	public static final int LIST_TYPE_REMOVE_MEMBERS = 5;

	/**
	 * Created first in onMAMCreate; its target is handed out as context and listener to the
	 * toolbar, adapters, requests and push service.
	 */
	public WeakReference<AddCoworkerScreen> activityRef;

	public Intent launchIntent;
	public AddCoworkerListAdapter listAdapter;
	public Vector<EngageUser> searchResults;
	public ListView listView;

	public ArrayList<String> selectedIds;
	public int action, listType;
	/**
	 * Static, so it is shared by every instance; rebuilt from colleagueIds by populateSelectedMap,
	 * and cleared when a result is returned and on destroy.
	 */
	public static final Hashtable<String, EngageUser> selectedColleagues = new Hashtable<String, EngageUser>();
	/**
	 * Preselected ids from the colleague_id_list extra, so it is null when that extra is missing;
	 * collectSelectedIds(true) and a direct pick in handleIntent add ids to it.
	 */
	public static ArrayList<String> colleagueIds;
	/**
	 * Search text from the SEARCH intent, reused by sendSearchRequest for the server query.
	 */
	public static String query;
	public boolean isSearch;
	public Vector<EngageUser> userList;
	public Vector<EngageUser> colleagueList;
	public ArrayList<EngageUser> chipUsers;
	/**
	 * Row to scroll back to after showColleagues rebinds the adapter; onScroll sets it to one past
	 * the last visible row before requesting a page.
	 */
	public int lastVisiblePosition = 0;
	public View footerView;
	public Project project;
	public Feed feed;
	/**
	 * hasFooter marks that more member pages may exist; it starts from the isFooter extra and is
	 * turned off once a page returns fewer than 500 members.
	 */
	public boolean hasFooter,fromTask,fromAward;
	public OCCustomMultiAutoCompleteTextView toEditText;
	public MAToolBar toolBar;
	/**
	 * Refilled on each collectSelectedIds call from the chips whose ids are negative, and read by
	 * hasInvitedEmails and the invite request.
	 */
	public ArrayList<String> inviteEmails = new ArrayList<String> ();
	public boolean canServerSearch;
	public boolean excludeGuestUser = false;
	/**
	 * Either "Y" or "N", set by the confirmation dialog's switch and sent as the last element of
	 * the invite request.
	 */
	public String inviteFlag = "N";
	public boolean isDirectMessage, showGenerateZalneMex;
	/**
	 * Blocks onScroll from queuing a second page request while one is pending or while a text
	 * filter is active.
	 */
	public boolean isLoadingMore;
	
	/**
	 * Populates the selectedColleagues Hashtable from the IDs stored in the colleagueIds ArrayList.
	 * <p>
	 * This method retrieves the selected users from MAColleaguesCache using their IDs and adds them to the selectedColleagues Hashtable.
	 */
	public static void populateSelectedMap()
	{
		// Cleared first so entries left by an earlier screen do not survive; ids the colleague
		// cache cannot resolve are skipped, so the map can end up smaller than colleagueIds.
		selectedColleagues.clear();
		if(colleagueIds != null)
		{
			int dSize = colleagueIds.size();
			if(dSize > 0)
			{
				for (int j = 0; j < colleagueIds.size(); j++) 
				{
					EngageUser dmUser = MAColleaguesCache.getInstance().getColleague(colleagueIds.get(j));
					if (dmUser != null) 
					{
						selectedColleagues.put(colleagueIds.get(j),dmUser);
					}
				}
			}
		}
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		super.onMAMCreate(savedInstanceState);
		// Set before any view setup because every later call hands out activityRef.get() as a
		// context or listener.
		activityRef = new WeakReference<>(this);
		
		setContentView(R.layout.manage_team_member_layout);
		Toolbar headerLayout 	= 	findViewById(R.id.headerBar);
		toolBar = new MAToolBar(activityRef.get(),headerLayout);
		toolBar.setTextButtonAction(R.string.done,getString(R.string.done),activityRef.get());
		listView				=	(ListView)findViewById(R.id.list);
		findViewById(R.id.to_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.search_box_layout).setVisibility(View.GONE);
		toEditText = findViewById(R.id.to_edit_text);
		// The fromInvite extra is optional; the chip field keeps its own default when it is
		// missing.
		if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromInvite"))
		{
			toEditText.updateFromInviteFlag(getIntent().getExtras().getBoolean("fromInvite"));
		}
		toEditText.setMovementMethod(new ScrollingMovementMethod());
		toEditText.setOnTouchListener(new FilterTouchListener2());
		toEditText.requestFocus();
		listView.setOnItemClickListener(activityRef.get());
		launchIntent       	= 	getIntent();
		// The chip field runs in direct-message mode unless the isAdhoc extra is present and true.
		if(launchIntent.hasExtra("isAdhoc")&&launchIntent.getBooleanExtra("isAdhoc",false))
		{
			toEditText.setIsDirectMessage(false);
		}
		else
		{
			toEditText.setIsDirectMessage(true);
		}
		// Whether list rows may offer a server search; it is passed on to the adapter and the chip
		// field in showUsers and showColleagues.
		if(launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("canServerSearch")) {
			canServerSearch = launchIntent.getExtras().getBoolean("canServerSearch");
		}
		if(launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("showGenerateZalneMex")) {
			showGenerateZalneMex = launchIntent.getExtras().getBoolean("showGenerateZalneMex");
		}
		// Consumes the hardware Enter key so it does nothing in the chip field; every other editor
		// action returns false and is handled by the default behaviour.
		toEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						if (event!= null&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
						{
							return true;
						}
						return false;
					}
				});
		
		// Guests launched from a survey get no filter area.
		if(launchIntent.hasExtra("fromSurvey") && Engage.isGuestUser)
			findViewById(R.id.filter_layout).setVisibility(View.GONE);

		String action = launchIntent.getAction();

		SharedPreferences pref =PulsePreferencesUtility.INSTANCE.get(activityRef.get());
		final boolean lastsession = pref.getBoolean("last_logged_in", true);
		// A shortcut launch with last_logged_in still true (the default when the preference is
		// unset) goes to LoginView and closes this screen; otherwise it falls back to
		// LIST_TYPE_ALL with action 0.
		if(Intent.ACTION_CREATE_SHORTCUT.equals(action))
		{
			if(lastsession)
			{
				Intent goToLogin = new Intent(getApplicationContext(), LoginView.class);
				goToLogin.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				startActivity(goToLogin);
				finish();
				return;
			}
			else
			{
				this.action = 0;
				listType = 0;
			}
		}
		inviteEmails = new ArrayList<String>();
		Objects.toString(launchIntent);
	}

	/**
	 * Binds users to a new adapter and wires it into both the list and the chip field; search
	 * results keep their incoming order, while other lists are sorted by name first.
	 */
	public final void showColleagues(Vector<EngageUser> users, boolean isSearch)
	{
		// A copy of the full colleague list goes to the chip field together with the adapter,
		// through setCustomAdapter.
		ArrayList<EngageUser> allColleagues = new ArrayList<>(MAColleaguesCache.allColleagues);
		if (!isSearch)
		{
			Cache.sortColleaguesByName(users);
		}
		updateEmptyView(users);
		// A new adapter is built on every call and replaces the current one on the list, so the
		// flags below must be set again each time.
		listAdapter				= 	new AddCoworkerListAdapter(BaseActivity.baseIntsance.get(), R.layout.add_coworker_list_item, action, users);
		listAdapter.setCanServerSearch(canServerSearch);
		listAdapter.setCacheModifiedListener(activityRef.get());
		listAdapter.excludeGuests = excludeGuestUser;
		listAdapter.setFromAward(fromAward);

		if(isSearch)
			listView.setAdapter(listAdapter);
		else
			listView.setAdapter(listAdapter);

		listView.setVisibility(View.VISIBLE);
		// Restores the position saved by onScroll so that a rebind after a page load does not jump
		// back to the top.
		if(lastVisiblePosition != 0)
			listView.setSelection(lastVisiblePosition);
		// Invite mode lets the adapter's search accept spaces.
		if(listType == LIST_TYPE_INVITE_MEMBERS)
		{
			listAdapter.allowSearchSpace(true);
		}
		toEditText.setCustomAdapter(listAdapter, allColleagues);
		toEditText.setCountChangeListener(activityRef.get());
		toEditText.canServerSearch = this.canServerSearch;
		// The project is handed to the adapter only when selecting team members.
		if(listType == LIST_TYPE_SELECT_MEMBERS && project != null)
		{
			listAdapter.setProject(project);
		}
		toEditText.requestFocus();
		findViewById(R.id.invite_btn).setVisibility(View.GONE);
		if(colleagueList.size() == 0)
			findViewById(R.id.invite_btn).setVisibility(View.GONE);
	}

	/**
	 * Same binding as showColleagues, but it also passes fromTask, does not restore
	 * lastVisiblePosition, and clears isLoadingMore so the next scroll to the end can request
	 * another page.
	 */
	public final void showUsers(Vector<EngageUser> users, boolean isSearch)
	{
		ArrayList<EngageUser> allColleagues = new ArrayList<>(MAColleaguesCache.allColleagues);
		if (!isSearch)
		{
			Cache.sortColleaguesByName(users);
		}
		updateEmptyView(users);
		listAdapter				= 	new AddCoworkerListAdapter(BaseActivity.baseIntsance.get(), R.layout.add_coworker_list_item, action, users);
		listAdapter.setCanServerSearch(canServerSearch);
		listAdapter.setFromTask(fromTask);
		listAdapter.setFromAward(fromAward);
		listAdapter.excludeGuests = excludeGuestUser;
		listAdapter.setCacheModifiedListener(activityRef.get());
		if(isSearch)
			listView.setAdapter(listAdapter);
		else
			listView.setAdapter(listAdapter);
		
		if(listType == LIST_TYPE_INVITE_MEMBERS)
		{
			listAdapter.allowSearchSpace(true);
		}

		listView.setVisibility(View.VISIBLE);
		
		toEditText.setCustomAdapter(listAdapter, allColleagues);
		toEditText.canServerSearch = this.canServerSearch;

		toEditText.setCountChangeListener(activityRef.get());
		toEditText.requestFocus();
		isLoadingMore = false;
		if(listType == LIST_TYPE_SELECT_MEMBERS && project != null)
		{
			listAdapter.setProject(project);
		}
		findViewById(R.id.invite_btn).setVisibility(View.GONE);
		if(users.size() == 0)
			findViewById(R.id.invite_btn).setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v)
	{
		// Either logo closes the screen without a result; the invite button and the toolbar action
		// button submit the selection.
		if ((v.getId() == R.id.activity_title_logo) || v.getId() == R.id.app_header_logo)
		{
			isActivityPerformed = true;
			finish();
		}
		else if (v.getId() == R.id.invite_btn || v.getId() == R.id.action_btn)
		{
			Utility.hideKeyboard(this);
			// With showGenerateZalneMex set, the choice is first confirmed in a dialog whose
			// switch sets inviteFlag; when there are no chips and no invited emails, the click
			// does nothing.
			if(showGenerateZalneMex) {
				if(!collectSelectedIds(false).isEmpty() || hasInvitedEmails()) {
					View dialogPopup=  LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_generate_feed_setting,null);
					AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
					builder.setView(dialogPopup);
					// Each collectSelectedIds call rebuilds inviteEmails and Cache.selectionMap
					// from the chips. With 3 chips the title is str_new_members_added formatted
					// with "3"; with 0 or 1 chip it is str_new_member_added.
					String titleStr = collectSelectedIds(false).size()>1?(getString(R.string.str_new_members_added,(collectSelectedIds(false).size()+"" ))):getString(R.string.str_new_member_added);
						((TextView)dialogPopup.findViewById(R.id.title)).setText(titleStr);

					Dialog dialog = builder.create();
					dialog.show();
					MAThemeUtil.INSTANCE.setTextViewThemeColor((TextView)dialogPopup.findViewById(R.id.dialog_cancel_btn));
					MAThemeUtil.INSTANCE.setTextViewThemeColor((TextView)dialogPopup.findViewById(R.id.dialog_invite_btn));
					MAThemeUtil.INSTANCE.setTextViewThemeColor((TextView)dialogPopup.findViewById(R.id.title));

					MAThemeUtil.INSTANCE.setSwitchColor((SwitchCompat)dialogPopup.findViewById(R.id.generate_feed_switch));

					// Cancel only dismisses the dialog; inviteFlag keeps whatever the switch last
					// set.
					dialogPopup.findViewById(R.id.dialog_cancel_btn).setOnClickListener(v1 -> dialog.dismiss());
					dialogPopup.findViewById(R.id.dialog_invite_btn)
							.setOnClickListener(v12 -> {
								dialog.dismiss();
								submitSelection();
							});

					((SwitchCompat)dialogPopup.findViewById(R.id.generate_feed_switch)).setOnCheckedChangeListener((buttonView, isChecked) -> {
						// The flag is read only when the request is built, so toggling the switch
						// before confirming is enough.
						inviteFlag = isChecked?"Y":"N";
					});
				}
			}
			else
				submitSelection();
		}
	}
	/**
	 * Splits the chips in toEditText into user ids (returned) and invited emails (stored in
	 * inviteEmails). Side effects: Cache.selectionMap is replaced with every chip user keyed by
	 * id, users missing from the colleague cache are added to its master list, and with
	 * updateChipUserCache true any new ids are appended to colleagueIds when it exists.
	 */
	public final ArrayList<String> collectSelectedIds(boolean updateChipUserCache) {
		ArrayList<String> list = new ArrayList<>();
		inviteEmails.clear();
		ArrayList<MModel> userList = new ArrayList<>();

		userList = toEditText.getSelectedUsersForMA();
		Cache.selectionMap = new HashMap<>();
		if(userList != null && !userList.isEmpty()) {
			for (MModel colleague : userList) {
				EngageUser colleagueUser = (EngageUser) colleague;
				String colleagueId = colleague.id;
				// Invited e-mail chips carry a negative id
				long idValue = (colleagueId != null && !colleagueId.isEmpty()) ? Long.parseLong(colleague.id) : 0L;
				if (idValue < 0) {
					inviteEmails.add(colleagueUser.emailId);
				} else {
					list.add(colleagueUser.id);
				}
				// Chips can come from server search results, so their users are added to the
				// cache; later lookups by id, such as restoreSelectedChips, can then find them.
				if(MAColleaguesCache.getInstance().getColleague(colleagueUser.id)==null){
					MAColleaguesCache.getInstance().addColleaguetoMaster(colleagueUser);
				}
				Cache.selectionMap.put(colleagueUser.id, colleagueUser);
				if (AddCoworkerScreen.colleagueIds != null && !AddCoworkerScreen.colleagueIds.contains(colleagueUser.id) && updateChipUserCache) {
					colleagueIds.add(colleagueUser.id);
				}

			}
		}
		return list;
	}
    public final void submitSelection() {
		// A shortcut launch uses only the first selected id and returns an install-shortcut intent
		// instead of a selection.
		if(Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction()))
		{
			selectedIds = collectSelectedIds( false);
			if(selectedIds.size() > 0 )
			{
				String nick=selectedIds.get(0);
				Intent shortcutIntent = new Intent();
				shortcutIntent.setClassName(this, "com.ms.engage.ui.ColleagueProfileView");
				shortcutIntent.putExtra(
						"com.ms.engage.ui.ColleagueProfileView",
						Utility.getApplicationName(activityRef.get()) + " " +  getString(R.string.str_provided_shortcut));
				shortcutIntent.setAction("com.ms.engage.action.SHORTCUT_CLICKED");
				shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The chosen colleague id goes in as felixId, so the shortcut opens that
				// colleague's profile.
				shortcutIntent.putExtra("felixId", "" + nick);
				shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				MUser user  =MAColleaguesCache.getInstance().getColleague(nick);
				Intent intent = new Intent();
				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
				// The shortcut label is the colleague's name, which needs the id to resolve in the
				// colleague cache.
				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, user.name);
				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
						Intent.ShortcutIconResource.fromContext(this, R.drawable.appicon)); 
				// The standard legacy launcher action for installing a shortcut, returned to the
				// caller as the result.
				intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
				setResult(RESULT_OK, intent);
				finish();
			}
			else
			{
				String msg_not_added = getString(R.string.select_colleagues_text);
				// With no chips the prompt text is posted to mHandler, and the screen stays open.
				Message msg	=	mHandler.obtainMessage(-1, 0, 0, msg_not_added);
				mHandler.sendMessage(msg);
			}
			return;
		}
		switch(listType)
		{
			case LIST_TYPE_ALL:
			case LIST_TYPE_SELECT_MEMBERS:
			case LIST_WITH_RADIO:
				// These types always finish with RESULT_OK and the action extra; with no selection
				// the data is an empty list, so the caller can tell a cleared choice from a
				// cancel.
				isActivityPerformed = true;
				selectedIds = collectSelectedIds( false);
				if(selectedIds.size() > 0 )
				{
					Intent data	= new Intent();
					data.putStringArrayListExtra("data", selectedIds);
					data.putExtra("action", action);
					setResult(RESULT_OK, data);
					isActivityPerformed = true;
					selectedColleagues.clear();
					finish();
				}
				else if(selectedIds.size() == 0)
				{
					isActivityPerformed = true;
					Intent data	= new Intent();
					data.putExtra("action", action);
					data.putStringArrayListExtra("data", new ArrayList<String>());
					setResult(RESULT_OK, data);
					finish();
				}
				break;
				case LIST_TYPE_INVITE_MEMBERS:
				case LIST_TYPE_REMOVE_MEMBERS:

					// true, so the chosen ids are also recorded in colleagueIds.
					selectedIds = collectSelectedIds(true);
				// Nothing to send: only a prompt toast is shown and the screen stays open. Here
				// listType is always invite or remove, so the plural prompt is used.
				if(selectedIds.isEmpty() && !hasInvitedEmails()){
					switch (listType)
					{
						case LIST_TYPE_ALL:
							if (action == 1) {
								MAToast.makeText(getApplicationContext(),
										getString(R.string.str_please_select) + " " +
												ConfigurationCache.ColleaguePluralName, Toast.LENGTH_SHORT);
							} else {
								MAToast.makeText(getApplicationContext(), getString(R.string.str_please_select) +
										" a " + ConfigurationCache.ColleagueSingularName, Toast.LENGTH_SHORT);
							}
							break;
						case LIST_TYPE_INVITE_MEMBERS:
						case LIST_TYPE_REMOVE_MEMBERS:
							MAToast.makeText(getApplicationContext(), getString(R.string.str_please_select)
									+ " " + ConfigurationCache.ColleaguePluralName, Toast.LENGTH_SHORT);
							break;
						case LIST_WITH_RADIO:
							MAToast.makeText(getApplicationContext(), getString(R.string.str_please_select)
									+ " a " + ConfigurationCache.ColleagueSingularName, Toast.LENGTH_SHORT);
							break;
						case LIST_TYPE_ADD_COWORKER:
							MAToast.makeText(getApplicationContext(), getString(R.string.str_please_select)
									+ " " + ConfigurationCache.ColleaguePluralName, Toast.LENGTH_SHORT);
							break;
						default:
							MAToast.makeText(getApplicationContext(), getString(R.string.str_please_select)
									+ " " + ConfigurationCache.ColleaguePluralName, Toast.LENGTH_SHORT);
							break;
					}
				}
				else
				{
					// When only emails were invited, the encoded id list may be null; it becomes
					// "" so the email-only invite is still sent.
					String listStr = Utility.encodeData(selectedIds);
					if(hasInvitedEmails() && listStr==null){
						listStr = "";
					}
					// Without a project nothing is queued and the screen stays open.
					if(listStr!=null && project != null)
					{
						HashMap<String, Object> htData = new HashMap<String, Object>();
						htData.put("selectedColleagueList", selectedIds);
						htData.put("project_id", project.id);
						String url = "";
						int teamType = project.teamType;
						String projectType;
						// teamType 2 is sent as "group" and every other value as "project".
						if(project.teamType == 2)
							projectType	= "group";
						else
							projectType	= "project";

						if(listType == LIST_TYPE_INVITE_MEMBERS)
						{
							// Invite payload: type, encoded ids, an email slot and inviteFlag. For
							// conversation teams the first two slots are reused as ids and emails.
							String[] temp = new String[4];
							temp[0] = projectType;
							temp[1] = listStr;
							temp[2] = "";
							temp[3] = inviteFlag;
							if(teamType == 1)
							{
								// The endpoint follows teamType: 1 projects, 2 groups, 3
								// departments, 4 or an adhoc group conversations. Example:
								// teamType 3 with id "9" gives
								// departments/9/members/manage.json?send_member_list=false.
								url = Constants.JSON_GET_URL + "projects/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 2)
							{
								url = Constants.JSON_GET_URL + "groups/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 3)
							{
								url = Constants.JSON_GET_URL + "departments/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 4 || Utility.isAdhocGroup(project))
							{
								url = Constants.JSON_GET_URL + "conversations/"+project.id+"/manage.json?send_member_list=false";
								temp[0] = listStr;
								temp[1] = "";
								// Emails are sent only for admins or when
								// inviteOtherEmployeesAccess is "A"; otherwise a dialog is shown
								// for the first email, and break leaves the outer switch, so
								// nothing is queued and the screen stays open.
								if(inviteEmails!=null&&!inviteEmails.isEmpty())
									if(Engage.isAdmin || Engage.inviteOtherEmployeesAccess.equalsIgnoreCase("A"))
										temp[1] = Utility.encodeData(inviteEmails);
									else {
										int startIndex = toEditText.getText().toString().length();
										toEditText.showUnauthorizeToInviteDialog(toEditText.lastChipIndex, startIndex, inviteEmails.get(0));
										break;
									}
							}
							Transaction requestObject;
							// Conversation-type teams are POSTed as request type 267 with the
							// project attached; other teams are PUT as type 29 with htData.
							if(project.teamType == 4|| Utility.isAdhocGroup(project))
							{	
								requestObject = new Transaction(1, "POST", url, Utility.getCookie(), 267, temp,Cache.responseHandler, activityRef.get(),project, 1);
							}
							else
							{						
								requestObject = new Transaction(1, "PUT", url, Utility.getCookie(), 29, temp,Cache.responseHandler, activityRef.get(), htData, 1);
							}
							TransactionQManager.getInstance().addRoRToQueue(requestObject);
						}
						else
						{
							// Remove payload: only the type and the encoded ids. Conversation
							// teams again put the ids first.
							String[] temp = new String[2];
							temp[0] = projectType;
							temp[1] = listStr;
							if(teamType == 1)
							{
								url = Constants.JSON_GET_URL + "projects/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 2)
							{
								url = Constants.JSON_GET_URL + "groups/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 3)
							{
								url = Constants.JSON_GET_URL + "departments/"+project.id+"/members/manage.json?send_member_list=false";
							}	
							else if(teamType == 4 || Utility.isAdhocGroup(project))
							{
								url = Constants.JSON_GET_URL + "conversations/"+project.id+"/manage.json?send_member_list=false";
								temp[0] = listStr;
							}

							Transaction requestObject;
							// As for invites, conversation teams use POST, here with type 273, and
							// other teams use PUT with type 28.
							if(project.teamType == 4 || Utility.isAdhocGroup(project))
							{	
								requestObject = new Transaction(1, "POST", url, Utility.getCookie(), 273, temp,Cache.responseHandler, activityRef.get(),project, 1);
							}
							else
							{						
								requestObject = new Transaction(1, "PUT", url, Utility.getCookie(), 28, temp,Cache.responseHandler, activityRef.get(), htData, 1);
							}
							TransactionQManager.getInstance().addRoRToQueue(requestObject);	
						}
						// The request is only queued; the screen returns RESULT_OK with no data
						// right away, clearing the shared selection instead of waiting for the
						// server's reply.
						setResult(RESULT_OK);
						selectedColleagues.clear();
						if(Cache.selectionMap!=null)
							Cache.selectionMap.clear();
						isActivityPerformed = true;
						finish();
					}
				}
				break;
			case LIST_TYPE_ADD_COWORKER:
				// Chosen ids are appended to colleagueIds; an empty choice posts the plural prompt
				// and keeps the screen open.
				selectedIds = collectSelectedIds( true);
				if(selectedIds.size() > 0 )
				{
					Intent data	= new Intent();
					data.putStringArrayListExtra("data", selectedIds);
					data.putExtra("action", action);
					setResult(RESULT_OK, data);
					isActivityPerformed = true;
					selectedColleagues.clear();
					finish();
				}
				else
				{
					String msg_not_added = getString(R.string.select_colleagues_text);
					msg_not_added = getString(R.string.str_please_select)+ " "+
							ConfigurationCache.ColleaguePluralName;
					Message msg	=	mHandler.obtainMessage(-1, 0, 0, msg_not_added);
					mHandler.sendMessage(msg);
				}
				break;
		}
		// Runs on every path except the shortcut branch, which has already returned.
		Utility.hideKeyboard(activityRef.get());
	}

	/**
	 * Returns true only for an invite on a conversation-type or adhoc project when at least one
	 * email chip exists; it reads inviteEmails as left by the last collectSelectedIds call.
	 */
	public final boolean hasInvitedEmails(){

		if(project != null &&(project.teamType == 4||Utility.isAdhocGroup(project))
				&&listType==LIST_TYPE_INVITE_MEMBERS && inviteEmails!=null && !inviteEmails.isEmpty())
			return true;

		return false;
	}

	/**
	 * Shows the "no colleagues available" text for an empty list and hides it otherwise; it does
	 * not change the list's own visibility.
	 */
	public final void updateEmptyView(Vector<EngageUser> userList) {
		if (userList.isEmpty()) {
			((TextView) findViewById(R.id.empty_list_txt)).setText(String.format(getString(R.string.str_format_no_available),ConfigurationCache.ColleaguePluralName));
			findViewById(R.id.empty_list_txt).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.empty_list_txt).setVisibility(View.GONE);
		}
	}

	/**
	 * Chooses the view from the intent's action: VIEW adds one colleague picked from search,
	 * SEARCH shows local matches for the query, and any other action shows the full candidate
	 * list, or a spinner while colleagues are still loading.
	 */
	public final void handleIntent(Intent intent)
	{
		String action = intent.getAction();
		((TextView)findViewById(R.id.empty_list_txt)).setText(String.format(getString(R.string.str_format_no_available),ConfigurationCache.ColleaguePluralName));
		if (Intent.ACTION_VIEW.equals(action) )
		{
			isSearch = true;
			// The intent's data string is used as the colleague id.
			String nick = intent.getDataString();
			EngageUser user = (EngageUser)MAColleaguesCache.getInstance().getColleague(nick);
			if(colleagueIds == null)
				colleagueIds = new ArrayList<String>();
			// Action 1 adds to the current selection; any other action replaces it with this one
			// user.
			if(this.action == 1){
				if(!selectedColleagues.containsKey(user.id))
					selectedColleagues.put(user.id, user);

			}else{
				selectedColleagues.clear();
				selectedColleagues.put(user.id, user);
				// colleagueIds is created above when the caller supplied no
				// "colleague_id_list".
				colleagueIds.clear();
			}
			colleagueIds.add(user.id);
			// The chip is added before the early return below because collectSelectedIds reads the
			// chips, not selectedColleagues.
			toEditText.addUserFromSearchView(user,this.action);
			// Single-pick modes with action 0 finish at once with this one id, without showing the
			// list again.
			if (this.action == 0 && (listType == LIST_WITH_RADIO||listType==LIST_TYPE_SELECT_MEMBERS)){
				selectedColleagues.clear();
				selectedColleagues.put(user.id, user);
				isActivityPerformed = true;
				selectedIds = collectSelectedIds(false);
				Intent data	= new Intent();
				data.putStringArrayListExtra("data", selectedIds);
				data.putExtra("action", this.action);
				setResult(RESULT_OK, data);
				selectedColleagues.clear();
				finish();
				Objects.toString(userList);
				return;
			}
			findViewById(R.id.resultTextField).setVisibility(View.GONE);
			findViewById(R.id.invite_btn).setVisibility(View.GONE);
			showUsers(userList, isSearch);
			removeFooterView();
			setHeaderBarTitle();
			listAdapter.notifyAdapters();
		}
		else if (Intent.ACTION_SEARCH.equals(action))
		{
			isSearch = true;
			toolBar.setActivityName(getString(R.string.str_search_results),activityRef.get(),true);
			setFooterView();
			// Read from launchIntent, which onMAMNewIntent has already set to the new intent.
			query = launchIntent.getStringExtra("query");
			String text = getString(R.string.search_results) + " \"" + query + "\"";
			((TextView)findViewById(R.id.resultTextField)).setText(text);
			findViewById(R.id.resultTextField).setVisibility(View.VISIBLE);
			findViewById(R.id.search_header_layout_id).setVisibility(View.VISIBLE);
			searchResults = new Vector<EngageUser>();
			// Only local matches are shown here; server results are merged later through request
			// type 38.
			searchResults.addAll(SearchCache.getDynamicUserMatch(query));
			if(searchResults.size() == 0)
				findViewById(R.id.invite_btn).setVisibility(View.GONE);
			showUsers(searchResults, isSearch);
			listAdapter.notifyAdapters();
		}
		else
		{
			isSearch = false;
			findViewById(R.id.resultTextField).setVisibility(View.GONE);
			// Colleagues not cached yet: a request is sent unless colleaguesRequestResponse is 1,
			// and the spinner is shown until gotColleaguesData or the reply posts a reload.
			if (!Cache.colleaguesCached)
			{
				if(Cache.colleaguesRequestResponse != 1)
					RequestUtility.sendColleaguesRequest(activityRef.get(), getApplicationContext());
				findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
				findViewById(R.id.empty_list_txt).setVisibility(View.GONE);
				findViewById(R.id.list).setVisibility(View.GONE);

			}
			else
			{
				// Add-coworker mode lists colleagueList; every other mode lists userList.
				if(this.listType != LIST_TYPE_ADD_COWORKER)
				{
					if(userList != null && userList.size() > 0)
					{
						findViewById(R.id.invite_btn).setVisibility(View.GONE);
						findViewById(R.id.progress_large).setVisibility(View.GONE);
						findViewById(R.id.empty_list_txt).setVisibility(View.GONE);
						showUsers(userList, isSearch);
						removeFooterView();
						// Paging is enabled only for long lists. Example: 600 users with hasFooter
						// set register the scroll listener and add the footer, while 400 users get
						// neither.
						if(hasFooter && userList.size() > 500){
							listView.setOnScrollListener(activityRef.get());
							setFooterView();	
						}
						setHeaderBarTitle();
						listAdapter.notifyAdapters();
					}
					else
					{
						findViewById(R.id.invite_btn).setVisibility(View.GONE);
						findViewById(R.id.list).setVisibility(View.GONE);
						findViewById(R.id.empty_list_txt).setVisibility(View.VISIBLE);
						findViewById(R.id.progress_large).setVisibility(View.GONE);
					}
				}
				else
				{
					if(colleagueList != null && colleagueList.size() > 0)
					{
						findViewById(R.id.invite_btn).setVisibility(View.GONE);
						findViewById(R.id.progress_large).setVisibility(View.GONE);
						findViewById(R.id.empty_list_txt).setVisibility(View.GONE);
						showColleagues(colleagueList, isSearch);
						setHeaderBarTitle();
						listAdapter.notifyAdapters();
					}
					else
					{
						findViewById(R.id.invite_btn).setVisibility(View.GONE);
						findViewById(R.id.list).setVisibility(View.GONE);
						findViewById(R.id.empty_list_txt).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.empty_list_txt)).setText(String.format(getString(R.string.str_format_no_available),ConfigurationCache.ColleaguePluralName));
						findViewById(R.id.progress_large).setVisibility(View.GONE);
					}
				}
			}
			setHeaderBarTitle();
		}
		Objects.toString(userList);
	}

	/**
	 * Rebuilds the chip text from colleagueIds. The field is emptied first so repeated calls do
	 * not duplicate chips, and ids the cache cannot resolve are skipped.
	 */
	public final void restoreSelectedChips(){

		chipUsers = new ArrayList<EngageUser>();
		if(AddCoworkerScreen.colleagueIds != null)
		{
			if(AddCoworkerScreen.colleagueIds.size() > 0)
			{
				toEditText.setText("");
				for (int i = 0; i < AddCoworkerScreen.colleagueIds.size(); i++) {
					EngageUser user = (EngageUser) MAColleaguesCache.getInstance().getColleague(AddCoworkerScreen.colleagueIds.get(i));
						if (user!= null)
							chipUsers.add(user);
				}
				for(int i=0;i< chipUsers.size();i++){
					EngageUser  user = (EngageUser)chipUsers.get(i);
					SpannableStringBuilder ssb = new SpannableStringBuilder(toEditText.getText());
					// Each name plus a space is appended as plain text, the cursor is moved to the
					// end, and addChip then turns that text into a chip for the user.
					ssb.append(user.name +" ");
					toEditText.setText(ssb, TextView.BufferType.SPANNABLE);
					toEditText.setCursorVisible(true);
					toEditText.resetFlags();
					toEditText.setSelection(toEditText.getText().toString().length());
					Object userObj = user;
					toEditText.addChip("",userObj);
					// Also records the user in the compose selection, keyed by email, with the
					// name as value.
					Cache.selectedComposeUsers.put(user.emailId, user.name);
				}

			}
		}
	}

	@Override
	public void onMAMNewIntent(Intent intent) {
		// The new intent may lack list_title, so it is copied over from the previous launch
		// intent, which must have extras.
		if(activityRef.get().launchIntent.getExtras().getString("list_title") != null)
		{
			intent.putExtra("list_title",activityRef.get().launchIntent.getExtras().getString("list_title"));
		}
		
		// Later calls to handleIntent and setHeaderBarTitle read launchIntent, so it is replaced
		// with the new intent here.
		activityRef.get().launchIntent = intent;
		super.onMAMNewIntent(intent);
	}
	public void sendSearchRequest()
	{
		// Shows the toolbar loader through handleUI code -148 before the request is sent.
		Message	msg	=	mHandler.obtainMessage(2, -148, -148);
		mHandler.sendMessage(msg);
		// The server search uses the static query and is sent only when the layout has the
		// search-on-server text, which is then hidden.
		if(findViewById(R.id.search_on_server_txt)!=null)
		{
			((TextView)findViewById(R.id.search_on_server_txt)).setVisibility(View.GONE);
			RequestUtility.sendSearchColleagueRequest(query, activityRef.get(), activityRef.get(), false, "");
		}
	}
	@Override
	public MResponse cacheModified(MTransaction transObject) {
		HashMap<String, Object> responseData	=	transObject.mResponse.response;
		// The base class handles the reply first; this method acts only when rc.isHandled is
		// false.
		MResponse rc	=	super.cacheModified(transObject);
		final int requestType = transObject.requestType;
		if (!rc.isHandled)
		{
			if(rc.isError)
			{
				// A failed request of type 14 marks colleaguesRequestResponse as 3 and still posts
				// the reload with arg2 4, so the screen leaves its spinner state.
				if(requestType == 14)
				{
					Cache.colleaguesRequestResponse = 3;
					Message msg	=	mHandler.obtainMessage(1, requestType, 4, launchIntent);
					mHandler.sendMessage(msg);
				}
				String errormsg	= 	rc.errorString;
				// Every unhandled error also posts -149, which hides the loader and shows a toast
				// with the error text if it is not blank.
				Message msg	=	mHandler.obtainMessage(2, -149,4, errormsg);
				mHandler.sendMessage(msg);
			}
			else
			{
				int reqType	=	requestType;
				switch(reqType)
				{
					case 14:
					{
						Message msg	=	mHandler.obtainMessage(1, requestType, 3, launchIntent);
						mHandler.sendMessage(msg);
					}
					break;
					case 290:
					case 412:
					{
						HashMap<String,String> extras = (HashMap<String,String>)transObject.extraInfo;
						String searchString=extras.get("searchString");
						String searchtxt = toEditText.getNonChipText();
						// A search reply is dropped when the chip field's non-chip text is empty
						// or no longer equals the text it was sent for, so a slow reply cannot
						// replace results for newer typing.
						if(searchtxt == null || searchtxt.length() <= 0 || !searchtxt.equalsIgnoreCase(searchString))
							break;
						Message msg	=	mHandler.obtainMessage(1, reqType, 3);
						mHandler.sendMessage(msg);
					}
					break;

					case 38:
					{

						ArrayList<EngageUser> userList= (ArrayList<EngageUser>)responseData.get("COLLEAGUE_LIST");
						String status = (String)responseData.get("PE");
						// Server matches are merged into searchResults, skipping ids already
						// present.
						if(userList != null)
						{
							try
							{
								String myPreviousStatus;
								SharedPreferences pref =PulsePreferencesUtility.INSTANCE.get(activityRef.get());
								myPreviousStatus		=	pref.getString("self_presence", "Offline");

								for (int i = 0; i < userList.size(); i++) {
									EngageUser user = (EngageUser)userList.get(i);
									// Guests are skipped in two cases: invite mode when
									// excludeGuestUser is set and the project does not enable
									// guests, and task assignment in LIST_TYPE_ALL when
									// excludeGuestUser is set and personal tasks are allowed.
									if(!(listType == LIST_TYPE_INVITE_MEMBERS&&user.userType.equals("G")&&project!=null&&!project.isGuestEnabled&&excludeGuestUser)&&!(listType == LIST_TYPE_ALL&&fromTask&&ConfigurationCache.isPersonalTaskAllowed&&user.userType.equals("G")&&excludeGuestUser)){
									if(MAColleaguesCache.getUserFromList(searchResults, user.id)==null)
										searchResults.add(user);
									}

								}

							}
							catch (Exception e)
							{
								e.printStackTrace();
							}

							Message msg	=	mHandler.obtainMessage(1, requestType, 3, userList);
							mHandler.sendMessage(msg);
						}
						// An empty PE value posts what 2 / 38, which removes the footer because
						// there is nothing further to fetch.
						if(status == null || status.trim().length() == 0)
						{
							Message msg	=	mHandler.obtainMessage(2, requestType, 3);
							mHandler.sendMessage(msg);
						}
					}
					break;
					case 112:
					{
						Objects.toString(transObject.mResponse.response);
						// Cleared so that another page may be requested once this reply is in.
						isLoadingMore=false;
						ArrayList<EngageUser>memList = null;
						Map<String,ArrayList<EngageUser>> dataMap = (HashMap)transObject.mResponse.response.get("data");
						if(dataMap != null)
						memList = dataMap.get("members");
						if(memList != null && memList.size() > 0)
						{
							// A page with fewer than 500 members is the last one. Example: 499
							// members set hasFooter to false, while 500 leave it as it was.
							if(memList.size() < Integer.valueOf("500"))
								hasFooter = false;
							// -186 with arg2 3 reloads the members in handleUI; arg2 4 means the
							// page was empty.
							Message msg	=	mHandler.obtainMessage(2, -186,3);
							mHandler.sendMessage(msg);
						}
						else
						{
							Message msg	=	mHandler.obtainMessage(2, -186,4);
							mHandler.sendMessage(msg);
						}
					}
					break;

				}
			}
		}

		return rc;
	}
	@Override
	public void gotColleaguesData() 
	{
		// Code 3 makes handleUI rebuild the candidate vectors and re-run handleIntent with the
		// launch intent.
		Message msg	=	mHandler.obtainMessage(1, 3, 3, launchIntent);
		mHandler.sendMessage(msg);
	}
	/**
	 * Builds fresh userList and colleagueList for the current listType; the relevant one is filled
	 * and the other is left empty. It also loads project and sets the invite button's label and
	 * visibility.
	 */
	public void setUserVector()
	{
		userList	= new Vector<EngageUser>();
		colleagueList =  new Vector<EngageUser>();
		int len;

		switch(listType)
		{
			case LIST_TYPE_SELECT_MEMBERS:
			{
				Bundle bundle = launchIntent.getExtras();
				String projectId = bundle.getString("projectId");
				hasFooter = bundle.getBoolean("isFooter");
				// The project is searched for in the teams cache, then Cache.searchTeams, then the
				// conversation master list (only when that entry is a Project), and last
				// searchProjectsList.
				project = (Project)MATeamsCache.getInstance().getProject(projectId);
				if(project == null){
					Vector<Project> searchTeams = Cache.searchTeams;
					if(searchTeams != null && !searchTeams.isEmpty())
					project  = MATeamsCache.getInstance().getProject(searchTeams, projectId);
					
				}
				if(project == null){
					MConversation conv  =MAConversationCache.master.get(projectId);
					if(conv!=null && conv instanceof Project){
						project = (Project) conv;
					}
				}
				if(project == null){
					project  =(Project)MATeamsCache.searchProjectsList.getElement(projectId);
				}
				userList 	= 	Cache.getProjectMembers(project);
				// Award pickers cannot choose the current user.
				if(fromAward && Engage.myUser != null)
				{
					userList.remove(Engage.myUser);
				}
				Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
				inviteBtn.setText(R.string.select_str);
				inviteBtn.setVisibility(View.GONE);
			}
			break;
			case LIST_TYPE_REMOVE_MEMBERS:
			{
				Bundle bundle = launchIntent.getExtras();
				String projectId = bundle.getString("projectId");
				// Remove mode looks only in the teams cache.
				project = (Project)MATeamsCache.getInstance().getProject(projectId);
				userList	= Utility.getRemoveMembers(project);
				Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
				inviteBtn.setText(R.string.str_remove);
				inviteBtn.setVisibility(View.GONE);
			}
			break;
			case LIST_TYPE_ADD_COWORKER: /* Add coworkers */
			{
				Vector<EngageUser> tempusers = new Vector<EngageUser>();
				Feed	feedobj	=	feed;
				// Only a direct-message feed has recipients to exclude; for any other feed
				// tempusers stays empty, so colleagueList stays empty too.
				if(feedobj instanceof DirectMessage)	
				{
					tempusers.addAll(((DirectMessage)feedobj).toUsers);
					if(feed.fromUserId!=null){
						EngageUser initiater = (EngageUser)MAColleaguesCache.getInstance().getColleague(feed.fromUserId);
						if(initiater!=null)
						tempusers.add(initiater);
					}
				}

				Vector<EngageUser> newColleagueList =  new Vector<EngageUser>();
				if(tempusers.size() != 0)
				{
					len			=	MAColleaguesCache.getInstance().allColleagues.size();

					for(int s = 0 ; s < len ; s++)
					{
						EngageUser	each	=	(EngageUser)MAColleaguesCache.getInstance().allColleagues.get(s);
						String eachNick = each.id;
						int uSize = tempusers.size();
						EngageUser  initiater1 = null;
						// Linear scan of the recipients for each colleague. Example: colleagues A,
						// B and C, a message to A sent by B, gives colleagueList [C]. Colleagues
						// without a name are left out as well.
						for(int s1 = 0 ; s1 < uSize ; s1++)
						{
							if(tempusers.get(s1).id.equals(eachNick))
							{
								initiater1 = tempusers.get(s1);
								break;
							}
						}
						if(initiater1 == null && each.name != null)
							newColleagueList.add(each);
					}

				}
				colleagueList = newColleagueList;
				Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
				inviteBtn.setText(R.string.add_colleagues_btn);
				inviteBtn.setVisibility(View.GONE);
			}
			break;
			case LIST_WITH_RADIO:/* LIST with the Radio Button */ 
			{
				userList.clear();
				len		=	MAColleaguesCache.getInstance().allColleagues.size();

				// Both loops require a non-empty name and email; a survey pick also drops guests
				// ("G") and users whose userType is null.
				if(launchIntent.getExtras().getBoolean("fromSurvey", false))
				{
					for(int s = 0 ; s < len ; s++)
					{
						EngageUser	each	=	(EngageUser)MAColleaguesCache.getInstance().allColleagues.get(s);
										
						if(each != null && each.name != null && !each.name.isEmpty() && each.emailId != null && !each.emailId.isEmpty() && each.userType != null && !each.userType.equalsIgnoreCase("G"))
						userList.add(each);
					}
				}
				else
				{
					for(int s = 0 ; s < len ; s++)
					{
						EngageUser	each	=	(EngageUser)MAColleaguesCache.getInstance().allColleagues.get(s);
												
						if(each != null && each.name != null && !each.name.isEmpty() && each.emailId != null && !each.emailId.isEmpty() )
						userList.add(each);
					}
				}

				// Adds current user in suggestion list
				if(userList != null && !userList.isEmpty())
				{
					// The current user is appended if missing, but only when the list already has
					// entries.
					EngageUser myself = MAColleaguesCache.getInstance().getUserFromList(userList, Engage.felixId);
					if(myself == null){
						if(Engage.myUser!=null )
							userList.add(Engage.myUser);
					}
				}
			}
			break;
			case LIST_TYPE_ALL:

				if(action==0){
					userList.insertElementAt(new EngageUser("-1",getString(R.string.select_unassign)),0 );
				}
				// The candidate list is built from an empty userList.
				userList.clear();

				len		=	MAColleaguesCache.getInstance().allColleagues.size();
				for(int s = 0 ; s < len ; s++)
				{
					EngageUser	each	=	(EngageUser)MAColleaguesCache.getInstance().allColleagues.get(s);
					if(each != null)
					{
						// Direct messages leave out the current user and nameless users and need
						// an email. With fromTask set, a user must also have a non-blank,
						// non-guest userType and fromAward must be set; otherwise guests are
						// dropped only when excludeGuestUser is set.
						if(isDirectMessage)
						{	
							if(each.id.equals(Engage.felixId) || each.name == null )
								continue;
							if(each.emailId !=null){
								if(fromTask) {
									if (each.userType!=null && !(each.userType.trim().length() == 0) && !each.userType.equalsIgnoreCase("G")&&fromAward){
										if(!each.id.equalsIgnoreCase(Engage.felixId))
											userList.add(each);
									}
								}
								else
								{
									if(excludeGuestUser && each.userType != null &&each.userType.equalsIgnoreCase("G"))
										continue;
									else
										userList.add(each);
								}
							}

						}
						else
						{
							if(fromTask)
							{
								// Outside direct messages, task assignment with personal tasks
								// allowed takes non-guests with an email and skips the guest
								// checks for them; the remaining users are dropped if they are
								// guests under excludeGuestUser, and kept if they have an email.
								if((ConfigurationCache.isPersonalTaskAllowed && each.userType!=null)&&!(each.userType.trim().length()==0)&&!each.userType.equalsIgnoreCase("G"))
								{
									if(each.emailId !=null)
										userList.add(each);
									continue;
								}
								if(excludeGuestUser && each.userType != null &&each.userType.equalsIgnoreCase("G"))
									continue;
								if(each.emailId!=null)
									userList.add(each);
							}
							else
							{
								if(each.emailId !=null)
									userList.add(each);
							}
						}
					}
				}
				
				// Preselected ids are appended if missing, so their chips have matching rows even
				// when the filters above dropped them.
				if(colleagueIds!=null)
				{
					for (int j = 0; j < colleagueIds.size(); j++) 
					{
						EngageUser dmUser = (EngageUser)MAColleaguesCache.getInstance().getColleague(colleagueIds.get(j));	
						if(!userList.contains(dmUser)){
							userList.add(dmUser);
						}
					}
				}
				
				// Adds current user in suggestion list
				if(userList != null && !userList.isEmpty())
				{
					EngageUser myself = MAColleaguesCache.getInstance().getUserFromList(userList, Engage.felixId);
					// Outside direct messages the current user is appended when missing and a user
					// email is stored.
					if(myself == null && !isDirectMessage){
						String uEmail = Utility.getUserEmailID(activityRef.get());
						if(uEmail!=null&& Engage.myUser!=null )
						{
							userList.add(Engage.myUser);
						}
							
					}
				}		
				break;		
			case LIST_TYPE_INVITE_MEMBERS:
			{
				Bundle bundle = launchIntent.getExtras();
				String projectId = bundle.getString("projectId");
				// The lookup order differs from select mode: teams cache, conversation master,
				// searchProjectsList, then Cache.searchTeams.
				project = (Project)MATeamsCache.getInstance().getProject(projectId);
				if(project == null){
					MConversation conv  =MAConversationCache.master.get(projectId);
					if(conv!=null && conv instanceof Project){
						project = (Project) conv;
					}
				}
				if(project== null)
					project = (Project)MATeamsCache.searchProjectsList.getElement(projectId);
				if(project == null){
					Vector<Project> searchTeams = Cache.searchTeams;
					if(searchTeams != null && !searchTeams.isEmpty())
						project  = MATeamsCache.getInstance().getProject(searchTeams, projectId);
					if(project == null){
						// Fall back to the members of the cached conversation
						MConversation conversation = MAConversationCache.getInstance().getConversationFromMaster(projectId);
						if(conversation != null){
							userList.clear();
							for(MMember member : conversation.members)
								userList.add((EngageUser) member.user);
						}
					}
				}

				// Spaces are allowed in the chip field text in invite mode.
				toEditText.isAllowSpace = true;
				if(project != null)
					userList = Utility.getAllInvities(project);
				Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
				inviteBtn.setText(R.string.str_invite);
				inviteBtn.setVisibility(View.GONE);
			}
			break;
		}
	}
	
	@Override
	public void handleUI(Message msg)
	{
		// what 1 carries request results keyed by request type in arg1 and status in arg2; what 2
		// carries UI signals keyed by arg1.
		switch (msg.what)
		{
			case 1:
			{
				int requestType	=	msg.arg1;
				switch(requestType)
				{
					case 14:
					{
						// The vectors are built again after handleIntent so that showUsers binds
						// freshly built candidates.
						if(msg.arg2 == 4 || msg.arg2 == 3)
						{
							Intent i		=	(Intent)msg.obj;
							setUserVector();
							handleIntent(i);
							KUtility.INSTANCE.showKeyboard(toEditText);
							setUserVector();
							showUsers(userList, isSearch);
						}
					}
					break;
					case 290:
					case 412:
					{
						toolBar.hideProgressLoaderInUI();
						if(msg.arg2 == 3)
						{
							searchResults  = new Vector<EngageUser>();
							MAColleaguesCache.getInstance();
							// Results come from the cache's search list rather than from the
							// message.
							searchResults.addAll(MAColleaguesCache.searchColleaguesList);
							
							Vector<EngageUser> finalColleagues = new Vector<EngageUser>();
							// Filtering applies only for direct messages or when guests are
							// excluded: the current user and users without a name or email are
							// dropped, then task mode keeps only non-guests with a non-blank
							// userType, and otherwise guests are dropped under excludeGuestUser.
							if(!isDirectMessage && !excludeGuestUser)
								finalColleagues.addAll(searchResults);
							else{
								for(int j=0;j< searchResults.size();j++){
									EngageUser user = searchResults.get(j);
									if(user!=null && !user.id.equals(Engage.felixId)){
										if(user.name!=null && user.emailId!=null){
											if(fromTask){
												if (user.userType!=null && !(user.userType.trim().length() == 0) && !user.userType.equalsIgnoreCase("G"))
												finalColleagues.add(user);
											}
											else{
												if(excludeGuestUser && user.userType!=null&&user.userType.equalsIgnoreCase("G"))
													continue;
												else
													finalColleagues.add(user);
											}
										}
									}
								}
							}
							showUsers(finalColleagues, isSearch);
						}
					}
					break;

					case 38:
					{
						if(msg.arg2 == 3)
						{
							ArrayList<EngageUser>userList= (ArrayList<EngageUser>)msg.obj;
							toolBar.hideProgressLoaderInUI();
							// Shows the merged searchResults built in cacheModified; msg.obj holds
							// only this reply's users, which decide whether the empty label is
							// shown.
							showUsers(searchResults, isSearch);
							((TextView)findViewById(R.id.search_on_server_txt)).setVisibility(View.VISIBLE);
							((TextView)findViewById(R.id.search_on_server_txt)).setText(getString(R.string.search_next_on_server));
							if((userList==null || userList.isEmpty())&&findViewById(R.id.empty_list_label)!=null)
								findViewById(R.id.empty_list_label).setVisibility(View.VISIBLE);
						}

					}
					break;
					case 3:
					{
						Intent i		=	(Intent)msg.obj;
						// Sent by gotColleaguesData once colleagues are cached.
						setUserVector();
						handleIntent(i);
					}
					break;
				}

			}
			break;
			case 2:
			{
				int arg	=	msg.arg1;
				switch (arg)
				{
					case -148: // Start Search Loader
						toolBar.showProgressLoaderInUI();
						break;
					case -149: // Error Occurred
						String errMsg	=	(String)msg.obj;
						toolBar.hideProgressLoaderInUI();
						if(errMsg!=null && errMsg.trim().length() > 0)
							MAToast.makeText(activityRef.get(), errMsg, Toast.LENGTH_SHORT);
						break;
					case 38:
					{
						if(msg.arg2 == 3)
						{
							// Removes the footer that the list-all, add-coworker and invite modes
							// add for server search.
							listView.removeFooterView(footerView);
						}		
					}
					break;
					case -186:
					{
						if(msg.arg2 == 3)
						{
							// Members are reloaded only when the loaded project is still the one
							// in the projectId extra; otherwise paging is turned off.
							String pid = launchIntent.getExtras().getString("projectId");
							if(project!=null && project.id.equalsIgnoreCase(pid)){
								userList  = Cache.getProjectMembers(project);
								if(fromAward && Engage.myUser != null)
								{
									userList.remove(Engage.myUser);
								}
								showColleagues(userList,isSearch);
								// Example: 11 members keep the footer for more paging, while 10
								// remove it and the scroll listener.
								if(userList.size() > 10)			    
									hasFooter = true;
								else
									hasFooter = false;
								if(hasFooter)
									setFooterView();
								else{
									removeFooterView();
									listView.setOnScrollListener(null);
								}
							}
							else{
								removeFooterView();
								listView.setOnScrollListener(null);
							}
						}
						else if(msg.arg2 == 4)
						{
							// An empty page shows a toast and stops paging only if rows are
							// already listed.
							if(userList.size()!=0)
							{
								MAToast.makeText(getApplicationContext(), getString(R.string.no_members_available), Toast.LENGTH_SHORT);
								removeFooterView();
								listView.setOnScrollListener(null);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Sets the toolbar title for the current mode; a shortcut launch takes priority over listType.
	 */
	public void setHeaderBarTitle(){
		if(Intent.ACTION_CREATE_SHORTCUT.equals(launchIntent.getAction()))
		{
			toolBar.setActivityName(getString(R.string.select_str)+" "+
					ConfigurationCache.ColleaguePluralName,activityRef.get(),true);
			return;
		}
		switch(listType)
		{
			case LIST_TYPE_SELECT_MEMBERS:
			{
				String headerTitle = getString(R.string.select_str)+" "+
						ConfigurationCache.ColleaguePluralName;
				toolBar.setActivityName(headerTitle, activityRef.get(),true); 
			}	
			break;
		
			case LIST_TYPE_REMOVE_MEMBERS:
			{
				String headerTitle = getString(R.string.select_str)+" "+
						ConfigurationCache.ColleaguePluralName;

				toolBar.setActivityName(headerTitle, activityRef.get(),true);
			}
			break;
			case LIST_TYPE_ADD_COWORKER: /* Select Coworkers */
			{

				String headerTitle = getString(R.string.select_str)+" "+
						ConfigurationCache.ColleaguePluralName;

				toolBar.setActivityName(headerTitle, activityRef.get(),true);
			}
			break;
			case LIST_WITH_RADIO:/* LIST with the Radio Button */ 
			{				
				// Single-choice mode uses the singular colleague name.
				String headerTitle = getString(R.string.select_str)+" "+ConfigurationCache.ColleagueSingularName;
				
				toolBar.setActivityName(headerTitle, activityRef.get(),true);
			}
			break;
			case LIST_TYPE_ALL:
			{
				// Action 1 uses the caller's list_title if one was given, and any other action
				// gets the select-responsible header.
				if(this.action == 1)
				{
					Bundle extras = launchIntent.getExtras();
					String title		= 	extras.getString("list_title");
					if(title != null )
					{
						toolBar.setActivityName(title, activityRef.get(),true);
					}
					else
					{
						toolBar.setActivityName(getString(R.string.select_str)+" "+
								ConfigurationCache.ColleaguePluralName,activityRef.get(),true);
					}
				}
				else
					toolBar.setActivityName(getString(R.string.select_responsible_header),activityRef.get(),true);	
			}
			break;		
			case LIST_TYPE_INVITE_MEMBERS:
			{
				String headerTitle = getString(R.string.select_str)+" "+
						ConfigurationCache.ColleaguePluralName;

				toolBar.setActivityName(headerTitle, activityRef.get(),true);
			}
			break;
			default:
			{
				String headerTitle = getString(R.string.select_str) +" "+ConfigurationCache.ColleaguePluralName;
				toolBar.setActivityName(headerTitle, activityRef.get(),true);
			}
		}		
	}

	/**
	 * List-all, add-coworker and invite modes get the server-search footer, except for guests;
	 * select-members gets a themed "fetch more" footer. Each case removes the old footer first so
	 * two are never stacked, and the remaining list types get none.
	 */
	public void setFooterView(){

		switch (listType)
		{
			case LIST_TYPE_ALL:
			{
				if(!Engage.isGuestUser){
					removeFooterView();
					footerView = View.inflate(activityRef.get(), R.layout.server_search_footer_layout, null);
					listView.addFooterView(footerView);
				}
			}
			break;
			case LIST_TYPE_ADD_COWORKER:
			{
				if(!Engage.isGuestUser){
					removeFooterView();
					footerView = View.inflate(activityRef.get(), R.layout.server_search_footer_layout, null);
					listView.addFooterView(footerView);
				}
			}
			break;
			case LIST_TYPE_INVITE_MEMBERS:
			{
				if(!Engage.isGuestUser){
					removeFooterView();
					footerView = View.inflate(activityRef.get(), R.layout.server_search_footer_layout, null);
					listView.addFooterView(footerView);
				}
			}
			break;
			case LIST_TYPE_SELECT_MEMBERS:
			{
				removeFooterView();
				footerView = View.inflate(activityRef.get(), R.layout.old_feeds_footer_layout, null);
				TextView listText = (TextView) footerView.findViewById(R.id.old_feeds_id);
				listText.setText(activityRef.get().getString(R.string.fetch_more) + " "+
						ConfigurationCache.ColleaguePluralName);
				// 5 and 15 are converted separately for each side before being applied as left,
				// top, right and bottom padding.
				footerView.setPadding(Utility.convertPixelToDP(activityRef.get(), 5), Utility.convertPixelToDP(activityRef.get(), 15), Utility.convertPixelToDP(activityRef.get(), 5), Utility.convertPixelToDP(activityRef.get(), 15));
				listView.addFooterView(footerView);
				MAThemeUtil.INSTANCE.setThemColorTextSelector(listText);
				MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) footerView.findViewById(R.id.old_feeds_footer_progressbar));
			}
			break;
		}
	}

	@Override
	public void onMAMResume()
	{
		Objects.toString(colleagueIds);
		super.onMAMResume();
		// All refresh work waits until PushService is running; then the intent is handled again
		// and this screen registers for filter-text and push callbacks.
		if(PushService.isRunning)
		{
			handleIntent(launchIntent);
			Cache.setOnFilterTextChange(activityRef.get());
			PushService pushService	=	PushService.getPushService();
			if(pushService	!=	null)
			{
				pushService.registerPushNotifier(activityRef.get());
			}
		}
	}
	
	@Override
	public void onMAMPause()
	{
		super.onMAMPause();
		// Pairs with the registration in onMAMResume.
		Cache.removeOnFilterTextChange();
	}

	@Override
	public void onMAMDestroy()
	{
		super.onMAMDestroy();
			
		// Clears the static selection state so the next instance of this screen does not inherit
		// it.
		if(selectedColleagues != null) 	selectedColleagues.clear();
		if(AddCoworkerScreen.colleagueIds != null) 	AddCoworkerScreen.colleagueIds.clear();	
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		// Does nothing until PushService is running, and closes the screen when the launch intent
		// has no extras.
		if(PushService.isRunning)
		{
			Bundle extras 	= launchIntent.getExtras();
			if(extras == null)
			{
				isActivityPerformed = true;
				finish();
				return;
			}
			// Shortcut launches skip the extras parse and keep action and listType as onMAMCreate
			// set them.
			if(!Intent.ACTION_CREATE_SHORTCUT.equals(launchIntent.getAction()))
			{
				this.action		= 	extras.getInt("action");
				listType		= 	extras.getInt("list_type");
				colleagueIds	= 	extras.getStringArrayList("colleague_id_list");
	
				if (extras.containsKey("feedId")) 
				{
					String feedId = extras.getString("feedId");
					feed = FeedsCache.getInstance().getFeed(feedId);
				}
				if (extras.containsKey("isDirectMessage")) 
				{
					isDirectMessage = extras.getBoolean("isDirectMessage");
				}
				if (extras.containsKey("fromTask")) 
				{
					fromTask = extras.getBoolean("fromTask");
				}
				if (extras.containsKey("fromAward")) 
				{
					fromAward = extras.getBoolean("fromAward");
				}
				if(extras.containsKey("excludeGuestUser"))
				{
					excludeGuestUser = extras.getBoolean("excludeGuestUser");
				}
				populateSelectedMap();
				restoreSelectedChips();
			}
			
			Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
			inviteBtn.setText(R.string.select_str);
			inviteBtn.setOnClickListener(activityRef.get());
			inviteBtn.setVisibility(View.GONE);
			setUserVector();
			// Without a project, an empty candidate list despite a cached colleague set triggers a
			// new colleagues request, unless colleaguesRequestResponse is 1. colleaguesCached is
			// reset so that handleIntent shows the spinner meanwhile.
			if(!extras.containsKey("projectId"))
			{
				if(this.listType == LIST_TYPE_ADD_COWORKER)
				{
					if(!Engage.isGuestUser && Cache.colleaguesCached) {
						if(colleagueList != null && colleagueList.size() == 0 && Cache.colleaguesRequestResponse != 1){
							Cache.colleaguesCached = false;
							RequestUtility.sendColleaguesRequest(activityRef.get(), getApplicationContext());
						}
					}
				}
				else
				{
					if(!Engage.isGuestUser && Cache.colleaguesCached) {
						if(userList != null && userList.size() == 0 && Cache.colleaguesRequestResponse != 1){
							Cache.colleaguesCached = false;
							RequestUtility.sendColleaguesRequest(activityRef.get(), getApplicationContext());
						}
					}
				}
			}
		}
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		PushService pushService	=	PushService.getPushService();
		if(pushService	!=	null)
		{
			// Pairs with the push notifier registration made in onMAMResume or
			// onServiceStartCompleted.
			pushService.unRegisterPushNotifier(activityRef.get());
		}
	}

	@Override
	public void onLowMemory() 
	{
		Utility.handleLowMemory();
		super.onLowMemory();
	}


	@Override
	public void onServiceStartCompleted() 
	{
		super.onServiceStartCompleted();
		// Reads the same core extras as onStart, but not feedId, fromTask, fromAward or
		// excludeGuestUser; isDirectMessage falls back to false. Unlike onStart it always ends by
		// calling handleIntent.
		launchIntent       	= 	getIntent();
		Bundle extras 	= launchIntent.getExtras();
		if(extras == null)
		{
			isActivityPerformed = true;
			finish();
			return;
		}
		if(!Intent.ACTION_CREATE_SHORTCUT.equals(launchIntent.getAction()))
		{
			this.action		= 	extras.getInt("action");
			listType		= 	extras.getInt("list_type");
			colleagueIds	= 	extras.getStringArrayList("colleague_id_list");
			isDirectMessage = extras.getBoolean("isDirectMessage");
			populateSelectedMap();
			restoreSelectedChips();
		}
		
		Button inviteBtn	=	(Button)findViewById(R.id.invite_btn);
		inviteBtn.setText(R.string.select_str);
		inviteBtn.setOnClickListener(activityRef.get());
		inviteBtn.setVisibility(View.GONE);
		setUserVector();
		handleIntent(launchIntent);
		PushService pushService	=	PushService.getPushService();
		if(pushService	!=	null)
		{
			pushService.registerPushNotifier(activityRef.get());
		}
	}



	@Override
	public boolean onMAMPrepareOptionsMenu(Menu menu) 
	{
		return super.onMAMPrepareOptionsMenu(menu);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id)
	{
		// Footer rows added with addFooterView report id -1, so a tap on the footer starts a
		// server search; a tap on any other row goes to the chip field, which adds or toggles that
		// user.
		if(id == -1)
		{
			sendSearchRequest();
		}
		else
		{
			if(isSearch)
			{
				toEditText.handleSectionItemClick(position,action);
			}
			else
			{
				toEditText.handleSectionItemClick(position,action);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		{
			// Back on a search-result screen saves the chips into colleagueIds and restarts
			// getIntent() with the updated list instead of closing.
			if("android.intent.action.SEARCH".equals(launchIntent.getAction()))
			{
				collectSelectedIds(true);
				getIntent().putStringArrayListExtra("colleague_id_list", colleagueIds);
				startActivity(getIntent());
				return true;
			}
			// Otherwise the compose selection is cleared and the screen closes without a result.
			Cache.selectedComposeUsers.clear();
			isActivityPerformed = true;
			finish();
			Utility.hideKeyboard(activityRef.get());
			break;
		}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();
		  if (itemId == android.R.id.home)
		  {
				// Toolbar home behaves like back outside search: the compose selection is cleared
				// and the screen finishes.
				Cache.selectedComposeUsers.clear();
				isActivityPerformed = true;
				finish();
				Utility.hideKeyboard(activityRef.get());
				return true;
		  }
		  else
		  {
			  return super.onOptionsItemSelected(item);
		  }
	}

	@Override
	public void onFilterTextChange() {

		// While a text filter is active, paging is blocked and the footer is removed, so a page
		// request cannot mix unfiltered members into filtered rows.
		if(	listAdapter!=null && listAdapter.getFilter()!=null && listAdapter.getFilter().constraint!=null
				&& !listAdapter.getFilter().constraint.isEmpty()) {
			isLoadingMore = true;
			removeFooterView();
		}

		String filterStringOri = toEditText.getText().toString().trim();
		// Typed text with no local match shows the searching-on-server message; in any other case
		// the empty text is hidden and reset to its default.
		if( (!filterStringOri.isEmpty()) &&
				listAdapter != null && listAdapter.getCount()== 0){
			findViewById(R.id.empty_list_txt).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.empty_list_txt)).setText(getString(R.string.searching_on_server));

		}
		else
		{
			findViewById(R.id.empty_list_txt).setVisibility(View.GONE);
			((TextView)findViewById(R.id.empty_list_txt)).setText(String.format(getString(R.string.str_format_no_available),ConfigurationCache.ColleaguePluralName));
		}
	}

	private class FilterTouchListener2 implements View.OnTouchListener{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// A tap within 100dp of the field's maximum width moves the cursor to the end and
			// consumes the event; any other tap places the cursor where the finger lifted and
			// shows the keyboard, letting the event continue.
			int pos = toEditText.getSelectionStart();
			int chipwidth = Utility.convertDPtoPixel(activityRef.get(), 100);
			if(event.getAction() == MotionEvent.ACTION_UP) {
				float x = event.getX();
				float y = event.getY();
				int offset = toEditText.getOffsetForPosition(x, y);

				if(x>(toEditText.getMaxWidth()-chipwidth)){
					pos = toEditText.getText().toString().length();
					toEditText.setSelection(pos); 
					return true;
				}else{
			    toEditText.setSelection(offset);
				toEditText.requestFocus();
				KUtility.INSTANCE.showKeyboard(toEditText);
					return false;
				}
			}
			else{
				return false;
			}
		}

	}

	/**
	 * Requests the next page of team members when the list has been scrolled to its end.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount , int totalItemCount) {
		// Fires at the list's end only once at least 500 rows are loaded and no page request is
		// running; the current count is sent as the offset.
		if ((totalItemCount>=500) && (firstVisibleItem + visibleItemCount == totalItemCount) 
				&& !isLoadingMore) 
		{		
			if(project != null
					&& listView != null && listAdapter != null)
			{				
				// Example: with 500 rows loaded, the request asks for 500 more starting at offset
				// "500".
				lastVisiblePosition = listView.getLastVisiblePosition() + 1;
				// Set the flag is working, so that it does not pick up more than one request
				isLoadingMore = true;
				// Paging runs only when the chip field has no typed text; with text present the
				// footer is removed instead, and isLoadingMore stays true until showUsers or
				// onFilterTextChange resets it.
				if(toEditText!=null && toEditText.getText().toString().trim().isEmpty()){
					RequestUtility.sendTeamMembersRequest(activityRef.get(), "500", 
							listAdapter.getCount()+"", project, 112, 0);
				}
				else{
					removeFooterView();
				}
			}
			else
			{
				removeFooterView();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void userCountChange() {
	}

	@Override
	public void gotPush(HashMap map) {
	}

	public void removeFooterView(){
		// Only list types that can have a footer try to remove it; an exception thrown while
		// removing is caught and printed, so the call is harmless when no footer is attached.
		listView.getFooterViewsCount();
		switch (listType)
		{
		case LIST_TYPE_ALL:
		case LIST_TYPE_SELECT_MEMBERS:
		case LIST_TYPE_ADD_COWORKER:
		case LIST_TYPE_INVITE_MEMBERS:
		{
			try {
				listView.removeFooterView(footerView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		break; 
		}
	}
}
