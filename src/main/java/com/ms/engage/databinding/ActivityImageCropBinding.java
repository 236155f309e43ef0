/*
 * Binds the activity_image_crop layout, which holds a cropme CropLayout plus cancel and done
 * buttons under a RelativeLayout root. inflate goes through bind, which requires all three
 * children and otherwise throws with the name of the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.takusemba.cropme.CropLayout;

public final class ActivityImageCropBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   /**
    * The field keeps the id's capitalised name CropImageView, so it reads like a type name but
    * holds a CropLayout instance.
    */
   @NonNull
   public final CropLayout CropImageView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnDone;

   public ActivityImageCropBinding(@NonNull RelativeLayout rootView,
       @NonNull CropLayout CropImageView, @NonNull Button btnCancel, @NonNull Button btnDone) {
   this.rootView = rootView;
   this.CropImageView = CropImageView;
   this.btnCancel = btnCancel;
   this.btnDone = btnDone;
 }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching happens after inflating, not inside the inflater, so attachToParent true with a
     // null parent fails at addView.
     View root = inflater.inflate(AppResources.layout.activity_image_crop, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityImageCropBinding bind(@NonNull View rootView) {
       int id;
      // Checks run CropImageView, then btnCancel, then btnDone. Example: if btnCancel is missing,
      // id is left at btnCancel's id and btnDone is never looked up.
      missingId: {
         id = AppResources.ViewIds.CropImageView;
         CropLayout CropImageView = ViewBindings.findChildViewById(rootView, id);
         if (CropImageView == null) {
           break missingId;
         }

         id = AppResources.ViewIds.btnCancel;
         Button btnCancel = ViewBindings.findChildViewById(rootView, id);
         if (btnCancel == null) {
           break missingId;
         }

         id = AppResources.ViewIds.btnDone;
         Button btnDone = ViewBindings.findChildViewById(rootView, id);
         if (btnDone == null) {
           break missingId;
         }

         return new ActivityImageCropBinding((RelativeLayout) rootView, CropImageView, btnCancel,
             btnDone);
       }
       // The leftover id is turned into its resource name for the exception message.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
