/*
 * Wraps the inflated profile_layout_xml layout, whose root must be a LinearLayout, and holds a
 * final reference to each of its 22 looked-up child views plus the root. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind.
 * Every route ends in bind, which finds each child by resource id in a fixed order, stops at the
 * first one absent and throws, and otherwise builds the binding through the constructor. Once
 * built, the instance only hands out the views it was given and keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ProfileLayoutXmlBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. The same object is also stored in
     * profileLayout, because bind fills both from the single rootView argument.
     */
    public final LinearLayout rootView;

    @NonNull
    public final TextView currentLevel;

    @NonNull
    public final ImageView customStatusEdit;

    @NonNull
    public final RelativeLayout customStatusLayout;

    @NonNull
    public final TextView customStatusTxt;

    @NonNull
    public final TextView designationTxt;

    @NonNull
    public final RelativeLayout editNameLayout;

    @NonNull
    public final EditText editNameTxt;

    @NonNull
    public final TextView follow;

    @NonNull
    public final ProgressBar horizontalProgressbar;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final TextView locationTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final ProgressBar picProgressBar;

    @NonNull
    public final ImageView presenceBottomImageview;

    @NonNull
    public final ImageView profileEditBtn;

    @NonNull
    public final ImageView profileImage1;

    /**
     * Typed as Fresco's SimpleDraweeView, so the layout must declare that class for profile_img.
     * If another view class sits under that id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView profileImg;

    @NonNull
    public final RelativeLayout profileImgLayout;

    @NonNull
    public final RelativeLayout profileImgOuterLayout;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is always the same
     * instance as rootView.
     */
    @NonNull
    public final LinearLayout profileLayout;

    @NonNull
    public final RelativeLayout progressbarLayout;

    @NonNull
    public final TextView totalPoints;

    @NonNull
    public final TextView totalScore;

    /**
     * Stores the given views as they are, without checking them. Only bind guarantees that none is
     * null, so calling this directly skips the missing-view check.
     */
    public ProfileLayoutXmlBinding(@NonNull LinearLayout rootView, @NonNull TextView currentLevel,
            @NonNull ImageView customStatusEdit, @NonNull RelativeLayout customStatusLayout,
            @NonNull TextView customStatusTxt, @NonNull TextView designationTxt,
            @NonNull RelativeLayout editNameLayout, @NonNull EditText editNameTxt, @NonNull TextView follow,
            @NonNull ProgressBar horizontalProgressbar, @NonNull LinearLayout levelLayout,
            @NonNull TextView locationTxt, @NonNull TextView nameTxt, @NonNull ProgressBar picProgressBar,
            @NonNull ImageView presenceBottomImageview, @NonNull ImageView profileEditBtn,
            @NonNull ImageView profileImage1, @NonNull SimpleDraweeView profileImg,
            @NonNull RelativeLayout profileImgLayout, @NonNull RelativeLayout profileImgOuterLayout,
            @NonNull LinearLayout profileLayout, @NonNull RelativeLayout progressbarLayout,
            @NonNull TextView totalPoints, @NonNull TextView totalScore) {
        this.rootView = rootView;
        this.currentLevel = currentLevel;
        this.customStatusEdit = customStatusEdit;
        this.customStatusLayout = customStatusLayout;
        this.customStatusTxt = customStatusTxt;
        this.designationTxt = designationTxt;
        this.editNameLayout = editNameLayout;
        this.editNameTxt = editNameTxt;
        this.follow = follow;
        this.horizontalProgressbar = horizontalProgressbar;
        this.levelLayout = levelLayout;
        this.locationTxt = locationTxt;
        this.nameTxt = nameTxt;
        this.picProgressBar = picProgressBar;
        this.presenceBottomImageview = presenceBottomImageview;
        this.profileEditBtn = profileEditBtn;
        this.profileImage1 = profileImage1;
        this.profileImg = profileImg;
        this.profileImgLayout = profileImgLayout;
        this.profileImgOuterLayout = profileImgOuterLayout;
        this.profileLayout = profileLayout;
        this.progressbarLayout = progressbarLayout;
        this.totalPoints = totalPoints;
        this.totalScore = totalScore;
    }

    /**
     * Returns the stored root, the view to attach or display, with its type narrowed from View to
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root gets no layout params from a parent and nothing is
     * attached. Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ProfileLayoutXmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates profile_layout_xml against parent and optionally attaches it. If attachToParent is
     * true, parent must not be null or addView throws a NullPointerException.
     */
    @NonNull
    public static ProfileLayoutXmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true the inflater would
        // return parent instead of the layout root, and bind would then search the wrong view.
        // Here parent only supplies layout params.
        View root = inflater.inflate(AppResources.layout.profile_layout_xml, parent, false);
        // Attaching by hand after inflation keeps the returned view equal to the layout root while
        // still adding it to the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a view that already holds this layout. rootView must be a
     * LinearLayout or the casts below throw ClassCastException. Each lookup result is also cast to
     * its declared type, so a view of the wrong class under a matching id fails the same way.
     */
    @NonNull
    public static ProfileLayoutXmlBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: every failed lookup breaks out of it to the throw below, while the
        // success path returns from inside it. Code after the block therefore runs only when a
        // view is missing.
        missingId:
        {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. For example, if current_level is found but custom_status_edit is not, id
            // equals custom_status_edit when the message is built.
            id = AppResources.ViewIds.current_level;
            TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
            if (currentLevel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.custom_status_edit;
            ImageView customStatusEdit = ViewBindings.findChildViewById(rootView, id);
            if (customStatusEdit == null) {
                break missingId;
            }

            id = AppResources.ViewIds.custom_status_layout;
            RelativeLayout customStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (customStatusLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.custom_status_txt;
            TextView customStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (customStatusTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.designation_txt;
            TextView designationTxt = ViewBindings.findChildViewById(rootView, id);
            if (designationTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.edit_name_layout;
            RelativeLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editNameLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.edit_name_txt;
            EditText editNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (editNameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.horizontal_progressbar;
            ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (horizontalProgressbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.level_layout;
            LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.location_txt;
            TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
            if (locationTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name_txt;
            TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
            if (nameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pic_progress_bar;
            ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (picProgressBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.presence_bottom_imageview;
            ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
            if (presenceBottomImageview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_edit_btn;
            ImageView profileEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (profileEditBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_image1;
            ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
            if (profileImage1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img_layout;
            RelativeLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImgLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img_outer_layout;
            RelativeLayout profileImgOuterLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImgOuterLayout == null) {
                break missingId;
            }

            // The root doubles as profileLayout. No lookup happens here, so this field needs no
            // missing-view check.
            LinearLayout profileLayout = (LinearLayout) rootView;

            id = AppResources.ViewIds.progressbar_layout;
            RelativeLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.total_points;
            TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
            if (totalPoints == null) {
                break missingId;
            }

            id = AppResources.ViewIds.total_score;
            TextView totalScore = ViewBindings.findChildViewById(rootView, id);
            if (totalScore == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The root is passed twice, once as
            // rootView and once as profileLayout.
            return new ProfileLayoutXmlBinding((LinearLayout) rootView, currentLevel, customStatusEdit,
                    customStatusLayout, customStatusTxt, designationTxt, editNameLayout, editNameTxt, follow,
                    horizontalProgressbar, levelLayout, locationTxt, nameTxt, picProgressBar, presenceBottomImageview,
                    profileEditBtn, profileImage1, profileImg, profileImgLayout, profileImgOuterLayout, profileLayout,
                    progressbarLayout, totalPoints, totalScore);
        }
        // Turns the failing numeric id into its full resource name (package:type/entry) for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by storing null, so a binding built
        // through bind holds no null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
