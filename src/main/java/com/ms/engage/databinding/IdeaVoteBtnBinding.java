/*
 * Holds the vote control from the idea_vote_btn layout. Its LinearLayout root contains two Chips,
 * a count TextView, a TextAwesome icon and a MaterialCardView. Both inflate overloads end in bind,
 * which looks up the five children in declared order. bind either returns a holder with all five
 * set or throws NullPointerException naming the first absent id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class IdeaVoteBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chip closedBtn;

  @NonNull
  public final Chip upvoteBtn;

  @NonNull
  public final TextView upvoteCount;

  @NonNull
  public final TextAwesome upvoteIcon;

  @NonNull
  public final MaterialCardView upvoteIconLayout;

  public IdeaVoteBtnBinding(@NonNull LinearLayout rootView, @NonNull Chip closedBtn,
      @NonNull Chip upvoteBtn, @NonNull TextView upvoteCount, @NonNull TextAwesome upvoteIcon,
      @NonNull MaterialCardView upvoteIconLayout) {
    this.rootView = rootView;
    this.closedBtn = closedBtn;
    this.upvoteBtn = upvoteBtn;
    this.upvoteCount = upvoteCount;
    this.upvoteIcon = upvoteIcon;
    this.upvoteIconLayout = upvoteIconLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaVoteBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaVoteBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating. parent may be null only when attachToParent is false.
    View root = inflater.inflate(AppResources.layout.idea_vote_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaVoteBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if upvoteCount is absent, id holds upvoteCount's id at the break, so the message
    // names it, and upvoteIcon and upvoteIconLayout are never looked up.
    missingId: {
      id = AppResources.ViewIds.closed_btn;
      Chip closedBtn = ViewBindings.findChildViewById(rootView, id);
      if (closedBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvote_btn;
      Chip upvoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (upvoteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvoteCount;
      TextView upvoteCount = ViewBindings.findChildViewById(rootView, id);
      if (upvoteCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvoteIcon;
      // The generic lookup is cast on assignment, so a view with this id that is not a TextAwesome
      // throws ClassCastException instead of reaching the missing-id path.
      TextAwesome upvoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (upvoteIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvoteIconLayout;
      MaterialCardView upvoteIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (upvoteIconLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the root to be a LinearLayout.
      return new IdeaVoteBtnBinding((LinearLayout) rootView, closedBtn, upvoteBtn, upvoteCount,
          upvoteIcon, upvoteIconLayout);
    }
    // Only reached by a break, with id still holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
