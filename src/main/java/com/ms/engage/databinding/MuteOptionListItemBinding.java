/*
 * Binds the views of the mute_option_list_item layout: a relative layout holding a TextAwesome
 * icon, two text views and a SwitchCompat. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child by id, in a fixed order, and either builds the binding
 * or throws naming the first id it failed to find. The binding holds only view references and
 * keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class MuteOptionListItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the inflated root to RelativeLayout,
   * so the layout's top element must have that type.
   */
  public final RelativeLayout root;

  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final TextView optionItem;

  @NonNull
  public final TextView summaryItem;

  @NonNull
  public final SwitchCompat switchBtn;

  public MuteOptionListItemBinding(@NonNull RelativeLayout root, @NonNull TextAwesome icon,
      @NonNull TextView optionItem, @NonNull TextView summaryItem,
      @NonNull SwitchCompat switchBtn) {
    this.root = root;
    this.icon = icon;
    this.optionItem = optionItem;
    this.summaryItem = summaryItem;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MuteOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than the parent,
    // which is what bind must receive, while the parent still supplies layout params. The view is
    // added below only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.mute_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteOptionListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.option_item;
      TextView optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summary_item;
      TextView summaryItem = ViewBindings.findChildViewById(rootView, id);
      if (summaryItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new MuteOptionListItemBinding((RelativeLayout) rootView, icon, optionItem, summaryItem,
          switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
