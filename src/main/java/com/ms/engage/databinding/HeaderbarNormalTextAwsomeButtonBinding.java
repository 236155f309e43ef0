/*
 * Binds a layout whose RelativeLayout root holds a TextAwesome action control and a TextView, and
 * finds both by ID. Inflation goes through bind, which builds the binding only when every required
 * child is found. Otherwise it throws with the resource name of the first child that is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HeaderbarNormalTextAwsomeButtonBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome imageActionBtn;

  @NonNull
  public final TextView newNotifIndiacator;

  /**
   * Takes the TextView before the TextAwesome, the reverse of the field order, and bind passes its
   * arguments in this same order.
   */
  public HeaderbarNormalTextAwsomeButtonBinding(RelativeLayout rootView,
      TextView newNotifIndiacator, TextAwesome imageActionBtn) {
    this.rootView = rootView;
    this.imageActionBtn = imageActionBtn;
    this.newNotifIndiacator = newNotifIndiacator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarNormalTextAwsomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarNormalTextAwsomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false, so
    // the view is added by hand below only when asked.
    View root = inflater.inflate(AppResources.layout.headerbar_normal_text_awsome_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarNormalTextAwsomeButtonBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // Any break lands just after this block with id still set to the lookup that failed. For
    // example, a missing newNotifIndiacator leaves id at that ID, and the thrown message names it.
    missingId: {
      id = AppResources.ViewIds.image_action_btn;
      TextAwesome imageActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageActionBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newNotifIndiacator;
      TextView newNotifIndiacator = ViewBindings.findChildViewById(rootView, id);
      if (newNotifIndiacator == null) {
        break missingId;
      }

      return new HeaderbarNormalTextAwsomeButtonBinding((RelativeLayout) rootView, newNotifIndiacator,
          imageActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
