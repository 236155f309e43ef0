package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.microsoft.intune.mam.client.widget.MAMPopupWindow;
import com.ms.engage.AppResources;
import com.ms.engage.utils.UiUtility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Popup placed by one vertical and one horizontal relation to an anchor view, plus pixel offsets.
 */
@SuppressWarnings("ALL")
public class RelativePopupWindow extends MAMPopupWindow {
    @IntDef({VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW, VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalPosition {
        int CENTER = 0;

        int ABOVE = 1;

        int BELOW = 2;

        int ALIGN_TOP = 3;

        int ALIGN_BOTTOM = 4;
    }

    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT, HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalPosition {
        int CENTER = 0;

        int LEFT = 1;

        int RIGHT = 2;

        int ALIGN_LEFT = 3;

        int ALIGN_RIGHT = 4;
    }

    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RelativePopupWindow() {
        super();
    }

    public RelativePopupWindow(View contentView) {
        super(contentView);
    }

    public RelativePopupWindow(int width, int height) {
        super(width, height);
    }

    public RelativePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public RelativePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Shows this popup relative to the anchor view, with a horizontal offset and a vertical offset.
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos  One of vertical position
     * @param horizPos One of horizontal position
     * @param x        A horizontal offset from the anchor in pixels
     * @param y        A vertical offset from the anchor in pixels
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    /**
     * Shows this popup relative to the anchor view, with optional clipping.
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos  One of vertical position
     * @param horizPos One of horizontal position
     * @param clippingTest if true: clipping is enabled and the popup is shown as a drop-down;
     *                          if false: the popup is shown at the anchor's location in its window
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, boolean clippingTest) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, clippingTest);
    }

    /**
     * Shows this popup relative to the anchor view.
     *
     * @param anchor       the view on which to pin the popup window.
     * @param vertPos      One of vertical position
     * @param horizPos     One of horizontal position
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    /**
     * Shows this popup relative to the anchor view, with a horizontal offset and a vertical offset.
     *
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos  One of vertical position
     * @param horizPos One of horizontal position
     * @param x        A horizontal offset from the anchor in pixels
     * @param y        A vertical offset from the anchor in pixels
     * @param clippingTest if true: clipping is enabled and the popup is shown as a drop-down;
     *                          if false: the popup is shown at the anchor's location in its window
     */

    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean clippingTest) {
        // With clipping on, the popup is shown as a drop-down from the anchor. With clipping off,
        // it is shown at window coordinates computed below.
        setClippingEnabled(clippingTest);

        View contentView = getContentView();
        int height, width;

        int xOffCF = x, yOffinWF = y;

        // Converts the offsets to window coordinates starting at the anchor's bottom-left, the
        // origin a drop-down uses, so the same switch cases serve both paths. For example, an
        // anchor at (40, 100) with height 30 and x = y = 0 gives (40, 130).
        if (!clippingTest) {
            int[] aLocInWind = new int[2];
            anchor.getLocationInWindow(aLocInWind);
            xOffCF = x + aLocInWind[0];
            yOffinWF = y + (aLocInWind[1] + anchor.getHeight());
        }

        // The content is measured here because placement needs its size before the popup is shown.
        // WRAP_CONTENT (-2) is measured unbounded, and every other value as EXACTLY.
        int hde = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width = getWidth()), (width == -2) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);

        int vds = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height = getHeight()), (height == -2) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);

        contentView.measure(hde, vds);
        int contViewWid = contentView.getMeasuredWidth();
        int contViewHei = contentView.getMeasuredHeight();

        // Vertical cases start from the anchor's bottom edge, and an unknown value leaves the
        // offset as is. For example, with anchor height 40 and content height 100, ABOVE subtracts
        // 140, CENTER 70, ALIGN_TOP 40 and ALIGN_BOTTOM 100.
        switch (vertPos) {
            case VerticalPosition.CENTER:
                yOffinWF -= (anchor.getHeight() / 2 + contViewHei / 2);
                break;
            case VerticalPosition.ABOVE:
                yOffinWF -= (contViewHei + anchor.getHeight());
                break;
            case VerticalPosition.ALIGN_TOP:
                yOffinWF -= anchor.getHeight();
                break;
            case VerticalPosition.BELOW:
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                yOffinWF -= contViewHei;
                break;
        }

        // Horizontal cases start from the anchor's left edge. For example, with anchor width 80
        // and content width 200, CENTER adds 40 - 100 = -60, LEFT subtracts 200, RIGHT adds 80 and
        // ALIGN_RIGHT subtracts 120.
        switch (horizPos) {
            case HorizontalPosition.CENTER:
                xOffCF += (anchor.getWidth() / 2 - contViewWid / 2);
                break;
            case HorizontalPosition.LEFT:
                xOffCF -= contViewWid;
                break;
            case HorizontalPosition.RIGHT:
                xOffCF += anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                xOffCF -= (contViewWid - anchor.getWidth());
                break;
        }

        if (clippingTest) {
            // NO_GRAVITY keeps the x offset measured from the anchor's left edge.
            PopupWindowCompat.showAsDropDown(this, anchor, xOffCF, yOffinWF, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOffCF, yOffinWF);
        }
    }

    /**
     * Sets the up arrow's left margin in contentView so the arrow points at the anchor's
     * horizontal center. width is the popup width the layout is based on.
     */
    public static void showPopupAtLocation(Context mContext, PopupWindow popupWindow, View contentView, View anchorView, int width, int height) {
        int[] location = new int[2];
        int arrowOffsetPixels = 10;
        anchorView.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight() + 25);

        // Measured first so the arrow's measured width is available below.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = UiUtility.getDisplayPixelWidth(mContext);
        UiUtility.getDisplayPixelHeight(mContext);
        int xPos;
        int popupTrianglePos;
        // A popup that would pass the right screen edge is right-aligned with the anchor, clamped
        // at 0, and its arrow shifts 10 px left of center. For example, with screen 1080, anchor
        // left 900 and width 100, and popup 400, xPos is 600 and the arrow sits at 940.
        if (anchorRect.left + width > screenWidth) {
            xPos = anchorRect.left - (width - anchorView.getWidth());
            if (xPos < 0) {
                xPos = 0;
            }
            popupTrianglePos = anchorRect.centerX() - arrowOffsetPixels;
        } else {
            // A popup narrower than the anchor is centered on it. Otherwise it starts at the
            // anchor's left edge.
            xPos = anchorView.getWidth() > width ? anchorRect.centerX() - width / 2 : anchorRect.left;
            popupTrianglePos = anchorRect.centerX();
        }

        ImageView arrowUp = contentView.findViewById(AppResources.ViewIds.arrow_up);
        // The arrow is optional, and a content view without arrow_up is left untouched.
        if (arrowUp != null) {
            int arrowSize = arrowUp.getMeasuredWidth();
            arrowUp.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    arrowUp.getLayoutParams();
            // The margin is measured from the popup's left edge, less the arrow width. For
            // example, 940 - 600 - 24 = 316. The layout params must be MarginLayoutParams, or the
            // cast throws.
            params.leftMargin = popupTrianglePos - xPos - arrowSize;
        }
    }
}
