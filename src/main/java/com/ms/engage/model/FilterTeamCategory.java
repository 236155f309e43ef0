/*
 * A node in a tree of team categories for a filter, holding an id, a name, a parent id, a checked
 * flag and its child nodes.
 */
package com.ms.engage.model;

import java.util.ArrayList;

public class FilterTeamCategory {
    public String id;
    public String name;
    public String parentID;
    public boolean checked= false;
    public ArrayList<FilterTeamCategory> childrenList = new ArrayList<>();

    public FilterTeamCategory(String id, String name,ArrayList<FilterTeamCategory> childrenList) {
        this.id = id;
        this.name = name;
        // Replaces the default empty list with the caller's list, which may be null.
        this.childrenList = childrenList;
    }
    public FilterTeamCategory() {}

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

    public void setChecked(boolean checked){this.checked = checked;}

    public void setItemID(String id) {
        this.id = id;
    }
    public void setItemText(String text) {
        this.name = text;
    }

}
