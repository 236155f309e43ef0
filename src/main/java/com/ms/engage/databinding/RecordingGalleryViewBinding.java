/*
 * Inflates or wraps the recording_gallery_view layout and holds its required views, two of them as
 * included-layout bindings. Each inflate overload hands its unattached root to bind. bind finds
 * each id in turn, wraps the composeLayout and searchBtn views in ComposeBtnLayoutBinding and
 * SearchBtnLayoutBinding, and only then calls the constructor. The first id that resolves to null
 * ends the search with a NullPointerException naming it, so bind never returns a partly filled
 * binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;

public final class RecordingGalleryViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView under the bottom_navigation id; the RelativeLayout under the separate
   * bottomNavigation id goes to bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Holds the binding of the included layout found under the composeLayout id, not the raw View.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the Toolbar found under the media_headerBar id.
   */
  @NonNull
  public final Toolbar mediaHeaderBar;

  @NonNull
  public final SearchBtnLayoutBinding searchBtn;

  @NonNull
  public final CollapsingToolbarLayout toolBarContainer;

  /**
   * The constructor only stores its arguments; bind is the path that proves none is null.
   */
  public RecordingGalleryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout container, @NonNull Toolbar mediaHeaderBar,
      @NonNull SearchBtnLayoutBinding searchBtn,
      @NonNull CollapsingToolbarLayout toolBarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.mediaHeaderBar = mediaHeaderBar;
    this.searchBtn = searchBtn;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs as the search root and
    // the constructor's rootView.
    View root = inflater.inflate(AppResources.layout.recording_gallery_view, parent, false);
    // A true attachToParent needs a non-null parent. The root is attached before bind runs, so it
    // stays in the parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingGalleryViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, and the first null wins. Example: if the first five views
    // resolve and composeLayout is missing, id holds composeLayout's id at the break. That id is
    // reported, and container, media_headerBar, searchBtn and toolBarContainer are never checked.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Binding the included layout here, before the later lookups, means that if
      // ComposeBtnLayoutBinding.bind throws, that exception appears in place of any later
      // missing-view error.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_headerBar;
      Toolbar mediaHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBtn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      // As with composeLayout, the search button view is wrapped immediately, so the field stores
      // a SearchBtnLayoutBinding.
      SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

      id = AppResources.ViewIds.toolBarContainer;
      CollapsingToolbarLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new RecordingGalleryViewBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, binding_composeLayout, container,
          mediaHeaderBar, binding_searchBtn, toolBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
