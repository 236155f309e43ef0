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

import com.ms.engage.AppResources;

/**
 * The Class RankingOrderItemBinding.
 */
public final class RankingOrderItemBinding implements ViewBinding {
		/**
		 * Root of ranking_order_item; rankingLayout is this same view.
		 */
		public final RelativeLayout root;
	
		/** The drag icon. */
		@NonNull
		public final TextView dragIcon;
		/** The ranking layout. */
		@NonNull
		public final RelativeLayout rankingLayout;
		/** The ranking name. */
		@NonNull
		public final TextView rankingName;
	
		/**
		 * Instantiates a new ranking order item binding.
		 *
		 * @param rootView the root
		 * @param rankingLayout the ranking layout
		 * @param dragIcon the drag icon
		 * @param rankingName the ranking name
		 */
		public RankingOrderItemBinding(RelativeLayout rootView, RelativeLayout rankingLayout,
				TextView dragIcon, TextView rankingName) {
			// Stores references only; bind() supplies non-null views.
			this.root = rootView;
			this.dragIcon = dragIcon;
			this.rankingLayout = rankingLayout;
			this.rankingName = rankingName;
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
		 * @return the ranking order item binding
		 */
		@NonNull
		public static RankingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
			// No parent, so root layout params are not resolved against a container.
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the ranking order item binding
		 */
		@NonNull
		public static RankingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflated unattached so the returned view is the RelativeLayout root that bind()
			// casts; attaching afterwards needs a non-null parent.
			View root = inflater.inflate(AppResources.layout.ranking_order_item, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * Requires the dragIcon and rankingName children; the root itself serves as rankingLayout.
		 */
		@NonNull
		public static RankingOrderItemBinding bind(@NonNull View rootView) {
			int id;
			missingId: {
				id = AppResources.ViewIds.dragIcon;
				TextView dragIcon = ViewBindings.findChildViewById(rootView, id);
				if (dragIcon == null) {
					break missingId;
				}
	
				// The cast sits between the two lookups, so a wrong root type is reported only
				// after dragIcon has been found.
				RelativeLayout rankingLayout = (RelativeLayout) rootView;
	
				id = AppResources.ViewIds.rankingName;
				TextView rankingName = ViewBindings.findChildViewById(rootView, id);
				if (rankingName == null) {
					break missingId;
				}
	
				return new RankingOrderItemBinding((RelativeLayout) rootView, rankingLayout,
						dragIcon, rankingName);
			}
			// id holds dragIcon or rankingName, whichever lookup failed.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
