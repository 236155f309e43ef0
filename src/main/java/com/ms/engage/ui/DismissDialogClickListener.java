/*
 * Handles a click that closes a dialog and switches the NotificationSetting activity back from its
 * fragment view to its main content. The main content container is made visible, the fragment
 * container is hidden, and the fragment tagged MyFeedFilterSettingsFragment.TAG is removed in a
 * new transaction.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ms.engage.AppResources;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final NotificationSetting setting;
    public final AppCompatDialog dialog;

    public DismissDialogClickListener(NotificationSetting setting, AppCompatDialog dialog) {
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NotificationSetting activity = this.setting;
        activity.findViewById(AppResources.ViewIds.main_act_content).setVisibility(View.VISIBLE);
        activity.findViewById(AppResources.ViewIds.fragment_content).setVisibility(View.GONE);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is looked up by its tag at click time, and commit() only schedules the
            // removal rather than running it at once.
            transaction.remove(activity.getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG)).commit();
        }
    }
}
