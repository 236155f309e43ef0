package com.ms.engage.reminderwidget;

/**
 * One row of the reminder widget: the reminder's id, its texts (short note, source text, link),
 * where it came from (source, actual source, source id and feed id), its start time as shown,
 * its icon address and its colour ("#RGB" or "#RRGGBB").
 */
public class ListItem {
	public String reminder_id;
	public String reminder_short_note;
	public String reminder_source_text;
	public String reminder_source;
	public String reminder_actual_source;
	public String reminder_source_id;
	public String reminder_source_feed_id;
	public String reminder_starttime;
	public String reminder_iconURL;
	public String reminder_color;
	public String reminder_mlink;
}
