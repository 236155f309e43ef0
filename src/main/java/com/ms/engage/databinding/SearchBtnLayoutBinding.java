/*
 * Gives typed access to a search bar layout whose root is a LinearLayout. inflate loads the
 * layout, bind finds five required children in a fixed order, and the constructor stores them in
 * final fields. A missing child stops bind with a NullPointerException naming its id, so no partly
 * filled binding is returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SearchBtnLayoutBinding implements ViewBinding {
  public final LinearLayout root;
  @NonNull
  public final TextView filterEditText;
  @NonNull
  public final EditText filterEditTextview;
  @NonNull
  public final ComposeView postPromotionView;
  @NonNull
  public final LinearLayout searchContainer;
  @NonNull
  public final TextView searchIcon;

  public SearchBtnLayoutBinding(LinearLayout root, @NonNull TextView filterEditText,
      @NonNull EditText filterEditTextview, @NonNull ComposeView postPromotionView,
      @NonNull LinearLayout searchContainer, @NonNull TextView searchIcon) {
    this.root = root;
    this.filterEditText = filterEditText;
    this.filterEditTextview = filterEditTextview;
    this.postPromotionView = postPromotionView;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.search_btn_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBtnLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.filter_edit_text;
      // Each lookup's result is cast to the declared type at assignment; a view with the right id
      // but another class throws ClassCastException instead of the missing-view error.
      TextView filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_edit_textview;
      EditText filterEditTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterEditTextview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postPromotionView;
      ComposeView postPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (postPromotionView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is not one of the five checked children; it is only cast, so a non-LinearLayout
      // root throws ClassCastException here.
      return new SearchBtnLayoutBinding((LinearLayout) rootView, filterEditText, filterEditTextview,
          postPromotionView, searchContainer, searchIcon);
    }
    // For example, if only searchIcon is absent, the four earlier lookups pass, id holds
    // searchIcon's id, and the message ends in id/searchIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
