/*
 * Wraps the gif_grid_item layout: a RelativeLayout root with one EmptyRecyclerView child, gifList.
 * inflate builds the tree and calls bind, which either finds that child by id and returns a
 * binding or throws an exception naming the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class GifGridItemBinding implements ViewBinding {
 @NonNull
 public final RelativeLayout rootView;

 @NonNull
 public final EmptyRecyclerView gifList;

 public GifGridItemBinding(@NonNull RelativeLayout rootView, @NonNull EmptyRecyclerView gifList) {
   this.rootView = rootView;
   this.gifList = gifList;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GifGridItemBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GifGridItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Here the parent only supplies layout parameters. When attachToParent is true, the view is
   // added by hand and parent must not be null.
   View root = inflater.inflate(AppResources.layout.gif_grid_item, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GifGridItemBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     id = AppResources.ViewIds.gif_list;
     EmptyRecyclerView gifList = ViewBindings.findChildViewById(rootView, id);
     if (gifList == null) {
       break missingId;
     }

     // With a single lookup, bind can fail in only two ways: this id is missing, or the root is
     // not a RelativeLayout and the cast throws ClassCastException.
     return new GifGridItemBinding((RelativeLayout) rootView, gifList);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
