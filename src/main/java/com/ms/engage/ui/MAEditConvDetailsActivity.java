/*
 * Lets the user rename a group conversation and replace its photo. initViews takes the convId
 * extra, loads the conversation from MAConversationCache and fills the name field and image view.
 * It runs from onMAMCreate when PushService is already running, otherwise from
 * onServiceStartCompleted. The photo path runs from a dialog to the camera (request 205) or
 * gallery (request 3), then to the cropper (request 9), then to a handler message that queues an
 * upload; onUploadFileHandled then stores the returned URL. The rename path sends a request from
 * submitName, and cacheModified routes the result through handleUI, which updates the field and
 * two database tables.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.communication.PushService;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.invitecontacts.SelectColleaguesScreen;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.ProjectsTable;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.Objects;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.communication.IHttpResponseListener;
import ms.imfusion.model.MConversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, HTTP response and file upload listener; the upload queue and the rename
 * request call back into it through activityRef.
 */
public class MAEditConvDetailsActivity extends EngageBaseActivity implements IHttpResponseListener, View.OnClickListener, IFileUploadListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * Group conversation being edited, looked up by convId in initViews; it stays null when the
     * intent has no extras or the lookup finds nothing, and most branches then skip their work.
     */
    public MConversation conversation;
    public String convId;
    public SimpleDraweeView profileImageView;
    public EditText editNameText;
    /**
     * File handed to the camera intent; request 205 reads its path back as imagePath.
     */
    public File tempImageFile = null;
    /**
     * Path and name of the image currently moving through the flow; overwritten by the gallery,
     * camera and crop results, then read when the upload parameters are built and when the
     * temporary copy is deleted.
     */
    public String imagePath;
    public String imageName;
    /**
     * Trimmed and tag-encoded name from submitName; handleUI writes it back into the field after a
     * successful rename.
     */
    public String newName = "";
    /**
     * Camera/library choice dialog; onClick dismisses it when a row is picked or cancelled.
     */
    public AppCompatDialog photoDialog;
    /**
     * Weak reference to this activity, set in onMAMCreate; every context, listener and callback
     * cast below goes through it, so it must be set before initViews or any flow runs.
     */
    public WeakReference activityRef;
    /**
     * Records which option asked for permission, so onRequestPermissionsResult resumes with the
     * camera (true) or the gallery (false).
     */
    public boolean cameraRequested = false;

    /**
     * Binds the header, photo view and OK button to this activity, then loads the conversation and
     * shows its name and photo.
     */
    public final void initViews() {
        Toolbar headerToolbar = findViewById(R.id.headerBar);

        Utility.setOCHeaderBar(new MAToolBar((AppCompatActivity) activityRef.get(), headerToolbar), getString(R.string.edit_team_header_name),
                (AppCompatActivity) activityRef.get());

        profileImageView = findViewById(R.id.rounded_image);
        profileImageView.setOnClickListener((View.OnClickListener) activityRef.get());
        profileImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        editNameText = findViewById(R.id.edit_name_txt);

        findViewById(R.id.ok_btn).setOnClickListener((View.OnClickListener) activityRef.get());
        MAThemeUtil.INSTANCE.setButtonBackgroundColor(findViewById(R.id.ok_btn), (Context) activityRef.get());
        ((AppCompatButton)findViewById(R.id.ok_btn)).setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor((Context) activityRef.get()));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to an empty string when the extra is absent, and that empty id is then
            // passed to the cache lookup.
            convId = extras.getString("convId", "");
            conversation = MAConversationCache.getInstance().getConversationFromMaster(convId);
        }

        if (conversation != null) {
            editNameText.setText(conversation.name);
            // Only group conversations get the generated placeholder and a photo; other
            // conversations leave the view as the layout defines it.
            if (conversation.isGroup) {
                profileImageView.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName((Context) activityRef.get(), conversation,
                        (int) getResources().getDimension(R.dimen.profile_image_width)));
                // With the default photo, or with no URL, Uri.EMPTY is set so only the generated
                // placeholder shows.
                if (!conversation.hasDefaultPhoto) {
                    if (conversation.profileImageUrl != null) {
                        profileImageView.setImageURI(Uri.parse(conversation.profileImageUrl));
                    } else {
                        profileImageView.setImageURI(Uri.EMPTY);
                    }
                } else {
                    profileImageView.setImageURI(Uri.EMPTY);
                }
            }

            Utility.setEmojiFilter(editNameText);
            // The keyboard Done action is handed to EditorActionHandler along with this activity.
            editNameText.setOnEditorActionListener(new EditorActionHandler(this, EditorInfo.IME_ACTION_DONE));
        }

    }

    /**
     * Sets isActivityPerformed before finishing and runs the closing transition; the back key, the
     * home item, the header logos and a submitted name all leave through here.
     */
    public final void exitActivity() {
        isActivityPerformed = true;
        finish();
        UiUtility.endActivityTransition((Activity) activityRef.get());
    }

    public Intent getGalleryIntent() {
        return new Intent((Context) activityRef.get(), CustomGalleryActivity.class);
    }

    @Override
    public Intent getCropImageIntent() {
        return new Intent((Context) activityRef.get(), ImageCropActivity.class);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference(this);
        setContentView(R.layout.edit_team_layout);

        // When the push service is not running yet, views stay unbound until
        // onServiceStartCompleted calls initViews.
        if (PushService.isRunning) {
            initViews();
        }

    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs only when external storage is mounted; it creates a timestamped IMG_<millis>.jpg in the
     * temp docs folder, and any exception while building the file or intent shows a toast instead.
     */
    public final void launchCamera() {
        String extStorageState = Environment.getExternalStorageState();
        if (extStorageState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            try {
                tempImageFile = new File(FileUtility.getTempDocsFolder((Activity) activityRef.get()), "IMG_" + System.currentTimeMillis() + ".jpg");

                Intent captureCameraIntent = Utility.getImageCaptureIntent((Context) activityRef.get(), tempImageFile);
                // Request code 205 matches the camera branch of onMAMActivityResult.
                startActivityForResult(captureCameraIntent, 205);
            } catch (Exception e) {
                MAToast.makeText(this, getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
            }

        } else {
            String msg = getString(R.string.sdcard_not_mounted_str);
            Utility.showHeaderToast((Context) activityRef.get(), msg, Toast.LENGTH_LONG);
        }
    }

    public Intent getSelectColleaguesScreenIntent() {
        return new Intent((Context) activityRef.get(), SelectColleaguesScreen.class);
    }

    /**
     * Opens the in-app gallery for images only, with an empty preselection and the custom pick
     * action, under request code 3.
     */
    public final void openGallery() {
        String extStorageState = Environment.getExternalStorageState();
        if (extStorageState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            Intent intent = getGalleryIntent();
            intent.putExtra("mediatType", "image");
            intent.putExtra("selected_list", new ArrayList());
            isActivityPerformed = true;
            intent.setAction("mangoapps.ACTION_PICK");
            startActivityForResult(intent, 3);
            UiUtility.startActivityTransitionFromBottom((Activity) activityRef.get());
        } else {
            String msg = getString(R.string.sdcard_not_mounted_str);
            Utility.showHeaderToast((Context) activityRef.get(), msg, Toast.LENGTH_LONG);
        }

    }

    /**
     * Chains request codes: gallery (3) and camera (205) both start the cropper with code 9, and
     * the crop result posts a what 2, arg1 -185 message that handleUI turns into an upload.
     */
    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results go straight to the base class.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // image picked from the gallery
                case 3:
                    if (data != null) {
                        ArrayList<CustomGalleryItem> updatedList = (ArrayList<CustomGalleryItem>) data.getSerializableExtra("updated_list");

                        // When several items come back, the loop keeps the last item's path and
                        // name.
                        for (CustomGalleryItem customGalleryItem : updatedList) {

                            imagePath = customGalleryItem.sdcardPath;
                            imageName = customGalleryItem.fileName;
                        }

                        if (imagePath != null) {
                            Intent i = getCropImageIntent();
                            i.putExtra("imagePath", imagePath);
                            // The cropper receives the same code 9 as an extra as well as the
                            // request code.
                            i.putExtra("reqCode", 9);
                            startActivityForResult(i, 9);
                            isActivityPerformed = true;
                        } else {
                            String msg = getString(R.string.file_not_accessible);
                            Utility.showHeaderToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                        }
                    } else {
                        String msg = getString(R.string.file_not_accessible);
                        Utility.showHeaderToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                    }
                    break;
                // image cropped
                case 9:
                    if (data != null) {
                        imagePath = data.getStringExtra("imagePath");
                        String byteSize = data.getStringExtra("imageSize");
                        imageName = data.getStringExtra("imageName");
                        if (imagePath != null) {
                            // Both args are -185, but handleUI only checks arg1; the path travels
                            // in obj.
                            Message msg = mHandler.obtainMessage(2, -185, -185, imagePath);
                            mHandler.sendMessage(msg);
                        } else {
                            String msg = getString(R.string.file_not_accessible);
                            Utility.showHeaderToast((Context) activityRef.get(), msg, Toast.LENGTH_SHORT);
                        }
                    } else {
                        // An OK crop result without data reuses the imagePath chosen earlier, so
                        // that image goes on to the upload step as it is.
                        if (imagePath != null) {
                            Message msg = mHandler.obtainMessage(2, -185, -185, imagePath);
                            mHandler.sendMessage(msg);
                        }
                    }
                    break;

                // image taken with the camera
                case 205:
                    if (tempImageFile != null) {
                        try {
                            // Called before the captured file is read; a failure here is only
                            // logged and the flow continues.
                            FileUtility.deleteLastCapturedImage((Activity) activityRef.get());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        imagePath = tempImageFile.getPath();
                        // Takes the text after the last slash, e.g. ".../temp/IMG_42.jpg" gives
                        // "IMG_42.jpg".
                        imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                        long fileSize = tempImageFile.length();
                        if (imagePath != null) {
                            Intent i = getCropImageIntent();
                            i.putExtra("imagePath", imagePath);
                            i.putExtra("reqCode", 9);
                            startActivityForResult(i, 9);
                            isActivityPerformed = true;
                        } else {
                            String msg = getString(R.string.file_not_accessible);
                            Utility.showHeaderToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                default:
                    // Request codes other than 3, 9 and 205 are left to the base class.
                    super.onMAMActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onMAMActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitActivity();
            handled = true;
            break;
        }
        return handled || super.onKeyDown(keyCode, event);
    }

    /* -----------------Handling Photo Upload------------------------------*/
    void handleUploadProfile() {

        // When Utility.canShowImage returns false, an alert is shown instead of the photo dialog.
        if (!Utility.canShowImage((Context) activityRef.get())) {
            String message = getString(R.string.str_not_logged_into_box);
            String desc = getString(R.string.str_not_configured);
            UiUtility.showAlertDialog((Activity) activityRef.get(), message, desc);
            return;
        }
        // onClick handles the take_photo_layout, choose_file_layout and option_cancel rows
        // together with photoDialog.
        photoDialog = UiUtility.showTakePhotoLibraryDialog((Activity) activityRef.get(), false, "");
    }

    @Override
    public IHttpTransactionListener getIHttpTransactionListener() {

        // The shared Cache.responseHandler is also what submitName passes with the rename request.
        return Cache.responseHandler;
    }

    /* -----------------Handling Name Change------------------------------*/
    public final void submitName() {
        // An empty name on a group restores the old name with a toast, and the cursor goes to the
        // end either way. A different name (compared ignoring case, so "Team" and "team" send
        // nothing) is tag-encoded and sent, and the activity exits at once without waiting for the
        // response.
        newName = ComposeModifierHelpers.getTrimmedText(editNameText);
        if (newName.length() == 0) {

            if (conversation != null && conversation.isGroup) {
                Utility.showHeaderToast((Context) activityRef.get(), getString(R.string.str_enter_conv_name), Toast.LENGTH_SHORT);
                editNameText.setText(conversation.name);
            }
            editNameText.setSelection(editNameText.getText().toString().trim().length());
        } else {

            if (conversation != null && conversation.isGroup && !newName.equalsIgnoreCase(conversation.name)) {
                newName = Utility.encodeTags(newName);
                RequestUtility.sendOCRenameConversationRequest((ICacheModifiedListener) activityRef.get(), (Context) activityRef.get(),
                        conversation, newName, getIHttpTransactionListener());
            }
            exitActivity();
        }

    }

    @Override
    public MResponse cacheModified(MTransaction request) {
        HashMap<String, Object> response = request.mResponse.response;
        // The base class processes the response first; this method only acts when data.isHandled
        // is false.
        final MResponse data = super.cacheModified(request);
        int requestType = request.requestType;
        if (progressDialog_new != null) {
            progressDialog_new.cancel();
        }
        if (!data.isHandled) {
            // Errors post the error text with what -1, arg1 -162; rename failures (request type
            // 262) also post the old name so handleUI can put it back.
            if (data.isError) {
                String errorMessage = data.errorString;
                Message msg = mHandler.obtainMessage(-1, -162, 0, errorMessage);
                mHandler.sendMessage(msg);

                // rename failed: restore the previous name
                if (requestType == 262) {
                    // arg2 4 tells handleUI to restore this text into the field.
                    msg = mHandler.obtainMessage(1, requestType, 4, conversation.name);
                    mHandler.sendMessage(msg);
                }


            } else {
                if (requestType == 262) {
                    // The "data" map carries the "success" entry whose message handleUI shows;
                    // arg2 3 selects that branch.
                    HashMap<String,Object> hashMap = ((HashMap<String, Object>) response.get("data"));
                    Message msg = mHandler.obtainMessage(1, requestType, 3, hashMap);
                    mHandler.sendMessage(msg);
                }
            }
        }
        return data;
    }

    @Override
    public void handleUI(Message msg) {

        SQLiteDatabase db = null;
        switch (msg.what) {
            case 1:

                if (msg.arg1 == 262) {
                    HashMap<String, Object> data;

                    switch (msg.arg2) {
                        case 4:
                            String text = (String) msg.obj;
                            editNameText.setText(text);
                            break;

                        case 3:

                            data = (HashMap<String, Object>) msg.obj;
                            // Nothing happens unless the response map has a "success" entry.
                            if (data != null && data.get("success") != null) {
                                String message = (String) ((HashMap<String, Object>) data.get("success")).get("message");
                                Utility.showHeaderToast((Context) activityRef.get(), message, Toast.LENGTH_SHORT);
                                // newName here is the tag-encoded form set by submitName.
                                editNameText.setText(newName);

                                String profileImageUrl = conversation.profileImageUrl;
                                profileImageView.setImageURI(profileImageUrl != null ? Uri.parse(profileImageUrl) : Uri.EMPTY);
                                // Both tables are written from the conversation object under
                                // Cache.lock, and the database is closed in finally whether the
                                // updates succeed or throw.
                                synchronized (Cache.lock) {
                                    try {
                                        db = new DBManager(this.getApplicationContext()).getWritableDatabase();
                                        if (newName != null) {
                                            ProjectsTable.updateConverstaionName(db, conversation);
                                            MAConversationTable.updateConverstaionName(db, conversation);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        if (db != null) db.close();
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }


                }else {
                    super.handleUI(msg);
                }

                break;

            case 2:
                if (msg.arg1 == -185) {
                    // cropped image is ready: show it and upload it as the conversation photo
                    String croppedPath = (String) msg.obj;
                    if (croppedPath != null) {
                        if (FileUtility.isFileSupportedToUploadForProfile(croppedPath)) {
                            String imageUri = !croppedPath.startsWith("file://") ? "file://".concat(croppedPath) : croppedPath;
                            profileImageView.setImageURI(Uri.parse(imageUri));
                            try {
                                Objects.toString(conversation);
                                // Only group conversations are uploaded; otherwise the cropped
                                // image is only previewed.
                                if (conversation != null && conversation.isGroup) {
                                    // Keeps the upload URL up to and including its last slash and
                                    // appends fileupload with the user id, the UTF-8-encoded full
                                    // name and the conversation id, e.g. ".../api/upload" becomes
                                    // ".../api/fileupload?...".
                                    String[] uploadParams = {FileUtility.getUploadUrl()
                                            .substring(0, FileUtility.getUploadUrl().lastIndexOf("/") + 1)
                                            + "fileupload?felix_id=" + Engage.felixId + "&user_name="
                                            + URLEncoder.encode(Engage.myFullName, "UTF-8")
                                            + "&get_response=true&upload_type=UTP&conversation_id=" + conversation.id, imagePath, "DEADBEEF",
                                            imageName};
                                    UploadTransaction transaction = new UploadTransaction(32, uploadParams,
                                            (IFileUploadListener) activityRef.get(), null);
                                    // The progress bar shown here is hidden again in
                                    // onUploadFileHandled.
                                    TransactionQManager.getInstance().addUploadProfileToQueue(transaction);
                                    findViewById(R.id.pic_progress_bar).setVisibility(View.VISIBLE);
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utility.showHeaderToast((Context) activityRef.get(), getString(R.string.file_not_supported), Toast.LENGTH_SHORT);
                        }
                    }
                } else if (msg.arg1 == -183) {
                    // upload failed: restore the previous conversation photo
                    if (msg.arg2 == 4) {
                        // Only arg2 4, the failure case, is acted on in this branch: a non-empty
                        // message is shown as a toast.
                        String msgString = (String) msg.obj;
                        if ((msgString != null) && (msgString.length() > 0)) {
                            Utility.showHeaderToast((Context) activityRef.get(), msgString, Toast.LENGTH_SHORT);
                        }
                        // The previous photo comes back only when the conversation has a real,
                        // non-empty URL; otherwise the placeholder is shown.
                        if (conversation != null && conversation.isGroup) {
                            String profileImageUrl = conversation.profileImageUrl;
                            if (!conversation.hasDefaultPhoto && profileImageUrl != null && profileImageUrl.length() > 0) {
                                profileImageView.setImageURI(Uri.parse(profileImageUrl));
                            } else {
                                profileImageView.setImageURI(Uri.EMPTY);
                            }
                        }
                    }
                } else {
                    super.handleUI(msg);
                }
                break;
        }
    }

    @Override
    public void onUploadFileHandled(Object sender, Object response) {
        if (progressDialog_new != null) {
            progressDialog_new.cancel();
        }
        // The progress bar is hidden on every callback, including ones whose response is not
        // "hashtable" and that go no further.
        findViewById(R.id.pic_progress_bar).setVisibility(View.GONE);
        try {
            if (response != null && ((String) response).equalsIgnoreCase("hashtable")) {
                Hashtable<String, String> hashtable = (Hashtable<String, String>) sender;
                if (hashtable != null) {
                    String extra_info = hashtable.get("extra_info");
                    if (extra_info != null && extra_info.trim().length() > 0) {
                        JSONObject obj = new JSONObject(extra_info);
                        // JSONObject.getString throws when the key is missing, which lands in the
                        // catch below as an upload failure.
                        if (obj.getString(getString(R.string.profile_image_url)) != null && !obj.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))) {
                            if (conversation != null && conversation.isGroup) {
                                String serverImageUrl = obj.getString(getString(R.string.profile_image_url));
                                String hdImageUrl = Utility.convertToHDImage(serverImageUrl);
                                // Both the edited object and the master cache copy get the HD URL
                                // and lose the default-photo flag, since the two may be different
                                // instances.
                                conversation.profileImageUrl = hdImageUrl;
                                conversation.hasDefaultPhoto = false;
                                MConversation conversationTmp = MAConversationCache.getInstance().getConversationFromMaster(conversation.id);
                                if (conversationTmp != null) {
                                    conversationTmp.profileImageUrl = hdImageUrl;
                                    conversationTmp.hasDefaultPhoto = false;
                                }
                                Message message = mHandler.obtainMessage(2, -183, 3);
                                mHandler.sendMessage(message);
                            }
                            String successMsg = getString(R.string.conv_img_upload_success);
                            Message msg = mHandler.obtainMessage(-1, -162, 1, successMsg);
                            mHandler.sendMessage(msg);
                            // Only images under the temp folder path are deleted after upload;
                            // images elsewhere are left in place.
                            if (imagePath.contains(getString(R.string.sdcard_temp_folder_path))) {
                                FileUtility.deleteFile((Context) activityRef.get(), imagePath);
                            }
                        } else {
                            String errorMsg = getString(R.string.img_upload_failed);

                            if (conversation != null && conversation.isGroup) {
                                errorMsg = getString(R.string.img_upload_failed);
                            }

                            Message msg = mHandler.obtainMessage(2, -183, 4, errorMsg);
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        String errorMsg = getString(R.string.img_upload_failed);
                        Message msg = mHandler.obtainMessage(2, -183, 4, errorMsg);
                        mHandler.sendMessage(msg);
                    }
                } else {
                    String errorMsg = getString(R.string.img_upload_failed);
                    Message msg = mHandler.obtainMessage(2, -183, 4, errorMsg);
                    mHandler.sendMessage(msg);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            Message msg = mHandler.obtainMessage(2, -183, 4, getString(R.string.img_upload_failed));
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean hasGranted = false;
        if (requestCode == 1000) {
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    hasGranted = false;
                    break;
                } else {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtil.showPermissionDialogSetting((BaseActivity) activityRef.get(), permissions[i], false);
                        hasGranted = false;
                        break;
                    }
                    hasGranted = true;
                }
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (hasGranted) {

            // Resumes whichever flow cameraRequested recorded before the permission prompt.
            if (cameraRequested) {
                launchCamera();
            } else {
                openGallery();
            }
        }
    }


    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        // Completes the view setup that onMAMCreate skipped while the push service was not
        // running.
        initViews();
    }

    @Override
    public void gotResponse(Hashtable<String, String> response, String type) {
        if (progressDialog_new != null) {
            progressDialog_new.cancel();
        }
        try {
            String extra_info = response.get("extra_info");
            if (extra_info != null && extra_info.trim().length() > 0) {
                JSONObject obj = new JSONObject(extra_info);
                if (obj.getString(getString(R.string.profile_image_url)) != null && !obj.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))) {
                    String serverImageUrl = obj.getString(getString(R.string.profile_image_url));
                    String hdImageUrl = Utility.convertToHDImage(serverImageUrl);
                    Engage.myUser.imageUrl = hdImageUrl;
                    if (Engage.myUser != null) {
                        // The drawable is built from the local imagePath, not from the server URL.
                        Engage.myUser.profileImage = new BitmapDrawable(Utility.getDrawableFromPath(imagePath));
                    }
                    String successMsg = getString(R.string.upload_success);
                    Message msg = mHandler.obtainMessage(-1, -162, 1, successMsg);
                    mHandler.sendMessage(msg);
                } else {
                    String errorMsg = getString(R.string.upload_failed);
                    Message msg = mHandler.obtainMessage(-1, -162, 1, errorMsg);
                    mHandler.sendMessage(msg);
                }
            } else {
                String errorMsg = getString(R.string.upload_failed);
                Message msg = mHandler.obtainMessage(-1, -162, 1, errorMsg);
                mHandler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.getMessage();
            Message msg = mHandler.obtainMessage(-1, -162, 1, getString(R.string.upload_failed));
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void handleLeaveConversation(EngageMMessage msg) {
        super.handleLeaveConversation(msg);
        // When the left conversation is the one being edited (ids compared ignoring case), the
        // activity finishes with result code 1015.
        if (convId != null && msg.conv.id.equalsIgnoreCase(convId)) {
            isActivityPerformed = true;
            setResult(1015);
            finish();
        }
    }

    @Override
    public void OnUploadFailure(String error) {
    }


    @Override
    public void onMAMPause() {
        super.onMAMPause();
        if (PushService.getPushService() != null) {
            // Detaches the IM listener while paused; onMAMResume attaches this activity again.
            PushService.getPushService().setGotIMListener(null);
        }
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        if (PushService.isRunning && PushService.getPushService() != null) {
            PushService.getPushService().setGotIMListener((IGotIMPushCallback) activityRef.get());
        }
    }

    @Override
    public void gotIM(EngageMMessage msg) {
        // Clears pending push notifications for this conversation on every IM; only subtype 5
        // reaches the base class.
        Cache.removeConvFromPushNotif(convId);
        if (msg.subType == 5) {
            super.gotIM(msg);
        }
    }

    @Override
    public void OnUploadStarted(Object sender, Object response) {
    }

    @Override
    public void OnUploadSuccess(Object response) {

    }

    @Override
    public void OnUploadCancel() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home exits, but the item is still passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            exitActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Dialog rows carry their option's string resource id as the view tag; a row without a tag
        // gets -1, which matches neither option, so nothing is launched.
        isActivityPerformed = true;
        if ((v.getId() == R.id.activity_title_logo)
                || (v.getId() == R.id.app_header_logo)) {
            exitActivity();
        }else if (v.getId() == R.id.ok_btn) {
            submitName();

        } else if (v.getId() == R.id.rounded_image) {
            handleUploadProfile();

        } else if (v.getId() == R.id.take_photo_layout) {
            int which = -1;
            if (v.getTag() != null) {
                which = (Integer) v.getTag();
            }
            isActivityPerformed = true;

            // cameraRequested is set on both paths so the permission callback knows to resume the
            // camera.
            if (which == R.string.take_photo_txt) {
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                if (PermissionUtil.checkCameraPermission((BaseActivity) activityRef.get())) {
                    cameraRequested = true;
                    launchCamera();
                } else {
                    cameraRequested = true;
                    PermissionUtil.askCameraStatePermission((BaseActivity) activityRef.get());
                }

            }
        } else if (v.getId() == R.id.choose_file_layout) {
            int which = -1;
            if (v.getTag() != null) {
                which = (Integer) v.getTag();
            }
            isActivityPerformed = true;
            // Unlike the camera row, this row dismisses the dialog before checking the tag.
            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
            if (which == R.string.choose_photo_txt) {
                if (PermissionUtil.checkStoragePermission((Context) activityRef.get())) {
                    cameraRequested = false;
                    openGallery();
                } else {
                    cameraRequested = false;
                    PermissionUtil.askStorageStatePermission((BaseActivity) activityRef.get());
                }

            }
        } else if (v.getId() == R.id.option_cancel) {
            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();

            }
        }

    }
}
