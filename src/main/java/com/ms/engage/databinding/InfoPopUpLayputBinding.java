/*
 * Binds the three required views of an info pop-up layout, an arrow image, a card container and a
 * message text, to final fields of a binding rooted at a RelativeLayout. inflate inflates the
 * layout and passes its root to bind, which looks the children up by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class InfoPopUpLayputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final CardView dialogLayout;

  @NonNull
  public final TextView msgText;

  public InfoPopUpLayputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowUp,
      @NonNull CardView dialogLayout, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.dialogLayout = dialogLayout;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopUpLayputBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a break below lets the throw name the view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_layout;
      CardView dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new InfoPopUpLayputBinding((RelativeLayout) rootView, arrowUp, dialogLayout, msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoPopUpLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopUpLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind gets the layout root itself; attachment,
    // when asked for, follows as a separate addView that needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.info_pop_up_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
