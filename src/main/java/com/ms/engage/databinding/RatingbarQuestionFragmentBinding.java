/*
 * Binds the rating-bar question layout. It holds a rating bar as both a view and a ComposeView, a
 * seek bar with a label, image and value on each side, an editable field, a progress text and the
 * shared question section. inflate builds the tree, and bind looks up every child by id in one
 * nested chain before building the binding. The first id not found ends the chain, and bind throws
 * NullPointerException naming it. The binding holds nothing beyond these final references, all set
 * once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.CustomClearEditText;
import com.ms.engage.widget.CustomSeekBar;
import com.ms.engage.widget.maratingbar.MaRatingBar;

public final class RatingbarQuestionFragmentBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final ComposeView composeRatingBar;
	@NonNull
	public final CustomClearEditText edSeek;
	@NonNull
	public final ImageView lImage;
	@NonNull
	public final TextView lLabel;
	@NonNull
	public final TextView lValue;
	@NonNull
	public final LinearLayout linearLayoutSeekbar;
	@NonNull
	public final LinearLayout lytRating;
	@NonNull
	public final RelativeLayout lytSeekbar;
	@NonNull
	public final TextView progressTextView;
	@NonNull
	public final SurveyQuizQuestionLayoutBinding questionLayout;
	@NonNull
	public final ImageView rImage;
	@NonNull
	public final TextView rLabel;
	@NonNull
	public final TextView rValue;
	@NonNull
	public final MaRatingBar ratingBar;
	@NonNull
	public final CustomSeekBar seekbar;
	@NonNull
	public final LinearLayout textContainer;

	/**
	 * Arguments come in the same order as the fields. Several share a type (five TextView, two
	 * ImageView, three LinearLayout besides rootView), so swapping two of them would compile and
	 * silently wire the wrong view.
	 */
	public RatingbarQuestionFragmentBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeRatingBar,
			@NonNull CustomClearEditText edSeek, @NonNull ImageView lImage, @NonNull TextView lLabel,
			@NonNull TextView lValue, @NonNull LinearLayout linearLayoutSeekbar, @NonNull LinearLayout lytRating,
			@NonNull RelativeLayout lytSeekbar, @NonNull TextView progressTextView,
			@NonNull SurveyQuizQuestionLayoutBinding questionLayout, @NonNull ImageView rImage,
			@NonNull TextView rLabel, @NonNull TextView rValue, @NonNull MaRatingBar ratingBar,
			@NonNull CustomSeekBar seekbar, @NonNull LinearLayout textContainer) {
		this.rootView = rootView;
		this.composeRatingBar = composeRatingBar;
		this.edSeek = edSeek;
		this.lImage = lImage;
		this.lLabel = lLabel;
		this.lValue = lValue;
		this.linearLayoutSeekbar = linearLayoutSeekbar;
		this.lytRating = lytRating;
		this.lytSeekbar = lytSeekbar;
		this.progressTextView = progressTextView;
		this.questionLayout = questionLayout;
		this.rImage = rImage;
		this.rLabel = rLabel;
		this.rValue = rValue;
		this.ratingBar = ratingBar;
		this.seekbar = seekbar;
		this.textContainer = textContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RatingbarQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the caller decides where the returned root
		// goes.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RatingbarQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given only for layout parameters. Attaching happens below, so parent must
		// not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.ratingbar_question_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RatingbarQuestionFragmentBinding bind(@NonNull View rootView) {
		int id;
		// Every lookup sets id before searching, so a failed lookup reaches the break with that id
		// intact. For example, if ed_seek is absent, id is R.id.ed_seek when the break runs, and
		// l_image onward are never searched.
		missingId: {
			id = R.id.composeRatingBar;
			ComposeView composeRatingBar = ViewBindings.findChildViewById(rootView, id);
			if (composeRatingBar != null) {
				id = R.id.ed_seek;
				CustomClearEditText edSeek = ViewBindings.findChildViewById(rootView, id);
				if (edSeek != null) {
					id = R.id.l_image;
					ImageView lImage = ViewBindings.findChildViewById(rootView, id);
					if (lImage != null) {
						id = R.id.l_label;
						TextView lLabel = ViewBindings.findChildViewById(rootView, id);
						if (lLabel != null) {
							id = R.id.l_value;
							TextView lValue = ViewBindings.findChildViewById(rootView, id);
							if (lValue != null) {
								id = R.id.linearLayoutSeekbar;
								LinearLayout linearLayoutSeekbar = ViewBindings.findChildViewById(rootView, id);
								if (linearLayoutSeekbar != null) {
									id = R.id.lyt_rating;
									LinearLayout lytRating = ViewBindings.findChildViewById(rootView, id);
									if (lytRating != null) {
										id = R.id.lyt_seekbar;
										RelativeLayout lytSeekbar = ViewBindings.findChildViewById(rootView, id);
										if (lytSeekbar != null) {
											id = R.id.progress_text_view;
											TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
											if (progressTextView != null) {
												id = R.id.questionLayout;
												// This chain only checks that the section's root
												// view exists; it is then wrapped by its own binding
												// instead of being stored as a plain View.
												View questionLayout = ViewBindings.findChildViewById(rootView, id);
												if (questionLayout != null) {
													SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

													id = R.id.r_image;
													ImageView rImage = ViewBindings.findChildViewById(rootView, id);
													if (rImage != null) {
														id = R.id.r_label;
														TextView rLabel = ViewBindings.findChildViewById(rootView, id);
														if (rLabel != null) {
															id = R.id.r_value;
															TextView rValue = ViewBindings.findChildViewById(rootView, id);
															if (rValue != null) {
																id = R.id.ratingBar;
																MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
																if (ratingBar != null) {
																	id = R.id.seekbar;
																	CustomSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
																	if (seekbar != null) {
																		id = R.id.text_container;
																		LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
																		if (textContainer != null) {
																			// Reaching this return means all sixteen lookups
																			// found a view. The cast then requires the layout's
																			// root to be a LinearLayout, and any other root type
																			// throws ClassCastException.
																			return new RatingbarQuestionFragmentBinding((LinearLayout) rootView,
																					composeRatingBar, edSeek, lImage, lLabel, lValue,
																					linearLayoutSeekbar, lytRating, lytSeekbar, progressTextView,
																					binding_questionLayout, rImage, rLabel, rValue, ratingBar,
																					seekbar, textContainer);
																		}
																	}
																}
															}
														}
													}
												}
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
		// Runs only after the break. getResourceName turns the last searched id into its
		// package:type/name form for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
