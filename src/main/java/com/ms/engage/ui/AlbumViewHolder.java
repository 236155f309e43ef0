/*
 * Binds one album row by finding its image, name, count, parent and check views once in the
 * constructor. The adapter's shared click listener is attached to the parent view, so every album
 * row reports taps to that single listener.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
	
	public final SimpleDraweeView albumImage;
	public final TextView albumName;
	public final TextView albumCount;
	public final View albumParent;
	public final View checkIcon;

    public AlbumViewHolder(AlbumAdapter albumAdapter, View convertView) {
		super(convertView);
		albumImage = (SimpleDraweeView) convertView.findViewById(AppResources.ViewIds.albumImage);
		albumName = (TextView) convertView.findViewById(AppResources.ViewIds.albumName);
		albumCount = (TextView) convertView.findViewById(AppResources.ViewIds.albumCount);
		albumParent = convertView.findViewById(AppResources.ViewIds.albumParent);
		checkIcon = convertView.findViewById(AppResources.ViewIds.check);
		// Only the parent view gets the listener, so a tap on the image or texts reaches it only
		// if the child passes the click up.
		albumParent.setOnClickListener(albumAdapter.clickListener);
	}

}
