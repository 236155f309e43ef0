/*
 * Wraps the ranking question layout. The inflate overloads build the view tree and pass its root
 * to bind, which finds the nested question section and the ranking list by id and keeps them in
 * final fields. getRoot returns the outer LinearLayout, and callers reach the children only
 * through these fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class RankingQuestionFragmentBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final SurveyQuizQuestionLayoutBinding questionLayout;
	@NonNull
	public final RecyclerView rankingList;

	public RankingQuestionFragmentBinding(@NonNull LinearLayout rootView,
			@NonNull SurveyQuizQuestionLayoutBinding questionLayout, @NonNull RecyclerView rankingList) {
		this.rootView = rootView;
		this.questionLayout = questionLayout;
		this.rankingList = rankingList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RankingQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RankingQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent lets the inflater use the parent's layout parameters, while false leaves
		// attaching to the addView call below.
		View root = inflater.inflate(R.layout.ranking_question_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RankingQuestionFragmentBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its id before searching, so when a view is absent the break leaves id
		// naming the first missing view, and later ids are never searched.
		missingId: {
			id = R.id.questionLayout;
			View questionLayout = ViewBindings.findChildViewById(rootView, id);
			if (questionLayout != null) {
				// The nested section gets its own binding object, so its inner views are reached
				// through questionLayout and not directly from this class.
				SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

				id = R.id.rankingList;
				RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
				if (rankingList != null) {
					return new RankingQuestionFragmentBinding((LinearLayout) rootView, binding_questionLayout,
							rankingList);
				}
			}
			break missingId;
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
