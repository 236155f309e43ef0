/*
 * Keeps typed references to the six required children of a layout rooted in a LinearLayout. These
 * are a ListView, an empty-list label, a footer, a HeaderBar, a progress container and an included
 * header wrapped as SearchHeaderBinding. inflate turns the layout resource into a tree and calls
 * bind, which resolves the children in order and throws with the name of the first one that is
 * absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class DocsListLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ListView docsListId;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final HeaderBar headerbar;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * Nested binding built from the included view found under search_header_layout_id.
   */
  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  public DocsListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView docsListId,
      @NonNull TextView emptyListLabel, @NonNull LinearLayout footerLayout,
      @NonNull HeaderBar headerbar, @NonNull LinearLayout progressLarge,
      @NonNull SearchHeaderBinding searchHeaderLayoutId) {
    this.rootView = rootView;
    this.docsListId = docsListId;
    this.emptyListLabel = emptyListLabel;
    this.footerLayout = footerLayout;
    this.headerbar = headerbar;
    this.progressLarge = progressLarge;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. Attaching happens by
    // hand and requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.docs_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if progress_large is absent, the first four lookups succeed, id holds
   * progress_large's value, and the include is never searched before the throw.
   */
  @NonNull
  public static DocsListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.docs_list_id;
      ListView docsListId = ViewBindings.findChildViewById(rootView, id);
      if (docsListId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_header_layout_id;
      // The include is found as a plain View and passed to SearchHeaderBinding.bind, so any
      // failure inside that call surfaces from here instead of the throw below.
      View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      // The cast needs the root itself to be a LinearLayout, or a ClassCastException follows.
      return new DocsListLayoutBinding((LinearLayout) rootView, docsListId, emptyListLabel,
          footerLayout, headerbar, progressLarge, binding_searchHeaderLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
