/*
 * Binds the custom_status_list_layout tree, a LinearLayout root containing an emoji text, a
 * RelativeLayout row, a right-hand icon text, a status text and a SwipeMenuRecyclerView. inflate
 * produces the view hierarchy and delegates to bind, which resolves each child by id and
 * constructs the binding only once all are found. The root doubles as statusListLayout, so two
 * fields point to one view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class CustomStatusListLayoutBinding implements ViewBinding {
  /**
   * Same object as statusListLayout; both are set from the view given to bind.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView emojiIcon;

  @NonNull
  public final RelativeLayout newStatus;

  @NonNull
  public final TextView rightIcon;

  /**
   * Not found by an id lookup: bind assigns the root itself here, so the root view must be a
   * LinearLayout or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout statusListLayout;

  @NonNull
  public final SwipeMenuRecyclerView statusRecycler;

  @NonNull
  public final TextView statusTxt;

  public CustomStatusListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emojiIcon, @NonNull RelativeLayout newStatus, @NonNull TextView rightIcon,
      @NonNull LinearLayout statusListLayout, @NonNull SwipeMenuRecyclerView statusRecycler,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.newStatus = newStatus;
    this.rightIcon = rightIcon;
    this.statusListLayout = statusListLayout;
    this.statusRecycler = statusRecycler;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.custom_status_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block with id
      // still set to that view's id.
      id = AppResources.ViewIds.emojiIcon;
      TextView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newStatus;
      RelativeLayout newStatus = ViewBindings.findChildViewById(rootView, id);
      if (newStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // id is not updated here, but no break can happen before statusRecycler reassigns it, so a
      // later failure never reports rightIcon by mistake.
      LinearLayout statusListLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.statusRecycler;
      SwipeMenuRecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same instance as
      // statusListLayout.
      return new CustomStatusListLayoutBinding((LinearLayout) rootView, emojiIcon, newStatus,
          rightIcon, statusListLayout, statusRecycler, statusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
