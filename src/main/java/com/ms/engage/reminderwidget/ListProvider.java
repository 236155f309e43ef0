/*
 * Supplies the rows of the reminder list widget by copying the list held in
 * ReminderWidgetFetchJobIntentService.listItemList, once when constructed and again on each
 * onDataSetChanged. The widget host then calls getCount and getViewAt to build one list_row per
 * copied entry. Each row shows a heading, the start time and a background colour, and gets a
 * fill-in intent that carries the reminder's fields to the collection's click template. Because it
 * works on its own copy, later changes to the shared list show up only after the next refresh.
 */
package com.ms.engage.reminderwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.StringUtils;

import java.util.ArrayList;

public class ListProvider implements RemoteViewsService.RemoteViewsFactory
{

	public final Context context;
	/**
	 * Raw list of ListItem objects, always replaced as a whole by populateListItem, never edited
	 * in place.
	 */
	public ArrayList listItems = new ArrayList();

	public ListProvider(Context context, Intent intent)
	{
		this.context = context;
		intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
		populateListItem();
	}

	@Override
	public int getCount()
	{
		return listItems.size();
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public RemoteViews getLoadingView()
	{
		// Returning null lets the host use its default loading view.
		return null;
	}

	@Override
	public RemoteViews getViewAt(int position)
	{
		final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.list_row);

		// If the list is empty, the inflated row is returned without any text, colour or click
		// intent.
		if(!listItems.isEmpty()) {
			final ListItem listItem = (ListItem)listItems.get(position);

			// The heading falls back in order: short note, then source text, then the mlink, each
			// tried only when the one before is empty after HTML conversion.
			String shortNote = KUtility.INSTANCE.fromHtml(listItem.reminder_short_note).toString();
			if(shortNote == null || TextUtils.isEmpty(shortNote)){
				shortNote = KUtility.INSTANCE.fromHtml(listItem.reminder_source_text).toString();
			}

			if(shortNote == null || TextUtils.isEmpty(shortNote)){
			   shortNote = listItem.reminder_mlink;
			}

			remoteView.setTextViewText(R.id.remheading, shortNote);
			remoteView.setTextViewText(R.id.remtime, listItem.reminder_starttime);

			// Expand short "#rgb" colors to "#rrggbb"
			String color = listItem.reminder_color;
			// For example, "#abc" becomes "#aabbcc"; any other length is passed to
			// Color.parseColor unchanged.
			if(color.length() == 4)
			{
				color = "#";
				color += StringUtils.repeat(listItem.reminder_color.substring(1, 2), 2);
				color += StringUtils.repeat(listItem.reminder_color.substring(2, 3), 2);
				color += StringUtils.repeat(listItem.reminder_color.substring(3, 4), 2);
			}
			remoteView.setInt(R.id.rlv1, "setBackgroundColor", Color.parseColor(color));

			// Next, set a fill-intent, which will be used to fill in the pending intent template
			// that is set on the collection view.
			Intent fillInIntent = new Intent();
			fillInIntent.putExtra("com.ms.engage.REMINDER_MLINK", listItem.reminder_mlink);
			fillInIntent.putExtra("com.ms.engage.REMINDER_SHORT_NOTE", listItem.reminder_short_note);
			fillInIntent.putExtra("com.ms.engage.REMINDER_SOURCE_TEXT", listItem.reminder_source_text);
			fillInIntent.putExtra("com.ms.engage.REMINDER_SOURCEID", listItem.reminder_source_id);
			fillInIntent.putExtra("com.ms.engage.REMINDER_SOURCE", listItem.reminder_actual_source);
		    fillInIntent.putExtra("com.ms.engage.REMINDER_SOURCE_FEED_ID", listItem.reminder_source_feed_id);
			// Only the fill-in intent's extras differ per row; the host merges them into the
			// template set on the widget's collection view.
			remoteView.setOnClickFillInIntent(R.id.reminderRow, fillInIntent);

		}

		return remoteView;
	}

	@Override
	public int getViewTypeCount()
	{
		return 1;
	}

	@Override
	public boolean hasStableIds()
	{
		// Ids are row positions, which stay valid because the list is only replaced during
		// onDataSetChanged.
		return true;
	}

	@Override
	public void onCreate()
	{
	}

	@Override
	public void onDataSetChanged()
	{
		populateListItem();
	}

	@Override
	public void onDestroy()
	{
	}

	public void populateListItem()
	{

		if(ReminderWidgetFetchJobIntentService.listItemList != null)
		{
			// A shallow copy, so later structural changes to the shared list don't affect the rows
			// being displayed.
			listItems = (ArrayList)ReminderWidgetFetchJobIntentService.listItemList.clone();
		}
		else
		{
			listItems = new ArrayList();
		}

	}
}
