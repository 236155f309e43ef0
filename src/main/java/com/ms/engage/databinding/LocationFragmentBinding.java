/*
 * Binds a list screen whose root is a SwipeRefreshLayout containing an empty-state text and
 * container, a list view and a nested shimmer progress layout. bind resolves the children by id
 * and reuses the root as the refresh container. It wraps the progress child in its own binding, so
 * callers reach that nested layout's views through progressBar rather than through a plain View.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class LocationFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView locationList;

  /**
   * Same object as rootView; both fields refer to the root.
   */
  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final VaultShimmerListBinding progressBar;

  public LocationFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView emptyTxt,
      @NonNull RelativeLayout emptyView, @NonNull EmptyRecyclerView locationList,
      @NonNull SwipeRefreshLayout mRefresh, @NonNull VaultShimmerListBinding progressBar) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.emptyView = emptyView;
    this.locationList = locationList;
    this.mRefresh = mRefresh;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationList;
      EmptyRecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      // The refresh container is the root itself, and findChildViewById searches only below the
      // root, so it is taken by cast instead of a lookup.
      SwipeRefreshLayout mRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included progress layout is wrapped in its own binding type, and that wrapper, not the
      // raw View, is stored in the field.
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      return new LocationFragmentBinding((SwipeRefreshLayout) rootView, emptyTxt, emptyView,
          locationList, mRefresh, binding_progressBar);
    }
    // Reached only when one of the four lookups fails, with id holding that lookup's id. For
    // example, it holds R.id.locationList if the empty views exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
