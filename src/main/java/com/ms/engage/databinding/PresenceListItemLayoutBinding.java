/*
 * Binds the presence list item layout to typed view references: either inflate method builds the
 * view tree and hands it to bind, which looks up each required child by ID and throws if one is
 * absent. The root LinearLayout is stored twice, as rootView and as activeChatItemId, so both
 * fields refer to one object.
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

import com.ms.engage.AppResources;

public final class PresenceListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout activeChatItemId;

  /**
   * The same instance as activeChatItemId, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView presenceImg;

  @NonNull
  public final TextView presenceTxt;

  public PresenceListItemLayoutBinding(@NonNull ImageView checkImg, @NonNull ImageView presenceImg,
      @NonNull LinearLayout rootView, @NonNull LinearLayout activeChatItemId,
      @NonNull TextView presenceTxt) {
    this.rootView = rootView;
    this.activeChatItemId = activeChatItemId;
    this.checkImg = checkImg;
    this.presenceImg = presenceImg;
    this.presenceTxt = presenceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching; the root is attached just below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.presence_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenceListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; e.g.
    // if check_img is found but presence_img is not, the exception names presence_img and
    // presence_txt is never searched for.
    missingId: {
      // The root itself is the item container, so it is cast rather than looked up; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout activeChatItemId = (LinearLayout) rootView;

      id = AppResources.ViewIds.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_img;
      ImageView presenceImg = ViewBindings.findChildViewById(rootView, id);
      if (presenceImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_txt;
      TextView presenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (presenceTxt == null) {
        break missingId;
      }

      return new PresenceListItemLayoutBinding(checkImg, presenceImg, (LinearLayout) rootView,
          activeChatItemId, presenceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
