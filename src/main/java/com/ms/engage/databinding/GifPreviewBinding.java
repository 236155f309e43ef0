/*
 * Binds the gif_preview layout: a LinearLayout root with a progress bar, an image view and a text
 * view. inflate creates the tree and delegates to bind, which finds the three children by id in
 * field order and throws an exception naming the first one absent. The resulting object keeps
 * final references into that one tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class GifPreviewBinding implements ViewBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final ProgressBar gifPreviewProgress;

 @NonNull
 public final SimpleDraweeView priviewImg;

 @NonNull
 public final TextView tenorIcon;

 public GifPreviewBinding(@NonNull LinearLayout rootView,
     @NonNull ProgressBar gifPreviewProgress, @NonNull SimpleDraweeView priviewImg,
     @NonNull TextView tenorIcon) {
   this.rootView = rootView;
   this.gifPreviewProgress = gifPreviewProgress;
   this.priviewImg = priviewImg;
   this.tenorIcon = tenorIcon;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GifPreviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only supplies layout parameters here. It is attached below when requested, so
   // attachToParent true with a null parent fails at that point.
   View root = inflater.inflate(AppResources.layout.gif_preview, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GifPreviewBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // The field gifPreviewProgress is linked to the id gif__preview_progress only on this line.
     // Renaming the id in the layout means changing this line too.
     id = AppResources.ViewIds.gif__preview_progress;
     ProgressBar gifPreviewProgress = ViewBindings.findChildViewById(rootView, id);
     if (gifPreviewProgress == null) {
       break missingId;
     }

     id = AppResources.ViewIds.priview_img;
     SimpleDraweeView priviewImg = ViewBindings.findChildViewById(rootView, id);
     if (priviewImg == null) {
       break missingId;
     }

     id = AppResources.ViewIds.tenor_icon;
     TextView tenorIcon = ViewBindings.findChildViewById(rootView, id);
     if (tenorIcon == null) {
       break missingId;
     }

     // All three children exist when this runs. The cast of the root is the last check and throws
     // ClassCastException if the root is not a LinearLayout.
     return new GifPreviewBinding((LinearLayout) rootView, gifPreviewProgress, priviewImg,
         tenorIcon);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
