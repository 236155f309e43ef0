/*
 * Item click handler for the more-options popup list on the project members screen. It closes the
 * popup and reads the clicked row's tag as a string resource id. Add member opens the people
 * picker, and add guest user opens guest invitations.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;

import ms.imfusion.model.MConversation;

public final class ProjectMembersOptionListener implements AdapterView.OnItemClickListener {

    public final ProjectMembersScreen screen;

    public ProjectMembersOptionListener(ProjectMembersScreen projectMembersScreen) {
        this.screen = projectMembersScreen;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == AppResources.ViewIds.more_option_list) {
            this.screen.moreOptionsPopup.dismiss();
            int resId = ((Integer) view.getTag()).intValue();
            if (resId == R$string.add_member) {
                // Domain admins skip the project check. Others need team admin rights, or both
                // canInviteMembers and invitationSettings set, so a non-admin with
                // invitationSettings off gets nothing.
                if (!Utility.isDomainAdmin((Context) ProjectMembersScreen.activityRef5.get())) {
                    MConversation project = this.screen.project;
                    if (!project.isTeamAdmin && (!project.canInviteMembers || !project.invitationSettings)) {
                        return;
                    }
                }
                // Guest users do not get the people picker from this menu, even when allowed
                // above.
                if (!Engage.isGuestUser) {
                    this.screen.showSelectPeopleDialog();
                }
            } else if (resId == R$string.str_add_guest_user) {
                this.screen.openInviteGuests();
            }
        }
    }
}
