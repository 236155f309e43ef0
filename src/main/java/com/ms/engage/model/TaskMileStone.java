package com.ms.engage.model;

/**
 * A milestone of a team's tasks that a task can be attached to: its id and name.
 */
public class TaskMileStone {

	public String id;
	public String name;

	public TaskMileStone(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
