/*
 * Gives typed access to the views of the learn_progress_bar layout, whose root is a LinearLayout.
 * inflate creates the layout and delegates to bind. bind finds ten children by id in a fixed
 * order, then casts the root and builds the binding. The first child that is not found ends the
 * process with a NullPointerException naming its resource. Four of the children are exposed only
 * as plain View, so callers that need a subtype must cast them.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;

public final class LearnProgressBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final View companyTitle;

    @NonNull
    public final View createdBy;

    @NonNull
    public final RelativeLayout feedStatusReactionLayout;

    /**
     * A widget class from this project, bound by its exact type, so the view with id like_txt must
     * be of that class or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final DontPressWithParentTextView likeTxt;

    @NonNull
    public final ImageView profileImg;

    @NonNull
    public final View separatorView;

    /**
     * A CardView nested inside the LinearLayout root, unlike LearnLmsChildBinding, where the card
     * is the root itself.
     */
    @NonNull
    public final CardView tile;

    @NonNull
    public final View tileImage;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RelativeLayout userProfile;

    /**
     * Stores the given views without checks; only bind makes sure every one of them is non-null.
     */
    public LearnProgressBarBinding(@NonNull LinearLayout rootView, @NonNull View companyTitle,
            @NonNull View createdBy, @NonNull RelativeLayout feedStatusReactionLayout,
            @NonNull DontPressWithParentTextView likeTxt, @NonNull ImageView profileImg,
            @NonNull View separatorView, @NonNull CardView tile, @NonNull View tileImage,
            @NonNull LinearLayout titleLayout, @NonNull RelativeLayout userProfile) {
        this.rootView = rootView;
        this.companyTitle = companyTitle;
        this.createdBy = createdBy;
        this.feedStatusReactionLayout = feedStatusReactionLayout;
        this.likeTxt = likeTxt;
        this.profileImg = profileImg;
        this.separatorView = separatorView;
        this.tile = tile;
        this.tileImage = tileImage;
        this.titleLayout = titleLayout;
        this.userProfile = userProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the inflated LinearLayout, not
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.learn_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The resource ids here use snake_case names such as company_title while the fields are
     * camelCase. If the layout lacks one of these ids, the failure shows up only here, at runtime,
     * as the missing-view exception.
     */
    @NonNull
    public static LearnProgressBarBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        // Example: with company_title and created_by present but feed_status_reaction_layout
        // absent, id holds feed_status_reaction_layout's value at the break, and the remaining
        // seven lookups are skipped.
        missingId: {
            id = AppResources.ViewIds.company_title;
            View companyTitle = ViewBindings.findChildViewById(rootView, id);
            if (companyTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.created_by;
            View createdBy = ViewBindings.findChildViewById(rootView, id);
            if (createdBy == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_status_reaction_layout;
            RelativeLayout feedStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedStatusReactionLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_txt;
            DontPressWithParentTextView likeTxt = ViewBindings.findChildViewById(rootView, id);
            if (likeTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img;
            ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tile;
            CardView tile = ViewBindings.findChildViewById(rootView, id);
            if (tile == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tile_image;
            View tileImage = ViewBindings.findChildViewById(rootView, id);
            if (tileImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.user_profile;
            RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
            if (userProfile == null) {
                break missingId;
            }

            // All ten lookups succeeded. The cast to LinearLayout comes last, so a root of another
            // type throws ClassCastException only after every child was found.
            return new LearnProgressBarBinding((LinearLayout) rootView, companyTitle, createdBy,
                    feedStatusReactionLayout, likeTxt, profileImg, separatorView, tile, tileImage,
                    titleLayout, userProfile);
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
