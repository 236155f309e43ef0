/*
 * Sticky-header adapter that groups office locations by the upper-cased first letter of the name.
 * A null or empty name falls under "#". The header id is the hash of that one-character string, so
 * rows with the same initial share a header, and onBindViewHolder shows the same character.
 */
package com.ms.engage.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.model.OfficeLocationModelLite;

import java.util.List;

public class BigramHeaderAdapterLocation implements StickyHeadersAdapter<BigramHeaderAdapterLocation.ViewHolder> {
	/**
	 * Static and shared by all instances; it is the fallback returned when the position is past
	 * the list end, the location is null or an exception is caught.
	 */
	public static long lastHeaderId;
	public final List<OfficeLocationModelLite> locations;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.titleView = itemView.findViewById(AppResources.id.title);
		}
	}

	public BigramHeaderAdapterLocation(List<OfficeLocationModelLite> locations) {
		this.locations = locations;
	}

	@Override
	public long getHeaderId(int position) {
		try {
			if ((locations.size() > position) && (locations.get(position) != null)) {
				// An empty or null name is grouped under "#", as shown by onBindViewHolder.
				String name = locations.get(position).getName();
				// For example, "paris" gives "P", id 80, while an empty name gives "#", id 35.
				lastHeaderId = (name == null || name.length() == 0) ? "#".hashCode() : name.toUpperCase().subSequence(0, 1).hashCode();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lastHeaderId;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, int position) {
		// The default "#" covers a null or empty name and clears any letter left in a recycled
		// header.
		viewholder.titleView.setText("#");
		if ((locations.get(position) != null) && (locations.get(position).getName() != null) && (locations.get(position).getName().length() != 0)) {
			viewholder.titleView.setText(locations.get(position).getName().toUpperCase().subSequence(0, 1));
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.top_header, parent, false);
		return new ViewHolder(view);
	}
}
