package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * The Class QuizPlayerListBinding.
 */
public final class QuizPlayerListBinding implements ViewBinding {
		/**
		 * Root of quiz_player_list; docTitleLayout is this same view.
		 */
		public final RelativeLayout root;
	
		/** The doc title layout. */
		@NonNull
		public final RelativeLayout docTitleLayout;
		/** The name. */
		@NonNull
		public final TextView name;
		/** The profile img. */
		@NonNull
		public final SimpleDraweeView profileImg;
	
		/**
		 * Instantiates a new quiz player list binding.
		 *
		 * @param rootView the root
		 * @param docTitleLayout the doc title layout
		 * @param name the name
		 * @param profileImg the profile img
		 */
		public QuizPlayerListBinding(RelativeLayout rootView, RelativeLayout docTitleLayout,
				TextView name, SimpleDraweeView profileImg) {
			// Stores references only; null checks are done in bind().
			this.root = rootView;
			this.docTitleLayout = docTitleLayout;
			this.name = name;
			this.profileImg = profileImg;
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
		 * @return the quiz player list binding
		 */
		@NonNull
		public static QuizPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the quiz player list binding
		 */
		@NonNull
		public static QuizPlayerListBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflated unattached so the returned view is the RelativeLayout root; attaching
			// afterwards requires a non-null parent.
			View root = inflater.inflate(AppResources.layout.quiz_player_list, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * Validates the name and profile_img children; the root needs no lookup because it is the
		 * docTitleLayout itself.
		 */
		@NonNull
		public static QuizPlayerListBinding bind(@NonNull View rootView) {
			int id;
			missingId: {
				// The root cast comes first, so a wrong root type throws ClassCastException before
				// any child is checked.
				RelativeLayout docTitleLayout = (RelativeLayout) rootView;
	
				id = AppResources.ViewIds.name;
				TextView name = ViewBindings.findChildViewById(rootView, id);
				if (name == null) {
					break missingId;
				}
	
				id = AppResources.ViewIds.profile_img;
				SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
				if (profileImg == null) {
					break missingId;
				}
	
				return new QuizPlayerListBinding((RelativeLayout) rootView, docTitleLayout, name,
						profileImg);
			}
			// Only name or profile_img can be missing here; id is the one that was searched last.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
