/*
 * Binds the header_item resource, whose LinearLayout root holds a title TextView and a Button.
 * inflate builds the tree and passes it to bind, which looks up both children in order and throws,
 * naming the first missing id, if either is absent.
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

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button selectAllBtn;

  /**
   * Holds references only and checks nothing; bind is where the null checks happen.
   */
  public HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitle,
      @NonNull Button selectAllBtn) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.selectAllBtn = selectAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The id constant is select_all_btn though the field is selectAllBtn, so a renamed layout id
      // has to be changed here by hand.
      id = AppResources.ViewIds.select_all_btn;
      Button selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderItemBinding((LinearLayout) rootView, headerTitle, selectAllBtn);
    }
    // If headerTitle and the button are both absent, only headerTitle's name appears, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
