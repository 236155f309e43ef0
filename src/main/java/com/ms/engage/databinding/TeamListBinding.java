/*
 * Binds a LinearLayout-rooted team_list tree and gives final references to its parts. These are an
 * empty-state text, four views with offline_empty ids, a progress layout, an included search box,
 * a swipe-to-refresh container and the team list. The inflate overloads build the tree and defer
 * to bind. bind resolves the nine required children by id in field order, wrapping the search box
 * root in its own binding. It returns an instance only when all nine are found and otherwise
 * throws with the resource name of the first missing one.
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

public final class TeamListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * This and the next three fields come from the offline_empty_img_view,
   * offline_empty_list_layout, offline_empty_text_view and offline_empty_text_view2 ids, separate
   * from emptyView, and bind requires each of them.
   */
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
   * Same binding type as the search box in TeamBaseLayoutBinding, but built from the
   * search_box_layout_todo id.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayoutTodo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EmptyRecyclerView teamList;

  public TeamListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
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
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout parameters; attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so a break leaves it holding the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Checks run in field order: if emptyView exists but offline_empty_img_view does not, the
      // exception names offline_empty_img_view and the remaining seven ids are never looked up.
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
      // Found as a plain View because it is the root of an included layout;
      // MaSearchBoxLayoutBinding.bind turns it into the nested binding.
      View searchBoxLayoutTodo = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayoutTodo == null) {
        break missingId;
      }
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

      // Reached only after all nine lookups succeed; the LinearLayout cast of the root runs last,
      // so a wrong root type surfaces as ClassCastException.
      return new TeamListBinding((LinearLayout) rootView, emptyView, offlineEmptyImgView,
          offlineEmptyListLayout, offlineEmptyTextView, offlineEmptyTextView2, progressLarge,
          binding_searchBoxLayoutTodo, swipeRefreshLayout, teamList);
    }
    // getResourceName converts the failing id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
