/*
 * Binds the mfa_list_layout resource to typed fields so callers can reach its views without their
 * own id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and hands them all to the constructor. Callers may also call
 * bind directly on a tree that is already inflated. The resulting object only holds references,
 * and each field is set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class MfaListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that bind received, cast to RelativeLayout, and
   * getRoot returns it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout factor1;

  @NonNull
  public final SimpleDraweeView factor1ImageView;

  @NonNull
  public final RelativeLayout factor2;

  @NonNull
  public final SimpleDraweeView factor2ImageView;

  @NonNull
  public final RelativeLayout factor3;

  @NonNull
  public final SimpleDraweeView factor3ImageView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, with no lookup or check. bind is the path that ensures
   * every view exists before this runs.
   */
  public MfaListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout factor1,
      @NonNull SimpleDraweeView factor1ImageView, @NonNull RelativeLayout factor2,
      @NonNull SimpleDraweeView factor2ImageView, @NonNull RelativeLayout factor3,
      @NonNull SimpleDraweeView factor3ImageView, @NonNull TextView note,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.factor1 = factor1;
    this.factor1ImageView = factor1ImageView;
    this.factor2 = factor2;
    this.factor2ImageView = factor2ImageView;
    this.factor3 = factor3;
    this.factor3ImageView = factor3ImageView;
    this.note = note;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and uses parent only for layout params. Attaching happens
    // below, so with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(AppResources.layout.mfa_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = AppResources.id.factor1;
      RelativeLayout factor1 = ViewBindings.findChildViewById(rootView, id);
      if (factor1 == null) {
        break missingId;
      }

      id = AppResources.id.factor1_image_view;
      SimpleDraweeView factor1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (factor1ImageView == null) {
        break missingId;
      }

      id = AppResources.id.factor2;
      RelativeLayout factor2 = ViewBindings.findChildViewById(rootView, id);
      if (factor2 == null) {
        break missingId;
      }

      id = AppResources.id.factor2_image_view;
      SimpleDraweeView factor2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (factor2ImageView == null) {
        break missingId;
      }

      id = AppResources.id.factor3;
      RelativeLayout factor3 = ViewBindings.findChildViewById(rootView, id);
      if (factor3 == null) {
        break missingId;
      }

      id = AppResources.id.factor3_image_view;
      SimpleDraweeView factor3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (factor3ImageView == null) {
        break missingId;
      }

      id = AppResources.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only fits
      // trees whose root has that type.
      return new MfaListLayoutBinding((RelativeLayout) rootView, factor1, factor1ImageView, factor2,
          factor2ImageView, factor3, factor3ImageView, note, title);
    }
    // id still holds the id last tried. For example, if factor1 is found but factor1_image_view is
    // not, the message names factor1_image_view. getResourceName turns the int into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
