/*
 * Binds the delete dialog layout, a LinearLayout root holding a text view, yes and no buttons and
 * a separator image. bind finds the four children by ID in the order text, no, separator, yes and
 * builds the binding; the inflate methods inflate the layout and hand the root to bind.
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

public final class DeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final Button noBtnId;

  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final Button yesBtnId;

  /**
   * Parameter order differs from field order, with the root fourth; the two Button parameters come
   * first and share a type, so swapping no and yes still compiles.
   */
  public DeleteDialogLayoutBinding(@NonNull Button noBtnId, @NonNull Button yesBtnId,
      @NonNull ImageView seperatorLine1, @NonNull LinearLayout rootView, @NonNull TextView deleteTxt) {
    this.rootView = rootView;
    this.deleteTxt = deleteTxt;
    this.noBtnId = noBtnId;
    this.seperatorLine1 = seperatorLine1;
    this.yesBtnId = yesBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.delete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view and id then names it; for example, if no_btn_id is
    // absent, the separator and yes button are never searched.
    missingId: {
      id = AppResources.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = AppResources.id.no_btn_id;
      Button noBtnId = ViewBindings.findChildViewById(rootView, id);
      if (noBtnId == null) {
        break missingId;
      }

      id = AppResources.id.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.id.yes_btn_id;
      Button yesBtnId = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnId == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the lookup order.
      return new DeleteDialogLayoutBinding(noBtnId, yesBtnId, seperatorLine1,
          (LinearLayout) rootView, deleteTxt);
    }
    // The resource name rather than the number goes into the exception, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
