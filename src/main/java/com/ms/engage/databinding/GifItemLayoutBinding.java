/*
 * Holds the two views of the gif_item_layout resource, an image view and the card around it, plus
 * the LinearLayout root. bind resolves both children by id, in that order, and passes them to the
 * constructor. inflate only creates the tree first and then calls bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class GifItemLayoutBinding implements ViewBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final SimpleDraweeView albumImage;

 @NonNull
 public final CardView cardView;

 public GifItemLayoutBinding(@NonNull LinearLayout rootView,
     @NonNull SimpleDraweeView albumImage, @NonNull CardView cardView) {
   this.rootView = rootView;
   this.albumImage = albumImage;
   this.cardView = cardView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GifItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GifItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is always false in this call, so the returned view is the layout root. The manual
   // addView below then carries out attachToParent.
   View root = inflater.inflate(AppResources.layout.gif_item_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GifItemLayoutBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // albumImage is looked up first, so if both ids are absent the error names this one.
     id = AppResources.ViewIds.albumImage;
     SimpleDraweeView albumImage = ViewBindings.findChildViewById(rootView, id);
     if (albumImage == null) {
       break missingId;
     }

     id = AppResources.ViewIds.card_view;
     CardView cardView = ViewBindings.findChildViewById(rootView, id);
     if (cardView == null) {
       break missingId;
     }

     return new GifItemLayoutBinding((LinearLayout) rootView, albumImage, cardView);
   }
   // Reached only after a break, when id still holds the value set just before the failed lookup.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
