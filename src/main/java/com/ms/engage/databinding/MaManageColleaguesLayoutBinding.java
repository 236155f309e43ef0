/*
 * Gives typed, final access to the views of the manage-colleagues layout so callers need no
 * lookups of their own. Either inflate overload inflates the layout and hands its root to bind; a
 * caller can also call bind on a view that already holds this layout. bind finds eight required
 * children by id in a fixed order and passes them to the constructor. If any child is not found,
 * it throws instead of returning a partial binding. Because the fields are final, each binding
 * stays tied to the one view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MaManageColleaguesLayoutBinding implements ViewBinding {

	/**
	 * Holds the root view passed to bind, cast to RelativeLayout, and is what getRoot returns.
	 */
	public final RelativeLayout rootLayout;

	@NonNull
	public final RelativeLayout alreadyExistInContact;

	@NonNull
	public final SwipeRefreshLayout colleaguesList;

	@NonNull
	public final Button connectBtn;

	@NonNull
	public final LinearLayout googleContactsConnect;

	@NonNull
	public final TextView infoTxt;

	@NonNull
	public final ExpandableListView listRecycler;

	@NonNull
	public final TextView noContactsAvailable;

	@NonNull
	public final Button tabToRefreshGContacts;

	/**
	 * Arguments are matched by position, and several share a type (two RelativeLayouts, two
	 * Buttons, two TextViews), so a swapped pair still compiles; bind must keep this order.
	 */
	public MaManageColleaguesLayoutBinding(@NonNull RelativeLayout rootLayout,
			@NonNull RelativeLayout alreadyExistInContact, @NonNull SwipeRefreshLayout colleaguesList,
			@NonNull Button connectBtn, @NonNull LinearLayout googleContactsConnect, @NonNull TextView infoTxt,
			@NonNull ExpandableListView listRecycler, @NonNull TextView noContactsAvailable,
			@NonNull Button tabToRefreshGContacts) {
		this.rootLayout = rootLayout;
		this.alreadyExistInContact = alreadyExistInContact;
		this.colleaguesList = colleaguesList;
		this.connectBtn = connectBtn;
		this.googleContactsConnect = googleContactsConnect;
		this.infoTxt = infoTxt;
		this.listRecycler = listRecycler;
		this.noContactsAvailable = noContactsAvailable;
		this.tabToRefreshGContacts = tabToRefreshGContacts;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaManageColleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent, so the root gets no layout params from a container and is not attached
		// anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaManageColleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false, so the inflater itself never attaches; a non-null parent only
		// supplies layout params. Attaching happens just below by hand, so parent must be non-null
		// whenever attachToParent is true.
		View root = inflater.inflate(AppResources.layout.ma_manage_colleagues_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MaManageColleaguesLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its id before searching, so a break leaves id holding the id of the
		// view that was not found. If several are absent, the one earliest in this order is
		// reported.
		missingId:
		{
			id = AppResources.ViewIds.already_exist_in_contact;
			RelativeLayout alreadyExistInContact = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (alreadyExistInContact == null) break missingId;

			id = AppResources.ViewIds.colleagues_list;
			SwipeRefreshLayout colleaguesList = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (colleaguesList == null) break missingId;

			id = AppResources.ViewIds.connect_btn;
			Button connectBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (connectBtn == null) break missingId;

			id = AppResources.ViewIds.google_contacts_connect;
			LinearLayout googleContactsConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (googleContactsConnect == null) break missingId;

			id = AppResources.ViewIds.info_txt;
			TextView infoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (infoTxt == null) break missingId;

			id = AppResources.ViewIds.listRecycler;
			ExpandableListView listRecycler = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
			if (listRecycler == null) break missingId;

			id = AppResources.ViewIds.no_contacts_available;
			TextView noContactsAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (noContactsAvailable == null) break missingId;

			id = AppResources.ViewIds.tab_to_refresh_g_contacts;
			Button tabToRefreshGContacts = (Button) ViewBindings.findChildViewById(rootView, id);
			if (tabToRefreshGContacts == null) break missingId;

			// The root cast requires the layout's root to be a RelativeLayout; any other root type
			// fails here with ClassCastException rather than the missing-view error.
			return new MaManageColleaguesLayoutBinding((RelativeLayout) rootView, alreadyExistInContact,
					colleaguesList, connectBtn, googleContactsConnect, infoTxt, listRecycler, noContactsAvailable,
					tabToRefreshGContacts);
		}
		// Turns the numeric id left by the break into its resource name for the message, so a
		// layout without the connect button reports that button's id name.
		String missingId2 = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
