/*
 * Binds a card-style list item layout, exposing its CardView root, a title, an image, an inner
 * tile card, two frame views and two linear containers. inflate creates the view and delegates to
 * bind, which resolves six children by id in order and builds the binding only when all are
 * present. The root also fills the locationItem field, so either reference reaches the whole card.
 * Any missing child stops binding with an exception naming that id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class LocationListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout additional;

  @NonNull
  public final FrameLayout announcementTxt;

  @NonNull
  public final SimpleDraweeView locationImg;

  /**
   * Always the same instance as rootView, assigned from a cast in bind.
   */
  @NonNull
  public final CardView locationItem;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final FrameLayout mustreadTxt;

  @NonNull
  public final CardView tile;

  @NonNull
  public final TextView title;

  public LocationListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout additional,
      @NonNull FrameLayout announcementTxt, @NonNull SimpleDraweeView locationImg,
      @NonNull CardView locationItem, @NonNull LinearLayout mustReadLayout,
      @NonNull FrameLayout mustreadTxt, @NonNull CardView tile, @NonNull TextView title) {
    this.rootView = rootView;
    this.additional = additional;
    this.announcementTxt = announcementTxt;
    this.locationImg = locationImg;
    this.locationItem = locationItem;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.tile = tile;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the item gets the parent's layout params but stays
   * detached, leaving attachment to the caller. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional;
      LinearLayout additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.announcement_txt;
      FrameLayout announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = R.id.locationImg;
      SimpleDraweeView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      // The root card fills the locationItem role, and the child lookup does not examine the root,
      // so the card is cast rather than searched.
      CardView locationItem = (CardView) rootView;

      id = R.id.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = R.id.mustread_txt;
      FrameLayout mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = R.id.tile;
      CardView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded. A root that is not a CardView would
      // already have failed at the earlier cast with a ClassCastException.
      return new LocationListItemBinding((CardView) rootView, additional, announcementTxt,
          locationImg, locationItem, mustReadLayout, mustreadTxt, tile, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
