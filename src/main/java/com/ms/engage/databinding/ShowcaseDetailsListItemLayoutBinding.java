/*
 * Typed holder for the showcase_details_list_item_layout: a RelativeLayout root with three
 * ImageViews and a TextView. inflate reads the layout and passes its root to bind, which looks up
 * img1, img2, name and seprator in that order and constructs the binding only when all four are
 * found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ShowcaseDetailsListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView seprator;

  public ShowcaseDetailsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView name,
      @NonNull ImageView seprator) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.name = name;
    this.seprator = seprator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseDetailsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseDetailsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // attaching; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.showcase_details_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseDetailsListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three of the four lookups are ImageViews, so the id at a break is the only clue to which one
    // was missing; each step sets id first for that reason.
    missingId: {
      id = AppResources.ViewIds.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seprator;
      ImageView seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ShowcaseDetailsListItemLayoutBinding((RelativeLayout) rootView, img1, img2, name,
          seprator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
