// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A scrolling row of tool items (its first child holds their views) for one editor. Items whose
 * views were taken out of the row no longer count.
 */
public class ARE_ToolbarDefault extends HorizontalScrollView {

    private final LinearLayout container;
    private final List<IARE_ToolItem> toolItems = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void addToolbarItem(IARE_ToolItem item) {
        dropRemovedItems();
        item.setToolbar(this);
        toolItems.add(item);
        View view = item.getView(getContext());
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        if (editText != null) {
            item.getStyle();
        }
    }

    public List<IARE_ToolItem> getToolItems() {
        dropRemovedItems();
        return toolItems;
    }

    /** The editor the items act on; the items' styles are made for it now. */
    public void setEditText(AREditText editText) {
        this.editText = editText;
        for (IARE_ToolItem item : getToolItems()) {
            item.getStyle();
        }
    }

    public AREditText getEditText() {
        return editText;
    }

    private void dropRemovedItems() {
        Iterator<IARE_ToolItem> iterator = toolItems.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next().getView(null);
            if (view == null || view.getParent() != container) {
                iterator.remove();
            }
        }
    }
}
