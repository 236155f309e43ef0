/*
 * Binds the clear_cached_files_dialog layout to typed fields. The root is a LinearLayout holding
 * two AppCompatButtons and an ImageView. inflate expands the layout and passes its root to bind.
 * bind requires all three children and otherwise throws with the name of the one that is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ClearCachedFilesDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton noBtnId;

  /**
   * bind treats this view as required, just like the two buttons, so removing its id from the
   * layout makes binding fail.
   */
  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final AppCompatButton yesBtnId;

  public ClearCachedFilesDialogBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton noBtnId, @NonNull ImageView seperatorLine1,
      @NonNull AppCompatButton yesBtnId) {
    this.root = root;
    this.noBtnId = noBtnId;
    this.seperatorLine1 = seperatorLine1;
    this.yesBtnId = yesBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClearCachedFilesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCachedFilesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives fitting layout params and returns the inflated
    // root. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.clear_cached_files_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCachedFilesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no, separator, yes. On a break, id holds the first id that is
    // missing: for example yes_btn_id when only that button is absent.
    missingId: {
      id = AppResources.ViewIds.no_btn_id;
      AppCompatButton noBtnId = ViewBindings.findChildViewById(rootView, id);
      if (noBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yes_btn_id;
      AppCompatButton yesBtnId = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ClearCachedFilesDialogBinding((LinearLayout) rootView, noBtnId, seperatorLine1,
          yesBtnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
