/*
 * Binds a colleague_list_for_link_share view tree whose root must be a RelativeLayout, holding
 * typed references to three direct lookups plus a nested MaSearchBoxLayoutBinding. Both inflate
 * overloads end in bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class ColleagueListForLinkShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A binding object rather than a view: bind wraps the view found under R.id.search_box_layout
   * with MaSearchBoxLayoutBinding.bind.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final LinearLayout shareHeaderLayout;

  public ColleagueListForLinkShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recycler,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull LinearLayout shareHeaderLayout) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recycler = recycler;
    this.searchBoxLayout = searchBoxLayout;
    this.shareHeaderLayout = shareHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueListForLinkShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueListForLinkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.colleague_list_for_link_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueListForLinkShareBinding bind(@NonNull View rootView) {
    // Tracks the latest looked-up id so the throw after the labeled block can name whichever one
    // was missing.
    int id;
    missingId: {
      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // Runs only once search_box_layout was found, so the nested bind never receives null.
      // share_header_layout is checked only afterwards.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = R.id.share_header_layout;
      LinearLayout shareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, but only after
      // every lookup succeeded.
      return new ColleagueListForLinkShareBinding((RelativeLayout) rootView, listContainer, recycler,
          binding_searchBoxLayout, shareHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
