/*
 * Screens ask this class whether run-time permissions are held and request the ones that are
 * missing. Both go through shared private helpers, so each check and its matching request name the
 * same permission set for the running Android version. Requests go out through ActivityCompat with
 * one request code, so the outcome arrives in the activity's permission result callback, not here.
 * After the user has refused for good, showPermissionDialogSetting puts a PermissionAlertDialog on
 * a BaseActivity to explain the need and lead the user on.
 */
package com.ms.engage.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.PermissionAlertDialog;

/**
 * Run-time permissions: checks, requests (request code 1000, which the screens' permission
 * results handle) and the dialog that sends the user to the app's settings after a refusal.
 */
public final class PermissionUtil {

    /** Request code of every permission request the screens make. */
    public static final int PERMISSION_REQUEST_CODE = 1000;

    private PermissionUtil() {
    }

    /** Android 12 and earlier (before the media permissions of Android 13). */
    public static boolean isSDKVersionLessThanAPI33() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    private static boolean granted(Context context, String... permissions) {
        // A null context answers false, as if a permission were missing.
        if (context == null) {
            return false;
        }
        // Every permission in the list must be held, and the first one not granted ends the check
        // with false. An empty list passes.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void ask(Activity activity, String... permissions) {
        // Without an activity nothing is asked, and no result callback follows.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    private static String[] storagePermissions() {
        // Android 13 and later read photos and videos through two media permissions. From Android
        // 10 to 12, reading external storage is enough. Before Android 10, writing is asked for as
        // well.
        if (!isSDKVersionLessThanAPI33()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] readAudioPermissions() {
        return isSDKVersionLessThanAPI33() ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_MEDIA_AUDIO};
    }

    public static boolean checkStoragePermission(Context context) {
        return granted(context, storagePermissions());
    }

    public static void askStorageStatePermission(Activity activity) {
        ask(activity, storagePermissions());
    }

    public static boolean checkCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static void askCameraStatePermission(Activity activity) {
        ask(activity, Manifest.permission.CAMERA);
    }

    public static boolean checkAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static void askAudioPermission(Activity activity) {
        ask(activity, Manifest.permission.RECORD_AUDIO);
    }

    /** A video message needs the camera and the microphone. */
    public static boolean checkVideoPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public static void askVideoPermission(Activity activity) {
        ask(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Reading the device's audio files. */
    public static boolean checkReadAudioPermission(Context context) {
        return granted(context, readAudioPermissions());
    }

    public static void askReadAudioPermission(Activity activity) {
        ask(activity, readAudioPermissions());
    }

    /**
     * After a permanent refusal: explains what the permission is for and offers the app's
     * settings (PermissionAlertDialog, its icons by the permission). With finishOnCancel the
     * screen closes when the user declines ("Not now").
     */
    public static void showPermissionDialogSetting(Activity activity, String permission, boolean finishOnCancel) {
        // Only a live BaseActivity can host the dialog, because the dialog needs its support
        // fragment manager. Other activities, and ones already finishing, get no dialog at all.
        if (!(activity instanceof BaseActivity) || activity.isFinishing()) {
            return;
        }
        String appName = Utility.getApplicationName(activity);
        PermissionAlertDialog dialog = new PermissionAlertDialog();
        dialog.setMessageTxt(String.format(activity.getString(R.string.str_permission_needed_format), appName,
                permissionName(activity, permission)));
        // The permission type picks the dialog's icons: camera gives 1, microphone 3 and phone 4.
        // Any other permission, storage included, gives 2.
        dialog.setPermissionType(Manifest.permission.CAMERA.equals(permission) ? 1
                : Manifest.permission.RECORD_AUDIO.equals(permission) ? 3
                : Manifest.permission.CALL_PHONE.equals(permission) ? 4 : 2);
        dialog.cancelBtnListener(new PermissionAlertClickListener(dialog, finishOnCancel, (BaseActivity) activity));
        dialog.show(((BaseActivity) activity).getSupportFragmentManager(), "permission_alert");
    }

    private static String permissionName(Context context, String permission) {
        // A null permission puts an empty name into the message. An unrecognised permission falls
        // through to the storage wording.
        if (permission == null) {
            return "";
        }
        if (permission.equals(Manifest.permission.CAMERA)) {
            return context.getString(R.string.str_permission_camera);
        }
        if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            return context.getString(R.string.str_permission_microphone);
        }
        if (permission.equals(Manifest.permission.CALL_PHONE)) {
            return context.getString(R.string.lbl_phone);
        }
        return context.getString(R.string.str_permission_storage);
    }
}
