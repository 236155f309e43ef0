/*
 * Binds the reaction_dialog_layout_delete_later layout to typed final fields: a LinearLayout root
 * whose descendants include a holder LinearLayout, six RelativeLayout containers and six ImageView
 * actions. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind resolves each required child by id in a fixed order and creates an instance only when
 * every child is found. If a child cannot be found, binding ends with a NullPointerException that
 * names that child's id, so a caller either gets all fields set or no binding at all.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * All fields are final and set once in the constructor, so a binding keeps referring to the same
 * view objects for its whole lifetime.
 */
public final class ReactionDialogLayoutDeleteLaterBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. bind casts the inflated root to LinearLayout,
   * so the layout's root element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hahaRelLayout;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final RelativeLayout likeRelLayout;

  @NonNull
  public final ImageView reactionHahaAction;

  @NonNull
  public final ImageView reactionLikeAction;

  @NonNull
  public final ImageView reactionSadAction;

  @NonNull
  public final ImageView reactionSuperlikeAction;

  @NonNull
  public final ImageView reactionWowAction;

  @NonNull
  public final ImageView reactionYayAction;

  @NonNull
  public final RelativeLayout sadRelLayout;

  @NonNull
  public final RelativeLayout superlikeRelLayout;

  @NonNull
  public final RelativeLayout wowRelLayout;

  @NonNull
  public final RelativeLayout yayRelLayout;

  public ReactionDialogLayoutDeleteLaterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hahaRelLayout, @NonNull LinearLayout holder,
      @NonNull RelativeLayout likeRelLayout, @NonNull ImageView reactionHahaAction,
      @NonNull ImageView reactionLikeAction, @NonNull ImageView reactionSadAction,
      @NonNull ImageView reactionSuperlikeAction, @NonNull ImageView reactionWowAction,
      @NonNull ImageView reactionYayAction, @NonNull RelativeLayout sadRelLayout,
      @NonNull RelativeLayout superlikeRelLayout, @NonNull RelativeLayout wowRelLayout,
      @NonNull RelativeLayout yayRelLayout) {
    this.rootView = rootView;
    this.hahaRelLayout = hahaRelLayout;
    this.holder = holder;
    this.likeRelLayout = likeRelLayout;
    this.reactionHahaAction = reactionHahaAction;
    this.reactionLikeAction = reactionLikeAction;
    this.reactionSadAction = reactionSadAction;
    this.reactionSuperlikeAction = reactionSuperlikeAction;
    this.reactionWowAction = reactionWowAction;
    this.reactionYayAction = reactionYayAction;
    this.sadRelLayout = sadRelLayout;
    this.superlikeRelLayout = superlikeRelLayout;
    this.wowRelLayout = wowRelLayout;
    this.yayRelLayout = yayRelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionDialogLayoutDeleteLaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and does not
    // attach it, so the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionDialogLayoutDeleteLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below instead, so the view returned is the layout root and not
    // the parent.
    View root = inflater.inflate(AppResources.layout.reaction_dialog_layout_delete_later, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the layout root in the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Resolves the thirteen required descendants of rootView one at a time, in the order listed.
   * Each step stores the id it is about to look up before calling findChildViewById, so the error
   * path always sees the id that failed.
   */
  @NonNull
  public static ReactionDialogLayoutDeleteLaterBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if both holder and sad_rel_layout are absent, the check for holder runs first and
      // breaks, so only holder is reported. Once holder is restored, the next bind reports
      // sad_rel_layout.
      id = AppResources.ViewIds.haha_rel_layout;
      RelativeLayout hahaRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (hahaRelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_rel_layout;
      RelativeLayout likeRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeRelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_haha_action;
      ImageView reactionHahaAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionHahaAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_like_action;
      ImageView reactionLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionLikeAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_sad_action;
      ImageView reactionSadAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionSadAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_superlike_action;
      ImageView reactionSuperlikeAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionSuperlikeAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_wow_action;
      ImageView reactionWowAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionWowAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_yay_action;
      ImageView reactionYayAction = ViewBindings.findChildViewById(rootView, id);
      if (reactionYayAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sad_rel_layout;
      RelativeLayout sadRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sadRelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superlike_rel_layout;
      RelativeLayout superlikeRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (superlikeRelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wow_rel_layout;
      RelativeLayout wowRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wowRelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yay_rel_layout;
      RelativeLayout yayRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yayRelLayout == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ReactionDialogLayoutDeleteLaterBinding((LinearLayout) rootView, hahaRelLayout,
          holder, likeRelLayout, reactionHahaAction, reactionLikeAction, reactionSadAction,
          reactionSuperlikeAction, reactionWowAction, reactionYayAction, sadRelLayout,
          superlikeRelLayout, wowRelLayout, yayRelLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, and the views found before it are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
