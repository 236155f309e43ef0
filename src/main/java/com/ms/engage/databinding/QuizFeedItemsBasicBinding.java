package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * The Class QuizFeedItemsBasicBinding.
 */
public final class QuizFeedItemsBasicBinding implements ViewBinding {
		/**
		 * Root of the inflated quiz_feed_items_basic layout, returned by getRoot(); the same view
		 * that bind() received, cast to RelativeLayout.
		 */
		public final RelativeLayout root;
		
		/** The feed container. */
		@NonNull
		public final LinearLayout feedContainer;
		/** The feed footer layout. */
		@NonNull
		public final FeedItemFooterBinding feedFooterLayout;
		/** The feed header layout. */
		@NonNull
		public final FeedItemHeaderBinding feedHeaderLayout;
		/** The feed layout. */
		@NonNull
		public final CardView feedLayout;
		/** The feed vis img 1. */
		@NonNull
		public final View feedVisImg1;
		/** The quiz action button. */
		@NonNull
		public final TextView quizActionButton;
		/** The quiz completed players layout. */
		@NonNull
		public final RelativeLayout quizCompletedPlayersLayout;
		/** The quiz desc layout. */
		@NonNull
		public final LinearLayout quizDescLayout;
		/** The quiz desc text. */
		@NonNull
		public final EllipsizeTextView quizDescText;
		/** The quiz end date text. */
		@NonNull
		public final TextView quizEndDateText;
		/** The quiz feed comment text. */
		@NonNull
		public final TextView quizFeedCommentText;
		/** The quiz fontawsome image. */
		@NonNull
		public final TextAwesome quizFontawsomeImage;
		/** The quiz image layout. */
		@NonNull
		public final RelativeLayout quizImageLayout;
		/** The quiz players txt. */
		@NonNull
		public final DontPressWithParentTextView quizPlayersTxt;
		/** The quiz question count view. */
		@NonNull
		public final TextView quizQuestionCountView;
		/** The quiz status text. */
		@NonNull
		public final TextView quizStatusText;
		/** The quiz survey icon. */
		@NonNull
		public final TextView quizSurveyIcon;
		/** The quiz survey image. */
		@NonNull
		public final SimpleDraweeView quizSurveyImage;
		/** The quiz text 1. */
		@NonNull
		public final TextView quizText1;
		/** The quiz text 2. */
		@NonNull
		public final TextView quizText2;
		/** The quiz text 3. */
		@NonNull
		public final TextView quizText3;
		/** The quiz type layout. */
		@NonNull
		public final LinearLayout quizTypeLayout;
	
		/**
		 * Instantiates a new quiz feed items basic binding.
		 *
		 * @param rootView the root
		 * @param feedContainer the feed container
		 * @param feedFooterLayout the feed footer layout
		 * @param feedHeaderLayout the feed header layout
		 * @param feedLayout the feed layout
		 * @param feedVisImg1 the feed vis img 1
		 * @param quizActionButton the quiz action button
		 * @param quizCompletedPlayersLayout the quiz completed players layout
		 * @param quizDescLayout the quiz desc layout
		 * @param quizDescText the quiz desc text
		 * @param quizEndDateText the quiz end date text
		 * @param quizFeedCommentText the quiz feed comment text
		 * @param quizFontawsomeImage the quiz fontawsome image
		 * @param quizImageLayout the quiz image layout
		 * @param quizPlayersTxt the quiz players txt
		 * @param quizQuestionCountView the quiz question count view
		 * @param quizStatusText the quiz status text
		 * @param quizSurveyIcon the quiz survey icon
		 * @param quizSurveyImage the quiz survey image
		 * @param quizText1 the quiz text 1
		 * @param quizText2 the quiz text 2
		 * @param quizText3 the quiz text 3
		 * @param quizTypeLayout the quiz type layout
		 */
		public QuizFeedItemsBasicBinding(RelativeLayout rootView,
				LinearLayout feedContainer, FeedItemFooterBinding feedFooterLayout,
				FeedItemHeaderBinding feedHeaderLayout, CardView feedLayout,
				View feedVisImg1, TextView quizActionButton,
				RelativeLayout quizCompletedPlayersLayout, LinearLayout quizDescLayout,
				EllipsizeTextView quizDescText, TextView quizEndDateText,
				TextView quizFeedCommentText, TextAwesome quizFontawsomeImage,
				RelativeLayout quizImageLayout, DontPressWithParentTextView quizPlayersTxt,
				TextView quizQuestionCountView, TextView quizStatusText,
				TextView quizSurveyIcon, SimpleDraweeView quizSurveyImage,
				TextView quizText1, TextView quizText2, TextView quizText3,
				LinearLayout quizTypeLayout) {
			// Assigns references only; every non-null check has already been done in bind(), so
			// callers constructing this directly must supply non-null views themselves.
			this.root = rootView;
			this.feedContainer = feedContainer;
			this.feedFooterLayout = feedFooterLayout;
			this.feedHeaderLayout = feedHeaderLayout;
			this.feedLayout = feedLayout;
			this.feedVisImg1 = feedVisImg1;
			this.quizActionButton = quizActionButton;
			this.quizCompletedPlayersLayout = quizCompletedPlayersLayout;
			this.quizDescLayout = quizDescLayout;
			this.quizDescText = quizDescText;
			this.quizEndDateText = quizEndDateText;
			this.quizFeedCommentText = quizFeedCommentText;
			this.quizFontawsomeImage = quizFontawsomeImage;
			this.quizImageLayout = quizImageLayout;
			this.quizPlayersTxt = quizPlayersTxt;
			this.quizQuestionCountView = quizQuestionCountView;
			this.quizStatusText = quizStatusText;
			this.quizSurveyIcon = quizSurveyIcon;
			this.quizSurveyImage = quizSurveyImage;
			this.quizText1 = quizText1;
			this.quizText2 = quizText2;
			this.quizText3 = quizText3;
			this.quizTypeLayout = quizTypeLayout;
		}
	
		/**
		 * Satisfies ViewBinding so generic code can reach the row's top view without knowing its
		 * concrete type.
		 */
		@Override
		@NonNull
		public RelativeLayout getRoot() {
			return root;
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @return the quiz feed items basic binding
		 */
		@NonNull
		public static QuizFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
			// Inflates with no parent, so layout params from the XML root are not resolved against
			// any container; use the three-argument form inside a list or other parent.
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the quiz feed items basic binding
		 */
		@NonNull
		public static QuizFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflates with attachToParent forced to false and adds the view afterwards, so the
			// returned view is always the layout root rather than the parent, which bind()
			// requires for its RelativeLayout cast.
			View root = inflater.inflate(AppResources.layout.quiz_feed_items_basic, parent, false);
			// When attachToParent is true, parent must be non-null or addView throws a
			// NullPointerException.
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * Looks up every required child by id and fails fast on the first one absent, so a layout
		 * variant missing any listed view cannot produce a half-filled binding.
		 */
		@NonNull
		public static QuizFeedItemsBasicBinding bind(@NonNull View rootView) {
			int id;
			// Each lookup stores its id before searching, so after a break the id names exactly
			// the view that was not found.
			missingId: {
				id = AppResources.ViewIds.feedContainer;
				LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
				if (feedContainer == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.feedFooterLayout;
				View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
				if (feedFooterLayout == null) {
					break missingId;
				}
				// The footer is an included layout and gets its own binding; that nested bind may
				// throw for its own missing children before this method reaches the header.
				FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);
	
				id = AppResources.ViewIds.feedHeaderLayout;
				View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
				if (feedHeaderLayout == null) {
					break missingId;
				}
				// Header binding is nested in the same way; a failure inside it surfaces as that
				// binding's exception, not this one's.
				FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);
	
				id = AppResources.ViewIds.feed_layout;
				CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
				if (feedLayout == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.feed_vis_img_1;
				View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
				if (feedVisImg1 == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizActionButton;
				TextView quizActionButton = ViewBindings.findChildViewById(rootView, id);
				if (quizActionButton == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizCompletedPlayersLayout;
				RelativeLayout quizCompletedPlayersLayout = ViewBindings.findChildViewById(rootView, id);
				if (quizCompletedPlayersLayout == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizDescLayout;
				LinearLayout quizDescLayout = ViewBindings.findChildViewById(rootView, id);
				if (quizDescLayout == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_desc_text;
				EllipsizeTextView quizDescText = ViewBindings.findChildViewById(rootView, id);
				if (quizDescText == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_end_date_text;
				TextView quizEndDateText = ViewBindings.findChildViewById(rootView, id);
				if (quizEndDateText == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_feed_comment_text;
				TextView quizFeedCommentText = ViewBindings.findChildViewById(rootView, id);
				if (quizFeedCommentText == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_fontawsome_image;
				TextAwesome quizFontawsomeImage = ViewBindings.findChildViewById(rootView, id);
				if (quizFontawsomeImage == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizImageLayout;
				RelativeLayout quizImageLayout = ViewBindings.findChildViewById(rootView, id);
				if (quizImageLayout == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_players_txt;
				DontPressWithParentTextView quizPlayersTxt = ViewBindings.findChildViewById(rootView, id);
				if (quizPlayersTxt == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizQuestionCountView;
				TextView quizQuestionCountView = ViewBindings.findChildViewById(rootView, id);
				if (quizQuestionCountView == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_status_text;
				TextView quizStatusText = ViewBindings.findChildViewById(rootView, id);
				if (quizStatusText == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_survey_icon;
				TextView quizSurveyIcon = ViewBindings.findChildViewById(rootView, id);
				if (quizSurveyIcon == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_survey_image;
				SimpleDraweeView quizSurveyImage = ViewBindings.findChildViewById(rootView, id);
				if (quizSurveyImage == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizText1;
				TextView quizText1 = ViewBindings.findChildViewById(rootView, id);
				if (quizText1 == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizText2;
				TextView quizText2 = ViewBindings.findChildViewById(rootView, id);
				if (quizText2 == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quizText3;
				TextView quizText3 = ViewBindings.findChildViewById(rootView, id);
				if (quizText3 == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.quiz_type_layout;
				LinearLayout quizTypeLayout = ViewBindings.findChildViewById(rootView, id);
				if (quizTypeLayout == null) {
					break missingId;
				}
	
				// Casting rootView assumes the layout root is a RelativeLayout; a different root
				// type throws ClassCastException here, after all child lookups have passed.
				return new QuizFeedItemsBasicBinding((RelativeLayout) rootView, feedContainer,
						binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout,
						feedVisImg1, quizActionButton, quizCompletedPlayersLayout,
						quizDescLayout, quizDescText, quizEndDateText, quizFeedCommentText,
						quizFontawsomeImage, quizImageLayout, quizPlayersTxt,
						quizQuestionCountView, quizStatusText, quizSurveyIcon, quizSurveyImage,
						quizText1, quizText2, quizText3, quizTypeLayout);
			}
			// Only reached through a break, with id holding the missing view's id; getResourceName
			// turns it into a readable resource name for the message.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
