package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * The Class QuizResultFragmentBinding.
 */
public final class QuizResultFragmentBinding implements ViewBinding {
		/**
		 * Root of quiz_result_fragment as a RelativeLayout.
		 */
		public final RelativeLayout root;
	
		/** The answer list. */
		@NonNull
		public final EmptyRecyclerView answerList;
		/** The img. */
		@NonNull
		public final ImageView img;
		/** The lyt btn done. */
		@NonNull
		public final LinearLayout lytBtnDone;
		/** The quiz done btn. */
		@NonNull
		public final TextView quizDoneBtn;
		/** The require per. */
		@NonNull
		public final TextView requirePer;
		/** The result lyt. */
		@NonNull
		public final LinearLayout resultLyt;
		/** The success msg. */
		@NonNull
		public final WebView successMsg;
		/** The your per. */
		@NonNull
		public final TextView yourPer;
	
		/**
		 * Instantiates a new quiz result fragment binding.
		 *
		 * @param rootView the root
		 * @param answerList the answer list
		 * @param img the img
		 * @param lytBtnDone the lyt btn done
		 * @param quizDoneBtn the quiz done btn
		 * @param requirePer the require per
		 * @param resultLyt the result lyt
		 * @param successMsg the success msg
		 * @param yourPer the your per
		 */
		public QuizResultFragmentBinding(RelativeLayout rootView,
				EmptyRecyclerView answerList, ImageView img, LinearLayout lytBtnDone,
				TextView quizDoneBtn, TextView requirePer, LinearLayout resultLyt,
				WebView successMsg, TextView yourPer) {
			// Stores references only; bind() guarantees all eight children are non-null.
			this.root = rootView;
			this.answerList = answerList;
			this.img = img;
			this.lytBtnDone = lytBtnDone;
			this.quizDoneBtn = quizDoneBtn;
			this.requirePer = requirePer;
			this.resultLyt = resultLyt;
			this.successMsg = successMsg;
			this.yourPer = yourPer;
		}
	
		@Override
		@NonNull
		public RelativeLayout getRoot() {
			return root;
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @return the quiz result fragment binding
		 */
		@NonNull
		public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
			// No parent, so root layout params are not resolved; fragments should pass their
			// container with attachToParent false.
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the quiz result fragment binding
		 */
		@NonNull
		public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflated unattached and added afterwards only on request; a null parent with
			// attachToParent true throws.
			View root = inflater.inflate(AppResources.layout.quiz_result_fragment, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * Checks the eight required children in a fixed order; the first one absent names the
		 * exception, even if later ones are also missing.
		 */
		@NonNull
		public static QuizResultFragmentBinding bind(@NonNull View rootView) {
			int id;
			missingId: {
				id = AppResources.ViewIds.answer_List;
				EmptyRecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
				if (answerList == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.img;
				ImageView img = ViewBindings.findChildViewById(rootView, id);
				if (img == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.lyt_btn_done;
				LinearLayout lytBtnDone = ViewBindings.findChildViewById(rootView, id);
				if (lytBtnDone == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizDoneBtn;
				TextView quizDoneBtn = ViewBindings.findChildViewById(rootView, id);
				if (quizDoneBtn == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.require_per;
				TextView requirePer = ViewBindings.findChildViewById(rootView, id);
				if (requirePer == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.result_lyt;
				LinearLayout resultLyt = ViewBindings.findChildViewById(rootView, id);
				if (resultLyt == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.success_msg;
				// successMsg is a WebView, so inflating this layout creates a WebView instance
				// even when no message is shown.
				WebView successMsg = ViewBindings.findChildViewById(rootView, id);
				if (successMsg == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.your_per;
				TextView yourPer = ViewBindings.findChildViewById(rootView, id);
				if (yourPer == null) {
					break missingId;
				}
	
				// The root cast happens only after every child lookup succeeds, so a wrong root
				// type is reported as ClassCastException rather than as a missing id.
				return new QuizResultFragmentBinding((RelativeLayout) rootView, answerList, img,
						lytBtnDone, quizDoneBtn, requirePer, resultLyt, successMsg, yourPer);
			}
			// id still holds the last id searched, which is the one that was not found.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
