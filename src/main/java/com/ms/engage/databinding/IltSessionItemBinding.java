/*
 * Holds the views of one ILT session entry from the ilt_session_item layout, rooted in a CardView.
 * It holds a buttons RelativeLayout, enroll and cancel TextViews, four plain divider views and a
 * sessionFull TextView. It also holds paired value and label TextViews for title, date, location,
 * by and URL. Binding is all-or-nothing: bind looks up every child in declared order and throws
 * NullPointerException naming the first absent id. Both inflate overloads end in bind. The fields
 * are final, so the references cannot be swapped after construction, only the views' contents
 * changed.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class IltSessionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The dividers are typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView enrollBtn;

  @NonNull
  public final TextView sessionBy;

  /**
   * Each field ending in Label pairs with the value field named without that suffix, for example
   * sessionBy and sessionByLabel. bind requires both of every pair.
   */
  @NonNull
  public final TextView sessionByLabel;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionDateLabel;

  @NonNull
  public final TextView sessionFull;

  @NonNull
  public final TextView sessionLocation;

  @NonNull
  public final TextView sessionLocationLabel;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final TextView sessionTitleLabel;

  @NonNull
  public final TextView sessionURL;

  @NonNull
  public final TextView sessionURLLabel;

  /**
   * Assigns the given references without checking them; only bind guarantees they were all found.
   */
  public IltSessionItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout buttonsLayout,
      @NonNull TextView cancelBtn, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextView enrollBtn,
      @NonNull TextView sessionBy, @NonNull TextView sessionByLabel, @NonNull TextView sessionDate,
      @NonNull TextView sessionDateLabel, @NonNull TextView sessionFull,
      @NonNull TextView sessionLocation, @NonNull TextView sessionLocationLabel,
      @NonNull TextView sessionTitle, @NonNull TextView sessionTitleLabel,
      @NonNull TextView sessionURL, @NonNull TextView sessionURLLabel) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelBtn = cancelBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.enrollBtn = enrollBtn;
    this.sessionBy = sessionBy;
    this.sessionByLabel = sessionByLabel;
    this.sessionDate = sessionDate;
    this.sessionDateLabel = sessionDateLabel;
    this.sessionFull = sessionFull;
    this.sessionLocation = sessionLocation;
    this.sessionLocationLabel = sessionLocationLabel;
    this.sessionTitle = sessionTitle;
    this.sessionTitleLabel = sessionTitleLabel;
    this.sessionURL = sessionURL;
    this.sessionURLLabel = sessionURLLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IltSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IltSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.ilt_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static IltSessionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order sets which failure is reported first. If both sessionDate and sessionURL
    // are missing, the break at sessionDate comes first, so the message names only sessionDate.
    // After that view is restored, a new bind would report sessionURL.
    missingId: {
      id = AppResources.ViewIds.buttonsLayout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      // Typed as View, so the assignment cast always succeeds here; only a missing id breaks out.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enrollBtn;
      TextView enrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (enrollBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionBy;
      TextView sessionBy = ViewBindings.findChildViewById(rootView, id);
      if (sessionBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionByLabel;
      TextView sessionByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionByLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDate;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDateLabel;
      TextView sessionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionFull;
      // sessionFull has no label partner and sits between the date and location pairs in the
      // order.
      TextView sessionFull = ViewBindings.findChildViewById(rootView, id);
      if (sessionFull == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLocation;
      TextView sessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLocationLabel;
      TextView sessionLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocationLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitle;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleLabel;
      TextView sessionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionURL;
      TextView sessionURL = ViewBindings.findChildViewById(rootView, id);
      if (sessionURL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionURLLabel;
      TextView sessionURLLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionURLLabel == null) {
        break missingId;
      }

      // Reached only with all children found. The root must be a CardView or this cast throws
      // ClassCastException.
      return new IltSessionItemBinding((CardView) rootView, buttonsLayout, cancelBtn, divider1,
          divider2, divider3, divider4, enrollBtn, sessionBy, sessionByLabel, sessionDate,
          sessionDateLabel, sessionFull, sessionLocation, sessionLocationLabel, sessionTitle,
          sessionTitleLabel, sessionURL, sessionURLLabel);
    }
    // Converts the id of the first absent view into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
