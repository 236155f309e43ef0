package com.ms.engage.ui;

/**
 * A row of the to-do lists: a to-do (Cache.ToDoItem) or a priority section header
 * (ToDoItem.Priority). Callers tell them apart with instanceof.
 */
public interface ToDoModel {
}
