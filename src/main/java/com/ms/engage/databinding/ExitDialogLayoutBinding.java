/*
 * Binds the exit dialog layout: three buttons, a text, a separator image and a skip checkbox under
 * a LinearLayout root. Callers either inflate through the inflate overloads or pass an inflated
 * root to bind. bind resolves all six children by id in declaration order and builds the binding
 * only when none is missing. A missing child stops the lookups at once and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Button found under exit_no_btn_id; the Id suffix comes from the layout id, not from the
   * field holding an id value.
   */
  @NonNull
  public final Button exitNoBtnId;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final Button exitYesBtnId;

  /**
   * A third button, separate from the yes and no buttons, bound under remain_online_btn_id.
   */
  @NonNull
  public final Button remainOnlineBtnId;

  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final CheckBox skipCheckbox;

  public ExitDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button exitNoBtnId,
      @NonNull TextView exitTxt, @NonNull Button exitYesBtnId, @NonNull Button remainOnlineBtnId,
      @NonNull ImageView seperatorLine1, @NonNull CheckBox skipCheckbox) {
    // The fields are final and set only here, so a binding always refers to the views it was built
    // from.
    this.rootView = rootView;
    this.exitNoBtnId = exitNoBtnId;
    this.exitTxt = exitTxt;
    this.exitYesBtnId = exitYesBtnId;
    this.remainOnlineBtnId = remainOnlineBtnId;
    this.seperatorLine1 = seperatorLine1;
    this.skipCheckbox = skipCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true with a null parent,
    // addView below fails.
    View root = inflater.inflate(AppResources.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first one that returns null breaks out with id still set
    // to it, and the remaining lookups are skipped.
    missingId: {
      id = AppResources.ViewIds.exit_no_btn_id;
      Button exitNoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (exitNoBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exit_txt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exit_yes_btn_id;
      Button exitYesBtnId = ViewBindings.findChildViewById(rootView, id);
      if (exitYesBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remain_online_btn_id;
      Button remainOnlineBtnId = ViewBindings.findChildViewById(rootView, id);
      if (remainOnlineBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skip_checkbox;
      CheckBox skipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (skipCheckbox == null) {
        break missingId;
      }

      // Every child is non-null by this point; the root cast requires the layout's top view to be
      // a LinearLayout.
      return new ExitDialogLayoutBinding((LinearLayout) rootView, exitNoBtnId, exitTxt,
          exitYesBtnId, remainOnlineBtnId, seperatorLine1, skipCheckbox);
    }
    // Reached only through a break, so id is the first required view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
