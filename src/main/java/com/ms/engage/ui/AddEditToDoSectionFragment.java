/*
 * Builds the form for creating or editing a to-do section (a priority): name, description, color,
 * an enable switch and a share choice, plus a list of colleague ids for specific-user sharing.
 * onCreateView inflates the layout, resolves the hosting ManageTodoActivity and calls init. init
 * prefills every field from the activity's priority when one exists, and the delete control
 * appears only in that edit case. Clicks, the color callback and the people-picker result update
 * shareType, color and colleagueIds and mark isDirty. onSave validates the input and sends either
 * an add or an update request, depending on whether a priority exists, while deletion goes through
 * a confirmation dialog whose yes button asks the activity to send the delete request.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.picker.SelectPeopleDialog;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.ExpandCollapseAnimation;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.colorpicker.ColorDialog;
import com.ms.engage.widget.colorpicker.ColorShape;
import com.ms.engage.widget.colorpicker.ColorUtils;

import java.util.ArrayList;

import ms.imfusion.model.MModel;

/**
 * Supplies onSave through SaveCallback, handles every tappable view (including the delete dialog's
 * buttons) through onClick, and receives color picks through onColorSelected.
 */
public class AddEditToDoSectionFragment extends Fragment implements SaveCallback, View.OnClickListener,
		ColorDialog.OnColorSelectedListener {

	public static String TAG = "AddEditToDoSectionFragment";
	public View rootView;
	public ManageTodoActivity todoActivity;
	/**
	 * ARGB color of the section; init sets a fixed default, then replaces it with the priority's
	 * color string when that parses, and a picker choice replaces it later.
	 */
	public int color;
	public ImageView colorView;

	public TextInputLayout nameLayout;

	public TextInputLayout descriptionLayout;

	public SwitchCompat shareSwitch;

	public View onlyMeView;
	public View myManagerView;
	public View specificUserView;
	public TextView selectedUserNameView;
	public View deleteView;
	public View selectedUserView;

	// "0" = only me, "1" = my manager, "2" = specific users
	public String shareType = "0";

	public AppCompatDialog dialog;

	/**
	 * Ids of users the section is shared with; filled from the priority in init or replaced
	 * wholesale by the people-picker result, and sent on save only when shareType is "2".
	 */
	public ArrayList colleagueIds = new ArrayList<>();


	/**
	 * Set when the user opens the color picker or changes the share type, and cleared once a save
	 * passes validation or a delete is confirmed.
	 */
	public boolean isDirty = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				AppResources.layout.edit_manage_todo_fragment, container, false);
		// Caches the activity before init, which reads its priority.
		getParentActivity();
		init();
		return rootView;
	}

	/**
	 * Hides all share indicators, then shows the one matching shareType, and any unknown value
	 * falls back to the only-me indicator; for "2" the selected-user row is also shown and
	 * expanded with the platform's long animation duration.
	 */
	public final void refreshShareOptions() {
		onlyMeView.setVisibility(View.GONE);
		myManagerView.setVisibility(View.GONE);
		specificUserView.setVisibility(View.GONE);
		selectedUserView.setVisibility(View.GONE);

		switch (shareType) {
			case "0" -> onlyMeView.setVisibility(View.VISIBLE);
			case "1" -> myManagerView.setVisibility(View.VISIBLE);
			case "2" -> {
				specificUserView.setVisibility(View.VISIBLE);
				selectedUserView.setVisibility(View.VISIBLE);
				ExpandCollapseAnimation animation = new ExpandCollapseAnimation(
						selectedUserView,
						getResources().getInteger(
								android.R.integer.config_longAnimTime),
						0, getParentActivity());
				selectedUserView.startAnimation(animation);
			}
			default -> onlyMeView.setVisibility(View.VISIBLE);
		}
	}


	public ArrayList<String> getColleagueList() {
		return colleagueIds;
	}



	/**
	 * Casts getActivity once and reuses the cached reference afterwards; the cast throws
	 * ClassCastException if the host is not a ManageTodoActivity.
	 */
	public ManageTodoActivity getParentActivity() {

		if (todoActivity == null) {
			todoActivity = (ManageTodoActivity) getActivity();
		}

		return todoActivity;
	}

	/**
	 * Looks up views, applies defaults and, in edit mode, prefills from the priority; the three
	 * share indicator views are looked up after the prefill block, so refreshShareOptions can only
	 * run at the end, once they exist.
	 */
	public void init() {

		colorView = rootView.findViewById(AppResources.ViewIds.color_view);

		nameLayout = rootView.findViewById(AppResources.ViewIds.name);
		descriptionLayout = rootView.findViewById(AppResources.ViewIds.description);

		shareSwitch = rootView.findViewById(AppResources.ViewIds.switchBtn);

		selectedUserNameView = rootView.findViewById(AppResources.ViewIds.selected_user_name);
		deleteView = rootView.findViewById(AppResources.ViewIds.delete_view);
		selectedUserView = rootView.findViewById(AppResources.ViewIds.selected_user);

		MAThemeUtil.INSTANCE.setSwitchColor(shareSwitch);


		// Emptied first so that recreating the view does not append the priority's ids a second
		// time.
		colleagueIds.clear();

		colorView.setOnClickListener(this);
		color = Color.parseColor("#ffa000");
		ToDoItem.Priority temp = getParentActivity().priority;

		if (temp != null) {
			nameLayout.getEditText().setText(temp.name);
			descriptionLayout.getEditText().setText(temp.description);

			// An empty color string keeps the default, and a string that fails to parse is
			// swallowed and also keeps the default.
			if (temp.color.length() > 0) {
				try {
					color = Color.parseColor(temp.color);
				} catch (Exception ignored) {

				}
			}
			// The listener is attached before setChecked, so it also fires for the prefilled value
			// whenever that differs from the switch's current state.
			shareSwitch.setOnCheckedChangeListener(new CheckedChangeListener3(this, 1));
			shareSwitch.setChecked(temp.is_enable);
			shareType = temp.shareType;

			// Shared users missing from the colleague cache are put into it, so
			// setSpecificUserName can resolve their names by id.
			if (temp.shareUsersList != null) {
				for (EngageUser user : temp.shareUsersList) {
					MModel availModel = MAColleaguesCache.master.get(user.id);
					if (availModel == null) {
						MAColleaguesCache.master.put(user.id, user);
					}
					colleagueIds.add(user.id);
				}
			}
			setSpecificUserName();

			// Delete is offered only when an existing priority is being edited.
			deleteView.setVisibility(View.VISIBLE);
			deleteView.setOnClickListener(this);

		}
		ColorUtils.setColorViewValue(colorView, color, false, ColorShape.SQUARE);

		// These indicator images are tinted with the theme color in MULTIPLY mode below.
		onlyMeView = rootView.findViewById(AppResources.ViewIds.only_me_cb);
		myManagerView = rootView.findViewById(AppResources.ViewIds.my_manager_cb);
		specificUserView = rootView
				.findViewById(AppResources.ViewIds.specific_user_cb);

		((ImageView) onlyMeView)
                .getDrawable()
                .setColorFilter(
                        MAThemeUtil.INSTANCE.getThemeColor(onlyMeView.getContext()),
                        PorterDuff.Mode.MULTIPLY);
		((ImageView) myManagerView)
                .getDrawable()
                .setColorFilter(
                        MAThemeUtil.INSTANCE.getThemeColor(onlyMeView.getContext()),
                        PorterDuff.Mode.MULTIPLY);
		((ImageView) specificUserView)
                .getDrawable()
                .setColorFilter(
                        MAThemeUtil.INSTANCE.getThemeColor(onlyMeView.getContext()),
                        PorterDuff.Mode.MULTIPLY);

		rootView.findViewById(AppResources.ViewIds.only_me).setOnClickListener(
				this);
		rootView.findViewById(AppResources.ViewIds.my_manager)
				.setOnClickListener(this);
		rootView.findViewById(AppResources.ViewIds.specific_user)
				.setOnClickListener(this);

		selectedUserView.setOnClickListener(this);
		refreshShareOptions();
		nameLayout.getEditText().addTextChangedListener(textWatcher);
		descriptionLayout.getEditText().addTextChangedListener(textWatcher);


	}

	/**
	 * A successful result with request code 42 replaces colleagueIds with the "data" string list
	 * and refreshes the displayed names.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && data != null
				&& data.getExtras() != null) {
			if (requestCode == 42) {
				colleagueIds = data.getExtras().getStringArrayList("data");
				setSpecificUserName();
			}
		}
	}

	@Override
	public void onClick(View view) {

		int vid = view.getId();
		if (vid == AppResources.ViewIds.color_view) {
			int[] mColors = ColorUtils.extractColorArray(AppResources.array.default_color_choice_values, getContext());
			ColorUtils.showDialog(getContext(), AddEditToDoSectionFragment.this
					, "TODO", 5, ColorShape.SQUARE, mColors, color
					, true, getString(R.string.str_color_picker_title));
			// Marked dirty as soon as the picker opens, even if no color is then chosen.
			isDirty = true;
		} else if (vid == AppResources.ViewIds.only_me) {
			// Tapping the share type that is already selected changes nothing and leaves isDirty
			// as it was.
			if (!shareType.equals("0")) {
				isDirty = true;
				shareType = "0";
				refreshShareOptions();
			}
		} else if (vid == AppResources.ViewIds.my_manager) {
			if (!shareType.equals("1")) {
				isDirty = true;
				shareType = "1";
				refreshShareOptions();
			}
		} else if (vid == AppResources.ViewIds.specific_user) {
			if (!shareType.equals("2")) {
				isDirty = true;
				shareType = "2";
				refreshShareOptions();

				// The picker opens on its own only when switching to specific users with nobody
				// selected yet; otherwise the existing list is kept and the selected-user row
				// reopens the picker.
				if (colleagueIds.size() == 0) {
					SelectPeopleDialog peopleDialog = new SelectPeopleDialog();
					Bundle bb = new Bundle();
					bb.putBoolean("removeGuestUser", true);
					peopleDialog.setArguments(bb);
					peopleDialog.show(requireFragmentManager(), "SelectPeopleDialog");
				}
			}
		} else if (vid == AppResources.ViewIds.selected_user) {
			SelectPeopleDialog peopleDialog = new SelectPeopleDialog();
			Bundle bb = new Bundle();
			bb.putBoolean("removeGuestUser", true);
			peopleDialog.setArguments(bb);
			peopleDialog.show(requireFragmentManager(), "SelectPeopleDialog");
		} else if (vid == AppResources.ViewIds.signout_yes_btn_id) {
			// Yes button of the delete dialog: clears isDirty before the activity sends the delete
			// request.
			Utility.hideKeyboard(getParentActivity());
			if (dialog != null) {
				dialog.dismiss();
			}
			isDirty = false;
			getParentActivity().sendDeletedRequest();

		} else if (vid == AppResources.ViewIds.signout_no_btn_id) {
			if (dialog != null) {
				dialog.dismiss();
			}
		} else if (vid == AppResources.ViewIds.delete_view) {
			onDelete();
		}
	}

	/**
	 * The dialog uses this fragment as its click listener, so its yes and no buttons come back
	 * through onClick; the message embeds the priority's name, which is available because the
	 * delete view is only wired up in edit mode.
	 */
	public void onDelete() {
		dialog = UiUtility.getDialogBox(getParentActivity(), AddEditToDoSectionFragment.this,
				getString(R.string.str_delete),
				String.format(getString(R.string.str_delete_todo_section), getParentActivity().priority.name));
		dialog.setTitle(R.string.str_delete);
			View postBtn = dialog.findViewById(AppResources.ViewIds.signout_yes_btn_id);
			postBtn.setTag(getParentActivity().priority);
			dialog.findViewById(AppResources.ViewIds.signout_no_btn_id);
			dialog.setCancelable(true);
			dialog.show();

	}

	@Override
	public void onSave() {
		// Returns without any feedback when there is no network, leaving the form as it is.
		if (!Utility.isNetworkAvailable(getContext())) {
			return;
		}
		String name = TextFormatter.getInputText(nameLayout);
		String description = TextFormatter.getInputText(descriptionLayout);
		Utility.hideKeyboard(getParentActivity());
		// A name that is blank after trimming gets an inline error, and specific-user sharing with
		// nobody selected gets a toast; only when both checks pass is a request sent.
		if (name.trim().length() == 0) {
			nameLayout.requestFocus();
			nameLayout.setError(getString(R.string.str_enter_name));
			nameLayout.setErrorEnabled(true);
		} else if (shareType.equals("2") && colleagueIds.size() == 0) {

			MAToast.makeText(todoActivity, getString(R.string.str_please_select_a_user), Toast.LENGTH_SHORT);
		} else {
			isDirty = false;
			// Keeps only the RGB bits as six uppercase hex digits, e.g. 0x80123456 becomes
			// "#123456".
			String colorStr = String.format("#%06X", (0xFFFFFF & color));
			ToDoItem.Priority v = getParentActivity().priority;
			nameLayout.setErrorEnabled(false);
			// Order is name, description, color, share type, switch state as "true"/"false",
			// comma-joined ids (empty unless shareType is "2"), then the priority id, which is
			// empty when adding.
			String[] itemDetails = {name, description, colorStr, shareType
					, shareSwitch.isChecked() + "",
					shareType.equals("2") ? TextUtils.join(",", colleagueIds) : "",
					v != null ? v.id : ""};

			if (v == null) {
				RequestUtility.addPriorityRequest(getParentActivity(), itemDetails);
			} else {
				RequestUtility.updatePriorityRequest(getParentActivity(), itemDetails);
			}

			// The progress dialog is shown after the add or update request has been issued.
			ProgressDialogHandler.show(getParentActivity(), getString(R.string.processing_str), true, false, "101");

		}
	}

	/**
	 * Looks up each colleague id in MAColleaguesCache and joins the names with bare commas, e.g.
	 * two users give "NameA,NameB"; an empty id list shows empty text.
	 */
	public void setSpecificUserName() {

		ArrayList nameArr = new ArrayList<>();
		for (Object id : colleagueIds) {
			nameArr.add(MAColleaguesCache
                    .getColleague((String) id).name);

		}
		String strName = TextUtils.join(",", nameArr);
		selectedUserNameView.setText(strName);

	}

	@Override
	public void onColorSelected(int color, String tag) {
		this.color = color;
		ColorUtils.setColorViewValue(colorView, color, false, ColorShape.SQUARE);
	}

	/**
	 * Created along with the fragment and attached to both text fields at the end of init.
	 */
	public final FormTextWatcher textWatcher = new FormTextWatcher(this, 0);
}
