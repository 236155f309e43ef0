/*
 * Binds the views of the create-or-duplicate-wiki layout to typed fields. The inflate overloads
 * build AppResources.layout.activity_create_or_duplicate_wiki and pass the new root to bind; bind
 * can also be called directly on an already-inflated view. bind casts the root to LinearLayout,
 * then resolves ten child ids in a fixed order, and the first missing id aborts it with a
 * NullPointerException naming that id. Only after all lookups succeed is the final binding
 * created, so no field of a returned instance is null. getRoot exposes the outer LinearLayout to
 * the caller.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

public final class ActivityCreateOrDuplicateWikiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the root view itself, not a child: bind casts rootView into this field, so it and
     * rootView are the same object.
     */
    @NonNull
    public final LinearLayout activityCreateFileOrFolder;

    /**
     * arrow and arrowView come from two separate ids, arrow and arrow_view, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView changeIcon;

    @NonNull
    public final Toolbar headerBar;

    @NonNull
    public final TextAwesome iconFolder;

    /**
     * Resolved from the parentWiki id as the app's EllipsizeTextView; a view of another class
     * under that id fails the implicit cast in bind with ClassCastException.
     */
    @NonNull
    public final EllipsizeTextView parentWiki;

    @NonNull
    public final RelativeLayout selectFolderLayout;

    /**
     * selectTeam and teamName are looked up independently; the binding does not relate them, so
     * any nesting between them comes from the layout alone.
     */
    @NonNull
    public final RelativeLayout selectTeam;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final TextView textView4;

    /**
     * Field order follows parameter order, and bind passes its locals in that same order; swapping
     * two same-typed parameters such as arrow and arrowView, or teamName and textView4, would
     * still compile but bind the wrong views.
     */
    public ActivityCreateOrDuplicateWikiBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout activityCreateFileOrFolder, @NonNull ImageView arrow,
        @NonNull ImageView arrowView, @NonNull TextView changeIcon, @NonNull Toolbar headerBar,
        @NonNull TextAwesome iconFolder, @NonNull EllipsizeTextView parentWiki,
        @NonNull RelativeLayout selectFolderLayout, @NonNull RelativeLayout selectTeam,
        @NonNull TextView teamName, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.activityCreateFileOrFolder = activityCreateFileOrFolder;
        this.arrow = arrow;
        this.arrowView = arrowView;
        this.changeIcon = changeIcon;
        this.headerBar = headerBar;
        this.iconFolder = iconFolder;
        this.parentWiki = parentWiki;
        this.selectFolderLayout = selectFolderLayout;
        this.selectTeam = selectTeam;
        this.teamName = teamName;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateOrDuplicateWikiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateOrDuplicateWikiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the root itself; the parent, when
        // given, is used only for layout params and for the optional addView below.
        View root = inflater.inflate(AppResources.layout.activity_create_or_duplicate_wiki, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true with a null parent throws NullPointerException
            // here, after the view has been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static ActivityCreateOrDuplicateWikiBinding bind(@NonNull View rootView) {
        // Casts the root directly because the layout's top view is this LinearLayout; any other
        // root class fails here with ClassCastException before the child lookups.
        LinearLayout activityCreateFileOrFolder = (LinearLayout) rootView;

        int arrow_Id = AppResources.ViewIds.arrow;
        // findChildViewById searches beneath rootView and returns null for an absent id. Lookups
        // run in this fixed order and the first failure stops bind, so with both arrow and
        // teamName missing, the message names only arrow.
        ImageView arrow = ViewBindings.findChildViewById(rootView, arrow_Id);
        if (arrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrow_Id)));
        }

        int arrowView_Id = AppResources.ViewIds.arrow_view;
        ImageView arrowView = ViewBindings.findChildViewById(rootView, arrowView_Id);
        if (arrowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrowView_Id)));
        }

        int changeIcon_Id = AppResources.ViewIds.change_icon;
        TextView changeIcon = ViewBindings.findChildViewById(rootView, changeIcon_Id);
        if (changeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(changeIcon_Id)));
        }

        int headerBar_Id = AppResources.ViewIds.headerBar;
        Toolbar headerBar = ViewBindings.findChildViewById(rootView, headerBar_Id);
        if (headerBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerBar_Id)));
        }

        int iconFolder_Id = AppResources.ViewIds.icon_folder;
        TextAwesome iconFolder = ViewBindings.findChildViewById(rootView, iconFolder_Id);
        if (iconFolder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconFolder_Id)));
        }

        int parentWiki_Id = AppResources.ViewIds.parentWiki;
        EllipsizeTextView parentWiki = ViewBindings.findChildViewById(rootView, parentWiki_Id);
        if (parentWiki == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(parentWiki_Id)));
        }

        int selectFolderLayout_Id = AppResources.ViewIds.select_folder_layout;
        RelativeLayout selectFolderLayout = ViewBindings.findChildViewById(rootView, selectFolderLayout_Id);
        if (selectFolderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(selectFolderLayout_Id)));
        }

        int selectTeam_Id = AppResources.ViewIds.selectTeam;
        RelativeLayout selectTeam = ViewBindings.findChildViewById(rootView, selectTeam_Id);
        if (selectTeam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(selectTeam_Id)));
        }

        int teamName_Id = AppResources.ViewIds.teamName;
        TextView teamName = ViewBindings.findChildViewById(rootView, teamName_Id);
        if (teamName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(teamName_Id)));
        }

        int textView4_Id = AppResources.ViewIds.textView4;
        TextView textView4 = ViewBindings.findChildViewById(rootView, textView4_Id);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textView4_Id)));
        }

        // Reached only when all ten lookups succeeded; rootView is cast again, so the rootView
        // field and activityCreateFileOrFolder reference one object.
        return new ActivityCreateOrDuplicateWikiBinding((LinearLayout) rootView, activityCreateFileOrFolder, arrow,
            arrowView, changeIcon, headerBar, iconFolder, parentWiki, selectFolderLayout, selectTeam, teamName,
            textView4);
    }
}
