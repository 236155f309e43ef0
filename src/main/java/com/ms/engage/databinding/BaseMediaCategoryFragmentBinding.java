/*
 * Binds the media category fragment layout: a RelativeLayout root with an empty-state panel, its
 * text and an EmptyRecyclerView list. inflate creates the views and passes the root to bind. bind
 * resolves the three children in order and builds the binding only if all of them exist. Otherwise
 * it throws an exception naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class BaseMediaCategoryFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView mediaCategoryList;

  public BaseMediaCategoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull EmptyRecyclerView mediaCategoryList) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.mediaCategoryList = mediaCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMediaCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMediaCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned View as this layout's root while still
    // applying the parent's layout parameters.
    View root = inflater.inflate(AppResources.layout.base_media_category_fragment, parent, false);
    // Callers asking for attachment must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMediaCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view that was missing; with
    // emptyText and emptyView present but no list, the error names mediaCategoryList.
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

      id = AppResources.ViewIds.mediaCategoryList;
      EmptyRecyclerView mediaCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (mediaCategoryList == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, matching the field type.
      return new BaseMediaCategoryFragmentBinding((RelativeLayout) rootView, emptyText, emptyView,
          mediaCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
