/*
 * Binds the expandable_leaderboard_list_view layout, a LinearLayout root with one
 * CustomLeaderBoardGridView child, so callers get the grid as a typed field. Both inflate
 * overloads end in bind, which performs the single lookup.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.ui.CustomLeaderBoardGridView;

public final class ExpandableLeaderboardListViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The only child bind requires; if it is absent, bind throws before any binding object is built.
   */
  @NonNull
  public final CustomLeaderBoardGridView GridViewToolbar;

  public ExpandableLeaderboardListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLeaderBoardGridView GridViewToolbar) {
    this.rootView = rootView;
    this.GridViewToolbar = GridViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLeaderboardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLeaderboardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, giving a detached root with no
    // parent layout parameters.
    View root = inflater.inflate(AppResources.layout.expandable_leaderboard_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLeaderboardListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.GridView_toolbar;
      CustomLeaderBoardGridView GridViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (GridViewToolbar == null) {
        break missingId;
      }

      return new ExpandableLeaderboardListViewBinding((LinearLayout) rootView, GridViewToolbar);
    }
    // Reached only when the grid lookup returns null; id still holds GridView_toolbar, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
