/*
 * Binds the goal_fragment layout, whose root is a SwipeRefreshLayout containing a chip group, a
 * list, a card, a text view and a LinearLayout. inflate creates the tree and delegates to bind,
 * which finds the children by id and throws on the first one absent. Otherwise bind builds a
 * holder whose fields are all final. The root itself fills both rootView and mSwipeView, so
 * callers can use either one to reach the swipe-to-refresh container.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class GoalFragmentBinding implements ViewBinding {
 @NonNull
 public final SwipeRefreshLayout rootView;

 @NonNull
 public final ChipGroup chipGroupParent;

 @NonNull
 public final EmptyRecyclerView listView;

 /**
  * Same object as rootView; bind never searches for it by id.
  */
 @NonNull
 public final SwipeRefreshLayout mSwipeView;

 @NonNull
 public final LinearLayout mainLayout;

 @NonNull
 public final CardView selectSkillList;

 @NonNull
 public final TextView selectSkillText;

 public GoalFragmentBinding(@NonNull SwipeRefreshLayout rootView,
     @NonNull ChipGroup chipGroupParent, @NonNull EmptyRecyclerView listView,
     @NonNull SwipeRefreshLayout mSwipeView, @NonNull LinearLayout mainLayout,
     @NonNull CardView selectSkillList, @NonNull TextView selectSkillText) {
   this.rootView = rootView;
   this.chipGroupParent = chipGroupParent;
   this.listView = listView;
   this.mSwipeView = mSwipeView;
   this.mainLayout = mainLayout;
   this.selectSkillList = selectSkillList;
   this.selectSkillText = selectSkillText;
 }

 @Override
 @NonNull
 public SwipeRefreshLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflation never attaches here, so the addView below is the only attach, and it needs a
   // non-null parent.
   View root = inflater.inflate(AppResources.layout.goal_fragment, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GoalFragmentBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     id = AppResources.ViewIds.chipGroupParent;
     ChipGroup chipGroupParent = ViewBindings.findChildViewById(rootView, id);
     if (chipGroupParent == null) {
       break missingId;
     }

     id = AppResources.ViewIds.listView;
     EmptyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
     if (listView == null) {
       break missingId;
     }

     // Taken from the root by cast instead of by lookup. A root of another type fails here with
     // ClassCastException before the remaining three lookups run.
     SwipeRefreshLayout mSwipeView = (SwipeRefreshLayout) rootView;

     id = AppResources.ViewIds.mainLayout;
     LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
     if (mainLayout == null) {
       break missingId;
     }

     id = AppResources.ViewIds.select_skill_list;
     CardView selectSkillList = ViewBindings.findChildViewById(rootView, id);
     if (selectSkillList == null) {
       break missingId;
     }

     id = AppResources.ViewIds.select_skill_text;
     TextView selectSkillText = ViewBindings.findChildViewById(rootView, id);
     if (selectSkillText == null) {
       break missingId;
     }

     // The first and fourth arguments are the same root view.
     return new GoalFragmentBinding((SwipeRefreshLayout) rootView, chipGroupParent, listView,
         mSwipeView, mainLayout, selectSkillList, selectSkillText);
   }
   // id holds whichever of the five looked-up ids failed, and its resource name makes the message
   // readable.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
