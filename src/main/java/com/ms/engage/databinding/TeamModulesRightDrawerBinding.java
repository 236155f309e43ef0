/*
 * Provides typed access to the team modules right drawer layout. Its LinearLayout root contains a
 * header layout, a divider view, a header TextView, a RecyclerView and a ListView. inflate creates
 * the tree detached, optionally adds it to a parent, and hands it to bind, which resolves the five
 * children in order. Any child not found stops binding with a NullPointerException that names the
 * resource, so a binding is never built with missing views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TeamModulesRightDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View joindividerview;

  /**
   * optionsListId is a RecyclerView while userOptionsListId is a ListView, so each takes its own
   * kind of adapter: RecyclerView.Adapter for the first, ListAdapter for the second.
   */
  @NonNull
  public final RecyclerView optionsListId;

  @NonNull
  public final TextView rhsModulesHeaderLayout;

  @NonNull
  public final ListView userOptionsListId;

  public TeamModulesRightDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull View joindividerview,
      @NonNull RecyclerView optionsListId, @NonNull TextView rhsModulesHeaderLayout,
      @NonNull ListView userOptionsListId) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.joindividerview = joindividerview;
    this.optionsListId = optionsListId;
    this.rhsModulesHeaderLayout = rhsModulesHeaderLayout;
    this.userOptionsListId = userOptionsListId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModulesRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModulesRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_modules_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModulesRightDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search beneath the root; the first one that returns null breaks to the throw with id
    // still set to its resource.
    missingId: {
      id = AppResources.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.id.joindividerview;
      View joindividerview = ViewBindings.findChildViewById(rootView, id);
      if (joindividerview == null) {
        break missingId;
      }

      id = AppResources.id.options_list_id;
      RecyclerView optionsListId = ViewBindings.findChildViewById(rootView, id);
      if (optionsListId == null) {
        break missingId;
      }

      id = AppResources.id.rhsModulesHeaderLayout;
      TextView rhsModulesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rhsModulesHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.id.user_options_list_id;
      ListView userOptionsListId = ViewBindings.findChildViewById(rootView, id);
      if (userOptionsListId == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // after all lookups succeed.
      return new TeamModulesRightDrawerBinding((LinearLayout) rootView, headerLayout,
          joindividerview, optionsListId, rhsModulesHeaderLayout, userOptionsListId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
