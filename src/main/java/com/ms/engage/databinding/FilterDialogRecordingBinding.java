/*
 * Binds the recording filter dialog layout: a LinearLayout root with one TextView and three
 * CheckedTextViews. inflate builds the tree and bind finds the four children by id, throwing with
 * the name of the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FilterDialogRecordingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because it is typed LinearLayout, bind's final cast fails for any other
   * kind of root.
   */
  public final LinearLayout rootView;

  /**
   * The binding neither reads nor sets checked state, and it does nothing to link the three
   * CheckedTextViews to one another.
   */
  @NonNull
  public final CheckedTextView all;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckedTextView screenShots;

  @NonNull
  public final CheckedTextView videos;

  public FilterDialogRecordingBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView all,
      @NonNull TextView dialogTitle, @NonNull CheckedTextView screenShots,
      @NonNull CheckedTextView videos) {
    this.rootView = rootView;
    this.all = all;
    this.dialogTitle = dialogTitle;
    this.screenShots = screenShots;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching, if requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.filter_dialog_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in the order all, dialog_title, screenShots, videos, and the first
      // one not found ends the search.
      id = AppResources.ViewIds.all;
      CheckedTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenShots;
      CheckedTextView screenShots = ViewBindings.findChildViewById(rootView, id);
      if (screenShots == null) {
        break missingId;
      }

      id = AppResources.ViewIds.videos;
      CheckedTextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FilterDialogRecordingBinding((LinearLayout) rootView, all, dialogTitle,
          screenShots, videos);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
