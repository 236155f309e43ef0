/*
 * Wraps the team module item hind layout, whose binding holds only its RelativeLayout root and no
 * child views. bind performs no lookups; it rejects a null root and casts anything else.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class TeamModuleItemHindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TeamModuleItemHindBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModuleItemHindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModuleItemHindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_module_item_hind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModuleItemHindBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time and casting null succeeds in Java, so
    // without this check a null root would be stored and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TeamModuleItemHindBinding((RelativeLayout) rootView);
  }
}
