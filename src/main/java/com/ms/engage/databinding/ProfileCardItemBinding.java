/*
 * Binds the profile card item layout to typed references: inflate creates the view tree and bind
 * resolves the card, child container, edit icon, header label, isPrivate switch and visibility
 * icon by ID, throwing on the first that is missing. The root LinearLayout is exposed twice, as
 * rootView and mainLayout, both pointing to the same object.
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

public final class ProfileCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout childs;

  @NonNull
  public final TextAwesome edit;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextAwesome visibilityIcon;

  /**
   * Parameter order differs from field declaration order, so code constructing this directly must
   * follow the signature: rootView, cardView, childs, edit, headerLabel, isPrivate, mainLayout,
   * visibilityIcon.
   */
  public ProfileCardItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout childs, @NonNull TextAwesome edit, @NonNull TextView headerLabel,
      @NonNull SwitchCompat isPrivate, @NonNull LinearLayout mainLayout,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.childs = childs;
    this.edit = edit;
    this.headerLabel = headerLabel;
    this.isPrivate = isPrivate;
    this.mainLayout = mainLayout;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching happens separately below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.profile_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id set to that view's ID; e.g. with cardView and
    // childs present but edit absent, the thrown message names edit and no later lookup runs.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.childs;
      LinearLayout childs = ViewBindings.findChildViewById(rootView, id);
      if (childs == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit;
      TextAwesome edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks beneath the root; a root
      // of another type throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      return new ProfileCardItemBinding((LinearLayout) rootView, cardView, childs, edit, headerLabel,
          isPrivate, mainLayout, visibilityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
