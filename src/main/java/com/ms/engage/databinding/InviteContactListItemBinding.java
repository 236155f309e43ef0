/*
 * Turns the invite-contact row layout into an object with typed view fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds the checked text view
 * and the name view among the root's children and throws if either is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class InviteContactListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkboxBtn;

  @NonNull
  public final TextView contactName;

  /**
   * This constructor does no checking; only bind verifies that the views exist, so direct callers
   * must pass views taken from this layout.
   */
  public InviteContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkboxBtn, @NonNull TextView contactName) {
    this.rootView = rootView;
    this.checkboxBtn = checkboxBtn;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so parent only supplies layout params, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.invite_contact_list_item, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. A break leaves the block with id still naming the view that was
    // missing, and the later lookups are skipped.
    missingId: {
      id = AppResources.ViewIds.checkbox_btn;
      CheckedTextView checkboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new InviteContactListItemBinding((LinearLayout) rootView, checkboxBtn, contactName);
    }
    // getResourceName gives the full package:id/entry form, so a missing contact_name is reported
    // by that name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
