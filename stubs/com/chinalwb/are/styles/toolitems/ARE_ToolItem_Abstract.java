// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.Util;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/** What tool items share: their view, their style and the toolbar that holds them. */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {

    protected View mToolItemView;

    protected IARE_Style mStyle;

    protected ARE_ToolbarDefault mToolbar;

    @Override
    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.mToolbar = toolbar;
    }

    /** The editor of the toolbar that holds this item. */
    @Override
    public AREditText getEditText() {
        return mToolbar == null ? null : mToolbar.getEditText();
    }

    /** A 40dp square icon button, built once. */
    protected View iconView(Context context, Drawable icon) {
        if (context == null || mToolItemView != null) {
            return mToolItemView;
        }
        ImageView imageView = new ImageView(context);
        int size = Util.getPixelByDp(context, 40);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        int padding = Util.getPixelByDp(context, 11);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageDrawable(icon);
        mToolItemView = imageView;
        return imageView;
    }

    /** An updater that tints the icon's background with checkedColor while the item is on. */
    protected IARE_ToolItem_Updater backgroundUpdater(int checkedColor) {
        return checked -> {
            if (mToolItemView != null) {
                mToolItemView.setBackgroundColor(checked ? checkedColor : 0);
            }
        };
    }
}
