package com.ms.engage.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wraps a list adapter and puts a header row before each run of items of one section. The
 * sectionizer names an item's section; the headers are found again whenever the wrapped adapter
 * changes or notifyDataSetChanged is called.
 *
 * @param <T> the type of the wrapped adapter's items
 */
public class SimpleSectionAdapter<T> extends BaseAdapter {

    /** Names the section an item belongs to. */
    public interface Sectionizer<T> {
        String getSectionTitleForItem(T item);
    }

    private static final int VIEW_TYPE_SECTION_HEADER = 0;

    private final Context context;
    private final BaseAdapter listAdapter;
    private final int sectionHeaderLayoutId;
    private final int sectionTitleTextViewId;
    private final Sectionizer<T> sectionizer;
    /** Per row: the section title for a header row, null for an item row. */
    private final ArrayList<String> rowTitles = new ArrayList<>();
    /** Per row: the wrapped adapter's position of an item row, -1 for a header. */
    private final ArrayList<Integer> rowItems = new ArrayList<>();

    public SimpleSectionAdapter(Context context, BaseAdapter listAdapter, int sectionHeaderLayoutId,
                                int sectionTitleTextViewId, Sectionizer<T> sectionizer) {
        this.context = context;
        this.listAdapter = listAdapter;
        this.sectionHeaderLayoutId = sectionHeaderLayoutId;
        this.sectionTitleTextViewId = sectionTitleTextViewId;
        this.sectionizer = sectionizer;
        findSections();
        listAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                findSections();
                SimpleSectionAdapter.super.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                findSections();
                SimpleSectionAdapter.super.notifyDataSetInvalidated();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void findSections() {
        rowTitles.clear();
        rowItems.clear();
        String previous = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            String title = sectionizer.getSectionTitleForItem((T) listAdapter.getItem(i));
            if (title != null && !title.equals(previous)) {
                rowTitles.add(title);
                rowItems.add(-1);
                previous = title;
            }
            rowTitles.add(null);
            rowItems.add(i);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        findSections();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rowItems.size();
    }

    @Override
    public Object getItem(int position) {
        int item = rowItems.get(position);
        return item < 0 ? rowTitles.get(position) : listAdapter.getItem(item);
    }

    @Override
    public long getItemId(int position) {
        int item = rowItems.get(position);
        return item < 0 ? -1 - position : listAdapter.getItemId(item);
    }

    @Override
    public int getViewTypeCount() {
        return listAdapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int item = rowItems.get(position);
        return item < 0 ? VIEW_TYPE_SECTION_HEADER : listAdapter.getItemViewType(item) + 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int item = rowItems.get(position);
        return item >= 0 && listAdapter.isEnabled(item);
    }

    /** The wrapped adapter's position of a row, -1 for a header row. */
    public int getIndexForPosition(int position) {
        return rowItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int item = rowItems.get(position);
        if (item >= 0) {
            return listAdapter.getView(item, convertView, parent);
        }
        View header = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(sectionHeaderLayoutId, parent, false);
        TextView title = header.findViewById(sectionTitleTextViewId);
        if (title != null) {
            title.setText(rowTitles.get(position));
        }
        return header;
    }
}
