/*
 * Holds one bottom-menu item and styles it once, when the holder is created, from boolean and
 * color resources read through the adapter's activity. The count badge starts hidden, and text and
 * icons get theme color state lists. Then either a flat background or a selector-based one is
 * chosen. Every item is given the adapter's itemWidth, so all cells share one width.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.databinding.TextAwesomeBinding;
import com.ms.engage.utils.MAThemeUtil;

public final class BottomMenuViewHolder extends RecyclerView.ViewHolder {

    public final TextAwesomeBinding binding;

    public BottomMenuViewHolder(BottomMenuAdapter adapter, TextAwesomeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The count badge starts hidden and upper-cased for every new holder.
        binding.count.setVisibility(View.GONE);
        binding.count.setAllCaps(true);
        MAThemeUtil theme = MAThemeUtil.INSTANCE;
        theme.createBottomBarTextColorColorStateList(binding.moduleName);
        theme.createSlideIconColorStateList(binding.icon);
        theme.createBottomBarTextColorColorStateList(binding.upIcon);
        boolean isRoundedMenuBottom = adapter.activity.getResources().getBoolean(AppResources.bool.isMangoApp);
        // Only when both flags are false do root and card get the flat bottom_menu_bg_color.
        // Otherwise the icon layout gets a selector drawable plus the theme's state selector.
        if (!isRoundedMenuBottom && !adapter.activity.getResources().getBoolean(AppResources.bool.isRoundedMenuBottomIcons)) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.bottom_menu_bg_color));
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.bottom_menu_bg_color));
        } else {
            binding.iconLayout.setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector_bottom);
            theme.setBottomMenuStateSelector(binding.iconLayout);
            // A further boolean resource picks between bottom_menu_bg_color and the default
            // sliding-menu item color, and card and root are always given the same one.
            if (adapter.activity.getResources().getBoolean(AppResources.bool.isYMCAApp)) {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.bottom_menu_bg_color));
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.bottom_menu_bg_color));
            } else {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.sliding_menu_list_item_bg_default));
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(adapter.activity, AppResources.color.sliding_menu_list_item_bg_default));
            }
        }
        // Width is fixed to adapter.itemWidth and height wraps the content, so each item spans
        // exactly itemWidth pixels whatever its label.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(adapter.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
