/*
 * Binds the choose_hash_tags_activity layout, whose root is a RelativeLayout, to typed fields. One
 * field is a nested binding for an included compose button layout. inflate expands the layout and
 * passes its root to bind. bind resolves six descendants in order, building the nested binding as
 * soon as its container is found. It throws with the name of the first id that is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChooseHashTagsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * This field is found by the id bottomNavigation. bottomNavigation1 below comes from the
   * separate id bottom_navigation, so the two fields refer to different views.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  /**
   * This field holds a binding, not a view. It is created by ComposeBtnLayoutBinding.bind over the
   * included view.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  public ChooseHashTagsActivityBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.root = root;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.composeLayout = composeLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseHashTagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHashTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-appropriate layout params and
    // returns the layout root itself. If attachToParent is true and parent is null, the next
    // addView call throws.
    View root = inflater.inflate(AppResources.layout.choose_hash_tags_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHashTagsActivityBinding bind(@NonNull View rootView) {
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
      // The include is first found as a plain View, so a missing one is reported under
      // composeLayout's id. Only after that is it passed on to the nested bind.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged out of this method. In that case
      // container and toolbar are never looked up.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChooseHashTagsActivityBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, binding_composeLayout, container, toolbar);
    }
    // id still holds the first id whose lookup returned null, and the message names its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
