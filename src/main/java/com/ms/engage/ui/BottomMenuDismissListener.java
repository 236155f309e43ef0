/*
 * Reacts to the adapter's popup closing by dismissing it and clearing the adapter's popupWindow
 * reference, then, when a row holder was given, turning that row's arrow glyph back to pointing
 * up.
 */
package com.ms.engage.ui;

import android.widget.PopupWindow;

import com.ms.engage.R;

public final class BottomMenuDismissListener implements PopupWindow.OnDismissListener {
    public final BottomMenuAdapter adapter;
    public final BottomMenuViewHolder holder;

    public BottomMenuDismissListener(BottomMenuAdapter adapter, BottomMenuViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDismiss() {
        if(adapter.popupWindow != null) {
            adapter.popupWindow.dismiss();
            // Clearing the field makes any later call a no-op, because the null check above then
            // fails.
            adapter.popupWindow = null;
            if(holder != null) {
                holder.binding.upIcon.setText(R.string.far_fa_angle_up);
            }
        }
    }
}
