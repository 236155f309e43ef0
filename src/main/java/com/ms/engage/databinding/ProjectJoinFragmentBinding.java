/*
 * Binds the join-project screen, whose root ScrollView holds a join button, two text views and a
 * profile area. inflate builds the tree from the layout resource and passes it to bind, or a
 * caller binds an existing tree directly. bind stops at the first missing child id and throws with
 * that id's resource name. joinLayout is not a child but the root itself, so rootView and
 * joinLayout are the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class ProjectJoinFragmentBinding implements ViewBinding {
  public final ScrollView rootView;

  @NonNull
  public final Button joinBtn;

  /**
   * The same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final ScrollView joinLayout;

  @NonNull
  public final TextView joinSummary;

  @NonNull
  public final TextView joinTxt;

  @NonNull
  public final LinearLayout profileLayout;

  public ProjectJoinFragmentBinding(@NonNull ScrollView rootView, @NonNull Button joinBtn,
      @NonNull ScrollView joinLayout, @NonNull TextView joinSummary, @NonNull TextView joinTxt,
      @NonNull LinearLayout profileLayout) {
    this.rootView = rootView;
    this.joinBtn = joinBtn;
    this.joinLayout = joinLayout;
    this.joinSummary = joinSummary;
    this.joinTxt = joinTxt;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectJoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.project_join_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectJoinFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The order of lookups decides which id is reported: with join_btn and joinSummary both
    // absent, the message names join_btn.
    missingId: {
      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      // Cast from the root because a child lookup never matches the root's own id; a root that is
      // not a ScrollView throws ClassCastException here, before the remaining lookups.
      ScrollView joinLayout = (ScrollView) rootView;

      id = R.id.joinSummary;
      TextView joinSummary = ViewBindings.findChildViewById(rootView, id);
      if (joinSummary == null) {
        break missingId;
      }

      id = R.id.join_txt;
      TextView joinTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinTxt == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      return new ProjectJoinFragmentBinding((ScrollView) rootView, joinBtn, joinLayout, joinSummary,
          joinTxt, profileLayout);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
