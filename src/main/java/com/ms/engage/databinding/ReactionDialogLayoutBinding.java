/*
 * Binds the reaction picker layout: a LinearLayout holding an arrow image, two container layouts
 * and six reaction image views. The inflate overloads build the tree from the reaction dialog
 * layout and pass its root to bind. bind finds nine children in a fixed order and throws
 * NullPointerException with the resource name of the first one that is absent. Otherwise it
 * returns a binding whose final fields point at those views, with getRoot giving the outer
 * LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class ReactionDialogLayoutBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final ImageView arrowUp;
	@NonNull
	public final LinearLayout holder;
	@NonNull
	public final ImageView reactionHahaAction;
	@NonNull
	public final LinearLayout reactionLayoutLine2;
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

	/**
	 * Arguments follow the field order. Seven of them are ImageView and two are LinearLayout, so
	 * swapping two of the same type would compile and attach the wrong image to a reaction.
	 */
	public ReactionDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUp,
			@NonNull LinearLayout holder, @NonNull ImageView reactionHahaAction,
			@NonNull LinearLayout reactionLayoutLine2, @NonNull ImageView reactionLikeAction,
			@NonNull ImageView reactionSadAction, @NonNull ImageView reactionSuperlikeAction,
			@NonNull ImageView reactionWowAction, @NonNull ImageView reactionYayAction) {
		this.rootView = rootView;
		this.arrowUp = arrowUp;
		this.holder = holder;
		this.reactionHahaAction = reactionHahaAction;
		this.reactionLayoutLine2 = reactionLayoutLine2;
		this.reactionLikeAction = reactionLikeAction;
		this.reactionSadAction = reactionSadAction;
		this.reactionSuperlikeAction = reactionSuperlikeAction;
		this.reactionWowAction = reactionWowAction;
		this.reactionYayAction = reactionYayAction;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ReactionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the root gets no container layout
		// parameters and the caller must place it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ReactionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent supplies layout parameters only. Attaching is done by the addView below,
		// which needs parent to be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.reaction_dialog_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ReactionDialogLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup assigns id before searching, so any null result breaks out with id naming
		// the first missing view. For example, if reaction_sad_action is absent, the three later
		// reaction ids are never searched.
		missingId: {
			id = R.id.arrow_up;
			ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
			if (arrowUp != null) {
				id = R.id.holder;
				LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
				if (holder != null) {
					id = R.id.reaction_haha_action;
					ImageView reactionHahaAction = ViewBindings.findChildViewById(rootView, id);
					if (reactionHahaAction != null) {
						id = R.id.reaction_layout_line2;
						LinearLayout reactionLayoutLine2 = ViewBindings.findChildViewById(rootView, id);
						if (reactionLayoutLine2 != null) {
							id = R.id.reaction_like_action;
							ImageView reactionLikeAction = ViewBindings.findChildViewById(rootView, id);
							if (reactionLikeAction != null) {
								id = R.id.reaction_sad_action;
								ImageView reactionSadAction = ViewBindings.findChildViewById(rootView, id);
								if (reactionSadAction != null) {
									id = R.id.reaction_superlike_action;
									ImageView reactionSuperlikeAction = ViewBindings.findChildViewById(rootView, id);
									if (reactionSuperlikeAction != null) {
										id = R.id.reaction_wow_action;
										ImageView reactionWowAction = ViewBindings.findChildViewById(rootView, id);
										if (reactionWowAction != null) {
											id = R.id.reaction_yay_action;
											ImageView reactionYayAction = ViewBindings.findChildViewById(rootView, id);
											if (reactionYayAction != null) {
												// This return is reached only when all nine lookups
												// succeed. The cast requires the layout's root to be
												// a LinearLayout, and any other root type fails here
												// with ClassCastException.
												return new ReactionDialogLayoutBinding((LinearLayout) rootView,
														arrowUp, holder, reactionHahaAction, reactionLayoutLine2,
														reactionLikeAction, reactionSadAction, reactionSuperlikeAction,
														reactionWowAction, reactionYayAction);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// Reached only through the break. getResourceName turns the numeric id into its
		// package:type/name form, so the exception says which view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
