// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chinalwb.are.models.AtItem;

import java.util.ArrayList;
import java.util.List;

/** The rows of the "@" picker: each item's icon and name. */
public class AtListAdapter extends BaseAdapter {

    private final Context context;
    private List<AtItem> items;

    public AtListAdapter(Context context, ArrayList<AtItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<AtItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public AtItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        AtItem item = getItem(position);
        row.setText(item.mName);
        int icon = 0;
        try {
            icon = Integer.parseInt(item.mIconId);
        } catch (NumberFormatException ignored) {
            // an icon id that is no resource shows no icon
        }
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }
}
