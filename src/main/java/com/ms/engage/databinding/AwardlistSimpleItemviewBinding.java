/*
 * Binds the awardlist_simple_itemview resource: a LinearLayout root, several text, image and
 * layout children, and a nested CoreValuesLayoutBinding built from the core_values_layout child.
 * Unlike the other fields, awardContainer is not searched for; bind reuses the root, so
 * awardContainer and rootView are the same object. Each inflate path ends in bind, which fails
 * with the id of the first missing child in lookup order.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AwardlistSimpleItemviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one root layout.
   */
  @NonNull
  public final LinearLayout awardContainer;

  @NonNull
  public final TextView awardTitle;

  @NonNull
  public final TextView awardedBy;

  @NonNull
  public final TextView awardedByTitle;

  /**
   * Nested binding built by CoreValuesLayoutBinding.bind from the child with the
   * core_values_layout id.
   */
  @NonNull
  public final CoreValuesLayoutBinding coreValuesLayout;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final LinearLayout profileImgLayout;

  public AwardlistSimpleItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awardContainer, @NonNull TextView awardTitle,
      @NonNull TextView awardedBy, @NonNull TextView awardedByTitle,
      @NonNull CoreValuesLayoutBinding coreValuesLayout, @NonNull TextView createdAt,
      @NonNull LinearLayout msgLayout, @NonNull SimpleDraweeView profileImg,
      @NonNull LinearLayout profileImgLayout) {
    this.rootView = rootView;
    this.awardContainer = awardContainer;
    this.awardTitle = awardTitle;
    this.awardedBy = awardedBy;
    this.awardedByTitle = awardedByTitle;
    this.coreValuesLayout = coreValuesLayout;
    this.createdAt = createdAt;
    this.msgLayout = msgLayout;
    this.profileImg = profileImg;
    this.profileImgLayout = profileImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardlistSimpleItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardlistSimpleItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is left to the explicit addView so it
    // follows attachToParent.
    View root = inflater.inflate(AppResources.layout.awardlist_simple_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardlistSimpleItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups happen in this block, counting core_values_layout; the root cast comes before
    // all of them, so a root that is not a LinearLayout throws ClassCastException before any child
    // is checked.
    missingId: {
      // The root layout itself serves as the award container
      LinearLayout awardContainer = (LinearLayout) rootView;

      // Searching covers the root's children only; the root itself carries no id requirement since
      // it was taken as awardContainer above.
      id = AppResources.ViewIds.award_title;
      TextView awardTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.awarded_by;
      TextView awardedBy = ViewBindings.findChildViewById(rootView, id);
      if (awardedBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.awarded_by_title;
      TextView awardedByTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardedByTitle == null) {
        break missingId;
      }

      // Found as a plain View; its typed children are left to the nested binding.
      id = AppResources.ViewIds.core_values_layout;
      View coreValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesLayout == null) {
        break missingId;
      }
      // Called only after the view is known to be non-null and before the remaining lookups, so a
      // failure inside the nested bind stops the method before created_at and the later ids are
      // checked.
      CoreValuesLayoutBinding binding_coreValuesLayout = CoreValuesLayoutBinding.bind(coreValuesLayout);

      id = AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img_layout;
      LinearLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as awardContainer.
      return new AwardlistSimpleItemviewBinding((LinearLayout) rootView, awardContainer, awardTitle,
          awardedBy, awardedByTitle, binding_coreValuesLayout, createdAt, msgLayout, profileImg,
          profileImgLayout);
    }
    // Names only ids looked up in this method; the nested bind call sits outside any handler, so
    // its own failures propagate directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
