/*
 * Turns the compose_view layout into a typed holder. inflate builds the tree and passes its root
 * to bind. bind finds five required children by ID, wraps one of them in a nested
 * ComposeBtnLayoutBinding, and stores them all with the root in final fields. If any child is
 * missing, bind throws, so it never returns an instance with an unfound view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ComposeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Looked up under the ID bottom_navigation, which is separate from the ID behind
   * bottomNavigation; both views must be present for bind to succeed.
   */
  @NonNull
  public final CardView bottomNavigation1;

  /**
   * Holds a nested binding, built from the view found under composeLayout, rather than the raw
   * view.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final ComposeView composeView;

  public ComposeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.composeLayout = composeLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the
    // root. Attachment happens on the next line, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first missing view, in the order checked below.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ComposeViewBinding((RelativeLayout) rootView, bottomListView, bottomNavigation,
          bottomNavigation1, binding_composeLayout, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
