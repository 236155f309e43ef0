/*
 * Binds the checklist_item layout: a LinearLayout root containing a Material TextInputLayout and a
 * TextInputEditText, both found by id. inflate hands the new view to bind. bind looks up both
 * children and builds the holder only when both are present; otherwise it throws and names the
 * missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class ChecklistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind finds this view by the editText id below the root, and its type must be TextInputEditText
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  public ChecklistItemBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the parent only supplies layout parameters unless
   * attachToParent asks for the view to be added, which needs a non-null parent.
   */
  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editText is looked up before inputLayout, so if both are absent the error names editText.
      id = AppResources.ids.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = AppResources.ids.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // This line runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ChecklistItemBinding((LinearLayout) rootView, editText, inputLayout);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
