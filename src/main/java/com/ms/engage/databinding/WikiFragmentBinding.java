/*
 * Holds typed references to the wiki list screen: a refreshable swipe-menu recycler, a search box,
 * a shimmer list and the empty and offline views. inflate builds the screen from its layout and
 * delegates to bind. bind resolves seven child ids in order, wraps the search box and shimmer list
 * in their own bindings, and throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class WikiFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  /**
   * A nested VaultShimmerListBinding built from the view found under the progressBar id.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeMenuRecyclerView wikiRecycler;

  public WikiFragmentBinding(@NonNull RelativeLayout root, @NonNull TextView emptyView,
      @NonNull ImageView offlineEmptyImgView, @NonNull RelativeLayout offlineEmptyListLayout,
      @NonNull VaultShimmerListBinding progressBar, @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeMenuRecyclerView wikiRecycler) {
    this.root = root;
    this.emptyView = emptyView;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.progressBar = progressBar;
    this.searchBoxLayout = searchBoxLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wikiRecycler = wikiRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No parent is passed, so the inflated root's layout attributes have no container to resolve
   * against until the caller adds the view somewhere.
   */
  @NonNull
  public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout parameters; addView below
    // attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(AppResources.layout.wiki_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_img_view;
      ImageView offlineEmptyImgView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyImgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_list_layout;
      RelativeLayout offlineEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyListLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // Plain View lookup. VaultShimmerListBinding.bind on the next statement types the included
      // layout before the search box is even checked.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.swipeRefreshLayout;
      // Both the refresh layout and the recycler must be descendants of the root, since
      // findChildViewById does not match the root itself.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wikiRecycler;
      SwipeMenuRecyclerView wikiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wikiRecycler == null) {
        break missingId;
      }

      // Only reached once all seven ids are found; the root cast then requires a RelativeLayout.
      return new WikiFragmentBinding((RelativeLayout) rootView, emptyView, offlineEmptyImgView,
          offlineEmptyListLayout, binding_progressBar, binding_searchBoxLayout, swipeRefreshLayout,
          wikiRecycler);
    }
    // Example: if the search box is present but swipeRefreshLayout is absent, id holds
    // swipeRefreshLayout and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
