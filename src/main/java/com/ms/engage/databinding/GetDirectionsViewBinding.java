/*
 * Binds the get_directions_view layout: a LinearLayout root holding a button, two labels and two
 * text fields. inflate creates the tree and hands it to bind, which finds each child by id and
 * throws if any is absent; otherwise it passes them to the constructor. Reading fromTxt or toTxt
 * later reads the live fields shown on screen.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class GetDirectionsViewBinding implements ViewBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final Button btnGetDirections;

 @NonNull
 public final TextView fromLabel;

 @NonNull
 public final EditText fromTxt;

 @NonNull
 public final TextView toLabel;

 @NonNull
 public final EditText toTxt;

 public GetDirectionsViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetDirections,
     @NonNull TextView fromLabel, @NonNull EditText fromTxt, @NonNull TextView toLabel,
     @NonNull EditText toTxt) {
   this.rootView = rootView;
   this.btnGetDirections = btnGetDirections;
   this.fromLabel = fromLabel;
   this.fromTxt = fromTxt;
   this.toLabel = toLabel;
   this.toTxt = toTxt;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GetDirectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GetDirectionsViewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates without attaching, so this call returns the layout root itself, while the parent
   // still supplies layout parameters. The attach happens just below only when asked for, and then
   // parent must be non-null.
   View root = inflater.inflate(AppResources.layout.get_directions_view, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GetDirectionsViewBinding bind(@NonNull View rootView) {
   int id;
   // Each lookup sets id first, so breaking out leaves id pointing at the absent view. Lookups go
   // in field order, so the earliest missing view is the one reported.
   missingId: {
     id = AppResources.ViewIds.btn_get_directions;
     Button btnGetDirections = ViewBindings.findChildViewById(rootView, id);
     if (btnGetDirections == null) {
       break missingId;
     }

     id = AppResources.ViewIds.from_label;
     TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
     if (fromLabel == null) {
       break missingId;
     }

     id = AppResources.ViewIds.from_txt;
     EditText fromTxt = ViewBindings.findChildViewById(rootView, id);
     if (fromTxt == null) {
       break missingId;
     }

     id = AppResources.ViewIds.to_label;
     TextView toLabel = ViewBindings.findChildViewById(rootView, id);
     if (toLabel == null) {
       break missingId;
     }

     id = AppResources.ViewIds.to_txt;
     EditText toTxt = ViewBindings.findChildViewById(rootView, id);
     if (toTxt == null) {
       break missingId;
     }

     // The cast of the root runs only after all five children were found. It throws
     // ClassCastException if the layout's root is not a LinearLayout.
     return new GetDirectionsViewBinding((LinearLayout) rootView, btnGetDirections, fromLabel,
         fromTxt, toLabel, toTxt);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
