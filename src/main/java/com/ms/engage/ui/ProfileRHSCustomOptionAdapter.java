/*
 * Binds a list of option titles and icon values into rows of a drawer item layout and highlights
 * one selected row. Titles and icons are parallel lists that share an index, and the row count
 * follows titles. Rows are inflated once and then recycled through a ViewHolder stored as the
 * view's tag. A row counts as selected when its position equals selectedPosition or its title
 * matches selectedName ignoring case. Selected rows get the selected state and a title colour
 * chosen from dark mode and theme contrast, while all other rows are reset to black.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

public class ProfileRHSCustomOptionAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Caches the three child views of a row so that recycled rows skip findViewById. toString
     * gives the title text, or an empty string when no title view is set.
     */
    public static class ViewHolder {
        public RelativeLayout iconLayout;
        public TextView title;
        public TextAwesome img;

        @NonNull
        @Override
        public String toString() {
            return title != null ? title.getText().toString() : "";
        }
    }

    public final ArrayList<String> titles;
    public final ArrayList<Integer> icons;

    public final int selectedPosition;
    public final String selectedName;

    public ProfileRHSCustomOptionAdapter(ArrayList<String> title, ArrayList<Integer> icon, int selectedPosition, Context context) {
        super();
        // selectedName is final and starts empty, so the selection test in getView rests on
        // selectedPosition unless a title equals it ignoring case.
        this.selectedName = "";
        this.titles = title;
        this.icons = icon;
        this.selectedPosition = selectedPosition;
        this.context = context;
        context.getResources().getBoolean(AppResources.bool.isCBHAPulse);
        context.getResources().getBoolean(AppResources.bool.isYard4App);
        if (!context.getResources().getBoolean(AppResources.bool.isLeapApp)) {
            context.getResources().getBoolean(AppResources.bool.showSelectionWhite);
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because titles carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and the background selector setup happen only for new rows. Recycled rows keep
        // that selector and only have their text, icon, state and colours set below.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder = new ViewHolder();

            convertView = mInflater.inflate(AppResources.layout.team_modules_right_drawer_item,
                    parent, false);
            holder.title = (TextView) convertView.findViewById(AppResources.ViewIds.option_text_id);
            holder.img = (TextAwesome)convertView.findViewById(AppResources.ViewIds.option_icon_id);
            holder.iconLayout = (RelativeLayout) convertView.findViewById(AppResources.ViewIds.icon_layout);
            holder.iconLayout.setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector_bottom);
            MAThemeUtil.INSTANCE.setBottomMenuStateSelector(holder.iconLayout);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        String title = titles.get(position);

        holder.title.setText(title);
        // The icon is read at the same position as the title, so icons must be at least as long as
        // titles.
        holder.img.setText(icons.get(position));

        // Unselected rows have to clear the selected state and restore black text, because a
        // recycled view may have been the selected row before.
        if(!selectedName.equalsIgnoreCase(title) && position != selectedPosition) {
            holder.iconLayout.setSelected(false);
            holder.img.setTextColor(context.getResources().getColor(AppResources.color.black));
            holder.title.setTextColor(context.getResources().getColor(AppResources.color.black));
        } else {
            holder.iconLayout.setSelected(true);
            // In dark mode the selected title is drawn white.
            if(KUtility.INSTANCE.isDarkModeOn(holder.title.getContext())){
                holder.title.setTextColor(context.getResources().getColor(AppResources.color.white));
            }else {
                // When the contrast colour for the selected menu colour comes out white, the row
                // background is tinted and the title coloured with the theme colour from
                // MAThemeUtil. Otherwise the title uses the theme_color resource.
                int contrastColor = UiUtility.getContrastColor(ContextCompat.getColor(context, AppResources.color.menu_icon_text_color_selected));
                if (contrastColor == Color.WHITE) {
                    holder.iconLayout.setBackgroundTintList(ColorStateList.valueOf(MAThemeUtil.INSTANCE.getThemeColor(context)));
                    holder.title.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(context));
                } else {
                    holder.title.setTextColor(context.getResources().getColor(AppResources.color.theme_color));
                }
            }
        }

        return convertView;
    }
}
