/*
 * Receives content shared into the app through ACTION_SEND, ACTION_SEND_MULTIPLE or ACTION_VIEW
 * intents and offers a screen of destinations for it. onMAMCreate builds the screen and stops with
 * a sign-in message when the last_logged_in preference is set. Otherwise handleIncomingIntent
 * reads the URIs, enforces a limit of ten, and either starts ImportTask or asks for storage
 * permission, re-entering through onRequestPermissionsResult. Each destination button launches
 * another activity with sharedItems as the capturedList extra under request code 101, and
 * onMAMActivityResult deletes the imported copy when that screen returns 102. onStart saves
 * docPath to preferences and the ACTION_VIEW path reads it back, while static helpers copy a
 * shared URI into a cache file and wrap it as a CustomGalleryItem.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener and push notifier; every listener registration and context lookup
 * goes through activityRef, which points back at this instance.
 */
public class ImportDocument extends EngageBaseActivity implements View.OnClickListener, IPushNotifier
{
	/**
	 * Weak reference to this activity, created first thing in onMAMCreate; the methods here
	 * dereference it without a null check, so it must be set before they run.
	 */
	public WeakReference<ImportDocument> activityRef;
	public Intent intent;
	public final String mimeType = "";
	/**
	 * Path of the imported document; null until the ACTION_VIEW branch restores it from
	 * preferences. Cancel, back and a 102 result delete the file at this path when it is non-null.
	 */
	public String docPath = null;
	/**
	 * Items handed to each destination screen as the capturedList extra; this class only reads it.
	 */
	public final ArrayList sharedItems = new ArrayList<>();
	public int selectedIndex = 0;
    public final int modeSingle = 1;
    public final int modeMultiple = 2;
    public final int modeView = 3;
	public boolean hasPendingResult = false;
	/**
	 * Cached once in onMAMCreate; when true, the message, team, followers and chat buttons show a
	 * not-authorized toast instead of opening a screen.
	 */
	public boolean isRestricted = false;

	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		super.onMAMCreate(savedInstanceState);
		activityRef = new WeakReference(this);
		setContentView(R.layout.import_document_layout);
		// Only when Cache.isAppKilledState is 0 is the configuration store rebuilt from the base
		// activity instance and its saved settings restored; a failed restore is printed and
		// creation continues.
		if(Cache.isAppKilledState == 0){
			ConfigurationPreferencesManager.initializeInstance(BaseActivity.baseIntsance.get());
			try {
				ConfigurationPreferencesManager.getInstance().restoreSetting();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		isRestricted = Utility.isRestrictedUser();

		Toolbar toolbar = findViewById(R.id.headerBar);
		new MAToolBar((AppCompatActivity) activityRef.get(), toolbar)
				.setActivityNameWithoutArrowAppIcon(getString(R.string.str_share));
		findViewById(R.id.selectTeam).setOnClickListener((View.OnClickListener) activityRef.get());
		findViewById(R.id.send_imported_doc).setOnClickListener((View.OnClickListener) activityRef.get());
        findViewById(R.id.cancel_imported_doc).setOnClickListener((View.OnClickListener) activityRef.get());
        findViewById(R.id.to_all_my_followers).setOnClickListener((View.OnClickListener) activityRef.get());
        if(EngageApp.getAppType() == 7){
			findViewById(R.id.cardViewToMyFollowing).setVisibility(View.GONE);
		}

		// The chat option is wired only when AppManager.isMangoChat is set; otherwise its whole
		// layout is removed.
		if (AppManager.isMangoChat) {
			findViewById(R.id.in_a_chat).setOnClickListener((View.OnClickListener) activityRef.get());
		} else {
			findViewById(R.id.in_a_chat_layout).setVisibility(View.GONE);
		}

		// If don't have permission to send Direct Message, then hide this UI element
        if(ConfigurationPreferencesManager.getInstance((Context) activityRef.get()).mPref.getBoolean("dm_limited_mode", false) && !isRestricted){
			findViewById(R.id.inMessageCardView).setVisibility(View.GONE);
        } else {
			// Restricted users still see the message option, because the card is hidden only for
			// unrestricted users in limited mode; their tap is then refused in onClick. The label
			// inserts ConfigurationCache.MessageActionName into str_in_project.
			findViewById(R.id.in_message).setOnClickListener((View.OnClickListener) activityRef.get());
			((TextView)findViewById(R.id.in_message_text_view)).setText(String.format(getString(R.string.str_in_project),ConfigurationCache.MessageActionName));
        }

		// The preference defaults to true here, so a missing value also counts as logged out: a
		// please-sign-in message is posted to mHandler and the activity finishes before the intent
		// is handled. onClick reads the same key with a default of false.
		if (PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get()).getBoolean("last_logged_in", true)) {
			Message msg = mHandler.obtainMessage(-1, 1, 1,
					getString(R.string.please_sign_in) + " " + Utility.getApplicationName(this));
			mHandler.sendMessage(msg);
			finish();
			return;
		}

		// Runs only after the screen is built and the login check has passed.
		handleIncomingIntent();
	}

	@Override
	public void onRestart()
    {
		super.onRestart();
    }
	
	@Override
	public void onStart()
    {
        super.onStart();
	    // Saves docPath and the isImportDocumentFlow flag on every start; a null docPath is
	    // written as null. The ACTION_VIEW branch of handleIncomingIntent later reads this key
	    // back.
	    SharedPreferences.Editor Ed = PulsePreferencesUtility.INSTANCE.get(this).edit();
	    Ed.putString("temp_import_doc_path", docPath);
	    Ed.putBoolean("isImportDocumentFlow", true);
        if(mimeType != null && mimeType.length() > 0)
        {
        	if(mimeType.substring(0, mimeType.indexOf("/")).equals("image"))
        		Ed.putString("temp_import_doc_mime_type", "image");
        	else if(mimeType.substring(0, mimeType.indexOf("/")).equals("video"))
        		Ed.putString("temp_import_doc_mime_type", "video");
        	else if(mimeType.substring(0, mimeType.indexOf("/")).equals("audio"))
        		Ed.putString("temp_import_doc_mime_type", "audio");
        	else if(mimeType.substring(0, mimeType.indexOf("/")).equals("application"))
        		Ed.putString("temp_import_doc_mime_type", "application");
        	else if(mimeType.substring(0, mimeType.indexOf("/")).equals("file") || mimeType.substring(0, mimeType.indexOf("/")).equals("text"))
        		Ed.putString("temp_import_doc_mime_type", "file");
        }
        // commit() writes synchronously, so the path is stored before this method returns.
        Ed.commit();
    }
    
    @Override
    public void onMAMPause()
    {
    	super.onMAMPause();
    }
    
    @Override
    public void onMAMResume()
	{
        super.onMAMResume();
        // Registered on each resume and unregistered in onStop, so push callbacks reach gotPush
        // from resume until stop.
        if(PushService.getPushService() != null && activityRef != null)
			PushService.getPushService().registerPushNotifier(((IPushNotifier)activityRef.get()));
	}
    
	@Override
	public void onStop()
    {
        super.onStop();
		// Skipped when no push service exists; the notifier removed is the same instance
		// registered in onMAMResume.
		if(PushService.getPushService() != null)
			PushService.getPushService().unRegisterPushNotifier(((IPushNotifier)activityRef.get()));
    }
	
	@Override
	public void onMAMNewIntent(Intent intent)
	{
		((ImportDocument)activityRef.get()).intent = intent;
		super.onMAMNewIntent(intent);
	}
	
	@Override
	public void onMAMDestroy()
	{
		super.onMAMDestroy();
	}
	
	public final void handleIncomingIntent()
	{
		// The intent is always re-read from getIntent(), so this can be rerun from
		// onRequestPermissionsResult with the same launch data.
		intent = getIntent();

        Bundle extras = intent.getExtras();
		ArrayList<Uri> mediaFiles;
		Uri mediaFile = null;
		String mediaType = intent.getType();
		String docACTION = intent.getAction();

		// ACTION_SEND_MULTIPLE is handled only when the intent carries a MIME type; without one no
		// branch matches and nothing is imported.
		if (Intent.ACTION_SEND_MULTIPLE.equals(docACTION) && mediaType != null) {
			mediaFiles = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
			// When EXTRA_STREAM holds no list, a single Uri under that key is wrapped in a
			// one-element list so both forms continue the same way.
			if (mediaFiles == null) {
				mediaFile = extras.get(Intent.EXTRA_STREAM) == null ? null : (Uri) extras.get(Intent.EXTRA_STREAM);
				if (mediaFile != null) {
					mediaFiles = new ArrayList();
					mediaFiles.add(mediaFile);
				}
			}
			if (mediaFiles != null) {
				// More than ten items is refused with a header toast, and the method returns
				// without finishing; for example, 11 URIs are rejected while exactly 10 proceed.
				if(mediaFiles.size() > 10){
					Utility.showHeaderToast((Context) activityRef.get(), getString(R.string.str_cannot_share_media_file), 1);
					return;
				}
				// ImportTask gets the list and a null single Uri here, the reverse of the
				// ACTION_SEND call. Without storage permission the request is made instead, and
				// onRequestPermissionsResult may call this method again once it is granted.
				if(PermissionUtil.checkStoragePermission((Context) activityRef.get()))
					new ImportTask(this, mediaFiles, docACTION, null, mediaType).execute();
				else{
					PermissionUtil.askStorageStatePermission((BaseActivity) activityRef.get());
				}
			}
		}  else if (Intent.ACTION_SEND.equals(docACTION)) {
			// ACTION_SEND needs one Uri in EXTRA_STREAM; a missing one posts an unable-to-read
			// message and closes the screen.
			mediaFile = extras.get(Intent.EXTRA_STREAM) == null?null:(Uri)extras.get(Intent.EXTRA_STREAM);
            if(mediaFile != null)
            {
				if(PermissionUtil.checkStoragePermission((Context)activityRef.get()))
					new ImportTask(this, null, docACTION, mediaFile, mediaType).execute();
				else{
					PermissionUtil.askStorageStatePermission((BaseActivity) activityRef.get());
				}
			}
            else
            {
            	// unable to access this file
            	Message msg1 = mHandler.obtainMessage(-1, 1, 1,
						getString(R.string.unable_to_read_file));
				mHandler.sendMessage(msg1);
				finish();
            }
        } else if (Intent.ACTION_VIEW.equals(docACTION)) {
            // ACTION_VIEW imports nothing new: it reuses the path that onStart stored on an
            // earlier run, and finishes when none was saved.
            docPath = PulsePreferencesUtility.INSTANCE.get(this).getString("temp_import_doc_path", null);
            if(docPath == null) {
				finish();
			}
            else
            {
            	setDocDetailsThumbnail(docPath);
            }
        }
	}

	@Override
	public void handleUI(Message msg) {
		// Only what == 2 messages from setDocDetailsThumbnail are handled; arg1 selects the update
		// and obj carries either a character index or a Drawable.
		if(msg.what == 2)
		{
			if (msg.arg1 == -159)
			{
				// obj is the index of the last slash in docPath, so the heading shows the file
				// name padded with spaces; for example, index 6 in "/files/report.pdf" gives "
				// report.pdf ".
				int index = (Integer)msg.obj;
				((TextView)findViewById(R.id.heading)).setText(" " + docPath.substring(index+1) + " ");
			}
			else if (msg.arg1 == -160)
			{
				// The non-image case reads the index but changes no view.
				int index = (Integer)msg.obj;
			}
			else if (msg.arg1 == -161)
			{
				// Makes the background image visible and shows the scaled thumbnail built in
				// setDocDetailsThumbnail.
				Drawable drawable	= 	(Drawable)msg.obj;
				((ImageView)findViewById(R.id.doc_background_image)).setVisibility(View.VISIBLE);
				((ImageView)findViewById(R.id.doc_background_image)).setImageDrawable(drawable);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		// Defaults to false here, unlike the true default used at creation, so a missing
		// preference does not block a tap.
		boolean isLastLoggedIn = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get()).getBoolean("last_logged_in", false);
		
		// Every button, cancel included, is refused with a toast when external storage is not
		// mounted.
		if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			MAToast.makeText((Context) activityRef.get(), getString(R.string.cant_download_str) +" " + 
					docPath + ". " + getString(R.string.sdcard_not_mounted_str),Toast.LENGTH_LONG);
			return;
		}
		int index;
		if(v.getId() == R.id.open_upload_screen)
		{
			// Both upload and attach first require Utility.canShowImage; otherwise an alert is
			// shown and nothing else runs.
			if(!Utility.canShowImage((Context) activityRef.get()) == true)
			{
				UiUtility.showAlertDialog((Activity) activityRef.get(), getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
				return;
			}
			if (isLastLoggedIn) {                
				showLoginScreen(73400320);
                return;
            }
			// When Utility.isLatestServer returns 1, the flow goes to DocsListActivity with the
			// shared items and team selection, and this screen finishes. Otherwise it opens
			// UploadImportedDocument and keeps this screen for its result.
			if (Utility.isLatestServer((Context) activityRef.get()) == 1) {
				Intent intent = new Intent((Context) activityRef.get(), DocsListActivity.class);
				intent.putExtra("shareValue", 230);
				intent.putExtra("intentDocId", "0");
				intent.putExtra("isFromSharePhotoVideo", true);
				intent.putExtra("showTeamSelection", true);
				intent.putExtra("capturedList", sharedItems);
				isActivityPerformed = true;
				startActivityForResult(intent, 101);
				finish();
			} else {
				Intent intent = new Intent(getApplicationContext(), UploadImportedDocument.class);
				intent.putExtra("isShareFlow", true);
				isActivityPerformed = true;
				startActivityForResult(intent, 101);
			}
		}
		else if(v.getId() == R.id.send_imported_doc)
		{
			if(!Utility.canShowImage((Context) activityRef.get()) == true)
			{
				UiUtility.showAlertDialog((Activity) activityRef.get(), getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
				return;
			}
			if (isLastLoggedIn) {                
				showLoginScreen(73400320);
                return;
            }
			
			// The configured send actions are copied into a list and back into a String array for
			// the single-choice dialog. The entry at index 1 is pre-checked, and
			// AttachOptionListener receives the selection.
			String[] send_doc_actions = Utility.getSendDocActions((Context) activityRef.get());
			
			ArrayList theList = new ArrayList();
	            
			for(int i=0; i<send_doc_actions.length; i++)
			{
				theList.add(send_doc_actions[i]);
			}
			
			String[] strList = new String[theList.size()];
            for(index=0; index < theList.size(); index++)
            {
            	strList[index] = (String)theList.get(index);
            }
            
			AlertDialog.Builder builder = new AlertDialog.Builder((Context) activityRef.get(), R.style.AppCompatAlertDialogStyle);
			builder.setIcon(0);
			builder.setTitle(getString(R.string.str_attach));
			builder.setSingleChoiceItems(strList, 1, new AttachOptionListener(this));
			UiUtility.showThemeAlertDialog(builder.create(), (Context) activityRef.get(), getString(R.string.str_attach));
		}
		else if(v.getId() == R.id.in_message)
		{
			if(isRestricted){
				MAToast.makeText((Context) activityRef.get(), ((ImportDocument) activityRef.get()).getString(R.string.not_authorized), Toast.LENGTH_SHORT);
				return;
			}
			sendDirectMessage();
		}
		else if(v.getId() == R.id.selectTeam) {
			if(isRestricted){
				MAToast.makeText((Context) activityRef.get(), ((ImportDocument) activityRef.get()).getString(R.string.not_authorized), Toast.LENGTH_SHORT);
				return;
			}
			// Sets showTeam to true; the followers button below passes false.
			openShareScreen(true);
		}
		else if(v.getId() == R.id.to_all_my_followers)
		{
			if(isRestricted){
				MAToast.makeText((Context) activityRef.get(), ((ImportDocument) activityRef.get()).getString(R.string.not_authorized), Toast.LENGTH_SHORT);
				return;
			}
			openShareScreen(false);
		}
		else if(v.getId() == R.id.in_a_chat)
		{
			if(isRestricted){
				MAToast.makeText((Context) activityRef.get(), ((ImportDocument) activityRef.get()).getString(R.string.not_authorized), Toast.LENGTH_SHORT);
				return;
			}

			// Chat sharing goes to MAColleagueTeamShare with the same items and, like the other
			// destinations, finishes this screen straight after starting it.
			Intent intent = new Intent((Context) activityRef.get(), MAColleagueTeamShare.class);
			intent.putExtra("capturedList", sharedItems);
			startActivityForResult(intent, 101);
			isActivityPerformed = true;
			finish();
		}
		else if(v.getId() == R.id.cancel_imported_doc)
		{
			// Cancel removes the imported copy from the app sandbox before closing; without a path
			// there is nothing to delete.
			if(docPath != null)
			{
				FileUtility.deleteImportedDocFromAppSandbox(docPath, getApplicationContext());
			}
			isActivityPerformed = true;
			finish();
		}
	}

	/**
	 * Opens ShareScreen with the shared items and the drop-down hidden, with isTeamShare becoming
	 * the showTeam extra. Finishing right after launch removes this screen from the back stack.
	 */
	public final void openShareScreen(boolean isTeamShare) {
		Intent intent = new Intent((Context) activityRef.get(), ShareScreen.class);
		intent.putExtra("FILTER_STRING", getString(R.string.share_an_update));
		intent.putExtra("capturedList", sharedItems);
		intent.putExtra("showTeam", isTeamShare);
		intent.putExtra("hideDropDown", true);
		startActivityForResult(intent, 101);
		isActivityPerformed = true;
		finish();
	}

	/**
	 * Same ShareScreen launch as openShareScreen, but flagged isDirectMessage with the
	 * direct-message filter text and no showTeam extra.
	 */
	public void sendDirectMessage()
	{
		Intent intent = new Intent((Context) activityRef.get(), ShareScreen.class);
		intent.putExtra("FILTER_STRING", getString(R.string.send_direct_messages));
		intent.putExtra("isDirectMessage", true);
		intent.putExtra("capturedList", sharedItems);
		intent.putExtra("hideDropDown", true);
		startActivityForResult(intent, 101);
		isActivityPerformed = true;
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			// Back behaves like the cancel button: the imported file is deleted and the key is
			// consumed. Other keys go to the default handling.
			case KeyEvent.KEYCODE_BACK:
				if(docPath != null)
				{
					FileUtility.deleteImportedDocFromAppSandbox(docPath, getApplicationContext());
				}
				isActivityPerformed = true;
				finish();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void setDocDetailsThumbnail(String docName)
	{
		// lastIndexOf returns at most length-1, so the check reduces to finding a slash; with
		// none, no heading message is posted.
		int index = docName.lastIndexOf("/");
		if(index > -1 && index < docName.length())
		{
			Message msg = mHandler.obtainMessage(2,-159, -159, index);
			mHandler.sendMessage(msg);
		}
		// The extension is taken from the first dot in the whole path; for example,
		// "/files/photo.jpg" gives dotIndex 12 and ".jpg". Paths without a dot post nothing
		// further.
		int dotIndex = docName.indexOf(".");
		if(dotIndex > -1 && dotIndex < docName.length())
		{
			boolean isImage = FileUtility.isImage(docName.substring(dotIndex));
			if(!isImage)
			{
				Message msg = mHandler.obtainMessage(2, -160, -160, dotIndex);
				mHandler.sendMessage(msg);
			}
			else
			{
				// Images hide the generic document layout and are decoded from the path; a null
				// bitmap posts the non-image message instead.
				findViewById(R.id.doc_image_layout).setVisibility(View.GONE);
				Bitmap source = Utility.getDrawableFromPath(docName);
				if(source != null)
				{
					int imageHeight		=	source.getHeight();
					int imageWidth		=	source.getWidth();
					int expectedHeight	=	300;
					int expectedWidth	=	400;
					// createScaledBitmap takes width then height, so expectedHeight is used as the
					// width. A portrait source becomes 300 wide by 400 tall, and a wider-than-tall
					// one, such as 1920x1080, becomes 400 by 300.
					if(imageHeight < imageWidth)
					{
						expectedHeight	=	400;
						expectedWidth	=	300;
					}

					Bitmap bitmap = Bitmap.createScaledBitmap(source,expectedHeight,expectedWidth,true);
					BitmapDrawable drawable		=	new BitmapDrawable(bitmap);
					// createScaledBitmap can return the source itself when the size already
					// matches, so the source is recycled only when a new bitmap was made.
					if (bitmap != source)
						source.recycle();
					Message msg = mHandler.obtainMessage(2, -161, -161, drawable);
					mHandler.sendMessage(msg);
				}
				else
				{
					Message msg = mHandler.obtainMessage(2, -160, -160, index);
					mHandler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * Maps a URL to a MIME type by its extension, so "report.pdf" gives "application/pdf".
	 * Lowercasing makes "PDF" resolve like "pdf", and an unknown or missing extension leaves null.
	 */
	public String getMimeType(String url)
	{
		String type = null;
		String extension = MimeTypeMap.getFileExtensionFromUrl(url);
		if (extension != null)
		{
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			type = mime.getMimeTypeFromExtension(extension.toLowerCase());
		}
		return type;
	}

	/**
	 * Returns a lowercase file extension, not a MIME type. For content URIs the resolver's type is
	 * turned back into an extension, such as "image/jpeg" to "jpg"; other URIs take the extension
	 * from the path. buildGalleryItem stores this value as item.type.
	 */
	public String getMimeType(Uri uri) {
		String mimeType;
		if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			ContentResolver cr = getContentResolver();
			mimeType = MAMContentResolverManagement.getType(cr, uri);
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			mimeType = mime.getExtensionFromMimeType(mimeType);
		} else {
			Uri sharedUri;

			// Above Android 6.0 the path is wrapped through Utility.getFileProvider, otherwise
			// into a plain file URI; only the extension of the resulting string is used.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				sharedUri = Utility.getFileProvider((Context) activityRef.get(), new File(uri.getPath()));
			} else {
				sharedUri = Uri.fromFile(new File(uri.getPath()));
			}

			mimeType = MimeTypeMap.getFileExtensionFromUrl(sharedUri.toString());
		}

		return mimeType.toLowerCase();
	}

	/**
	 * Asks the resolver for the first row's DATA column, and the cursor is closed in finally. Any
	 * failure, including an empty cursor, ends in null.
	 */
	public String getPath(Uri uri) {
		try {
			String[] projection = {MediaStore.Images.Media.DATA};
			String result = null;

			ContentResolver cursorLoader = getContentResolver();
			Cursor cursor = MAMContentResolverManagement.query(cursorLoader, uri, projection, null, null, null);
			if (cursor != null) {
				try {
					int column_index =
							cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					result = cursor.getString(column_index);
				} finally {
					cursor.close();
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String savefile(Uri sourceUri, String fileName) {
		// Any exception along the way is printed and yields an empty string instead of a path.
		try {
			// The target lives under the app's internal files directory plus the temp folder path
			// from resources, named by fileName.
			File file = new File(getFilesDir() + getResources().getString(R.string.sdcard_temp_folder_path),
					fileName);
			// mkdirs creates the missing parent folders but also a directory named like the file,
			// so the following delete removes that directory and leaves the folders for
			// FileOutputStream.
			if (!file.exists()) {
				file.mkdirs();
			}
			if (file.exists()) file.delete();

			InputStream bis = MAMContentResolverManagement.openInputStream(getContentResolver(), sourceUri);
			int size = bis.available();
			OutputStream bos = new FileOutputStream(file, false);
			// available() may report 0, which would never let read() reach the end
			byte[] buf = new byte[size > 0 ? size : 4096];
			int read;
			while ((read = bis.read(buf)) != -1) {
				bos.write(buf, 0, read);
			}
			bos.flush();
			bos.close();
			bis.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Compares the authority with the downloads documents provider; a null URI or authority gives
	 * false.
	 */
	public boolean isDownloadsDocument(Uri uri) {
		if (uri != null && uri.getAuthority()!=null)
			return "com.android.providers.downloads.documents".equals(uri.getAuthority());

		return false;
	}

	/**
	 * Matches any authority containing the given package prefix; it expects a URI that has an
	 * authority.
	 */
	public boolean isGooglePhotosUri(Uri uri) {
		return uri.getAuthority().contains("com.google.android.apps");
	}

	/**
	 * Copies the content behind contentUri into a new file in the cache directory, named after the
	 * source where possible, and returns it. deleteOnExit marks it for removal when the VM exits.
	 */
	public static File createTempFileToShare(Context context, Uri contentUri) throws IOException {
		InputStream fis = MAMContentResolverManagement.openInputStream(context.getContentResolver(), contentUri);

		String fileNameFromUri = null;

		// Takes the display name from the provider for content URIs; errors reading it are printed
		// and the path fallback below takes over.
		if (contentUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			Cursor c = MAMContentResolverManagement.query(context.getContentResolver(), contentUri, null, null, null, null);
			try {
				if (c != null && c.moveToFirst()) {
					fileNameFromUri = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}

		// Without a display name the last path segment is used; for example,
		// "/external/images/media/42" gives "42".
		if (fileNameFromUri == null) {
			fileNameFromUri = contentUri.getPath();
			int cutPoint = fileNameFromUri.lastIndexOf(File.separator);
			if (cutPoint != -1) {
				fileNameFromUri = fileNameFromUri.substring(cutPoint + 1);
			}
		}

		// Separate name from extension
		String fileName;
		String extension;
		// Splits at the last dot, so "IMG_1.jpeg" becomes prefix "IMG_1" and suffix ".jpeg"; with
		// no dot the suffix is empty.
		int cutPoint = fileNameFromUri.lastIndexOf(".");
		if (cutPoint != -1) {
			fileName = fileNameFromUri.substring(0, cutPoint);
			extension = fileNameFromUri.substring(cutPoint);
		} else {
			fileName = fileNameFromUri;
			extension = "";
		}

		// Copy file
		while (fileName.length() < 3) fileName += "_";
		// File.createTempFile rejects prefixes shorter than three characters, so short names were
		// padded with underscores first, for example "42" to "42_". It also inserts a generated
		// part between prefix and suffix.
		File file = File.createTempFile(fileName, extension, context.getCacheDir());
		file.deleteOnExit();

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		if (fis != null) {
			// Copies in 4096-byte chunks until read returns -1; the input is closed afterwards and
			// the output just below.
			byte[] buffer = new byte[4096];

			while (true) {
				int len = fis.read(buffer);
				if (-1 == len) {
					break;
				}

				fos.write(buffer, 0, len);
			}

			fis.close();
		}
		if (fos != null) {
			fos.close();
		}

		return file;
	}


	/**
	 * Creates a gallery item from the uri by copying its content into a temporary file.
	 * Returns null when no file path is given or the copy fails.
	 */
	public static CustomGalleryItem buildGalleryItem(ImportDocument document, Uri tempUri, String mimeType, String filPath) {
		try {
			// id starts as the current time but is replaced by the temp file's hashCode once the
			// copy exists. type is the lowercase extension from getMimeType(Uri), while mimeType
			// is the caller's label.
			CustomGalleryItem item = new CustomGalleryItem();
			String type = document.getMimeType(tempUri);
			item.id = "" + System.currentTimeMillis();
			// A null or empty filPath returns null before any file is copied.
			if (filPath == null || filPath.length() == 0) return null;
			// sdcardPath is set from the decoded filPath and then overwritten by the cache copy's
			// path, so the item always points at the copy.
			item.sdcardPath = Uri.decode(filPath);
			File file = createTempFileToShare((Context) document.activityRef.get(), tempUri);
			item.sdcardPath = file.getPath();
			item.mimeType = mimeType;
			item.id = String.valueOf(file.hashCode());
			// updatedAt likewise ends up as the copy's lastModified value.
			item.updatedAt = System.currentTimeMillis();
			item.fileName = file.getName();
			item.type = type;
			item.isSeleted = false;
			item.fileSize = "" + file.length();
			item.updatedAt = file.lastModified();

			// update duration
			if (mimeType.equals("Audio")) {
				// Duration is read only for the exact label "Audio". The retriever gives
				// milliseconds, which are converted to whole seconds and formatted as
				// minutes:seconds, so "125000" gives 125 s and "02:05". Release runs in finally,
				// and a parse or source error falls to the outer catch and returns null.
				MAMMediaMetadataRetriever mediaMetadataRetriever = new MAMMediaMetadataRetriever();
				try {
				mediaMetadataRetriever.setDataSource(item.sdcardPath);
				String durationStr = mediaMetadataRetriever
						.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				if (durationStr != null && durationStr.length() != 0) {
					long duration = TimeUnit.SECONDS.convert(Long.parseLong(durationStr), TimeUnit.MILLISECONDS);
					String dura = String.format("%02d:%02d", duration / 60, duration % 60);
					item.duration = dura;
				}
				} finally {
					mediaMetadataRetriever.release();
				}
			}
			// return
			return item;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request 101 results are acted on. A 102 result deletes the imported file, sets
		// isMinimized to true and isPasscodeScreenShown to false, and finishes; RESULT_CANCELED
		// leaves this screen open. All results still reach super.
		if(requestCode == 101 && (resultCode == 102 || resultCode == RESULT_CANCELED) )
		{
			if(resultCode == 102 && docPath != null)
			{
				FileUtility.deleteImportedDocFromAppSandbox(docPath, getApplicationContext());
			}
			
			if(resultCode != RESULT_CANCELED)
			{
				SharedPreferences.Editor pEditor = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get()).edit();
                pEditor.putBoolean("isMinimized", true);
                pEditor.putBoolean("isPasscodeScreenShown", false);
				isActivityPerformed = true;
                pEditor.commit();
				finish();
			}
			
		}
		super.onMAMActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Push notifications are accepted while registered but ignored.
	 */
	@Override
	public void gotPush(HashMap info)
	{
	
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// For request 1000 the flag ends as the state of the last permission examined. A denial
		// with rationale sets false but keeps looping, a denial without rationale opens the
		// settings dialog and stops, and a grant sets true; [granted, rationale] ends false while
		// [rationale, granted] ends true.
		if (requestCode == 1000) {
			boolean isPermissionRequestAvailable = false;
			for (String permission : permissions) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
					isPermissionRequestAvailable = false;
				} else {
					if (ContextCompat.checkSelfPermission(this, permission) !=
							PackageManager.PERMISSION_GRANTED) {
						PermissionUtil.showPermissionDialogSetting((BaseActivity) activityRef.get(),permission,true);
						isPermissionRequestAvailable = false;
						break;
					} else {
						isPermissionRequestAvailable = true;
					}
				}
			}

			if (isPermissionRequestAvailable) {
				// Storage permission is checked again before rerunning handleIncomingIntent, so
				// the import restarts from the original intent only when it is actually held.
				if(PermissionUtil.checkStoragePermission((Context) activityRef.get())) {
					handleIncomingIntent();
				}
			}
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
