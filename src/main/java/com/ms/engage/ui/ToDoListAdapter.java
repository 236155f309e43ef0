package com.ms.engage.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ToDoListAdapter extends BaseAdapter {
	/**
	 * Holds nothing; an instance is set as each to-do row's tag.
	 */
	public class CheckViewHolder {
	}

    public ArrayList items;
	public final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
	public final WeakReference activityRef;
	public final View.OnClickListener itemClickListener;

	public ToDoListAdapter(ArrayList<ToDoModel> items, WeakReference<ToDoListActivityOld> activityRef, View.OnClickListener itemClickListener) {
		this.items = items;

		Objects.toString(items);
		this.activityRef = activityRef;
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// This returns the element at position, which is the row getView draws.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		if (items.get(position) != null && items.get(position) instanceof ToDoItem) {
			final ToDoItem temp = (ToDoItem) this.items.get(position);
			// A new view is inflated on every call and the recycled view is never used.
			final View toDoItemView = ((LayoutInflater) ((ToDoListActivityOld)activityRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.layout.todo_item_layout, parent, false);

			toDoItemView.setOnClickListener(itemClickListener);
			final TextView todoText = toDoItemView.findViewById(AppResources.ViewIds.todo_txt_item);
			CheckBox todoCheckBox = toDoItemView.findViewById(AppResources.ViewIds.todo_item);
			// The checkbox carries the title view, and the title view carries the to-do id, so a
			// handler holding the checkbox can reach the id.
			todoCheckBox.setTag(todoText);
			toDoItemView.setTag(new CheckViewHolder());

			String str = KUtility.INSTANCE.fromHtml(temp.title).toString().trim();

            todoText.setText(str, TextView.BufferType.SPANNABLE);
            todoText.setTag(temp.id);

            // The strikethrough spans the whole trimmed title, from 0 to its length.
            if (temp.isCompleted) {
				((Spannable) todoText.getText()).setSpan(strikethroughSpan, 0, str.length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                todoCheckBox.setChecked(true);
                todoText.setTextColor(((ToDoListActivityOld) activityRef.get()).getResources().getColor(AppResources.color.grey_about));
			} else {
                todoCheckBox.setChecked(false);
                todoText.setTextColor(((ToDoListActivityOld) activityRef.get()).getResources().getColor(AppResources.color.black));
			}
            // Attached after setChecked, so setting the initial state does not call the activity's
            // listener.
            todoCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
			return toDoItemView;
		}
		else {

			final ToDoItem.Priority temp = (ToDoItem.Priority) this.items.get(position);
			final View todosListRowView = ((LayoutInflater) ((ToDoListActivityOld)activityRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.layout.todos_list_row_layout, parent, false);

			TextView todoLabel = todosListRowView.findViewById(AppResources.ViewIds.todo_label_item);
			ImageView todoImg = todosListRowView.findViewById(AppResources.ViewIds.todo_priority_img);

			// Priority 1, 2 and 3 map to low, medium and high, and any other number shows "none".
			switch (temp.priority) {
				case 1:
					todoLabel.setText(((ToDoListActivityOld)activityRef.get()).getString(R.string.todos_priority_low));
					todoImg.setImageResource(AppResources.drawable.todo_priority_low);
					break;
				case 2:
					todoLabel.setText(((ToDoListActivityOld)activityRef.get()).getString(R.string.todos_priority_medium));
					todoImg.setImageResource(AppResources.drawable.todo_priority_medium);
					break;
				case 3:
					todoLabel.setText(((ToDoListActivityOld)activityRef.get()).getString(R.string.todos_priority_high));
					todoImg.setImageResource(AppResources.drawable.todo_priority_high);
					break;
				default:
					todoLabel.setText(((ToDoListActivityOld)activityRef.get()).getString(R.string.str_none));
					todoImg.setImageResource(AppResources.drawable.todo_priority_none);
					break;
			}
			return todosListRowView;
		}
	}

	public void insertItem(int pos, ToDoItem theItem) {
		// Nothing is ever inserted at index 0, and the target index is one below pos. For example,
		// pos 0 or 1 goes to index 1 and pos 5 goes to index 4. The same index is used in the
		// cache list and in items.
		if (pos - 1 <= 0) {
			ToDosCache.pendingToDos.add(1, theItem);
			items.add(1, theItem);
		} else {
			ToDosCache.pendingToDos.add(pos - 1, theItem);
			items.add(pos - 1, theItem);
		}
	}

	/**
	 * Removes by equality from both lists; an item missing from either is simply not removed
	 * there.
	 */
	public void removeItem(ToDoItem theItem) {
		items.remove(theItem);
		ToDosCache.pendingToDos.remove(theItem);
	}

	public void updateList(ArrayList<ToDoModel> array) {
		// Only swaps the list reference; no change notification is sent from here.
		items = array;
	}

}
