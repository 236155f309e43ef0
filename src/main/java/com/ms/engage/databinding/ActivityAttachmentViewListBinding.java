/*
 * Gives typed access to the attachment viewer-list activity layout: an empty-state text, a header
 * container, a toolbar and an EmptyRecyclerView for the list. Both inflate overloads end in bind.
 * bind requires each of these children under the root and otherwise throws with the absent ID's
 * resource name.
 */
package com.ms.engage.databinding;

import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityAttachmentViewListBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView emptyList;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout header;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar headerBar;

  @androidx.annotation.NonNull
  public final com.ms.engage.widget.recycler.EmptyRecyclerView viewerList;

  /**
   * Assigns the views unchecked. Go through bind when the views must be known to be non-null and
   * from one tree.
   */
  public ActivityAttachmentViewListBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView emptyList,
      @androidx.annotation.NonNull android.widget.RelativeLayout header,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar headerBar,
      @androidx.annotation.NonNull com.ms.engage.widget.recycler.EmptyRecyclerView viewerList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.header = header;
    this.headerBar = headerBar;
    this.viewerList = viewerList;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAttachmentViewListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAttachmentViewListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent set the root's layout params without
    // adding it. The addView below needs a non-null parent whenever attachToParent is true.
    android.view.View root = inflater.inflate(com.ms.engage.AppResources.layout.activity_attachment_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAttachmentViewListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID, so later views are not
    // searched.
    missingId: {
      id = AppResources.ViewIds.empty_list;
      android.widget.TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header;
      android.widget.RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      androidx.appcompat.widget.Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // viewer_list is checked last, so it is reported only when the three views before it were
      // all found.
      id = AppResources.ViewIds.viewer_list;
      com.ms.engage.widget.recycler.EmptyRecyclerView viewerList = ViewBindings.findChildViewById(rootView, id);
      if (viewerList == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A non-RelativeLayout root
      // therefore fails with ClassCastException rather than a missing-view message.
      return new ActivityAttachmentViewListBinding((android.widget.RelativeLayout) rootView, emptyList,
          header, headerBar, viewerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
