/*
 * Shows to-do priority categories in a RecyclerView; each row has the priority's name, a colour
 * swatch and a line saying who can see the priority. The adapter keeps its own list, filled by
 * setData. Read-only priorities are dimmed, hide the right icon and ignore taps, while editable
 * ones forward taps to the listener passed in. Each bound priority is stored as the tag of both
 * the label and the container, where the click listener can read it back.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;

import java.util.ArrayList;

public class ToDoPriorityRecyclerAdapter extends RecyclerView.Adapter<ToDoPriorityViewHolder>
{
	/**
	 * This text is resolved once and placed, followed by a space, in front of the visibility text
	 * of every read-only priority.
	 */
	public final String adminNote;
	public final Context context;
	public final View.OnClickListener clickListener;
	/**
	 * The adapter owns this list. setData copies entries into it rather than keeping the caller's
	 * list, and getData returns this same object, so edits to it change what is counted and bound.
	 */
	protected ArrayList<ToDoItem.Priority> toDoPriorityMaster		= 	new ArrayList<>();
	
	public ToDoPriorityRecyclerAdapter(final Context context, final ArrayList<ToDoItem.Priority> items, final View.OnClickListener listener)
	{
		this.context					=	context;
		this.clickListener				=	listener;
		this.adminNote					=	context.getString(R$string.str_setup_by_domain_admin);
		// Items must not be null, because addAll throws on a null list.
		setData(items);
	}

	@Override
	@NonNull
	public ToDoPriorityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return new ToDoPriorityViewHolder(this, LayoutInflater.from(context).inflate(AppResources.layout.todo_priority_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ToDoPriorityViewHolder holder, int position) 
	{
		// get label
		final ToDoItem.Priority priority 	= 	toDoPriorityMaster.get(position);
		final boolean isSystem				=	priority.is_readonly;

		holder.labelView.setText(priority.name);
		
		int color;

		// A colour string that Color.parseColor rejects, or a null one, falls back to white
		// instead of failing the bind.
		try
		{
			color = Color.parseColor(priority.color);
		}
		catch (Exception e)
		{
			color = Color.WHITE;
		}

		holder.priorityImage.setBackgroundColor(color);
		holder.labelView.setTag(priority);
		holder.container.setTag(priority);
		
		//if System, set alpha and disable item row click
		if(!isSystem)
		{
			// Both branches reset alpha, listener and icon visibility, because a recycled holder
			// may last have shown the other kind of priority.
			holder.labelView.setAlpha(1f);
			holder.container.setOnClickListener(clickListener);
			holder.rightIconView.setVisibility(View.VISIBLE);
		}
		else 
		{
			holder.labelView.setAlpha(0.5f);
			// A null listener leaves the container with no click handler, so taps on read-only
			// rows do nothing.
			holder.container.setOnClickListener(null);
			holder.rightIconView.setVisibility(View.GONE);
		}
		
        String visibles;
		// shareType is a string code. "1" uses the manager text, "2" a user count, "3" the
		// specific-users text, and any other value the visible-to-you-only text. A null shareType
		// would throw, as a string switch does.
		switch (priority.shareType)
		{
            case "1":
                if(isSystem)
					visibles	=	adminNote + " " + context.getString(R$string.str_visible_to_manager);
				else
					visibles	=	context.getString(R$string.str_visible_to_manager);

                break;
            case "2":
                // The size of shareUsersList fills the str_visible_to_users format. For example,
                // three entries put "3" into that text, and a read-only priority gets adminNote
                // and a space in front.
                if(isSystem)
					visibles	=	adminNote + " " + String.format(context.getString(R$string.str_visible_to_users), (priority.shareUsersList.size() + ""));
				else
					visibles	=	String.format(context.getString(R$string.str_visible_to_users), (priority.shareUsersList.size() + ""));

                break;
            case "3":
                // Code "3" fills the same format with the str_specific text instead of a count.
                if(isSystem)
					visibles	=	adminNote + " " + String.format(context.getString(R$string.str_visible_to_users), context.getString(R$string.str_specific));
				else
					visibles	=	String.format(context.getString(R$string.str_visible_to_users), context.getString(R$string.str_specific));

                break;
            default:
                if(isSystem)
					visibles	=	adminNote + " " + context.getString(R$string.str_visible_to_you_only);
				else
					visibles	=	context.getString(R$string.str_visible_to_you_only);

                break;
		}

		holder.visibilityView.setText(visibles);
	}

	public ArrayList<ToDoItem.Priority> getData() 
	{
		// The internal list itself is returned, not a copy.
		return toDoPriorityMaster;
	}

	@Override
	public int getItemCount()
	{
		return toDoPriorityMaster.size();
	}

	public void setData(ArrayList<ToDoItem.Priority> todos) 
	{
		// Clearing and then refilling keeps the same list object, so references obtained from
		// getData see the new contents. No change notification is sent here; the RecyclerView
		// redraws only when the caller notifies it.
		toDoPriorityMaster.clear();
		toDoPriorityMaster.addAll(todos);
	}
}
