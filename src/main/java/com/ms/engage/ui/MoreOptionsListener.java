package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.AppResources.ViewIds;

/**
 * The team activities "more options" popup: each row's tag is the string resource id of its
 * option, which TeamActivitiesFragment.handleMenuOption acts on.
 */
public final class MoreOptionsListener implements AdapterView.OnItemClickListener {
    public final TeamActivitiesFragment fragment;

    public MoreOptionsListener(TeamActivitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId() == ViewIds.more_option_list && view.getTag() instanceof Integer) {
            int menuId = (Integer) view.getTag();
            if (fragment.moreOptionsPopup != null && fragment.moreOptionsPopup.isShowing()) {
                fragment.moreOptionsPopup.dismiss();
            }
            TeamActivitiesFragment.handleMenuOption(fragment, menuId);
        }
    }
}
