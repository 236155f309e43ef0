/*
 * Binds the album activity layout to typed fields for its list, empty-state view, toolbar,
 * progress view and text view. Its RelativeLayout root also serves as the activityAlbum view.
 * inflate builds the tree and defers to bind. bind casts the root, then finds each child by ID and
 * throws, naming the first one it cannot find.
 */
package com.ms.engage.databinding;

import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityAlbumBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  /**
   * Same object as rootView. bind fills both from the one cast root, so a change made through
   * either reference affects the same view.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout activityAlbum;

  @androidx.annotation.NonNull
  public final com.ms.engage.widget.recycler.EmptyRecyclerView albumList;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout emptyListTxt;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar headerBar;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout progressBar;

  @androidx.annotation.NonNull
  public final android.widget.TextView text;

  public ActivityAlbumBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.RelativeLayout activityAlbum,
      @androidx.annotation.NonNull com.ms.engage.widget.recycler.EmptyRecyclerView albumList,
      @androidx.annotation.NonNull android.widget.RelativeLayout emptyListTxt,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar headerBar,
      @androidx.annotation.NonNull android.widget.RelativeLayout progressBar,
      @androidx.annotation.NonNull android.widget.TextView text) {
    this.rootView = rootView;
    this.activityAlbum = activityAlbum;
    this.albumList = albumList;
    this.emptyListTxt = emptyListTxt;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can supply layout params. The view is added to it
    // below only when attachToParent is true, which requires parent to be non-null.
    android.view.View root = inflater.inflate(com.ms.engage.AppResources.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before searching anything, so a root that is not a RelativeLayout throws
   * ClassCastException before any child is checked. Otherwise the first absent child, in the order
   * below, is the one reported.
   */
  @androidx.annotation.NonNull
  public static ActivityAlbumBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    android.widget.RelativeLayout activityAlbum = (android.widget.RelativeLayout) rootView;

    int id;
    // Each step records its ID in id before the lookup, so a break here leaves id naming the
    // absent view for the message after the block.
    missingId: {
      id = AppResources.ViewIds.albumList;
      com.ms.engage.widget.recycler.EmptyRecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      // IDs are snake_case while fields are camelCase: empty_list_txt fills emptyListTxt and
      // progress_bar fills progressBar.
      id = AppResources.ViewIds.empty_list_txt;
      android.widget.RelativeLayout emptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      androidx.appcompat.widget.Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      android.widget.RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((android.widget.RelativeLayout) rootView, activityAlbum,
          albumList, emptyListTxt, headerBar, progressBar, text);
    }
    // Runs only after a break. id still holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
