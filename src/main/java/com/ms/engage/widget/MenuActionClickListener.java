/*
 * Runs one of two actions depending on actionType. 0 shows the governance dialog for the document
 * held by a BottomSheetMenu target, and any other value opens the notification screen for a
 * BaseActivity target. target must be of the type its actionType implies, or the cast fails.
 */
package com.ms.engage.widget;

import android.view.View;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;

public final class MenuActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public MenuActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (actionType == 0) {
            BottomSheetMenu menu = (BottomSheetMenu) target;
            // The configured singular file name is lowercased before it is passed in for the
            // dialog's wording.
            KUtility.INSTANCE.showGovernanceDialog(menu.requireContext(), menu.doc.governanceModel, ConfigurationCache.FileSingularName.toLowerCase(), menu.doc.govEnabled);
        } else {
            HeaderIconUtility.INSTANCE.openNotificationScreen((BaseActivity) target);
        }
    }
}
