/*
 * Gives typed, final access to the views of the ma_group_settings_layout resource, so callers
 * never look children up by ID themselves. Creation goes through inflate, which builds the view
 * tree and passes its top view to bind. bind looks up forty-four required child views by ID, then
 * calls the constructor, which only stores the references. If any required child is absent,
 * binding stops with a NullPointerException that names the resource ID, so a layout change that
 * drops a view fails at bind time rather than at first use.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * View binding class for the "ma_group_settings_layout" layout file.
 */
public final class MaGroupSettingsLayoutBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout. getRoot returns this same object,
     * and every other field refers to a view somewhere beneath it.
     */
    public final RelativeLayout root;

    @NonNull
    public final TextView actionHeader;

    @NonNull
    public final LinearLayout addCoworkerSettingsLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrowNotify;

    @NonNull
    public final RecyclerView bottomListView;

    @NonNull
    public final RelativeLayout bottomNavigation;

    /**
     * Bound from the ID bottom_navigation, which is a different ID from the bottomNavigation one
     * bound to the RelativeLayout above. Both read as the same camel-case name, so this field
     * carries a 1 suffix to keep the two apart.
     */
    @NonNull
    public final CardView bottomNavigation1;

    @NonNull
    public final TextView chatLabel;

    @NonNull
    public final ImageView chatRightArrow;

    @NonNull
    public final TextView chatSelectedSound;

    @NonNull
    public final TextView convEmailView;

    @NonNull
    public final RelativeLayout convEmailViewLayout;

    @NonNull
    public final Button deleteConvBtn;

    @NonNull
    public final LinearLayout deleteTeamLayout;

    @NonNull
    public final RelativeLayout deleteTeamLayoutLine;

    @NonNull
    public final TextView deleteTeamTxt;

    @NonNull
    public final TextView deleteTeamTxtLine;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editTeam;

    @NonNull
    public final RelativeLayout editTeamLayout;

    /**
     * Bound from the ID editTeamLayout. The field editTeamLayout above comes from the separate ID
     * edit_team_layout, so the two fields hold different views despite their names.
     */
    @NonNull
    public final RelativeLayout editTeamLayout1;

    @NonNull
    public final RelativeLayout getLink;

    @NonNull
    public final SwitchCompat grpSettingsCheckbox;

    @NonNull
    public final Toolbar headerBar;

    @NonNull
    public final Button leaveConvBtn;

    @NonNull
    public final LinearLayout leaveTeamLayout;

    @NonNull
    public final RelativeLayout leaveTeamLayoutLine;

    @NonNull
    public final TextView leaveTeamTxtLine;

    @NonNull
    public final SwitchCompat muteConvCheckview;

    @NonNull
    public final RelativeLayout muteConvLayout;

    @NonNull
    public final TextView muteConvTextview;

    @NonNull
    public final TextView muteTeamText;

    @NonNull
    public final TextView newMemberSettingTxt;

    @NonNull
    public final TextView notifSoundLabel;

    @NonNull
    public final LinearLayout notifSoundLabelLayout;

    @NonNull
    public final RelativeLayout notifSoundlayout;

    @NonNull
    public final RelativeLayout notifyDetails;

    @NonNull
    public final TextView notifyLabel;

    @NonNull
    public final TextView notifySummary;

    @NonNull
    public final TextView notifyTitle;

    @NonNull
    public final RelativeLayout pinHeaderLayout1;

    @NonNull
    public final TextView pinIt;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final ProgressBar settingProgress;

    public MaGroupSettingsLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView actionHeader,
            @NonNull LinearLayout addCoworkerSettingsLayout, @NonNull ImageView arrow,
            @NonNull ImageView arrowNotify, @NonNull RecyclerView bottomListView,
            @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
            @NonNull TextView chatLabel, @NonNull ImageView chatRightArrow, @NonNull TextView chatSelectedSound,
            @NonNull TextView convEmailView, @NonNull RelativeLayout convEmailViewLayout,
            @NonNull Button deleteConvBtn, @NonNull LinearLayout deleteTeamLayout,
            @NonNull RelativeLayout deleteTeamLayoutLine, @NonNull TextView deleteTeamTxt,
            @NonNull TextView deleteTeamTxtLine, @NonNull TextView deleteText, @NonNull TextView editTeam,
            @NonNull RelativeLayout editTeamLayout, @NonNull RelativeLayout editTeamLayout1,
            @NonNull RelativeLayout getLink, @NonNull SwitchCompat grpSettingsCheckbox, @NonNull Toolbar headerBar,
            @NonNull Button leaveConvBtn, @NonNull LinearLayout leaveTeamLayout,
            @NonNull RelativeLayout leaveTeamLayoutLine, @NonNull TextView leaveTeamTxtLine,
            @NonNull SwitchCompat muteConvCheckview, @NonNull RelativeLayout muteConvLayout,
            @NonNull TextView muteConvTextview, @NonNull TextView muteTeamText,
            @NonNull TextView newMemberSettingTxt, @NonNull TextView notifSoundLabel,
            @NonNull LinearLayout notifSoundLabelLayout, @NonNull RelativeLayout notifSoundlayout,
            @NonNull RelativeLayout notifyDetails, @NonNull TextView notifyLabel,
            @NonNull TextView notifySummary, @NonNull TextView notifyTitle,
            @NonNull RelativeLayout pinHeaderLayout1, @NonNull TextView pinIt,
            @NonNull LinearLayout settingLayout, @NonNull ProgressBar settingProgress) {
        this.root = root;
        this.actionHeader = actionHeader;
        this.addCoworkerSettingsLayout = addCoworkerSettingsLayout;
        this.arrow = arrow;
        this.arrowNotify = arrowNotify;
        this.bottomListView = bottomListView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.chatLabel = chatLabel;
        this.chatRightArrow = chatRightArrow;
        this.chatSelectedSound = chatSelectedSound;
        this.convEmailView = convEmailView;
        this.convEmailViewLayout = convEmailViewLayout;
        this.deleteConvBtn = deleteConvBtn;
        this.deleteTeamLayout = deleteTeamLayout;
        this.deleteTeamLayoutLine = deleteTeamLayoutLine;
        this.deleteTeamTxt = deleteTeamTxt;
        this.deleteTeamTxtLine = deleteTeamTxtLine;
        this.deleteText = deleteText;
        this.editTeam = editTeam;
        this.editTeamLayout = editTeamLayout;
        this.editTeamLayout1 = editTeamLayout1;
        this.getLink = getLink;
        this.grpSettingsCheckbox = grpSettingsCheckbox;
        this.headerBar = headerBar;
        this.leaveConvBtn = leaveConvBtn;
        this.leaveTeamLayout = leaveTeamLayout;
        this.leaveTeamLayoutLine = leaveTeamLayoutLine;
        this.leaveTeamTxtLine = leaveTeamTxtLine;
        this.muteConvCheckview = muteConvCheckview;
        this.muteConvLayout = muteConvLayout;
        this.muteConvTextview = muteConvTextview;
        this.muteTeamText = muteTeamText;
        this.newMemberSettingTxt = newMemberSettingTxt;
        this.notifSoundLabel = notifSoundLabel;
        this.notifSoundLabelLayout = notifSoundLabelLayout;
        this.notifSoundlayout = notifSoundlayout;
        this.notifyDetails = notifyDetails;
        this.notifyLabel = notifyLabel;
        this.notifySummary = notifySummary;
        this.notifyTitle = notifyTitle;
        this.pinHeaderLayout1 = pinHeaderLayout1;
        this.pinIt = pinIt;
        this.settingLayout = settingLayout;
        this.settingProgress = settingProgress;
    }

    /**
     * Meets the ViewBinding contract by returning the top of the bound tree, the view to attach or
     * display.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no ViewGroup from which to generate layout parameters for
     * the root element. The root's layout_* attributes are therefore dropped, and whatever
     * ViewGroup later adds the view supplies default parameters.
     */
    @NonNull
    public static MaGroupSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // false is needed here, because true with a null parent would reach parent.addView and
        // throw.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaGroupSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching but still receives the parent, so it can
        // build layout parameters that suit that parent. Attaching is done just below instead. As
        // a result the view inflated here is always the layout's own top view; when the inflater
        // attaches by itself, it returns the parent instead.
        View root = inflater.inflate(AppResources.layout.ma_group_settings_layout, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required child is missing, the exception is thrown
        // while the inflated view is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one made by inflate. Lookups run in field order,
     * from action_header to settingProgress. Each found view is kept in a local variable so the
     * constructor receives all of them in one call.
     */
    @NonNull
    public static MaGroupSettingsLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A labeled block, so a failed lookup can jump past the constructor call with break while
        // id still holds the ID that failed. Control falls out of the block only through a break,
        // because its last statement returns.
        missingId: {
            // id is assigned before each lookup, so it already names the absent view when the
            // break fires. For example, if only arrowNotify is missing: action_header,
            // add_coworker_settings_layout and arrow are found, id becomes arrowNotify, the lookup
            // returns null, and the error names arrowNotify.
            id = AppResources.ViewIds.action_header;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
            // searches each direct child's subtree, not rootView itself, so a non-ViewGroup root
            // fails here with action_header as the reported ID. The result is cast to the local's
            // type, so a view with the right ID but another class throws ClassCastException
            // instead of the missing-view error.
            TextView actionHeader = ViewBindings.findChildViewById(rootView, id);
            if (actionHeader == null) {
                // Each check breaks instead of throwing at once, so all forty-four checks share
                // the single error path after the block.
                break missingId;
            }

            id = AppResources.ViewIds.add_coworker_settings_layout;
            LinearLayout addCoworkerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (addCoworkerSettingsLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.arrowNotify;
            ImageView arrowNotify = ViewBindings.findChildViewById(rootView, id);
            if (arrowNotify == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bottomListView;
            RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
            if (bottomListView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bottomNavigation;
            RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // Uses a different ID from the bottomNavigation lookup just before, so the two lookups
            // return separate views, one a RelativeLayout and one a CardView.
            id = AppResources.ViewIds.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.chatLabel;
            TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
            if (chatLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.chatRightArrow;
            ImageView chatRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (chatRightArrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.chatSelectedSound;
            TextView chatSelectedSound = ViewBindings.findChildViewById(rootView, id);
            if (chatSelectedSound == null) {
                break missingId;
            }

            id = AppResources.ViewIds.conv_email_view;
            TextView convEmailView = ViewBindings.findChildViewById(rootView, id);
            if (convEmailView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.conv_email_view_layout;
            RelativeLayout convEmailViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (convEmailViewLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_conv_btn;
            Button deleteConvBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteConvBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_team_layout;
            LinearLayout deleteTeamLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteTeamLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_team_layout_line;
            RelativeLayout deleteTeamLayoutLine = ViewBindings.findChildViewById(rootView, id);
            if (deleteTeamLayoutLine == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_team_txt;
            TextView deleteTeamTxt = ViewBindings.findChildViewById(rootView, id);
            if (deleteTeamTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_team_txt_line;
            TextView deleteTeamTxtLine = ViewBindings.findChildViewById(rootView, id);
            if (deleteTeamTxtLine == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_text;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.edit_team;
            TextView editTeam = ViewBindings.findChildViewById(rootView, id);
            if (editTeam == null) {
                break missingId;
            }

            id = AppResources.ViewIds.edit_team_layout;
            RelativeLayout editTeamLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTeamLayout == null) {
                break missingId;
            }

            // Uses the ID editTeamLayout, which is separate from edit_team_layout looked up just
            // before.
            id = AppResources.ViewIds.editTeamLayout;
            RelativeLayout editTeamLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (editTeamLayout1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.getLink;
            RelativeLayout getLink = ViewBindings.findChildViewById(rootView, id);
            if (getLink == null) {
                break missingId;
            }

            id = AppResources.ViewIds.grp_settings_checkbox;
            SwitchCompat grpSettingsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (grpSettingsCheckbox == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerBar;
            Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leave_conv_btn;
            Button leaveConvBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveConvBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leave_team_layout;
            LinearLayout leaveTeamLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaveTeamLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leave_team_layout_line;
            RelativeLayout leaveTeamLayoutLine = ViewBindings.findChildViewById(rootView, id);
            if (leaveTeamLayoutLine == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leave_team_txt_line;
            TextView leaveTeamTxtLine = ViewBindings.findChildViewById(rootView, id);
            if (leaveTeamTxtLine == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mute_conv_checkview;
            SwitchCompat muteConvCheckview = ViewBindings.findChildViewById(rootView, id);
            if (muteConvCheckview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mute_conv_layout;
            RelativeLayout muteConvLayout = ViewBindings.findChildViewById(rootView, id);
            if (muteConvLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mute_conv_textview;
            TextView muteConvTextview = ViewBindings.findChildViewById(rootView, id);
            if (muteConvTextview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mute_team_text;
            TextView muteTeamText = ViewBindings.findChildViewById(rootView, id);
            if (muteTeamText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.new_member_setting_txt;
            TextView newMemberSettingTxt = ViewBindings.findChildViewById(rootView, id);
            if (newMemberSettingTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notifSoundLabel;
            TextView notifSoundLabel = ViewBindings.findChildViewById(rootView, id);
            if (notifSoundLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notifSoundLabelLayout;
            LinearLayout notifSoundLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (notifSoundLabelLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notifSoundlayout;
            RelativeLayout notifSoundlayout = ViewBindings.findChildViewById(rootView, id);
            if (notifSoundlayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notify_details;
            RelativeLayout notifyDetails = ViewBindings.findChildViewById(rootView, id);
            if (notifyDetails == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notify_label;
            TextView notifyLabel = ViewBindings.findChildViewById(rootView, id);
            if (notifyLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notify_summary;
            TextView notifySummary = ViewBindings.findChildViewById(rootView, id);
            if (notifySummary == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notify_title;
            TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pin_header_layout1;
            RelativeLayout pinHeaderLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (pinHeaderLayout1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pin_it;
            TextView pinIt = ViewBindings.findChildViewById(rootView, id);
            if (pinIt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.settingLayout;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            // Last of the required lookups. Once it passes, every local is non-null and the block
            // returns below.
            id = AppResources.ViewIds.settingProgress;
            ProgressBar settingProgress = ViewBindings.findChildViewById(rootView, id);
            if (settingProgress == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout. Any other type
            // throws ClassCastException here, after all the child lookups have already passed.
            return new MaGroupSettingsLayoutBinding((RelativeLayout) rootView, actionHeader,
                    addCoworkerSettingsLayout, arrow, arrowNotify, bottomListView, bottomNavigation,
                    bottomNavigation1, chatLabel, chatRightArrow, chatSelectedSound, convEmailView,
                    convEmailViewLayout, deleteConvBtn, deleteTeamLayout, deleteTeamLayoutLine,
                    deleteTeamTxt, deleteTeamTxtLine, deleteText, editTeam, editTeamLayout,
                    editTeamLayout1, getLink, grpSettingsCheckbox, headerBar, leaveConvBtn,
                    leaveTeamLayout, leaveTeamLayoutLine, leaveTeamTxtLine, muteConvCheckview,
                    muteConvLayout, muteConvTextview, muteTeamText, newMemberSettingTxt,
                    notifSoundLabel, notifSoundLabelLayout, notifSoundlayout, notifyDetails,
                    notifyLabel, notifySummary, notifyTitle, pinHeaderLayout1, pinIt, settingLayout,
                    settingProgress);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and it throws Resources.NotFoundException itself if the
        // id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a checked exception, for a missing view. Code
        // that wraps bind in a catch must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
