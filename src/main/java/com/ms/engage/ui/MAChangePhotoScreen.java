/*
 * Lets the signed-in user set a profile photo and confirm their full name, email and phone
 * numbers, then finishes with RESULT_OK. onMAMCreate and onServiceStartCompleted bind views
 * through callOnCreate, and onStart fills the fields from Engage.myUser and saved preferences. A
 * photo goes from the camera (205) or the gallery (3) to the crop screen (9). Its path is then
 * posted to mHandler, where handleUI previews it and queues an upload whose result comes back in
 * onUploadFileHandled. The done button runs handleNameChange, which either finishes at once or
 * sends an edit-profile request whose result passes through cacheModified and handleUI before
 * handleSkipButton finishes. imagePath, imageName, capturedImageFile and isCameraSelected carry
 * state between these steps.
 */
package com.ms.engage.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.PressEffectHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.communication.IHttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as click listener, HTTP response listener and upload listener, so results
 * from requests and uploads come back to the methods below and are mostly turned into mHandler
 * messages that handleUI acts on.
 */
public class MAChangePhotoScreen extends EngageBaseActivity implements View.OnClickListener, IHttpResponseListener, IFileUploadListener {

	protected RelativeLayout headerBar;
	protected SimpleDraweeView profileImageView;
    protected TextInputEditText nameEditText;
	public CheckBox tosCheckBox;
	public LinearLayout tosCheckBoxLayout;

	/**
	 * Used as both context and listener throughout. It is created in onMAMCreate before
	 * callOnCreate and rebuilt in onServiceStartCompleted if it was cleared, because callOnCreate
	 * dereferences it immediately.
	 */
	protected WeakReference<MAChangePhotoScreen> _instance;
	/**
	 * Path of the most recent image, set by the gallery, camera and crop results in turn. handleUI
	 * uploads it, and gotResponse builds profileImage from it.
	 */
	public String imagePath;
	/**
	 * Created by openCamera before the camera starts. The result for request 205 reads the photo
	 * back from this file.
	 */
	public File capturedImageFile = null;
	/**
	 * Records which picker the user chose, so onRequestPermissionsResult knows whether to open the
	 * camera or the gallery once permission arrives.
	 */
	public boolean isCameraSelected = false;

	/**
	 * Attached to the name field only when name changes are allowed (see
	 * processProfileImageAndName).
	 */
	protected final TextView.OnEditorActionListener doneBtnListener = new EditorActionHandler(this,5) ;


	/**
	 * Clears the header image. Because it is public and non-final, a subclass can show its own
	 * image instead.
	 */
	public void setheaderbarImage(ImageView headerbarImage) {
		headerbarImage.setImageDrawable(null);
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		// Must exist before callOnCreate and the skip button listener, both of which call
		// _instance.get().
		_instance = new WeakReference<>(this);
		setContentView(R.layout.ma_change_photo_layout);
		headerBar = findViewById(R.id.header_layout);
		ImageView headerbarImage = headerBar.findViewById(R.id.headerbarImage);
		setheaderbarImage(headerbarImage);
		// The skip button appears only for app type 6. Every other type hides it, and because back
		// is swallowed, the done button is the only way out there.
		if (EngageApp.getAppType() == 6) {
			findViewById(R.id.skip_btn).setVisibility(View.VISIBLE);
			findViewById(R.id.skip_btn).setOnClickListener(_instance.get());
			PressEffectHelper.attach(findViewById(R.id.skip_btn));
		} else
			findViewById(R.id.skip_btn).setVisibility(View.GONE);

		callOnCreate();
	}

	/**
	 * Finds the view fields, registers the done and text listeners, and applies theme colors to
	 * the header, done button and the three input layouts. It runs from onMAMCreate and again from
	 * onServiceStartCompleted.
	 */
	public void callOnCreate(){

		findViewById(R.id.done_btn).setOnClickListener(_instance.get());
		profileImageView = findViewById(R.id.rounded_image);
		nameEditText = findViewById(R.id.edit_name_txt);
		tosCheckBox = findViewById(R.id.tos_checkbox);
		TextView tosText = findViewById(R.id.tos_textview);
		tosCheckBoxLayout = findViewById(R.id.tos_checkbox_layout);

		// The watcher receives this activity; what it changes as text is typed is decided in
		// DoneButtonWatcher.
		nameEditText.addTextChangedListener(new DoneButtonWatcher(this));

		MAThemeUtil.INSTANCE.setViewBackgroundColor(headerBar, ContextCompat.getColor(_instance.get(), R.color.theme_color_dark));
		TextView headerTitle = findViewById(R.id.headerBarTittle);
		MAThemeUtil.INSTANCE.setTextViewColor(headerTitle, ContextCompat.getColor(_instance.get(), R.color.header_bar_title_txt_color));
		MAThemeUtil.INSTANCE.setThemeSelectorBackground(findViewById(R.id.done_btn));

        MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout(_instance.get(), (TextInputLayout) findViewById(R.id.nameLayout));
        MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout(_instance.get(), (TextInputLayout) findViewById(R.id.mobileLayout));
        MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout(_instance.get(), (TextInputLayout) findViewById(R.id.phoneLayout));
	}

	@Override
	public void onServiceStartCompleted() {
		super.onServiceStartCompleted();
		// Covers the case where the weak reference was never set or has been cleared before
		// callOnCreate needs it.
		if(_instance == null || _instance.get() ==null){
			_instance = new WeakReference<>(this);
		}
		callOnCreate();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Returning true consumes the back key, so the system never closes this screen that way.
		// The user leaves through skip or through the done-button path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
	}

	@Override
	public void onMAMResume() {
		super.onMAMResume();
	}

	/**
	 * Common exit for every success path: the skip button, the unchanged-profile shortcut, app
	 * type 6 after sending a request, and both completion cases in handleUI. The acceptance flag
	 * is committed synchronously before the server is told and the activity finishes with
	 * RESULT_OK.
	 */
	public void handleSkipButton() {
		final SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(this).edit();
		editor.putBoolean("terms_of_service_accept", true);
		editor.commit();
		RequestUtility.sendTOSAccept(_instance.get());
		setResult(RESULT_OK);
		// Set here just as it is set before every activity launch made by this class.
		isActivityPerformed = true;
		finish();
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.skip_btn) {
			handleSkipButton();
		}else if (v.getId() == R.id.done_btn) {
            handleNameChange();
        }else if(v.getId() == R.id.rounded_image){
			// The dialog is kept in photoDialog so that each later row tap can dismiss it.
			photoDialog = UiUtility.showTakePhotoLibraryDialog(_instance.get(), false, "");
			sendScreenName();
		}else if (v.getId() == R.id.take_photo_layout) {
			// Dialog rows carry a string resource id as their tag. A missing tag becomes -1, which
			// matches neither row, so nothing opens.
			final int tag = v.getTag() != null ? (int) v.getTag() : -1;
			dismissPhotoDialog();
			if (tag == R.string.take_photo_txt) {
				isCameraSelected = true;
				// Without camera permission, the request is made and onRequestPermissionsResult
				// opens the camera later because isCameraSelected is now true.
				if(PermissionUtil.checkCameraPermission(_instance.get())){
					dismissPhotoDialog();
					openCamera();
				}else{
					PermissionUtil.askCameraStatePermission(_instance.get());
				}
			}
		}else if (v.getId() == R.id.choose_file_layout) {
			final int tag = v.getTag() != null ? (int) v.getTag() : -1;
			dismissPhotoDialog();
			if (tag == R.string.choose_photo_txt) {
				isCameraSelected = false;
				// Same pattern as the camera. The flag is false here, so a later permission grant
				// reopens the gallery instead.
				if(PermissionUtil.checkStoragePermission(_instance.get())){
					openGallery();
				}else{
					PermissionUtil.askStorageStatePermission(_instance.get());
				}
			}
		}else if(v.getId() == R.id.option_cancel){
			dismissPhotoDialog();
		}
	}

	/**
	 * Requires mounted external storage. It launches the in-app gallery for images only, with an
	 * empty preselection and a custom pick action, and the picks return under
	 * CUSTOM_GALLERY_REQ_CODE.
	 */
	public final void openGallery() {
		if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			Intent intent = getGalleryIntent();
			intent.putExtra("mediatType", "image");
			intent.putExtra("selected_list", new ArrayList<CustomGalleryItem>());
			isActivityPerformed = true;
			intent.setAction("mangoapps.ACTION_PICK");
			startActivityForResult(intent, CUSTOM_GALLERY_REQ_CODE);
			UiUtility.startActivityTransitionFromBottom(_instance.get());
		}else{
			Utility.showHeaderToast(_instance.get(), getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG);
		}
	}

	/**
	 * Overridable hook for the gallery activity that openGallery starts.
	 */
	public Intent getGalleryIntent() {
		return new Intent(_instance.get(), CustomGalleryActivity.class);
	}

	/**
	 * Needs mounted external storage. The output file is named "IMG_" plus the current
	 * milliseconds plus ".jpg" in the temp docs folder. Any exception while building or starting
	 * the intent only shows a toast.
	 */
	public final void openCamera(){
		if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			try {
				capturedImageFile = new File(FileUtility.getTempDocsFolder(_instance.get()), "IMG_" + System.currentTimeMillis() + ".jpg");
				final Intent cameraIntent = Utility.getImageCaptureIntent(_instance.get(), capturedImageFile);
				Utility.openIntentCamerainFrontMode(cameraIntent);
				isActivityPerformed = true;
				// Request code 205 is matched in onMAMActivityResult, which reads the photo from
				// capturedImageFile.
				startActivityForResult(cameraIntent, 205);
			} catch (Exception e) {
				MAToast.makeText(_instance.get(),getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
			}
		}else{
			Utility.showHeaderToast(_instance.get(), getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG);
		}
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case CUSTOM_GALLERY_REQ_CODE:
				if(data != null && data.getSerializableExtra("updated_list") != null){
					ArrayList<CustomGalleryItem> selectedlist = (ArrayList<CustomGalleryItem>) data.getSerializableExtra("updated_list");
					// The loop overwrites the fields on each pass, so only the last picked item
					// counts. With three picks, the third one's path and name are used.
					for (CustomGalleryItem customGalleryItem : selectedlist) {
						imagePath = customGalleryItem.sdcardPath;
						imageName = customGalleryItem.fileName;
					}
					if (imagePath != null) {
						isActivityPerformed = true;
						Intent intent = getImageCropActivity();
						intent.putExtra("imagePath", imagePath);
						// 9 is passed both as an extra and as the request code, and the crop
						// screen's result comes back to case 9 below.
						intent.putExtra("reqCode", 9);
						startActivityForResult(intent, 9);
					}else{
						Utility.showHeaderToast(getApplicationContext(),getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
					}
				}else{
					Utility.showHeaderToast(getApplicationContext(),getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
				}
				break;
			case 205:
				if (capturedImageFile != null) {
					try {
						FileUtility.deleteLastCapturedImage(_instance.get());
					} catch (Exception e) {
						e.printStackTrace();
					}
					imagePath = capturedImageFile.getPath();
					// Keeps the text after the last slash, so "/a/b/IMG_5.jpg" gives "IMG_5.jpg".
					imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
					long fileSize = capturedImageFile.length();
					if (imagePath != null) {
						isActivityPerformed = true;
						Intent intent = getImageCropActivity();
						intent.putExtra("imagePath", imagePath);
						intent.putExtra("reqCode", 9);
						startActivityForResult(intent, 9);
					}else{
						Utility.showHeaderToast(getApplicationContext(),getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
					}
				}
				break;
			case 9:
				// The crop output replaces imagePath and imageName; imageName may become null if
				// the crop screen omits it.
				if (data != null) {
					imagePath = data.getStringExtra("imagePath");
					String outputImageSize = data.getStringExtra("imageSize");
					imageName = data.getStringExtra("imageName");
					if(imagePath!=null){
						String filename = imagePath;
						// arg1 set to MODULE_HANDLE_FROM_CHANGE_PHOTO routes the path in handleUI
						// to the type check, preview and upload.
						Message msg1 = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_MODULE, MODULE_HANDLE_FROM_CHANGE_PHOTO, MODULE_HANDLE_FROM_CHANGE_PHOTO);
						msg1.obj = filename;
						mHandler.sendMessage(msg1);						
					}else{
						Utility.showHeaderToast(_instance.get(),getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
					}
				}else{
					// When the crop screen returns no data, the path from the gallery or camera
					// step is uploaded uncropped.
					if(imagePath!=null){
						String filename = imagePath;
						Message msg1 = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_MODULE, MODULE_HANDLE_FROM_CHANGE_PHOTO, MODULE_HANDLE_FROM_CHANGE_PHOTO);
						msg1.obj = filename;
						mHandler.sendMessage(msg1);						
					}
				} 
				break;

			default:
				super.onMAMActivityResult(requestCode, resultCode, data);
				break;
			}

		}else{
			super.onMAMActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Validates in a fixed order and stops at the first failure. The name must contain a space,
	 * the email is checked when it is mandatory, and the terms box is checked when shown. Then it
	 * either finishes directly or sends a profile request.
	 */
	public void handleNameChange() {
		newName = nameEditText.getText().toString().trim();
		final SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(this);
		Utility.hideKeyboard(_instance.get());
		// The name is checked after trimming. "Ann" and an empty field are rejected; "Ann Lee"
		// passes.
		if(newName.length() == 0 || !newName.contains(" ")){
			MAToast.makeText(_instance.get(), R.string.str_enter_fname_lname, Toast.LENGTH_LONG);
			return;
		}

        String email = "";
        boolean isemailRequired = false;
        // The email is required only when the mandatory marker is visible, which
        // processProfileImageAndName sets for an editable email on an account without one.
        if(findViewById(R.id.email_mandatory).getVisibility() == View.VISIBLE){
            email = ((TextView) findViewById(R.id.edit_email_txt)).getText().toString().trim();
            if(email.isEmpty()){
                MAToast.makeText(_instance.get(), R.string.str_mandatory_email_req, Toast.LENGTH_SHORT);
                return;
            }else if(!Utility.isValidEmail(email)){
                MAToast.makeText(_instance.get(), R.string.str_enter_valid_email, Toast.LENGTH_SHORT);
                return;
            } else {
                isemailRequired = true;
            }
        }

        // Whether the terms layout is visible is what decides if acceptance is required here.
        if(findViewById(R.id.tos_checkbox_layout).getVisibility() == View.VISIBLE && !tosCheckBox.isChecked()){
			MAToast.makeText(_instance.get(), getString(R.string.str_plz_accept)+" "+prefs.getString("terms_of_service_title", ConfigurationCache.tosTitle), Toast.LENGTH_LONG);
			return;
		}
		String phone = ((TextView) findViewById(R.id.edit_phone_txt)).getText().toString();
		String mobile = ((TextView) findViewById(R.id.edit_mobile_phone_txt)).getText().toString();

        // Shortcut taken when no email is required, the name is unchanged, and each phone field
        // either matches the stored value (null counts as "") or is empty. Example: stored mobile
        // "555", field "555", phone field empty. The user is marked as logged in and the screen
        // finishes without any request.
        if (!isemailRequired && newName.equals(Engage.myFullName)
				&& ((Engage.myUser != null && Engage.myUser.getWorkMobile() != null ? Engage.myUser.getWorkMobile(): "").equals(mobile) || mobile.isEmpty())
				&& ((Engage.myUser != null && Engage.myUser.getWorkPhone() != null ? Engage.myUser.getWorkPhone(): "").equals(phone) || phone.isEmpty())) {
			Engage.isAlreadyLoggedin = true;
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("user_already_logged_in", Engage.isAlreadyLoggedin);
			editor.commit();
			handleSkipButton();
			return;
		}

        // Only when the first shortcut did not apply. The request still goes out if either phone
        // field has text, even when name and email are unchanged; it is skipped only when the name
        // is unchanged, no email is required and both phone fields are empty.
        if(!(!isemailRequired && newName.equals(Engage.myFullName) && phone.isEmpty() && mobile.isEmpty())) {
            // Without an email the array holds four entries; with one it holds five and the email
            // sits second, so each phone entry moves one position later.
            String[] request;
            if(email.isEmpty()){
                request = new String[]{newName, phone, mobile, "yes"};
            }else {
                request = new String[]{newName, email, phone, mobile, "yes"};
            }
            editProfileRequest(request, isemailRequired);

            // For app type 6 the screen finishes straight after sending. Other types stay until
            // cacheModified reports the result.
            if (EngageApp.getAppType() == 6) {
                handleSkipButton();
            }
        }

	}

	protected String newName;
	/**
	 * File name sent as the last element of the upload data in handleUI.
	 */
	public String imageName;

	/**
	 * The progress dialog shown here is cancelled in cacheModified and gotResponse. The email text
	 * goes into the metadata whatever the flag says; the flag tells the request whether email
	 * editing applies.
	 */
	public void editProfileRequest(String[] newData, boolean isemailRequired) {
		showProgressDialog();
		HashMap<String, Object> metaData = new HashMap<>();
		metaData.put("isEmailEditAllow", isemailRequired);
			metaData.put("newEmail", ((TextView) findViewById(R.id.edit_email_txt))
					.getText().toString()
					.trim());

		RequestUtility.sendEditProfileRequest(newData, metaData, _instance.get());
	}

	@Override
	public MResponse cacheModified(MTransaction transaction) {
		MResponse response = super.cacheModified(transaction);
		int metadata = transaction.requestType;
		if (progressDialog_new != null)
			progressDialog_new.cancel();
		if (response.isHandled) {
		} else if (response.isError) {
			String message = response.errorString;
			AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.customMaterialDialogNoTiitle);
			builder.setMessage(message);
			builder.setPositiveButton(getString(R.string.ok), new com.ms.engage.utils.DialogClickListener(12));
			AlertDialog dialog = builder.create();
			UiUtility.showThemeAlertDialog(dialog, _instance.get(), null);
		} else if (metadata == 35 || metadata == 266) {
			Message msg = mHandler.obtainMessage(MESSAGE_HANDLE_PROCESS_COMPLETED, metadata, 3);
			mHandler.sendMessage(msg);
		}

		return response;
	}

	/**
	 * Values used as msg.what and msg.arg1 on mHandler. MODULE_HANDLE_FROM_CHANGE_PHOTO is sent as
	 * both arg1 and arg2, but handleUI only reads arg1.
	 */
	private static final int MESSAGE_HANDLE_FROM_MODULE = 2;
	private static final int MODULE_HANDLE_FROM_CHANGE_PHOTO = -185;
	/**
	 * Request code for the custom gallery, kept distinct from the camera (205) and crop (9) codes.
	 */
	private static final int CUSTOM_GALLERY_REQ_CODE = 3;
	private static final int MESSAGE_HANDLE_PROCESS_COMPLETED = 1;

	/**
	 * These upload callbacks are empty. Upload outcomes are acted on in onUploadFileHandled.
	 */
	@Override
	public void OnUploadStarted(Object extraData, Object response) {}

	@Override
	public void OnUploadCancel() {}

	@Override
	public void OnUploadFailure(String id) {}

	@Override
	public void OnUploadSuccess(Object response) {}

	/**
	 * Intent for the image crop screen
	 * */
	public Intent getImageCropActivity() {
		return new Intent(_instance.get(), ImageCropActivity.class);
	}

	/**
	 * Hands the transaction to the shared TransactionQManager queue instead of running the upload
	 * on this screen.
	 */
	public void addTransaction(Transaction transaction) {
		TransactionQManager.getInstance().addUploadAttToQueue(transaction);
	}

	/**
	 * Sent as arg1 when an upload fails, which makes handleUI revert the preview.
	 */
	private static final int IMAGE_UPLOAD_MODULE = -183;
	private static final int MESSAGE_HANDLE_FROM_SERVICE = -1;

	@Override
	public void handleUI(Message msg){
		int messageCode = msg.what;
		switch (messageCode) {
		case MESSAGE_HANDLE_PROCESS_COMPLETED:
            // arg2 == 3 marks messages from cacheModified. Type 266 shows a name-changed toast and
            // finishes, and type 35 stores the logged-in flag and then finishes.
            if (msg.arg2 == 3) {
                if(msg.arg1 == 266) {
                    Utility.showHeaderToast(_instance.get(), getString(R.string.str_name_changed), Toast.LENGTH_SHORT);
                    handleSkipButton();
                }else if (msg.arg1 == 35) {
					Engage.isAlreadyLoggedin = true;
					final SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(this).edit();
					editor.putBoolean("user_already_logged_in", Engage.isAlreadyLoggedin);
					editor.commit();
					handleSkipButton();
				}
            }
			break;
		case MESSAGE_HANDLE_FROM_MODULE:
			switch (msg.arg1) {
			case MODULE_HANDLE_FROM_CHANGE_PHOTO:
				String filename = (String) msg.obj;
				if (filename != null) {
					// Files the FileUtility check rejects get a toast and are neither previewed
					// nor uploaded.
					boolean isSupportedFileType = FileUtility.isFileSupportedToUploadForProfile(filename);
					if (isSupportedFileType) {
						String imageURL = "file://" + filename;
						if(!filename.startsWith("file://")){
							imageURL = "file://" + filename;
						}else{
							imageURL = filename;
						}

						// The local preview appears before the upload finishes. If the upload
						// fails, IMAGE_UPLOAD_MODULE puts back the server image or the badge.
						updateProfilePicture(imageURL);
						try {
							// The URL keeps the upload URL up to and including its last slash and
							// appends the fileupload query, so ".../a/upload" becomes
							// ".../a/fileupload?...". The full name is URL-encoded, so "Ann Lee"
							// becomes "Ann+Lee". The elements are the URL, the local path, a fixed
							// value and the file name.
							String[] uploadData = { FileUtility.getUploadUrl().substring(0, FileUtility.getUploadUrl().lastIndexOf("/")+1) + 
								    			    "fileupload?felix_id=" + Engage.felixId + "&user_name=" + URLEncoder.encode(Engage.myFullName, "UTF-8") + "&get_response=true&upload_type=UUP", imagePath, "DEADBEEF", imageName};
							UploadTransaction uploadTransaction = new UploadTransaction(32, uploadData, _instance.get(), null);
							addTransaction(uploadTransaction);
							// The spinner stays visible until onUploadFileHandled hides it.
							findViewById(R.id.pic_progress_bar).setVisibility(View.VISIBLE);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					} else {
						Utility.showHeaderToast(_instance.get(), getString(R.string.file_not_supported), Toast.LENGTH_SHORT);
					}
				} else {
					// A null path clears the image back to the default contact badge.
					profileImageView.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(_instance.get(),
							R.drawable.contact_badge_profile));
					profileImageView.setImageURI(Uri.EMPTY);
				}
				break;
			case IMAGE_UPLOAD_MODULE:
				// Reports the failure through the analytics hook, then restores the last known
				// server image or, failing that, the badge.
				sendEventOnScreen("a_edit_my_profile_image", "profile_edits", "server_response_failure",
						"user_profile_upload_failure");
				Utility.showHeaderToast(_instance.get(), getString(R.string.upload_failed), Toast.LENGTH_SHORT);

				if(Engage.myUser != null && Engage.myUser.imageUrl != null){
					updateProfilePicture(Engage.myUser.imageUrl);
				}else{
					profileImageView.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(_instance.get(),
							R.drawable.contact_badge_profile));
					profileImageView.setImageURI(Uri.EMPTY);
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	public void updateProfilePicture(String loc) {
		            	profileImageView.setImageURI(Uri.parse(loc));
		}

	@Override
	public void onStart() {
		super.onStart();
		processProfileImageAndName();
	}

	/**
	 * Both preference flags default to true when no value is saved.
	 */
	public void processProfileImageAndName() {
		final SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(_instance.get());
		boolean canUploadPhoto = prefs.getBoolean("can_upload_photo", true);
		boolean allowNameChange = prefs.getBoolean("allow_name_change", true);
		if(canUploadPhoto){
			profileImageView.setOnClickListener(_instance.get());
			findViewById(R.id.profile_image1).setVisibility(View.VISIBLE);
			// A user with a non-empty image URL gets it shown unless hasDefaultPhoto is set.
			// Otherwise the saved "my_profile_url" is converted to its HD form, stored on myUser
			// and shown.
			if(Engage.myUser != null && !Engage.myUser.imageUrl.isEmpty()) {
				if (!Engage.myUser.hasDefaultPhoto) {
					profileImageView.setImageURI(Uri.parse(Engage.myUser.imageUrl));
				}
			} else{
				String myImageURL =  prefs.getString("my_profile_url", "");
				if (Engage.myUser != null) {
					Engage.myUser.imageUrl = Utility.convertToHDImage(myImageURL);
					profileImageView.setImageURI(Uri.parse(Engage.myUser.imageUrl));
				}
			}
		}else {
			// With photo upload turned off, the edit badge is hidden and no click listener is set.
			// The view shows a 250dp drawable generated from the full name instead.
			findViewById(R.id.profile_image1).setVisibility(View.GONE);
			GenericDraweeHierarchy hierarchy = profileImageView.getHierarchy();
			hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromUserName(_instance.get(), (Engage.myFullName == null ? "" : Engage.myFullName),
					Utility.convertSizeInDP(_instance.get(), 250),0));
			profileImageView.setImageURI(Uri.EMPTY);
		}

		// Filling only an empty field keeps edits when onStart or UIStale runs this method again.
		if(nameEditText.getText().toString().isEmpty()){
			nameEditText.setText(Engage.myFullName);
		}
		
		// When name changes are allowed, the field is enabled, the done action on the keyboard is
		// attached, emoji are filtered and the mandatory marker is shown. Otherwise the field is
		// read-only.
		if(allowNameChange){
			nameEditText.setEnabled(true);
			nameEditText.setOnEditorActionListener(doneBtnListener);
			Utility.setEmojiFilter(nameEditText);
			findViewById(R.id.name_mandatory).setVisibility(View.VISIBLE);
		}else {
			nameEditText.setEnabled(false);
			findViewById(R.id.name_mandatory).setVisibility(View.GONE);
		}

		// The saved preference wins, and ConfigurationCache supplies the default.
		boolean isEmailEditable = prefs.getBoolean("allow_editing_email_id",ConfigurationCache.isEmailEditAllowed);

		View emailLayout = findViewById(R.id.edit_email_layout);
		TextInputEditText editTextEmail = findViewById(R.id.edit_email_txt);
		boolean isEmailEmpty = editTextEmail.getText().toString().isEmpty();

		// For non-guests there are three cases. The literal "No Email Address" shows the field,
		// which becomes editable and mandatory when editing is allowed, or else is disabled and
		// filled with the full name. A valid email is shown read-only. Anything else hides the
		// layout.
		if(!Engage.isGuestUser) {
			if (Utility.getUserEmailID(_instance.get()).equalsIgnoreCase("No Email Address")) {
				emailLayout.setVisibility(View.VISIBLE);
				editTextEmail.setVisibility(View.VISIBLE);

				if (isEmailEditable) {
					editTextEmail.setEnabled(true);
					findViewById(R.id.email_mandatory).setVisibility(View.VISIBLE);
				} else {
					editTextEmail.setEnabled(false);
					if (isEmailEmpty) {
						editTextEmail.setText(Engage.myFullName);
					}
					findViewById(R.id.email_mandatory).setVisibility(View.GONE);
				}
			} else if (Utility.isValidEmail(Utility.getUserEmailID(_instance.get()))) {
				emailLayout.setVisibility(View.VISIBLE);
				editTextEmail.setVisibility(View.VISIBLE);
				editTextEmail.setEnabled(false);

				if (isEmailEmpty) editTextEmail.setText(Utility.getUserEmailID(_instance.get()));
				findViewById(R.id.email_mandatory).setVisibility(View.GONE);
			} else emailLayout.setVisibility(View.GONE);

		} else {
			// Guests always see a read-only field holding their email if it is valid, otherwise
			// their full name.
			emailLayout.setVisibility(View.VISIBLE);
			editTextEmail.setVisibility(View.VISIBLE);
			editTextEmail.setEnabled(false);

			if (isEmailEmpty) {
				if(Utility.isValidEmail(Utility.getUserEmailID(_instance.get()))) {
					editTextEmail.setText(Utility.getUserEmailID(_instance.get()));
				} else {
					editTextEmail.setText(Engage.myFullName);
				}
			}
			findViewById(R.id.email_mandatory).setVisibility(View.GONE);
		}

		// This boolean resource hides both phone fields. Otherwise each empty field is filled from
		// myUser, then from the saved preference, and the chosen value, even "", is written back.
		// Example: myUser work phone null and saved "123" gives the field "123" and saves "123"
		// again.
		if (getResources().getBoolean(R.bool.isWatson)) {
            findViewById(R.id.edit_phone_txt).setVisibility(View.GONE);
            findViewById(R.id.edit_mobile_phone_txt).setVisibility(View.GONE);
		} else {
            findViewById(R.id.edit_phone_txt).setVisibility(View.VISIBLE);
            if(((EditText)findViewById(R.id.edit_phone_txt)).getText().toString().isEmpty()) {
                String workPhone = "";
                if (Engage.myUser != null && Engage.myUser.getWorkPhone() != null) {
                    workPhone = Engage.myUser.getWorkPhone();
                }
                if (workPhone.isEmpty()) workPhone = prefs.getString("work_phone", "");
                ((EditText) findViewById(R.id.edit_phone_txt)).setText(workPhone);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putString("work_phone", workPhone);
                editor.commit();
            }
            findViewById(R.id.edit_mobile_phone_txt).setVisibility(View.VISIBLE);
            if(((EditText)findViewById(R.id.edit_mobile_phone_txt)).getText().toString().isEmpty()) {
                String workMobile = "";
                if (Engage.myUser != null && Engage.myUser.getWorkMobile() != null) {
                    workMobile = Engage.myUser.getWorkMobile();
                }
                if (workMobile.isEmpty()) workMobile = prefs.getString("work_mobile", "");
                ((EditText) findViewById(R.id.edit_mobile_phone_txt)).setText(workMobile);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putString("work_mobile", workMobile);
                editor.commit();
            }
        }

		// Clears the checkbox listener and hides the terms layout on every run, so the terms check
		// in handleNameChange does not block from this screen's own setup.
		tosCheckBox.setOnCheckedChangeListener(null);
		tosCheckBoxLayout.setVisibility(View.GONE);
	}

	@Override
	public void UIStale(int metadata) {
		switch (metadata) {
		case 135:
			processProfileImageAndName();
			break;
		default:break;
		}
		super.UIStale(metadata);
	}
	
	/**
	 * Dialog for taking a photo or choosing one from the gallery
	 * */
	public AppCompatDialog photoDialog = null;

	/**
	 * Safe to call when no dialog was ever created or when it is already closed; onClick calls it
	 * before each picker opens.
	 */
	public final void dismissPhotoDialog() {
		if (photoDialog != null) {
			if (photoDialog.isShowing()) {
				photoDialog.dismiss();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		boolean isDisplayingDialog = false;
		if(requestCode == 1000) {
			for (String s : permissions) {
				boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, s);
				if (!showRequestPermission) {
					boolean permissionRejected = ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED;
					if (!permissionRejected) {
						continue;
					}
					PermissionUtil.showPermissionDialogSetting(_instance.get(),s,false);
				}
				// any permission still not granted stops the camera/gallery from opening
				isDisplayingDialog = true;
				break;
			}
		}
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(!isDisplayingDialog){
			if(isCameraSelected){
				openCamera();
			} else {
				// A result that contains only POST_NOTIFICATIONS does not open the gallery.
				if (permissions.length == 1) {
					if (!permissions[0].equalsIgnoreCase(Manifest.permission.POST_NOTIFICATIONS)) {
						openGallery();
					}
				} else {
					openGallery();
				}
			}
		}
	}

	@Override
	public void gotResponse(Hashtable<String, String> hashTable, String metadata) {
		if (progressDialog_new != null)
			progressDialog_new.cancel();
		try {
			String json = hashTable.get("extra_info");
			if (json != null && json.trim().length() > 0) {
				final JSONObject response = new JSONObject(json);
				if (response.getString(getString(R.string.profile_image_url)) != null
						&& !response.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))) {
					String imageURL = response.getString(getString(R.string.profile_image_url));
					final SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(_instance.get()).edit();
					editor.putString("my_profile_url", imageURL);
					editor.commit();
					if (Engage.myUser != null) {
						Engage.myUser.imageUrl = Utility.convertToHDImage(imageURL);
						Engage.myUser.profileImage = new BitmapDrawable(getResources(), Utility.getDrawableFromPath(imagePath));
					}
					Message msg2 = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_SERVICE,
							-162, MESSAGE_HANDLE_PROCESS_COMPLETED, getString(R.string.upload_success));
					mHandler.sendMessage(msg2);

				} else {
					Message msg1 = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_SERVICE,
							-162, MESSAGE_HANDLE_PROCESS_COMPLETED, getString(R.string.upload_failed));
					mHandler.sendMessage(msg1);
				}
			} else {
				Message msg1 = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_SERVICE,
						-162, MESSAGE_HANDLE_PROCESS_COMPLETED, getString(R.string.upload_failed));
				mHandler.sendMessage(msg1);
			}
		} catch (JSONException e) {
			e.getMessage();
		}
	}

	@Override
	public void onUploadFileHandled(Object response, Object responseType) {
		if (progressDialog_new != null)
			progressDialog_new.cancel();
		findViewById(R.id.pic_progress_bar).setVisibility(View.GONE);
		try {
			String type = (String) responseType;
			// Only a "hashtable" response type (case-insensitive) is examined. Any other type just
			// hides the spinner and leaves the local preview in place.
			if (type != null && type.equalsIgnoreCase("hashtable")) {
				Hashtable hashTable = (Hashtable) response;
				if (hashTable != null) {
					String json = (String) hashTable.get("extra_info");
					if (json != null && json.trim().length() > 0) {
						final JSONObject result = new JSONObject(json);
						if (result.getString(getString(R.string.profile_image_url)) != null
								&& !result.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))) {
							// On success the URL is kept both on myUser (HD form) and in
							// preferences, so processProfileImageAndName can show it on later
							// visits.
							String imageURL = result.getString(getString(R.string.profile_image_url));
							if (Engage.myUser != null) {
								Engage.myUser.imageUrl = Utility.convertToHDImage(imageURL);
							}
							final SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(_instance.get()).edit();
							editor.putString("my_profile_url", imageURL);
							editor.commit();
							sendEventOnScreen("a_edit_my_profile_image", "profile_edits", "server_response_success",
									"user_profile_upload_success");
							sendFBEvent("CustomAppEventProfilePictureUpload", _instance.get());
							Message msg = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_SERVICE,
									-162, MESSAGE_HANDLE_PROCESS_COMPLETED, getString(R.string.upload_success));
							mHandler.sendMessage(msg);
						} else {
							// Every failure branch posts IMAGE_UPLOAD_MODULE, which makes handleUI
							// show a toast and revert the preview.
							Message msg = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_MODULE, IMAGE_UPLOAD_MODULE, IMAGE_UPLOAD_MODULE);
							mHandler.sendMessage(msg);
						}
					} else {
						Message msg = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_MODULE, IMAGE_UPLOAD_MODULE, IMAGE_UPLOAD_MODULE);
						mHandler.sendMessage(msg);
					}
				} else {
					Message msg = mHandler.obtainMessage(MESSAGE_HANDLE_FROM_MODULE, IMAGE_UPLOAD_MODULE, IMAGE_UPLOAD_MODULE);
					mHandler.sendMessage(msg);
				}
			}
		} catch (JSONException e) {
			e.getMessage();
		}
	}

	// Links opened from this app whose text matches the terms of service title open in the in-app web view
	@Override
	public void startActivity(Intent intent) {
		if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
			String appId = intent.getStringExtra("com.android.browser.application_id");
			if (TextUtils.equals(getApplicationContext().getPackageName(), appId)) {
				Uri uri = intent.getData();
				if (uri == null) {
					return;
				}
				String link = uri.toString().trim();
				String tosTitle = PulsePreferencesUtility.INSTANCE.get(_instance.get())
						.getString("terms_of_service_title", ConfigurationCache.tosTitle);
				if (link.trim().equalsIgnoreCase(tosTitle.trim())) {
					Intent webIntent = new Intent(_instance.get().getApplicationContext(), MAWebView.class);
					webIntent.putExtra("fromTOS", true);
					webIntent.putExtra("title", tosTitle);
					isActivityPerformed = true;
					webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(webIntent);
					return;
				}
			}
		}
		// Every other intent is launched normally, and a missing handler app shows a toast instead
		// of throwing.
		try {
			isActivityPerformed = true;
			super.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			MAToast.makeText(_instance.get(), getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Empty here. It is public and non-final, so a subclass can send the analytics event.
	 */
	public void sendEventOnScreen(String s, String s1, String sLabel, String user_profile_upload_failure) {
	}

	/**
	 * Empty hook, overridable in the same way as sendEventOnScreen.
	 */
	public void sendFBEvent(String event, MAChangePhotoScreen activity) {
	}

	/**
	 * Empty hook called when the photo dialog opens; a subclass can override it.
	 */
	public void sendScreenName() {
	}
}
