/*
 * Layout listener that shows the activity's show-more view only while the caption wraps past three
 * lines, checking again on every global layout pass.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class CaptionLineCountListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ImagePageViewerActivity activity;
   public final TextView captionView;

   public CaptionLineCountListener(ImagePageViewerActivity imagePageViewerActivity, TextView textView) {
      this.activity = imagePageViewerActivity;
      this.captionView = textView;
   }

   @Override
   public final void onGlobalLayout() {
      int maxValue = ImagePageViewerActivity.MAX_VALUE;
      // Example: a caption laid out over 4 lines shows the view, and one of 3 or fewer hides it
      // again.
      if (this.captionView.getLineCount() > 3) {
         this.activity.showMoreText.setVisibility(View.VISIBLE);
      } else {
         this.activity.showMoreText.setVisibility(View.GONE);
      }

   }
}
