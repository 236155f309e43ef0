/*
 * Holds typed references to the views of the decline dialog layout, whose root is a CardView: a
 * button row, cancel and decline cards, a message field and a title. Both inflate methods end in
 * bind, which looks each child up by ID and either returns a binding with every field set or
 * throws, so the fields are never null once built.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DeclineDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout approvalBtns;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnDeclineIt;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView title;

  public DeclineDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout approvalBtns,
      @NonNull CardView btnCancel, @NonNull CardView btnDeclineIt, @NonNull EditText message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.approvalBtns = approvalBtns;
    this.btnCancel = btnCancel;
    this.btnDeclineIt = btnDeclineIt;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params;
    // addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.decline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclineDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it holding the first ID not found and
    // skips the later lookups.
    missingId: {
      id = AppResources.id.approvalBtns;
      LinearLayout approvalBtns = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtns == null) {
        break missingId;
      }

      id = AppResources.id.btnCancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btnDeclineIt;
      CardView btnDeclineIt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineIt == null) {
        break missingId;
      }

      id = AppResources.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a CardView fails with ClassCastException, not
      // the missing-view message.
      return new DeclineDialogBinding((CardView) rootView, approvalBtns, btnCancel, btnDeclineIt,
          message, title);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception text
    // says which view was absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
