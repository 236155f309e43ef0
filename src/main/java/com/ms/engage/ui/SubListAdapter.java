/*
 * Lists one section of contacts with check marks in a ListView, where key selects which set of
 * checked positions in SectionedAdapter.hashMap belongs to this section. getView draws each row's
 * name and email and takes its check state from that set. A row click toggles the row's position
 * in the set and asks the enclosing SectionedAdapter to redraw.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.widget.SectionedAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SubListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Section key into SectionedAdapter.hashMap. Each section's checked positions are kept there,
     * not in this adapter.
     */
    protected int key;
    protected ArrayList<HashMap<String, String>> arrayList;
    protected Context context;

    public SubListAdapter(Context _context, ArrayList<HashMap<String, String>> list, int _pos) {
        context = _context;
        arrayList = list;
        key = _pos;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row's map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when the list has no rows.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ContactViewHolder contactViewHolder;
        // New rows store their holder under the tags_title tag key; recycled rows read it back
        // instead of looking up their views again.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(AppResources.layout.invite_contact_list_item,
                    parent,
                    false);
            contactViewHolder = new ContactViewHolder();
            contactViewHolder.checkBox = (CheckedTextView) view.findViewById(AppResources.ViewIds.checkbox_btn);
            contactViewHolder.contactName = (TextView) view.findViewById(AppResources.ViewIds.contact_name);
            view.setTag(R$string.tags_title, contactViewHolder);
        } else {
            contactViewHolder = (ContactViewHolder) view.getTag(R$string.tags_title);
        }

        // The tag is set on every bind, so a recycled view's clicks toggle the position it shows.
        contactViewHolder.checkBox.setTag(position);
        view.setOnClickListener(this);
        // A row is checked when its position is in this section's set. For example, a set holding
        // 0 and 2 checks the first and third rows.
        if (SectionedAdapter.hashMap.get(key).contains(position)) {
            contactViewHolder.checkBox.setChecked(true);
        } else {
            contactViewHolder.checkBox.setChecked(false);
        }

        contactViewHolder.checkBox.setText(arrayList.get(position).get("name"));
        contactViewHolder.contactName.setText(arrayList.get(position).get("email"));

        return view;
    }

    @Override
    public void onClick(View v) {
        CheckedTextView cTxtView = (CheckedTextView) v.findViewById(AppResources.ViewIds.checkbox_btn);
        // The position is read from the check box tag and passed as an Integer, so removal goes by
        // value, not by index. The row's parent must be a ListView whose adapter is a
        // SectionedAdapter, because that outer adapter is the one notified.
        if (!SectionedAdapter.hashMap.get(key).contains((Integer) cTxtView.getTag())) {
            SectionedAdapter.hashMap.get(key).add((Integer) cTxtView.getTag());
        } else {
            SectionedAdapter.hashMap.get(key).remove((Integer) cTxtView.getTag());
        }
        ((SectionedAdapter) ((ListView) v.getParent())
                .getAdapter()).notifyDataSetChanged();
    }

    /**
     * No observers are kept, so redraws come only from notifying the outer SectionedAdapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
