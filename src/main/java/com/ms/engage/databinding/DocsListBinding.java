/*
 * Holds typed references to the nine required children of a layout rooted in a LinearLayout. These
 * include an EmptyRecyclerView, a SwipeRefreshLayout, several empty-state views and one included
 * sub-layout wrapped in its own MaSearchBoxLayoutBinding. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds the children in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class DocsListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  @NonNull
  public final TextView offlineEmptyTextView;

  @NonNull
  public final TextView offlineEmptyTextView2;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * Wraps the view found under search_box_layout_todo in its own binding object rather than
   * holding the raw view.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayoutTodo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EmptyRecyclerView teamList;

  public DocsListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView offlineEmptyImgView, @NonNull RelativeLayout offlineEmptyListLayout,
      @NonNull TextView offlineEmptyTextView, @NonNull TextView offlineEmptyTextView2,
      @NonNull LinearLayout progressLarge, @NonNull MaSearchBoxLayoutBinding searchBoxLayoutTodo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyRecyclerView teamList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.offlineEmptyTextView2 = offlineEmptyTextView2;
    this.progressLarge = progressLarge;
    this.searchBoxLayoutTodo = searchBoxLayoutTodo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamList = teamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added by hand below when attachToParent
    // is set, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.docs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Follows the same first-missing-id scheme as the other bind methods: id is updated before each
   * lookup, so on break it names exactly the view that was null.
   */
  @NonNull
  public static DocsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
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

      id = AppResources.ViewIds.offline_empty_text_view;
      TextView offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_text_view2;
      TextView offlineEmptyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressLarge;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout_todo;
      // The include is located as a plain View and then handed to MaSearchBoxLayoutBinding.bind to
      // build the nested binding.
      View searchBoxLayoutTodo = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayoutTodo == null) {
        break missingId;
      }
      // The nested bind runs before swipeRefreshLayout and teamList are searched, so any exception
      // it raises is seen before either of those two could be reported missing.
      MaSearchBoxLayoutBinding binding_searchBoxLayoutTodo = MaSearchBoxLayoutBinding.bind(searchBoxLayoutTodo);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.teamList;
      EmptyRecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a LinearLayout, otherwise a ClassCastException is
      // thrown after all children were found.
      return new DocsListBinding((LinearLayout) rootView, emptyView, offlineEmptyImgView,
          offlineEmptyListLayout, offlineEmptyTextView, offlineEmptyTextView2, progressLarge,
          binding_searchBoxLayoutTodo, swipeRefreshLayout, teamList);
    }
    // The resource name fills the message, and only the first absent id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
