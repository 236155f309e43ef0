/*
 * Binds a dialog layout with a RelativeLayout root and exposes eight child views: two containers,
 * a check box, a continue button, text views for the agreement label, skip action and title, and a
 * WebView named message. Both inflate overloads delegate to bind after inflating. bind finds each
 * child by ID in the order the fields are declared. It constructs the binding only when all of
 * them exist, and otherwise throws with the name of the first absent ID. The binding keeps fixed
 * references, so it is valid only for the view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TermAndServiceDialogLayoutBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the root to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final AppCompatButton continue1;

  @NonNull
  public final RelativeLayout continueLayout;

  @NonNull
  public final TextView iAgree;

  @NonNull
  public final WebView message;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * This stores the given views as they are, without null checks. bind is the path that guarantees
   * each field is non-null.
   */
  public TermAndServiceDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull AppCompatCheckBox check,
      @NonNull AppCompatButton continue1, @NonNull RelativeLayout continueLayout,
      @NonNull TextView iAgree, @NonNull WebView message, @NonNull TextView skip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.check = check;
    this.continue1 = continue1;
    this.continueLayout = continueLayout;
    this.iAgree = iAgree;
    this.message = message;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermAndServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation; the inflater never
    // attaches, and the block below does so instead.
    View root = inflater.inflate(AppResources.layout.term_and_service_dialog_layout, parent, false);
    // attachToParent true with a null parent would call addView on null, so those arguments must
    // go together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndServiceDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before every search, so after a break it still names the view
    // that was missing. For example, if everything up to continue_layout is present but i_agree is
    // absent, id ends as i_agree.
    missingId: {
      id = AppResources.ViewIds.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continue1;
      AppCompatButton continue1 = ViewBindings.findChildViewById(rootView, id);
      if (continue1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continue_layout;
      RelativeLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.i_agree;
      TextView iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message;
      // The lookup's result type is generic, so a view with this ID that is not a WebView throws
      // ClassCastException here instead of producing null.
      WebView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TermAndServiceDialogLayoutBinding((RelativeLayout) rootView, buttonLayout, check,
          continue1, continueLayout, iAgree, message, skip, title);
    }
    // Reached only via break. getResourceName turns the numeric ID into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
