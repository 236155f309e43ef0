/*
 * Gives typed access to the two child views of the search box layout, the filter text field and
 * the cancel text, plus its RelativeLayout root. The inflate overloads inflate
 * ma_search_box_layout and pass the root to bind. bind finds filter_edit_text and then txt_cancel,
 * and throws naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MaSearchBoxLayoutBinding implements ViewBinding {

	public final RelativeLayout rootLayout;

	@NonNull
	public final EditText filterEditText;

	@NonNull
	public final TextView txtCancel;

	public MaSearchBoxLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText filterEditText,
			@NonNull TextView txtCancel) {
		this.rootLayout = rootLayout;
		this.filterEditText = filterEditText;
		this.txtCancel = txtCancel;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaSearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaSearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates without attaching; when attachToParent is true, parent is added to by
		// hand and must not be null.
		View root = inflater.inflate(AppResources.layout.ma_search_box_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MaSearchBoxLayoutBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each search, so on a break it still holds the id that was not found; if
		// both views are absent, filter_edit_text is reported.
		missingId:
		{
			id = AppResources.ViewIds.filter_edit_text;
			EditText filterEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (filterEditText == null) break missingId;

			id = AppResources.ViewIds.txt_cancel;
			TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (txtCancel == null) break missingId;

			// Requires the layout's root to be a RelativeLayout, or the cast throws
			// ClassCastException.
			return new MaSearchBoxLayoutBinding((RelativeLayout) rootView, filterEditText, txtCancel);
		}
		String missingId2 = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
