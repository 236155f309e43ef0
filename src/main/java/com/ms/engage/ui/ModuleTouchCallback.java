package com.ms.engage.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Drag-to-reorder for the team modules list: a module enabled at domain level is dragged up or
 * down, the adapter's list follows, and the fragment is marked dirty so the new order is sent on
 * submit. Rows are not swiped.
 */
public final class ModuleTouchCallback extends ItemTouchHelper.Callback {
    public final TeamModuleListFragment fragment;

    public ModuleTouchCallback(TeamModuleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() != TeamModuleAdapter.NORAMAL) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        TeamModuleAdapter adapter = fragment.adapter;
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (adapter == null || from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION
                || target.getItemViewType() != TeamModuleAdapter.NORAMAL) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.list, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        fragment.isDirty = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe direction is enabled in getMovementFlags, so this is never called.
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
