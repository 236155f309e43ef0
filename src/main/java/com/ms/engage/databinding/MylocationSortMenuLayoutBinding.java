/*
 * Binds mylocation_sort_menu_layout: a CardView root, a LinearLayout under mainLayout and ten
 * TextViews. The inflate overloads and bind form one path: inflate builds the view tree, and bind
 * resolves the eleven children in the order the fields are declared, then constructs the object.
 * After construction the binding holds only these final references and keeps no other state, so
 * nothing in it changes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MylocationSortMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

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

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameCheck;

  @NonNull
  public final TextView orderHeader;

  @NonNull
  public final TextView sortByNameHeader;

  @NonNull
  public final TextView txtShift;

  @NonNull
  public final TextView txtShiftCheck;

  /**
   * Ten of the eleven child parameters are TextViews, so a direct caller that swaps two of them
   * still compiles; bind passes them in declaration order.
   */
  public MylocationSortMenuLayoutBinding(@NonNull CardView rootView, @NonNull TextView ascending,
      @NonNull TextView ascendingCheck, @NonNull TextView byName, @NonNull TextView descending,
      @NonNull TextView descendingCheck, @NonNull LinearLayout mainLayout,
      @NonNull TextView nameCheck, @NonNull TextView orderHeader,
      @NonNull TextView sortByNameHeader, @NonNull TextView txtShift,
      @NonNull TextView txtShiftCheck) {
    this.rootView = rootView;
    this.ascending = ascending;
    this.ascendingCheck = ascendingCheck;
    this.byName = byName;
    this.descending = descending;
    this.descendingCheck = descendingCheck;
    this.mainLayout = mainLayout;
    this.nameCheck = nameCheck;
    this.orderHeader = orderHeader;
    this.sortByNameHeader = sortByNameHeader;
    this.txtShift = txtShift;
    this.txtShiftCheck = txtShiftCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MylocationSortMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylocationSortMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; adding it to the parent
    // is a separate step so the attachToParent flag controls it.
    View root = inflater.inflate(AppResources.layout.mylocation_sort_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylocationSortMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no descendant carries the id, which is what sends
      // control to the break and then to the throw.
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

      id = AppResources.ViewIds.mainLayout;
      // A view under mainLayout that is not a LinearLayout fails this assignment with
      // ClassCastException instead of being reported as missing.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameCheck;
      TextView nameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nameCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeader;
      TextView orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sortByNameHeader;
      TextView sortByNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortByNameHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtShift;
      TextView txtShift = ViewBindings.findChildViewById(rootView, id);
      if (txtShift == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtShiftCheck;
      TextView txtShiftCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftCheck == null) {
        break missingId;
      }

      // The root must itself be a CardView; this cast is reached only once all eleven lookups have
      // succeeded.
      return new MylocationSortMenuLayoutBinding((CardView) rootView, ascending, ascendingCheck,
          byName, descending, descendingCheck, mainLayout, nameCheck, orderHeader, sortByNameHeader,
          txtShift, txtShiftCheck);
    }
    // id is the first id that returned null. For example, if only txtShiftCheck is absent, ten
    // lookups pass and this message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
