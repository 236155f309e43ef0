/*
 * Binds the group_view_layout, a RelativeLayout holding a TextAwesome, a TextView and an
 * ImageView. inflate creates the tree and calls bind, which resolves the three children in field
 * order. bind constructs this object only when all three are found; otherwise it throws, naming
 * the first missing id.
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
import com.ms.engage.widget.TextAwesome;

public final class GroupViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome expand;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ImageView groupRefresh;

  /**
   * The constructor does no checks. bind is what guarantees that each argument is a descendant of
   * rootView.
   */
  public GroupViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextAwesome expand,
      @NonNull TextView groupLabel, @NonNull ImageView groupRefresh) {
    this.rootView = rootView;
    this.expand = expand;
    this.groupLabel = groupLabel;
    this.groupRefresh = groupRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root. When attachToParent is
    // true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.group_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.expand;
      TextAwesome expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // Field names are camel case while these ids use underscores: groupLabel comes from
      // group_label and groupRefresh from group_refresh.
      id = AppResources.ViewIds.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.group_refresh;
      ImageView groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      return new GroupViewLayoutBinding((RelativeLayout) rootView, expand, groupLabel,
          groupRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
