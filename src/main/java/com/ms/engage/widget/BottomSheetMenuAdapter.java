/*
 * Binds each entry of the owning BottomSheetMenu's menuItems list to a row inflated from
 * bottom_sheet_item. Each row gets a title, the item code as tag on title, row and switch, an
 * optional switch wired to the menu's checkedChangeListener, and a title color. The adapter keeps
 * no list of its own and reads the menu's list on every count and bind. The title colors of the
 * first created row are saved and reused for items without a color of their own.
 */
package com.ms.engage.widget;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.model.MAMenuItem;
import com.ms.engage.utils.MAThemeUtil;

/**
 * Adapter for menu items in the bottom sheet menu.
 */
public final class BottomSheetMenuAdapter extends RecyclerView.Adapter<BottomSheetMenu.MenuListAdapter.ViewHolder> {

    public final BottomSheetMenu menu;

    /**
     * Original title text colors, captured once from the first inflated row and applied again on
     * recycled rows that previously showed a custom color.
     */
    private ColorStateList defaultTitleColors;

    public BottomSheetMenuAdapter(BottomSheetMenu menu) {
        this.menu = menu;
    }

    @Override
    public int getItemCount() {
        return menu.menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetMenu.MenuListAdapter.ViewHolder holder, int position) {
        MAMenuItem menuItem = menu.menuItems.get(position);
        holder.titleView.setText(menuItem.getTittle());
        holder.titleView.setTag(menuItem.getCode());
        holder.itemView.setTag(menuItem.getCode());
        if (menuItem.shouldShowSwitch()) {
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.switchButton.setTag(menuItem.getCode());
            // The listener is removed before setChecked so that restoring the stored state on a
            // recycled row does not fire the menu's listener as if the user had toggled it.
            holder.switchButton.setOnCheckedChangeListener(null);
            holder.switchButton.setChecked(menuItem.isSwitcheOn());
            holder.switchButton.setOnCheckedChangeListener(menu.checkedChangeListener);
            MAThemeUtil.INSTANCE.setSwitchColor(holder.switchButton);
        } else {
            holder.switchButton.setVisibility(View.GONE);
        }
        // -1 marks an item with no custom color; any other value is resolved as a color resource
        // against the menu's context.
        if (menuItem.getColor() != -1) {
            holder.titleView.setTextColor(ContextCompat.getColor(menu.requireContext(), menuItem.getColor()));
        } else {
            holder.titleView.setTextColor(defaultTitleColors);
        }
    }

    @NonNull
    @Override
    public BottomSheetMenu.MenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BottomSheetMenu.MenuListAdapter.ViewHolder holder = new BottomSheetMenu.MenuListAdapter.ViewHolder(this, LayoutInflater.from(menu.requireContext()).inflate(R.layout.bottom_sheet_item, parent, false));
        if (defaultTitleColors == null) {
            defaultTitleColors = holder.titleView.getTextColors();
        }
        return holder;
    }
}
