/*
 * Binds the compose-options screen's layout to typed fields for its bottom bar, cancel button and
 * options list. inflate creates the tree and passes it to bind, which checks four child ids in
 * order and throws naming the first one absent. The RelativeLayout root fills both root and
 * composeScreenLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ActivityComposeLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final RelativeLayout bottomBarContainer;

  @NonNull
  public final TextAwesome cancelBtn;

  @NonNull
  public final ListView composeOptionsList;

  @NonNull
  public final RelativeLayout composeScreenLayout;

  public ActivityComposeLayoutBinding(RelativeLayout root, View bottomBar,
      RelativeLayout bottomBarContainer, TextAwesome cancelBtn, ListView composeOptionsList,
      RelativeLayout composeScreenLayout) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.bottomBarContainer = bottomBarContainer;
    this.cancelBtn = cancelBtn;
    this.composeOptionsList = composeOptionsList;
    this.composeScreenLayout = composeScreenLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_compose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report whichever view was
      // missing first, for example cancel_btn when only that id is absent, in which case
      // compose_options_list is never looked up.
      id = AppResources.ViewIds.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_bar_container;
      RelativeLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancel_btn;
      TextAwesome cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.compose_options_list;
      ListView composeOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (composeOptionsList == null) {
        break missingId;
      }

      // composeScreenLayout is the root itself, cast rather than looked up, so a root that is not
      // a RelativeLayout throws ClassCastException; the constructor call below casts the same view
      // again for root.
      RelativeLayout composeScreenLayout = (RelativeLayout) rootView;

      return new ActivityComposeLayoutBinding((RelativeLayout) rootView, bottomBar,
          bottomBarContainer, cancelBtn, composeOptionsList, composeScreenLayout);
    }
    // Only reached through a break, so id names the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
