/*
 * Lets the user pick local files to attach, then hands the picks to an attachment preview screen.
 * On API 30 (R) and later it opens the system document picker. On older versions it shows an
 * in-app folder browser over external storage, which needs the storage permission. Picks build up
 * as CustomGalleryItem objects in selectedItems and go to the preview under "captured_list" with
 * request code 1. onMAMActivityResult then either forwards the preview's OK result to the caller,
 * or, on result code 2012, takes back the returned list and reopens picking.
 */
package com.ms.engage.ui;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import ms.imfusion.model.MSFile;
import ms.imfusion.utils.FileChooser;

public class FileChooserView extends EngageBaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener
{
	/**
	 * Soft reference to this activity, set in onMAMCreate right after super; nearly every callback
	 * passes _instance.get() as the context or listener.
	 */
	protected SoftReference<FileChooserView> _instance;
	public MAToolBar toolBar;
	public SelectFileAdapter fileAdapter;
	public FileChooser fileChooser;
	public File currentDirectory;
	/**
	 * Title for the context menu, set by onItemLongClick just before onCreateContextMenu reads it.
	 */
	public String menuTitle = "";
	/**
	 * File under the last long press; both context menu actions in onContextItemSelected act on
	 * it.
	 */
	public MSFile longPressedFile = null;
	/**
	 * Running selection sent to the preview. Picker results skip duplicates by uri in
	 * addItemIfAbsent, while the folder browser removes an item by matching file name and path.
	 */
	public ArrayList<CustomGalleryItem> selectedItems = new ArrayList<>();
	/**
	 * Copy of the list the preview returned with code 2012; while it is non-empty and
	 * fromAttachment is set, back, home and cancel re-send it to the preview.
	 */
	public ArrayList<CustomGalleryItem> capturedItems = new ArrayList<>();
	public String conversationId = "";
	public String defaultMessage = "";
	public boolean multipleSelection;
	public boolean fromChat = false;
	public boolean fromAttachment = false;
	/**
	 * Size of selectedItems at the last hand-off to the preview; updateToolbar hides the Next
	 * button while the size still equals it.
	 */
	public int lastSelectedCount = 0;
	/**
	 * Size of the list passed in as "selected_list"; the 10-item cap in onItemClick subtracts it,
	 * so only items added on this screen count on top of Cache.SELECTED_ATTACHMENT_COUNT.
	 */
	public int initialSelectedCount = 0;
	public boolean uploadNewVersion = false;
	public String attachmentModelId = "";
	
	public ListView fileListView;
	
	/**
	 * Sets isActivityPerformed, sets the result with data only when data is given, then finishes
	 * and plays the slide-to-bottom transition.
	 */
	public final void finishWithResult(int resultCode, Intent data) {
		isActivityPerformed = true;
		if(data != null) {
			setResult(resultCode,data);
		}
		else {
			setResult(resultCode);
		}
		finish();
		UiUtility.endActivityTransitionToBottom(_instance.get());
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		// Extras are read before super.onMAMCreate because requestWindowFeature, used for the chat
		// variant, must run before any content view is set.
		Bundle bundle = getIntent()
				.getExtras();
		if(bundle != null){
			fromChat = bundle.getBoolean("fromChat",false);
			attachmentModelId = bundle.getString("attachmentModelId","");
			if(fromChat)
			{
				requestWindowFeature(Window.FEATURE_NO_TITLE);
			}
		}
		super.onMAMCreate(savedInstanceState);
		_instance = new SoftReference<>(this);
		// The remaining extras are read only when the push service exists; a missing bundle then
		// ends the screen as cancelled. Without the service, the fields keep their defaults.
		PushService service = PushService
				.getPushService();
		if (service != null)
		{
			if(bundle == null)
			{
				finishWithResult(RESULT_CANCELED, null);
				return;
			}
			conversationId = bundle.getString("convId", "");
			// "selected_list" may be absent, so null becomes an empty list before its size is
			// stored as initialSelectedCount.
			selectedItems = (ArrayList<CustomGalleryItem>) getIntent()
					.getSerializableExtra("selected_list");
            if ( selectedItems == null)
                selectedItems = new ArrayList<>();
            initialSelectedCount = selectedItems.size();
            multipleSelection = bundle.getBoolean("isMultipleSelection",false);
            uploadNewVersion = bundle.getBoolean("fromUploadNewVersion",false);
            defaultMessage = bundle.getString("defaultMessage","");
		}


		setContentView(R.layout.file_chooser_list_layout);

		Toolbar toolbar = findViewById(R.id.headerBar);
		toolBar = new MAToolBar(_instance.get(), toolbar);
		
		// API 30+ goes straight to the system picker (request 2002); older versions build the
		// folder browser, which first checks the storage permission.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			openDocumentPicker();
		}
		else
		{
			callOnCreate();
		}
	}
	
	/**
	 * The browser's first row is a "Parent Directory" entry when one exists. Its path is listed
	 * unless it equals currentDirectory, which callOnCreate fixes to the parent of the storage
	 * root and never changes. That case, or any list without a parent row, closes the screen as
	 * cancelled. In multi-select, the current selection is reapplied before the list is swapped so
	 * checked rows stay marked.
	 */
	public final void navigateBack() {
		if(fileAdapter!=null && fileAdapter.getItem(0).getType().equalsIgnoreCase("Parent Directory")){

			if(fileAdapter.getItem(0)!=null && fileAdapter.getItem(0).getPath()!=null){

				File parentDirectory = new File(fileAdapter.getItem(0).getPath());

				if(!parentDirectory.getPath().equalsIgnoreCase(currentDirectory.getPath())) {
					ArrayList<MSFile> currentList = fileChooser.getCurrentList(parentDirectory);
					if(multipleSelection) { fileAdapter.setSelectedList(selectedItems); }
					fileAdapter.setUpdatedItems(currentList);
					fileAdapter.notifyDataSetChanged();
				} else {
					finishWithResult(RESULT_CANCELED, null);
				}

			} else {
				finishWithResult(RESULT_CANCELED, null);
			}

		} else {
			finishWithResult(RESULT_CANCELED, null);
		}
	}

	/**
	 * Creates the list if needed and appends the item unless one with an equal uri string is
	 * already there, so picking the same document twice keeps the first entry.
	 */
	public final void addItemIfAbsent(CustomGalleryItem itemVO)
	{
		if(selectedItems==null)
			selectedItems = new ArrayList<>();

		for (CustomGalleryItem alItem : selectedItems)
			if (alItem.uri.equals(itemVO.uri))
				return;
		selectedItems.add(itemVO);
	}

	/**
	 * Opens the system document picker to select one or more local files.
	 */
	public final void openDocumentPicker()
	{
		// ACTION_OPEN_DOCUMENT for any type, local and openable only, with multiple selection
		// allowed. Cache.isCustomTabOpen stays true until the 2002 result arrives in
		// onMAMActivityResult.
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.setType("*/*");
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		isActivityPerformed = true;
		Cache.isCustomTabOpen = true;
		startActivityForResult(intent, 2002);
	}
	
	@Override
	public void onMAMResume()
	{
		super.onMAMResume();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// The toolbar is refreshed on every start. The browser is built here only if none exists
		// yet and the storage permission is now granted.
		updateToolbar();
		if(fileAdapter == null && PermissionUtil.checkStoragePermission(_instance.get()))
			callOnCreate();
	}


	@Override
		public void onServiceStartCompleted()
		{
			// Once the service is up, the toolbar is rebuilt and the picker or browser is opened
			// again using the same API 30 split as onMAMCreate.
			super.onServiceStartCompleted();
			Toolbar toolbar = findViewById(R.id.headerBar);
			toolBar = new MAToolBar(_instance.get(), toolbar);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				openDocumentPicker();
			}
			else
			{
				callOnCreate();
			}
			updateToolbar();
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if(id == android.R.id.home)
		{
			// Home acts like back. With preview items pending it reopens the preview and still
			// falls through to super; otherwise it steps up a folder or closes, and consumes the
			// event.
			if (fromAttachment && capturedItems.size() > 0)
			{
				sendSelectionToPreview();
			}
			else
			{
				navigateBack();
				return true;
			}
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Same rule as the home button: pending preview items are re-sent, otherwise
			// navigateBack runs and the key is consumed.
			if (fromAttachment && capturedItems.size() > 0)
			{
				sendSelectionToPreview();
			}
			else
			{
				navigateBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public final void sendSelectionToPreview() {
		// fromAttachment is cleared first, so the next back press navigates instead of reopening
		// the preview.
		fromAttachment = false;
		// Clear the selection flag before preview
		for (int i = 0; i < capturedItems.size(); i++)
		{
			capturedItems.get(i).isSeleted = false;
		}
		// Recording the count hides the Next button until the selection size changes.
		lastSelectedCount = capturedItems.size();
		
		Intent intent = getAttachmentPreviewIntent();
		intent.putExtra("headerName","File");
		intent.putExtra("captured_list",capturedItems);
		intent.putExtra("convId", conversationId);
		intent.putExtra("fromChat",fromChat);
		// Upload and compose context from the launching intent is passed on so the preview knows
		// where the files go.
		Bundle extra = getIntent().getExtras();
		if(extra!=null){
			intent.putExtra("fromCompose",extra.getBoolean("fromCompose",false));
			intent.putExtra("fromUploadFile",extra.getBoolean("fromUploadFile",false));
			intent.putExtra("folderId",extra.getString("folderId",""));
			intent.putExtra("currentSelDocID",extra.getString("currentSelDocID",""));
			intent.putExtra("fromUploadNewVersion",extra.getBoolean("fromUploadNewVersion",false));
		}
		isActivityPerformed = true;
		startActivityForResult(intent, 1);
		UiUtility.startActivityTransition(this);
		// Emptied after the launch so capturedItems no longer triggers the preview on back.
		capturedItems.clear();
	}

	public Intent getAttachmentPreviewIntent(){
		return new Intent(_instance.get(),AttachmentPreviewActivity.class);
	}

	public final void updateToolbar() {
		// The action views are reset every time, so the Next button appears only if this pass adds
		// it. Example: 3 items sent gives lastSelectedCount 3 and no button; any list tap in
		// onItemClick resets the count to 0, so a multi-select list of 3 shows Next again.
		findViewById(R.id.chat_file_header_bar).setVisibility(View.GONE);
		toolBar.removeAllActionViews();
		toolBar.setActivityName(getString(R.string.choose_file),_instance.get(), true);
		if (multipleSelection && (selectedItems != null && selectedItems.size() > 0) && lastSelectedCount != selectedItems.size())
		{
			toolBar.setTextButtonAction(R.string.ok,getString(R.string.str_next),_instance.get());
		}

	}

	public void callOnCreate()
	{
		
		// Without the storage permission it only asks for it; onRequestPermissionsResult calls
		// back here once access is granted.
		if(PermissionUtil.checkStoragePermission(_instance.get())) {
			fileChooser = new FileChooser();
		
			currentDirectory = new File(Environment.getExternalStorageDirectory().getPath());
		
			// The storage root is listed first, then currentDirectory moves to its parent;
			// navigateBack uses that parent as its top-level marker.
			ArrayList<MSFile> currentList = fileChooser.getCurrentList(currentDirectory);
		
			currentDirectory = currentDirectory.getParentFile();

			fileAdapter = new SelectFileAdapter(_instance.get(),
					R.layout.choose_file_layout,
				R.id.image, R.id.TextView01, R.id.TextView02, currentList);
			if(multipleSelection) { fileAdapter.setSelectedList(selectedItems); }
			// App type 6 turns on the adapter's office chat flag; the chat and multi-select flags
			// are copied on as they are.
			if (EngageApp.getAppType() == 6) fileAdapter.setIsOfficeChat(true);
			fileAdapter.setFromChat(fromChat);
			fileAdapter.setMultipleSelection(multipleSelection);
			fileListView = findViewById(R.id.file_list);
			fileListView.setAdapter(fileAdapter);
			fileListView.setOnItemClickListener(_instance.get());
			fileListView.setOnItemLongClickListener(_instance.get());
		} else {
			PermissionUtil.askStorageStatePermission(_instance.get());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		// Resetting this lets updateToolbar show Next again after any tap.
		lastSelectedCount=0;
		MSFile file = fileAdapter.getItem(arg2);
		
		if(file != null && file.getPath() != null) {
			// Folder and parent rows just replace the listing; only file rows change the
			// selection.
			if (file.getType().equalsIgnoreCase("folder") || file.getType().equalsIgnoreCase("Parent Directory")) {

				File currentFolder = new File(file.getPath());

				ArrayList<MSFile> currentList = fileChooser.getCurrentList(currentFolder);
				if (multipleSelection) {
					fileAdapter.setSelectedList(selectedItems);
				}
				fileAdapter.setUpdatedItems(currentList);
				fileAdapter.notifyDataSetChanged();
			} else {
				if (multipleSelection || uploadNewVersion) {
					// A second tap deselects the file and removes the first item with the same
					// name and path. The break right after remove keeps the loop's iterator from
					// running on a changed list.
					if (file.isSelected()) {
						file.setSelected(false);
						for (Iterator<CustomGalleryItem> iterator = selectedItems.iterator(); iterator.hasNext(); ) {
							CustomGalleryItem item = iterator.next();
							if (item.fileName.equals(file.getName()) && item.sdcardPath.equals(file.getPath())) {
								selectedItems.remove(item);
								break;
							}
						}
					} else {
						// Outside chat and new-version upload, the cap counts cached attachments
						// plus items added here. Example: cache 7, selected 5, initial 2 gives 7 +
						// 5 - 2 = 10, so the dialog shows and the tap is undone. At a sum of 9,
						// the add makes the tenth.
						if (!fromChat && !uploadNewVersion) {
							file.setSelected(true);
							if (Cache.SELECTED_ATTACHMENT_COUNT + selectedItems.size() - initialSelectedCount >= 10) {
								AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.customMaterialDialogNoTiitle);
								builder.setMessage(R.string.str_max_attachment_reached);
								builder.setPositiveButton(getString(R.string.ok), new com.ms.engage.utils.DialogClickListener(10));
								UiUtility.showThemeAlertDialog(builder.create(), _instance.get(), "");
								file.setSelected(false);
								return;
							}
							CustomGalleryItem item = new CustomGalleryItem();
							item.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
							item.sdcardPath = file.getPath();
							item.fileName = file.getName();
							item.isSeleted = true;
							item.fileSize = file.getLength();
							item.mimeType = "file";
							item.updatedAt = System.currentTimeMillis();
							item.type = FileUtility.getMimeType(item.fileName);
							selectedItems.add(item);
						} else {
							if (selectedItems.size() < 10)
							{
								file.setSelected(true);
								CustomGalleryItem item = new CustomGalleryItem();
								item.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
								item.sdcardPath = file.getPath();
								item.fileName = file.getName();
								item.isSeleted = true;
								item.fileSize = file.getLength();
								item.mimeType = "file";
								item.updatedAt = file
										.getUpdatedAt();
								item.type = FileUtility.getFileExtention(item.sdcardPath);
								selectedItems.add(item);


								// Reaching 10 items, or any pick in new-version mode, sends the
								// selection to the preview at once, so a new version takes exactly
								// one tap.
								if (selectedItems.size() == 10 || uploadNewVersion) {
									// Clear the selection flag before preview
									for (int index = 0; index < selectedItems.size(); index++) {
										selectedItems.get(index).isSeleted = false;
									}
									lastSelectedCount = selectedItems.size();

									Intent intent = getAttachmentPreviewIntent();
									intent.putExtra("headerName", "File");
									intent.putExtra("captured_list", selectedItems);
									intent.putExtra("convId", conversationId);
									intent.putExtra("fromChat", fromChat);
									if (getIntent().getExtras() != null && !getIntent().getExtras().getString("defaultMessage", "").isEmpty()) {
										intent.putExtra("defaultMessage", defaultMessage);
									}
									Bundle extras = getIntent().getExtras();
									if (extras != null) {
										intent.putExtra("fromUploadFile", extras.getBoolean("fromUploadFile", false));
										intent.putExtra("folderId", extras.getString("folderId", ""));
										intent.putExtra("currentSelDocID", extras.getString("currentSelDocID", ""));
										intent.putExtra("fromUploadNewVersion", extras.getBoolean("fromUploadNewVersion", false));
									}
									// Cleared after the hand-off; the picker path in
									// onMAMActivityResult forwards defaultMessage only while it is
									// non-null.
									defaultMessage = null;
									isActivityPerformed = true;
									startActivityForResult(intent, 1);
									UiUtility.startActivityTransition(this);
								}
							} else {
								MAToast.makeText(_instance.get(), getString(R.string.gallery_selection_error), Toast.LENGTH_SHORT);
							}
						}
					}
					fileAdapter.notifyDataSetChanged();
				} else {
					// Single selection builds one item and opens the preview straight away, marked
					// with fromFile.
					CustomGalleryItem item = new CustomGalleryItem();
					item.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
					item.sdcardPath = file.getPath();
					item.fileName = file.getName();
					item.isSeleted = true;
					item.fileSize = file.getLength();
					item.mimeType = "file";
					item.updatedAt = System.currentTimeMillis();
					item.type = FileUtility.getMimeType(item.fileName);
					selectedItems.add(item);
					Intent intent = getAttachmentPreviewIntent();
					intent.putExtra("headerName", "File");
					intent.putExtra("captured_list", selectedItems);
					intent.putExtra("convId", conversationId);
					intent.putExtra("fromFile", true);
					intent.putExtra("fromChat", fromChat);
					if (getIntent().getExtras() != null && !getIntent().getExtras().getString("defaultMessage", "").isEmpty()) {
						intent.putExtra("defaultMessage", defaultMessage);
					}
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intent.putExtra("fromCompose", extras.getBoolean("fromCompose", false));
						intent.putExtra("fromUploadFile", extras.getBoolean("fromUploadFile", false));
						intent.putExtra("folderId", extras.getString("folderId", ""));
						intent.putExtra("currentSelDocID", extras.getString("currentSelDocID", ""));
						intent.putExtra("fromUploadNewVersion", extras.getBoolean("fromUploadNewVersion", false));
					}
					defaultMessage = null;
					isActivityPerformed = true;
					startActivityForResult(intent, 1);
					UiUtility.startActivityTransition(this);
				}
				updateToolbar();
			}
		}
		
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapter, View arg1, int position, long arg3)
	{
		MSFile item = fileAdapter.getItem(position);
		longPressedFile = item;
		
		// Returning true consumes long presses on anything but a "file" row, so folders get no
		// context menu. For files, false leaves the press unconsumed.
		if( item != null && item.getType().equalsIgnoreCase("file")) {
			menuTitle = longPressedFile.getName();
		} else {
			// Only files get a context menu
			return true;
		}
		
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(menuTitle);
		// Item ids 1 (view) and 2 (choose) must match the cases in onContextItemSelected; choose
		// is offered only in single selection.
		menu.add(0, 1, 1, getString(R.string.view_txt));
		if (!multipleSelection) menu.add(0, 2, 2, getString(R.string.str_choose));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
		case 1:
			if (longPressedFile != null)
			{
				isActivityPerformed = true;
				// Opens the file with a viewer chosen from its extension, using the inherited
				// mHandler.
				FileUtility.openAttachmentWithFileFormat(longPressedFile.getPath(),
						FileUtility.getExtentionOfFile(longPressedFile.getPath()),
						_instance.get(),0,mHandler,null);
			}
			break;
		
		case 2:
			if(longPressedFile != null) {
				Intent data = new Intent();
				File file = new File(longPressedFile.getPath());
				// Returns the file to the caller as a String array: path, byte length,
				// last-modified time and name, in that order.
				data.putExtra("data", new String[] {longPressedFile.getPath(), ""+file.length(), ""+file.lastModified(), longPressedFile.getName()});
				finishWithResult(RESULT_OK, data);
			}
			break;

		default:
			break;
		}

		return super.onContextItemSelected(item);
	}
	
	@Override
	public void onClick(View v)
	{
		// Either header logo closes the screen as cancelled.
		if(v.getId()==R.id.activity_title_logo || v.getId()==R.id.app_header_logo){
			finishWithResult(RESULT_CANCELED, null);
		} else if (v.getId() == R.id.action_cancel) {
			// Cancel re-sends items pending from the preview; otherwise it closes as cancelled.
			if (fromAttachment && capturedItems.size() > 0)
			{
				sendSelectionToPreview();
			}
			else
			{
				finishWithResult(RESULT_CANCELED, null);
			}
		} else if (v.getId() == R.id.action_btn) {
			// Clear the selection flag before preview
			for (int index = 0; index < selectedItems.size(); index++)
			{
				selectedItems.get(index).isSeleted = false;
			}
			lastSelectedCount = selectedItems.size();

			Intent intent = getAttachmentPreviewIntent();
			intent.putExtra("headerName", "File");
			intent.putExtra("captured_list", selectedItems);
			intent.putExtra("convId", conversationId);
			intent.putExtra("fromFile", true);
			intent.putExtra("fromChat", fromChat);
			if (getIntent().getExtras() != null && !getIntent().getExtras().getString("defaultMessage", "").isEmpty()) {
				intent.putExtra("defaultMessage", defaultMessage);
			}
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				intent.putExtra("fromCompose", extras.getBoolean("fromCompose", false));
				intent.putExtra("fromUploadFile", extras.getBoolean("fromUploadFile", false));
				intent.putExtra("folderId", extras.getString("folderId", ""));
				intent.putExtra("currentSelDocID", extras.getString("currentSelDocID", ""));
				intent.putExtra("fromUploadNewVersion", extras.getBoolean("fromUploadNewVersion", false));
			}
			defaultMessage = null;
			isActivityPerformed = true;
			startActivityForResult(intent, 1);
			UiUtility.startActivityTransition(this);
		}
 	}
	
	@Override
		public void onMAMActivityResult(int requestCode, int resultCode, Intent data)
		{
			super.onMAMActivityResult(requestCode, resultCode, data);
			// An OK from any request but the picker, such as the preview, is passed straight back
			// to the caller, with attachmentModelId added when one was given. A cancelled preview
			// (request 1) cancels this screen too.
			if(requestCode != 2002 && resultCode == RESULT_OK) {
				fromAttachment = false;
				Objects.toString(data);
				if(!attachmentModelId.isEmpty()){
					data.putExtra("attachmentModelId",attachmentModelId);
				}
				finishWithResult(resultCode, data);
			} else if(resultCode == RESULT_CANCELED) {
				fromAttachment = false;
				if(requestCode == 1){
					finishWithResult(RESULT_CANCELED, null);
				}
			}
			// 2012 is neither RESULT_OK nor RESULT_CANCELED, so only this branch runs. It means
			// the preview wants more files: its list replaces selectedItems, is copied into
			// capturedItems, and picking reopens.
			if(resultCode == 2012)
			{
				if (data != null)
				{
					fromAttachment = data.getBooleanExtra("isFromAttachment",false);
					if (selectedItems == null)
						selectedItems = new ArrayList<>();
					if (capturedItems == null)
						capturedItems = new ArrayList<>();
					selectedItems.clear();
					selectedItems.addAll(KtExtensionKt.toKotlinArrayList((Serializable) KUtility.INSTANCE.getSerializable(data, "captured_list", CustomGalleryItem.class)));
					capturedItems.clear();
					capturedItems.addAll(selectedItems);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
					{
						openDocumentPicker();
					}
					else
					{
						callOnCreate();
						updateToolbar();
						if(fileAdapter != null) {
							fileAdapter.notifyDataSetChanged();
						}
					}
				}
				else
				fromAttachment = false;
			}
			if(requestCode == 2002)
			{
				// The picker has returned, so the flag set in openDocumentPicker is cleared
				// whatever the result.
				Cache.isCustomTabOpen = false;
				if(resultCode == RESULT_OK)
				{
					String name = null;
					long size = 0;
					data.toString();
					// Multiple picks come as ClipData, a single pick as getData.
					if (data.getClipData() != null)
					{
						ClipData clipData = data.getClipData();
						for (int i = 0; i < clipData.getItemCount(); i++)
						{
							ClipData.Item item = clipData.getItemAt(i);
							item.toString();
							// Each URI is queried for its display name and size. sdcardPath holds
							// the URI path, not a file system path, so the uri string and
							// Cache.masterURI carry the real handle.
							Cursor returnCursor = MAMContentResolverManagement.query(getApplicationContext().getContentResolver(), item.getUri(), null, null, null,null);
							returnCursor.moveToFirst();
							name = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
							returnCursor.moveToFirst();
							size = returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE));
							returnCursor.close();
							CustomGalleryItem itemVO = new CustomGalleryItem();
							itemVO.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
							itemVO.sdcardPath = item.getUri().getPath();
							itemVO.fileName = name;
							itemVO.isSeleted = true;
							itemVO.fileSize = "" + size;
							itemVO.mimeType = "file";
							itemVO.updatedAt = System.currentTimeMillis();
							itemVO.type = FileUtility.getFileExtention(itemVO.sdcardPath);
							itemVO.uri = item.getUri().toString();
							Cache.masterURI.put(itemVO.uri, item.getUri());
							addItemIfAbsent(itemVO);
							// This check runs after the item at index 10 is added, so the toast
							// shows only when an eleventh URI exists, and any after it are
							// skipped.
							if( i == 10) {
								MAToast.makeText(_instance.get(), getString(R.string.gallery_selection_error), Toast.LENGTH_SHORT);
								break;
							}
						}
					}
					else if (data.getData() != null)
					{
						Cursor returnCursor = MAMContentResolverManagement.query(getApplicationContext().getContentResolver(), data.getData(), null, null, null,null);
						returnCursor.moveToFirst();
						name = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
						returnCursor.moveToFirst();
						size = returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE));
						returnCursor.close();
						CustomGalleryItem itemVO = new CustomGalleryItem();
						itemVO.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
						itemVO.sdcardPath = data.getData().getPath();
						itemVO.fileName = name;
						itemVO.isSeleted = true;
						itemVO.fileSize = "" + size;
						itemVO.mimeType = "file";
						itemVO.updatedAt = System.currentTimeMillis();
						itemVO.uri = data.getData().toString();
						Cache.masterURI.put(itemVO.uri, data.getData());
						itemVO.type = FileUtility.getFileExtention(itemVO.sdcardPath);
						addItemIfAbsent(itemVO);
					}
					
					// The preview gets the whole of selectedItems, including items restored from a
					// 2012 result.
					lastSelectedCount = selectedItems.size();

					Intent intent = getAttachmentPreviewIntent();
					intent.putExtra("headerName", "File");
					intent.putExtra("captured_list", selectedItems);
					intent.putExtra("convId", conversationId);
					intent.putExtra("fromFile", true);
					intent.putExtra("fromChat", fromChat);
					if(defaultMessage != null)
					{
						intent.putExtra("defaultMessage", defaultMessage);
					}
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intent.putExtra("fromCompose", extras.getBoolean("fromCompose", false));
						intent.putExtra("fromUploadFile", extras.getBoolean("fromUploadFile", false));
						intent.putExtra("folderId", extras.getString("folderId", ""));
						intent.putExtra("currentSelDocID", extras.getString("currentSelDocID", ""));
						intent.putExtra("fromUploadNewVersion", extras.getBoolean("fromUploadNewVersion", false));
					}
					defaultMessage = null;
					isActivityPerformed = true;
					startActivityForResult(intent, 1);
					UiUtility.startActivityTransition(this);
				}
				else if(resultCode == RESULT_CANCELED)
				{
					// Cancelling the picker closes this screen with the picker's data.
					fromAttachment = false;
					Objects.toString(data);
					finishWithResult(resultCode, data);
				}
			}
		}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
		// Each permission is checked in order. One that is denied with no rationale to show opens
		// the settings dialog and stops the loop. A granted one sets isComplete; one that needs a
		// rationale clears it. Example: granted then rationale gives false/true, so the screen
		// finishes. Rationale then granted gives true/true, and the browser is built because
		// isComplete is checked first.
		if (requestCode == 1000){
			boolean isComplete = false;
			boolean rationaleNeeded = false;
			for(String permission: permissions){
				if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
					if (ContextCompat.checkSelfPermission(this,
							permission) != PackageManager.PERMISSION_GRANTED) {
						PermissionUtil.showPermissionDialogSetting(_instance.get(),permission,true);
						isComplete = false;
						break;
					} else {
						isComplete = true;
					}
				} else {
					// The last checked permission decides completion
					isComplete = false;
					rationaleNeeded = true;
				}
			}

			if(isComplete){
				if(fileAdapter == null && PermissionUtil.checkStoragePermission(_instance.get())) {
					callOnCreate();
				}
			} else if(rationaleNeeded){
				isActivityPerformed = true;
				finish();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
