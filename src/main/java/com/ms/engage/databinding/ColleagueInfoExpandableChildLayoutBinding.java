/*
 * Keeps typed references to the thirty id-bearing views of colleague_info_expandable_child_layout
 * under a LinearLayout root, among them address text, five numbered expEdu value and label pairs,
 * icon widgets, a privacy switch and several containers. inflate builds the tree from that layout
 * and hands it to bind, and bind can also be called on a tree built elsewhere. bind looks up each
 * view in turn and calls the constructor only when all are found; otherwise it throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ColleagueInfoExpandableChildLayoutBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to LinearLayout, so a different outermost element
   * makes binding fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The address text views are separate fields; addressLayout is found by its own id, and nothing
   * in this class ties it to the address fields.
   */
  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView addressLine3;

  @NonNull
  public final TextView addressPrimary;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView city;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * edit, headerEdit, visibilityIcon and visibilityIconq are all TextAwesome widgets, each bound
   * to its own id.
   */
  @NonNull
  public final TextAwesome edit;

  /**
   * The five expEdu fields are separate references, not an array; code that fills them by index
   * must map 1 to 5 onto these names itself.
   */
  @NonNull
  public final TextView expEdu1;

  @NonNull
  public final TextView expEdu2;

  @NonNull
  public final TextView expEdu3;

  @NonNull
  public final TextView expEdu4;

  @NonNull
  public final TextView expEdu5;

  /**
   * expEduLabel1 pairs with expEdu1, and so on, only through naming; the binding itself keeps no
   * pairing between label and value.
   */
  @NonNull
  public final TextView expEduLabel1;

  @NonNull
  public final TextView expEduLabel2;

  @NonNull
  public final TextView expEduLabel3;

  @NonNull
  public final TextView expEduLabel4;

  @NonNull
  public final TextView expEduLabel5;

  @NonNull
  public final TextAwesome headerEdit;

  @NonNull
  public final TextView headerLabel;

  /**
   * A SwitchCompat, so its checked state is read and set through the usual compound-button
   * methods.
   */
  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextAwesome visibilityIcon;

  @NonNull
  public final TextAwesome visibilityIconq;

  @NonNull
  public final TextView zip;

  /**
   * Stores each argument without checking it; bind supplies the guarantee that none is null.
   */
  public ColleagueInfoExpandableChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCountry, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressLine1, @NonNull TextView addressLine2, @NonNull TextView addressLine3,
      @NonNull TextView addressPrimary, @NonNull TextView addressType, @NonNull CardView cardView,
      @NonNull TextView city, @NonNull View divider, @NonNull TextAwesome edit,
      @NonNull TextView expEdu1, @NonNull TextView expEdu2, @NonNull TextView expEdu3,
      @NonNull TextView expEdu4, @NonNull TextView expEdu5, @NonNull TextView expEduLabel1,
      @NonNull TextView expEduLabel2, @NonNull TextView expEduLabel3, @NonNull TextView expEduLabel4,
      @NonNull TextView expEduLabel5, @NonNull TextAwesome headerEdit,
      @NonNull TextView headerLabel, @NonNull SwitchCompat isPrivate,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView state, @NonNull TextAwesome visibilityIcon,
      @NonNull TextAwesome visibilityIconq, @NonNull TextView zip) {
    this.rootView = rootView;
    this.addressCountry = addressCountry;
    this.addressLayout = addressLayout;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.addressPrimary = addressPrimary;
    this.addressType = addressType;
    this.cardView = cardView;
    this.city = city;
    this.divider = divider;
    this.edit = edit;
    this.expEdu1 = expEdu1;
    this.expEdu2 = expEdu2;
    this.expEdu3 = expEdu3;
    this.expEdu4 = expEdu4;
    this.expEdu5 = expEdu5;
    this.expEduLabel1 = expEduLabel1;
    this.expEduLabel2 = expEduLabel2;
    this.expEduLabel3 = expEduLabel3;
    this.expEduLabel4 = expEduLabel4;
    this.expEduLabel5 = expEduLabel5;
    this.headerEdit = headerEdit;
    this.headerLabel = headerLabel;
    this.isPrivate = isPrivate;
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
    this.state = state;
    this.visibilityIcon = visibilityIcon;
    this.visibilityIconq = visibilityIconq;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ColleagueInfoExpandableChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueInfoExpandableChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // returning the new root rather than the parent.
    View root = inflater.inflate(AppResources.layout.colleague_info_expandable_child_layout, parent, false);
    // addView is called straight on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ColleagueInfoExpandableChildLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow field order, which decides what is reported when several views are absent:
      // with city and zip both missing, the message names city.
      id = AppResources.ViewIds.address_country;
      TextView addressCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressCountry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_line1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_line2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_line3;
      TextView addressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_primary;
      TextView addressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (addressPrimary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_type;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // divider is fetched as View, so any view type with that id passes this check.
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit;
      TextAwesome edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The five exp_edu ids are separate resources checked one by one; a layout lacking exp_edu_3
      // fails even if the other four exist.
      id = AppResources.ViewIds.exp_edu_1;
      TextView expEdu1 = ViewBindings.findChildViewById(rootView, id);
      if (expEdu1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_2;
      TextView expEdu2 = ViewBindings.findChildViewById(rootView, id);
      if (expEdu2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_3;
      TextView expEdu3 = ViewBindings.findChildViewById(rootView, id);
      if (expEdu3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_4;
      TextView expEdu4 = ViewBindings.findChildViewById(rootView, id);
      if (expEdu4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_5;
      TextView expEdu5 = ViewBindings.findChildViewById(rootView, id);
      if (expEdu5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_label_1;
      TextView expEduLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (expEduLabel1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_label_2;
      TextView expEduLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (expEduLabel2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_label_3;
      TextView expEduLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (expEduLabel3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_label_4;
      TextView expEduLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (expEduLabel4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exp_edu_label_5;
      TextView expEduLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (expEduLabel5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerEdit;
      TextAwesome headerEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerEdit == null) {
        break missingId;
      }

      // Uses the headerLabel id, while the header layout binding looks up header_label, a separate
      // id, for its field of the same name.
      id = AppResources.ViewIds.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // Shares the isPrivate id with the header layout binding; each bind searches only its own
      // rootView, so the two lookups do not collide.
      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIconq;
      TextAwesome visibilityIconq = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIconq == null) {
        break missingId;
      }

      // zip is the last check; once it passes, every constructor argument is non-null.
      id = AppResources.ViewIds.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Built only after all thirty lookups succeeded.
      return new ColleagueInfoExpandableChildLayoutBinding((LinearLayout) rootView, addressCountry,
          addressLayout, addressLine1, addressLine2, addressLine3, addressPrimary, addressType,
          cardView, city, divider, edit, expEdu1, expEdu2, expEdu3, expEdu4, expEdu5, expEduLabel1,
          expEduLabel2, expEduLabel3, expEduLabel4, expEduLabel5, headerEdit, headerLabel, isPrivate,
          mainLayout, parentLayout, state, visibilityIcon, visibilityIconq, zip);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
