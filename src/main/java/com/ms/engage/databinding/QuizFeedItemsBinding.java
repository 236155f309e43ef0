package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

/**
 * The Class QuizFeedItemsBinding.
 */
public final class QuizFeedItemsBinding implements ViewBinding {
		/**
		 * Swipe container at the top of quiz_feed_items; swipeMenuLayout refers to this same view.
		 */
		public final SwipeMenuLayout root;
	
		/** The sm content view. */
		@NonNull
		public final QuizFeedItemsBasicBinding smContentView;
		/** The sm menu view. */
		@NonNull
		public final FeedSwipeActionsBinding smMenuView;
		/** The swipe menu layout. */
		@NonNull
		public final SwipeMenuLayout swipeMenuLayout;
	
		/**
		 * Instantiates a new quiz feed items binding.
		 *
		 * @param rootView the root
		 * @param smContentView the sm content view
		 * @param smMenuView the sm menu view
		 * @param swipeMenuLayout the swipe menu layout
		 */
		public QuizFeedItemsBinding(SwipeMenuLayout rootView,
				QuizFeedItemsBasicBinding smContentView, FeedSwipeActionsBinding smMenuView,
				SwipeMenuLayout swipeMenuLayout) {
			// Stores references only; non-null checks happen in bind().
			this.root = rootView;
			this.smContentView = smContentView;
			this.smMenuView = smMenuView;
			this.swipeMenuLayout = swipeMenuLayout;
		}
	
		@Override
		@NonNull
		public SwipeMenuLayout getRoot() {
			return root;
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @return the quiz feed items binding
		 */
		@NonNull
		public static QuizFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the quiz feed items binding
		 */
		@NonNull
		public static QuizFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflated unattached so the returned view is the SwipeMenuLayout itself; it is added
			// to parent afterwards only on request, which then needs a non-null parent.
			View root = inflater.inflate(AppResources.layout.quiz_feed_items, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * Binds the swipe row: the content side is a full QuizFeedItemsBasicBinding and the menu
		 * side a FeedSwipeActionsBinding, each validated by its own bind().
		 */
		@NonNull
		public static QuizFeedItemsBinding bind(@NonNull View rootView) {
			int id;
			missingId: {
				id = AppResources.ViewIds.smContentView;
				View smContentView = ViewBindings.findChildViewById(rootView, id);
				if (smContentView == null) {
					break missingId;
				}
				// A missing child inside the content layout throws from the nested bind, so the
				// message names that inner id rather than smContentView.
				QuizFeedItemsBasicBinding binding_smContentView = QuizFeedItemsBasicBinding.bind(smContentView);
	
				id = AppResources.ViewIds.smMenuView;
				View smMenuView = ViewBindings.findChildViewById(rootView, id);
				if (smMenuView == null) {
					break missingId;
				}
				FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);
	
				// The root doubles as swipeMenuLayout; no lookup is needed, and a root of another
				// type fails with ClassCastException.
				SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;
	
				return new QuizFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
						binding_smMenuView, swipeMenuLayout);
			}
			// Reached only when smContentView or smMenuView is absent; id holds whichever was
			// searched last.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
