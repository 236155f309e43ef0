/*
 * Binds activity_list_member_reaction_list_view to typed references: a header toolbar, a tab
 * layout with a view pager, a fragment container frame, and a bottom area made of a
 * RelativeLayout, a CardView and a RecyclerView. inflate inflates the layout and passes the root
 * to bind. bind requires all seven children and otherwise throws with the name of the first
 * missing id. Nothing beyond the references is stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;

public final class ActivityListMemberReactionListViewBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final RecyclerView bottomListView;

   /**
    * bottomNavigation and bottomNavigation1 come from two separate ids, bottomNavigation and
    * bottom_navigation; the numeric suffix only keeps the field names apart.
    */
   @NonNull
   public final RelativeLayout bottomNavigation;

   @NonNull
   public final CardView bottomNavigation1;

   @NonNull
   public final Toolbar headerBar;

   @NonNull
   public final FrameLayout ideaFragmentContainer;

   @NonNull
   public final ViewPager reactionPager;

   /**
    * bind only finds reactionPager and reactionTabs; nothing in this class links the tabs to the
    * pager.
    */
   @NonNull
   public final TabLayout reactionTabs;

   /**
    * Stores the eight references as given, with no checks; bind is what ensures each one exists.
    */
   public ActivityListMemberReactionListViewBinding(@NonNull RelativeLayout rootView,
       @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
       @NonNull CardView bottomNavigation1, @NonNull Toolbar headerBar,
       @NonNull FrameLayout ideaFragmentContainer, @NonNull ViewPager reactionPager,
       @NonNull TabLayout reactionTabs) {
   this.rootView = rootView;
   this.bottomListView = bottomListView;
   this.bottomNavigation = bottomNavigation;
   this.bottomNavigation1 = bottomNavigation1;
   this.headerBar = headerBar;
   this.ideaFragmentContainer = ideaFragmentContainer;
   this.reactionPager = reactionPager;
   this.reactionTabs = reactionTabs;
 }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
       return rootView;
   }

   @NonNull
 public static ActivityListMemberReactionListViewBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityListMemberReactionListViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed to the inflater but never attached there; attaching happens by hand
     // below, so a true attachToParent requires a non-null parent.
     View root = inflater.inflate(AppResources.layout.activity_list_member_reaction_list_view, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
       return bind(root);
   }

   @NonNull
   public static ActivityListMemberReactionListViewBinding bind(@NonNull View rootView) {
       int id;
      // Lookups run in field order, and the first null breaks out with id still set to that view's
      // id. Example: if the layout has bottomNavigation but not bottom_navigation, the first two
      // lookups succeed, id becomes bottom_navigation's id, and the message names it.
      missingId: {
         id = AppResources.ViewIds.bottomListView;
         RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
         if (bottomListView == null) {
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

         id = AppResources.ViewIds.headerBar;
         Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
         if (headerBar == null) {
           break missingId;
         }

         id = AppResources.ViewIds.ideaFragmentContainer;
         FrameLayout ideaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
         if (ideaFragmentContainer == null) {
           break missingId;
         }

         id = AppResources.ViewIds.reaction_pager;
         ViewPager reactionPager = ViewBindings.findChildViewById(rootView, id);
         if (reactionPager == null) {
           break missingId;
         }

         id = AppResources.ViewIds.reaction_tabs;
       TabLayout reactionTabs = ViewBindings.findChildViewById(rootView, id);
         if (reactionTabs == null) {
           break missingId;
         }

         // Reached only with all seven views found; the root must be a RelativeLayout.
         return new ActivityListMemberReactionListViewBinding((RelativeLayout) rootView,
             bottomListView, bottomNavigation, bottomNavigation1, headerBar, ideaFragmentContainer,
             reactionPager, reactionTabs);
       }
       // Converts the id from the failed lookup into its resource name for the exception text.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
