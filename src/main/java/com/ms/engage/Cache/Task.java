/*
 * Holds one task's assignment data together with its status codes and due-date buckets. The
 * constructor sets the core fields. The translation fields stay false and null until a caller sets
 * them. Equality compares ids ignoring case, and both toString and getName return the title.
 */
package com.ms.engage.Cache;

import ms.imfusion.model.MModel;

@SuppressWarnings("serial")
public class Task extends MModel {
    /**
     * Status values are single-letter strings compared against status.
     */
    public static final String NOT_ACCEPTED = "Q";
    public static final String PENDING = "P";
    public static final String COMPLETED = "C";

    /**
     * Due-date buckets run from OVERDUE (0) to ON_DATE (5), with -1 meaning no bucket.
     */
    public static final int UNSPECIFIED = -1;
	public static final int OVERDUE = 0;
	public static final int TODAY = 1;
	public static final int TOMORROW = 2;
	public static final int THIS_WEEK = 3;
	public static final int SOMETIME_SOON = 4;
	public static final int ON_DATE = 5;

	public boolean isPrivate;
	public boolean isProject;
	public int priority;
	public String status;
	public String assigneeId;
	public String notes;
	public String date;
	public String title;
	public String assignerId;
	public String assigneeName;
	public String assignerName;
	public boolean isShowingTranslatedText;
	public String translatedName;

	public Task(String id, boolean isPrivate, boolean isProject,
                int priority, String status, String assigneeId, String notes, String date,
                String title, String assignerId) {
		super(id);
		this.isPrivate = isPrivate;
		this.isProject = isProject;
		this.priority = priority;
		this.status = status;
		this.assigneeId = assigneeId;
		this.notes = notes;
		this.date = date;
		this.title = title;
		this.assignerId = assignerId;
	}

	/**
	 * Expects a Task argument; any other type fails the cast. Ids match ignoring case, so "t1"
	 * equals "T1".
	 */
	@Override
	public boolean equals(Object o) {
		Task obj = (Task) o;
		return this.id.equalsIgnoreCase(obj.id);
	}

	@Override
	public String toString() {
		return title;
	}

	@Override
	public String getName() {
		return title;
	}

}
