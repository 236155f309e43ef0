/*
 * Binds the tracker_fragment layout into typed fields. The bound views are a SwipeRefreshLayout, a
 * SwipeMenuRecyclerView, text and image views named for empty and offline states, and a progress
 * area bound through the nested VaultShimmerListBinding. inflate passes the inflated root to bind,
 * which resolves each child by id in declaration order. For the progress area, bind delegates to
 * the nested binding's own bind, and it constructs the binding only once all children are found. A
 * missing child aborts with a NullPointerException naming its id.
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

public final class TrackerFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires a RelativeLayout here.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  @NonNull
  public final TextView offlineEmptyTextView;

  /**
   * Nested binding for an included layout rather than a single view, so the progress area's views
   * are reached through this field's own fields.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeMenuRecyclerView trackerRecycler;

  public TrackerFragmentBinding(RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView offlineEmptyImgView, @NonNull RelativeLayout offlineEmptyListLayout,
      @NonNull TextView offlineEmptyTextView, @NonNull VaultShimmerListBinding progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeMenuRecyclerView trackerRecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trackerRecycler = trackerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attachment happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.tracker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // A failed lookup jumps past the return to the throw below, where id still holds the id that
    // was not found.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The offline views use snake_case resource ids while their fields are camelCase, so
      // renaming an id in the layout means changing these constants, not the field names.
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

      id = AppResources.ViewIds.offline_empty_text_view;
      TextView offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // Looked up as a plain View because its concrete type belongs to the included layout;
      // VaultShimmerListBinding.bind then checks that layout's own children and may throw naming
      // one of them.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerRecycler;
      SwipeMenuRecyclerView trackerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trackerRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown after every lookup has passed.
      return new TrackerFragmentBinding((RelativeLayout) rootView, emptyView, offlineEmptyImgView,
          offlineEmptyListLayout, offlineEmptyTextView, binding_progressBar, swipeRefreshLayout,
          trackerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
