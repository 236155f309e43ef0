/*
 * Binds the permision_dialog layout, whose root is a CardView, to final fields for the root and
 * seven views inside it. The inflate methods create that tree and hand its root to bind. bind
 * resolves each id in a fixed order and constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first absent id. The instance keeps no state beyond
 * these references, which are set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PermisionDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * icon1 and icon2 are TextAwesome views; the lookup result is cast to that class at assignment,
   * so a view of another class with these ids fails with ClassCastException.
   */
  @NonNull
  public final TextAwesome icon1;

  @NonNull
  public final TextAwesome icon2;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView messageTxt;

  /**
   * notNow and setting are AppCompatButton views, found under the ids not_now and setting.
   */
  @NonNull
  public final AppCompatButton notNow;

  @NonNull
  public final TextView pulse;

  @NonNull
  public final AppCompatButton setting;

  public PermisionDialogBinding(@NonNull CardView rootView, @NonNull TextAwesome icon1,
      @NonNull TextAwesome icon2, @NonNull RelativeLayout iconContainer,
      @NonNull TextView messageTxt, @NonNull AppCompatButton notNow, @NonNull TextView pulse,
      @NonNull AppCompatButton setting) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconContainer = iconContainer;
    this.messageTxt = messageTxt;
    this.notNow = notNow;
    this.pulse = pulse;
    this.setting = setting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog's own root, not the parent, reaches bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(AppResources.layout.permision_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisionDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      // The order of checks decides the reported id: with icon_container and pulse both absent,
      // the error names icon_container.
      id = AppResources.ids.icon1;
      TextAwesome icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = AppResources.ids.icon2;
      TextAwesome icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = AppResources.ids.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = AppResources.ids.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = AppResources.ids.not_now;
      AppCompatButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = AppResources.ids.pulse;
      TextView pulse = ViewBindings.findChildViewById(rootView, id);
      if (pulse == null) {
        break missingId;
      }

      id = AppResources.ids.setting;
      AppCompatButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The CardView cast happens only after all seven lookups succeed.
      return new PermisionDialogBinding((CardView) rootView, icon1, icon2, iconContainer, messageTxt,
          notNow, pulse, setting);
    }
    // id holds the absent view's resource id at this point; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
