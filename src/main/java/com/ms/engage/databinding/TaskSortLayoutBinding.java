/*
 * Wraps the view tree inflated from the layout resource task_sort_layout in an object that holds
 * typed references to its RelativeLayout root and six child views, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind resolves every child by resource id
 * in a fixed order. It either returns a fully populated binding or throws on the first id it
 * cannot find. All fields are final and are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TaskSortLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails with ClassCastException, and only after all
   * six children have been found.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView byDueDate;

  @NonNull
  public final TextView byPriority;

  @NonNull
  public final TextView bySequence;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView sortByDesc;

  public TaskSortLayoutBinding(RelativeLayout rootView, TextView byDueDate,
      TextView byPriority, TextView bySequence, View divider,
      LinearLayout mainLayout, TextView sortByDesc) {
    this.rootView = rootView;
    this.byDueDate = byDueDate;
    this.byPriority = byPriority;
    this.bySequence = bySequence;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.sortByDesc = sortByDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root are not resolved against any container,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type. Attaching by hand afterwards keeps root as the value handed to bind,
    // because inflate with attachToRoot true would return the parent instead. For the same reason,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.task_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSortLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // findChildViewById searches the descendants of rootView by id and yields null when none
    // matches. Each null breaks out of the labeled block to the throw. Example: if by_due_date is
    // present but by_priority is absent, id is left at by_priority and the message names that
    // resource.
    missingId: {
      id = AppResources.ViewIds.by_due_date;
      TextView byDueDate = ViewBindings.findChildViewById(rootView, id);
      if (byDueDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.by_priority;
      TextView byPriority = ViewBindings.findChildViewById(rootView, id);
      if (byPriority == null) {
        break missingId;
      }

      id = AppResources.ViewIds.by_sequence;
      TextView bySequence = ViewBindings.findChildViewById(rootView, id);
      if (bySequence == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sort_by_desc;
      TextView sortByDesc = ViewBindings.findChildViewById(rootView, id);
      if (sortByDesc == null) {
        break missingId;
      }

      return new TaskSortLayoutBinding((RelativeLayout) rootView, byDueDate, byPriority,
          bySequence, divider, mainLayout, sortByDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
