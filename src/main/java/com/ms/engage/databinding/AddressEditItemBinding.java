/*
 * Binds the address_edit_item resource: a CardView root holding seven TextInputLayouts, eight
 * TextViews, an ImageView, a nested CardView, an AppCompatButton and a SwitchCompat. The inflate
 * overloads create the tree and pass its root to bind, which resolves all nineteen descendant ids
 * in a fixed order and only then calls the constructor. Every field is final and set once, so the
 * binding reflects the tree as it was at bind time. A missing id produces a NullPointerException
 * that names the first absent view, and a root that is not a CardView fails the cast.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class AddressEditItemBinding implements ViewBinding {
  /**
   * Top-level CardView. removeAddress is also a CardView, but it is found among this root's
   * descendants, so it is a different view from this one.
   */
  @NonNull
  public final CardView rootView;

  /**
   * This binding has no EditText fields, so any edit text inside these seven layouts must be
   * reached through them, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout addrCity;

  @NonNull
  public final TextInputLayout addrCountry;

  @NonNull
  public final TextInputLayout addrLine1;

  @NonNull
  public final TextInputLayout addrLine2;

  @NonNull
  public final TextInputLayout addrState;

  @NonNull
  public final TextInputLayout addrType;

  @NonNull
  public final TextInputLayout addrZip;

  /**
   * These seven TextViews are stored apart from the input layouts. bind requires each one, so
   * removing any of them from the layout breaks binding even if no code reads it.
   */
  @NonNull
  public final TextView addressCityLabel;

  @NonNull
  public final TextView addressCountryLabel;

  @NonNull
  public final TextView addressLineOneLabel;

  @NonNull
  public final TextView addressLineTwoLabel;

  @NonNull
  public final TextView addressStateLabel;

  @NonNull
  public final TextView addressTypeLabel;

  @NonNull
  public final TextView addressZipLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final CardView removeAddress;

  @NonNull
  public final AppCompatButton removeBtn;

  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Takes the root and all nineteen views by position, in field order. Many of them share the type
   * TextInputLayout or TextView, so swapping two such arguments still compiles but assigns the
   * wrong view to those fields.
   */
  public AddressEditItemBinding(@NonNull CardView rootView, @NonNull TextInputLayout addrCity,
      @NonNull TextInputLayout addrCountry, @NonNull TextInputLayout addrLine1,
      @NonNull TextInputLayout addrLine2, @NonNull TextInputLayout addrState,
      @NonNull TextInputLayout addrType, @NonNull TextInputLayout addrZip,
      @NonNull TextView addressCityLabel, @NonNull TextView addressCountryLabel,
      @NonNull TextView addressLineOneLabel, @NonNull TextView addressLineTwoLabel,
      @NonNull TextView addressStateLabel, @NonNull TextView addressTypeLabel,
      @NonNull TextView addressZipLabel, @NonNull TextView name, @NonNull ImageView remove,
      @NonNull CardView removeAddress, @NonNull AppCompatButton removeBtn,
      @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.addrCity = addrCity;
    this.addrCountry = addrCountry;
    this.addrLine1 = addrLine1;
    this.addrLine2 = addrLine2;
    this.addrState = addrState;
    this.addrType = addrType;
    this.addrZip = addrZip;
    this.addressCityLabel = addressCityLabel;
    this.addressCountryLabel = addressCountryLabel;
    this.addressLineOneLabel = addressLineOneLabel;
    this.addressLineTwoLabel = addressLineTwoLabel;
    this.addressStateLabel = addressStateLabel;
    this.addressTypeLabel = addressTypeLabel;
    this.addressZipLabel = addressZipLabel;
    this.name = name;
    this.remove = remove;
    this.removeAddress = removeAddress;
    this.removeBtn = removeBtn;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is left to addView so that bind always receives the inflated root
    // itself. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(AppResources.layout.address_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run in field order. Each one assigns id first, so the shared throw
    // after the block can name whichever lookup broke out.
    missingId: {
      id = AppResources.ViewIds.addr_city;
      TextInputLayout addrCity = ViewBindings.findChildViewById(rootView, id);
      if (addrCity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_country;
      TextInputLayout addrCountry = ViewBindings.findChildViewById(rootView, id);
      if (addrCountry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_line1;
      TextInputLayout addrLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addrLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_line2;
      TextInputLayout addrLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addrLine2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_state;
      TextInputLayout addrState = ViewBindings.findChildViewById(rootView, id);
      if (addrState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_type;
      TextInputLayout addrType = ViewBindings.findChildViewById(rootView, id);
      if (addrType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_zip;
      TextInputLayout addrZip = ViewBindings.findChildViewById(rootView, id);
      if (addrZip == null) {
        break missingId;
      }

      // The TextView lookups follow the seven input layouts. If addr_zip is present but
      // addressCityLabel is not, the block breaks here with id set to addressCityLabel.
      id = AppResources.ViewIds.addressCityLabel;
      TextView addressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressCountryLabel;
      TextView addressCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCountryLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressLineOneLabel;
      TextView addressLineOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressLineTwoLabel;
      TextView addressLineTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressStateLabel;
      TextView addressStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressStateLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressTypeLabel;
      TextView addressTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressZipLabel;
      TextView addressZipLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressZipLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The generic lookup returns this view typed as CardView without any cast written here. If
      // the view with that id is some other type, the ClassCastException surfaces at this
      // assignment.
      id = AppResources.ViewIds.removeAddress;
      CardView removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeBtn;
      AppCompatButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast on the root requires the top
      // element of the layout to be a CardView.
      return new AddressEditItemBinding((CardView) rootView, addrCity, addrCountry, addrLine1,
          addrLine2, addrState, addrType, addrZip, addressCityLabel, addressCountryLabel,
          addressLineOneLabel, addressLineTwoLabel, addressStateLabel, addressTypeLabel,
          addressZipLabel, name, remove, removeAddress, removeBtn, switchBtn);
    }
    // getResourceName converts the id kept from the failing lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
