/*
 * A Runnable that resizes an EmptyRecyclerView from the measured heights of its bound items plus
 * their vertical margins, then fixes its width, requests a layout and rebinds the adapter. It
 * reads only view holders that are already bound, so it should run after the list has laid out;
 * positions with no holder add nothing. When nothing could be measured, the height falls back to
 * 240 pixels.
 */
package com.ms.engage.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class RecyclerHeightUpdater implements Runnable {
    public final EmptyRecyclerView recyclerView;

    public RecyclerHeightUpdater(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Sizes the list to fit its items, at most three of them
    @Override
    public final void run() {
        EmptyRecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Built from the list's current height, but passed as the width spec to each item's
            // measure call.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.AT_MOST);
            RecyclerView.ViewHolder firstHolder;
            int itemMargin;
            // The first bound item's margins are applied to every item; with no items, or no
            // holder at position 0, the margin is 0.
            if (adapter.getItemCount() >= 1 && (firstHolder = recyclerView.findViewHolderForAdapterPosition(0)) != null) {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) firstHolder.itemView.getLayoutParams();
                itemMargin = layoutParams.bottomMargin + layoutParams.topMargin;
            } else {
                itemMargin = 0;
            }
            if (adapter.getItemCount() < 3) {
                int totalHeight = 0;
                for (int position = 0; position < adapter.getItemCount(); position++) {
                    if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
                        View itemView = recyclerView.findViewHolderForAdapterPosition(position).itemView;
                        // A height spec of 0 is UNSPECIFIED with size 0, so each item reports its
                        // natural height.
                        itemView.measure(widthSpec, 0);
                        totalHeight += itemView.getMeasuredHeight();
                    }
                }
                if (totalHeight != 0) {
                    // Margins are multiplied by the child count, not the item count; for example,
                    // two children 100 and 120 tall with 8+8 margins give 2*16+220 = 252.
                    recyclerView.getLayoutParams().height = recyclerView.getChildCount() * itemMargin + totalHeight;
                } else {
                    // No bound item had any height, so a fixed 240 pixels is used.
                    recyclerView.getLayoutParams().height = 240;
                }
            } else {
                int totalHeight = 0;
                for (int position = 0; position < 3; position++) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        itemView.measure(widthSpec, 0);
                        totalHeight += itemView.getMeasuredHeight();
                    }
                }
                if (totalHeight != 0) {
                    // Exactly three margins are added even if fewer holders were found; for
                    // example, three items 100 tall with a 16 margin give 48+300 = 348.
                    recyclerView.getLayoutParams().height = itemMargin * 3 + totalHeight;
                } else {
                    recyclerView.getLayoutParams().height = 240;
                }
            }
            if (recyclerView.getMeasuredWidth() != 0) {
                recyclerView.getLayoutParams().width = recyclerView.getMeasuredWidth();
            } else {
                // -1 is MATCH_PARENT, which is used while the list has not yet been measured.
                recyclerView.getLayoutParams().width = -1;
            }
            recyclerView.requestLayout();
            // Rebinds every item after the size change.
            adapter.notifyDataSetChanged();
        }
    }
}
