/*
 * Wraps the change_event_feed_rsvp_dialog layout: a LinearLayout root with an editable title, a
 * list of RSVP options, a button layout, and cancel and OK buttons. bind resolves five ids in
 * order and either returns the binding or throws naming the first missing one. inflate feeds bind
 * a freshly inflated tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChangeEventFeedRsvpDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventRsvpBtnLayout;

  /**
   * Typed as EditText, so the title view in the layout must be an EditText or a subclass of it;
   * otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText eventRsvpTitle;

  @NonNull
  public final AppCompatButton rsvpBtnCancel;

  @NonNull
  public final AppCompatButton rsvpBtnOk;

  @NonNull
  public final ListView rsvpOptionsList;

  public ChangeEventFeedRsvpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventRsvpBtnLayout, @NonNull EditText eventRsvpTitle,
      @NonNull AppCompatButton rsvpBtnCancel, @NonNull AppCompatButton rsvpBtnOk,
      @NonNull ListView rsvpOptionsList) {
    this.rootView = rootView;
    this.eventRsvpBtnLayout = eventRsvpBtnLayout;
    this.eventRsvpTitle = eventRsvpTitle;
    this.rsvpBtnCancel = rsvpBtnCancel;
    this.rsvpBtnOk = rsvpBtnOk;
    this.rsvpOptionsList = rsvpOptionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEventFeedRsvpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEventFeedRsvpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView. With a parent, the
    // root is added after the parent's existing children.
    View root = inflater.inflate(AppResources.layout.change_event_feed_rsvp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEventFeedRsvpDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.event_rsvp_btn_layout;
      LinearLayout eventRsvpBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventRsvpBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_rsvp_title;
      EditText eventRsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventRsvpTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rsvp_btn_cancel;
      AppCompatButton rsvpBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rsvpBtnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rsvp_btn_ok;
      AppCompatButton rsvpBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (rsvpBtnOk == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rsvp_options_list;
      ListView rsvpOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rsvpOptionsList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ChangeEventFeedRsvpDialogBinding((LinearLayout) rootView, eventRsvpBtnLayout,
          eventRsvpTitle, rsvpBtnCancel, rsvpBtnOk, rsvpOptionsList);
    }
    // Reached only through a break, with id holding the failing lookup's id. For example, it holds
    // rsvp_btn_ok when the cancel button exists but the OK button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
