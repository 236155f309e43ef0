/*
 * Gives typed access to the views of the idea category list layout: a FrameLayout root holding
 * filter texts, three LinearLayout groups, a RecyclerView and an empty-state text. inflate builds
 * the layout and hands its root to bind. bind looks up each required child by id and only then
 * builds the binding through the constructor. Every field is final and set once, so a binding
 * holds the views found at bind time. A missing child makes bind throw rather than return a
 * partial binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class IdeaCategoryListLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind sets it by casting the view it was given.
   */
  public final FrameLayout rootView;

  public final @NonNull TextView allIdea;

  public final @NonNull LinearLayout categoryLayout;

  public final @NonNull RecyclerView categoryList;

  public final @NonNull TextView clearAllFilters;

  public final @NonNull TextView deferred;

  public final @NonNull TextView emptyTextView;

  public final @NonNull TextView ideaUnderAnyState;

  public final @NonNull LinearLayout ideasLayout;

  public final @NonNull TextView myIdea;

  public final @NonNull TextView myVotes;

  public final @NonNull LinearLayout stageLayout;

  public final @NonNull TextView underConsideration;

  public final @NonNull TextView underImplemented;

  /**
   * Stores the views as passed, with no checks of its own. bind is the path that ensures each one
   * was found before this runs.
   */
  public IdeaCategoryListLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView allIdea,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryList,
      @NonNull TextView clearAllFilters, @NonNull TextView deferred,
      @NonNull TextView emptyTextView, @NonNull TextView ideaUnderAnyState,
      @NonNull LinearLayout ideasLayout, @NonNull TextView myIdea, @NonNull TextView myVotes,
      @NonNull LinearLayout stageLayout, @NonNull TextView underConsideration,
      @NonNull TextView underImplemented) {
    this.rootView = rootView;
    this.allIdea = allIdea;
    this.categoryLayout = categoryLayout;
    this.categoryList = categoryList;
    this.clearAllFilters = clearAllFilters;
    this.deferred = deferred;
    this.emptyTextView = emptyTextView;
    this.ideaUnderAnyState = ideaUnderAnyState;
    this.ideasLayout = ideasLayout;
    this.myIdea = myIdea;
    this.myVotes = myVotes;
    this.stageLayout = stageLayout;
    this.underConsideration = underConsideration;
    this.underImplemented = underImplemented;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull IdeaCategoryListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static @NonNull IdeaCategoryListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root even though attach is
    // false. The manual addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.idea_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull IdeaCategoryListLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Lookups run in field order, so only the first missing view is reported, even if several are
    // absent.
    missingId: {
      id = AppResources.ViewIds.allIdea;
      // Searches under rootView for the id. A null result means the inflated layout has no view
      // with that id.
      TextView allIdea = ViewBindings.findChildViewById(rootView, id);
      if (allIdea == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clearAllFilters;
      TextView clearAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFilters == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deferred;
      TextView deferred = ViewBindings.findChildViewById(rootView, id);
      if (deferred == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideaUnderAnyState;
      TextView ideaUnderAnyState = ViewBindings.findChildViewById(rootView, id);
      if (ideaUnderAnyState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideasLayout;
      LinearLayout ideasLayout = ViewBindings.findChildViewById(rootView, id);
      if (ideasLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myIdea;
      TextView myIdea = ViewBindings.findChildViewById(rootView, id);
      if (myIdea == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myVotes;
      TextView myVotes = ViewBindings.findChildViewById(rootView, id);
      if (myVotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stageLayout;
      LinearLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.underConsideration;
      TextView underConsideration = ViewBindings.findChildViewById(rootView, id);
      if (underConsideration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.underImplemented;
      TextView underImplemented = ViewBindings.findChildViewById(rootView, id);
      if (underImplemented == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the root passed in is a
      // FrameLayout and throws ClassCastException for any other view type.
      return new IdeaCategoryListLayoutBinding((FrameLayout) rootView, allIdea, categoryLayout,
          categoryList, clearAllFilters, deferred, emptyTextView, ideaUnderAnyState, ideasLayout,
          myIdea, myVotes, stageLayout, underConsideration, underImplemented);
    }
    // Turns the numeric id into its resource name in the package:type/entry form. For example, if
    // categoryList were absent, id would hold categoryList's id and the message would name that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required child, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
