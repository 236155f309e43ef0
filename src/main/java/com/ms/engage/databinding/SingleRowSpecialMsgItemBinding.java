/*
 * Binds a special message row under a LinearLayout root that holds an image, a text and a divider.
 * bind finds the three children in that order and stores them in final fields. The first one not
 * found stops binding with a NullPointerException naming its id. Callers use the fields directly
 * instead of calling findViewById on the row.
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

public final class SingleRowSpecialMsgItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView singleSpclMsgImg;

  @NonNull
  public final TextView singleSpclMsgText;

  /**
   * Typed as plain View, so bind only requires the divider to exist and places no widget type on
   * it.
   */
  @NonNull
  public final View talkDividerView;

  public SingleRowSpecialMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView singleSpclMsgImg, @NonNull TextView singleSpclMsgText,
      @NonNull View talkDividerView) {
    this.rootView = rootView;
    this.singleSpclMsgImg = singleSpclMsgImg;
    this.singleSpclMsgText = singleSpclMsgText;
    this.talkDividerView = talkDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowSpecialMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowSpecialMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; parent still shapes its layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.layout.single_row_special_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowSpecialMsgItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after a break names the exact missing
    // view.
    int id;
    missingId: {
      id = AppResources.ViewIds.single_spcl_msg_img;
      ImageView singleSpclMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (singleSpclMsgImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.single_spcl_msg_text;
      TextView singleSpclMsgText = ViewBindings.findChildViewById(rootView, id);
      if (singleSpclMsgText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talk_divider_view;
      View talkDividerView = ViewBindings.findChildViewById(rootView, id);
      if (talkDividerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException rather than the
      // missing-id error.
      return new SingleRowSpecialMsgItemBinding((LinearLayout) rootView, singleSpclMsgImg,
          singleSpclMsgText, talkDividerView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
