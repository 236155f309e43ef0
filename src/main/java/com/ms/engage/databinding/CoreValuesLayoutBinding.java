/*
 * Binds the core_values_layout tree: a LinearLayout root holding a single FlowLayout from the
 * app's ui package. inflate creates the tree and calls bind, which finds that one child by ID or
 * throws.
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

import com.ms.engage.AppResources;
import com.ms.engage.ui.FlowLayout;

public final class CoreValuesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout coreValuesFlowLayout;

  public CoreValuesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout coreValuesFlowLayout) {
    this.rootView = rootView;
    this.coreValuesFlowLayout = coreValuesFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreValuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreValuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the parent's layout params apply. The conditional
    // addView then does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.core_values_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreValuesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means core_values_flow_layout was not found under
    // the root.
    missingId: {
      id = AppResources.ViewIds.core_values_flow_layout;
      FlowLayout coreValuesFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesFlowLayout == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new CoreValuesLayoutBinding((LinearLayout) rootView, coreValuesFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
