package com.ms.engage.reminderwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Hands the reminder widget's list view its rows: a ListProvider for the asking widget. */
public class WidgetService extends RemoteViewsService
{
	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent)
	{
		return new ListProvider(getApplicationContext(), intent);
	}
}
