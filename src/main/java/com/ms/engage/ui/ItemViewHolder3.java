/*
 * Minimal RecyclerView holder that only wraps the item view and keeps no child references.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder
{
	public ItemViewHolder3(View v)
	{
		super(v);
	}
}
