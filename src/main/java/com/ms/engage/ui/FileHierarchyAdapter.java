package com.ms.engage.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

/**
 * Folder path of the documents screen, shown in the hierarchy popup from the top folder down to
 * the open one. Row 0 is the top folder; every later row carries the hierarchy arrow, as in the
 * wiki hierarchy popup.
 */
public class FileHierarchyAdapter extends BaseAdapter {
    public final ArrayList<AdvancedDocument> folders;

    public FileHierarchyAdapter(ArrayList<AdvancedDocument> folders) {
        // The path is built from the cache, where a missing ancestor is null; those rows are left out.
        this.folders = new ArrayList<>();
        for (AdvancedDocument folder : folders) {
            if (folder != null) {
                this.folders.add(folder);
            }
        }
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public AdvancedDocument getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ListItemViews views;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.intranet_subpages_list_item, parent, false);
            views = new ListItemViews();
            views.label = (TextView) view.findViewById(AppResources.ViewIds.title);
            views.icon = (TextAwesome) view.findViewById(AppResources.ViewIds.icon);
            views.image = (ImageView) view.findViewById(AppResources.ViewIds.logo);
            view.setTag(views);
        } else {
            view = convertView;
            views = (ListItemViews) convertView.getTag();
        }
        AdvancedDocument folder = folders.get(position);
        views.icon.setVisibility(View.GONE);
        views.image.setVisibility(View.VISIBLE);
        views.label.setTextColor(ContextCompat.getColorStateList(parent.getContext(), AppResources.color.event_text_color_selector));
        views.label.setText(folder.name);
        views.image.setImageResource(position == 0 ? R.drawable.folder_up : AppResources.drawable.hierarchy_arrow);
        return view;
    }
}
