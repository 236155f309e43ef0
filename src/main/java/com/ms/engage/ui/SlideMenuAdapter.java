package com.ms.engage.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R$string;
import com.ms.engage.databinding.SlidemenuListitemBinding;

import java.util.ArrayList;

import ms.imfusion.model.BaseGridModel;

/**
 * The side menu as a RecyclerView list (SlideMenuAdapterOld is the ListView one). Child rows show only
 * under the expanded parent, whose id is selParentID ("-1": none expanded); the angle icon of a parent
 * expands or collapses it (ViewClickDispatcher action 17), a row click goes to onItemClickListener.
 */
public class SlideMenuAdapter extends RecyclerView.Adapter<SlideMenuAdapter.MenuHolder> {

    /** modelID of the expanded parent row; "-1" when none is. */
    public static String selParentID = "-1";

    public static void setSelParentID(String id) {
        selParentID = id == null ? "-1" : id;
    }

    public final Activity activity;
    public ArrayList<BaseGridModel> items;
    public final MenuItemClickListener onItemClickListener;
    /** Left padding of a child row, 35dp. */
    private final int indentPx;

    public SlideMenuAdapter(Activity activity, ArrayList<BaseGridModel> items, MenuItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<>() : items;
        this.onItemClickListener = onItemClickListener;
        this.indentPx = Math.round(35 * activity.getResources().getDisplayMetrics().density);
    }

    public void updateItemList(ArrayList<BaseGridModel> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(SlidemenuListitemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        BaseGridModel item = items.get(position);
        SlidemenuListitemBinding binding = holder.binding;
        View row = binding.getRoot();
        row.setContentDescription(item.getName());
        binding.subMenu.setVisibility(View.GONE);
        binding.presenceIcon.setVisibility(View.GONE);
        binding.count.setVisibility(View.GONE);

        boolean isChild = item.modelParentID != null && !item.modelParentID.equals("-1");
        if (isChild && !selParentID.equals(item.modelParentID)) {
            // Child of a collapsed parent: no room in the list.
            row.setVisibility(View.GONE);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return;
        }
        row.setVisibility(View.VISIBLE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(isChild ? indentPx : 0, 0, 0, 0);

        if (item.displayNameResID != 0)
            binding.menuLabel.setText(item.displayNameResID);
        else
            binding.menuLabel.setText(item.getName());
        if (item.menuIcon != null && !item.menuIcon.isEmpty()) {
            binding.menuIcon.setVisibility(View.VISIBLE);
            binding.menuIcon.setText(item.menuIcon);
        } else {
            binding.menuIcon.setVisibility(View.GONE);
        }

        boolean hasChildren = item.hasChild && !item.childGridModels.isEmpty();
        binding.dropIcon.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        binding.subMenuIcon.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        binding.hFivider.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new MenuItemClickListener2(this, item, position, 0));
        if (hasChildren) {
            // Up for the expanded parent, down for the others; ViewClickDispatcher reads this text.
            binding.subMenuIcon.setText(selParentID.equalsIgnoreCase(item.modelID)
                    ? R$string.far_fa_angle_up : R$string.far_fa_angle_down);
            ViewClickDispatcher toggle = new ViewClickDispatcher(holder, 17, this, item);
            binding.subMenuIcon.setOnClickListener(toggle);
            if (item.actionClass == null) {
                // A parent without a screen of its own only expands or collapses.
                row.setOnClickListener(toggle);
                binding.hFivider.setVisibility(View.GONE);
            }
        }
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        public final SlidemenuListitemBinding binding;

        public MenuHolder(SlidemenuListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
