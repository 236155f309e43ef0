/*
 * Binds add_coworker_layout, a RelativeLayout screen holding a HeaderBar, an
 * OCCustomMultiAutoCompleteTextView, a ListView with a LinearLayout list container, an add-more
 * ImageView with its LinearLayout container, and a RelativeLayout named toLayout. inflate builds
 * the tree without attaching it, adds it to parent on request, and passes it to bind. bind
 * resolves all seven children by id before constructing the holder, so one missing view makes the
 * whole binding fail with a NullPointerException that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView;

public final class AddCoworkerLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addMoreImg;

  @NonNull
  public final LinearLayout addMoreImgContainer;

  @NonNull
  public final ListView coworkerList;

  @NonNull
  public final HeaderBar headerbar;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final OCCustomMultiAutoCompleteTextView toEditText;

  @NonNull
  public final RelativeLayout toLayout;

  /**
   * The parameters follow field order. Two LinearLayout parameters and two RelativeLayout
   * parameters share types, so a transposed argument compiles and silently points fields at the
   * wrong views.
   */
  public AddCoworkerLayoutBinding(RelativeLayout rootView, ImageView addMoreImg,
      LinearLayout addMoreImgContainer, ListView coworkerList,
      HeaderBar headerbar, LinearLayout listContainer,
      OCCustomMultiAutoCompleteTextView toEditText, RelativeLayout toLayout) {
    this.rootView = rootView;
    this.addMoreImg = addMoreImg;
    this.addMoreImgContainer = addMoreImgContainer;
    this.coworkerList = coworkerList;
    this.headerbar = headerbar;
    this.listContainer = listContainer;
    this.toEditText = toEditText;
    this.toLayout = toLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoworkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoworkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for its layout parameters. The optional attachment
    // below requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.add_coworker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoworkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go from add_more_img to to_layout. Each one writes id before searching, so
    // leaving the block early keeps the id of the view that was not found.
    missingId: {
      id = AppResources.id.add_more_img;
      ImageView addMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImg == null) {
        break missingId;
      }

      id = AppResources.id.add_more_img_container;
      LinearLayout addMoreImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImgContainer == null) {
        break missingId;
      }

      id = AppResources.id.coworker_list;
      ListView coworkerList = ViewBindings.findChildViewById(rootView, id);
      if (coworkerList == null) {
        break missingId;
      }

      id = AppResources.id.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = AppResources.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = AppResources.id.to_edit_text;
      // The variable's type fixes the cast inside findChildViewById, so a view of another class
      // under to_edit_text throws ClassCastException at this assignment.
      OCCustomMultiAutoCompleteTextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = AppResources.id.to_layout;
      RelativeLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all seven lookups have
      // passed, so a wrong root type surfaces as ClassCastException.
      return new AddCoworkerLayoutBinding((RelativeLayout) rootView, addMoreImg,
          addMoreImgContainer, coworkerList, headerbar, listContainer, toEditText, toLayout);
    }
    // Example: if add_more_img and add_more_img_container exist but coworker_list does not, id is
    // AppResources.id.coworker_list here and the message ends in id/coworker_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
