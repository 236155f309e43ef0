/*
 * Binds the activity_ilt_session_filter layout to typed references under a RelativeLayout root: a
 * toolbar, a filter area with location and time rows, their value and arrow text views, a
 * RelativeLayout named progressBar, and two plain views. inflate inflates the layout and calls
 * bind. bind looks up eleven required children in a fixed order and throws an exception naming the
 * first id it cannot find. The object holds only these references and has no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityIltSessionFilterBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final LinearLayout filterLayout;

   @NonNull
   public final TextView locationRightArrow;

   /**
    * This field is a RelativeLayout, not a ProgressBar, and bind fetches it with that type, so
    * only container methods are available through it.
    */
   @NonNull
   public final RelativeLayout progressBar;

   @NonNull
   public final RelativeLayout rlLocation;

   @NonNull
   public final RelativeLayout rlTime;

   @NonNull
   public final TextView selectedLocation;

   @NonNull
   public final TextView selectedTime;

   @NonNull
   public final TextView timeRightArrow;

   @NonNull
   public final Toolbar toolbar;

   /**
    * view1 and view2 are held as plain View, so bind accepts any view type under those ids.
    */
   @NonNull
   public final View view1;

   @NonNull
   public final View view2;

   /**
    * Stores the twelve references without checking them; only bind ensures they are all non-null.
    */
   public ActivityIltSessionFilterBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout filterLayout, @NonNull TextView locationRightArrow,
       @NonNull RelativeLayout progressBar, @NonNull RelativeLayout rlLocation,
       @NonNull RelativeLayout rlTime, @NonNull TextView selectedLocation,
       @NonNull TextView selectedTime, @NonNull TextView timeRightArrow, @NonNull Toolbar toolbar,
       @NonNull View view1, @NonNull View view2) {
   this.rootView = rootView;
   this.filterLayout = filterLayout;
   this.locationRightArrow = locationRightArrow;
   this.progressBar = progressBar;
   this.rlLocation = rlLocation;
   this.rlTime = rlTime;
   this.selectedLocation = selectedLocation;
   this.selectedTime = selectedTime;
   this.timeRightArrow = timeRightArrow;
   this.toolbar = toolbar;
   this.view1 = view1;
   this.view2 = view2;
 }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityIltSessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityIltSessionFilterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is not done by the inflater; it is done by hand after inflating, so
     // attachToParent true with a null parent fails at addView.
     View root = inflater.inflate(AppResources.layout.activity_ilt_session_filter, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityIltSessionFilterBinding bind(@NonNull View rootView) {
       int id;
      // Lookups run in this order: filterLayout, location_right_arrow, progressBar, rlLocation,
      // rlTime, selectedLocation, selectedTime, time_right_arrow, toolbar, view1, view2. Example:
      // if only rlTime is absent, the four earlier lookups pass, id is set to rlTime's id, and the
      // null check breaks out, so the exception names rlTime and the later views are never
      // checked.
      missingId: {
         id = AppResources.ViewIds.filterLayout;
         LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
         if (filterLayout == null) {
           break missingId;
         }

         // The resource id is location_right_arrow while the field is locationRightArrow; the
         // lookup goes by the id, not the field name.
         id = AppResources.ViewIds.location_right_arrow;
         TextView locationRightArrow = ViewBindings.findChildViewById(rootView, id);
         if (locationRightArrow == null) {
           break missingId;
         }

         id = AppResources.ViewIds.progressBar;
         RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
         if (progressBar == null) {
           break missingId;
         }

         id = AppResources.ViewIds.rlLocation;
         RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
         if (rlLocation == null) {
           break missingId;
         }

         id = AppResources.ViewIds.rlTime;
        RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
         if (rlTime == null) {
           break missingId;
         }

         id = AppResources.ViewIds.selectedLocation;
         TextView selectedLocation = ViewBindings.findChildViewById(rootView, id);
         if (selectedLocation == null) {
           break missingId;
         }

         id = AppResources.ViewIds.selectedTime;
         TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
         if (selectedTime == null) {
           break missingId;
         }

         id = AppResources.ViewIds.time_right_arrow;
         TextView timeRightArrow = ViewBindings.findChildViewById(rootView, id);
         if (timeRightArrow == null) {
           break missingId;
         }

         id = AppResources.ViewIds.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
           break missingId;
         }

         id = AppResources.ViewIds.view1;
         View view1 = ViewBindings.findChildViewById(rootView, id);
         if (view1 == null) {
           break missingId;
         }

        id = AppResources.ViewIds.view2;
         View view2 = ViewBindings.findChildViewById(rootView, id);
         if (view2 == null) {
           break missingId;
         }

         // Reached only when all eleven views are non-null; the root must also be a RelativeLayout
         // for this cast to succeed.
         return new ActivityIltSessionFilterBinding((RelativeLayout) rootView, filterLayout,
             locationRightArrow, progressBar, rlLocation, rlTime, selectedLocation, selectedTime,
             timeRightArrow, toolbar, view1, view2);
       }
       // getResourceName converts the id from the failed lookup into a readable name for the
       // exception message.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
