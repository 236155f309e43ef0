/*
 * Gives typed access to the children of a search-item layout whose root is a RelativeLayout: a
 * divider, an icon text, a main container and a title. Inflation always runs through bind, which
 * checks the four children in declaration order and throws on the first one absent, so a holder
 * that exists has every field set.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class SubPageSearchItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextAwesome iconText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView title;

  public SubPageSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextAwesome iconText, @NonNull LinearLayout main, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconText = iconText;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params suited to
    // that parent, and the manual addView then attaches it only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(AppResources.layout.sub_page_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPageSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run divider, icon_text, main, title; that order decides which id is reported
    // when more than one is missing.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_text;
      TextAwesome iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException even after all four children are found.
      return new SubPageSearchItemBinding((RelativeLayout) rootView, divider, iconText, main, title);
    }
    // For example, if divider and icon_text exist but main does not, id equals main here and title
    // is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
