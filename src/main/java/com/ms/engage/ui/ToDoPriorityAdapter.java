/*
 * Lists to-do priorities as single-choice rows, one row per priority, and checks the radio button
 * only on the row whose position equals the index given to the constructor. A new row is inflated
 * once, and its views are cached in a RowViewHolder stored as the row's default tag for reuse.
 * Each getView call resets visibility, title and check state, so a recycled row keeps nothing from
 * the position it showed before.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class ToDoPriorityAdapter extends BaseAdapter
{
    /**
     * Every new row inflates this same layout, so it must contain all four view ids looked up in
     * getView.
     */
    public final int			layoutResId;
    /**
     * The field is final, so the checked row cannot change while this adapter exists.
     */
    public final int			selectedPosition;

    /**
     * A new row can only be inflated while this referent is still reachable, because getView
     * passes get() straight to LayoutInflater.
     */
    public final SoftReference<Context>				contextRef;
    /**
     * The caller's list is stored as is rather than copied, and getCount and getItem read it
     * directly.
     */
    public final ArrayList<ToDoItem.Priority>			priorities;
    
    public ToDoPriorityAdapter(final Context context, final int layoutResourceId, final ArrayList<ToDoItem.Priority> catArray, final int index)
    {
        layoutResId			=	layoutResourceId;
        contextRef			=	new SoftReference<>(context);
        priorities			=	catArray;
        selectedPosition	=	index;
    }

    @Override
    public int getCount() 
    {
        return priorities.size();
    }

    @Override
    public ToDoItem.Priority getItem(int position)
    {
        return priorities.get(position);
    }

    @Override
    public long getItemId(int position) 
    {
        // The position doubles as the id, so an id follows the slot rather than the priority when
        // the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        RowViewHolder holder;

        // Only a fresh row pays for inflation and the view lookups. A recycled convertView already
        // carries its holder in the default tag.
        if(row == null)
        {
        	LayoutInflater inflater = LayoutInflater.from(contextRef.get());
            row = inflater.inflate(layoutResId, parent, false);
			
            holder = new RowViewHolder();
            holder.divider		=	row.findViewById(AppResources.ViewIds.category_icon);
            holder.iconView		=	row.findViewById(AppResources.ViewIds.category_txt_layout);
            holder.title		=	(TextView) row.findViewById(AppResources.ViewIds.category_txt);
            holder.radio 		=	(RadioButton) row.findViewById(AppResources.ViewIds.category_selection_btn);
            // The radio is tinted once per inflated row, because the colour does not depend on
            // position.
            MAThemeUtil.INSTANCE.setRadioColor(holder.radio);
            row.setTag(holder);
        }
        else
        {
            holder = (RowViewHolder) row.getTag();
        }

		// These views are reset on every bind. The views under category_icon and
		// category_txt_layout are hidden and the title is shown, whatever a recycled row had.
		holder.divider.setVisibility(View.GONE);
		holder.title.setVisibility(View.VISIBLE);
		holder.iconView.setVisibility(View.GONE);

        holder.title.setText(priorities.get(position).name);
        holder.radio.setVisibility(View.VISIBLE);
        
        // The priority is also kept under the about_list key tag, apart from the holder in the
        // default tag, so code holding only the row view can read its priority back.
        row.setTag(AppResources.ViewIds.about_list, priorities.get(position)); 
        
        // Both branches set the check explicitly. For example, with selectedPosition 2, a row
        // recycled from position 2 into position 5 becomes unchecked here.
        if (position == selectedPosition)
        	holder.radio.setChecked(true);
        else
        	holder.radio.setChecked(false);

        return row;
    }
}
