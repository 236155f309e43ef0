/*
 * Supplies the rows of a header list from an array of labels, an optional parallel icon array and
 * one selected position. Each getView call inflates a new row and fills its label, its icon and
 * its selection marker. The first label gets the badge count appended when the count is positive.
 * updateSelecPosition changes the selection and redraws, so the marker moves to the new row.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ms.engage.EngageApp;
import com.ms.engage.AppResources;

public class CustomHeaderAdapter extends ArrayAdapter<String> {

    public final Context context;
    public final String[] items;
    /**
     * Parallel to items: when it is not null, it needs at least as many entries as items, because
     * getView reads it with the same position.
     */
    public final int[] icons;
    /**
     * Index of the row that shows the marker image; a value outside the item range marks no row.
     */
    public int selected;
    public final int layoutResId;
    public final AdapterView.OnItemClickListener itemClickListener;
    public final int badgeCount;

    public CustomHeaderAdapter(Context context, int layoutResId, String[] items, int[] icons, int selected,
                               int count, AdapterView.OnItemClickListener itemClickListener) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
        this.icons = icons;
        this.selected = selected;
        this.badgeCount = count;
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(layoutResId, parent, false);

        TextView tv = convertView.findViewById(AppResources.ViewIds.txtHeader);
        // The badge shows only on row 0. For example, label "A" with badgeCount 3 reads "A (3)",
        // while a count of 0 or less leaves the label as "A".
        if (position == 0 && badgeCount > 0) {
            tv.setText(items[position] + " (" + badgeCount + ")");
        } else {
            tv.setText(items[position]);
        }

        ImageView imageView = convertView.findViewById(AppResources.ViewIds.msgHeader);
        // A null icon array hides the icon view on every row instead of leaving an empty image.
        if (icons != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icons[position]);
        } else {
            imageView.setVisibility(View.GONE);
        }

        ImageView imgHeader = convertView.findViewById(AppResources.ViewIds.imgHeader);
        // Only the selected row's marker is made visible here. Every call inflates a fresh row, so
        // other rows keep the visibility the layout inflates with.
        if (selected == position) {
            imgHeader.setVisibility(View.VISIBLE);
        }

        // The row's position is stored as its view tag, so code that receives only the view can
        // still tell which row it is.
        convertView.setTag(position);
        if (EngageApp.getAppType() == 6) {

            convertView.setOnTouchListener(new FilterTouchListener2(this, 4));
        }

        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, which re-evaluates the selected ==
     * position check for each row.
     */
    public void updateSelecPosition(int position) {
        this.selected = position;
        notifyDataSetChanged();
    }

}
