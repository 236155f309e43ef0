/*
 * Binds the views of a delete confirmation dialog layout: a message text, a yes button, a no
 * button and a separator line inside a LinearLayout root. inflate loads the layout and hands its
 * root to bind, which finds the four children by id and builds the binding. If any child is
 * missing, bind throws with that view's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedMessageDeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedMsgDeleteTxt;

  @NonNull
  public final Button feedMsgNoBtnId;

  @NonNull
  public final Button feedMsgYesBtnId;

  @NonNull
  public final ImageView seperatorLine1;

  /**
   * Parameter order differs from field order: the two buttons come first and the root is fourth,
   * so callers must pass arguments by this signature.
   */
  public FeedMessageDeleteDialogLayoutBinding(@NonNull Button feedMsgNoBtnId,
      @NonNull Button feedMsgYesBtnId, @NonNull ImageView seperatorLine1,
      @NonNull LinearLayout rootView, @NonNull TextView feedMsgDeleteTxt) {
    this.rootView = rootView;
    this.feedMsgDeleteTxt = feedMsgDeleteTxt;
    this.feedMsgNoBtnId = feedMsgNoBtnId;
    this.feedMsgYesBtnId = feedMsgYesBtnId;
    this.seperatorLine1 = seperatorLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMessageDeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMessageDeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so root stays the dialog's own
    // root view.
    View root = inflater.inflate(AppResources.layout.feed_message_delete_dialog_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMessageDeleteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still holding the view that was not
    // found.
    missingId: {
      id = AppResources.ViewIds.feed_msg_delete_txt;
      TextView feedMsgDeleteTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedMsgDeleteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_msg_no_btn_id;
      Button feedMsgNoBtnId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedMsgNoBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_msg_yes_btn_id;
      Button feedMsgYesBtnId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedMsgYesBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seperator_line1;
      ImageView seperatorLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      // Arguments are ordered to match the constructor, not the fields, with the root cast to
      // LinearLayout.
      return new FeedMessageDeleteDialogLayoutBinding(feedMsgNoBtnId, feedMsgYesBtnId,
          seperatorLine1, (LinearLayout) rootView, feedMsgDeleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
