/*
 * Binds the views of the file-share layout to typed fields for the screen that shows sharing
 * options, a message input and a who-has-access list. inflate builds
 * AppResources.layout.activity_file_share and passes the new root to bind, which callers may also
 * use on an already-inflated view. bind resolves nineteen child ids in a fixed order beneath the
 * root and throws NullPointerException naming the first missing one. It casts the root to
 * LinearLayout only when constructing the binding, so every field of a returned instance is
 * non-null. getRoot returns that LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ActivityFileShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three divider fields are plain View, so callers get only View methods such as
     * setVisibility; any view class under these ids satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * editorPermissionLayout and permission are both RelativeLayouts resolved from separate ids;
     * the binding keeps them apart and sets no relation between them.
     */
    @NonNull
    public final RelativeLayout editorPermissionLayout;

    /**
     * Looked up by empty_access_member, independently of whoHasAccessList; the binding does not
     * connect the two.
     */
    @NonNull
    public final TextView emptyAccessMember;

    @NonNull
    public final Toolbar headerBar;

    /**
     * Held as an EditText, so text input methods are available directly; a view under message_text
     * that is not an EditText fails the implicit cast in bind with ClassCastException.
     */
    @NonNull
    public final EditText messageText;

    @NonNull
    public final RelativeLayout permission;

    /**
     * permissionTxt and permissionTxtView come from two ids, permission_txt and
     * permission_txt_view; both must exist for bind to succeed.
     */
    @NonNull
    public final TextView permissionTxt;

    @NonNull
    public final TextView permissionTxtView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The link, label and share-with text fields are all TextViews, resolved from
     * share_external_link, share_internal_link, shareLabel and share_with_txt respectively.
     */
    @NonNull
    public final TextView shareExternalLink;

    @NonNull
    public final TextView shareInternalLink;

    @NonNull
    public final TextView shareLabel;

    @NonNull
    public final RelativeLayout shareWith;

    /**
     * LinearLayout resolved from shareWithLayout, distinct from the RelativeLayout shareWith
     * resolved from share_with.
     */
    @NonNull
    public final LinearLayout shareWithLayout;

    @NonNull
    public final TextView shareWithTxt;

    /**
     * Held as a TextView, so only TextView methods are reachable through this field without a
     * cast.
     */
    @NonNull
    public final TextView toEditText;

    /**
     * The app's EmptyRecyclerView, resolved from who_has_access_list; like the other fields it is
     * final, so each new layout needs a fresh binding.
     */
    @NonNull
    public final EmptyRecyclerView whoHasAccessList;

    /**
     * Takes twenty views with no checks; bind passes them in this exact order, and long runs of
     * same-typed TextView parameters mean a swapped pair would compile yet bind the wrong views.
     */
    public ActivityFileShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
        @NonNull View divider1, @NonNull View divider2, @NonNull RelativeLayout editorPermissionLayout,
        @NonNull TextView emptyAccessMember, @NonNull Toolbar headerBar, @NonNull EditText messageText,
        @NonNull RelativeLayout permission, @NonNull TextView permissionTxt,
        @NonNull TextView permissionTxtView, @NonNull ProgressBar progressBar,
        @NonNull TextView shareExternalLink, @NonNull TextView shareInternalLink,
        @NonNull TextView shareLabel, @NonNull RelativeLayout shareWith,
        @NonNull LinearLayout shareWithLayout, @NonNull TextView shareWithTxt,
        @NonNull TextView toEditText, @NonNull EmptyRecyclerView whoHasAccessList) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.editorPermissionLayout = editorPermissionLayout;
        this.emptyAccessMember = emptyAccessMember;
        this.headerBar = headerBar;
        this.messageText = messageText;
        this.permission = permission;
        this.permissionTxt = permissionTxt;
        this.permissionTxtView = permissionTxtView;
        this.progressBar = progressBar;
        this.shareExternalLink = shareExternalLink;
        this.shareInternalLink = shareInternalLink;
        this.shareLabel = shareLabel;
        this.shareWith = shareWith;
        this.shareWithLayout = shareWithLayout;
        this.shareWithTxt = shareWithTxt;
        this.toEditText = toEditText;
        this.whoHasAccessList = whoHasAccessList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the root rather than the parent; a
        // given parent only supplies layout params and, when asked, receives the root through
        // addView.
        View root = inflater.inflate(AppResources.layout.activity_file_share, parent, false);
        // Precondition: attachToParent true requires a non-null parent, else addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static ActivityFileShareBinding bind(@NonNull View rootView) {

        // findChildViewById searches beneath rootView, not rootView itself, and returns null for
        // an absent id. No root cast happens first, so a root of the wrong class is caught only by
        // the cast at construction, after all nineteen lookups.
        int divider_Id = AppResources.ViewIds.divider;
        // Assigning to View accepts any found view; for the typed fields below, the generic result
        // is cast at assignment, so a view of another class under an id throws ClassCastException
        // instead of returning null.
        View divider = ViewBindings.findChildViewById(rootView, divider_Id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(divider_Id)));
        }

        int divider1_Id = AppResources.ViewIds.divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, divider1_Id);
        if (divider1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(divider1_Id)));
        }

        int divider2_Id = AppResources.ViewIds.divider2;
        View divider2 = ViewBindings.findChildViewById(rootView, divider2_Id);
        if (divider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(divider2_Id)));
        }

        int editorPermissionLayout_Id = AppResources.ViewIds.editorPermissionLayout;
        RelativeLayout editorPermissionLayout = ViewBindings.findChildViewById(rootView, editorPermissionLayout_Id);
        if (editorPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(editorPermissionLayout_Id)));
        }

        int emptyAccessMember_Id = AppResources.ViewIds.empty_access_member;
        TextView emptyAccessMember = ViewBindings.findChildViewById(rootView, emptyAccessMember_Id);
        if (emptyAccessMember == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyAccessMember_Id)));
        }

        int headerBar_Id = AppResources.ViewIds.headerBar;
        Toolbar headerBar = ViewBindings.findChildViewById(rootView, headerBar_Id);
        if (headerBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerBar_Id)));
        }

        int messageText_Id = AppResources.ViewIds.message_text;
        // Lookups keep their fixed order, so when several ids are missing the message names only
        // the first, e.g. message_text is reported before progressBar.
        EditText messageText = ViewBindings.findChildViewById(rootView, messageText_Id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(messageText_Id)));
        }

        int permission_Id = AppResources.ViewIds.permission;
        RelativeLayout permission = ViewBindings.findChildViewById(rootView, permission_Id);
        if (permission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(permission_Id)));
        }

        int permissionTxt_Id = AppResources.ViewIds.permission_txt;
        TextView permissionTxt = ViewBindings.findChildViewById(rootView, permissionTxt_Id);
        if (permissionTxt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(permissionTxt_Id)));
        }

        int permissionTxtView_Id = AppResources.ViewIds.permission_txt_view;
        TextView permissionTxtView = ViewBindings.findChildViewById(rootView, permissionTxtView_Id);
        if (permissionTxtView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(permissionTxtView_Id)));
        }

        int progressBar_Id = AppResources.ViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, progressBar_Id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(progressBar_Id)));
        }

        int shareExternalLink_Id = AppResources.ViewIds.share_external_link;
        TextView shareExternalLink = ViewBindings.findChildViewById(rootView, shareExternalLink_Id);
        if (shareExternalLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareExternalLink_Id)));
        }

        int shareInternalLink_Id = AppResources.ViewIds.share_internal_link;
        TextView shareInternalLink = ViewBindings.findChildViewById(rootView, shareInternalLink_Id);
        if (shareInternalLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareInternalLink_Id)));
        }

        int shareLabel_Id = AppResources.ViewIds.shareLabel;
        TextView shareLabel = ViewBindings.findChildViewById(rootView, shareLabel_Id);
        if (shareLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareLabel_Id)));
        }

        int shareWith_Id = AppResources.ViewIds.share_with;
        RelativeLayout shareWith = ViewBindings.findChildViewById(rootView, shareWith_Id);
        if (shareWith == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareWith_Id)));
        }

        int shareWithLayout_Id = AppResources.ViewIds.shareWithLayout;
        LinearLayout shareWithLayout = ViewBindings.findChildViewById(rootView, shareWithLayout_Id);
        if (shareWithLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareWithLayout_Id)));
        }

        int shareWithTxt_Id = AppResources.ViewIds.share_with_txt;
        TextView shareWithTxt = ViewBindings.findChildViewById(rootView, shareWithTxt_Id);
        if (shareWithTxt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shareWithTxt_Id)));
        }

        int toEditText_Id = AppResources.ViewIds.to_edit_text;
        // Looked up by to_edit_text as a TextView; since EditText extends TextView, an EditText
        // under that id would also pass.
        TextView toEditText = ViewBindings.findChildViewById(rootView, toEditText_Id);
        if (toEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toEditText_Id)));
        }

        int whoHasAccessList_Id = AppResources.ViewIds.who_has_access_list;
        // Last lookup; reaching the return below means every id in the layout resolved.
        EmptyRecyclerView whoHasAccessList = ViewBindings.findChildViewById(rootView, whoHasAccessList_Id);
        if (whoHasAccessList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(whoHasAccessList_Id)));
        }

        // rootView is cast to LinearLayout here, the single check on the root's class in this
        // bind.
        return new ActivityFileShareBinding((LinearLayout) rootView, divider, divider1, divider2,
            editorPermissionLayout, emptyAccessMember, headerBar, messageText, permission, permissionTxt,
            permissionTxtView, progressBar, shareExternalLink, shareInternalLink, shareLabel, shareWith,
            shareWithLayout, shareWithTxt, toEditText, whoHasAccessList);
    }
}
