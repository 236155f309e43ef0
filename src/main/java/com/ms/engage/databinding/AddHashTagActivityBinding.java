/*
 * Binds the add_hash_tag_activity layout, rooted in a LinearLayout, to ten typed child views.
 * Among them are a material TextInputEditText, an AppCompat SwitchCompat and Toolbar, and the
 * app's TextAwesome view. Callers get an instance from either inflate overload or by calling bind
 * on an already inflated tree. Each route ends in bind, which checks every ID in order before it
 * calls the constructor. The fields are final and public, so callers read and configure the views
 * directly, and one instance refers to one tree for its whole life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AddHashTagActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ten child fields below all come from lookups under this view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final ImageView ivSelectedColor;

  @NonNull
  public final LinearLayout llSelectedColor;

  @NonNull
  public final TextAwesome rightArrow;

  @NonNull
  public final RelativeLayout rlSelectCategory;

  @NonNull
  public final TextView selectCategoryText;

  @NonNull
  public final RelativeLayout superHashTagsLayout;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategories;

  /**
   * Does no null or type checks of its own; the guarantee that every argument is present comes
   * from bind, which only calls this after all ten lookups succeed.
   */
  public AddHashTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtName, @NonNull ImageView ivSelectedColor,
      @NonNull LinearLayout llSelectedColor, @NonNull TextAwesome rightArrow,
      @NonNull RelativeLayout rlSelectCategory, @NonNull TextView selectCategoryText,
      @NonNull RelativeLayout superHashTagsLayout, @NonNull SwitchCompat toggle,
      @NonNull Toolbar toolbar, @NonNull TextView tvCategories) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivSelectedColor = ivSelectedColor;
    this.llSelectedColor = llSelectedColor;
    this.rightArrow = rightArrow;
    this.rlSelectCategory = rlSelectCategory;
    this.selectCategoryText = selectCategoryText;
    this.superHashTagsLayout = superHashTagsLayout;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.tvCategories = tvCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds the root to a
   * container later, if at all.
   */
  @NonNull
  public static AddHashTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHashTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.add_hash_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHashTagActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block replaces a chain of nested ifs. Any failed lookup breaks out and skips the
    // return, and control falls to the exception code below with id naming that view.
    missingId: {
      id = AppResources.ViewIds.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivSelectedColor;
      ImageView ivSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedColor == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llSelectedColor;
      LinearLayout llSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedColor == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_arrow;
      // rightArrow is typed as the app's TextAwesome widget, so the view with this ID must be that
      // class or a subclass, or this assignment throws ClassCastException.
      TextAwesome rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlSelectCategory;
      RelativeLayout rlSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_category_text;
      TextView selectCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superHashTagsLayout;
      RelativeLayout superHashTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (superHashTagsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; on a mismatched root it throws
      // ClassCastException, and only after all ten lookups have passed.
      return new AddHashTagActivityBinding((LinearLayout) rootView, edtName, ivSelectedColor,
          llSelectedColor, rightArrow, rlSelectCategory, selectCategoryText, superHashTagsLayout,
          toggle, toolbar, tvCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a value returned from bind never needs a null
    // check by callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
