/*
 * Holds typed references to the views of the more_option_layout_popup layout: a RelativeLayout
 * root containing a RelativeLayout, a View, a ListView and a TextView. inflate builds the view
 * tree from that layout and passes its root to bind, and bind can also be called directly on a
 * tree that already exists. bind looks up each child by id in a fixed order and, on the first one
 * it cannot find, throws a NullPointerException naming that id, so a returned binding never has an
 * absent field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoreOptionLayoutPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView moreOptionList;

  @NonNull
  public final TextView title;

  public MoreOptionLayoutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull View divider, @NonNull ListView moreOptionList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.moreOptionList = moreOptionList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit
    // parent without adding the view; the explicit addView below then attaches it at most once.
    View root = inflater.inflate(AppResources.layout.more_option_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MoreOptionLayoutPopupBinding.bind(root);
  }

  @NonNull
  public static MoreOptionLayoutPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.dialog_layout;
      View dialog_layout = ViewBindings.findChildViewById(rootView, id);
      if (dialog_layout == null) {
        break missingId;
      }
      // The lookup result is typed as View here, so the cast is written out; a view with this id
      // that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout dialogLayout1 = (RelativeLayout) dialog_layout;

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_list;
      ListView moreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MoreOptionLayoutPopupBinding((RelativeLayout) rootView, dialogLayout1, divider,
          moreOptionList, title);
    }
    // Only a break reaches this line, so id holds the lookup that failed: if dialog_layout is
    // found but divider is not, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
