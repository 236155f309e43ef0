/*
 * Flattens a series of sections into one list. Each section takes one header position followed by
 * its adapter's rows, in the order the sections were first added. getItem, getItemViewType and
 * getView walk the sections and subtract each section's size until the position falls inside one.
 * View types are 0 for headers, then each section's own types shifted past those of earlier
 * sections. hashMap is static, so every SectionedAdapter shares it.
 */
package com.ms.engage.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list of sections, each a caption header followed by the rows of its own adapter. The rows
 * checked in each section are kept in hashMap under the section's key.
 */
public abstract class SectionedAdapter extends BaseAdapter {

    /**
     * Headers use type 0, so row types start at 1.
     */
    private static final int TYPE_SECTION_HEADER = 0;

    /** Checked row positions of each section, by section key. */
    public static final HashMap<Integer, ArrayList<Integer>> hashMap = new HashMap<>();

    /**
     * Keyed by caption: adding a section with an existing caption replaces its adapter but keeps
     * its original place in the order.
     */
    private final Map<String, Adapter> sections = new LinkedHashMap<>();

    /** The header row of a section. */
    protected abstract View getHeaderView(String caption, int index, View convertView, ViewGroup parent);

    /** Adds a section; its checked rows start empty under key. */
    public void addSection(String caption, Adapter adapter, int key) {
        sections.put(caption, adapter);
        // An existing key's list is kept, so checked rows survive the section being re-added.
        if (!hashMap.containsKey(key)) {
            hashMap.put(key, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        for (Map.Entry<String, Adapter> section : sections.entrySet()) {
            // Example: with sections A (2 rows) and B (3 rows), position 4 is past A's size of 3,
            // which leaves 1, so it is B's row 0.
            int size = section.getValue().getCount() + 1;
            if (position == 0) {
                return section.getKey();
            }
            if (position < size) {
                return section.getValue().getItem(position - 1);
            }
            position -= size;
        }
        // A position past the last section gives null.
        return null;
    }

    @Override
    public int getCount() {
        int total = 0;
        for (Adapter adapter : sections.values()) {
            total += adapter.getCount() + 1;
        }
        return total;
    }

    @Override
    public int getViewTypeCount() {
        // One type for headers plus the sum of the type counts of every section.
        int total = 1;
        for (Adapter adapter : sections.values()) {
            total += adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: if A has 2 row types and B has 1, A's rows use types 1 and 2 and B's rows use
        // type 3.
        int typeOffset = TYPE_SECTION_HEADER + 1;
        for (Adapter adapter : sections.values()) {
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return TYPE_SECTION_HEADER;
            }
            if (position < size) {
                return typeOffset + adapter.getItemViewType(position - 1);
            }
            position -= size;
            typeOffset += adapter.getViewTypeCount();
        }
        // An out-of-range position gets IGNORE_ITEM_VIEW_TYPE, which isEnabled treats as enabled
        // because it is not 0.
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only header positions are disabled, so headers cannot be clicked or selected.
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionIndex = 0;
        for (Map.Entry<String, Adapter> section : sections.entrySet()) {
            int size = section.getValue().getCount() + 1;
            if (position == 0) {
                // sectionIndex is the section's place in the order. ListView recycles views by
                // type, so a header is handed only header views as convertView.
                return getHeaderView(section.getKey(), sectionIndex, convertView, parent);
            }
            if (position < size) {
                return section.getValue().getView(position - 1, convertView, parent);
            }
            position -= size;
            sectionIndex++;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the flat position, so an id changes whenever a section before it grows or
        // shrinks.
        return position;
    }
}
