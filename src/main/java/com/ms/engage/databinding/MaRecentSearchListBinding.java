/*
 * Gives typed access to the views of the recent-search and saved-search list layout: both lists,
 * their titles, icons and empty-state views, the progress indicators, the clear button, the hint
 * text and the swipe-refresh container. The inflate overloads inflate ma_recent_search_list and
 * pass its root to bind. bind looks up nineteen required children one after another. It builds the
 * binding only when every one is found, and otherwise throws with the name of the first missing
 * id. All fields are final and are set once by the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MaRecentSearchListBinding implements ViewBinding {

	/**
	 * The root view passed to bind, cast to RelativeLayout; getRoot returns it.
	 */
	public final RelativeLayout rootLayout;

	@NonNull
	public final TextView clearBtn;

	@NonNull
	public final ProgressBar clearProgress;

	@NonNull
	public final TextView emptyIcon;

	@NonNull
	public final RelativeLayout emptySearchView;

	@NonNull
	public final TextView icon;

	@NonNull
	public final TextView iconSave;

	@NonNull
	public final NestedScrollView listLayout;

	/**
	 * Despite its name this is a RelativeLayout, not a ProgressBar; the two ProgressBar fields are
	 * clearProgress and recentProgressBar.
	 */
	@NonNull
	public final RelativeLayout progressBar;

	@NonNull
	public final TextAwesome recentIcon;

	@NonNull
	public final ProgressBar recentProgressBar;

	@NonNull
	public final CardView recentSearchEmpty;

	/**
	 * recentSearchList and saveSearchList are both EmptyRecyclerView, so code that handles one
	 * list can be given the other without a type error.
	 */
	@NonNull
	public final EmptyRecyclerView recentSearchList;

	@NonNull
	public final RelativeLayout recentTitleLayout;

	@NonNull
	public final TextAwesome saveIcon;

	@NonNull
	public final EmptyRecyclerView saveSearchList;

	@NonNull
	public final LinearLayout saveSearchTitle;

	@NonNull
	public final RelativeLayout savedSearchEmpty;

	@NonNull
	public final TextView searchHint;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Takes twenty positional arguments, and many share a type (six TextViews, four
	 * RelativeLayouts besides the root, two ProgressBars, two TextAwesomes, two
	 * EmptyRecyclerViews). Swapping two arguments of the same type compiles, but binds a field to
	 * the wrong view, so bind's argument order must match this list exactly.
	 */
	public MaRecentSearchListBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView clearBtn,
			@NonNull ProgressBar clearProgress, @NonNull TextView emptyIcon,
			@NonNull RelativeLayout emptySearchView, @NonNull TextView icon, @NonNull TextView iconSave,
			@NonNull NestedScrollView listLayout, @NonNull RelativeLayout progressBar,
			@NonNull TextAwesome recentIcon, @NonNull ProgressBar recentProgressBar,
			@NonNull CardView recentSearchEmpty, @NonNull EmptyRecyclerView recentSearchList,
			@NonNull RelativeLayout recentTitleLayout, @NonNull TextAwesome saveIcon,
			@NonNull EmptyRecyclerView saveSearchList, @NonNull LinearLayout saveSearchTitle,
			@NonNull RelativeLayout savedSearchEmpty, @NonNull TextView searchHint,
			@NonNull SwipeRefreshLayout swipeRefreshLayout) {
		this.rootLayout = rootLayout;
		this.clearBtn = clearBtn;
		this.clearProgress = clearProgress;
		this.emptyIcon = emptyIcon;
		this.emptySearchView = emptySearchView;
		this.icon = icon;
		this.iconSave = iconSave;
		this.listLayout = listLayout;
		this.progressBar = progressBar;
		this.recentIcon = recentIcon;
		this.recentProgressBar = recentProgressBar;
		this.recentSearchEmpty = recentSearchEmpty;
		this.recentSearchList = recentSearchList;
		this.recentTitleLayout = recentTitleLayout;
		this.saveIcon = saveIcon;
		this.saveSearchList = saveSearchList;
		this.saveSearchTitle = saveSearchTitle;
		this.savedSearchEmpty = savedSearchEmpty;
		this.searchHint = searchHint;
		this.swipeRefreshLayout = swipeRefreshLayout;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaRecentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaRecentSearchListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes false so the inflater never attaches; parent, when non-null, only supplies layout
		// params. When attachToParent is true, the attach below needs a non-null parent.
		View root = inflater.inflate(AppResources.layout.ma_recent_search_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The freshly inflated root goes straight to bind, so a layout that lacks any of the
		// nineteen ids fails here with the exception from bind.
		return bind(root);
	}

	@NonNull
	public static MaRecentSearchListBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before it searches, so leaving the block by break keeps the id of
		// the view not found. With several views absent, the earliest in this order is reported;
		// for example, if clearBtn and searchHint are both absent, only the clearBtn id appears.
		missingId:
		{
			id = AppResources.ViewIds.clearBtn;
			TextView clearBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (clearBtn == null) break missingId;

			id = AppResources.ViewIds.clearProgress;
			ProgressBar clearProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (clearProgress == null) break missingId;

			id = AppResources.ViewIds.emptyIcon;
			TextView emptyIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (emptyIcon == null) break missingId;

			id = AppResources.ViewIds.emptySearchView;
			RelativeLayout emptySearchView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (emptySearchView == null) break missingId;

			id = AppResources.ViewIds.icon;
			TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (icon == null) break missingId;

			id = AppResources.ViewIds.iconSave;
			TextView iconSave = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (iconSave == null) break missingId;

			id = AppResources.ViewIds.listLayout;
			NestedScrollView listLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (listLayout == null) break missingId;

			id = AppResources.ViewIds.progressBar;
			// Cast to RelativeLayout, so if this id sits on a real ProgressBar in the layout, this
			// line throws ClassCastException rather than breaking out.
			RelativeLayout progressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) break missingId;

			id = AppResources.ViewIds.recentIcon;
			TextAwesome recentIcon = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
			if (recentIcon == null) break missingId;

			id = AppResources.ViewIds.recentProgressBar;
			ProgressBar recentProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (recentProgressBar == null) break missingId;

			id = AppResources.ViewIds.recentSearchEmpty;
			CardView recentSearchEmpty = (CardView) ViewBindings.findChildViewById(rootView, id);
			if (recentSearchEmpty == null) break missingId;

			id = AppResources.ViewIds.recentSearchList;
			EmptyRecyclerView recentSearchList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recentSearchList == null) break missingId;

			id = AppResources.ViewIds.recentTitleLayout;
			RelativeLayout recentTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (recentTitleLayout == null) break missingId;

			id = AppResources.ViewIds.saveIcon;
			TextAwesome saveIcon = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
			if (saveIcon == null) break missingId;

			id = AppResources.ViewIds.saveSearchList;
			// The local is named saveSearchList2, but it is passed in the saveSearchList position
			// and stored in the saveSearchList field.
			EmptyRecyclerView saveSearchList2 = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (saveSearchList2 == null) break missingId;

			id = AppResources.ViewIds.saveSearchTitle;
			LinearLayout saveSearchTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (saveSearchTitle == null) break missingId;

			id = AppResources.ViewIds.savedSearchEmpty;
			RelativeLayout savedSearchEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (savedSearchEmpty == null) break missingId;

			id = AppResources.ViewIds.searchHint;
			TextView searchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (searchHint == null) break missingId;

			id = AppResources.ViewIds.swipeRefreshLayout;
			SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (swipeRefreshLayout == null) break missingId;

			// Casting the root requires the layout's root to be a RelativeLayout; another root
			// type throws ClassCastException here.
			return new MaRecentSearchListBinding((RelativeLayout) rootView, clearBtn, clearProgress,
					emptyIcon, emptySearchView, icon, iconSave, listLayout, progressBar,
					recentIcon, recentProgressBar, recentSearchEmpty, recentSearchList,
					recentTitleLayout, saveIcon, saveSearchList2, saveSearchTitle, savedSearchEmpty,
					searchHint, swipeRefreshLayout);
		}
		// Converts the id left by the break into its resource name, so the message names the
		// missing view rather than giving a bare number.
		String missingId2 = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
