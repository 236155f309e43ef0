/*
 * Holds typed references to the views of the notes_base_item layout so callers can reach them
 * without repeated id lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds ten required child views by id in a fixed order and stops at the
 * first one that is absent, throwing NullPointerException with that id's resource name. bind
 * returns a binding only when all ten views were found, and the final fields keep each instance
 * tied to one view tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.widget.TextAwesome;

public final class NotesBaseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout iconContainer;


  /**
   * The layout's outermost view, which getRoot returns; it is the same object bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final MaterialCardView cardView;


  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;



  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView noteIcon;

  @NonNull
  public final TextAwesome pinIcon;

  @NonNull
  public final TextAwesome shareIcon;

  @NonNull
  public final ImageView threeDotIcon;

  @NonNull
  public final TextView title;

  public NotesBaseItemBinding(@NonNull LinearLayout rootView,
                               @NonNull MaterialCardView cardView,

                               @NonNull TextView date,

                               @NonNull View divider,
                               @NonNull LinearLayout iconContainer,




                               @NonNull LinearLayout llDetails,
                               @NonNull TextView noteIcon,
                               @NonNull TextAwesome pinIcon,
                               @NonNull TextAwesome shareIcon,
                               @NonNull ImageView threeDotIcon,
                               @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;

    this.date = date;
    this.divider = divider;
    this.iconContainer = iconContainer;


    this.llDetails = llDetails;
    this.noteIcon = noteIcon;
    this.pinIcon = pinIcon;
    this.shareIcon = shareIcon;
    this.threeDotIcon = threeDotIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from; use the three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static NotesBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.notes_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one recycled in a list; the view
   * must be a LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static NotesBaseItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId:
    {
      // Lookups run in the constructor's argument order, so when several views are missing the
      // exception names the first in this sequence; for example, a tree lacking both date and
      // title reports date.
      id = com.ms.engage.AppResources.ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.iconContainer;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }


      id = com.ms.engage.AppResources.ViewIds.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.note_icon;
      TextView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.pinIcon;
      TextAwesome pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.shareIcon;
      TextAwesome shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.three_dot_icon;
      ImageView threeDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeDotIcon == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a missing child is reported before a
      // wrong root type would fail with ClassCastException.
      return new NotesBaseItemBinding((LinearLayout) rootView, cardView,  date, divider, iconContainer, llDetails, noteIcon, pinIcon, shareIcon, threeDotIcon, title);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
