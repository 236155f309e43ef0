package com.ms.engage.ui;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ToDoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	// A single span instance is created once and applied to every completed row.
	public final StrikethroughSpan  strikethroughSpan;
	// Creating and binding rows call get() here without a null check, so the adapter only works
	// while the activity is still referenced.
	public final WeakReference<ToDoListActivityOld> mActivity;
	public final View.OnClickListener clickListener;
	// This list is held by reference, not copied. updateList swaps in a new list, and insertItem
	// and removeItem edit whichever list is current.
	protected ArrayList<ToDoModel> 	itemList;
	
	public ToDoRecyclerAdapter(final ArrayList<ToDoModel> items, final WeakReference<ToDoListActivityOld> activity, final View.OnClickListener listener)
	{
		strikethroughSpan	=	new StrikethroughSpan();
		itemList			=	items;
		Objects.toString(itemList);
		this.mActivity		=	activity;
		this.clickListener	=	listener;
	}

	@Override
	public long getItemId(int position)
	{
		// The position is used as the id, so an id names a slot, not an item.
		return position;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
	{
		// Inflate the layout according to the view type
		if(viewType == 1)
		{
			// View type 1, which getItemViewType reports for priorities, gets the header layout
			// inflated with the activity's application context.
			return new ToDoLabelViewHolder(this, LayoutInflater.from(mActivity.get().getApplicationContext()).inflate(AppResources.layout.todos_list_row_layout, parent, false));
		}
		
		// Any other type, which getItemViewType gives as 2, falls through to the to-do item
		// layout.
		return new ToDoItemViewHolder(this, LayoutInflater.from(mActivity.get().getApplicationContext()).inflate(AppResources.layout.todo_item_layout, parent, false));
	}

	public int getCount() 
	{
		return itemList.size();
	}

	public Object getItem(int position)
	{
		// Returns the raw entry, which may be a priority header or a to-do.
		return itemList.get(position);
	}

	@Override
	public int getItemCount()
	{
		return itemList.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		// Check for label
        return (itemList.get(position) != null && itemList.get(position) instanceof ToDoItem.Priority) ? 1 : 2;
    }

	public void insertItem(int position, ToDoItem item) 
	{
		itemList.remove(item);
		ToDosCache.pendingToDos.remove(item);
		int offseted = position - 1;
		// The target is position - 1, clamped to 1. For example, position 5 inserts at 4, while
		// positions 0, 1 and 2 all insert at 1, so whatever sits at index 0 stays in front.
		if(offseted <= 0) 
		{
			ToDosCache.pendingToDos.add(1, item);
			itemList.add(1, item);
		}
		else
		{
			ToDosCache.pendingToDos.add(offseted, item);
			itemList.add(offseted, item);
		}	
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
	{
		if(holder.getItemViewType() == 2) 
		{
            ToDoItem item;
			item = ((ToDoItem) itemList.get(position));
			holder.itemView.setOnClickListener(clickListener);
			holder.itemView.setTag(((ToDoItemViewHolder)holder).textView);
			holder.itemView.setTag(holder);
			holder.itemView.findViewById(AppResources.ViewIds.todo_list_item_id).setTag(((ToDoItemViewHolder)holder).textView);
			// The HTML title is flattened to plain, trimmed text. Setting it as SPANNABLE makes
			// getText() return a Spannable that the strikethrough can be attached to.
			final String itemSpanned	=	KUtility.INSTANCE.fromHtml(item.title).toString().trim();
			((ToDoItemViewHolder)holder).textView.setText(itemSpanned, TextView.BufferType.SPANNABLE);
			((ToDoItemViewHolder)holder).textView.setTag(item.id);
			((ToDoItemViewHolder)holder).checkBox.setOnCheckedChangeListener(null);
			
			// The check listener is cleared before setChecked and reattached afterwards, so
			// restoring a recycled row's state does not call the activity. setText has already
			// replaced the text, so only completed rows get a span, covering the whole trimmed
			// title, for example 0 to 9 for a nine-character title.
			if(item.isCompleted) 
			{
				((Spannable)(((ToDoItemViewHolder)holder).textView.getText())).setSpan(strikethroughSpan, 0, itemSpanned.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				((ToDoItemViewHolder)holder).checkBox.setChecked(true);
				((ToDoItemViewHolder)holder).textView.setTextColor(mActivity.get().getResources().getColor(AppResources.color.grey_about)); 
			}
			else
			{
				((ToDoItemViewHolder)holder).checkBox.setChecked(false);
				((ToDoItemViewHolder)holder).textView.setTextColor(mActivity.get().getResources().getColor(AppResources.color.black));	
			}
			
			((ToDoItemViewHolder)holder).checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) mActivity.get());
			((ToDoItemViewHolder)holder).checkBox.setTag(((ToDoItemViewHolder)holder).textView);
		} 
		else 
		{
            // label.priority picks the text and icon: 3 high, 2 medium, 1 low, and any other value
            // the none text and icon.
            ToDoItem.Priority label	=	((ToDoItem.Priority) itemList.get(position));

			switch (label.priority)
			{
                case 3:
                    ((ToDoLabelViewHolder)holder).labelTxt.setText(mActivity.get().getString(R$string.todos_priority_high));
                    ((ToDoLabelViewHolder)holder).priorityImg.setImageResource(AppResources.drawable.todo_priority_high);
                    break;
                case 2:
                    ((ToDoLabelViewHolder)holder).labelTxt.setText(mActivity.get().getString(R$string.todos_priority_medium));
                    ((ToDoLabelViewHolder)holder).priorityImg.setImageResource(AppResources.drawable.todo_priority_medium);
                    break;
                case 1:
                    ((ToDoLabelViewHolder)holder).labelTxt.setText(mActivity.get().getString(R$string.todos_priority_low));
                    ((ToDoLabelViewHolder)holder).priorityImg.setImageResource(AppResources.drawable.todo_priority_low);
                    break;
                default:
                    ((ToDoLabelViewHolder)holder).labelTxt.setText(mActivity.get().getString(R$string.str_none));
                    ((ToDoLabelViewHolder)holder).priorityImg.setImageResource(AppResources.drawable.todo_priority_none);
                    break;
			}
		}
	}
	
	public void removeItem(ToDoItem item) 
	{
		// Removes the first equal entry from each list. When there is no match nothing changes,
		// and no notification is sent in either case.
		itemList.remove(item);
		ToDosCache.pendingToDos.remove(item);
	}

	public void updateList(ArrayList<ToDoModel> updatedList) 
	{
		// The caller's list replaces the current one without a copy, and the RecyclerView is not
		// notified here.
		itemList	=	updatedList;
	}
}
