/*
 * Binds a tab-item layout made of a label and a selected-state divider, both TextViews, under a
 * RelativeLayout root. bind resolves the two children by id and throws a NullPointerException with
 * the resource name of whichever is missing first; inflate creates the layout and delegates to
 * bind.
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

public final class InfoTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView tabSelectedDivider;

  public InfoTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabLabel,
      @NonNull TextView tabSelectedDivider) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
    this.tabSelectedDivider = tabSelectedDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tabLabel is checked before tabSelectedDivider, so if both are absent the error names
    // tabLabel.
    missingId: {
      id = AppResources.ViewIds.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabSelectedDivider;
      TextView tabSelectedDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedDivider == null) {
        break missingId;
      }

      return new InfoTabLayoutBinding((RelativeLayout) rootView, tabLabel, tabSelectedDivider);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(AppResources.layout.info_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
