/*
 * Gives typed access to the name text, admin text and divider of one search item layout, plus its
 * RelativeLayout root. The inflate overloads inflate ma_search_items and pass the root to bind.
 * bind looks up the three children in order and either returns a full binding or throws, naming
 * the first id not found.
 */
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

public final class MaSearchItemsBinding implements ViewBinding {

	public final RelativeLayout rootLayout;

	@NonNull
	public final TextView adminSet;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView name;

	/**
	 * The divider comes first here, before the root, unlike the field order. bind passes its
	 * arguments in this same order, so any new caller must follow it too.
	 */
	public MaSearchItemsBinding(@NonNull View divider, @NonNull RelativeLayout rootLayout,
			@NonNull TextView adminSet, @NonNull TextView name) {
		this.rootLayout = rootLayout;
		this.adminSet = adminSet;
		this.divider = divider;
		this.name = name;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Never lets the inflater attach; if attachToParent is true, parent must be non-null for
		// the manual attach.
		View root = inflater.inflate(AppResources.layout.ma_search_items, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MaSearchItemsBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in the order adminSet, divider, name, and id keeps the current one, so the
		// first absent view in that order is the one named in the exception.
		missingId:
		{
			id = AppResources.ViewIds.adminSet;
			TextView adminSet = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (adminSet == null) break missingId;

			id = AppResources.ViewIds.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) break missingId;

			id = AppResources.ViewIds.name;
			TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (name == null) break missingId;

			// The root is cast to RelativeLayout, which throws ClassCastException if the layout's
			// root is another type.
			return new MaSearchItemsBinding(divider, (RelativeLayout) rootView, adminSet, name);
		}
		String missingId2 = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
