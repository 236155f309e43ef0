/*
 * Binds the bookmark_category_list_layout resource, whose only required view is the ListView under
 * category_list_id; inflate creates the tree, and bind either wraps it or throws naming that id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class BookmarkCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView categoryListId;

  public BookmarkCategoryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView categoryListId) {
    this.rootView = rootView;
    this.categoryListId = categoryListId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the view the inflater returns, and the one
    // bind receives, is the layout's root and not the parent.
    View root = inflater.inflate(AppResources.layout.bookmark_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkCategoryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: a missing category_list_id breaks out with id
    // already set to it.
    missingId: {
      id = AppResources.id.category_list_id;
      ListView categoryListId = ViewBindings.findChildViewById(rootView, id);
      if (categoryListId == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds, so a root of another type fails
      // here with a ClassCastException.
      return new BookmarkCategoryListLayoutBinding((LinearLayout) rootView, categoryListId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
