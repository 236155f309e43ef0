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

/**
 * What tool items share: their view, their style and the toolbar that holds them; an item made with an icon and
 * a checked colour shows the icon and is tinted with that colour while it is on.
 */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {

    protected View mToolItemView;

    protected IARE_Style mStyle;

    protected ARE_ToolbarDefault mToolbar;

    protected Drawable mIcon;

    protected IARE_ToolItem_Updater mUpdater;

    protected ARE_ToolItem_Abstract() {
    }

    protected ARE_ToolItem_Abstract(Drawable icon, int checkedColor) {
        this.mIcon = icon;
        this.mUpdater = checked -> {
            if (mToolItemView != null) {
                mToolItemView.setBackgroundColor(checked ? checkedColor : 0);
            }
        };
    }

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
    @Override
    public View getView(Context context) {
        if (context == null || mToolItemView != null) {
            return mToolItemView;
        }
        ImageView imageView = new ImageView(context);
        int size = Util.getPixelByDp(context, 40);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        int padding = Util.getPixelByDp(context, 11);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageDrawable(mIcon);
        mToolItemView = imageView;
        return imageView;
    }

    /** The style newStyle makes, once the toolbar has an editor. */
    @Override
    public IARE_Style getStyle() {
        AREditText editText = getEditText();
        if (mStyle == null && editText != null) {
            mStyle = newStyle(editText, (ImageView) mToolItemView);
        }
        return mStyle;
    }

    /** The item's style over editText, started from imageView; none unless the item has one. */
    protected IARE_Style newStyle(AREditText editText, ImageView imageView) {
        return null;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return mUpdater;
    }

    /** For a list button: it shows whether the cursor is in a list item, a span of the given kind. */
    protected void checkListItem(int selStart, int selEnd, Class<?> kind) {
        AREditText editText = getEditText();
        if (mStyle != null && editText != null) {
            boolean inItem = editText.getEditableText().getSpans(selStart, selEnd, kind).length > 0;
            mStyle.setChecked(inItem);
            mUpdater.onCheckStatusUpdate(inItem);
        }
    }
}
