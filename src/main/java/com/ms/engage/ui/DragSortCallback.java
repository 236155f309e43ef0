package com.ms.engage.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.AppResources;

import java.util.ArrayList;
import java.util.Collections;

public final class DragSortCallback extends ItemTouchHelper.Callback {
    /**
     * Activity whose adapters, mode flag and refresh layout are read and changed by every
     * callback.
     */
    public final ToDoListActivityOld activity;
    /**
     * Adapter index where the current drag began, or -1 when no move has been recorded.
     */
    public int dragFromPosition = -1;
    /**
     * Adapter index of the latest accepted move target, or -1 when no move has been recorded.
     */
    public int dragToPosition = -1;

    public DragSortCallback(ToDoListActivityOld toDoListActivityOld) {
        this.activity = toDoListActivityOld;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    // Stores the dropped item's new position in the pending to-do cache.
    public final void reorderItem(int fromPosition, int toPosition) {
        ToDoItem toDoItem;
        // Position 0 is never a drop target here, since onMove returns before recording a move
        // onto it. fromPosition only has to be set; the item is read at its landing index toPosition.
        if (fromPosition != -1 && toPosition != 0) {
            ToDoListActivityOld toDoListActivityOld = activity;
            // In restricted mode, only an item with isRestrict false is written back; a restricted
            // item at the landing index leaves the cache unchanged.
            if (toDoListActivityOld.isRestrictedMode) {
                if (toDoListActivityOld.restrictedAdapter.itemList.get(toPosition) instanceof ToDoItem) {
                    toDoItem = (ToDoItem) toDoListActivityOld.restrictedAdapter.itemList.get(toPosition);
                    if (!toDoItem.isRestrict) {
                        // The adapter index toPosition is used directly as the index into
                        // pendingToDos; removing and re-inserting the item moves it there before
                        // getNewPositionWithItem derives the value sent to updateToDoPosition.
                        ToDosCache.pendingToDos.remove(toDoItem);
                        ToDosCache.pendingToDos.add(toPosition, toDoItem);
                        ToDoListActivityOld.updateToDoPosition(toDoListActivityOld, ToDosCache.getNewPositionWithItem(toDoItem));
                        Collections.swap(toDoListActivityOld.restrictedAdapter.itemList, toPosition, toPosition);
                    }
                }
            } else if (toDoListActivityOld.toDoAdapter.itemList.get(toPosition) instanceof ToDoItem) {
                toDoItem = (ToDoItem) toDoListActivityOld.toDoAdapter.itemList.get(toPosition);
                ToDosCache.pendingToDos.remove(toDoItem);
                ToDosCache.pendingToDos.add(toPosition, toDoItem);
                ToDoListActivityOld.updateToDoPosition(toDoListActivityOld, ToDosCache.getNewPositionWithItem(toDoItem));
                Collections.swap(toDoListActivityOld.toDoAdapter.itemList, toPosition, toPosition);
            }
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ToDoListActivityOld toDoListActivityOld = activity;
        // makeFlag(0, 3) is the idle state, so Priority rows get no drag; every other row gets
        // makeFlag(2, 3), the drag state with up and down (1 | 2).
        if (toDoListActivityOld.isRestrictedMode) {
            if (toDoListActivityOld.restrictedAdapter.itemList.get(viewHolder.getPosition()) instanceof ToDoItem.Priority) {
                return ItemTouchHelper.Callback.makeFlag(0, 3);
            }
        } else if (!(toDoListActivityOld.toDoAdapter == null || !(toDoListActivityOld.toDoAdapter.itemList.get(viewHolder.getPosition()) instanceof ToDoItem.Priority))) {
            return ItemTouchHelper.Callback.makeFlag(0, 3);
        }
        // The refresh layout is disabled so it does not react while a row is dragged; clearView
        // enables it again.
        SwipeRefreshLayout swipeRefreshLayout2 = toDoListActivityOld.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setEnabled(false);
        }
        return ItemTouchHelper.Callback.makeFlag(2, 3);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Called once per step of a drag, with the dragged row's current index and the index of
        // the row it is over.
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = viewHolder2.getAdapterPosition();
        ToDoListActivityOld toDoListActivityOld = activity;
        if (!toDoListActivityOld.isRestrictedMode) {
            // In normal mode only a Priority source is refused, and the list is redrawn; any
            // target is accepted.
            if (toDoListActivityOld.toDoAdapter != null && (toDoListActivityOld.toDoAdapter.itemList.get(adapterPosition) instanceof ToDoItem.Priority)) {
                activity.toDoAdapter.notifyDataSetChanged();
                return false;
            }
        } else if ((toDoListActivityOld.restrictedAdapter.itemList.get(adapterPosition) instanceof ToDoItem.Priority) || (activity.restrictedAdapter.itemList.get(adapterPosition) instanceof ToDoItem) && ((ToDoItem) activity.restrictedAdapter.itemList.get(adapterPosition)).isRestrict || (activity.restrictedAdapter.itemList.get(adapterPosition2) instanceof ToDoItem) && ((ToDoItem) activity.restrictedAdapter.itemList.get(adapterPosition2)).isRestrict) {
            return false;
        } else {
            int i = adapterPosition2 - 1;
            if (i > 0) {
                if (this.activity.restrictedAdapter.itemList.get(adapterPosition2) instanceof ToDoItem) {
                    if (((ToDoItem) activity.restrictedAdapter.itemList.get(adapterPosition2)).isRestrict) {
                        return false;
                    }
                } else {
                    if ((activity.restrictedAdapter.itemList.get(i) instanceof ToDoItem) && ((ToDoItem) activity.restrictedAdapter.itemList.get(i)).isRestrict) {
                        return false;
                    }
                    if (!((activity.restrictedAdapter.itemList.get(adapterPosition2) instanceof ToDoItem.Priority) && ((ToDoItem.Priority) activity.restrictedAdapter.itemList.get(adapterPosition2)).is_restrict) && (activity.restrictedAdapter.itemList.get(i) instanceof ToDoItem.Priority) && ((ToDoItem.Priority) activity.restrictedAdapter.itemList.get(i)).is_restrict) {
                        return false;
                    }
                }
            }
            // Last guard: a target inside the list and different from the source must not be a
            // restricted Priority or a restricted item.
            if (adapterPosition2 < activity.restrictedAdapter.itemList.size() && adapterPosition2 != adapterPosition) {
                if ((activity.restrictedAdapter.itemList.get(adapterPosition2) instanceof ToDoItem.Priority) && ((ToDoItem.Priority) activity.restrictedAdapter.itemList.get(adapterPosition2)).is_restrict) {
                    return false;
                }
                if (activity.restrictedAdapter.itemList.get(adapterPosition2) instanceof ToDoItem) {
                    if (((ToDoItem) activity.restrictedAdapter.itemList.get(adapterPosition2)).isRestrict) {
                        return false;
                    }
                }
            }
        }
        // Target 0 is reported as handled, but nothing is moved or recorded.
        if (adapterPosition2 == 0) {
            return true;
        }
        // The source is kept only from the first step. Example: moves 3→4 then 4→5 leave
        // dragFromPosition 3 and dragToPosition 5.
        if (dragFromPosition == -1) {
            dragFromPosition = adapterPosition;
        }
        dragToPosition = adapterPosition2;
        ToDoListActivityOld toDoListActivityOld2 = activity;
        if (toDoListActivityOld2.isRestrictedMode) {
            // Removing and then inserting shifts the rows in between; notifyItemMoved only
            // animates the change.
            toDoListActivityOld2.restrictedAdapter.itemList.add(adapterPosition2, activity.restrictedAdapter.itemList.remove(adapterPosition));
            activity.restrictedAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        } else if (toDoListActivityOld2.toDoAdapter != null) {
            toDoListActivityOld2.toDoAdapter.itemList.add(adapterPosition2, toDoListActivityOld2.toDoAdapter.itemList.remove(adapterPosition));
            activity.toDoAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        }
        // The row's icon stays visible during the drag, and clearView hides it again.
        if (viewHolder.itemView.findViewById(AppResources.ViewIds.icon) != null) {
            viewHolder.itemView.findViewById(AppResources.ViewIds.icon).setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs once when the drag ends and decides whether the drop is persisted.
        ToDoListActivityOld toDoListActivityOld = activity;
        // Restricted mode persists only a recorded drag that changed position and did not land on
        // a Priority row.
        if (toDoListActivityOld.isRestrictedMode && dragFromPosition != -1 && dragToPosition != -1 && dragFromPosition != dragToPosition
                && !(toDoListActivityOld.restrictedAdapter.itemList.get(dragToPosition) instanceof ToDoItem.Priority)) {
            reorderItem(dragFromPosition, dragToPosition);
        } else {
            // The other path checks the normal adapter's list and skips persisting when that list
            // is null or the landing row is a Priority.
            int fromPosition = dragFromPosition;
            if (fromPosition != -1) {
                int toPosition = dragToPosition;
                if (!(toPosition == -1 || fromPosition == toPosition)) {
                    ArrayList<ToDoModel> itemList = toDoListActivityOld.toDoAdapter.itemList;
                    if (itemList != null && !(itemList.get(toPosition) instanceof ToDoItem.Priority)) {
                        reorderItem(dragFromPosition, dragToPosition);
                    }
                }
            }
        }
        // The reset is required because onMove sets dragFromPosition only while it is -1; without
        // it, the next drag would keep this drag's origin.
        dragToPosition = -1;
        dragFromPosition = -1;
        SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (viewHolder.itemView.findViewById(AppResources.ViewIds.icon) != null) {
            viewHolder.itemView.findViewById(AppResources.ViewIds.icon).setVisibility(View.INVISIBLE);
        }
    }
}
