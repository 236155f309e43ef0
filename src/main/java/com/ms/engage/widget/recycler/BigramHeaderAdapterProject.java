/*
 * Sticky-header adapter that groups projects by the upper-cased first letter of the name, with "#"
 * for a null or empty name. The header id is the hash of that one-character string, and the header
 * text shows the same character.
 */
package com.ms.engage.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Project;

import java.util.Vector;

public class BigramHeaderAdapterProject implements StickyHeadersAdapter<BigramHeaderAdapterProject.ViewHolder> {
	/**
	 * Static, so all instances share it; it is returned unchanged when the position is out of
	 * range, the project is null or an exception is caught.
	 */
	public static long lastHeaderId;

	public final Vector<Project> projects;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.titleView = itemView.findViewById(AppResources.id.title);
		}
	}

	public BigramHeaderAdapterProject(Vector<Project> projects) {
		this.projects = projects;
	}

	@Override
	public long getHeaderId(int position) {
		try {
			if ((position < projects.size()) && (projects.get(position) != null)){
				// An empty or null name is grouped under "#", as shown by onBindViewHolder.
				String name = projects.get(position).getName();
				// For example, "beta" gives "B", whose id is 66.
				lastHeaderId = (name == null || name.length() == 0) ? "#".hashCode() : name.toUpperCase().subSequence(0, 1).hashCode();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return lastHeaderId;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, int position) {
		try {
			// A null project, a null name, an empty name (subSequence fails) or an out-of-range
			// position all throw here and fall back to "#".
			viewholder.titleView.setText(projects.get(position).getName().toUpperCase().subSequence(0, 1));
		} catch (Exception e) {
			e.printStackTrace();
			viewholder.titleView.setText("#");
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.top_header, parent, false);
		return new ViewHolder(view);
	}
}
