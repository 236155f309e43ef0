/*
 * Binds the my_transcripts_list layout: a LinearLayout root, four plain children and three
 * included sub-layouts, each wrapped in its own binding. bind resolves the children in order. For
 * each include it first finds the include's root view here, then hands that view to the
 * sub-binding's bind. A failure can therefore come from this class's missing-id throw or from
 * inside a nested bind. Both inflate overloads end in bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MyTranscriptsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView learnList;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  /**
   * MylearnHeaderLayoutBinding.bind requires the view under myLearnHeader to be a CardView that
   * contains all nineteen of its own children.
   */
  @NonNull
  public final MylearnHeaderLayoutBinding myLearnHeader;

  @NonNull
  public final NoteProgressViewBinding progressBar;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  public MyTranscriptsListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView, @NonNull EmptyRecyclerView learnList,
      @NonNull SwipeRefreshLayout mSwipeView, @NonNull MylearnHeaderLayoutBinding myLearnHeader,
      @NonNull NoteProgressViewBinding progressBar,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.learnList = learnList;
    this.mSwipeView = mSwipeView;
    this.myLearnHeader = myLearnHeader;
    this.progressBar = progressBar;
    this.searchBoxLayout = searchBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTranscriptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTranscriptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only contributes layout parameters here; the step below does any
    // attaching.
    View root = inflater.inflate(AppResources.layout.my_transcripts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTranscriptsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.learnList;
      EmptyRecyclerView learnList = ViewBindings.findChildViewById(rootView, id);
      if (learnList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mSwipeView;
      SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myLearnHeader;
      // Looked up as a plain View, because only the sub-binding needs the concrete type.
      View myLearnHeader = ViewBindings.findChildViewById(rootView, id);
      if (myLearnHeader == null) {
        break missingId;
      }
      // This runs before the later lookups. A header missing one of its own children therefore
      // throws from the nested bind with that child's name, even if progressBar or
      // search_box_layout is also absent.
      MylearnHeaderLayoutBinding binding_myLearnHeader = MylearnHeaderLayoutBinding.bind(myLearnHeader);

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Whatever NoteProgressViewBinding.bind requires of this view must also hold for this
      // binding to succeed.
      NoteProgressViewBinding binding_progressBar = NoteProgressViewBinding.bind(progressBar);

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      // The stored fields are the sub-binding objects, not the include root views found above.
      return new MyTranscriptsListBinding((LinearLayout) rootView, emptyText, emptyView, learnList,
          mSwipeView, binding_myLearnHeader, binding_progressBar, binding_searchBoxLayout);
    }
    // Only this class's own lookups reach this point; a failure inside a nested bind propagates as
    // that bind threw it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
