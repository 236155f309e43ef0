/*
 * Binds the approval_pop_up layout, a RelativeLayout root holding an ImageView, an inner
 * RelativeLayout, a TextView and a RecyclerView, to typed fields. Both inflate methods inflate the
 * layout and then call bind, which looks up the four views in order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class ApprovalPopUpBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView msgText;

  /**
   * bind only finds the list; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView userList;

  public ApprovalPopUpBinding(RelativeLayout rootView, ImageView arrowUp,
      RelativeLayout dialogLayout, TextView msgText,
      RecyclerView userList) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.dialogLayout = dialogLayout;
    this.msgText = msgText;
    this.userList = userList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent afterwards, so the binding's
    // root is always the popup root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalPopUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids use underscores (arrow_up, dialog_layout, msg_text) while the fields are camel
      // case; userList keeps its id's spelling.
      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast requires the popup's own RelativeLayout root; dialogLayout is a separate
      // RelativeLayout found by id below it, so passing that view as rootView would fail the
      // lookups.
      return new ApprovalPopUpBinding((RelativeLayout) rootView, arrowUp, dialogLayout, msgText,
          userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
