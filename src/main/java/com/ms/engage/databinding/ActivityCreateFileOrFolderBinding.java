/*
 * Binds the views of the create-file-or-folder layout to typed fields so callers skip repeated id
 * lookups. A caller either uses an inflate overload, which builds
 * AppResources.layout.activity_create_file_or_folder and hands the new root to bind, or calls bind
 * directly on a view it already inflated. bind first casts the root, then resolves eight child ids
 * in a fixed order and throws NullPointerException naming the first one it cannot find. A binding
 * is built only after every lookup succeeds, so each field of a returned instance is non-null.
 * getRoot returns the outer LinearLayout, for example to pass to setContentView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCreateFileOrFolderBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the inflated layout; bind passes this same object here and as
     * activityCreateFileOrFolder, so both fields refer to one view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityCreateFileOrFolder;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView changeIcon;

    /**
     * Like every other field, this is resolved once in bind and is final, so re-inflating the
     * layout needs a new binding rather than an update to this one.
     */
    @NonNull
    public final EditText folderName;

    @NonNull
    public final Toolbar headerBar;

    @NonNull
    public final TextAwesome iconFolder;

    @NonNull
    public final TextAwesome iconFolderOpen;

    @NonNull
    public final EllipsizeTextView parentFolder;

    @NonNull
    public final RelativeLayout selectFolderLayout;

    /**
     * Stores the given views as they are, with no checks; bind is the path that guarantees each
     * argument was found, so a direct call leaves that duty to the caller.
     */
    public ActivityCreateFileOrFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityCreateFileOrFolder,
        @NonNull ImageView arrowView, @NonNull TextView changeIcon, @NonNull EditText folderName,
        @NonNull Toolbar headerBar, @NonNull TextAwesome iconFolder, @NonNull TextAwesome iconFolderOpen,
        @NonNull EllipsizeTextView parentFolder, @NonNull RelativeLayout selectFolderLayout) {
        this.rootView = rootView;
        this.activityCreateFileOrFolder = activityCreateFileOrFolder;
        this.arrowView = arrowView;
        this.changeIcon = changeIcon;
        this.folderName = folderName;
        this.headerBar = headerBar;
        this.iconFolder = iconFolder;
        this.iconFolderOpen = iconFolderOpen;
        this.parentFolder = parentFolder;
        this.selectFolderLayout = selectFolderLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateFileOrFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateFileOrFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true: the parent still
        // supplies layout params for the root's XML attributes, and inflate then returns the root
        // itself rather than the parent, which is the view bind needs.
        View root = inflater.inflate(AppResources.layout.activity_create_file_or_folder, parent, false);
        // Precondition: attachToParent true requires a non-null parent, otherwise addView below
        // throws NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static ActivityCreateFileOrFolderBinding bind(@NonNull View rootView) {
        // The root itself is this layout's LinearLayout, so it is cast rather than looked up; a
        // root of any other class fails here with ClassCastException before any child lookup runs.
        LinearLayout activityCreateFileOrFolder = (LinearLayout) rootView;

        int arrowView_Id = AppResources.ViewIds.arrow_view;
        // findChildViewById searches beneath rootView rather than rootView itself and yields null
        // when the id is absent; the check below turns that into a NullPointerException carrying
        // the full resource name of arrow_view.
        ImageView arrowView = ViewBindings.findChildViewById(rootView, arrowView_Id);
        if (arrowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrowView_Id)));
        }

        int changeIcon_Id = AppResources.ViewIds.change_icon;
        TextView changeIcon = ViewBindings.findChildViewById(rootView, changeIcon_Id);
        if (changeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(changeIcon_Id)));
        }

        int folderName_Id = AppResources.ViewIds.folder_name;
        EditText folderName = ViewBindings.findChildViewById(rootView, folderName_Id);
        if (folderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(folderName_Id)));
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

        int iconFolderOpen_Id = AppResources.ViewIds.icon_folder_open;
        TextAwesome iconFolderOpen = ViewBindings.findChildViewById(rootView, iconFolderOpen_Id);
        if (iconFolderOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconFolderOpen_Id)));
        }

        int parentFolder_Id = AppResources.ViewIds.parent_folder;
        EllipsizeTextView parentFolder = ViewBindings.findChildViewById(rootView, parentFolder_Id);
        if (parentFolder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(parentFolder_Id)));
        }

        int selectFolderLayout_Id = AppResources.ViewIds.select_folder_layout;
        RelativeLayout selectFolderLayout = ViewBindings.findChildViewById(rootView, selectFolderLayout_Id);
        if (selectFolderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(selectFolderLayout_Id)));
        }

        // Reached only when all eight lookups succeeded; rootView is cast again for the rootView
        // field, which gives the same object already held in activityCreateFileOrFolder.
        return new ActivityCreateFileOrFolderBinding((LinearLayout) rootView, activityCreateFileOrFolder, arrowView,
            changeIcon, folderName, headerBar, iconFolder, iconFolderOpen, parentFolder, selectFolderLayout);
    }
}
