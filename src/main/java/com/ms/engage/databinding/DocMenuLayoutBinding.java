/*
 * Binds the doc_menu_layout resource's eight text views and its root LinearLayout into typed
 * fields. Both inflate methods end in bind, which looks up each text view by id in a fixed order
 * and throws on the first one missing. The root itself is reused, not looked up.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DocMenuLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView ascending;

  @NonNull
  public final TextView ascendingCheck;

  @NonNull
  public final TextView byName;

  @NonNull
  public final TextView descending;

  @NonNull
  public final TextView descendingCheck;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameCheck;

  @NonNull
  public final TextView updateAtCheck;

  @NonNull
  public final TextView updatedAt;

  public DocMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ascending,
      @NonNull TextView ascendingCheck, @NonNull TextView byName, @NonNull TextView descending,
      @NonNull TextView descendingCheck, @NonNull LinearLayout mainLayout,
      @NonNull TextView nameCheck, @NonNull TextView updateAtCheck, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.ascending = ascending;
    this.ascendingCheck = ascendingCheck;
    this.byName = byName;
    this.descending = descending;
    this.descendingCheck = descendingCheck;
    this.mainLayout = mainLayout;
    this.nameCheck = nameCheck;
    this.updateAtCheck = updateAtCheck;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below; passing parent still lets the inflater build
    // layout params for it.
    View root = inflater.inflate(AppResources.layout.doc_menu_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ascending and ascendingCheck are found but byName is not, control leaves the block at the
    // third check with id set to the byName id, and the thrown message names it.
    missingId: {
      id = AppResources.ViewIds.ascending;
      TextView ascending = ViewBindings.findChildViewById(rootView, id);
      if (ascending == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ascendingCheck;
      TextView ascendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (ascendingCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.byName;
      TextView byName = ViewBindings.findChildViewById(rootView, id);
      if (byName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descending;
      TextView descending = ViewBindings.findChildViewById(rootView, id);
      if (descending == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descendingCheck;
      TextView descendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (descendingCheck == null) {
        break missingId;
      }

      // The root serves as mainLayout, so no lookup or missing-id check applies. A root that is
      // not a LinearLayout fails here with ClassCastException, before the remaining lookups run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.nameCheck;
      TextView nameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nameCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateAtCheck;
      TextView updateAtCheck = ViewBindings.findChildViewById(rootView, id);
      if (updateAtCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updatedAt;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new DocMenuLayoutBinding((LinearLayout) rootView, ascending, ascendingCheck, byName,
          descending, descendingCheck, mainLayout, nameCheck, updateAtCheck, updatedAt);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
