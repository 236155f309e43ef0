/*
 * Binds a title and three buttons of the attachment submenu layout to typed fields. inflate
 * inflates the layout and passes it to bind. bind looks up the four views in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * The root is a LinearLayout that holds the dialog title and the cancel, first and second option
 * buttons.
 */
public final class AttachmentSubmenuLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button optionCancel;

  @NonNull
  public final Button optionOne;

  @NonNull
  public final Button optionTwo;

  /**
   * Stores the views without checks. Callers outside bind must supply non-null views themselves.
   */
  public AttachmentSubmenuLayoutBinding(LinearLayout rootView,
      TextView dialogTitle, Button optionCancel, Button optionOne,
      Button optionTwo) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.optionCancel = optionCancel;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout parameters. A true attachToParent requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(AppResources.layout.attachment_submenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSubmenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.dialog_title;
      // The assignment casts to TextView, so a view of another class under dialog_title throws
      // ClassCastException rather than taking the null path.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.option_cancel;
      Button optionCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.option_one;
      Button optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = AppResources.ViewIds.option_two;
      Button optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new AttachmentSubmenuLayoutBinding((LinearLayout) rootView, dialogTitle, optionCancel,
          optionOne, optionTwo);
    }
    // For example, if dialog_title is found but option_cancel is missing, id still holds
    // option_cancel and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
