/*
 * Binds the direct_message_layout, whose root is a LinearLayout, to a holder with one looked-up
 * Button plus the root. The inflate overloads hand the inflated root to bind, which finds the
 * button by id and throws a NullPointerException naming the id if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DirectMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mtHeader;

  @NonNull
  public final Button sendDirectMessageBtn;

  public DirectMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mtHeader,
      @NonNull Button sendDirectMessageBtn) {
    this.rootView = rootView;
    this.mtHeader = mtHeader;
    this.sendDirectMessageBtn = sendDirectMessageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.direct_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // mtHeader is not looked up by id: it is the root itself, so mtHeader and rootView refer to
      // the same view, and a root of another class fails here with ClassCastException before any
      // id is checked.
      LinearLayout mtHeader = (LinearLayout) rootView;

      id = AppResources.ViewIds.send_direct_message_btn;
      Button sendDirectMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendDirectMessageBtn == null) {
        break missingId;
      }

      // Only the button lookup can break out, so reaching here means all three fields are
      // non-null.
      return new DirectMessageLayoutBinding((LinearLayout) rootView, mtHeader, sendDirectMessageBtn
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
