package com.ms.engage.ui;

import android.widget.Filter;

import com.ms.engage.model.TaskMileStone;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the milestone chooser's list to the milestones whose name holds the query (any case).
 * It filters the items the adapter holds when it runs, so the chooser sets the full list first.
 */
public class SelectProjectTaskMileStone$SelectProjectTaskMileStoneAdapter$MyFilter extends Filter {
    private final ProjectTaskMileStoneAdapter adapter;

    public SelectProjectTaskMileStone$SelectProjectTaskMileStoneAdapter$MyFilter(ProjectTaskMileStoneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        List<TaskMileStone> all = new ArrayList<>(adapter.getItems());
        ArrayList<TaskMileStone> matches = new ArrayList<>();
        for (TaskMileStone mileStone : all) {
            if (query.isEmpty() || (mileStone.name != null && mileStone.name.toLowerCase().contains(query))) {
                matches.add(mileStone);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.values != null) {
            adapter.setItems((List<TaskMileStone>) results.values);
        }
    }
}
