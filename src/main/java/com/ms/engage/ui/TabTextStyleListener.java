/*
 * Tab listener for a reaction list screen that restyles the title text inside each tab's custom
 * view. The selected tab, also when it is tapped again, shows black bold text, and a tab losing
 * selection goes back to grey normal text. Colors are resolved through the screen's activity
 * reference, and tabs without a custom view are left unchanged.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;

public final class TabTextStyleListener implements TabLayout.OnTabSelectedListener {
    public final ListMemberReactionListView reactionListView;

    public TabTextStyleListener(ListMemberReactionListView listMemberReactionListView) {
        this.reactionListView = listMemberReactionListView;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Typeface style 0 is Typeface.NORMAL, which undoes the bold set on selection.
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTextColor(ContextCompat.getColor((Context) this.reactionListView.activityRef.get(), AppResources.color.grey));
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTypeface(null, 0);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Typeface style 1 is Typeface.BOLD.
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTextColor(ContextCompat.getColor((Context) this.reactionListView.activityRef.get(), AppResources.color.black));
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTypeface(null, 1);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselection reapplies the selected style, so the tab keeps black bold text.
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTextColor(ContextCompat.getColor((Context) this.reactionListView.activityRef.get(), AppResources.color.black));
            ((TextView) tab.getCustomView().findViewById(AppResources.ViewIds.title_tab)).setTypeface(null, 1);
        }
    }
}
