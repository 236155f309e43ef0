/*
 * Gives typed access to the views of the notes_fragment layout: a swipe-menu recycler, a
 * swipe-to-refresh container, an empty-state group with an image and a text, and a progress area.
 * The progress area is itself wrapped in a VaultShimmerListBinding. inflate builds the tree and
 * hands it to bind, which looks up six children by id in order and throws NullPointerException
 * naming the first one it cannot find. bind returns a binding only when all six were found.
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

import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class NotesFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView noteRecycler;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  @NonNull
  public final TextView offlineEmptyTextView;

  /**
   * A nested binding rather than a plain view: bind wraps the found progressBar view with
   * VaultShimmerListBinding.bind, so callers reach the shimmer layout's children through this
   * object.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public NotesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuRecyclerView noteRecycler, @NonNull ImageView offlineEmptyImgView,
      @NonNull RelativeLayout offlineEmptyListLayout, @NonNull TextView offlineEmptyTextView,
      @NonNull VaultShimmerListBinding progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noteRecycler = noteRecycler;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately so that bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.notes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId:
    {
      id = com.ms.engage.AppResources.ViewIds.noteRecycler;
      SwipeMenuRecyclerView noteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noteRecycler == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.offline_empty_img_view;
      ImageView offlineEmptyImgView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyImgView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.offline_empty_list_layout;
      RelativeLayout offlineEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyListLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.offline_empty_text_view;
      TextView offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progressBar;
      // Fetched as a plain View because it is the root of a nested layout; the nested binding
      // decides its concrete type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before swipeRefreshLayout is checked, so anything this nested bind throws surfaces
      // first, even when swipeRefreshLayout is also missing.
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = com.ms.engage.AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups and the nested bind have
      // succeeded.
      return new NotesFragmentBinding((RelativeLayout) rootView, noteRecycler, offlineEmptyImgView,
          offlineEmptyListLayout, offlineEmptyTextView, binding_progressBar, swipeRefreshLayout);
    }
    // id holds the id whose lookup returned null, because each step assigns id just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
