/*
 * Holds typed references to the twenty-five child views of a form layout rooted at a
 * RelativeLayout. The children include two TextInputEditText inputs with their TextInputLayout
 * wrappers, several TextViews and RelativeLayout rows, a SimpleDraweeView with a ProgressBar, and
 * plain View separators. The inflate overloads produce the root and pass it to bind, which
 * resolves every child by id in a fixed order and builds the instance only when all are present.
 * Otherwise bind looks up the name of the first absent id and throws it as a NullPointerException.
 * A built instance never changes, since every field is final.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class CreateTeamFragmentOneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView completionDateTimeView;

    @NonNull
    public final RelativeLayout completionDateTimeViewLayout;

    @NonNull
    public final LinearLayout dateTimeViewLayout;

    /**
     * divider, divider1, focusThief and the three sepView fields are typed as plain View. bind
     * casts none of them, so any view class with the right id passes and only its presence is
     * checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View focusThief;

    @NonNull
    public final RelativeLayout membershipLayout;

    @NonNull
    public final TextView membershipView;

    @NonNull
    public final RelativeLayout permissionLayout;

    @NonNull
    public final TextView permissionView;

    @NonNull
    public final ProgressBar picProgressBar;

    @NonNull
    public final RelativeLayout profileImgViewLayout;

    @NonNull
    public final TextView profileTextView;

    /**
     * SimpleDraweeView comes from the Fresco library. bind casts to it, so the layout must declare
     * that class, or a subclass, for this id.
     */
    @NonNull
    public final SimpleDraweeView roundedImage;

    @NonNull
    public final View sepView;

    @NonNull
    public final View sepView1;

    @NonNull
    public final View sepView2;

    @NonNull
    public final TextView startDateTimeView;

    @NonNull
    public final RelativeLayout startDateTimeViewLayout;

    /**
     * The edit text and its TextInputLayout wrapper are bound as separate fields, so each can be
     * reached directly without walking from one to the other.
     */
    @NonNull
    public final TextInputEditText teamDescription;

    @NonNull
    public final TextView teamDescriptionCountView;

    @NonNull
    public final TextInputLayout teamDescriptionLayout;

    @NonNull
    public final TextInputEditText teamName;

    @NonNull
    public final TextView teamNameCountView;

    @NonNull
    public final TextInputLayout teamNameLayout;

    /**
     * Assigns the twenty-six arguments to the matching fields. Because the parameter list is long
     * and positional, two swapped arguments of the same type, such as divider and divider1 or
     * sepView1 and sepView2, would still compile. Any edit here must keep the call in bind in
     * step.
     */
    public CreateTeamFragmentOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView completionDateTimeView,
            @NonNull RelativeLayout completionDateTimeViewLayout, @NonNull LinearLayout dateTimeViewLayout,
            @NonNull View divider, @NonNull View divider1, @NonNull View focusThief,
            @NonNull RelativeLayout membershipLayout, @NonNull TextView membershipView,
            @NonNull RelativeLayout permissionLayout, @NonNull TextView permissionView,
            @NonNull ProgressBar picProgressBar, @NonNull RelativeLayout profileImgViewLayout,
            @NonNull TextView profileTextView, @NonNull SimpleDraweeView roundedImage, @NonNull View sepView,
            @NonNull View sepView1, @NonNull View sepView2, @NonNull TextView startDateTimeView,
            @NonNull RelativeLayout startDateTimeViewLayout, @NonNull TextInputEditText teamDescription,
            @NonNull TextView teamDescriptionCountView, @NonNull TextInputLayout teamDescriptionLayout,
            @NonNull TextInputEditText teamName, @NonNull TextView teamNameCountView,
            @NonNull TextInputLayout teamNameLayout) {
        this.rootView = rootView;
        this.completionDateTimeView = completionDateTimeView;
        this.completionDateTimeViewLayout = completionDateTimeViewLayout;
        this.dateTimeViewLayout = dateTimeViewLayout;
        this.divider = divider;
        this.divider1 = divider1;
        this.focusThief = focusThief;
        this.membershipLayout = membershipLayout;
        this.membershipView = membershipView;
        this.permissionLayout = permissionLayout;
        this.permissionView = permissionView;
        this.picProgressBar = picProgressBar;
        this.profileImgViewLayout = profileImgViewLayout;
        this.profileTextView = profileTextView;
        this.roundedImage = roundedImage;
        this.sepView = sepView;
        this.sepView1 = sepView1;
        this.sepView2 = sepView2;
        this.startDateTimeView = startDateTimeView;
        this.startDateTimeViewLayout = startDateTimeViewLayout;
        this.teamDescription = teamDescription;
        this.teamDescriptionCountView = teamDescriptionCountView;
        this.teamDescriptionLayout = teamDescriptionLayout;
        this.teamName = teamName;
        this.teamNameCountView = teamNameCountView;
        this.teamNameLayout = teamNameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateTeamFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateTeamFragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to resolve layout params. The inflater never attaches here, and
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.layout.create_team_fragment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attachment. A missing child therefore throws while the root may
        // already be inside the parent.
        return bind(root);
    }

    @NonNull
    public static CreateTeamFragmentOneBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block and is reassigned before each lookup, so the error
        // path after a break still knows which view was missing.
        int id;
        // Each break leaves this block, skipping the return, and lands on the error path. Lookups
        // run in field order, so the first missing id wins. For example, if team_name and
        // team_name_layout are both absent, id equals AppResources.id.team_name at the break, and
        // only that name appears in the message.
        missingId: {
            id = AppResources.id.completion_date_time_view;
            // If the found view is not a TextView, this cast throws ClassCastException rather than
            // following the missing-view path.
            TextView completionDateTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completionDateTimeView == null) {
                break missingId;
            }

            id = AppResources.id.completion_date_time_view_layout;
            // Container rows are also cast to a specific type. Changing this row in the layout to
            // another ViewGroup class would cause a ClassCastException, not the missing-view
            // error.
            RelativeLayout completionDateTimeViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (completionDateTimeViewLayout == null) {
                break missingId;
            }

            id = AppResources.id.date_time_view_layout;
            LinearLayout dateTimeViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateTimeViewLayout == null) {
                break missingId;
            }

            id = AppResources.id.divider;
            // There is no cast on plain View lookups, so only absence can fail this check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = AppResources.id.focus_thief;
            View focusThief = ViewBindings.findChildViewById(rootView, id);
            if (focusThief == null) {
                break missingId;
            }

            id = AppResources.id.membership_layout;
            RelativeLayout membershipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (membershipLayout == null) {
                break missingId;
            }

            id = AppResources.id.membership_view;
            TextView membershipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (membershipView == null) {
                break missingId;
            }

            id = AppResources.id.permission_layout;
            RelativeLayout permissionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = AppResources.id.permission_view;
            TextView permissionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionView == null) {
                break missingId;
            }

            id = AppResources.id.pic_progress_bar;
            ProgressBar picProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (picProgressBar == null) {
                break missingId;
            }

            id = AppResources.id.profile_img_view_layout;
            RelativeLayout profileImgViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileImgViewLayout == null) {
                break missingId;
            }

            id = AppResources.id.profile_text_view;
            TextView profileTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileTextView == null) {
                break missingId;
            }

            id = AppResources.id.rounded_image;
            // This cast requires the Fresco view class; a plain image view with this id would
            // throw ClassCastException here.
            SimpleDraweeView roundedImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break missingId;
            }

            id = AppResources.id.sep_view;
            View sepView = ViewBindings.findChildViewById(rootView, id);
            if (sepView == null) {
                break missingId;
            }

            id = AppResources.id.sep_view1;
            View sepView1 = ViewBindings.findChildViewById(rootView, id);
            if (sepView1 == null) {
                break missingId;
            }

            id = AppResources.id.sep_view2;
            View sepView2 = ViewBindings.findChildViewById(rootView, id);
            if (sepView2 == null) {
                break missingId;
            }

            id = AppResources.id.start_date_time_view;
            TextView startDateTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startDateTimeView == null) {
                break missingId;
            }

            id = AppResources.id.start_date_time_view_layout;
            RelativeLayout startDateTimeViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (startDateTimeViewLayout == null) {
                break missingId;
            }

            id = AppResources.id.team_description;
            TextInputEditText teamDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (teamDescription == null) {
                break missingId;
            }

            id = AppResources.id.team_description_count_view;
            TextView teamDescriptionCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamDescriptionCountView == null) {
                break missingId;
            }

            id = AppResources.id.team_description_layout;
            TextInputLayout teamDescriptionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamDescriptionLayout == null) {
                break missingId;
            }

            id = AppResources.id.team_name;
            // findChildViewById searches the tree beneath the root, so a nested view like this
            // edit text is found even though its TextInputLayout wrapper is looked up afterwards.
            TextInputEditText teamName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = AppResources.id.team_name_count_view;
            TextView teamNameCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamNameCountView == null) {
                break missingId;
            }

            id = AppResources.id.team_name_layout;
            TextInputLayout teamNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeed. The RelativeLayout cast on the
            // root happens only here, so a wrongly typed root fails after every child has already
            // been found.
            return new CreateTeamFragmentOneBinding((RelativeLayout) rootView, completionDateTimeView,
                    completionDateTimeViewLayout, dateTimeViewLayout, divider, divider1, focusThief, membershipLayout,
                    membershipView, permissionLayout, permissionView, picProgressBar, profileImgViewLayout,
                    profileTextView, roundedImage, sepView, sepView1, sepView2, startDateTimeView,
                    startDateTimeViewLayout, teamDescription, teamDescriptionCountView, teamDescriptionLayout,
                    teamName, teamNameCountView, teamNameLayout);
        }
        // getResourceName converts the remembered numeric id into its package:type/entry name,
        // which makes the exception message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
