/*
 * Binds the view_carousel layout, whose views are added straight into a caller's container.
 * inflate places them in the given parent and then binds that parent, so the resulting rootView is
 * the container. bind finds the pager and its page indicator below it and throws, naming the id,
 * if either is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.carouselview.CarouselViewPager;
import com.ms.engage.widget.carouselview.CirclePageIndicator;

public final class ViewCarouselBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final CarouselViewPager containerViewPager;

  @NonNull
  public final CirclePageIndicator indicator;

  public ViewCarouselBinding(@NonNull View rootView,
      @NonNull CarouselViewPager containerViewPager, @NonNull CirclePageIndicator indicator) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds to {@code parent}.
   */
  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a clear
    // message before inflation uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the parent, not the
    // inflated result, is bound next.
    inflater.inflate(AppResources.layout.view_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.containerViewPager;
      CarouselViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView is stored as passed, without a cast, so it may be any container holding both ids.
      return new ViewCarouselBinding(rootView, containerViewPager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
