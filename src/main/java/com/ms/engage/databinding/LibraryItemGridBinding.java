/*
 * Binds the library_item_grid layout to typed fields so callers can reach its views without their
 * own id lookups. Either inflate overload inflates the layout detached, attaches it to a parent if
 * asked, and passes the root to bind. bind finds each required child and builds the instance, and
 * it can also be called on a view inflated elsewhere. Every field is final and set once in the
 * constructor, and itemContainer is the same object as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class LibraryItemGridBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView items;

  @NonNull
  public final SimpleDraweeView libraryIcon;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final RelativeLayout relativelayoutImage;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order (textViewLayout first, rootView second), so
   * direct callers must match arguments by position, not by the field list.
   */
  public LibraryItemGridBinding(@NonNull LinearLayout textViewLayout,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout itemContainer,
      @NonNull RelativeLayout relativelayoutImage, @NonNull TextView description,
      @NonNull TextView items, @NonNull TextView playIcon, @NonNull TextView title,
      @NonNull SimpleDraweeView libraryIcon) {
    this.rootView = rootView;
    this.description = description;
    this.itemContainer = itemContainer;
    this.items = items;
    this.libraryIcon = libraryIcon;
    this.playIcon = playIcon;
    this.relativelayoutImage = relativelayoutImage;
    this.textViewLayout = textViewLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params; the
    // addView below does the attaching, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.library_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryItemGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first missing view in lookup order; if both items and title are absent, the
    // message names items.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself serves as itemContainer, so this cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown before any further lookup.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.libraryIcon;
      SimpleDraweeView libraryIcon = ViewBindings.findChildViewById(rootView, id);
      if (libraryIcon == null) {
        break missingId;
      }

      id = R.id.playIcon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.relativelayoutImage;
      RelativeLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutImage == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LibraryItemGridBinding(textViewLayout, (RelativeLayout) rootView, itemContainer,
          relativelayoutImage, description, items, playIcon, title, libraryIcon);
    }
    // Converts the numeric id into its resource name for the message, which is then raised as a
    // NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
