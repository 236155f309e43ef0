/*
 * Binds the new_advanced_task_details_layout resource: a LinearLayout root with a Toolbar, an
 * included tab layout, a FrameLayout container and a ViewPager2. inflate builds the tree and
 * passes the root to bind, which checks each child in a fixed order and stops at the first missing
 * one. The included tab layout is stored as its own TabLayoutBinding, so callers reach its views
 * through that nested object rather than through a raw View.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.engage.R;

public final class NewAdvancedTaskDetailsLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final ViewPager2 viewpager;

  public NewAdvancedTaskDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar headerBar, @NonNull TabLayoutBinding tabLayout,
      @NonNull FrameLayout taskContainer, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.taskContainer = taskContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdvancedTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdvancedTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, the root is added to
    // parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_advanced_task_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdvancedTaskDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // This child is fetched as a plain View and then wrapped by TabLayoutBinding.bind on the
      // next step.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The wrapping happens before the later lookups run, so the nested bind is called even if
      // taskContainer or viewpager turn out to be missing afterwards.
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = R.id.taskContainer;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new NewAdvancedTaskDetailsLayoutBinding((LinearLayout) rootView, headerBar,
          binding_tabLayout, taskContainer, viewpager);
    }
    // id holds the last id assigned. For example, with headerBar and tabLayout present but
    // taskContainer absent, the message names R.id.taskContainer and never reaches viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
