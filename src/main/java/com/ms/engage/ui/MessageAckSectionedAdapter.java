package com.ms.engage.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.widget.SectionedAdapter;

/**
 * The acknowledgement members list, in sections (acknowledged, not yet): each section gets a
 * header row (header_item) with its title; the section keeps the titles it was built with.
 */
public class MessageAckSectionedAdapter extends SectionedAdapter {
    public final MessageAckMembersList activity;
    public final String[] sectionTitles;

    public MessageAckSectionedAdapter(MessageAckMembersList activity, String[] sectionTitles) {
        this.activity = activity;
        this.sectionTitles = sectionTitles;
    }

    @Override
    protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent) {
        View header = convertView;
        if (header == null || header.findViewById(R.id.headerTitle) == null) {
            header = LayoutInflater.from(activity).inflate(AppResources.layout.header_item, parent, false);
        }
        TextView title = header.findViewById(R.id.headerTitle);
        title.setText(caption != null ? caption.trim() : "");
        View selectAll = header.findViewById(R.id.select_all_btn);
        if (selectAll != null) {
            selectAll.setVisibility(View.GONE);
        }
        return header;
    }
}
