/*
 * Holds direct references to the views of the colleague_profile_layout_new layout, so callers can
 * reach each one without repeated lookups. The static inflate methods build the view tree and pass
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind resolves every
 * required child by resource id in a fixed order and hands them all to the constructor. A binding
 * is produced only when every lookup succeeds, so each field is non-null on instances built that
 * way. The first absent id stops binding and is reported by name in a NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ms.engage.widget.TextAwesome;

/**
 * Every field is public and final and is set once by the constructor, and the instance keeps no
 * other state or behaviour after binding.
 */
public final class ColleagueProfileLayoutNewBinding implements ViewBinding {
  /**
   * This is the inflated root, which bind casts to RelativeLayout, so a layout whose root has
   * another type fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView audioIcon;

  @NonNull
  public final View collDevider;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextAwesome edit;

  @NonNull
  public final LinearLayout first3Field;

  @NonNull
  public final FrameLayout flProfileImage;

  @NonNull
  public final TextView followIcon;

  @NonNull
  public final ProgressBar horizontalProgressbar;

  @NonNull
  public final SimpleDraweeView layoutBanner;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This field is not looked up by id, because bind fills it with the same root object as
   * rootView, so the two fields refer to one view.
   */
  @NonNull
  public final RelativeLayout mainLayoutParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar picProgressBar;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final RelativeLayout profileImgLayout;

  @NonNull
  public final RelativeLayout profileImgOuterLayout;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusIcon;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final TextView totalScore;

  /**
   * The constructor stores the given references without checking them. The non-null guarantee
   * holds only for instances built by bind, which supplies all 25 arguments in declaration order.
   */
  public ColleagueProfileLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioIcon, @NonNull View collDevider, @NonNull TextView currentLevel,
      @NonNull TextAwesome edit, @NonNull LinearLayout first3Field,
      @NonNull FrameLayout flProfileImage, @NonNull TextView followIcon,
      @NonNull ProgressBar horizontalProgressbar, @NonNull SimpleDraweeView layoutBanner,
      @NonNull LinearLayout levelLayout, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout mainLayoutParent, @NonNull TextView name,
      @NonNull ProgressBar picProgressBar, @NonNull ImageView presenceBottomImageview,
      @NonNull ImageView profileImage1, @NonNull SimpleDraweeView profileImg,
      @NonNull RelativeLayout profileImgLayout, @NonNull RelativeLayout profileImgOuterLayout,
      @NonNull RelativeLayout progressbarLayout, @NonNull TextView status,
      @NonNull TextView statusIcon, @NonNull TextView totalPoints, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.collDevider = collDevider;
    this.currentLevel = currentLevel;
    this.edit = edit;
    this.first3Field = first3Field;
    this.flProfileImage = flProfileImage;
    this.followIcon = followIcon;
    this.horizontalProgressbar = horizontalProgressbar;
    this.layoutBanner = layoutBanner;
    this.levelLayout = levelLayout;
    this.mainLayout = mainLayout;
    this.mainLayoutParent = mainLayoutParent;
    this.name = name;
    this.picProgressBar = picProgressBar;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImage1 = profileImage1;
    this.profileImg = profileImg;
    this.profileImgLayout = profileImgLayout;
    this.profileImgOuterLayout = profileImgOuterLayout;
    this.progressbarLayout = progressbarLayout;
    this.status = status;
    this.statusIcon = statusIcon;
    this.totalPoints = totalPoints;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type required by ViewBinding, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ColleagueProfileLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueProfileLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent shape the root's layout params, while attaching is left
    // to the explicit addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.colleague_profile_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ColleagueProfileLayoutNewBinding bind(@NonNull View rootView) {
    // id always holds the last id attempted, so after a break it identifies the view that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a full pass reaches the return
    // inside it.
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.audioIcon;
      // The result type is inferred from the local variable, so a view under this id of an
      // unrelated class throws ClassCastException here instead of yielding null.
      TextView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.collDevider;
      View collDevider = ViewBindings.findChildViewById(rootView, id);
      if (collDevider == null) {
        break missingId;
      }

      // Field names are camel case while some ids use underscores, e.g. currentLevel is read from
      // current_level, so renaming an id in the layout means updating its line here.
      id = com.ms.engage.AppResources.ViewIds.current_level;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.edit;
      TextAwesome edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.first3Field;
      LinearLayout first3Field = ViewBindings.findChildViewById(rootView, id);
      if (first3Field == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.flProfileImage;
      FrameLayout flProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (flProfileImage == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.followIcon;
      TextView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.horizontal_progressbar;
      ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.layoutBanner;
      SimpleDraweeView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.level_layout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. Because this cast runs mid-sequence, a root that
      // is not a RelativeLayout throws after the first eleven ids are found and before name is
      // checked.
      RelativeLayout mainLayoutParent = (RelativeLayout) rootView;

      id = com.ms.engage.AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.pic_progress_bar;
      ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_image1;
      ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_img_layout;
      RelativeLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_img_outer_layout;
      RelativeLayout profileImgOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgOuterLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progressbar_layout;
      RelativeLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.statusIcon;
      TextView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.total_points;
      TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as mainLayoutParent.
      return new ColleagueProfileLayoutNewBinding((RelativeLayout) rootView, audioIcon, collDevider,
          currentLevel, edit, first3Field, flProfileImage, followIcon, horizontalProgressbar,
          layoutBanner, levelLayout, mainLayout, mainLayoutParent, name, picProgressBar,
          presenceBottomImageview, profileImage1, profileImg, profileImgLayout,
          profileImgOuterLayout, progressbarLayout, status, statusIcon, totalPoints, totalScore);
    }
    // This step turns the numeric id into its full resource name for the message. Example: if
    // audioIcon and collDevider resolve but current_level does not, id still holds current_level's
    // value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends in this NullPointerException, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
