/*
 * Shows milestones as plain text rows in a RecyclerView and reports a tapped one to the owning
 * SelectProjectTaskMileStone through onMileStoneSelected. The adapter holds its own list, filled
 * from the constructor's list and replaced by setItems, and every replacement redraws all rows.
 */
package com.ms.engage.ui;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.model.TaskMileStone;

import java.util.ArrayList;
import java.util.List;

/**
 * The milestone chooser's list: one row per milestone with its name; a tap hands the milestone to
 * the chooser. setItems replaces the rows (the full list, or a filtered one).
 */
public class ProjectTaskMileStoneAdapter extends RecyclerView.Adapter<ProjectTaskMileStoneAdapter.ViewHolder> {

    private final SelectProjectTaskMileStone activity;
    /**
     * The adapter's own copy; the caller's list is only read once, in the constructor.
     */
    private final ArrayList<TaskMileStone> items = new ArrayList<>();

    public ProjectTaskMileStoneAdapter(SelectProjectTaskMileStone activity, ArrayList<TaskMileStone> items) {
        this.activity = activity;
        this.items.addAll(items);
    }

    /** The milestones shown now. */
    public List<TaskMileStone> getItems() {
        // This returns the live internal list, not a copy, so edits made through it show only
        // after a notify.
        return items;
    }

    public void setItems(List<TaskMileStone> newItems) {
        // A copy first, since newItems may be this adapter's own list.
        ArrayList<TaskMileStone> copy = new ArrayList<>(newItems);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16 dp is converted to pixels for the current screen; at a density of 2.0 that is 32 px
        // on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TypedValue background = new TypedValue();
        // The selectable background is applied only when the theme defines that attribute;
        // otherwise the row keeps none.
        if (parent.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            row.setBackgroundResource(background.resourceId);
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskMileStone mileStone = items.get(position);
        holder.nameView.setText(mileStone.name);
        // The row is the text view itself, so this listener covers the whole row.
        holder.nameView.setOnClickListener(v -> activity.onMileStoneSelected(mileStone));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }
}
