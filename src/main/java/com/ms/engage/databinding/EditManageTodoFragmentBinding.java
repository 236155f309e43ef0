/*
 * Holds direct references to the views of the edit_manage_todo_fragment layout so callers avoid
 * repeated lookups. Either inflate overload builds the layout and hands it to bind, or a caller
 * passes an already inflated view straight to bind. bind looks up fourteen child views in a fixed
 * order and passes them, with the root, to the constructor. The instance holds no other state, and
 * every reference is non-null once construction succeeds, because bind throws rather than build a
 * partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class EditManageTodoFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView colorView;

  @NonNull
  public final CardView deleteView;

  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final RelativeLayout myManager;

  @NonNull
  public final ImageView myManagerCb;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final RelativeLayout onlyMe;

  @NonNull
  public final ImageView onlyMeCb;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout selectedUser;

  @NonNull
  public final TextView selectedUserName;

  @NonNull
  public final RelativeLayout specificUser;

  @NonNull
  public final ImageView specificUserCb;

  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Stores the given references as they are, with no lookup or checks; only the bind path
   * guarantees they all come from one inflated layout.
   */
  public EditManageTodoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colorView, @NonNull CardView deleteView,
      @NonNull TextInputLayout description, @NonNull RelativeLayout myManager,
      @NonNull ImageView myManagerCb, @NonNull TextInputLayout name,
      @NonNull RelativeLayout onlyMe, @NonNull ImageView onlyMeCb, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout selectedUser, @NonNull TextView selectedUserName,
      @NonNull RelativeLayout specificUser, @NonNull ImageView specificUserCb,
      @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.deleteView = deleteView;
    this.description = description;
    this.myManager = myManager;
    this.myManagerCb = myManagerCb;
    this.name = name;
    this.onlyMe = onlyMe;
    this.onlyMeCb = onlyMeCb;
    this.rightIcon = rightIcon;
    this.selectedUser = selectedUser;
    this.selectedUserName = selectedUserName;
    this.specificUser = specificUser;
    this.specificUserCb = specificUserCb;
    this.switchBtn = switchBtn;
  }

  /**
   * Returns the same LinearLayout the binding was built on, typed narrower than View so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditManageTodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout params are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditManageTodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the view is then added by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.edit_manage_todo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditManageTodoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last id tried names the missing one.
    int id;
    // Each lookup leaves this labeled block at the first null, so only the earliest missing view
    // in this order is reported; if both description and name are absent, the message names
    // description.
    missingId: {
      id = AppResources.ViewIds.color_view;
      ImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_view;
      CardView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      TextInputLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.my_manager;
      RelativeLayout myManager = ViewBindings.findChildViewById(rootView, id);
      if (myManager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.my_manager_cb;
      ImageView myManagerCb = ViewBindings.findChildViewById(rootView, id);
      if (myManagerCb == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.only_me;
      RelativeLayout onlyMe = ViewBindings.findChildViewById(rootView, id);
      if (onlyMe == null) {
        break missingId;
      }

      id = AppResources.ViewIds.only_me_cb;
      ImageView onlyMeCb = ViewBindings.findChildViewById(rootView, id);
      if (onlyMeCb == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selected_user;
      RelativeLayout selectedUser = ViewBindings.findChildViewById(rootView, id);
      if (selectedUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selected_user_name;
      TextView selectedUserName = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.specific_user;
      RelativeLayout specificUser = ViewBindings.findChildViewById(rootView, id);
      if (specificUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.specific_user_cb;
      ImageView specificUserCb = ViewBindings.findChildViewById(rootView, id);
      if (specificUserCb == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new EditManageTodoFragmentBinding((LinearLayout) rootView, colorView, deleteView,
          description, myManager, myManagerCb, name, onlyMe, onlyMeCb, rightIcon, selectedUser,
          selectedUserName, specificUser, specificUserCb, switchBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as NullPointerException, so callers catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
