/*
 * Sets the checkbox of a stored list row holder to checked when run; because it is a Runnable, the
 * change can be run later rather than immediately.
 */
package com.ms.engage.reactactivity;

public final class ItemCheckRunnable implements Runnable {
    public final int action;
    public final EventFilterListViewItemViewHolder itemHolder;

    public ItemCheckRunnable(EventFilterListViewItemViewHolder itemHolder, int action) {
        this.action = action;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void run() {
        EventFilterListViewItemViewHolder itemHolder = this.itemHolder;
        // Every branch checks the box, so the action value does not change the outcome.
        switch (this.action) {
            case 0:
                itemHolder.itemCheckbox.setChecked(true);
                return;
            case 1:
                itemHolder.itemCheckbox.setChecked(true);
                return;
            default:
                itemHolder.itemCheckbox.setChecked(true);
                return;
        }
    }
}
