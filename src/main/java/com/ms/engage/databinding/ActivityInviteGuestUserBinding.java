/*
 * Binds activity_invite_guest_user to an EditText for email ids and a header toolbar under a
 * RelativeLayout root. inflate inflates the layout and delegates to bind, which requires both
 * children.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityInviteGuestUserBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final EditText etEmailIds;

   @NonNull
   public final Toolbar headerBar;

   public ActivityInviteGuestUserBinding(@NonNull RelativeLayout rootView,
       @NonNull EditText etEmailIds, @NonNull Toolbar headerBar) {
   this.rootView = rootView;
   this.etEmailIds = etEmailIds;
   this.headerBar = headerBar;
 }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityInviteGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityInviteGuestUserBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed to the inflater but never attached there, so attachToParent true needs
     // a non-null parent for the addView below.
     View root = inflater.inflate(AppResources.layout.activity_invite_guest_user, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityInviteGuestUserBinding bind(@NonNull View rootView) {
       int id;
      // et_email_ids is checked before headerBar, so when both are missing the exception names
      // only et_email_ids.
      missingId: {
         id = AppResources.ViewIds.et_email_ids;
         EditText etEmailIds = ViewBindings.findChildViewById(rootView, id);
         if (etEmailIds == null) {
           break missingId;
         }

         id = AppResources.ViewIds.headerBar;
       Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
         if (headerBar == null) {
           break missingId;
         }

         // Casts the root to RelativeLayout; a layout with a different root type fails here with a
         // ClassCastException rather than the missing-view message.
         return new ActivityInviteGuestUserBinding((RelativeLayout) rootView, etEmailIds,
             headerBar);
       }
       // Converts the id from the failed lookup into its resource name for the error text.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
