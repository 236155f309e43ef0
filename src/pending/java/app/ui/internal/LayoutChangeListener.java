/*
 * Layout-change listener that, by mode, keeps something drawn relative to a view in step with that
 * view's new bounds. Mode 0 repositions a navigation item's badge, mode 1 records the anchor
 * view's screen x and visible window frame in a TooltipDrawable, and any other mode resizes and
 * shifts a SearchView's suggestion dropdown. The new and old bound arguments are never used; each
 * branch reads the views again.
 */
package app.ui.internal;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ViewUtils;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int mode;
    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode){
            case 0:
                NavigationBarItemView itemView = (NavigationBarItemView) target;
                // 0 is View.VISIBLE; a hidden anchor or a null badge leaves the badge bounds
                // untouched.
                if (itemView.s.getVisibility() == 0) {
                    BadgeDrawable badgeDrawable = itemView.K;
                    if (badgeDrawable != null) {
                        // When BadgeUtils.USE_COMPAT_PARENT is set, the anchor's parent is cast to
                        // FrameLayout and passed as the badge parent; otherwise null is passed.
                        FrameLayout badgeParent = BadgeUtils.USE_COMPAT_PARENT ? (FrameLayout) itemView.s.getParent() : null;
                        BadgeUtils.setBadgeDrawableBounds(itemView.K, itemView.s, badgeParent);
                    }
                }
                break;
            case 1:
                TooltipDrawable drawable = (TooltipDrawable) target;
                int unused = TooltipDrawable.U;
                drawable.getClass();
                int[] location = new int[2];
                // Only location[0], the view's x on screen, is kept; the y in location[1] is
                // dropped.
                view.getLocationOnScreen(location);
                drawable.P = location[0];
                view.getWindowVisibleDisplayFrame(drawable.I);
                break;
            default:
                SearchView view1 = (SearchView) target;
                // A width of 0 or 1 skips the dropdown update entirely.
                if (view1.D.getWidth() > 1) {
                    Resources resources = view1.getContext().getResources();
                    int max = view1.x.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = ViewUtils.isLayoutRtl(view1);
                    int textPadding = 0;
                    // When V is set, textPadding adds the dropdown icon width to the dropdown
                    // text's left padding, widening the dropdown and shifting it in LTR.
                    if (view1.V) {
                        textPadding = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                    }
                    AutoCompleteTextView rb = view1.v;
                    rb.getDropDownBackground().getPadding(rect);
                    // Example: D is 600 px wide, the background padding is 8 left and 8 right,
                    // textPadding is 0 and x has a left padding of 16. In LTR the offset is 16 - 8
                    // = 8 and the width is 600 + 8 + 8 + 0 - 16 = 616; in RTL the offset is just
                    // -8.
                    int horizontalOffset = isLayoutRtl ? -rect.left : max - (rect.left + textPadding);
                    rb.setDropDownHorizontalOffset(horizontalOffset);
                    rb.setDropDownWidth(((view1.D.getWidth() + rect.left) + rect.right) + textPadding - max);
                }
                break;
        }
    }
}
