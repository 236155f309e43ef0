/*
 * Binds a touch-ID dialog layout to typed fields. inflate creates the tree, and bind looks up the
 * image, two LinearLayout groups, several TextViews and a plain View by id in a fixed order before
 * calling the constructor. Binding stops at the first absent child and throws a
 * NullPointerException whose message carries that child's resource name. The root must be a
 * RelativeLayout because bind casts it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TouchIdDialogBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final ImageView img1;

@NonNull
public final LinearLayout lytConfirmation;

@NonNull
public final LinearLayout lytError;

@NonNull
public final TextView txt1;

@NonNull
public final TextView txt2;

@NonNull
public final TextView txtCancel;

@NonNull
public final TextView txtNo;

@NonNull
public final TextView txtOk;

@NonNull
public final TextView txtSetpin;

@NonNull
public final TextView txtYes;

/**
 * Typed only as View, so callers get no widget-specific methods through this field.
 */
@NonNull
public final View view1;

/**
 * Stores references without checking them; bind is the path that guarantees none are null.
 */
public TouchIdDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
        @NonNull LinearLayout lytConfirmation, @NonNull LinearLayout lytError, @NonNull TextView txt1,
        @NonNull TextView txt2, @NonNull TextView txtCancel, @NonNull TextView txtNo,
        @NonNull TextView txtOk, @NonNull TextView txtSetpin, @NonNull TextView txtYes,
        @NonNull View view1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.lytConfirmation = lytConfirmation;
    this.lytError = lytError;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtCancel = txtCancel;
    this.txtNo = txtNo;
    this.txtOk = txtOk;
    this.txtSetpin = txtSetpin;
    this.txtYes = txtYes;
    this.view1 = view1;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static TouchIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TouchIdDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Supplying parent with false yields the inflated root with parent-derived layout parameters.
  // When attachToParent is true, parent must not be null.
  View root = inflater.inflate(AppResources.layout.touch_id_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TouchIdDialogBinding bind(@NonNull View rootView) {
  // Leaving the block means the view with the current id was not found.
  int id;
  // Leaving this block by break skips the return and falls through to the exception below, with id
  // naming the lookup that failed. For example, if img1 and lyt_confirmation are found but
  // lyt_error is not, the message names lyt_error's resource and the later text lookups never run.
  missingId: {
    id = AppResources.ViewIds.img1;
    ImageView img1 = ViewBindings.findChildViewById(rootView, id);
    if (img1 == null) {
      break missingId;
    }

    id = AppResources.ViewIds.lyt_confirmation;
    LinearLayout lytConfirmation = ViewBindings.findChildViewById(rootView, id);
    if (lytConfirmation == null) {
      break missingId;
    }

    id = AppResources.ViewIds.lyt_error;
    LinearLayout lytError = ViewBindings.findChildViewById(rootView, id);
    if (lytError == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt1;
    TextView txt1 = ViewBindings.findChildViewById(rootView, id);
    if (txt1 == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt2;
    TextView txt2 = ViewBindings.findChildViewById(rootView, id);
    if (txt2 == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt_cancel;
    TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
    if (txtCancel == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt_no;
    TextView txtNo = ViewBindings.findChildViewById(rootView, id);
    if (txtNo == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt_ok;
    TextView txtOk = ViewBindings.findChildViewById(rootView, id);
    if (txtOk == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt_setpin;
    TextView txtSetpin = ViewBindings.findChildViewById(rootView, id);
    if (txtSetpin == null) {
      break missingId;
    }

    id = AppResources.ViewIds.txt_yes;
    TextView txtYes = ViewBindings.findChildViewById(rootView, id);
    if (txtYes == null) {
      break missingId;
    }

    id = AppResources.ViewIds.view1;
    // The View type accepts any widget carrying this id, so this check only confirms that the view
    // exists.
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 == null) {
      break missingId;
    }

    // Reached only when every lookup above returned non-null; the cast requires the root to be a
    // RelativeLayout.
    return new TouchIdDialogBinding((RelativeLayout) rootView, img1, lytConfirmation, lytError,
        txt1, txt2, txtCancel, txtNo, txtOk, txtSetpin, txtYes, view1);
  }
  // getResourceName turns the numeric id into its full resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
