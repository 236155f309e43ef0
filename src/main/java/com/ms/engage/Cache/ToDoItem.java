package com.ms.engage.Cache;

import com.ms.engage.ui.ToDoModel;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Date;

import ms.imfusion.model.MModel;

public class ToDoItem extends MModel implements ToDoModel{

	public String title;
	public String translatedName;
	public int position;
	public long dueDate;
	public String dueDateReadable = "";
	public String duedateColor = "";
	public String category;
	public String clickType = "";
	public String activityStatus;
	public boolean isClickable;
	public int status = 0;
	public boolean underProcessing;
	public boolean isRestrict; // set for another person's todos
	public boolean isCompleted;
	
	public boolean isShowingTranslatedlText;
	/**
	 * Each item starts with its own Priority numbered 0. The cache reads only that number when it
	 * groups items.
	 */
	public Priority priority = new Priority(0);
	
	@Override
	public String getName() {
		return this.title;
	}
	
	public ToDoItem(String id,  String title) {
		super(id);
		this.title = title;
	}
	
	@Override
	public String toString() {
		return id + " " + title + " " +isCompleted;
	}
	/**
	 * Builds the item as the two-argument constructor does, then copies the priority number into
	 * this item's own Priority and stores lastupdated as the last-activity time.
	 */
	public ToDoItem(String id, String title, int priority, int position, long lastupdated, boolean isCompleted) {
		this(id, title);
		this.priority.priority = priority;
		this.position = position;
		try {
		new Date(lastupdated);
		this.lastActiveAt = lastupdated;

		}catch (Exception e) {
			this.lastActiveAt =  (lastupdated * 1000);
		}
		this.isCompleted = isCompleted;
	}
	
	public ToDoItem(String id, String title, int priority, int position, long lastupdated, boolean isCompleted, boolean isRestrict,  String category,String activityStatus,
			long duedate, String DueDateReadable, String Duedatecolor ) {
		this(id, title, priority, position, lastupdated, isCompleted);
		this.isRestrict = isRestrict;
		this.activityStatus = activityStatus;
		this.category = category;
		this.dueDate = duedate;
		this.dueDateReadable = DueDateReadable;
		this.duedateColor = Duedatecolor;
	}

	public static class Priority implements ToDoModel {
		/**
		 * Numeric priority levels. A Priority's number is also its key in the cache's priority
		 * maps.
		 */
		public static final int NORMAL = 0;
		public static final int LOW = 1;
		public static final int MEDIUM = 2;
		public static final int HIGH = 3;
		public String description;
		public ArrayList<EngageUser> shareUsersList;

		public int priority = NORMAL;
		public ArrayList<ToDoItem> data = new ArrayList<ToDoItem>();
		public boolean is_restrict;
		public boolean is_readonly;
		public boolean is_enable = true;
		public String name,color,shareType = "0", id;

		public Priority(int priority) {
			this.priority = priority;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Priority other = (Priority) obj;

			if (this.priority != other.priority)
				return false;

			return true;
		}

		@Override
		public int hashCode() {
			return Objects.hash(priority);
		}
	}

	

}
