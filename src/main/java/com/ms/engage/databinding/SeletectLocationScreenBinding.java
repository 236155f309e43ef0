/*
 * Wraps the seletect_location_screen layout, a RelativeLayout root holding a single ComposeView.
 * inflate builds the view tree and bind checks that the ComposeView is present, so a caller gets
 * both typed references from one call.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SeletectLocationScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The ComposeView that hosts Compose UI inside this layout; bind throws if no child carries
   * ViewIds.composeView.
   */
  @NonNull
  public final ComposeView composeView;

  public SeletectLocationScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeletectLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeletectLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent here only when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(AppResources.layout.seletect_location_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeletectLocationScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // With one required child, a missing composeView is the only lookup failure; a root that is
      // not a RelativeLayout fails this cast instead.
      return new SeletectLocationScreenBinding((RelativeLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
