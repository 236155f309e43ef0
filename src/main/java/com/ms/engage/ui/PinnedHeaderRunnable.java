/*
 * Sets a header separator's label when run, choosing between the pinned and others labels based on
 * the mode given at construction.
 */
package com.ms.engage.ui;

import android.view.ViewGroup;

import com.ms.engage.R$string;

public final class PinnedHeaderRunnable implements Runnable {
    public final int mode;

    public PinnedHeaderRunnable(HeaderSeparatorViewHolder headerSeparatorViewHolder, ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.header = headerSeparatorViewHolder;
        this.container = viewGroup;
    }

    public final HeaderSeparatorViewHolder header;
    public final ViewGroup container;

    @Override
    public final void run() {
        // Mode 0 shows the pinned label; any other value shows the others label.
        switch (mode) {
            case 0:
                // The container's context is used to resolve the string.
                this.header.separatorView.setText(this.container.getContext().getString(R$string.str_my_pinned));
                return;
            default:
                this.header.separatorView.setText(this.container.getContext().getString(R$string.str_others));
                return;
        }
    }
}
