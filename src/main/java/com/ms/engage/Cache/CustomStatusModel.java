package com.ms.engage.Cache;

/**
 * A status text the user typed before, offered again in the status list and kept in the status
 * table by its text. The list hides a row (while it is being deleted) through its visibility.
 */
public class CustomStatusModel {

    public String name;
    private boolean visible = true;

    public CustomStatusModel(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The status text, as the status table stores it. */
    @Override
    public String toString() {
        return name != null ? name : "";
    }
}
