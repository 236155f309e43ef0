/*
 * Applies the result of a colleague-list load to a MASelectDomainColleaguesListScreen, with the
 * integer action picking which update to make. All three actions read and change fields on the
 * shared screen object (rootView, adapter, conversation, filteredColleagues). Because they change
 * views, run() must execute on the thread that owns the screen's views.
 */
package com.ms.engage.invitecontacts;

import android.view.View;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;

public final class ColleaguesListUpdater implements Runnable
{
    public final int action;
    public final MASelectDomainColleaguesListScreen screen;
    
    public ColleaguesListUpdater(final MASelectDomainColleaguesListScreen screen, final int action) {
        this.action = action;
        this.screen = screen;
    }
    
    @Override
    public final void run() {
        // Action 0 ends a load: it shows any error and reveals the list. Action 1 filters the
        // cached colleagues and reloads. Any other value refreshes the existing adapter.
        switch (this.action) {
            case 0: {
                final MASelectDomainColleaguesListScreen screen = this.screen;
                // A message that is null, empty or only whitespace produces no toast, but the
                // spinner is still hidden below.
                if (screen.errorMessage != null && screen.errorMessage.trim().length() > 0) {
                    final MASelectDomainColleaguesListScreen screen2 = this.screen;
                    Utility.showHeaderToast(screen2.activity, screen2.errorMessage, 0);
                }
                this.screen.rootView.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
                this.screen.rootView.findViewById(AppResources.ViewIds.colleagues_list).setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                this.screen.rootView.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
                // Filtering by email must happen before loadColleagues so that the reload sees the
                // filtered result.
                this.screen.filterColleaguesByEmail(MAColleaguesCache.colleaguesList);
                this.screen.loadColleagues();
                return;
            }
            default: {
                // With no adapter yet there is nothing to refresh, so loadColleagues is called
                // instead. Member filtering only happens when a conversation is set.
                if (this.screen.adapter != null) {
                    if (this.screen.conversation != null) {
                        this.screen.filterColleaguesByMembers(this.screen.conversation.members);
                    }
                    this.screen.adapter.setData(this.screen.filteredColleagues);
                    this.screen.adapter.notifyDataSetChanged();
                    return;
                }
                this.screen.loadColleagues();
            }
        }
    }
}
