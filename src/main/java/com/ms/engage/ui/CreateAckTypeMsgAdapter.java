/*
 * Draws each AckType from the screen's vector as a row holding a name, a summary and a check mark
 * that is visible only when the entry's selected flag is set. It keeps the screen's vector without
 * copying it, so the screen changes the flags and then calls notifyDataSetChanged to redraw.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.R;

import java.util.Vector;

public class CreateAckTypeMsgAdapter extends BaseAdapter {

	public final LayoutInflater inflater;
	public final int resource;
	public final Vector ackTypes;

	public CreateAckTypeMsgAdapter(Context context, int textViewResourceId, Vector<CreateAckMsgScreen.AckType> types) {
		resource = textViewResourceId;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ackTypes = types;
	}

	@Override
	public int getCount() {
		return ackTypes.size();
	}

	@Override
	public String getItem(int position) {
		return ((CreateAckMsgScreen.AckType) ackTypes.get(position)).typeName;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell entries apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		Holder holder;

		if (convertView == null) {
			// Inflating with a null parent means the layout params of the row's root element are
			// not applied.
			view = inflater.inflate(resource, null);
			holder = new Holder();
			// The summary, name and check views are forced visible once, when the row is created.
			view.findViewById(R.id.ack_type_view).setVisibility(View.VISIBLE);
			view.findViewById(R.id.ack_summary_view).setVisibility(View.VISIBLE);
			holder.name = (TextView) view.findViewById(R.id.ack_type_view);

			view.findViewById(R.id.custom_status_checked_view).setVisibility(View.VISIBLE);
			holder.checkView = (ImageView) view.findViewById(R.id.custom_status_checked_view);
			view.setTag(holder);
		}

		else {
			view = convertView;
			holder = (Holder) convertView.getTag();
		}

		String name = getItem(position);
		holder.name.setText(name);

		((TextView) view.findViewById(R.id.ack_summary_view))
				.setText(((CreateAckMsgScreen.AckType) ackTypes.get(position)).summary);

		// Both branches set the visibility because a recycled row may still show the previous
		// entry's check mark; isSelected mirrors the flag.
		if (((CreateAckMsgScreen.AckType) ackTypes.get(position)).selected) {
			holder.checkView.setVisibility(View.VISIBLE);
			holder.isSelected = true;
		} else {
			holder.checkView.setVisibility(View.GONE);
			holder.isSelected = false;
		}

		return view;
	}

	public class Holder {
		public TextView name;
		public ImageView checkView;
		public boolean isSelected;
	}
}
