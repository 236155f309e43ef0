package com.ms.engage.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

/**
 * Holds one menu row. Every row shares the sheet's click and check listeners, so those must be set
 * before the rows are created.
 */
public class BottomSheetMenu$MenuListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final SwitchCompat switchButton;

    public BottomSheetMenu$MenuListAdapter$ViewHolder(final BottomSheetMenuAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(AppResources.ViewIds.menuTitle);
        switchButton = itemView.findViewById(AppResources.ViewIds.switch_btn);
        switchButton.setOnCheckedChangeListener(adapter.menu.checkedChangeListener);
        if (adapter.menu.doc != null)
            itemView.setTag(AppResources.ViewIds.doc_size, adapter.menu.doc);
        itemView.setOnClickListener(adapter.menu.clickListener);
    }
}
