/*
 * Drives a RecyclerView menu of message options. Each item string picks an icon and a label, and
 * Cache.messageSettings decides whether that option is drawn as set or unset. Binding the row of
 * an active option records its position in selectedPosition. refreshList clears that position and
 * rebinds every row so the position is found again. Each ViewHolder wires its row to
 * SpecialMessageClickListener, which can reach this adapter through the holder's adapter field.
 * The caller's OnSpecialMenuItemClickListener is kept in listener.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.FontDrawable;

import java.util.ArrayList;
import java.util.List;

public class SpecialMessageAdapter extends RecyclerView.Adapter<SpecialMessageAdapter.ViewHolder> {
    public final List<String> items;
    public final OnSpecialMenuItemClickListener listener;
    /**
     * Shared by every row and replaced each time a holder is created. Both use the same glyph in
     * the branding font and differ only in color: white for an active important setting, the
     * default important color otherwise.
     */
    public FontDrawable whiteIcon, importantIcon;
    /**
     * Position of the row whose option is currently set, or -1. Only a bound row can set it, so it
     * stays -1 until the active row has been bound.
     */
    public int selectedPosition = -1;
    /**
     * Each bound holder is recorded once and nothing is ever removed, so the list holds at most
     * the holders that were created.
     */
    public final ArrayList<ViewHolder> boundHolders = new ArrayList<>();

    public interface OnSpecialMenuItemClickListener {
        void onSpecialMenuItemClicked(String type);
        void onSpecialMenuItemRemoved();
        void removePreviewIcon();
    }

    public SpecialMessageAdapter(List<String> items, OnSpecialMenuItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The context comes from BaseActivity's stored instance rather than from the parent view, and
     * it is used only to build the icons.
     */
    public static Context getBaseContext() {
        return (Context) BaseActivity.getBaseInstance().get();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.single_row_special_msg_item, parent, false);
        // Both icons are rebuilt for each new holder at 16 dp with 2 dp padding, so every bind
        // uses the most recently built pair.
        whiteIcon = new FontDrawable.Builder(getBaseContext(), '\uf2f3', Utility.getBrandingFont(getBaseContext()))
                .setColor(ContextCompat.getColor(getBaseContext(), AppResources.color.white))
                .setSizeDp(16)
                .setPaddingDp(2)
                .build();
        importantIcon = new FontDrawable.Builder(getBaseContext(), '\uf2f3', Utility.getBrandingFont(getBaseContext()))
                .setColor(ContextCompat.getColor(getBaseContext(), AppResources.color.important_icon_default_color))
                .setSizeDp(16)
                .setPaddingDp(2)
                .build();
        return new SpecialMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // contains is a linear scan, so rebinding a holder already in the list adds nothing.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
        // Cache.messageSettings values 1, 3 and 5 mark important, self-destruct and read receipt
        // as set. For example, with 3 the self_destroy row gets the theme-colored selected icon
        // and the remove label and sets selectedPosition, while the important row shows its unset
        // look. Any string other than these four leaves the row's icon and text as they were.
        switch ((String) items.get(position)) {
            case "important":
                if (Cache.messageSettings == 1) {
                    holder.icon.setImageDrawable(whiteIcon);
                    holder.icon.setBackground(ContextCompat.getDrawable(holder.icon.getContext(), AppResources.drawable.important_icon_red_circle_bg));
                    // Padding here is in pixels, unlike the dp sizes used for the icon.
                    holder.icon.setPadding(5, 5, 5, 5);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_remove_imp));
                    selectedPosition = position;
                } else {
                    holder.icon.setImageDrawable(importantIcon);
                    holder.icon.setBackground(ContextCompat.getDrawable(holder.icon.getContext(), AppResources.drawable.circle_shape_background_with_grey_border));
                    holder.icon.setPadding(5, 5, 5, 5);
                    ImageViewCompat.setImageTintList(holder.icon, null);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_set_as_imp));
                }
                break;
            case "special":
                ImageViewCompat.setImageTintList(holder.icon, null);
                holder.text.setText(holder.itemView.getContext().getString(R$string.str_set_an_effect));
                holder.icon.setImageResource(AppResources.drawable.ic_special_effects_attachment);
                break;
            case "self_destroy":
                if (Cache.messageSettings == 3) {
                    Drawable selectedDrawable = ContextCompat.getDrawable(holder.icon.getContext(), AppResources.drawable.ic_self_destruct_selected_attachment);
                    // The selected drawable is recolored with the theme color in SRC_ATOP mode,
                    // which is a color filter rather than a tint list.
                    selectedDrawable.setColorFilter(MAThemeUtil.INSTANCE.getThemeColor(holder.itemView.getContext()), PorterDuff.Mode.SRC_ATOP);
                    holder.icon.setImageDrawable(selectedDrawable);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_remove_self_destruct));
                    selectedPosition = position;
                } else {
                    ImageViewCompat.setImageTintList(holder.icon, null);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_set_as_self_destruct));
                    holder.icon.setImageResource(AppResources.drawable.ic_self_destruct_attachment);
                }
                break;
            case "read_recipt":
                if (Cache.messageSettings == 5) {
                    Drawable selectedDrawable = ContextCompat.getDrawable(holder.icon.getContext(), AppResources.drawable.ic_read_recipt_selected_attachment);
                    selectedDrawable.setColorFilter(MAThemeUtil.INSTANCE.getThemeColor(holder.itemView.getContext()), PorterDuff.Mode.SRC_ATOP);
                    holder.icon.setImageDrawable(selectedDrawable);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_remove_read_receipt));
                    selectedPosition = position;
                } else {
                    ImageViewCompat.setImageTintList(holder.icon, null);
                    holder.text.setText(holder.itemView.getContext().getString(R$string.str_set_read_recipt));
                    holder.icon.setImageResource(AppResources.drawable.ic_read_recipt_attachment);
                }
                break;
        }
        // Runs after every case, so a recycled view never keeps an image tint list. The color
        // filters set on the selected drawables are not tint lists and remain.
        ImageViewCompat.setImageTintList(holder.icon, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinding every row after the reset lets the row of an active option record its position
     * again.
     */
    public void refreshList() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;
        /**
         * Lets the row's click listener reach the adapter that owns this holder.
         */
        public final SpecialMessageAdapter adapter = SpecialMessageAdapter.this;

        public ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(AppResources.ViewIds.single_spcl_msg_img);
            text = (TextView) view.findViewById(AppResources.ViewIds.single_spcl_msg_text);
            // Created once per holder, so clicks on a recycled row always go to the same listener
            // object.
            view.setOnClickListener(new SpecialMessageClickListener(this));
        }
    }
}
