/*
 * Backs an expandable list in which every header object in headers maps, through children, to that
 * board's list of LeaderboardItem. Each group row shows the header text and a period spinner, and
 * a group with any entries gets exactly one child row that lays all of them out in a grid. The
 * spinner reads its starting position from the fragment's user or team filter and writes a changed
 * choice back through the fragment's setters, so the fragment holds the filter state and this
 * adapter only reflects it. Taps in a grid go to LeaderboardItemClickListener, which is given this
 * adapter.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.model.LeaderboardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Recognition leaderboard: one group per board (colleagues, teams), each with a period chooser in
 * its header and one child row holding the board's entries as a grid. A tap on an entry opens the
 * person or team (LeaderboardItemClickListener).
 */
public class ExpandableLeaderBoardListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final ArrayList<Object> headers;
    /**
     * Keyed by the same objects that headers holds; entries() treats a missing key or a value that
     * is not a List as an empty board.
     */
    public final HashMap<Object, Object> children;
    public final LeaderboardParentFragment fragment;
    public final BaseActivity baseActivity;

    public ExpandableLeaderBoardListAdapter(Context context, ArrayList<Object> headers, HashMap<Object, Object> children,
                                            LeaderboardParentFragment fragment, BaseActivity baseActivity) {
        this.context = context;
        this.headers = headers;
        this.children = children;
        this.fragment = fragment;
        this.baseActivity = baseActivity;
    }

    @SuppressWarnings("unchecked")
    private List<LeaderboardItem> entries(int groupPosition) {
        Object list = children.get(headers.get(groupPosition));
        return list instanceof List ? (List<LeaderboardItem>) list : new ArrayList<LeaderboardItem>();
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All entries of a board are laid out in one grid row.
        return entries(groupPosition).isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole entry list whatever childPosition is, because the single child row
        // shows every entry of the board.
        return entries(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever headers is reordered or resized.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(AppResources.layout.leaderboard_expandablelist_group, parent, false);
        ((TextView) view.findViewById(AppResources.ViewIds.tv_headder)).setText(String.valueOf(headers.get(groupPosition)));

        Spinner spinner = view.findViewById(AppResources.ViewIds.spinner1);
        String[] periods = {context.getString(R.string.str_this_week), context.getString(R.string.str_this_month),
                context.getString(R.string.str_all_time)};
        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, periods);
        periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The old listener is removed before setAdapter and setSelection, so rebinding a recycled
        // header view does not report the programmatic selection to the fragment as a user choice.
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(periodAdapter);
        // Group 0 is the colleague board, group 1 the team board.
        final boolean userBoard = groupPosition == 0;
        final int current = userBoard ? fragment.getSelectedUserFilter() : fragment.getSelectedTeamFilter();
        // Clamps the stored filter into 0..2 before selecting it; a filter of 5 selects the third
        // period and -1 selects the first. Passing false means no selection animation.
        spinner.setSelection(Math.max(0, Math.min(current, periods.length - 1)), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int position, long id) {
                // The filter is read again here instead of using current, because it may have
                // changed since this view was bound. When the picked position equals it, neither
                // setter is called, which also absorbs any selection callback that repeats the
                // current value.
                int selected = userBoard ? fragment.getSelectedUserFilter() : fragment.getSelectedTeamFilter();
                if (position == selected) {
                    return;
                }
                if (userBoard) {
                    fragment.setUserDurationFilter(position);
                } else {
                    fragment.setTeamDurationFilter(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(AppResources.layout.expandable_leaderboard_list_view, parent, false);
        GridView grid = view.findViewById(AppResources.ViewIds.GridView_toolbar);
        // A new grid adapter is built on each bind, so a recycled child view always shows the
        // entries of the group it is now bound to.
        grid.setAdapter(new LeaderBoardGridAdapter(context, entries(groupPosition)));
        grid.setOnItemClickListener(new LeaderboardItemClickListener(this));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
