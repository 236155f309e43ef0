/*
 * Sets up the footer row shown while older feeds are fetched. Its label gets the fetching-older
 * string through the adapter's context, and the progress bar and label get theme colors.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public final class OldFeedsFooterViewHolder extends RecyclerView.ViewHolder {

    public OldFeedsFooterViewHolder(MAMesaagerRecyclerAdapter adapter, View view) {
        super(view);

        // Old Feeds fetching UI
        TextView textView = (TextView) view.findViewById(AppResources.ViewIds.old_feeds_id);
        // The adapter's context reference must still hold a Context here, because it is cast and
        // used directly.
        textView.setText(((Context) adapter.contextRef.get()).getString(R$string.fetching_older));
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
        MAThemeUtil.INSTANCE.setTextViewThemeColor(textView);
    }

}
