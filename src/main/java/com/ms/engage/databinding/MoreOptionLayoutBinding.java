/*
 * Binds more_option_layout, a LinearLayout root with a title, a divider, a ListView and a
 * RelativeLayout, to typed fields. Inflate builds the tree, and bind looks up the four children
 * before constructing the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoreOptionLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Typed as a plain View, so any view class may carry the divider id without breaking bind.
   */
  @NonNull
  public final View divider;

  /**
   * The binding only holds the ListView reference; whatever fills its rows is set up by the
   * caller.
   */
  @NonNull
  public final ListView moreOptionList;

  @NonNull
  public final TextView title;

  public MoreOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dialogLayout,
      @NonNull View divider, @NonNull ListView moreOptionList, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.moreOptionList = moreOptionList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always passed as false. With attachToParent true, a null parent throws a
    // NullPointerException on addView.
    View root = inflater.inflate(AppResources.layout.more_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = AppResources.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.more_option_list;
      ListView moreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionList == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoreOptionLayoutBinding((LinearLayout) rootView, dialogLayout, divider, moreOptionList, title);
    }
    // id holds the first id not found, for example more_option_list if dialog_layout and divider
    // were found. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
