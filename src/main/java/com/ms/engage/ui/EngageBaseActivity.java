package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;

/**
 * Base of the app's content screens (feeds, people, teams, documents ...): a BaseActivity that
 * also answers the confirmation dialogs it shows, and shows the own-profile menu (status,
 * profile, photo).
 */
public class EngageBaseActivity extends BaseActivity {

    /** The request the confirmation dialog on screen was shown for. */
    public static int requestCode;

    /** The profile menu popup, and the guard against double taps on its entries. */
    public PopupWindow moreOptionsPopup;
    public long lastClickTime;
    public final int minClickInterval = 700;
    /** When the last accepted "change profile photo" tap ran (elapsed realtime). */
    public long lastPhotoClickTime;

    /** The dialog's positive button: the request is handed to handleUI as message 2. */
    public void handleDialogAction() {
        Message message = mHandler.obtainMessage(2, requestCode, requestCode);
        mHandler.sendMessage(message);
    }

    /** A chat message arrived: the header's chat badge and notification dot and the bottom menu are drawn again too. */
    @Override
    public void gotIM(EngageMMessage message) {
        super.gotIM(message);
        mHandler.post(new HeaderBadgeUpdater(this));
    }

    /** The options that depend on stored values (status, profile) are built again. */
    public void notifyMenuAdapter() {
        invalidateOptionsMenu();
    }

    /** The bottom menu's badges changed: the bottom bar is drawn again. */
    public void notifyBottomMenuAdapter() {
        refreshBottomBarUi();
    }

    /** Own-profile menu: set or edit the status, clear it, show the profile, change the photo. */
    public void showProfileMenu() {
        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(this);
        boolean hasStatus = Engage.customStatusModel != null || !pref.getString("my_custom_status", "").isEmpty();
        int[] options = hasStatus
                ? new int[] {R.string.str_edit_status_txt, R.string.clear_status, R.string.str_show_profile, R.string.str_change_profile_photo}
                : new int[] {R.string.str_status_txt, R.string.str_show_profile, R.string.str_change_profile_photo};
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(options, this, new MoreOptionsItemClickListener(this), null);
        View anchor = getWindow().getDecorView();
        int offset = (int) getResources().getDimension(R.dimen.headerbar_height);
        moreOptionsPopup.showAtLocation(anchor, Gravity.TOP | Gravity.END, 0, offset);
    }

    /** Opens the photo screen for the own profile picture. */
    public void changeProfilePhoto() {
        Intent intent = new Intent(this, MAChangePhotoScreen.class);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** The notifications bell of a screen's own header: opens the notifications list. */
    public void onNotificationIconClick() {
        isActivityPerformed = true;
        startActivity(new Intent(this, NotificationListView.class));
    }
}
