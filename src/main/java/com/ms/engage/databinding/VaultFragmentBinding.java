/*
 * Binds the vault screen's layout under a RelativeLayout root. It covers a list, its empty-state
 * views, an offline message, a progress container and the pull-to-refresh wrapper. inflate creates
 * the tree and delegates to bind, and bind can also attach to a tree inflated elsewhere. bind
 * resolves six children in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first absent id, so a layout that drops one of these
 * views fails at bind time rather than at first use.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class VaultFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView emptyFileTypeIcon;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView listView;

  @NonNull
  public final TextView offlineEmptyTextView;

  /**
   * Typed as RelativeLayout, not ProgressBar. The view with this id must be a RelativeLayout in
   * the layout, or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public VaultFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView emptyFileTypeIcon, @NonNull RelativeLayout emptyView,
      @NonNull EmptyRecyclerView listView, @NonNull TextView offlineEmptyTextView,
      @NonNull RelativeLayout progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyFileTypeIcon = emptyFileTypeIcon;
    this.emptyView = emptyView;
    this.listView = listView;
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
  public static VaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The attach happens in the next step and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.vault_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view the same exit. id, declared before it, carries
    // the failing id out of the block.
    missingId: {
      id = AppResources.ViewIds.emptyFileTypeIcon;
      SimpleDraweeView emptyFileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyFileTypeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listView;
      // The lookup's result is assigned to EmptyRecyclerView, so the layout must declare that
      // class for this id.
      EmptyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_text_view;
      TextView offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // RelativeLayout, or it fails with ClassCastException.
      return new VaultFragmentBinding((RelativeLayout) rootView, emptyFileTypeIcon, emptyView,
          listView, offlineEmptyTextView, progressBar, swipeRefreshLayout);
    }
    // Example: if the layout lacks offline_empty_text_view, the first three lookups pass and id is
    // left at offline_empty_text_view. The message names it, and progressBar and
    // swipeRefreshLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
