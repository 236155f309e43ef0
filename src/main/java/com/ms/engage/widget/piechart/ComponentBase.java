package com.ms.engage.widget.piechart;

/** A part of a chart (its description, its legend) that can be switched off. */
public class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
