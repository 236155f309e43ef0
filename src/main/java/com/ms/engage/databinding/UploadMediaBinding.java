/*
 * Binds a CoordinatorLayout root to its app bar, toolbar and upload list, each found by resource
 * id. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. Lookups run in the order app bar, toolbar, list, and the first one missing aborts
 * binding with an exception, so every field of a returned instance is set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class UploadMediaBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final @NonNull AppBarLayout appBar;

  public final @NonNull Toolbar toolbar;

  public final @NonNull EmptyRecyclerView uploadList;
  @NonNull
    @Override
    public CoordinatorLayout getRoot() {
      return rootView;
  }
  public UploadMediaBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar,
      @NonNull EmptyRecyclerView uploadList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.uploadList = uploadList;
  }
  @NonNull
  public static UploadMediaBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup overwrites id before it searches, so after a break the value left in id is the
    // first id that failed. If app_bar and toolbar resolve but uploadList does not, the error
    // names uploadList.
    missingId: {
      id = AppResources.ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.uploadList;
      EmptyRecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind only accepts a CoordinatorLayout and
      // throws ClassCastException for any other root type.
      return new UploadMediaBinding((CoordinatorLayout) rootView, appBar, toolbar, uploadList);
    }
    // getResourceName throws Resources.NotFoundException instead when the id has no name in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView does it afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.upload_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
