/*
 * Builds the footer row of the wiki viewer list, setting its "fetching older" text and tinting
 * both that label and the loading spinner with the theme colours once, when the holder is created.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.utils.MAThemeUtil;

public final class OldFeedsFooterViewHolder2 extends RecyclerView.ViewHolder{
	public OldFeedsFooterViewHolder2(WikiViewerAdapter wikiViewerAdapter, View itemView) {
		super(itemView);
		final var oldFeedsTextView = (TextView)itemView.findViewById(R.id.old_feeds_id);
		oldFeedsTextView.setText(wikiViewerAdapter.context.getString(R.string.fetching_older));
		MAThemeUtil.INSTANCE.setThemColorTextSelector(oldFeedsTextView);
		var oldFeedsProgress = (ProgressBar)itemView.findViewById(R.id.old_feeds_footer_progressbar);

		MAThemeUtil.INSTANCE.setProgressBarColor(oldFeedsProgress);
	}
}
