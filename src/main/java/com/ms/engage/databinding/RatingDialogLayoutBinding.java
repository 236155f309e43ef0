/*
 * Binds the rating dialog card and its child views. The inflate overloads build the tree from the
 * rating dialog layout and hand its root to bind. bind checks six child ids in a fixed order and
 * stops at the first one it can't find, throwing NullPointerException with that view's resource
 * name. Otherwise it returns a binding whose final fields point at those views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.maratingbar.MaRatingBar;

public final class RatingDialogLayoutBinding implements ViewBinding {
	@NonNull
	public final CardView rootView;
	@NonNull
	public final Button cancelBtn;
	@NonNull
	public final MaRatingBar ratingBar;
	@NonNull
	public final TextView ratingDialogTitle;
	@NonNull
	public final TextView ratingValue;
	@NonNull
	public final EditText reviewTxt;
	@NonNull
	public final Button submitBtn;

	public RatingDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button cancelBtn,
			@NonNull MaRatingBar ratingBar, @NonNull TextView ratingDialogTitle, @NonNull TextView ratingValue,
			@NonNull EditText reviewTxt, @NonNull Button submitBtn) {
		this.rootView = rootView;
		this.cancelBtn = cancelBtn;
		this.ratingBar = ratingBar;
		this.ratingDialogTitle = ratingDialogTitle;
		this.ratingValue = ratingValue;
		this.reviewTxt = reviewTxt;
		this.submitBtn = submitBtn;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout parameters from a container and is left
		// unattached for the caller to place.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
		// Attaching only after inflation means parent must be non-null whenever attachToParent is
		// true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
		int id;
		// The labelled block gives one exit for every failed lookup: any null result falls through
		// to the break below, with id still holding the id just searched.
		missingId: {
			id = R.id.cancelBtn;
			Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
			if (cancelBtn != null) {
				id = R.id.ratingBar;
				MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
				if (ratingBar != null) {
					id = R.id.ratingDialogTitle;
					TextView ratingDialogTitle = ViewBindings.findChildViewById(rootView, id);
					if (ratingDialogTitle != null) {
						id = R.id.ratingValue;
						TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
						if (ratingValue != null) {
							id = R.id.reviewTxt;
							EditText reviewTxt = ViewBindings.findChildViewById(rootView, id);
							if (reviewTxt != null) {
								id = R.id.submitBtn;
								Button submitBtn = ViewBindings.findChildViewById(rootView, id);
								if (submitBtn != null) {
									// This return is reached only when all six lookups succeed.
									// The cast requires the layout's root to be a CardView, and
									// any other root type fails here with ClassCastException.
									return new RatingDialogLayoutBinding((CardView) rootView, cancelBtn, ratingBar,
											ratingDialogTitle, ratingValue, reviewTxt, submitBtn);
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// getResourceName turns the numeric id into its package:type/name form, so the exception
		// message names the missing view and not just a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
