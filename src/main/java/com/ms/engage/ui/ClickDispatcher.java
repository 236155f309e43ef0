/*
 * Routes a click to one of several screens or dialogs, chosen by the mode number given at
 * construction, so one listener class serves many unrelated buttons. The target is stored under a
 * shared interface type and cast back, on click, to the concrete screen, fragment or dialog that
 * the mode expects; a mismatched pairing throws ClassCastException when clicked. Mode 0 does the
 * most work. It closes the member bottom sheet and copies the selected member into the screen's
 * pending slot. Then, by the clicked view's integer tag, it composes a chat, opens a profile,
 * confirms removal, starts a direct message or changes admin rights.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MUser;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; values 0 to 9 have their own branches and any other
     * value falls to the default.
     */
    public final int _mode;
    /**
     * The object the chosen mode acts on; its declared type is only a common interface, so each
     * branch casts it to the type it needs.
     */
    public final View.OnCreateContextMenuListener _target;

    public ClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this._mode = i;
        this._target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this._mode;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this._target;
        switch (mode) {
            case 0:
                // Mode 0 expects a ProjectMembersScreen; the sheet is dismissed first, so it
                // closes whichever menu item was tapped, even when no member is selected.
                ProjectMembersScreen projectMembersScreen = (ProjectMembersScreen) onCreateContextMenuListener;
                BottomSheetDialogFragment bottomSheetDialogFragment = projectMembersScreen.bottomSheetMenu;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                // pendingUser is overwritten with the current selection, possibly null, before any
                // item runs; later branches read pendingUser for ids and intent extras.
                EngageUser mUser = projectMembersScreen.selectedUser;
                projectMembersScreen.pendingUser = mUser;
                if (mUser != null) {
                    // The menu item is identified by the view's tag, which must be an Integer;
                    // codes 1001 to 1006 each have a branch and any other code does nothing.
                    int intValue = ((Integer) view.getTag()).intValue();
                    WeakReference weakReference = ProjectMembersScreen.activityRef5;
                    MConversation conversation = null;
                    if (intValue == 1002) {
                        EngageUser engageUser = projectMembersScreen.selectedUser;
                        if (engageUser != null) {
                            projectMembersScreen.pendingUser = engageUser;
                            // When the member has a non-blank conversation id but the cache holds
                            // no conversation for it, one is added locally with the signed-in user
                            // and the member as participants, so a cached conversation exists when
                            // the compose screen opens.
                            Intent intent = new Intent((Context) ProjectMembersScreen.activityRef5.get(), (Class<?>) MAComposeScreen.class);
                            String conversationId = projectMembersScreen.pendingUser.conversationId;
                            if (conversationId != null && !conversationId.trim().isEmpty()) {
                                conversation = Cache.getConversation(projectMembersScreen.pendingUser.conversationId);
                                if (conversation == null) {
                                    Cache instance = Cache.getInstance();
                                    EngageUser pendingUser = projectMembersScreen.pendingUser;
                                    conversation = instance.addChat(pendingUser.conversationId, new String[]{Engage.felixId, pendingUser.id});
                                }
                            }
                            intent.putExtra("conv_id", projectMembersScreen.pendingUser.conversationId);
                            intent.putExtra("colleague_felix_id", projectMembersScreen.pendingUser.id);
                            intent.putExtra("isNewConversation", false);
                            intent.putExtra("fromInfo", false);
                            // FROM_NOTIFICATION is set only when a cached conversation exists and
                            // is not marked stale; with a null or blank conversation id it is
                            // never set.
                            if (conversation != null && !conversation.isDataStale) {
                                intent.putExtra("FROM_NOTIFICATION", true);
                            }
                            // Each branch that launches a screen calls markActivityPerformed
                            // before startActivity.
                            projectMembersScreen.markActivityPerformed();
                            projectMembersScreen.startActivity(intent);
                        }
                    } else if (intValue == 1001) {
                        if (projectMembersScreen.selectedUser != null) {
                            // pendingUser here is the same object as selectedUser, since it was
                            // copied from it above.
                            projectMembersScreen.openProfile(projectMembersScreen.pendingUser);
                        }
                    } else if (1003 == intValue) {
                        MUser mUser2 = projectMembersScreen.selectedUser;
                        if (mUser2 != null) {
                            // Builds the removal confirmation from the feed-setting layout: the
                            // description names the member, the switch carries the feed-generation
                            // option, and the title, both buttons and the switch take the theme
                            // colour.
                            View inflate = LayoutInflater.from((Context) ProjectMembersScreen.activityRef5.get()).inflate(AppResources.layout.dialog_generate_feed_setting, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) ProjectMembersScreen.activityRef5.get());
                            builder.setView(inflate);
                            String format = String.format(projectMembersScreen.getString(R$string.str_remove_user_from_dept), mUser2.name);
                            String string = projectMembersScreen.getString(R$string.str_generate_feed_for_removed_user);
                            TextView textView = (TextView) inflate.findViewById(AppResources.ViewIds.title);
                            TextView textView2 = (TextView) inflate.findViewById(AppResources.ViewIds.dialog_cancel_btn);
                            TextView textView3 = (TextView) inflate.findViewById(AppResources.ViewIds.dialog_invite_btn);
                            SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(AppResources.ViewIds.generate_feed_switch);
                            TextView textView4 = (TextView) inflate.findViewById(AppResources.ViewIds.descriptionText);
                            textView.setText(projectMembersScreen.getString(R$string.str_remove));
                            textView4.setVisibility(View.VISIBLE);
                            textView4.setText(format);
                            switchCompat.setTextSize(14.0f);
                            switchCompat.setTextColor(Color.parseColor("#919191"));
                            switchCompat.setText(string);
                            textView3.setText(projectMembersScreen.getString(R$string.str_confirm));
                            MAThemeUtil mAThemeUtil = MAThemeUtil.INSTANCE;
                            mAThemeUtil.setTextViewThemeColor(textView2);
                            mAThemeUtil.setTextViewThemeColor(textView3);
                            mAThemeUtil.setTextViewThemeColor(textView);
                            mAThemeUtil.setSwitchColor(switchCompat);
                            AlertDialog create = builder.create();
                            create.show();
                            // Cancel dismisses through DialogDismissClickListener in mode 3;
                            // confirm passes the dialog, the member and the switch to
                            // MultiActionClickListener in mode 5.
                            inflate.findViewById(AppResources.ViewIds.dialog_cancel_btn).setOnClickListener(new DialogDismissClickListener(create, 3));
                            inflate.findViewById(AppResources.ViewIds.dialog_invite_btn).setOnClickListener(new MultiActionClickListener(5, projectMembersScreen, create, mUser2, switchCompat));
                        }
                    } else if (1004 == intValue) {
                        if (projectMembersScreen.selectedUser != null) {
                            // Direct messages go through the share screen: Cache.selectionMap is
                            // replaced by a fresh map holding only this member, so any earlier
                            // selection is dropped before ShareScreen opens.
                            Intent intent2 = new Intent((Context) ProjectMembersScreen.activityRef5.get(), ShareScreen.class);
                            intent2.putExtra("FILTER_STRING", projectMembersScreen.getString(R$string.send_direct_messages));
                            intent2.putExtra("felixId", projectMembersScreen.pendingUser.id);
                            intent2.putExtra("isDirectMessage", true);
                            Cache.selectionMap = new HashMap<>();
                            MUser mUser3 = projectMembersScreen.pendingUser;
                            Cache.selectionMap.put(mUser3.id, mUser3);
                            projectMembersScreen.markActivityPerformed();
                            projectMembersScreen.startActivity(intent2);
                        }
                    } else if (1005 == intValue) {
                        MUser mUser4 = projectMembersScreen.selectedUser;
                        if (mUser4 != null) {
                            // The activity held in the shared weak reference serves as both the
                            // cache listener and the context for the request, and the progress
                            // indicator is shown right after sending.
                            RequestUtility.sendOCMakeGroupAdmin((ICacheModifiedListener) ProjectMembersScreen.activityRef5.get(), (Context) ProjectMembersScreen.activityRef5.get(), mUser4.id, projectMembersScreen.project, Cache.responseHandler);
                            projectMembersScreen.showProgress();
                        }
                    } else if (1006 == intValue) {
                        EngageUser engageUser2 = projectMembersScreen.selectedUser;
                        if (engageUser2 != null) {
                            // In an office-location group, removing admin rights from a member at
                            // another location goes through a confirmation dialog instead; for any
                            // other group, or a same-location member, the request is sent at once.
                            if (!projectMembersScreen.project.isOfficeLocationGrp || engageUser2.isSameLocation) {
                                RequestUtility.sendOCRemoveGroupAdmin((ICacheModifiedListener) ProjectMembersScreen.activityRef5.get(), (Context) ProjectMembersScreen.activityRef5.get(), engageUser2.id, projectMembersScreen.project, Cache.responseHandler);
                                projectMembersScreen.showProgress();
                            } else {
                                projectMembersScreen.signOutDialog = UiUtility.getDialogBox((Activity) ProjectMembersScreen.activityRef5.get(), (View.OnClickListener) ProjectMembersScreen.activityRef5.get(), R$string.str_remove, R$string.delete_member_dialog_txt);
                                ((TextView) projectMembersScreen.signOutDialog.findViewById(AppResources.ViewIds.message_txt)).setText(String.format(projectMembersScreen.getString(R$string.str_location_remove_admin), engageUser2.name, engageUser2.locationName, engageUser2.name, projectMembersScreen.project.name, ConfigurationCache.GroupSingularName, ConfigurationCache.GroupSingularName));
                                // The member is attached as the yes button's tag; the dialog's
                                // click listener is the activity from the weak reference.
                                projectMembersScreen.signOutDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id).setTag(engageUser2);
                                projectMembersScreen.signOutDialog.show();
                            }
                        }
                    }
                }
                return;
            // Modes 1 and 9 only dismiss the target, cast as an AlertDialog and as a plain Dialog
            // respectively.
            case 1:
                ((AlertDialog) onCreateContextMenuListener).dismiss();
                return;
            case 2:
                // Mode 2 retries after a lost connection: only when the network is available again
                // is the no-network layout hidden and the view refreshed; otherwise the click does
                // nothing.
                BaseActivity baseActivity = (BaseActivity) onCreateContextMenuListener;
                Objects.toString(baseActivity.noNetworkLayout);
                if (Utility.isNetworkAvailable(baseActivity.getApplicationContext())) {
                    baseActivity.hideNoNetworkLayout();
                    baseActivity.refreshView();
                    return;
                }
                return;
            case 3:
                ColleagueInfoFragment colleagueInfoFragment = (ColleagueInfoFragment) onCreateContextMenuListener;
                // Mode 3 opens the profile editor on its overview section from the fragment's
                // profile view activity, flags that activity first, and asks for a result under
                // request code 1515.
                Intent intent3 = new Intent(colleagueInfoFragment.profileView, EditProfileScreen.class);
                intent3.putExtra("key", "overview");
                ColleagueProfileView colleagueProfileView = colleagueInfoFragment.profileView;
                colleagueProfileView.isActivityPerformed = true;
                colleagueProfileView.startActivityForResult(intent3, 1515);
                return;
            case 4:
                int i2 = DocumentCommentListView.defaultValue;
                // Modes 4 and 8 call finishWithResult on a comment list screen and then finish it.
                DocumentCommentListView documentCommentListView = (DocumentCommentListView) onCreateContextMenuListener;
                documentCommentListView.finishWithResult();
                documentCommentListView.finish();
                return;
            case 5:
                // Mode 5 launches the signature pad; the host is flagged only when it is a
                // BaseActivity, and the fragment itself starts the activity with request code
                // 2020.
                EditProfileFragment editProfileFragment = (EditProfileFragment) onCreateContextMenuListener;
                Intent intent4 = new Intent(editProfileFragment.getContext(), SignaturePadActivity.class);
                if (editProfileFragment.getContext() instanceof BaseActivity) {
                    ((BaseActivity) editProfileFragment.getContext()).isActivityPerformed = true;
                }
                editProfileFragment.startActivityForResult(intent4, 2020);
                return;
            case 6:
                // Mode 6 flags the likes list, calls sendLikeCountResult and then closes the
                // screen.
                LikeMembersListView likeMembersListView = (LikeMembersListView) onCreateContextMenuListener;
                likeMembersListView.isActivityPerformed = true;
                int i3 = LikeMembersListView.defaultValue;
                likeMembersListView.sendLikeCountResult();
                likeMembersListView.finish();
                return;
            case 7:
                MessageAckMembersList messageAckMembersList = (MessageAckMembersList) onCreateContextMenuListener;
                // Mode 7 opens the message's link with an ACTION_VIEW intent; the URI is parsed as
                // stored, so which app handles it depends on the link itself.
                String str = messageAckMembersList.message.mLink;
                messageAckMembersList.getClass();
                messageAckMembersList.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return;
            case 8:
                int i4 = PostCommentListView.zeroValue;
                PostCommentListView postCommentListView = (PostCommentListView) onCreateContextMenuListener;
                postCommentListView.finishWithResult();
                postCommentListView.finish();
                return;
            case 9:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
            default:
                int i5 = UploadImportedDocument.defaultValue;
                ((UploadImportedDocument) onCreateContextMenuListener).getClass();
                return;
        }
    }
}
