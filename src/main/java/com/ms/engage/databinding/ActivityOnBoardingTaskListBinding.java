/*
 * Wraps the onboarding task-list activity layout, whose root RelativeLayout is exposed twice, as
 * root and as coLayout. bind looks up the descendants by id in the order they are declared. For
 * composeLayout, bind hands the found view to ComposeBtnLayoutBinding.bind and stores the nested
 * binding instead of the view. A missing id stops construction with a NullPointerException naming
 * the first one missing in lookup order.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityOnBoardingTaskListBinding implements ViewBinding {
  public final RelativeLayout root;
  
  @NonNull
  public final RecyclerView bottomListView;
  
  @NonNull
  public final RelativeLayout bottomNavigation;
  
  @NonNull
  public final CardView bottomNavigation1;
  
  /**
   * Refers to the same object as root; bind assigns the root view here instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout coLayout;
  
  /**
   * Holds a nested binding, not a View; its views are reached through that binding's own fields.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;
  
  @NonNull
  public final ComposeView composeView;
  
  @NonNull
  public final Toolbar toolBar;
  
  /**
   * bind passes the root view for both rootView and coLayout; the constructor does not check that
   * they match, so direct callers must keep them the same.
   */
  public ActivityOnBoardingTaskListBinding(RelativeLayout rootView,
      RecyclerView bottomListView, RelativeLayout bottomNavigation, CardView bottomNavigation1,
      RelativeLayout coLayout, ComposeBtnLayoutBinding composeLayout, ComposeView composeView,
      Toolbar toolBar) {
    this.root = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.composeView = composeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnBoardingTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; when requested, the
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_on_boarding_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // No id lookup here: the root itself is cast, so a root that is not a RelativeLayout throws
      // a ClassCastException at this point, before composeLayout is checked and with no resource
      // name in the error.
      RelativeLayout coLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.composeLayout;
      // Looked up as a plain View because it is only passed to ComposeBtnLayoutBinding.bind; that
      // call runs before the composeView and toolBar checks, so anything it throws surfaces first.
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

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // coLayout is passed twice, once as the root and once as the coLayout field, which keeps the
      // two fields the same object.
      return new ActivityOnBoardingTaskListBinding(coLayout, bottomListView, bottomNavigation,
          bottomNavigation1, coLayout, binding_composeLayout, composeView, toolBar);
    }
    // id still holds the id of the lookup that returned null; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
