/*
 * Lets the user pick one acknowledgement type from a list built from two parallel string arrays of
 * names and summaries. The "selectedIndex" extra sets the starting choice. Each tap moves the
 * single selected flag, swaps the bubble image for indices 0 and 1, and refreshes the adapter,
 * which draws its check marks from those flags. The Done header button finishes with the chosen
 * index as the result code, while the logo and the back key finish with 100. A soft reference to
 * the activity itself is handed to the header bar and list wherever they need an activity, context
 * or listener.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.SoftReference;
import java.util.Vector;

public class CreateAckMsgScreen extends EngageBaseActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	/**
	 * Holds AckType entries; the adapter gets this same Vector, so flag changes show up after
	 * notifyDataSetChanged.
	 */
	public Vector ackTypes;
	public CreateAckTypeMsgAdapter typeAdapter;
	/**
	 * The chosen row index, which is also returned as the result code on Done; it is 0 unless the
	 * extra says otherwise.
	 */
	public int selectedIndex;
	public SoftReference typeRef;

	/**
	 * Clears every flag and then sets one, so exactly one entry is selected. An index outside the
	 * list throws ArrayIndexOutOfBoundsException.
	 */
	public final void selectType(int index) {
		for (int i = 0; i < ackTypes.size(); i++) {
			AckType at = (AckType) ackTypes.get(i);
			at.selected = false;
		}

		AckType at = (AckType) ackTypes.get(index);
		at.selected = true;
	}

	public class AckType {
		public String typeName;

		public String summary;

		public boolean selected;
	}

	/**
	 * Only codes 0 and 1 change the image; any other index leaves the previous image in place.
	 */
	public final void updateBubbleIcon(int code) {
		if (code == 0) {
			((ImageView) findViewById(R.id.bubble_inner_label)).setImageResource(R.drawable.tap);
		} else if (code == 1) {
			((ImageView) findViewById(R.id.bubble_inner_label)).setImageResource(R.drawable.initials);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		isActivityPerformed = true;
		if (id == R.id.activity_title_logo || id == R.id.app_header_logo) {
			// The logo exit returns 100, the same code as the back key and separate from the index
			// that Done returns.
			setResult(100);
			this.finish();
			UiUtility.endActivityTransitionToBottom((Activity) typeRef.get());
		} else if (id == R.id.action_btn || id == R.id.image_action_btn) {
			int vId = Utility.getViewTag(v);
			// The header button's tag must be either the done string id or the done drawable id,
			// matching the button set up in onMAMCreate.
			if (vId == R.string.done || vId == R.drawable.done) {
				// Choosing the third row, for example, finishes with result code 2.
				setResult(selectedIndex);
				this.finish();
				UiUtility.endActivityTransitionToBottom((Activity) typeRef.get());
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedIndex = position;
		selectType(position);
		updateBubbleIcon(selectedIndex); // update the icon based on the
											// selection
		typeAdapter.notifyDataSetChanged();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and returns 100; all other keys go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isActivityPerformed = true;
			setResult(100);
			this.finish();
			UiUtility.endActivityTransitionToBottom((Activity) (typeRef.get()));
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onMAMCreate(Bundle bundle) {
		super.onMAMCreate(bundle);

		// This must be assigned before every typeRef.get() call below.
		typeRef = new SoftReference(this);
		setContentView(R.layout.create_new_ack_msg);

		Toolbar headerBar = (Toolbar) findViewById(R.id.headerBar);
		MAToolBar mHeaderBar = new MAToolBar((AppCompatActivity) typeRef.get(), headerBar);
		mHeaderBar.removeAllActionViews();

		mHeaderBar.setActivityNameWithImages(getString(R.string.str_add_ack),
				(AppCompatActivity) typeRef.get(), R.drawable.logo_with_arrow, -1,
				UiUtility.getHeaderBarSelector());

		int color = ContextCompat.getColor((Context) typeRef.get(), R.color.ack_done_color);
		mHeaderBar.setTextButtonActionWithoutDivider(R.string.done, getString(R.string.done).toUpperCase(),
                (View.OnClickListener) typeRef.get(), -1,
				UiUtility.getHeaderBarSelector(), color);

		mHeaderBar.setTitleTextColor(R.color.header_bar_title_txt_color);

		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null) {
			Bundle extras = intent.getExtras();

			if (extras != null) {
				// A missing extra gives 0, which selects the first type.
				selectedIndex = extras.getInt("selectedIndex", 0);
			}
		}

		// The two arrays are read by the same index, so the summary array must be at least as long
		// as the names array or the loop throws.
		String[] ackStrTypes = getResources().getStringArray(R.array.create_ack_type_msg_options);
		String[] ackSummryTypes = getResources().getStringArray(R.array.create_ack_type_msg_summry_options);

		Vector types = new Vector();

		for (int i = 0; i < ackStrTypes.length; i++) {
			AckType at = new AckType();
			at.typeName = ackStrTypes[i];
			at.summary = ackSummryTypes[i];
			at.selected = false;
			types.add(at);
		}
		ackTypes = types;

		// Selection is applied before the adapter exists, so the first drawing of the list already
		// shows the check mark.
		selectType(selectedIndex);
		updateBubbleIcon(selectedIndex); // update the icon based on the
											// selection

		typeAdapter = new CreateAckTypeMsgAdapter(getApplicationContext(),
				R.layout.single_choice_checkmark_with_summary_item_layout, ackTypes);

		ListView typesList = (ListView) findViewById(R.id.ack_type_list);
		typesList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		typesList.setAdapter(typeAdapter);
		typesList.setOnItemClickListener((AdapterView.OnItemClickListener) typeRef.get());

		// Shows the user's profile picture when it is loaded; otherwise the text view shows a name
		// derived from the full name.
		if (Engage.myUser != null && Engage.myUser.profileImage != null) {
			findViewById(R.id.default_img).setVisibility(View.GONE);
			findViewById(R.id.profile_image).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.profile_image)).setImageDrawable(Engage.myUser.profileImage);
		} else {
			findViewById(R.id.profile_image).setVisibility(View.GONE);
			findViewById(R.id.default_img).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.default_img))
					.setText(Utility.getDefaultSingleConversationName(Engage.myFullName));
		}

	}

}
