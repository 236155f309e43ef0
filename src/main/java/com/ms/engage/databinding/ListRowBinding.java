/*
 * Wraps the inflated list_row tree: a RelativeLayout row with an ImageView, a heading, a time
 * text, a text named rlv1 and an inner RelativeLayout for the texts. bind looks up five children
 * by id and throws for the first one missing. The top-level RelativeLayout is stored twice, as
 * root and as reminderRow, so code can use either name for the whole row.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class ListRowBinding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView remheading;

  /**
   * Always the same object as root; bind passes the cast root view for both arguments.
   */
  @NonNull
  public final RelativeLayout reminderRow;

  @NonNull
  public final RelativeLayout reminderTextLayout;

  @NonNull
  public final TextView remtime;

  @NonNull
  public final TextView rlv1;

  public ListRowBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull TextView remheading, @NonNull RelativeLayout reminderRow,
      @NonNull RelativeLayout reminderTextLayout, @NonNull TextView remtime,
      @NonNull TextView rlv1) {
    this.root = root;
    this.imageView = imageView;
    this.remheading = remheading;
    this.reminderRow = reminderRow;
    this.reminderTextLayout = reminderTextLayout;
    this.remtime = remtime;
    this.rlv1 = rlv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in the order image, heading, text layout, time, rlv1; the first null jumps
    // to the throw with that id.
    missingId: {
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.remheading;
      TextView remheading = ViewBindings.findChildViewById(rootView, id);
      if (remheading == null) {
        break missingId;
      }

      // The row itself is the root, so it is cast instead of searched for among the children and
      // needs no missing-id check; a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout reminderRow = (RelativeLayout) rootView;

      // The id is reminder_text_layout with underscores, unlike the camel-case field it fills.
      id = ViewIds.reminder_text_layout;
      RelativeLayout reminderTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextLayout == null) {
        break missingId;
      }

      id = ViewIds.remtime;
      TextView remtime = ViewBindings.findChildViewById(rootView, id);
      if (remtime == null) {
        break missingId;
      }

      id = ViewIds.rlv1;
      TextView rlv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlv1 == null) {
        break missingId;
      }

      // reminderRow is passed both as root and as reminderRow, giving the two fields one object.
      return new ListRowBinding(reminderRow, imageView, remheading, reminderRow, reminderTextLayout,
          remtime, rlv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so bind always receives the
    // row rather than parent.
    View root = inflater.inflate(AppResources.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
