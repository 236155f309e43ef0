/*
 * Binds the seven id-bearing child views of colleague_info_expandable_header_layout to final
 * fields under a RelativeLayout root. inflate creates the tree and forwards it to bind, and bind
 * either finds all seven children and builds the object or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ColleagueInfoExpandableHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Unlike the child layout binding's edit, which is a TextAwesome, this edit is an ImageView, so
   * code handling both bindings cannot treat the two edit fields as one type.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final LinearLayout list;

  /**
   * Assigns references only; bind is the path that guarantees none of them is null.
   */
  public ColleagueInfoExpandableHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView edit, @NonNull TextView headerLabel,
      @NonNull TextAwesome infoIcon, @NonNull LinearLayout infoLayout,
      @NonNull SwitchCompat isPrivate, @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.divider = divider;
    this.edit = edit;
    this.headerLabel = headerLabel;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueInfoExpandableHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueInfoExpandableHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root; attaching, when asked, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.colleague_info_expandable_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueInfoExpandableHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Seven lookups run in field order; the labelled block exits on the first miss and keeps that
    // id for the message.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // This field comes from header_label, not from the headerLabel id used by the child layout
      // binding.
      id = AppResources.ViewIds.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ColleagueInfoExpandableHeaderLayoutBinding((RelativeLayout) rootView, divider, edit,
          headerLabel, infoIcon, infoLayout, isPrivate, list);
    }
    // With divider and edit present but header_label absent, the message ends with the resource
    // name of header_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
