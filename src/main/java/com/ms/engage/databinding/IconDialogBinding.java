/*
 * Binds the icon_dialog layout, whose root is a CardView, to typed fields for a search box, its
 * edit field and icon, a title and a RecyclerView list. inflate creates the tree and passes its
 * root to bind, which looks up the five descendants in order. bind either builds the binding from
 * all of them or throws naming the first ID it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class IconDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout commonSearchBoxLayout;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final CustomClearEditText searchEdit;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final TextView title;

  /**
   * Keeps the references as given; only bind checks that each view exists.
   */
  public IconDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout commonSearchBoxLayout, @NonNull RecyclerView iconList,
      @NonNull CustomClearEditText searchEdit, @NonNull TextView searchIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.iconList = iconList;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params, since attachToRoot is
    // false here.
    View root = inflater.inflate(AppResources.layout.icon_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // common_search_box_layout is looked up first, so it is the one named when several views are
      // missing.
      id = AppResources.ViewIds.common_search_box_layout;
      LinearLayout commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconList;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchEdit;
      // The result is assigned to CustomClearEditText, so a view with this ID of another type
      // would be found but fail with ClassCastException at this assignment.
      CustomClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast on the root happens only after every lookup succeeds.
      return new IconDialogBinding((CardView) rootView, commonSearchBoxLayout, iconList, searchEdit,
          searchIcon, title);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
