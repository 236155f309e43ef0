/*
 * Wraps the LinearLayout root of team_filter_loader and binds no child views, so getRoot is the
 * only access it gives.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class TeamFilterLoaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TeamFilterLoaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFilterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFilterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_filter_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFilterLoaderBinding bind(@NonNull View rootView) {
    // The only check is on the root itself. A non-null view that is not a LinearLayout instead
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TeamFilterLoaderBinding((LinearLayout) rootView);
  }
}
