/*
 * Gives typed access to the views of the post_list_layout screen, whose root is a RelativeLayout.
 * Either inflate overload builds the view tree and passes its root to bind. A caller that already
 * holds an inflated tree can call bind directly. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id's resource. On success the root and sixteen looked-up references go into final
 * fields, and four of those are nested bindings for included sub-layouts rather than plain views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class PostListLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * The CardView found under the bottom_navigation id. It is separate from the RelativeLayout that
   * bottomNavigation holds under the bottomNavigation id.
   */
  @NonNull
  public final CardView bottomNavigation1;

  /**
   * A nested binding built from the view found under the commentBottomLayout id, so the included
   * layout's own children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ChatMessageLayoutBinding commentBottomLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout postLite;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final SearchBtnLayoutBinding searchLayout;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and checks nothing. bind is the path that finds every one of them
   * under a single root and confirms none is missing.
   */
  public PostListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull ChatMessageLayoutBinding commentBottomLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout llParent, @NonNull CoordinatorLayout mainContent,
      @NonNull FrameLayout postLite, @NonNull CollapsingToolbarLayout searchBar,
      @NonNull SearchBtnLayoutBinding searchLayout, @NonNull TabLayoutBinding tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.commentBottomLayout = commentBottomLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.llParent = llParent;
    this.mainContent = mainContent;
    this.postLite = postLite;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static PostListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so bind gets
   * the new root itself and not the parent that an attaching inflate would return. A non-null
   * parent still supplies layout parameters, and passing true requires a non-null parent for
   * addView.
   */
  @NonNull
  public static PostListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.post_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; a partial object is never returned. The
   * RelativeLayout cast of rootView happens last, so a root of another class throws
   * ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static PostListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Control leaves this labeled block without returning only through a break, so the code after
    // it runs only when a lookup came back null.
    missingId: {
      // The lookup order fixes which id is reported when several are absent. For example, if both
      // appBar and toolbar are missing, the message names appBar because it is checked first.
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

      id = AppResources.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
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

      id = AppResources.ViewIds.commentBottomLayout;
      // Kept as a plain View because it is only handed to the nested bind below, which reads its
      // contents.
      View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }
      // The nested object is built as soon as its root is found. If a later lookup fails, it is
      // discarded along with everything else and the method throws.
      ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLite;
      FrameLayout postLite = ViewBindings.findChildViewById(rootView, id);
      if (postLite == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchLayout = SearchBtnLayoutBinding.bind(searchLayout);

      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: the found view is wrapped by its own binding
      // class before the next lookup.
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views, so every argument passed here is
      // non-null.
      return new PostListLayoutBinding((RelativeLayout) rootView, appBar, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, binding_commentBottomLayout, binding_composeLayout,
          container, llParent, mainContent, postLite, searchBar, binding_searchLayout,
          binding_tabLayout, toolbar, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name using rootView's
    // resources, so the message shows the id as declared, for example main_content rather than the
    // field name mainContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
