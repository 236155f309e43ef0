/*
 * Gives typed access to a search results fragment layout: inflate loads it and bind requires a
 * progress bar and a swipe-menu expandable list below a RelativeLayout root. A missing child stops
 * bind with a NullPointerException naming its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListView;

public final class SearchChatFragmentBinding implements ViewBinding {
  public final RelativeLayout root;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SwipeMenuExpandableListView searchChatList;

  public SearchChatFragmentBinding(RelativeLayout root, @NonNull ProgressBar progressBar,
      @NonNull SwipeMenuExpandableListView searchChatList) {
    this.root = root;
    this.progressBar = progressBar;
    this.searchChatList = searchChatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.search_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.progressBar;
      // Checked first, so if both children are missing the message names progressBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchChatList;
      // The list's declared class must match the view in the layout, or the assignment cast throws
      // ClassCastException.
      SwipeMenuExpandableListView searchChatList = ViewBindings.findChildViewById(rootView, id);
      if (searchChatList == null) {
        break missingId;
      }

      return new SearchChatFragmentBinding((RelativeLayout) rootView, progressBar, searchChatList);
    }
    // getResourceName turns the failed id into its full resource name, e.g. one ending in
    // id/searchChatList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
