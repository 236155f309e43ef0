/*
 * Binds the colleague profile action bar, a LinearLayout root holding chat, direct message, image
 * action and write-on-wall buttons. inflate creates the view and passes it to bind, which resolves
 * the four buttons by id in field order and throws on the first missing one. The container field
 * is not looked up but taken from the root, so rootView and colleagueHeaderActionContainer refer
 * to the same LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HeaderbarColleagueProfileActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton chatBtn;

  @NonNull
  public final LinearLayout colleagueHeaderActionContainer;

  @NonNull
  public final ImageButton directMsgBtn;

  @NonNull
  public final ImageButton imageActionBtn;

  @NonNull
  public final ImageButton writeOnWallBtn;

  /**
   * Parameters follow field order; bind passes the root twice, once as rootView and once as the
   * container.
   */
  public HeaderbarColleagueProfileActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chatBtn, @NonNull LinearLayout colleagueHeaderActionContainer,
      @NonNull ImageButton directMsgBtn, @NonNull ImageButton imageActionBtn,
      @NonNull ImageButton writeOnWallBtn) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.colleagueHeaderActionContainer = colleagueHeaderActionContainer;
    this.directMsgBtn = directMsgBtn;
    this.imageActionBtn = imageActionBtn;
    this.writeOnWallBtn = writeOnWallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarColleagueProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarColleagueProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.headerbar_colleague_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarColleagueProfileActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.chat_btn;
      ImageButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself serves as the container, so no id is checked
      // and no miss can occur at this step. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout colleagueHeaderActionContainer = (LinearLayout) rootView;

      id = AppResources.ViewIds.direct_msg_btn;
      ImageButton directMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (directMsgBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image_action_btn;
      ImageButton imageActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageActionBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.write_on_wall_btn;
      ImageButton writeOnWallBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeOnWallBtn == null) {
        break missingId;
      }

      return new HeaderbarColleagueProfileActionsBinding((LinearLayout) rootView, chatBtn,
          colleagueHeaderActionContainer, directMsgBtn, imageActionBtn, writeOnWallBtn);
    }
    // Example: with chat_btn present but direct_msg_btn absent, id still holds direct_msg_btn's id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
