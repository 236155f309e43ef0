/*
 * Binds the invite_colleague_list_layout screen: a HeaderBar, a ListView of colleagues, a count
 * info row with its text, an empty-list label and a progressLarge LinearLayout. inflate creates
 * the tree from AppResources.layout.invite_colleague_list_layout and hands it to bind. bind finds
 * all six children by ID under the LinearLayout root. Because every field is resolved up front,
 * callers can switch between list, empty label and progress views without their own lookups. Any
 * absent child aborts with a NullPointerException naming its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class InviteColleagueListLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyListLabel;

    @NonNull
    public final RelativeLayout inviteColleagueCountInfoLayout;

    @NonNull
    public final TextView inviteColleagueCountInfoTxt;

    /**
     * Holds the ListView whose layout ID is invite_colleague_list_id; the Id suffix comes from
     * that resource name.
     */
    @NonNull
    public final ListView inviteColleagueListId;

    @NonNull
    public final HeaderBar inviteHeaderbar;

    /**
     * Typed as LinearLayout, so the view behind progress_large must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout progressLarge;

    public InviteColleagueListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyListLabel,
            @NonNull RelativeLayout inviteColleagueCountInfoLayout, @NonNull TextView inviteColleagueCountInfoTxt,
            @NonNull ListView inviteColleagueListId, @NonNull HeaderBar inviteHeaderbar,
            @NonNull LinearLayout progressLarge) {
        this.rootView = rootView;
        this.emptyListLabel = emptyListLabel;
        this.inviteColleagueCountInfoLayout = inviteColleagueCountInfoLayout;
        this.inviteColleagueCountInfoTxt = inviteColleagueCountInfoTxt;
        this.inviteColleagueListId = inviteColleagueListId;
        this.inviteHeaderbar = inviteHeaderbar;
        this.progressLarge = progressLarge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteColleagueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteColleagueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the list screen's own root reaches bind. When attachToParent is
        // true the root is appended to parent, which then must be non-null.
        View root = inflater.inflate(AppResources.layout.invite_colleague_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteColleagueListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Searches run empty_list_label, invite_colleague_count_info_layout,
        // invite_colleague_count_info_txt, invite_colleague_list_id, invite_headerbar,
        // progress_large, each setting id first. A break therefore leaves id at the first failure.
        // For example, if only invite_headerbar is missing, four lookups succeed, the fifth
        // breaks, progress_large is never searched, and the message names invite_headerbar.
        missingId: {
            id = AppResources.ViewIds.empty_list_label;;
            TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyListLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_count_info_layout;;
            RelativeLayout inviteColleagueCountInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueCountInfoLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_count_info_txt;;
            TextView inviteColleagueCountInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueCountInfoTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_list_id;;
            ListView inviteColleagueListId = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueListId == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_headerbar;;
            HeaderBar inviteHeaderbar = ViewBindings.findChildViewById(rootView, id);
            if (inviteHeaderbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progress_large;;
            LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
            if (progressLarge == null) {
                break missingId;
            }

            // Every child was found. The root cast throws ClassCastException if the layout's top
            // view is not a LinearLayout.
            return new InviteColleagueListLayoutBinding((LinearLayout) rootView, emptyListLabel,
                    inviteColleagueCountInfoLayout, inviteColleagueCountInfoTxt, inviteColleagueListId,
                    inviteHeaderbar, progressLarge);
        }
        // Maps the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
