/*
 * Gives typed access to the toolbar, content container, bottom list and bottom navigation views of
 * the pdf view layout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up six required children in a fixed order and either returns a binding that holds all of
 * them or throws, naming the first one it could not find. The fields are final, so a binding never
 * switches to another view tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MaPdfViewBinding implements ViewBinding {

	public final RelativeLayout rootLayout;

	@NonNull
	public final RecyclerView bottomListView;

	@NonNull
	public final RelativeLayout bottomNavigation;

	/**
	 * Filled from the bottom_navigation id, not from the bottomNavigation id used for the
	 * RelativeLayout field above.
	 */
	@NonNull
	public final CardView bottomNavigation1;

	@NonNull
	public final FrameLayout container;

	/**
	 * Kept as a plain View, so a view of any type under the divider id is accepted.
	 */
	@NonNull
	public final View divider;

	@NonNull
	public final Toolbar toolbar;

	public MaPdfViewBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView bottomListView,
			@NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
			@NonNull FrameLayout container, @NonNull View divider, @NonNull Toolbar toolbar) {
		this.rootLayout = rootLayout;
		this.bottomListView = bottomListView;
		this.bottomNavigation = bottomNavigation;
		this.bottomNavigation1 = bottomNavigation1;
		this.container = container;
		this.divider = divider;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaPdfViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Never lets the inflater attach; when attachToParent is true, parent is attached by hand
		// below and must not be null.
		View root = inflater.inflate(AppResources.layout.ma_pdf_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MaPdfViewBinding bind(@NonNull View rootView) {
		int id;
		// The id of each lookup is set before the search, so after a break id names the first view
		// in this order that was not found.
		missingId:
		{
			id = AppResources.ViewIds.bottomListView;
			RecyclerView bottomListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (bottomListView == null) break missingId;

			id = AppResources.ViewIds.bottomNavigation;
			RelativeLayout bottomNavigation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation == null) break missingId;

			id = AppResources.ViewIds.bottom_navigation;
			CardView bottomNavigation1 = (CardView) ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation1 == null) break missingId;

			id = AppResources.ViewIds.container;
			FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (container == null) break missingId;

			id = AppResources.ViewIds.divider;
			// Has no cast, so unlike the other lookups this one cannot fail because of the view's
			// type.
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) break missingId;

			id = AppResources.ViewIds.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) break missingId;

			// Casting the root requires ma_pdf_view to have a RelativeLayout root; otherwise this
			// throws ClassCastException.
			return new MaPdfViewBinding((RelativeLayout) rootView, bottomListView, bottomNavigation,
					bottomNavigation1, container, divider, toolbar);
		}
		// Reports the resource name of the id that triggered the break, not its number.
		String missingId2 = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
