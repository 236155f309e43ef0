package insets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Pads a view by the system window insets on top of its initial padding, on the bottom, start and
 * end edges only; the top edge is left unchanged.
 */
public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View v,
                                                        @NonNull WindowInsetsCompat insetsCompat,
                                                        @NonNull ViewUtils.RelativePadding padding) {

        // Apply the insets as padding to the view: the initial bottom padding
        // plus the system window bottom inset.
        padding.bottom += insetsCompat.getSystemWindowInsetBottom();

        // Start and end are layout-relative, so the left and right insets must be chosen by
        // direction; reading the direction each pass keeps a later direction change correct.
        boolean isRtl = ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL;
        int startSystemWindowInsets = insetsCompat.getSystemWindowInsetLeft();
        int endSystemWindowInsets = insetsCompat.getSystemWindowInsetRight();

        // Apply the start and end padding, swapping left and right insets for RTL layouts.
        padding.start += isRtl ? endSystemWindowInsets : startSystemWindowInsets;
        padding.end += isRtl ? startSystemWindowInsets : endSystemWindowInsets;

        // The padding object is mutated in place before it is applied, and the same insets are
        // returned so that other listeners still receive them unconsumed.
        padding.applyToView(v);
        return insetsCompat;
    }
}
