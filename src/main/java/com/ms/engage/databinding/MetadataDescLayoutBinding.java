/*
 * Binds the metadata_desc_layout layout: a LinearLayout root with an icon in the app's TextAwesome
 * widget, a title TextView and a Material TextInputEditText value field. inflate builds the root
 * and passes it to bind. bind looks up icon, title and value in that order and constructs the
 * binding only when all three are found; otherwise the first missing ID is named in a
 * NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class MetadataDescLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final TextView title;

  /**
   * The binding keeps only the reference; any entered text lives in the view itself.
   */
  @NonNull
  public final TextInputEditText value;

  public MetadataDescLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextAwesome icon,
      @NonNull TextView title, @NonNull TextInputEditText value) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetadataDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetadataDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards so that bind receives the
    // inflated root instead of parent.
    View root = inflater.inflate(AppResources.layout.metadata_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetadataDescLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // icon is checked first. For example, a layout lacking both icon and value reports only
      // icon.
      id = AppResources.id.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element has
      // another type.
      return new MetadataDescLayoutBinding((LinearLayout) rootView, icon, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
