/*
 * Binds the team nav RHS setting layout. Its LinearLayout root holds four CardViews
 * (rhsSearchFullNetwork, rhsSearchIn, rhsSettings, rhsShare), two TextViews, a divider, an icon
 * layout, a menu image and a TextAwesome icon. inflate produces the view tree and passes its root
 * to bind, which performs ten lookups by ID in a fixed order. The binding is built only once every
 * lookup succeeds. A failed lookup ends binding at once with a NullPointerException naming the
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TeamNavRhsSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * divider, iconLayout, menuDrawable and optionIconId use the same ID names as the drawer item
   * layout, but each lookup searches only beneath this binding's root.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView menuDrawable;

  @NonNull
  public final TextAwesome optionIconId;

  @NonNull
  public final CardView rhsSearchFullNetwork;

  /**
   * rhsSearchIn is the card itself; searchInText is a separate field found by its own ID.
   */
  @NonNull
  public final CardView rhsSearchIn;

  @NonNull
  public final CardView rhsSettings;

  @NonNull
  public final CardView rhsShare;

  @NonNull
  public final TextView searchInText;

  /**
   * share is the TextView, distinct from the rhsShare card found under its own ID.
   */
  @NonNull
  public final TextView share;

  public TeamNavRhsSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView menuDrawable,
      @NonNull TextAwesome optionIconId, @NonNull CardView rhsSearchFullNetwork,
      @NonNull CardView rhsSearchIn, @NonNull CardView rhsSettings, @NonNull CardView rhsShare,
      @NonNull TextView searchInText, @NonNull TextView share) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconLayout = iconLayout;
    this.menuDrawable = menuDrawable;
    this.optionIconId = optionIconId;
    this.rhsSearchFullNetwork = rhsSearchFullNetwork;
    this.rhsSearchIn = rhsSearchIn;
    this.rhsSettings = rhsSettings;
    this.rhsShare = rhsShare;
    this.searchInText = searchInText;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamNavRhsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamNavRhsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_nav_rhs_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamNavRhsSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id always holds the ID currently being tried so the
    // error path below can report it.
    missingId: {
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.id.menu_drawable;
      ImageView menuDrawable = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawable == null) {
        break missingId;
      }

      id = AppResources.id.option_icon_id;
      TextAwesome optionIconId = ViewBindings.findChildViewById(rootView, id);
      if (optionIconId == null) {
        break missingId;
      }

      id = AppResources.id.rhsSearchFullNetwork;
      CardView rhsSearchFullNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rhsSearchFullNetwork == null) {
        break missingId;
      }

      id = AppResources.id.rhsSearchIn;
      CardView rhsSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (rhsSearchIn == null) {
        break missingId;
      }

      id = AppResources.id.rhsSettings;
      CardView rhsSettings = ViewBindings.findChildViewById(rootView, id);
      if (rhsSettings == null) {
        break missingId;
      }

      id = AppResources.id.rhsShare;
      CardView rhsShare = ViewBindings.findChildViewById(rootView, id);
      if (rhsShare == null) {
        break missingId;
      }

      id = AppResources.id.searchInText;
      TextView searchInText = ViewBindings.findChildViewById(rootView, id);
      if (searchInText == null) {
        break missingId;
      }

      id = AppResources.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Every field is non-null here; the cast makes a root that is not a LinearLayout fail with
      // ClassCastException.
      return new TeamNavRhsSettingLayoutBinding((LinearLayout) rootView, divider, iconLayout,
          menuDrawable, optionIconId, rhsSearchFullNetwork, rhsSearchIn, rhsSettings, rhsShare,
          searchInText, share);
    }
    // For example, if only rhsShare is missing, the first seven lookups succeed and the message
    // names rhsShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
