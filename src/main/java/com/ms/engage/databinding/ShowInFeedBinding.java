/*
 * Binds the show_in_feed layout: three CardView and EditText pairs (myFeedRename, primaryRename,
 * secondaryRename) and two TextView and CardView pairs (singleTab, twoTab) under a LinearLayout
 * root. inflate reads the layout and hands its root to bind, which finds the ten children by id
 * and builds the binding only when all are present. Callers reach the views through the public
 * final fields; the binding holds no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ShowInFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView myFeedRename;

  @NonNull
  public final EditText myFeedRenameEdit;

  @NonNull
  public final CardView primaryRename;

  @NonNull
  public final EditText primaryRenameEdit;

  @NonNull
  public final CardView secondaryRename;

  @NonNull
  public final EditText secondaryRenameEdit;

  @NonNull
  public final TextView singleTab;

  @NonNull
  public final CardView singleTabLayout;

  @NonNull
  public final TextView twoTab;

  @NonNull
  public final CardView twoTabLayout;

  public ShowInFeedBinding(@NonNull LinearLayout rootView, @NonNull CardView myFeedRename,
      @NonNull EditText myFeedRenameEdit, @NonNull CardView primaryRename,
      @NonNull EditText primaryRenameEdit, @NonNull CardView secondaryRename,
      @NonNull EditText secondaryRenameEdit, @NonNull TextView singleTab,
      @NonNull CardView singleTabLayout, @NonNull TextView twoTab,
      @NonNull CardView twoTabLayout) {
    this.rootView = rootView;
    this.myFeedRename = myFeedRename;
    this.myFeedRenameEdit = myFeedRenameEdit;
    this.primaryRename = primaryRename;
    this.primaryRenameEdit = primaryRenameEdit;
    this.secondaryRename = secondaryRename;
    this.secondaryRenameEdit = secondaryRenameEdit;
    this.singleTab = singleTab;
    this.singleTabLayout = singleTabLayout;
    this.twoTab = twoTab;
    this.twoTabLayout = twoTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowInFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that skips the parent: the result is detached and the caller places
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowInFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root pick up layout params
    // from that parent while still returning the root itself for bind.
    View root = inflater.inflate(AppResources.layout.show_in_feed, parent, false);
    // Attaching happens here rather than in inflate; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowInFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null at any step breaks out with id still set to that step's
    // resource, so if primaryRenameEdit is absent the six later lookups never run and the message
    // names that id.
    missingId: {
      id = AppResources.ViewIds.myFeedRename;
      CardView myFeedRename = ViewBindings.findChildViewById(rootView, id);
      if (myFeedRename == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myFeedRenameEdit;
      // The generic lookup's result is cast to EditText on assignment, so a different view class
      // under this id fails with ClassCastException.
      EditText myFeedRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (myFeedRenameEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryRename;
      CardView primaryRename = ViewBindings.findChildViewById(rootView, id);
      if (primaryRename == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryRenameEdit;
      EditText primaryRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (primaryRenameEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryRename;
      CardView secondaryRename = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRename == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryRenameEdit;
      EditText secondaryRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRenameEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleTab;
      TextView singleTab = ViewBindings.findChildViewById(rootView, id);
      if (singleTab == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleTabLayout;
      CardView singleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleTabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.twoTab;
      TextView twoTab = ViewBindings.findChildViewById(rootView, id);
      if (twoTab == null) {
        break missingId;
      }

      id = AppResources.ViewIds.twoTabLayout;
      CardView twoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoTabLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs a LinearLayout root.
      return new ShowInFeedBinding((LinearLayout) rootView, myFeedRename, myFeedRenameEdit,
          primaryRename, primaryRenameEdit, secondaryRename, secondaryRenameEdit, singleTab,
          singleTabLayout, twoTab, twoTabLayout);
    }
    // Resolves the failing id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
