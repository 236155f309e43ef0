/*
 * Handles taps on one row of the special message options list, where at most one option is
 * selected and the adapter's selectedPosition holds it, or -1 for none. Tapping the selected row
 * restores its unselected look and reports removal. Tapping another row first restores the
 * previously selected row through boundHolders, then restyles the tapped row and reports the new
 * option; with nothing selected, the tapped row is simply selected. Each row's option is the
 * string in adapter.items at its position, such as "important" or "read_recipt".
 */
package com.ms.engage.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ms.engage.R;

public final class SpecialMessageClickListener implements View.OnClickListener {
    public final SpecialMessageAdapter.ViewHolder viewHolder;

    public SpecialMessageClickListener(SpecialMessageAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        SpecialMessageAdapter adapter = viewHolder.adapter;

        // Tapping the row that is already selected toggles it off.
        if (adapter.selectedPosition == viewHolder.getAdapterPosition()) {
            // Clears the theme tint that selection put on the icon before the switch sets the
            // unselected drawable.
            ImageViewCompat.setImageTintList(viewHolder.icon, null);
            // The "important" case restyles the clicked holder, which is the selected row here,
            // since both positions are equal.
            switch (adapter.items.get(adapter.selectedPosition)) {
                case "important":
                    viewHolder.icon.setImageDrawable(adapter.importantIcon);
                    viewHolder.icon.setBackground(ContextCompat.getDrawable(viewHolder.icon.getContext(),R.drawable.circle_shape_background_with_grey_border));
                    viewHolder.icon.setPadding(5, 5, 5, 5);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_set_as_imp));
                    break;

                case "special":
                    viewHolder.icon.setImageResource(R.drawable.ic_special_effects_attachment);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_set_an_effect));
                    // The "special" option reports itself as clicked again before the removal call
                    // below, so the listener receives both calls in that order.
                    adapter.listener.onSpecialMenuItemClicked(adapter.items.get(adapter.selectedPosition));
                    break;

                case "read_recipt":
                    viewHolder.icon.setImageResource(R.drawable.ic_read_recipt_attachment);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_set_read_recipt));
                    break;

                case "self_destroy":
                    viewHolder.icon.setImageResource(R.drawable.ic_self_destruct_attachment);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_set_as_self_destruct));
                    break;
            }
            // Every deselection, whatever the option, ends here and resets selectedPosition to -1,
            // so the next tap takes the no-selection branch.
            adapter.listener.onSpecialMenuItemRemoved();
            adapter.selectedPosition = -1;

        } else if (adapter.selectedPosition != -1 && adapter.selectedPosition != viewHolder.getAdapterPosition()) { //for deselecting previous Item
            // boundHolders is indexed by adapter position, so it must still hold the holder of the
            // old selection; that row gets its unselected icon and label back. Example: with items
            // ["important", "special", "read_recipt"], selection 0 and a tap on row 2, row 0 gets
            // the grey-bordered important icon again and removePreviewIcon is called, then row 2
            // becomes the selection.
            switch (adapter.items.get(adapter.selectedPosition)) {
                case "important":
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setImageDrawable(adapter.importantIcon);
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setBackground(ContextCompat.getDrawable(adapter.boundHolders.get(adapter.selectedPosition).icon.getContext(),R.drawable.circle_shape_background_with_grey_border));
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setPadding(5, 5, 5, 5);
                    adapter.boundHolders.get(adapter.selectedPosition).text.setText(v.getContext().getString(R.string.str_set_as_imp));
                    // Only "important" and "self_destroy" call removePreviewIcon when replaced;
                    // the other two options only restore their look.
                    adapter.listener.removePreviewIcon();
                    break;

                case "special":
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setImageResource(R.drawable.ic_special_effects_attachment);
                    ImageViewCompat.setImageTintList(adapter.boundHolders.get(adapter.selectedPosition).icon, null);
                    adapter.boundHolders.get(adapter.selectedPosition).text.setText(v.getContext().getString(R.string.str_set_an_effect));
                    break;

                case "read_recipt":
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setImageResource(R.drawable.ic_read_recipt_attachment);
                    ImageViewCompat.setImageTintList(adapter.boundHolders.get(adapter.selectedPosition).icon, null);
                    adapter.boundHolders.get(adapter.selectedPosition).text.setText(v.getContext().getString(R.string.str_set_read_recipt));
                    break;

                case "self_destroy":
                    adapter.boundHolders.get(adapter.selectedPosition).icon.setImageResource(R.drawable.ic_self_destruct_attachment);
                    ImageViewCompat.setImageTintList(adapter.boundHolders.get(adapter.selectedPosition).icon, null);
                    adapter.boundHolders.get(adapter.selectedPosition).text.setText(v.getContext().getString(R.string.str_set_as_self_destruct));
                    adapter.listener.removePreviewIcon();
                    break;

            }


            // Updated only after the old row has been restored, because the switch above reads the
            // old index.
            adapter.selectedPosition = viewHolder.getAdapterPosition(); //updating selectedPosition

            // There is no "special" case, so selecting that option leaves its icon and text
            // unchanged, though the label is still marked selected and the listener is still told.
            switch (adapter.items.get(adapter.selectedPosition)) {
                case "important":
                    viewHolder.icon.setImageDrawable(adapter.whiteIcon);
                    viewHolder.icon.setBackground(ContextCompat.getDrawable(viewHolder.icon.getContext(),R.drawable.important_icon_red_circle_bg));
                    viewHolder.icon.setPadding(5,5,5,5);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_imp));
                    break;

                case "self_destroy":
                    viewHolder.icon.setImageResource(R.drawable.ic_self_destruct_selected_attachment);
                    // Selected icons get the theme colour tint, which the deselect paths remove
                    // with a null tint list.
                    ImageViewCompat.setImageTintList(viewHolder.icon, ColorStateList.valueOf(ContextCompat.getColor(v.getContext(), R.color.theme_color)));
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_self_destruct));
                    break;

                case "read_recipt":
                    viewHolder.icon.setImageResource(R.drawable.ic_read_recipt_selected_attachment);
                    ImageViewCompat.setImageTintList(viewHolder.icon, ColorStateList.valueOf(ContextCompat.getColor(v.getContext(), R.color.theme_color)));
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_read_receipt));
                    break;
            }
            viewHolder.text.setSelected(true);
            // The listener receives the option string, "read_recipt" in the example above.
            adapter.listener.onSpecialMenuItemClicked(adapter.items.get(adapter.selectedPosition));

        } else if (adapter.selectedPosition == -1) { //when no previous Item is selected
            // After the two checks above, this branch runs only when selectedPosition is -1, so no
            // other row needs restoring.
            adapter.selectedPosition = viewHolder.getAdapterPosition(); //updating selectedPosition

            // Same styling as when switching from another row, again with no change for "special".
            switch (adapter.items.get(adapter.selectedPosition)) {
                case "important":
                    viewHolder.icon.setImageDrawable(adapter.whiteIcon);
                    viewHolder.icon.setBackground(ContextCompat.getDrawable(viewHolder.icon.getContext(),R.drawable.important_icon_red_circle_bg));
                    viewHolder.icon.setPadding(5,5,5,5);
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_imp));
                    break;

                case "self_destroy":
                    viewHolder.icon.setImageResource(R.drawable.ic_self_destruct_selected_attachment);
                    ImageViewCompat.setImageTintList(viewHolder.icon, ColorStateList.valueOf(ContextCompat.getColor(v.getContext(), R.color.theme_color)));
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_self_destruct));
                    break;

                case "read_recipt":
                    viewHolder.icon.setImageResource(R.drawable.ic_read_recipt_selected_attachment);
                    ImageViewCompat.setImageTintList(viewHolder.icon, ColorStateList.valueOf(ContextCompat.getColor(v.getContext(), R.color.theme_color)));
                    viewHolder.text.setText(v.getContext().getString(R.string.str_remove_read_receipt));
                    break;
            }
            viewHolder.text.setSelected(true);
            adapter.listener.onSpecialMenuItemClicked(adapter.items.get(adapter.selectedPosition));
        }
    }
}
