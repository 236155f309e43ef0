/*
 * Holds the views of one item_survey layout: a CardView root, a TextAwesome and two TextViews,
 * each found by ID so callers use fields rather than searching the tree. Inflating goes through
 * bind, which checks the three children in order. It builds the binding only when every one is
 * present, and otherwise throws with the missing resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * This class will bind XML items to their IDs.
 */

public final class ItemSurveyBinding implements ViewBinding {
  /**
   * bind casts the root to CardView after its lookups pass, so the layout's top element has to be
   * one or a ClassCastException follows.
   */
  public final CardView rootView;

  public ItemSurveyBinding(CardView rootView, TextAwesome trackerIcon, TextView trackerName,
      TextView updateAt) {
    this.rootView = rootView;
    this.trackerIcon = trackerIcon;
    this.trackerName = trackerName;
    this.updateAt = updateAt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public final TextAwesome trackerIcon;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView updateAt;

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is added to parent only when
    // attachToParent asks for it, and bind runs on the same root either way.
    View root = inflater.inflate(AppResources.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last ID looked up, so a break from any of the three checks leaves the
    // throw with the right name. If trackerName is absent, updateAt is never searched.
    missingId: {
      id = AppResources.ViewIds.trackerIcon;
      TextAwesome trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerName;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateAt;
      TextView updateAt = ViewBindings.findChildViewById(rootView, id);
      if (updateAt == null) {
        break missingId;
      }

      return new ItemSurveyBinding((CardView) rootView, trackerIcon, trackerName, updateAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
