/*
 * Gives each section of a RecyclerView a header, where a section is a run of adjacent rows with
 * the same header id. getItemOffsets leaves room above each section's first row, and onDrawOver
 * paints headers into that room. The header of the topmost visible row stays pinned at the top
 * padding until the next section's header pushes it up. Header views come from the
 * StickyHeadersAdapter, are cached per header id and are bound, measured and laid out again on
 * each use; clearHeaderCache drops them.
 */
package com.ms.engage.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a section header above the first row of each section and keeps the current section's
 * header pinned at the top of the list, pushed up by the next one.
 */
public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyHeadersAdapter headersAdapter;
    private final RecyclerView recyclerView;
    /**
     * One holder per header id; entries stay until clearHeaderCache, even for ids no longer in the
     * data.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    StickyHeadersItemDecoration(StickyHeadersAdapter headersAdapter, RecyclerView recyclerView) {
        this.headersAdapter = headersAdapter;
        this.recyclerView = recyclerView;
    }

    @SuppressWarnings("unchecked")
    private View header(int position) {
        long id = headersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = headersAdapter.onCreateViewHolder(recyclerView);
            headers.put(id, holder);
        }
        headersAdapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // A negative width, as before the list is measured, is raised to zero.
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private boolean startsSection(int position) {
        // Compares neighbours only, so equal ids that aren't adjacent start separate sections.
        return position == 0 || headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
    }

    /** Clears the cached header views, so they are bound afresh (after the data changed). */
    public void clearHeaderCache() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            // Binding and measuring here keeps the gap equal to the header's current height.
            outRect.set(0, header(position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        // Id of the header pinned for the topmost child; Long.MIN_VALUE means none yet. Later
        // children starting that same section are skipped, so it is not drawn twice.
        long pinnedId = Long.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            long id = headersAdapter.getHeaderId(position);
            // Below the topmost child, only rows that start a section get a header.
            if (i != 0 && !startsSection(position)) {
                continue;
            }
            if (i == 0) {
                pinnedId = id;
            } else if (id == pinnedId) {
                continue;
            }
            View header = header(position);
            // By default the header sits just above its row.
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // The pinned header stays at the top until the next section's header reaches it.
                top = Math.max(parent.getPaddingTop(), top);
                // Finds the first child below with a different id and keeps the pinned header's
                // bottom from passing that child's header top: with that top at 40 and a 60 px
                // header, top becomes -20, sliding the pinned header up.
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && headersAdapter.getHeaderId(nextPosition) != id) {
                        int nextHeaderTop = next.getTop() - header(nextPosition).getHeight();
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                        header = header(position);
                        break;
                    }
                }
            }
            // The canvas is translated to the header's place and restored afterwards, so later
            // headers are not shifted.
            int save = canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
