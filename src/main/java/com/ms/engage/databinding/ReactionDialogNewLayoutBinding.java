/*
 * Binds the reaction_dialog_new_layout resource, whose root is itself a ReactionView, so rootView
 * and viewReaction refer to one object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;
import com.ms.engage.widget.reactions.ReactionView;

public final class ReactionDialogNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ReactionView rootView;

  @NonNull
  public final ReactionView viewReaction;

  public ReactionDialogNewLayoutBinding(@NonNull ReactionView rootView,
      @NonNull ReactionView viewReaction) {
    this.rootView = rootView;
    this.viewReaction = viewReaction;
  }

  @Override
  @NonNull
  public ReactionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionDialogNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the inflated root is
    // what gets bound, and attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.reaction_dialog_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionDialogNewLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block a null argument at runtime, so this explicit check
    // fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root is cast to ReactionView and reused as viewReaction, and
    // any other view type throws ClassCastException.
    ReactionView viewReaction = (ReactionView) rootView;

    return new ReactionDialogNewLayoutBinding((ReactionView) rootView, viewReaction);
  }
}
