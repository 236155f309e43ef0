/*
 * Binds a drawer panel rooted in a LinearLayout and exposes seven children: the add-coworker and
 * print-chat TextViews, an options ListView, a SimpleDraweeView from the Fresco library with a
 * RelativeLayout, the profileName TextView and a plain View separator. The inflate overloads
 * inflate AppResources.layout.compose_right_drawer and route the root through bind. bind checks
 * the children in a fixed order, each check nested inside the previous success, and builds the
 * binding only when all seven are present. Otherwise it throws a NullPointerException naming the
 * first one missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ComposeRightDrawerBinding implements ViewBinding {
    @NonNull
    public final TextView addCoworkerBtn;

    @NonNull
    public final ListView optionsListId;

    @NonNull
    public final TextView printChat;

    @NonNull
    public final SimpleDraweeView profileImage;

    @NonNull
    public final RelativeLayout profileImgViewLayout;

    @NonNull
    public final TextView profileName;

    /**
     * Held as a plain View, so any view type at status_separator_line satisfies the lookup.
     */
    @NonNull
    public final View statusSeparatorLine;

    public final LinearLayout rootView;

    public ComposeRightDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addCoworkerBtn,
            @NonNull ListView optionsListId,
            @NonNull TextView printChat,
            @NonNull SimpleDraweeView profileImage,
            @NonNull RelativeLayout profileImgViewLayout,
            @NonNull TextView profileName,
            @NonNull View statusSeparatorLine) {
        this.rootView = rootView;
        this.addCoworkerBtn = addCoworkerBtn;
        this.optionsListId = optionsListId;
        this.printChat = printChat;
        this.profileImage = profileImage;
        this.profileImgViewLayout = profileImgViewLayout;
        this.profileName = profileName;
        this.statusSeparatorLine = statusSeparatorLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes layout parameters. The drawer is attached by hand
        // afterwards, so parent must be non-null if attachToParent is true.
        View root = inflater.inflate(AppResources.layout.compose_right_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeRightDrawerBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in declaration order and id is reassigned before each, so the
        // thrown message reports the first child that is missing. For example, with the first four
        // found but profile_img_view_layout absent, id still holds profile_img_view_layout when
        // control breaks out.
        missingId: {
            id = AppResources.ViewIds.add_coworker_btn;
            TextView addCoworkerBtn = ViewBindings.findChildViewById(rootView, id);
            if (addCoworkerBtn != null) {
                id = AppResources.ViewIds.options_list_id;
                ListView optionsListId = ViewBindings.findChildViewById(rootView, id);
                if (optionsListId != null) {
                    id = AppResources.ViewIds.print_chat;
                    TextView printChat = ViewBindings.findChildViewById(rootView, id);
                    if (printChat != null) {
                        id = AppResources.ViewIds.profile_image;
                        SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
                        if (profileImage != null) {
                            id = AppResources.ViewIds.profile_img_view_layout;
                            RelativeLayout profileImgViewLayout = ViewBindings.findChildViewById(rootView, id);
                            if (profileImgViewLayout != null) {
                                id = AppResources.ViewIds.profileName;
                                TextView profileName = ViewBindings.findChildViewById(rootView, id);
                                if (profileName != null) {
                                    id = AppResources.ViewIds.status_separator_line;
                                    View statusSeparatorLine = ViewBindings.findChildViewById(rootView, id);
                                    if (statusSeparatorLine != null) {
                                        // The root is cast only here, after every lookup has
                                        // succeeded, so a root of the wrong type throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new ComposeRightDrawerBinding((LinearLayout) rootView, addCoworkerBtn, optionsListId, printChat, profileImage, profileImgViewLayout, profileName, statusSeparatorLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
