/*
 * Supplies the right-indent toolbar button. getView lazily builds and caches a square ImageView
 * showing the icon. getStyle lazily creates an ARE_Style_IndentRight from the editor and that same
 * cached view. getView should run with a non-null context before getStyle, so a real view, not
 * null, is passed to the style. The item returns no updater and does nothing when the selection
 * changes.
 */
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.Util;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_IndentRight;

public class ARE_ToolItem_IndentRight extends ARE_ToolItem_Abstract {

    public final Drawable icon;
    public ARE_ToolItem_IndentRight(Drawable drawable) {
        this.icon = drawable;
    }

    @Override
    public View getView(Context context) {
        // A null context cannot create a view, so whatever is cached is returned, which is null
        // before the first successful call.
        if (context == null) {
            return mToolItemView;
        }

        if (mToolItemView == null) {
            ImageView imageView = new ImageView(context);
            int imageViewSize = Util.getPixelByDp(context, 40);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageViewSize, imageViewSize);
            imageView.setLayoutParams(lp);
            // With a 40 dp box and 11 dp of padding on every side, the icon is drawn in the
            // central 18 dp.
            int padding = Util.getPixelByDp(context, 11);
            imageView.setPadding(padding, padding, padding, padding);

            imageView.setImageDrawable(this.icon);

            imageView.bringToFront();
            mToolItemView = imageView;
        }

        return mToolItemView;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return null;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {

    }

    @Override
    public IARE_Style getStyle() {
        if (mStyle == null) {
            AREditText editText = getEditText();
            // mToolItemView is only set by getView, so calling this first would hand the style a
            // null view.
            ImageView imageView = (ImageView) mToolItemView;
            mStyle = new ARE_Style_IndentRight(editText, imageView);
        }
        return mStyle;
    }
}
