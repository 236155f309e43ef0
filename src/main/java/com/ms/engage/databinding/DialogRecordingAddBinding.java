/*
 * Binds the dialog_recording_add layout, a LinearLayout root with two CheckedTextView options, one
 * for adding from the gallery and one for taking a photo. bind requires both to be present and
 * returns a binding holding them along with the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DialogRecordingAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView addFromGallery;

  @NonNull
  public final CheckedTextView takePhoto;

  public DialogRecordingAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView addFromGallery, @NonNull CheckedTextView takePhoto) {
    this.rootView = rootView;
    this.addFromGallery = addFromGallery;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is inflated without layout params from a
    // parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView attaches when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_recording_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordingAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.addFromGallery;
      // Assigned to CheckedTextView, so a view of another type under this ID throws
      // ClassCastException rather than yielding null.
      CheckedTextView addFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (addFromGallery == null) {
        break missingId;
      }

      id = AppResources.id.takePhoto;
      CheckedTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new DialogRecordingAddBinding((LinearLayout) rootView, addFromGallery, takePhoto);
    }
    // Reached only through break; id holds addFromGallery if that view was missing, otherwise
    // takePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
