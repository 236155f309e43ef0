/*
 * Binds activity_learn_details_web_view, which exposes only its ConstraintLayout root and no child
 * views. inflate inflates the layout and calls bind, which just checks the root for null and casts
 * it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ActivityLearnDetailsWebViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ActivityLearnDetailsWebViewBinding(@NonNull ConstraintLayout rootView) {
   this.rootView = rootView;
 }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityLearnDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityLearnDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Nothing is attached by the inflater; attachToParent true is handled by hand and then needs
     // a non-null parent.
     View root = inflater.inflate(AppResources.layout.activity_learn_details_web_view, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityLearnDetailsWebViewBinding bind(@NonNull View rootView) {
     // With no child lookups, a null root is the only failure this method checks itself, and the
     // message is just the parameter name.
     if (rootView == null) {
         throw new NullPointerException("rootView");
       }

       // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
       return new ActivityLearnDetailsWebViewBinding((ConstraintLayout) rootView);
   }
}
