/*
 * Creates a new folder under a chosen parent and returns the new folder's id to the caller. The
 * starting parent comes from the "folderID" extra. The ids "0", "PROJECT", "GROUP",
 * "REPORTS_FOLDER_NAME" and "DEPARTMENT" are replaced by the root's upload folder named "My Drive"
 * when one exists. The user can pick another parent through DocsListActivity. Create validates the
 * name, shows a progress dialog and sends the request. cacheModified then dismisses the dialog for
 * request type 372 and posts a message that handleUI turns into a toast or a result. A static weak
 * reference to the current instance serves as context and listener throughout.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class CreateFileOrFolder extends EngageBaseActivity implements View.OnClickListener {
	/**
	 * Set in onMAMCreate, so a newer instance overwrites it; get() returns null once the activity
	 * has been collected.
	 */
	public static WeakReference<CreateFileOrFolder> _instance = null;

	public TextView parentFolderView;
	public EditText folderNameInput;
	/**
	 * Replaced by the "folderID" extra when extras are present, and later by the folder chosen in
	 * the picker.
	 */
	public String currentFolderId = "0";
	public String initialFolderId;
	public MAToolBar toolBar;
	/**
	 * Selects whether the new id is returned under "folderId" or "UploadFolderId".
	 */
	public boolean fromUpload;

	/**
	 * Looks up the current id in DocsCache.masterDocsList and shows the root's name as the Files
	 * label. An id missing from the cache leaves the label unchanged.
	 */
	public final void showParentFolderName() {
		AdvancedDocument adv = DocsCache.masterDocsList.get(currentFolderId);
		if (adv != null) {
			String currentFolderName = adv.name;
			if (adv.id.equalsIgnoreCase("0")) {
				currentFolderName = getString(R.string.str_files);
			}
			parentFolderView.setText(currentFolderName);
		}
	}

	@Override
	public MResponse cacheModified(MTransaction trans) {
		// The in-progress flag is cleared before the base handling runs, for every request type.
		Cache.requestInProgress = false;
		MResponse resp = super.cacheModified(trans);
		int requestType = trans.requestType;
		if (resp.isHandled == false) {

			if (!resp.isError) {
				if (requestType == 372) {
					ProgressDialogHandler.dismiss(_instance.get(), "1");
					// extraInfo must carry the new folder's id as a String; when it is null the
					// dialog closes but the screen stays open.
					String folderId = (String) trans.extraInfo;
					if (folderId != null) {
						// The message uses what 1 with arg1 372, and arg2 3 marks success while 4
						// marks a server error; handleUI checks these values.
						Message msg = mHandler.obtainMessage(1,
								requestType, 3, folderId);
						mHandler.sendMessage(msg);
					}
				}
			} else { // In case of Errors from server
				String errorString = resp.errorString;
				if (requestType == 372) {
					ProgressDialogHandler.dismiss(_instance.get(), "1");
					Message msg = mHandler.obtainMessage(1,
							requestType, 4, errorString);
					mHandler.sendMessage(msg);
				}
			}
		}
		return resp;
	}

	@Override
	public void handleUI(Message msg) {
		if (msg.what == 1) {
			if (msg.arg1 == 372) {
				if (msg.arg2 == 4) {
					String error = (String) msg.obj;
					MAToast.makeText(_instance.get(), error, Toast.LENGTH_LONG);

				} else {
					Intent intent = new Intent();
					if (!fromUpload) {
						// msg.obj + "" turns the id into a String; both branches send the same
						// value under different keys.
						String folderId = msg.obj + "";
						intent.putExtra("folderId", folderId);
					} else {
						String folderId = msg.obj + "";
						intent.putExtra("UploadFolderId", folderId);
					}

					// This RESULT_OK result replaces the default one set in onMAMCreate.
					setResult(Activity.RESULT_OK, intent);
					isActivityPerformed = true;
					finish();
				}
			}
		} else {
			super.handleUI(msg);
		}
	}

	@Override
	public void onClick(View v) {
		// Opens the folder chooser with request code 100; the chosen id comes back through
		// onMAMActivityResult.
		if (v.getId() == R.id.select_folder_layout) {
			Intent intent = new Intent(_instance.get(), DocsListActivity.class);
			intent.putExtra("isShareFlow", true);
			intent.putExtra("intentDocId", currentFolderId);
			intent.putExtra("fromFolderChooser", true);
			intent.putExtra("isFromCreateFolder", true);
			isActivityPerformed = true;
			startActivityForResult(intent, 100);
		}

		else if (v.getId() == R.id.action_btn) {
			// Checks run in order: a blank name after trimming, then an invalid filename or any
			// '.', then a missing parent. For example, "   " is reported as empty and "Q1.Reports"
			// as invalid.
			if (folderNameInput.getText().toString().trim().length() == 0) {
				MAToast.makeText(this, R.string.str_enter_folder_name, Toast.LENGTH_SHORT);
			} else if (!FileUtility.isFilenameValid(folderNameInput.getText().toString().trim())
					|| folderNameInput.getText().toString().contains(".")) {
				MAToast.makeText(this, R.string.str_valid_folder_name, Toast.LENGTH_SHORT);
			} else if (currentFolderId == null || currentFolderId.isEmpty()) {
				MAToast.makeText(this, R.string.str_select_parent_folder, Toast.LENGTH_SHORT);
			} else {
				Utility.hideKeyboard(_instance.get());
				ProgressDialogHandler.show(_instance.get(), getString(R.string.processing_str), true, false, "1");
				// cacheModified acts on the reply only when it arrives with request type 372.
				RequestUtility.sendCreateFolderRequest(_instance.get(), ComposeModifierHelpers.getInputText(folderNameInput),
						currentFolderId);
			}
		}
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		super.onMAMActivityResult(requestCode, resultCode, data);
		// The chooser reports a pick with result code 501, not RESULT_OK; any other code or
		// request code is ignored.
		if (resultCode == 501) {
			if (requestCode == 100) {
				if (data != null) {
					currentFolderId = data.getStringExtra("folderId");
					showParentFolderName();
				}
			}
		}
	}

	@Override
	public void onMAMCreate(Bundle icicle) {
		super.onMAMCreate(icicle);
		// This must be assigned before the _instance.get() calls below.
		_instance = new WeakReference<CreateFileOrFolder>(this);
		setContentView(R.layout.activity_create_file_or_folder);
		Toolbar headerBar = (Toolbar) findViewById(R.id.headerBar);
		toolBar = new MAToolBar(_instance.get(), headerBar);
		parentFolderView = (TextView) findViewById(R.id.parent_folder);
		folderNameInput = (EditText) findViewById(R.id.folder_name);
        Utility.setEmojiFilter(folderNameInput);
		folderNameInput.setFocusableInTouchMode(true);
		folderNameInput.requestFocus();
		toolBar.setActivityName(getString(R.string.new_folder), _instance.get(), true);
		toolBar.setLastActionTextBtn(R.drawable.ic_web_white, getString(R.string.create), _instance.get());
		View selectParentFolderLayout = findViewById(R.id.select_folder_layout);
		selectParentFolderLayout.setOnClickListener(_instance.get());
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			initialFolderId = bundle.getString("folderID");
			currentFolderId = bundle.getString("folderID");
			fromUpload = bundle.getBoolean("isFromUpload");
			// Sets a RESULT_OK result up front with the initial folder under "folderId", so
			// leaving without creating anything still returns the starting folder.
			Intent intent = new Intent();
			TextFormatter.putAppendedExtra(new StringBuilder(""), initialFolderId, intent, "folderId");
			setResult(Activity.RESULT_OK, intent);


			// This requires the extras to carry "folderID", since a null id would throw here.
			if (currentFolderId.equalsIgnoreCase("0") || currentFolderId.equalsIgnoreCase("PROJECT") ||
					currentFolderId.equalsIgnoreCase("GROUP") || currentFolderId.equalsIgnoreCase("REPORTS_FOLDER_NAME") || currentFolderId.equalsIgnoreCase("DEPARTMENT")) {
				String rootFolderId = "0";
				AdvancedDocument adv = DocsCache.masterDocsList.get(rootFolderId);
				if (adv != null) {

					// The root entry is cast to MFolder, and the first upload folder named "My
					// Drive" (ignoring case) wins. If there is no such folder, the id is left
					// unchanged.
					MFolder mFolder = (MFolder) adv;
					Vector<MFolder> vechomevec = mFolder.uploadFolders;
					if (vechomevec != null && vechomevec.size() > 0) {
						for (MFolder eachFoldere : mFolder.uploadFolders) {
							if (eachFoldere.name.equalsIgnoreCase("My Drive")) {
								currentFolderId = eachFoldere.id;
								break;
							}
						}

					}
				}


			}


			// The parent label is filled only when the intent had extras.
			showParentFolderName();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes with the default result set at creation; every menu item is reported as
		// handled.
		if (item.getItemId() == android.R.id.home) {
			isActivityPerformed = true;
			finish();
		}
		return true;
	}

}
