/*
 * Shows the signed-in user's own profile on top of the colleague-profile screen, adding inline
 * name editing and profile-photo replacement. A name edit swaps the name label for an edit field,
 * then sends an edit-profile request whose result returns through cacheModified. A photo comes
 * from the camera (request 205) or the in-app gallery (request 3), passes through the crop screen
 * (request 9), and is queued for upload by a handler message with arg1 -169. The outcome arrives
 * in onUploadFileHandled, which posts -183 on failure or updates the shared user, preferences and
 * menu on success. View work is routed through mHandler into handleUI, and Cache.listener points
 * at this screen from setListeners until onStop or onMAMDestroy.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ms.assistantcore.ui.compose.EditTextUtils;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.communication.BackgroundTaskThread;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.ui.avatar.AvatarBottomSheet;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers for colleague-data and file-upload callbacks; of the upload callbacks, only
 * onUploadFileHandled has a body.
 */
public class SelfProfileView extends ColleagueProfileView implements IGotColleaguesListener, IFileUploadListener {
    /**
     * Weak handle to this activity, passed to utilities, requests and listeners. It is assigned
     * before super.onMAMCreate, so overridden methods such as setUser and setListeners can
     * dereference it if the superclass calls them during creation.
     */
    public WeakReference<SelfProfileView> activityRef;
    /**
     * True while the edit field replaces the name label; onClick uses it to decide whether the
     * edit button starts editing or saves, and setUserName reads it when the name is redrawn.
     */
    public boolean isEditingName = false;
    public static final int NONE_STATE = 0;
    /**
     * Path and name of the image moving through gallery or camera, then crop, then upload. Each
     * activity-result step overwrites them, and onUploadFileHandled reads the path again to delete
     * a temp copy.
     */
    public String selectedImagePath;
    public String selectedImageName;
    /**
     * Camera output file created in openCamera and read back when request 205 returns.
     */
    public File tempImageFile;
    /**
     * Elapsed-realtime of the last accepted delete tap. With minClickIntervalMs at 700, taps at
     * 1000 ms and 1500 ms are 500 ms apart, so the second tap is ignored.
     */
    public Long lastDeleteClickTime = 0L;
    public final int minClickIntervalMs = 700;
    /**
     * Records which source asked for a permission, so onRequestPermissionsResult reopens the
     * camera or the gallery once access is granted.
     */
    public boolean isCameraCapture = false;
    public String editedName;

    @Override
    public void onMAMCreate(final Bundle savedInstanceState) {
        activityRef = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        // Normal setup only runs on a fresh launch that resolved a user. A restore from saved
        // state, or a missing user, closes the screen.
        if (colleague != null && savedInstanceState == null) {
            Utility.setActiveScreenPosition(activityRef.get(), 1);
            return;
        }
        finish();
        Utility.setActiveScreenPosition(activityRef.get(), 1);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // The edit button and photo controls are wired only when the shown profile's id matches
        // the stored felix id, ignoring case. allowNameChange and canUploadPhoto decide whether
        // each control is shown or hidden with its listener removed.
        if (colleague != null && Utility.getFelixID(activityRef.get()).equalsIgnoreCase(colleague.id)) {
            if (allowNameChange) {
                findViewById(R.id.profile_edit_btn).setOnClickListener(activityRef.get());
            } else {
                findViewById(R.id.profile_edit_btn).setVisibility(View.GONE);
                findViewById(R.id.profile_edit_btn).setOnClickListener(null);
            }
            findViewById(R.id.edit_name_layout).setVisibility(View.VISIBLE);

            if (canUploadPhoto) {
                findViewById(R.id.profile_image1).setVisibility(View.VISIBLE);
                findViewById(R.id.profile_image1).setOnClickListener(activityRef.get());
            } else {
                findViewById(R.id.profile_image1).setVisibility(View.GONE);
                findViewById(R.id.profile_image1).setOnClickListener(null);
            }
        }
        // Lets the cache deliver updates to this screen; onStop and onMAMDestroy set it back to
        // null.
        Cache.listener = activityRef.get();

    }

    @Override
    public boolean setData() {
        // super.setData builds the views first, so editName exists before its focus and
        // editor-action handlers are attached.
        super.setData();
        editName.setOnFocusChangeListener(new KeyboardFocusListener(this, 1));
        editName.setOnEditorActionListener(new EditorActionHandler(this, 7));
        return true;
    }

    @Override
    public void setUserName() {
        // When redrawn in edit mode, the field is refilled from the cached name with the cursor at
        // the end; for "Ann Lee" the selection is 7.
        if (isEditingName) {
            editName.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            editName.setText(colleague.name);
            editName.setSelection(colleague.name.length());
            editName.setFocusable(true);
            editName.requestFocus();
        } else {
            editName.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText(colleague.name);
        }
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // The flag is consumed once, reset before the request, so later resumes do not repeat the
        // avatar request. The photo spinner is shown while the request runs.
        if (Cache.isAvatarUpdated) {
            Cache.isAvatarUpdated = false;
            ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
            if (infoFragment != null) {
                infoFragment.showPicProgressBar(true);
            }
            RequestUtility.applyAvatarRequest(activityRef.get(), ConfigurationCache.avatarUrl);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Cache.listener = null;
    }

    @Override
    public EngageUser setUser() {
        // The profile is always the signed-in user, and felixId comes from the stored id.
        colleague = Engage.myUser;
        felixId = Utility.getFelixID(activityRef.get());

        // Seeds the profile's feed list with a clone of the user's wall feeds, so it is a
        // different list instance from the wall feeds.
        FeedsCache.colleaguesFeedsList = (ArrayList) (Engage.myWallFeeds.clone());

        return colleague;
    }

    public final void saveEditedName() {
        editedName = EditTextUtils.getTextString(editName);

        // Rejects an empty name or one with no space. "Ann" is refused with a toast and edit mode
        // stays on for a retry, while "Ann Lee" passes.
        if (editedName.length() == 0 || !editedName.contains(" ")) {
            MAToast.makeText(activityRef.get(), R.string.str_enter_fname_lname, Toast.LENGTH_LONG);
        } else {

            // Hide Keyboard
            Utility.hideKeyboard(activityRef.get());

            // Leaves edit mode and restores the edit icon before deciding whether anything must be
            // sent.
            isEditingName = false;
            ((ImageView) findViewById(R.id.profile_edit_btn)).setImageDrawable(getResources().getDrawable(R.drawable.editinfo));

            // A request is sent only when the new name differs ignoring case. "ann lee" against
            // "Ann Lee" counts as unchanged, so the label keeps the old text.
            if (!editedName.equalsIgnoreCase(colleague.name)) {
                name.setVisibility(View.VISIBLE);
                name.setText(editedName);
                editName.setVisibility(View.GONE);
                // The label shows the new name right away. cacheModified resets it to
                // Engage.myUser.name for request type 35, which reverts it on error.
                RequestUtility.sendEditProfileRequest(new String[]{editedName, "yes"}, null, (ICacheModifiedListener) activityRef.get());

            } else {
                name.setVisibility(View.VISIBLE);
                editName.setVisibility(View.GONE);
            }

            // Tint the edit button for app types other than 6
            if (EngageApp.getAppType() != 6) {
                ((ImageView) findViewById(R.id.profile_edit_btn)).getDrawable().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_company_news), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // The edit button toggles: the first tap opens the field and turns the icon into a done
        // mark, and the second tap goes through saveEditedName.
        if (id == R.id.profile_edit_btn) {
            if (isEditingName) {

                saveEditedName();

            } else {

                isEditingName = true;
                // The field starts from the label's current text, not the cached name, with the
                // cursor placed after the last character.
                editName.setText(name.getText());
                editName.setSelection(name.getText().length());

                name.setVisibility(View.GONE);
                editName.setVisibility(View.VISIBLE);
                editName.setFocusable(true);
                editName.requestFocus();

                ImageView editIV = findViewById(R.id.profile_edit_btn);
                editIV.setImageDrawable(getResources().getDrawable(R.drawable.done));

                // Tint the edit button for app types other than 6
                if (EngageApp.getAppType() != 6) {
                    editIV.getDrawable().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.theme_color), PorterDuff.Mode.SRC_ATOP));
                }
            }

        } else if (id == R.id.rprofile_img || id == R.id.profile_img || id == R.id.profile_image1) {
            // Any of the three image views opens the photo-source dialog. It first checks
            // Utility.canShowImage and shows an alert instead when that is false.
            if (!Utility.canShowImage(activityRef.get())) // if not a managed box
            {
                UiUtility.showAlertDialog(activityRef.get(), activityRef.get().getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
            } else if (canUploadPhoto) {// show the photo source options
                subMenuDialog = UiUtility.showTakePhotoLibraryDialog(activityRef.get(), Boolean.TRUE, getString(R.string.str_change_profile_photo));
                subMenuDialog.setTitle(R.string.str_change_profile_photo);
            }
        } else if (id == R.id.take_photo_layout) {
            // The dialog rows carry string resource ids as tags. A missing tag becomes -1 and
            // matches nothing, so the tap only closes the menu.
            int tag = v.getTag() != null ? (int) v.getTag() : -1;
            dismissSubMenu();
            if (tag == R.string.take_photo_txt) {
                isCameraCapture = true;
                // If the camera permission is missing it is requested, and the answer comes back
                // to onRequestPermissionsResult, which relies on isCameraCapture set just above.
                if (PermissionUtil.checkCameraPermission(activityRef.get()))
                    openCamera();
                else PermissionUtil.askCameraStatePermission(activityRef.get());
            }
        } else if (id == R.id.choose_file_layout) {
            int tag = v.getTag() != null ? (int) v.getTag() : -1;
            dismissSubMenu();
            if (tag == R.string.choose_photo_txt) {
                isCameraCapture = false;
                if (PermissionUtil.checkStoragePermission(activityRef.get())) {
                    openGallery();
                } else {
                    PermissionUtil.askStorageStatePermission(activityRef.get());
                }
            }
        } else if (id == R.id.option_cancel) {
            dismissSubMenu();
        } else if (id == R.id.deleteProfileLayout) {
            // The menu is closed before the debounce check, so even an ignored repeat tap still
            // dismisses it.
            if (subMenuDialog != null && subMenuDialog.isShowing()) {
                subMenuDialog.dismiss();
            }
            if (SystemClock.elapsedRealtime() - lastDeleteClickTime < minClickIntervalMs) {
                return;
            }
            lastDeleteClickTime = SystemClock.elapsedRealtime();
            // Opens the delete confirmation with two ProfileActionCallback instances that differ
            // only in their index argument.
            KUtility.INSTANCE.showProfileImageDeleteDialog(this, new ProfileActionCallback(this, 0), new ProfileActionCallback(this, 1));
        } else if (id == R.id.avatar_layout) {
            dismissSubMenu();

            // With an avatar already set, the avatar web page on the user's domain opens through
            // the in-app link handler. Otherwise the avatar bottom sheet is shown, unless one with
            // the same tag is already visible, which prevents stacked sheets.
            if (ConfigurationCache.isAvatarSet) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + Engage.domain + "." + Engage.url + "/mango-avatar-v2/"));
                LinkifyWithMangoApps actionLink = new LinkifyWithMangoApps(BaseActivity.baseIntsance.get(), intent);
                actionLink.handleLinkifyText();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                AvatarBottomSheet frag = (AvatarBottomSheet) fragmentManager.findFragmentByTag("AvatarBottomSheet");
                if (frag == null || !frag.isVisible()) {
                    frag = new AvatarBottomSheet();
                    AvatarBottomSheet.Companion.setFromBottomMenu(!ConfigurationCache.isAvatarSet);
                    AvatarBottomSheet.Companion.setSelfProfile(true);
                    frag.show(getSupportFragmentManager(), "AvatarBottomSheet");
                }
            }
        } else {
            // Taps on any other view fall through to the colleague-profile handling.
            super.onClick(v);
        }
    }


    public final void dismissSubMenu() {
        if (subMenuDialog != null && subMenuDialog.isShowing()) {
            subMenuDialog.dismiss();
        }
    }

    public final void openCamera() {
        // Environment reports a mounted external store as "mounted"; in any other state only a
        // header toast is shown.
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            try {
                // The temp file is named IMG_<current millis>.jpg inside the temp docs folder, and
                // the capture intent writes its photo there.
                tempImageFile = new File(FileUtility.getTempDocsFolder(activityRef.get()), "IMG_" + System.currentTimeMillis() + ".jpg");
                Intent cameraIntent = Utility.getImageCaptureIntent(activityRef.get(), tempImageFile);
                Utility.openIntentCamerainFrontMode(cameraIntent);

                // this is done not to lost on resuming the view
                markActivityAsPerformed();

                // Request code 205 routes the result to the camera branch of onMAMActivityResult.
                startActivityForResult(cameraIntent, 205);
            } catch (Exception e) {
                MAToast.makeText(activityRef.get(), getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
            }

        } else {
            Utility.showHeaderToast(activityRef.get(), getString(R.string.sdcard_not_mounted_str), 1);
        }
    }

    public final void openGallery() {
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            // Launches the in-app gallery for images only, with an empty preselection; request
            // code 3 brings back its updated_list.
            final Intent intent = new Intent(activityRef.get(), CustomGalleryActivity.class); //custom gallery for single image capture
            intent.putExtra("mediatType", "image");
            intent.putExtra("selected_list", new ArrayList<CustomGalleryItem>());

            markActivityAsPerformed();

            intent.setAction("mangoapps.ACTION_PICK");
            startActivityForResult(intent, 3);
        } else {
            Utility.showHeaderToast(activityRef.get(), getString(R.string.sdcard_not_mounted_str), 1);
        }
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled here; cancelled or failed results, and unknown
        // request codes, go to the superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3: {
                    if (data != null && data.getSerializableExtra("updated_list") != null) {
                        ArrayList<CustomGalleryItem> files = (ArrayList<CustomGalleryItem>) data.getSerializableExtra("updated_list");
                        // When several items come back, the loop keeps the last item's path and
                        // name.
                        for (CustomGalleryItem it : files) {
                            selectedImagePath = it.sdcardPath;
                            selectedImageName = it.fileName;
                        }
                        if (selectedImagePath != null) {
                            // this is done not to lost on resuming the view
                            Intent intent = getCropImageIntent();
                            intent.putExtra("imagePath", selectedImagePath);
                            intent.putExtra("reqCode", 9);
                            startActivityForResult(intent, 9);
                            isActivityPerformed = true;
                        } else {
                            Utility.showHeaderToast(getApplicationContext(), getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Utility.showHeaderToast(getApplicationContext(), getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
                    }
                    break;
                }
                case 205: {
                    if (tempImageFile != null) {

                        try {
                            // A failure to delete the system's copy of the last capture is only
                            // logged, so the crop step still runs.
                            FileUtility.deleteLastCapturedImage(activityRef.get());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selectedImagePath = tempImageFile.getPath();
                        // The name is the text after the last slash, so ".../docs/IMG_12.jpg"
                        // gives "IMG_12.jpg".
                        selectedImageName = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1);
                        long imgFileSize = tempImageFile.length();
                        if (selectedImagePath != null) {
                            // this is done not to lost on resuming the view
                            Intent intent = getCropImageIntent();
                            intent.putExtra("imagePath", selectedImagePath);
                            intent.putExtra("reqCode", 9);
                            startActivityForResult(intent, 9);
                            isActivityPerformed = true;
                        } else {
                            Utility.showHeaderToast(getApplicationContext(), getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                }
                case 9: {
                    if (data != null) {
                        // The crop result replaces the path and name with the cropped file's
                        // values.
                        selectedImagePath = data.getStringExtra("imagePath");
                        String imgSize = data.getStringExtra("imageSize");
                        selectedImageName = data.getStringExtra("imageName");
                        if (selectedImagePath != null) {
                            // what 2 with arg1 -169 makes handleUI build and queue the upload on
                            // the handler.
                            Message message = mHandler.obtainMessage(2, -169, -169, selectedImagePath);
                            mHandler.sendMessage(message);
                        } else {
                            Utility.showHeaderToast(activityRef.get(), getString(R.string.file_not_accessible), Toast.LENGTH_SHORT);
                        }
                    } else {
                        // Without a result intent, the path picked before cropping is uploaded
                        // instead.
                        if (selectedImagePath != null) {
                            Message message = mHandler.obtainMessage(2, -169, -169, selectedImagePath);
                            mHandler.sendMessage(message);
                        }

                    }
                    break;
                }
                case 300: {
                    // Request 300 only triggers a custom-status refresh through arg1 -182.
                    Message message = mHandler.obtainMessage(2, -182, -182);
                    mHandler.sendMessage(message);
                    break;
                }
                default:
                    super.onMAMActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onMAMActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void gotColleaguesData() {
        // Posts -166 so the screen rebuilds from Engage.myUser on the handler rather than on the
        // calling thread.
        Message uiMsg = mHandler.obtainMessage(2, -166, -166);
        mHandler.sendMessage(uiMsg);
    }

    @Override
    public void handleUI(final Message uiMsg) {
        // Only what 1 and what 2 are handled; messages with any other what value do nothing in
        // this override.
        switch (uiMsg.what) {
            case 1: {
                switch (uiMsg.arg1) {
                    case 35: {
                        switch (uiMsg.arg2) {
                            // cacheModified posts (1, 35, 3) after a successful request 35. The
                            // default photo is regenerated only when the user has no uploaded
                            // photo, so initials can follow the new name.
                            case 3: {
                                new BackgroundTaskThread(9).start();

                                if (colleague.hasDefaultPhoto) {
                                    processColleagueProfileImage();
                                }
                                updateTabDetails();
                            }
                            break;
                        }
                    }
                    break;
                    // Other arg1 values under what 1 are passed to the superclass; arg1 35 with an
                    // arg2 other than 3 does nothing.
                    default:
                        super.handleUI(uiMsg);
                }
                break;
            }
            case 2: {
                switch (uiMsg.arg1) {
                    case -169:
                        try {
                            // Keeps the upload URL up to and including its last slash, so
                            // "a/b/upload" becomes "a/b/", then appends the fileupload query.
                            String uploadUrl = FileUtility.getUploadUrl().substring(0, FileUtility.getUploadUrl().lastIndexOf("/") + 1);
                            // The full name is URL-encoded as UTF-8, so "Ann Lee" is sent as
                            // "Ann+Lee".
                            String httpQParams = "fileupload?felix_id=" + Utility.getFelixID(activityRef.get()) + "&user_name=" + URLEncoder.encode(Engage.myFullName, "UTF-8") + "&get_response=true&upload_type=UUP";
                            String imageUrl = uploadUrl + httpQParams;
                            String[] upParams = new String[4];

                            // The parameter order is URL, local path, a fixed string, then file
                            // name, and it must stay in this order for the transaction.
                            upParams[0] = imageUrl;
                            upParams[1] = selectedImagePath;
                            upParams[2] = "DEADBEEF";
                            upParams[3] = selectedImageName;

                            // This activity is the upload listener, so the outcome arrives in
                            // onUploadFileHandled, which also hides the spinner shown below.
                            UploadTransaction uploadTrans = new UploadTransaction(32, upParams, (IFileUploadListener) activityRef.get(), null);
                            TransactionQManager.getInstance().addUploadProfileToQueue(uploadTrans);
                            ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
                            if (infoFragment != null) {
                                infoFragment.showPicProgressBar(true);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        break;
                    case -183: {
                        // Failure path: it restores the cached image URL if there is one, else the
                        // initials placeholder with an empty URI. The toast appears only for
                        // non-empty text.
                        String msg = (String) uiMsg.obj;
                        if (Engage.myUser != null && Engage.myUser.imageUrl != null) {
                            updateProfilePicture(Engage.myUser.imageUrl, true);
                        } else {
                            if (profileImg != null && profileImg.getHierarchy() != null) {
                                profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(activityRef.get(), colleague));
                                profileImg.setImageURI(Uri.EMPTY);
                            }
                        }
                        if (msg.length() != 0) {
                            Utility.showHeaderToast(activityRef.get(), msg, Toast.LENGTH_SHORT);
                        }
                        break;
                    }
                    case -166: {
                        // Reloads the whole profile from the shared user after colleague data
                        // arrives.
                        this.colleague = Engage.myUser;
                        setData();
                        break;
                    }
                    case -182: {
                        // The custom status is refreshed only when the shown colleague is the
                        // signed-in user.
                        if (colleague != null && colleague.id.equals(Utility.getFelixID(activityRef.get()))) {
                            updateCustomStatus();
                        }
                        break;
                    }
                    case 770: {
                        KUtility.INSTANCE.handleSelfProfileImageUpdate(this);
                        this.colleague = Engage.myUser;
                        ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
                        SimpleDraweeView imageView = infoFragment.rootLayout.findViewById(R.id.profile_img);
                        // Rebuilds the image view from the info fragment's colleague, using a 110
                        // dp initials placeholder and a scale type chosen from the avatar flag,
                        // self or colleague.
                        imageView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(infoFragment.getProfileView(), infoFragment.colleague, UiUtility.dpToPx(infoFragment.getProfileView(), 110f)));
                        KUtility.INSTANCE.updateImageScaleType(infoFragment.isSelfProfile ? ConfigurationCache.isAvatarSet : infoFragment.colleague.isAvatarSet, imageView);
                        if (!infoFragment.colleague.hasDefaultPhoto) {
                            if (infoFragment.colleague.imageUrl != null) {
                                // Spaces in the URL are encoded, so "a b.jpg" loads as
                                // "a%20b.jpg". The controller autoplays animations and keeps the
                                // last image on failure; without a URL, or with a default photo,
                                // the view is cleared.
                                String imageUrl = infoFragment.colleague.imageUrl.replaceAll(" ", "%20");
                                imageView.setImageURI(Uri.parse(imageUrl));
                                DraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setRetainImageOnFailure(true).setImageRequest(ImageRequest.fromUri(imageUrl)).build();
                                imageView.setController(controller);
                            } else imageView.setImageURI(Uri.EMPTY);
                        } else {
                            imageView.setImageURI(Uri.EMPTY);
                        }
                        MAToast.makeText(activityRef.get(), (String) uiMsg.obj, Toast.LENGTH_SHORT);
                    }
                    break;
                    default:
                        super.handleUI(uiMsg);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Points the info fragment at the new image URL. With isAvatarSet true it clears
     * ConfigurationCache.isAvatarSet, so a later avatar tap opens the bottom sheet instead of the
     * web page.
     */
    public void updateProfilePicture(String url, boolean isAvatarSet) {
        ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
        if (infoFragment != null) {
            infoFragment.updateImageURL(url);
        }

        if (isAvatarSet) {
            ConfigurationCache.isAvatarSet = false;
        }
    }

    @Override
    public Intent getCropImageIntent() {
        // Both photo paths crop through this intent, which requests 3 and 205 launch with request
        // code 9.
        return new Intent(activityRef.get(), ImageCropActivity.class);
    }

    @Override
    public MResponse cacheModified(MTransaction mTransaction) {
        HashMap<String, Object> responseHashMap = mTransaction.mResponse.response;
        // The superclass handles the transaction first; this override acts only when the response
        // is not marked handled.
        MResponse response = super.cacheModified(mTransaction);
        int requestType = mTransaction.requestType;
        if (!response.isHandled) {
            if (response.isError) {
                final String errorMsg = response.errorString;
                if (errorMsg != null && !errorMsg.trim().isEmpty()) {
                    // Non-blank error text is posted with what -1, which handleUI here ignores and
                    // leaves to the handler's other processing.
                    Message msg = mHandler.obtainMessage(-1, 0, 0, errorMsg);
                    mHandler.sendMessage(msg);
                }
                switch (requestType) {
                    case 35:
                        // On a failed request 35 the label reverts to the cached name, undoing the
                        // text set in saveEditedName.
                        name.setText(Engage.myUser.name);
                        break;
                }
            } else {
                if (requestType == 35) {
                    name.setText(Engage.myUser.name);
                    // On success it posts (1, 35, 3) so handleUI runs the follow-up refresh on the
                    // handler.
                    Message message = mHandler.obtainMessage(1, requestType, 3);
                    mHandler.sendMessage(message);
                } else if (requestType == 794) {
                    // For request 794 a missing or empty server message falls back to a stock
                    // string before the avatar details update and the spinner is hidden.
                    String message = (String) response.response.get("message");
                    if (message == null || message.isEmpty()) {
                        message = activityRef.get().getString(R.string.reminder_str_error);
                    }
                    KUtility.INSTANCE.updateAvatarDetails(activityRef.get(), message);

                    ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
                    if (infoFragment != null) {
                        infoFragment.showPicProgressBar(false);
                    }
                }
            }
        }
        return response;
    }

    @Override
    public void OnUploadStarted(Object transactionId, Object conversionId) {
        //Nothing to Handle
    }

    @Override
    public void onUploadFileHandled(Object dataObj, Object responseType) {
        // The progress dialog and spinner are cleared first, so every outcome below stops the
        // progress display.
        if (progressDialog_new != null) progressDialog_new.cancel();
        ColleagueInfoFragment infoFragment = (ColleagueInfoFragment) getInfoFragment();
        if (infoFragment != null) {
            infoFragment.showPicProgressBar(false);
        }
        try {
            // The only accepted format is a response type equal to "hashtable" ignoring case; null
            // or any other value is reported as a failed upload through -183.
            if (responseType == null || !((String) responseType).equalsIgnoreCase("hashtable")) {

                String msg = getString(R.string.img_upload_failed);
                AnalyticsUtility.logFireBaseEvent("selfprofile_upload_", "SelfProfileView:onUploadFileHandled--4", "response is empty or null", activityRef.get());
                Message message = mHandler.obtainMessage(2, -183, -183, msg);
                mHandler.sendMessage(message);
                return;
            }

            Hashtable<String, Object> responseTable = (Hashtable<String, Object>) dataObj;
            if (responseTable == null) {

                String msg = getString(R.string.img_upload_failed);

                AnalyticsUtility.logFireBaseEvent("selfprofile_upload_", "SelfProfileView:onUploadFileHandled--3", "hash table is empty", activityRef.get());
                Message message = mHandler.obtainMessage(2, -183, -183, msg);
                mHandler.sendMessage(message);
                return;
            }

            // The server reply is a JSON string under extra_info; a null or blank value takes the
            // failure path at the end.
            String responseStr = (String) responseTable.get("extra_info");
            if ((responseStr != null) && (responseStr.trim().length() > 0)) {

                JSONObject jsonObject = new JSONObject(responseStr);
                // A missing key makes getString throw a JSONException, which is caught at the end
                // of this method and reported as a failed upload. A value equal to the error text takes the
                // failure path.
                if ((jsonObject.getString(getString(R.string.profile_image_url)) != null) && !jsonObject.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))) {
                    new BitmapDrawable(getResources(), Utility.getDrawableFromPath(selectedImagePath));
                    String imgUrl = jsonObject.getString(getString(R.string.profile_image_url));
                    String imgUrlHD = imgUrl;
                    if (Engage.myUser != null) {
                        // The shared user gets the HD form of the URL and loses the default-photo
                        // flag, while the preference below stores the URL exactly as returned.
                        Engage.myUser.imageUrl = Utility.convertToHDImage(imgUrlHD);
                        Engage.myUser.hasDefaultPhoto = false;
                        updateProfilePicture(Engage.myUser.imageUrl, true);
                    } else {
                        updateProfilePicture(imgUrlHD, true);
                    }

                    SharedPreferences sharedPreferences = PulsePreferencesUtility.INSTANCE.get(activityRef.get());
                    SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
                    preferenceEditor.putString("my_profile_url", imgUrlHD);
                    // commit writes synchronously, so my_profile_url is saved before the tabs and
                    // menu refresh.
                    preferenceEditor.commit();

                    updateTabDetails();

                    activityRef.get().notifyMenuAdapter();

                    new BackgroundTaskThread(10).start();

                    String msg = getString(R.string.conv_img_upload_success);
                    // Success is announced with what -1 and arg1 1, outside this class's handleUI
                    // cases.
                    Message message = mHandler.obtainMessage(-1, 1, 1, msg);
                    mHandler.sendMessage(message);

                    // Only files under the temp folder path are deleted, so an original picked
                    // from the gallery is kept.
                    if (selectedImagePath.contains(getString(R.string.sdcard_temp_folder_path))) {
                        FileUtility.deleteFile(activityRef.get(), selectedImagePath);
                    }
                } else {
                    String msg = getString(R.string.img_upload_failed);
                    // A server errorMsg replaces the generic text when present; a missing key
                    // throws, is caught, and leaves the generic message.
                    try {
                        if (jsonObject.getString("errorMsg") != null) {
                            msg = jsonObject.getString("errorMsg");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AnalyticsUtility.logFireBaseEvent("selfprofile_upload_", "SelfProfileView:onUploadFileHandled--1", msg, activityRef.get());
                    Message message = mHandler.obtainMessage(2, -183, -183, msg);
                    mHandler.sendMessage(message);
                }
            } else {
                String msg = getString(R.string.img_upload_failed);
                AnalyticsUtility.logFireBaseEvent("selfprofile_upload_", "SelfProfileView:onUploadFileHandled--2", "extra info is empty", activityRef.get());

                Message message = mHandler.obtainMessage(2, -183, -183, msg);
                mHandler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.getMessage();
            // Malformed JSON or a missing image-URL key ends here with the generic failure
            // message.
            Message message = mHandler.obtainMessage(2, -183, -183, getString(R.string.img_upload_failed));
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void OnUploadFailure(String errorMsg) {
        //Nothing to Handle
    }

    @Override
    public void OnUploadCancel() {
        //Nothing to Handle
    }

    @Override
    public void onMAMDestroy() {
        // Writes the screen's user back to the shared static and drops the cache listener before
        // the superclass tears down.
        Engage.myUser = colleague;
        Cache.listener = null;
        super.onMAMDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1000 is evaluated, and results for other codes are not forwarded to
        // the superclass from here.
        boolean isAllPermissionGranted = false;
        switch (requestCode) {
            case 1000:
                // The loop stops at the first permission that needs a rationale or is denied; a
                // denied one opens the settings dialog. The flag is set only when the last index
                // is reached, so granted, granted gives true, and an empty array leaves it false.
                for (int i = 0; i < permissions.length; i++) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        break;
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtil.showPermissionDialogSetting(activityRef.get(), permissions[i], false);
                        break;
                    } else if (i == permissions.length - 1) {
                        isAllPermissionGranted = true;
                    }
                }
                break;
            default:
                break;
        }
        if (isAllPermissionGranted) {
            if (isCameraCapture) {
                openCamera();
            } else {
                // When skipGallery is set, a granted storage permission goes to the superclass
                // instead of opening the gallery.
                if (skipGallery) {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                } else {
                    openGallery();
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        // Utility.handleLowMemory runs first, then the superclass's low-memory handling.
        Utility.handleLowMemory();
        super.onLowMemory();
    }
}
