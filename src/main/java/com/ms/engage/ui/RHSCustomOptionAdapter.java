/*
 * A RecyclerView adapter for a drawer list of options, each with a title and an icon id held in
 * two parallel lists indexed by position. The row count comes from titles. IndexSelected marks the
 * one highlighted row, and each row's click goes to one shared listener, which finds the row
 * through the ViewHolder stored as the tag.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RHSCustomOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<String> titles;
    /**
     * Must have at least as many entries as titles, because binding reads both lists at the same
     * position.
     */
    public final ArrayList<Integer> iconResIds;
    /**
     * Compared with the position during binding, so a change shows only when rows are bound again;
     * a value outside 0 to size-1 highlights no row.
     */
    public int IndexSelected;
    public final Context mContext;
    public final View.OnClickListener mClickListener;

    public RHSCustomOptionAdapter(ArrayList<String> titles, ArrayList<Integer> iconResIds, int selectedIndex, Context context, View.OnClickListener listener) {
        this.titles = titles;
        this.iconResIds = iconResIds;
        IndexSelected = selectedIndex;
        mContext = context;
        mClickListener = listener;
        mContext.getResources().getBoolean(AppResources.bool.isCBHAPulse);
        context.getResources().getBoolean(AppResources.bool.isYard4App);
        if (!context.getResources().getBoolean(AppResources.bool.isLeapApp)) {
            context.getResources().getBoolean(AppResources.bool.showSelectionWhite);
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String title = titles.get(position);


        viewHolder.title.setText(title);
        viewHolder.img.setText(iconResIds.get(position));
        viewHolder.img.setVisibility(View.VISIBLE);
        viewHolder.spaceView.setVisibility(View.GONE);
        viewHolder.main.setOnClickListener(mClickListener);
        // The shared click listener gets the holder through the view's tag, since the listener
        // itself is the same for every row.
        viewHolder.main.setTag(viewHolder);

        // The selected row has three colour cases. In dark mode the title is white. Otherwise, if
        // the contrast colour of menu_icon_text_color_selected is white, the icon background and
        // title take the theme colour. In any other case the title uses the theme_color resource.
        // Unselected rows get a black icon and title.
        if (position == IndexSelected) {
            viewHolder.iconLayout.setSelected(true);

            if (KUtility.INSTANCE.isDarkModeOn(viewHolder.main.getContext())) {
                viewHolder.title.setTextColor(mContext.getResources().getColor(AppResources.color.white));
            } else if (UiUtility.getContrastColor(ContextCompat.getColor(mContext, AppResources.color.menu_icon_text_color_selected)) == Color.WHITE) {
                viewHolder.iconLayout.setBackgroundTintList(ColorStateList.valueOf(MAThemeUtil.INSTANCE.getThemeColor(mContext)));
                viewHolder.title.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(mContext));
            } else {
                viewHolder.title.setTextColor(mContext.getResources().getColor(AppResources.color.theme_color));
            }
        } else {
            viewHolder.iconLayout.setSelected(false);
            viewHolder.img.setTextColor(mContext.getResources().getColor(AppResources.color.black));
            viewHolder.title.setTextColor(mContext.getResources().getColor(AppResources.color.black));
        }
        // Only the last row hides its divider, so a one-item list shows none.
        if(position == titles.size() - 1){
            viewHolder.divider.setVisibility(View.GONE);
        }else{
            viewHolder.divider.setVisibility(View.VISIBLE);

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactHolderView = LayoutInflater.from(mContext).inflate(AppResources.layout.team_modules_right_drawer_item,parent,false);

        return new ViewHolder(contactHolderView);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // the same position, and any state an earlier bind set on that row carries over.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextAwesome img;
        public ImageView spaceView;
        public MaterialCardView cardView;
        public View divider;
        public LinearLayout main;
        public RelativeLayout iconLayout;

        public ViewHolder(View view) {
            super(view);

            title=view.findViewById(AppResources.ViewIds.option_text_id);

            img=view.findViewById(AppResources.ViewIds.option_icon_id);

            spaceView=view.findViewById(AppResources.ViewIds.space_view_id);
            cardView=view.findViewById(AppResources.ViewIds.cardView);
            divider=view.findViewById(AppResources.ViewIds.divider);
            main=view.findViewById(AppResources.ViewIds.main);
            iconLayout=view.findViewById(AppResources.ViewIds.icon_layout);
            // The selector background is set first and then themed, so the setSelected calls made
            // while binding switch between its states.
            iconLayout.setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector_bottom);
            MAThemeUtil.INSTANCE.setBottomMenuStateSelector(iconLayout);
        }

        @Override
        public String toString() {
            // Gives the title text, or "" when the title view was not found.
            return title != null ? title.getText().toString() : "";
        }
    }

    public void setLandingPage(@NotNull String landingPageId) {

    }
}
