/*
 * Binds whats_new_direct_msg_with_icon_layout. inflate builds the tree, and bind looks up two
 * required children under a LinearLayout root. The root serves twice, as root and as
 * whatsNewDirctMsgAction, so those two fields always refer to the same view. A missing child ends
 * binding with a NullPointerException naming its ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class WhatsNewDirectMsgWithIconLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextAwesome iconText;

  @NonNull
  public final RelativeLayout updatedmCountIcon;

  /**
   * The same object as root; bind assigns it from rootView rather than finding it by a lookup.
   */
  @NonNull
  public final LinearLayout whatsNewDirctMsgAction;

  public WhatsNewDirectMsgWithIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextAwesome iconText, @NonNull RelativeLayout updatedmCountIcon,
      @NonNull LinearLayout whatsNewDirctMsgAction) {
    this.root = rootView;
    this.iconText = iconText;
    this.updatedmCountIcon = updatedmCountIcon;
    this.whatsNewDirctMsgAction = whatsNewDirctMsgAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewDirectMsgWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewDirectMsgWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, the root is attached by
    // the addView below, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.whats_new_direct_msg_with_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewDirectMsgWithIconLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = AppResources.ViewIds.icon_text;
      TextAwesome iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updatedmCountIcon;
      RelativeLayout updatedmCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updatedmCountIcon == null) {
        break missingId;
      }

      // No lookup here, because the root itself fills this role. It can never be missing, and id
      // is not changed.
      LinearLayout whatsNewDirctMsgAction = (LinearLayout) rootView;

      // rootView is cast twice to the same LinearLayout, and a root of another type throws
      // ClassCastException.
      return new WhatsNewDirectMsgWithIconLayoutBinding((LinearLayout) rootView, iconText,
          updatedmCountIcon, whatsNewDirctMsgAction);
    }
    // id holds icon_text or updatedmCountIcon, whichever lookup failed first, and its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
