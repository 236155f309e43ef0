/*
 * Binds activity_location_screen, whose CoordinatorLayout root holds a toolbar, a frame container,
 * a bottom navigation view, and a bottom area of a RelativeLayout, a CardView and a RecyclerView.
 * It also holds an included search box, bound as its own SearchBtnLayoutBinding. inflate inflates
 * the layout and calls bind. bind looks up seven children in order, builds the nested binding as
 * soon as its view is found, and throws with the name of the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class ActivityLocationScreenBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;

   @NonNull
   public final RecyclerView bottomListView;

   @NonNull
   public final BottomNavigationView bottomNav;

   @NonNull
   public final RelativeLayout bottomNavigation;

   /**
    * Bound from the bottom_navigation id, which is separate from the bottomNavigation id behind
    * the RelativeLayout field.
    */
   @NonNull
   public final CardView bottomNavigation1;

   @NonNull
   public final FrameLayout container;

   /**
    * Holds the nested binding built from the search_box_layout view, not the view itself; its
    * getRoot gives that view.
    */
   @NonNull
   public final SearchBtnLayoutBinding searchBoxLayout;

   @NonNull
   public final Toolbar toolbar;

   public ActivityLocationScreenBinding(@NonNull CoordinatorLayout rootView,
       @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
       @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
       @NonNull FrameLayout container, @NonNull SearchBtnLayoutBinding searchBoxLayout,
       @NonNull Toolbar toolbar) {
   this.rootView = rootView;
   this.bottomListView = bottomListView;
   this.bottomNav = bottomNav;
   this.bottomNavigation = bottomNavigation;
   this.bottomNavigation1 = bottomNavigation1;
   this.container = container;
   this.searchBoxLayout = searchBoxLayout;
   this.toolbar = toolbar;
 }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is done by hand after inflating, so attachToParent true with a null parent fails
     // at addView.
     View root = inflater.inflate(AppResources.layout.activity_location_screen, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityLocationScreenBinding bind(@NonNull View rootView) {
       int id;
      // Each lookup sets id first, so a break leaves the id of the view that was not found.
      // Example: with bottomListView, bottomNav, bottomNavigation and bottom_navigation present
      // but no container, id ends as container's id and the search box and toolbar are never
      // looked up.
      missingId: {
         id = AppResources.ViewIds.bottomListView;
       RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
         if (bottomListView == null) {
           break missingId;
         }

         id = AppResources.ViewIds.bottomNav;
         BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
         if (bottomNav == null) {
           break missingId;
         }

         id = AppResources.ViewIds.bottomNavigation;
         RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
         if (bottomNavigation == null) {
           break missingId;
         }

         id = AppResources.ViewIds.bottom_navigation;
         CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
         if (bottomNavigation1 == null) {
           break missingId;
         }

         id = AppResources.ViewIds.container;
         FrameLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
           break missingId;
         }

         id = AppResources.ViewIds.search_box_layout;
         // The included layout's root is found as a plain View and must be non-null before it is
         // handed to the nested bind.
         View search_box_layout = ViewBindings.findChildViewById(rootView, id);
         if (search_box_layout == null) {
           break missingId;
         }
         // Delegates the views inside the include to SearchBtnLayoutBinding.bind before the
         // toolbar lookup, so any exception it raises comes from that method, not from the message
         // below.
         SearchBtnLayoutBinding binding_searchBoxLayout = SearchBtnLayoutBinding.bind(search_box_layout);

         id = AppResources.ViewIds.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
           break missingId;
         }

         // Reached only when every lookup and the nested bind succeeded; the root must be a
         // CoordinatorLayout.
         return new ActivityLocationScreenBinding((CoordinatorLayout) rootView, bottomListView,
             bottomNav, bottomNavigation, bottomNavigation1, container, binding_searchBoxLayout,
             toolbar);
       }
       // The leftover id is turned into its resource name for the exception message.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
