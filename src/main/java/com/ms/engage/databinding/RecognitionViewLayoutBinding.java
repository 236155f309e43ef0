/*
 * Inflates or wraps the recognition_view_layout layout and exposes a container, an included tab
 * layout and a ViewPager2 as fields. Each inflate overload passes its root to bind, which looks
 * the three ids up in order. bind throws a NullPointerException naming the first id it cannot
 * find, and it builds the binding only when all three resolve.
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

public final class RecognitionViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public RecognitionViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayoutBinding tabLayout,
      @NonNull ViewPager2 viewPager) {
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
  public static RecognitionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognitionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root itself comes back; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.recognition_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionViewLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The tab layout view is wrapped in its own binding before viewPager is looked up. If
      // TabLayoutBinding.bind throws, that exception escapes before viewPager is checked.
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when container, tabLayout and viewPager all resolved. The cast requires a
      // LinearLayout root.
      return new RecognitionViewLayoutBinding((LinearLayout) rootView, container,
          binding_tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
