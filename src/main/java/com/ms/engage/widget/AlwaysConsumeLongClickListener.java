/*
 * Long-click listener that reports every long click as handled, so the view runs no default
 * long-click action.
 */
package com.ms.engage.widget;

import android.view.View;

/**
 * Always consumes long clicks.
 */
public final class AlwaysConsumeLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;

    public AlwaysConsumeLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(android.view.View v) {
        // Both branches return true, so kind never changes the result.
        switch (kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
