/*
 * Feeds a ListView from three parallel arrays of resource ids: drawables, title strings and
 * description strings. The row count is the length of the icon array. Each row inflates the given
 * layout and fills one image and two text views from the same index in all three arrays.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.AppResources;

public class PresenceInfoAdapter extends BaseAdapter {

        public final int[] iconIds;
        public final int[] textIds;
        public final int[] infoIds;
        public final Context context;
        public final int layout;

        public PresenceInfoAdapter(Context context, int layout, int[] iconIds, int[] textIds, int[] infoIds) {
            this.context = context;
            this.layout = layout;
            this.iconIds = iconIds;
            this.textIds = textIds;
            this.infoIds = infoIds;
        }

        @Override
        public int getCount() {
            // textIds and infoIds must be at least as long as iconIds, or getView throws
            // ArrayIndexOutOfBoundsException for the later rows.
            return iconIds.length;
        }

        @Override
        public Object getItem(int position) {
            return iconIds[position];
        }

        @Override
        public long getItemId(int position) {
            return iconIds[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated on every call and convertView is never reused, so each bind
            // pays the full inflation cost.
            View rowView = inflater.inflate(layout, parent, false);
            ImageView img = (ImageView) rowView.findViewById(AppResources.ViewIds.presence_icon);
            TextView txt = (TextView) rowView.findViewById(AppResources.ViewIds.presence_text);
            TextView info = (TextView) rowView.findViewById(AppResources.ViewIds.presence_info_view);

            img.setImageDrawable(context.getResources().getDrawable(iconIds[position]));
            txt.setText(context.getResources().getString(textIds[position]));
            info.setText(context.getResources().getString(infoIds[position]));

            return rowView;
        }
    }
