/*
 * Sticky-header adapter that groups users by the upper-cased first letter of the name, with "#"
 * for a null or empty name. getHeaderId returns the hash of that one-character string, so users
 * with the same initial share an id, and onBindViewHolder shows the same character in the header.
 */
package com.ms.engage.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;

import java.util.Vector;

public class BigramHeaderAdapterColleague implements StickyHeadersAdapter<BigramHeaderAdapterColleague.ViewHolder> {
	/**
	 * Static, so every instance shares it; it is returned unchanged when the position is out of
	 * range, the user is null or the lookup throws.
	 */
	public static long lastHeaderId;

	public final Vector<EngageUser> users;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.titleView = itemView.findViewById(AppResources.id.title);
		}
	}

	public BigramHeaderAdapterColleague(Vector<EngageUser> users) {
		this.users = users;
	}

	@Override
	public long getHeaderId(int position) {
		try {
			if ((users.size() > position) && (users.get(position) != null)) {
				// Id is the hash of the one-letter string. An empty or null name uses the "#" header.
				if ((users.get(position).getName() == null) || (users.get(position).getName().length() == 0)) {
					lastHeaderId = "#".hashCode();
				} else {
					// For example, "alice" becomes "A", whose hashCode is 65, the same id as any
					// other name starting with a or A.
					lastHeaderId = users.get(position).getName().toUpperCase().subSequence(0, 1).hashCode();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lastHeaderId;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, int position) {
		// "#" is set first so that a recycled header never keeps an old letter when the name is
		// null or empty.
		viewholder.titleView.setText("#");
		if ((users.get(position) != null) && (users.get(position).getName() != null) && (users.get(position).getName().length() != 0)) {
			viewholder.titleView.setText(users.get(position).getName().toUpperCase().subSequence(0, 1));
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.top_header, parent, false);
		return new ViewHolder(view);
	}
}
