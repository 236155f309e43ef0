/*
 * Reacts to each global layout pass of the attachment preview screen by comparing the window's
 * root height with the root layout's height to tell whether the soft keyboard is taking space.
 * Audio and file attachments only get their toolbar shown again when the keyboard is down. Other
 * attachment types get the preview container and image resized and rescaled for each keyboard
 * state.
 */
package com.ms.engage.ui;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * OnGlobalLayoutListener for handling keyboard visibility changes.
 * Adjusts preview size and toolbar visibility based on keyboard state.
 */
public final class AttachmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttachmentPreviewActivity activity;

    public AttachmentLayoutListener(AttachmentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // heightDiff is the height the root layout lacks against the whole window. A value above
        // the content view's top offset counts as keyboard open: for example, root 2000, layout
        // 1200 and top 80 give 800 > 80, so the keyboard is treated as shown.
        int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
        int contentViewTop = activity.getWindow()
                .findViewById(Window.ID_ANDROID_CONTENT)
                .getTop();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Handle audio/file attachments
        if (activity.attachmentType.equalsIgnoreCase("audio") || activity.attachmentType.equalsIgnoreCase("file")) {
            // Only the keyboard-down case acts here; with the keyboard up, the toolbar is left as
            // it is.
            if (heightDiff <= contentViewTop) {
                activity.toolbarView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Handle other attachments
        if (heightDiff > contentViewTop) {
            // Keyboard is visible - adjust preview size
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    screenWidth - screenWidth / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The preview is narrowed to three quarters of the screen width and kept centred: a
            // 1080 px screen gives 1080 - 270 = 810 px.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            // One params object is applied to both the container and the image, so both get the
            // same width and centring rule.
            activity.previewContainer.setLayoutParams(params);
            activity.previewImage.setLayoutParams(params);
            activity.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Keyboard is hidden - restore toolbar and preview size
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            activity.previewContainer.setLayoutParams(params);
            activity.previewImage.setLayoutParams(params);
            activity.previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            activity.toolbarView.setVisibility(View.VISIBLE);
        }
    }
}
