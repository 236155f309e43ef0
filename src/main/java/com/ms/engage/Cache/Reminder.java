/*
 * Holds the fields of one reminder as plain public strings, with the reminder id also passed to
 * MModel as the model id. The constructor only copies values into fields. getName returns null, so
 * display code has to use the other fields, such as short_note or source_text.
 */
package com.ms.engage.Cache;

import ms.imfusion.model.MModel;

@SuppressWarnings("serial")
public class Reminder extends MModel {
	public String reminder_id;
	public String reminder_color;
	public String reminder_source;
	public String reminder_link;
	public String source_text; 
	public String short_note;
	public String source_id;
	public String reminder_icon;
	public String reminder_date;
	public String dayOfMonth;
	public String source_feed_id;
	public String reminder_actual_source;

	public String start_time;
	public String end_time; 

	public Reminder(String reminder_id, 
			String reminder_color,String reminder_source,
			String reminder_link,
			String source_text,	String short_note,
			String source_id, String reminder_icon,
			String reminder_date,
			String starttime, String starttime_text,
			String dayOfMonth, String source_feed_id,
			String reminder_actual_source) {
		// The same id is kept by MModel and again in reminder_id.
		super(reminder_id);
		this.reminder_id = reminder_id;
		this.reminder_color = reminder_color;
		this.reminder_source = reminder_source;
		this.reminder_link =  reminder_link;
		this.source_text = source_text;
		this.short_note = short_note;
		this.source_id  = source_id;
		this.reminder_icon = reminder_icon;
		this.reminder_date = reminder_date;
		this.start_time = starttime_text;
		this.end_time = starttime_text;
		this.dayOfMonth = dayOfMonth;
		this.source_feed_id = source_feed_id;
		this.reminder_actual_source = reminder_actual_source;
	}

	/**
	 * Returns null, so a name-based display or sort gets no text from a reminder.
	 */
	@Override
	public String getName() {
		return null;
	}
}
