/*
 * Node of the event filter tree: an id, a display name, child categories, a checked flag, a parent
 * id and the selection mode the adapter switches to when it shows this node's children.
 */
package com.ms.engage.reactactivity;

import java.util.ArrayList;

public class EventFilterCategory {
	public String id;
    public String name;
	public ArrayList<EventFilterCategory> childrenList = new ArrayList<>();
	public boolean checked = false;
	public int selectionMode = EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE;
	public String parentID;

	public EventFilterCategory() {
	}
	/**
	 * The given list is stored as is, so a null list makes childrenList null, and the adapter
	 * calls size() on it.
	 */
	public EventFilterCategory(String id, String name, ArrayList childrenList) {
		super();

		this.id = id;
	    this.name = name;
		this.childrenList = childrenList;
	}

	
	public String getItemID() {
		return id;
	}


	public String getItemText() {
		return name;
	}

 
	public String getName() {
		return name;
    }
	
	
	public boolean isChecked() {
		return checked;
	}

	
	public void setChecked(boolean aFlag) {
		checked = aFlag;
	}

	
	public void setItemID(String txt) {
		id = txt;
	}
	
	
	public void setItemText(String txt) {
		name = txt;
	}
}
