/*
 * Binds the activity_getting_started layout to typed view references. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up seven required child views by id
 * and passes them, with the root, to the constructor. The resulting object only holds those
 * references, and a missing child stops binding with an exception that names the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityGettingStartedBinding implements ViewBinding {
   /**
    * The layout's top view. bind casts the given root to RelativeLayout, so any other root type
    * fails with a ClassCastException.
    */
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final CardView cardNext;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final Toolbar headerBar;

   @NonNull
   public final LinearLayout llCardNext;

   @NonNull
   public final AppCompatButton next;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final TextView skip;

   /**
    * Stores the given references as they are, with no checks; bind is the path that ensures each
    * one was found.
    */
   public ActivityGettingStartedBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardNext, @NonNull FrameLayout container, @NonNull Toolbar headerBar,
       @NonNull LinearLayout llCardNext, @NonNull AppCompatButton next,
       @NonNull ProgressBar progress, @NonNull TextView skip) {
   this.rootView = rootView;
   this.cardNext = cardNext;
   this.container = container;
   this.headerBar = headerBar;
   this.llCardNext = llCardNext;
   this.next = next;
   this.progress = progress;
   this.skip = skip;
 }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
       // Shortcut for inflating with no parent and nothing attached.
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed to the inflater but never attached there; attaching is done by hand
     // below, so a true attachToParent needs a non-null parent.
     View root = inflater.inflate(AppResources.layout.activity_getting_started, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityGettingStartedBinding bind(@NonNull View rootView) {
       int id;
      // Each lookup writes its id into id before searching, and the first null breaks out of this
      // block with id still holding that view's id. Example: if cardNext and container are found
      // but headerBar is not, id is left as headerBar's id and the message below names it.
      missingId: {
         id = AppResources.ViewIds.cardNext;
         CardView cardNext = ViewBindings.findChildViewById(rootView, id);
         if (cardNext == null) {
           break missingId;
         }

         id = AppResources.ViewIds.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
           break missingId;
         }

         id = AppResources.ViewIds.headerBar;
         Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
         if (headerBar == null) {
           break missingId;
         }

         id = AppResources.ViewIds.llCardNext;
         LinearLayout llCardNext = ViewBindings.findChildViewById(rootView, id);
         if (llCardNext == null) {
           break missingId;
         }

         id = AppResources.ViewIds.next;
         AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
         if (next == null) {
           break missingId;
         }

         id = AppResources.ViewIds.progress;
         ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
         if (progress == null) {
           break missingId;
         }

         id = AppResources.ViewIds.skip;
         TextView skip = ViewBindings.findChildViewById(rootView, id);
         if (skip == null) {
           break missingId;
         }

         // Reached only when all seven lookups succeeded.
         return new ActivityGettingStartedBinding((RelativeLayout) rootView, cardNext, container,
             headerBar, llCardNext, next, progress, skip);
       }
       // Turns the id left over from the failed lookup into its resource name for the error text.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
