/*
 * Gives typed, non-null access to the views of the availability_sort_layout resource: the CardView
 * root plus seventeen required children, each looked up once when the binding is made. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind directly on a view tree inflated elsewhere. bind checks every required child in a
 * fixed order. On the first one it cannot find, it throws with that view's resource name instead
 * of returning a partly filled binding. The resulting object only stores the found references and
 * does no further lookup or view work.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Every field is final and set once in the constructor, so a binding keeps the references it was
 * built with even if views are later added to or replaced in the tree.
 */
public final class AvailabilitySortLayoutBinding implements ViewBinding {
  /**
   * The root of the whole layout; bind casts the passed-in root to CardView, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View availabilityAscDivider;

  @NonNull
  public final TextView availabilityAscending;

  @NonNull
  public final TextView availabilityAscendingCheck;

  @NonNull
  public final TextView availabilityByName;

  @NonNull
  public final TextView availabilityDescending;

  @NonNull
  public final TextView availabilityDescendingCheck;

  @NonNull
  public final TextView availabilityNameCheck;

  @NonNull
  public final View availabilityNameDivider;

  @NonNull
  public final TextView availabilityOrderHeader;

  @NonNull
  public final TextView availabilitySortByNameHeader;

  @NonNull
  public final TextView availabilityTxtAvailability;

  @NonNull
  public final TextView availabilityTxtCheck;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View updateByDivider;

  @NonNull
  public final RelativeLayout updateByLayout;

  @NonNull
  public final TextView updatedByCheck;

  @NonNull
  public final TextView updatedByText;

  /**
   * Stores the references as given without checking them; only bind guarantees that none is null,
   * so code calling this constructor directly takes on that rule itself.
   */
  public AvailabilitySortLayoutBinding(@NonNull CardView rootView,
      @NonNull View availabilityAscDivider, @NonNull TextView availabilityAscending,
      @NonNull TextView availabilityAscendingCheck, @NonNull TextView availabilityByName,
      @NonNull TextView availabilityDescending, @NonNull TextView availabilityDescendingCheck,
      @NonNull TextView availabilityNameCheck, @NonNull View availabilityNameDivider,
      @NonNull TextView availabilityOrderHeader, @NonNull TextView availabilitySortByNameHeader,
      @NonNull TextView availabilityTxtAvailability, @NonNull TextView availabilityTxtCheck,
      @NonNull LinearLayout mainLayout, @NonNull View updateByDivider,
      @NonNull RelativeLayout updateByLayout, @NonNull TextView updatedByCheck,
      @NonNull TextView updatedByText) {
    this.rootView = rootView;
    this.availabilityAscDivider = availabilityAscDivider;
    this.availabilityAscending = availabilityAscending;
    this.availabilityAscendingCheck = availabilityAscendingCheck;
    this.availabilityByName = availabilityByName;
    this.availabilityDescending = availabilityDescending;
    this.availabilityDescendingCheck = availabilityDescendingCheck;
    this.availabilityNameCheck = availabilityNameCheck;
    this.availabilityNameDivider = availabilityNameDivider;
    this.availabilityOrderHeader = availabilityOrderHeader;
    this.availabilitySortByNameHeader = availabilitySortByNameHeader;
    this.availabilityTxtAvailability = availabilityTxtAvailability;
    this.availabilityTxtCheck = availabilityTxtCheck;
    this.mainLayout = mainLayout;
    this.updateByDivider = updateByDivider;
    this.updateByLayout = updateByLayout;
    this.updatedByCheck = updatedByCheck;
    this.updatedByText = updatedByText;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into layout params; use the three-argument form when the view will go into a known
   * container.
   */
  @NonNull
  public static AvailabilitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailabilitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build layout params from
    // the parent while leaving the actual add to the next step.
    View root = inflater.inflate(AppResources.layout.availability_sort_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Needs a view tree whose root is a CardView and whose descendants carry all seventeen required
   * ids; otherwise the labelled block below ends in an exception.
   */
  @NonNull
  public static AvailabilitySortLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed and can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw;
    // reaching the return means every lookup found a view.
    missingId: {
      id = AppResources.ViewIds.availabilityAscDivider;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id placed on the CardView would not be found here.
      View availabilityAscDivider = ViewBindings.findChildViewById(rootView, id);
      if (availabilityAscDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_ascending;
      TextView availabilityAscending = ViewBindings.findChildViewById(rootView, id);
      if (availabilityAscending == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_ascendingCheck;
      TextView availabilityAscendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (availabilityAscendingCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_byName;
      TextView availabilityByName = ViewBindings.findChildViewById(rootView, id);
      if (availabilityByName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_descending;
      TextView availabilityDescending = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDescending == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_descendingCheck;
      TextView availabilityDescendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDescendingCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_nameCheck;
      TextView availabilityNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (availabilityNameCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availabilityNameDivider;
      View availabilityNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (availabilityNameDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_orderHeader;
      TextView availabilityOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (availabilityOrderHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_sortByNameHeader;
      TextView availabilitySortByNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySortByNameHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_txtAvailability;
      TextView availabilityTxtAvailability = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTxtAvailability == null) {
        break missingId;
      }

      id = AppResources.ViewIds.availability_txtCheck;
      TextView availabilityTxtCheck = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTxtCheck == null) {
        break missingId;
      }

      // Lookup order, not layout order, decides which id is reported: if both mainLayout and
      // updatedByText were missing, the message names mainLayout because it is checked first.
      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateByDivider;
      View updateByDivider = ViewBindings.findChildViewById(rootView, id);
      if (updateByDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateByLayout;
      RelativeLayout updateByLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateByLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updatedByCheck;
      TextView updatedByCheck = ViewBindings.findChildViewById(rootView, id);
      if (updatedByCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updatedByText;
      TextView updatedByText = ViewBindings.findChildViewById(rootView, id);
      if (updatedByText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all children
      // were found.
      return new AvailabilitySortLayoutBinding((CardView) rootView, availabilityAscDivider,
          availabilityAscending, availabilityAscendingCheck, availabilityByName,
          availabilityDescending, availabilityDescendingCheck, availabilityNameCheck,
          availabilityNameDivider, availabilityOrderHeader, availabilitySortByNameHeader,
          availabilityTxtAvailability, availabilityTxtCheck, mainLayout, updateByDivider,
          updateByLayout, updatedByCheck, updatedByText);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child surfaces here as a NullPointerException carrying the
    // view's name, never as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
