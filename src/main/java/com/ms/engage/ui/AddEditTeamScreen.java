/*
 * Runs a two-step form for creating or editing a team of kind "PRJ", "GRP" or "DEP". The first
 * step is a CreateTeamFragment for the details, and the second is a TeamModuleListFragment for
 * module settings. The next button and the toolbar action button lead to submitCreateTeam,
 * saveTeam or submitTeamModules. Each of these sends a request with this activity as listener and
 * shows a progress dialog keyed "3". Replies come back through cacheModified, which either
 * finishes the screen (and may open ProjectDetailsView) or posts a Message to handleUI carrying
 * the request type in arg1 and a status in arg2. The fields project, isSubmitting,
 * isConfiguringModules and shouldOpenDetails carry state between these steps.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.model.TeamModule;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class AddEditTeamScreen extends EngageBaseActivity {
	public MAToolBar toolBar;
	/**
	 * Team kind; defaults to "PRJ" and is replaced by the "whichTeam" extra when present, then
	 * compared case-insensitively to pick the title and label, and passed with every request.
	 */
	public String whichTeam = "PRJ";
	/**
	 * True only while the module list is shown; refreshToolbar uses it to choose which
	 * setActivityName overload to call.
	 */
	public boolean isConfiguringModules;
	/**
	 * Set true when the next button starts a save and false when the toolbar action does; on a
	 * successful 433 reply, false finishes the screen and true moves on to the module list.
	 */
	public boolean isSubmitting = false;
	/**
	 * Null until an existing team comes from the "projectID" extra or a successful 433 reply; once
	 * set, the toolbar shows Save and the next button calls saveTeam instead of submitCreateTeam.
	 */
	public Project project;
	/**
	 * Set only by submitCreateTeam; when true, each finishing path also opens ProjectDetailsView
	 * for project.
	 */
	public boolean shouldOpenDetails = false;
	public boolean isDutchLocale;

	//////////////////////////////////Activity Methods///////////////////////////////////

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home is routed through confirmDiscard, and true is returned for every item, so no menu
		// item reaches the base handling.
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			confirmDiscard();
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so that it steps back from the module list or asks before dropping
		// unsaved edits, instead of closing at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmDiscard();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The casts below use this reference as Context, View.OnClickListener and
	 * ICacheModifiedListener, so this activity has to implement those types or the casts throw.
	 */
	public WeakReference activityRef;

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		setContentView(AppResources.layout.add_edit_team);
		activityRef = new WeakReference(this);

		Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
		toolBar = new MAToolBar(((AppCompatActivity) activityRef.get()), toolbar);

		SharedPreferences mPrefs = SettingPreferencesUtility.INSTANCE.get(((Context) activityRef.get()));
		// Only a stored locale equal to "nl", ignoring case, turns on lowercasing of the singular
		// team names in the title and label.
		String locale = mPrefs.getString("user_locale", this.getString(R.string.default_lang));
		isDutchLocale = locale.equalsIgnoreCase("nl");

		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			if (extra.getString("whichTeam") != null) {
				whichTeam = extra.getString("whichTeam");
			}
		}

		// Project wording is the default, used when whichTeam matches none of the branches below;
		// for example, with the name "Project" and Dutch locale, the title is the create string
		// followed by " project".
		String title = getString(R.string.str_create_a) + " " + (isDutchLocale ? ConfigurationCache.ProjectSingularName.toLowerCase() : ConfigurationCache.ProjectSingularName);
		teamLabel = ConfigurationCache.ProjectSingularName;
		if (whichTeam != null) {
			if (whichTeam.equalsIgnoreCase("GRP")) {
				title = getString(R.string.str_create_a) + " " + (isDutchLocale ? ConfigurationCache.GroupSingularName.toLowerCase() : ConfigurationCache.GroupSingularName);
				teamLabel = ConfigurationCache.GroupSingularName;
			} else if (whichTeam.equalsIgnoreCase("PRJ")) {
				title = getString(R.string.str_create_a) + " " + (isDutchLocale ? ConfigurationCache.ProjectSingularName.toLowerCase() : ConfigurationCache.ProjectSingularName);
			}else if (whichTeam.equalsIgnoreCase("DEP")) {
				// The department name is put into the title without lowercasing, even under the
				// Dutch locale.
				title = getString(R.string.str_create_a) + " " + ConfigurationCache.DepartmentSingularName;
				teamLabel = ConfigurationCache.DepartmentSingularName;
			}
		}
		// Lowercasing happens after the branch, so it applies to the label of all three kinds.
		if (isDutchLocale) {
			teamLabel = teamLabel.toLowerCase();
		}
		toolBar.setActivityName(title, ((AppCompatActivity) activityRef.get()), true, true);

		nextButton = findViewById(AppResources.ViewIds.next_btn);
		MAThemeUtil.INSTANCE.setButtonBackgroundColor(nextButton, (Context) activityRef.get());
		nextButton.setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor((Context) activityRef.get()));
		// Clicks go to onClick, which decides the step from the button's current text.
		nextButton.setOnClickListener(((View.OnClickListener) activityRef.get()));

		if (extra != null && extra.containsKey("projectID")) {
			// When this extra is given, the screen edits an existing team rather than creating
			// one.
			project = MATeamsCache.getProject(extra.getString("projectID", ""));
		}

		refreshToolbar();
		showCreateTeam();
	}

	/**
	 * Lets a fragment reach the base result handling without being forwarded back to itself by
	 * onMAMActivityResult.
	 */
	public void onActivityParentResult(int requestCode, int resultCode, Intent data) {
		super.onMAMActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the create form only when it is visible; in that case the base handler is
		// skipped.
		if (getSupportFragmentManager() != null) {
			Fragment fc = getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
			if (fc != null && fc.isVisible()) {
				((CreateTeamFragment) fc).onActivityResult(requestCode, resultCode, data);
			} else {
				super.onMAMActivityResult(requestCode, resultCode, data);
			}
		} else {
			super.onMAMActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// The visible create form sees the permission result first, and the base handler is then
		// always called as well.
		CreateTeamFragment createTeamFragment = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
		if (createTeamFragment != null && createTeamFragment.isVisible()) {
			createTeamFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	///////////////////////////////////View Initializers//////////////////////////////

	public TextView nextButton;
	public String teamLabel = "";

	/**
	 * Returns to step one: the next button text set here is exactly what onClick compares against,
	 * and the tag "CreateTeamFragment" is how every other method finds the form.
	 */
	public final void showCreateTeam() {
		isConfiguringModules = false;
		nextButton.setText(R.string.str_configure_modules);
		refreshToolbar();

		getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.container, new CreateTeamFragment(), "CreateTeamFragment")
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit();
	}

	/**
	 * After this the next button reads Save, so its next click goes to submitTeamModules.
	 */
	public final void showModuleList() {
		isConfiguringModules = true;
		Utility.hideKeyboard((Activity) activityRef.get());
		nextButton.setText(R.string.save_txt);
		getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.container, new TeamModuleListFragment(), TeamModuleListFragment.Tag)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
	}

	/**
	 * Nothing happens unless the form exists, validates, and has no photo upload in progress.
	 */
	public final void submitCreateTeam() {
		CreateTeamFragment fc = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
		if (fc != null && fc.validate() && !fc.isPhotoUploading) {
			ArrayList<String> list = fc.getData();
			RequestUtility.sendCreateTeam(whichTeam, list, (ICacheModifiedListener) activityRef.get());
			ProgressDialogHandler.show(((FragmentActivity) activityRef.get()), getString(R.string.processing_str), true, false, "3");
			// Marks that finishing this flow should open the new team's details.
			shouldOpenDetails = true;
		}
	}

	@Override
	public MResponse cacheModified(MTransaction mTransaction) {
		Objects.toString(mTransaction.mResponse.response);
		MResponse mResponse = super.cacheModified(mTransaction);
		int requestType = mTransaction.requestType;

		if (!mResponse.isHandled) {
			if (mResponse.isError) {
				String errorMessage = mResponse.errorString;
				if (requestType == 433) {
					// The "error" entry may be a list or a single map; its "field" value is put
					// before the message, so a field "name" with the message "can't be blank"
					// gives "name can't be blank". From a list, only the second entry is read, and
					// only when the list has exactly two entries.
					HashMap<String, Object> responseHash = (HashMap<String, Object>) mResponse.response.get("errors");
					if (responseHash != null && responseHash.get("error") instanceof ArrayList) {
						ArrayList<HashMap<String,Object>> list=(ArrayList<HashMap<String,Object>>)responseHash.get("error");
						if(!list.isEmpty() && list.size() ==2){
							String fieldToDisplay ="";
							HashMap<String, Object> errorObj=list.get(1);{
								fieldToDisplay=errorObj.get("field")+" ";
							}
							if(errorMessage!=null && !errorMessage.isEmpty() && fieldToDisplay!=null && !fieldToDisplay.isEmpty()){
								errorMessage = fieldToDisplay+errorMessage;
							}
						}
					}else if (responseHash != null && responseHash.get("error") instanceof HashMap) {
						String fieldToDisplay = ((HashMap<String, Object>) ((HashMap<String, Object>) mResponse.response.get("errors"))
								.get("error")).get("field") + " ";
						if (errorMessage != null && !errorMessage.isEmpty() && fieldToDisplay != null
								&& !fieldToDisplay.isEmpty()) {
							errorMessage = fieldToDisplay + errorMessage;
						}
					}
					if (responseHash != null || (errorMessage != null && !errorMessage.isEmpty())) {
						// arg2 4 is the value handleUI treats as error text to toast for request
						// 433.
						Message msg = mHandler.obtainMessage(1, requestType, 4, errorMessage);
						mHandler.sendMessage(msg);
					}
				}else if (requestType == 435) {
					if (errorMessage != null && !errorMessage.isEmpty()) {
						// what -1 and arg1 0 send this message to the last branch of handleUI,
						// which hands it to the visible create form or the base handler.
						Message msg = mHandler.obtainMessage(-1, 0, 0, errorMessage);
						mHandler.sendMessage(msg);
					}
				} else {
					// Errors from other request types are left to the visible create form.
					if (getSupportFragmentManager() != null) {
						CreateTeamFragment fc = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
						if (fc != null && fc.isVisible()) {
							fc.cacheModified(mTransaction);
						}
					}
				}
			} else {
				if (requestType == 433) {
					// Not submitting means the toolbar action was used: the screen closes with
					// result 1016, and the details screen opens when shouldOpenDetails is set.
					if (!isSubmitting) {// two steps - one is creating project, second is update team module.
						isActivityPerformed = true;
						setResult(1016);
						finish();
						HashMap<String, Object> responseHash = (HashMap<String, Object>) mResponse.response.get("data");
						project = (Project) responseHash.get("teams");
						if (project != null && shouldOpenDetails) {
							Intent intent = new Intent(((Context) activityRef.get()), ProjectDetailsView.class);
							intent.putExtra("projectId",project.id);
							isActivityPerformed = true;
							startActivity(intent);
						}
					} else {
						// During the two-step flow the returned team is kept for the module
						// request, and arg2 3 makes handleUI show the module list; result 1016 is
						// set now so the caller sees it even if the modules step is never saved.
						if(mResponse.response.get("data")!=null && ((HashMap<String, Object>) mResponse.response.get("data")).get("teams")!=null) {
							project = (Project)((HashMap<String, Object>) mResponse.response.get("data")).get("teams");
							Message msg = mHandler.obtainMessage(1, requestType, 3);
							mHandler.sendMessage(msg);
							setResult(1016);
						}
					}
				} else if (requestType == 434) {
					// Success for 434 is handed through handleUI to the visible module list.
					Message msg = mHandler.obtainMessage(1, requestType, 3);
					mHandler.sendMessage(msg);
				} else if (requestType == 435) {
					// Module save succeeded: the screen closes the same way as a direct create,
					// using the project stored from the earlier 433 reply.
					isActivityPerformed = true;
					setResult(1016);
					finish();
					if (project != null && shouldOpenDetails) {
						Intent intent = new Intent(((Context) activityRef.get()), ProjectDetailsView.class);
						intent.putExtra("projectId",project.id);
						isActivityPerformed = true;
						startActivity(intent);
					}
				} else {
					if (getSupportFragmentManager() != null) {
						CreateTeamFragment fc = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
						if (fc != null && fc.isVisible()) {
							fc.cacheModified(mTransaction);
						}
					}
				}
			}
			ProgressDialogHandler.dismiss(((FragmentActivity) activityRef.get()), "3");
		}
		return super.cacheModified(mTransaction);
	}

	@Override
	public void handleUI(Message msg) {
		// arg1 carries the request type set in cacheModified; any other value goes to the create
		// form.
		if (msg.arg1 == 433) {
			if (msg.arg2 == 4) {// error text to show
				if (msg.obj != null) {
					String errorMsg = "" + msg.obj;
					if (errorMsg.trim().length() > 0) {
						MAToast.makeText(((Context) activityRef.get()), errorMsg, Toast.LENGTH_SHORT);
					}
				}
			} else if (msg.arg2 == 3) {// team saved, continue with the module list
				showModuleList();
				refreshToolbar();
			}
		} else if (msg.arg1 == 434) {
			// With no fragment manager, a 434 message is dropped.
			if (getSupportFragmentManager() != null) {
				TeamModuleListFragment fc = (TeamModuleListFragment) getSupportFragmentManager().findFragmentByTag(TeamModuleListFragment.Tag);
				if (fc != null && fc.isVisible()) {
					fc.handleUI(msg);
				} else {
					super.handleUI(msg);
				}
			}
		} else {
			if (getSupportFragmentManager() != null) {
				CreateTeamFragment fc = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
				if (fc != null && fc.isVisible()) {
					fc.handleUI(msg);
				} else {
					super.handleUI(msg);
				}
			} else {
				super.handleUI(msg);
			}
		}
	}

	/**
	 * Gives fragments direct access to the base UI handling, skipping the routing above.
	 */
	public void handleUIParent(Message msg) {
		super.handleUI(msg);
	}

	/**
	 * The action button label decides onClick's branch: Save leads to saveTeam(true), Create to
	 * submitCreateTeam.
	 */
	public final void refreshToolbar() {
		toolBar.removeAllActionViews();
		if (project != null) {
			toolBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), ((View.OnClickListener) activityRef.get()));
		} else {
			toolBar.setLastActionTextBtn(R.string.create, getString(R.string.create), ((View.OnClickListener) activityRef.get()));
		}
		if (project != null) {
			if (isConfiguringModules) {
				toolBar.setActivityName(project.name, ((AppCompatActivity) activityRef.get()), true);
			} else {
				toolBar.setActivityName(project.name, ((AppCompatActivity) activityRef.get()), true, true);
			}
		}
	}

	/**
	 * An existing team with no unsaved edits skips the request; it goes on to the modules, or
	 * closes when the Save button was used.
	 */
	public final void saveTeam(boolean fromSaveButton) {
		CreateTeamFragment fc = (CreateTeamFragment) getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
		if (fc != null) {
			if (project != null && !fc.isDirty) {
				if (!fromSaveButton) {// show module list
					showModuleList();
				} else {
					isActivityPerformed = true;
					finish();
				}
			} else {
				// Otherwise the update is sent only after the same validation and photo-upload
				// check as a create.
				if (fc != null && fc.validate() && !fc.isPhotoUploading) {
					ArrayList<String> list = fc.getData();
					RequestUtility.sendUpdateTeam(whichTeam, list, (ICacheModifiedListener) activityRef.get(), project);
					ProgressDialogHandler.show(((FragmentActivity) activityRef.get()), getString(R.string.processing_str), true, false, "3");
				}
			}
		}
	}

	/**
	 * A request is sent only when the module list is visible and has changes; in every other case
	 * the screen closes. project.id must be set by then, either from the "projectID" extra or from
	 * the 433 reply.
	 */
	public final void submitTeamModules() {
		if (getSupportFragmentManager() != null) {
			TeamModuleListFragment fc = (TeamModuleListFragment) getSupportFragmentManager().findFragmentByTag(TeamModuleListFragment.Tag);
			if (fc != null && fc.isVisible() && fc.isDirty) {
				// one JSON object per module with its team level state
				ArrayList<String> moduleList = new ArrayList<>();
				for (TeamModule module : fc.adapter.list) {
					// Each module becomes a JSON string with the flag quoted; for example, key
					// "wiki" enabled gives {"module_key":"wiki","enabled_at_team_level":"true"}.
					moduleList.add("{\"module_key\":\"" + module.moduleKey + "\",\"enabled_at_team_level\":\"" + module.enabledAtTeamLevel + "\"}");
				}
				RequestUtility.sendTeamModule(whichTeam, (ICacheModifiedListener) activityRef.get(), moduleList,project.id);
				ProgressDialogHandler.show(((FragmentActivity) activityRef.get()), getString(R.string.processing_str), true, false, "3");
			} else {
				// Nothing changed, so the flow ends here and still opens details for a newly
				// created team.
				isActivityPerformed = true;
				finish();

				if (project != null && shouldOpenDetails) {
					Intent intent = new Intent(((Context) activityRef.get()), ProjectDetailsView.class);
					intent.putExtra("projectId",project.id);
					isActivityPerformed = true;
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == AppResources.ViewIds.next_btn) {
			if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.str_configure_modules))) {
				isSubmitting = true;
				Utility.hideKeyboard((Activity) activityRef.get());
				if (this.project == null) {
					submitCreateTeam();
				} else {
					saveTeam(false);
				}
			} else {
				submitTeamModules();
			}
			refreshToolbar();
		} else if (id == AppResources.ViewIds.action_btn) {
			// The action button saves the form while it is present, and otherwise saves the
			// modules.
			if (getSupportFragmentManager().findFragmentByTag("CreateTeamFragment") != null) {
				Utility.hideKeyboard((Activity) activityRef.get());
				isSubmitting = false;
				// The tag is read as an int string id; only save_txt takes the edit path.
				if ((int) view.getTag() == R.string.save_txt) {
					saveTeam(true);
				} else {
					submitCreateTeam();
				}
			} else {
				submitTeamModules();
			}
		} else {
			super.onClick(view);
		}
	}


	/**
	 * From the module list, back returns to the form without asking. A form with unsaved edits
	 * asks first, with the yes button wired to ConfirmDiscardListener. Otherwise the screen simply
	 * closes.
	 */
	public final void confirmDiscard() {
		//show cancel dialog
		Fragment fc = getSupportFragmentManager().findFragmentByTag(TeamModuleListFragment.Tag);
		if (fc != null && fc.isVisible()) {
			showCreateTeam();
		} else {
			fc = getSupportFragmentManager().findFragmentByTag("CreateTeamFragment");
			if (fc != null && ((CreateTeamFragment) fc).isDirty) {
				AppCompatDialog dialog = UiUtility.getDialogBox(((Activity) activityRef.get()), ((View.OnClickListener) activityRef.get()),
						R.string.discard, R.string.str_cancel_edit_text);
				View btn_yes = dialog.findViewById(AppResources.ViewIds.signout_yes_btn_id);
				btn_yes.setOnClickListener(new ConfirmDiscardListener(3, this, dialog));

				View btn_no = dialog.findViewById(AppResources.ViewIds.signout_no_btn_id);
				btn_no.setOnClickListener(new DialogDismissListener(dialog, 0));

				dialog.show();
			} else {
				isActivityPerformed = true;
				finish();
			}
		}
	}
}
