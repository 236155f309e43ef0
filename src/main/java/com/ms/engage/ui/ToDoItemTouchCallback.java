package com.ms.engage.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-and-drop reordering of the to-do sections in ManageToDoSectionsFragment: a section dragged up
 * or down swaps places with its neighbours in the adapter's list and marks the order changed (saved
 * by the fragment's onSave). Swiping does nothing.
 */
public final class ToDoItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final ManageToDoSectionsFragment fragment;

    public ToDoItemTouchCallback(ManageToDoSectionsFragment fragment) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (fragment.adapter == null)
            return false;
        List data = fragment.adapter.getData();
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (data == null || from < 0 || to < 0 || from >= data.size() || to >= data.size())
            return false;
        if (from < to) {
            for (int i = from; i < to; i++)
                Collections.swap(data, i, i + 1);
        } else {
            for (int i = from; i > to; i--)
                Collections.swap(data, i, i - 1);
        }
        fragment.adapter.notifyItemMoved(from, to);
        fragment.isDirty = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
