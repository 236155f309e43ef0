/*
 * Handles taps in the more-options list, where each row's tag holds a string resource id. The id
 * selects opening the custom status screen (new or edit), clearing the status, showing the user's
 * own profile, or changing the profile photo. Intents are built from BaseActivity.baseIntsance,
 * while startActivity is called on the stored activity. The popup is dismissed after every tap
 * except a debounced photo tap.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Engage;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.ui.status.CustomStatusScreen;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;

public final class MoreOptionsItemClickListener implements AdapterView.OnItemClickListener {

    public final EngageBaseActivity activity;

    public MoreOptionsItemClickListener(EngageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Clicks from any other list are ignored entirely, including the popup dismissal.
        if (parent.getId() == AppResources.ViewIds.more_option_list) {
            // The tag must be an Integer set when the row was built; it is unboxed for each
            // comparison.
            Integer tag = (Integer) view.getTag();
            if (tag == R$string.str_status_txt) {

                Intent intent2 = new Intent(BaseActivity.baseIntsance.get(), CustomStatusScreen.class);
                activity.isActivityPerformed = true;
                activity.startActivity(intent2);
                activity.isOverridePendingTransition = true;
                activity.overridePendingTransition(AppResources.anim.slide_in_up, AppResources.anim.stay);

            } else if (tag == R$string.str_edit_status_txt) {

                Intent intent2 = new Intent(BaseActivity.baseIntsance.get(), CustomStatusScreen.class);
                // The edit variant opens the same screen with isEdit true and the current
                // Engage.myCustomStatus.
                intent2.putExtra("isEdit", true);
                intent2.putExtra("status", Engage.myCustomStatus);
                activity.isActivityPerformed = true;
                activity.startActivity(intent2);
                activity.isOverridePendingTransition = true;
                activity.overridePendingTransition(AppResources.anim.slide_in_up, AppResources.anim.stay);

            } else if (tag == R$string.clear_status) {

                // After the clear request, the "my_custom_status" preference is set to an empty
                // string with commit, which writes synchronously, before the menu adapter is
                // notified.
                RequestUtility.clearCustomStatus(BaseActivity.baseIntsance.get());
                PulsePreferencesUtility preferencesUtility = PulsePreferencesUtility.INSTANCE;
                SharedPreferences.Editor editor = preferencesUtility.get(BaseActivity.baseIntsance.get()).edit();
                editor.putString("my_custom_status", "");
                editor.commit();
                activity.notifyMenuAdapter();

            } else if (tag == R$string.str_show_profile) {
                // Show my profile
                Intent intent2 = new Intent(BaseActivity.baseIntsance.get(), SelfProfileView.class);
                // The user's own profile opens with felixId and tab 1, and isActivityPerformed is
                // set on BaseActivity.baseIntsance.
                intent2.putExtra("felixId", Engage.felixId);
                intent2.putExtra("currentTabNumber", (1));
                BaseActivity.baseIntsance.get().isActivityPerformed = true;
                activity.startActivity(intent2);
            } else if (tag == R$string.str_change_profile_photo) {

                // Ignore repeated taps within the minimum click interval
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < activity.minClickInterval) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();

                activity.changeProfilePhoto();
            }
            activity.moreOptionsPopup.dismiss();
        }
    }
}
