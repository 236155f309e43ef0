/*
 * A click listener that opens the link of an important message in a view-intent handler, started
 * from the adapter's host activity.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ms.engage.Cache.EngageMMessage;

public final class ImportantMessageLinkClickListener implements View.OnClickListener {
    public final ImportantMessageRecyclerAdapter adapter;

    public ImportantMessageLinkClickListener(ImportantMessageRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view's tag must be the EngageMMessage for this row, or the cast fails.
        String url = ((EngageMMessage) v.getTag()).mLink;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        adapter.hostActivity.startActivity(i);
    }
}
