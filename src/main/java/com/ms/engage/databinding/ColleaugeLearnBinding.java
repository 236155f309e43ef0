/*
 * Binds the colleauge_learn layout, a LinearLayout root with a container frame, an included tab
 * strip and a ViewPager2, to typed fields. inflate inflates the layout and calls bind. bind finds
 * each required view in order and turns the included tab view into a TabLayoutBinding. It raises
 * an exception naming the first id it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.engage.AppResources;

public final class ColleaugeLearnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the nested binding for the included tab layout, not the raw view, so the tab strip's
   * inner views are reached through it.
   */
  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ColleaugeLearnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TabLayoutBinding tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleaugeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleaugeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.colleauge_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true with a null parent, addView fails before binding.
    return bind(root);
  }

  @NonNull
  public static ColleaugeLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include is located by its own id as a plain View and then wrapped, so only the id is
      // checked here; TabLayoutBinding.bind checks what lies inside.
      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast requires a LinearLayout.
      return new ColleaugeLearnBinding((LinearLayout) rootView, container, binding_tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
