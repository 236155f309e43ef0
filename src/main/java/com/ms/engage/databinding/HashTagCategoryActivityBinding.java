/*
 * Binds the hash_tag_category_activity layout, whose LinearLayout root holds a toolbar, an
 * EmptyRecyclerView, two RelativeLayouts and a TextView. inflate builds the tree and passes its
 * root to bind. bind resolves five children by id and, at the first one missing, throws an
 * exception naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class HashTagCategoryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EmptyRecyclerView hashTagCategories;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are not in field order: progressBar comes third and hashTagCategories last.
   * emptyLayout and progressBar are both RelativeLayouts, so swapping them at a call site still
   * compiles but assigns the wrong views.
   */
  public HashTagCategoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout progressBar,
      @NonNull TextView emptyText, @NonNull Toolbar toolbar,
      @NonNull EmptyRecyclerView hashTagCategories) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.hashTagCategories = hashTagCategories;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root itself is returned and bound. Attaching is done
    // by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.hash_tag_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagCategoryActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashTagCategories;
      EmptyRecyclerView hashTagCategories = ViewBindings.findChildViewById(rootView, id);
      if (hashTagCategories == null) {
        break missingId;
      }

      // Here progressBar is a RelativeLayout found by id and stored as a plain view, unlike the
      // included progress binding used in the greeting feed list.
      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. For
      // example, emptyText is the fourth argument although it is found second.
      return new HashTagCategoryActivityBinding((LinearLayout) rootView, emptyLayout, progressBar,
          emptyText, toolbar, hashTagCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
