/*
 * Scroll listener that drives feed video playback. When scrolling stops it calls
 * ExoPlayerUtil.onScroll with the list, and when a drag starts it pauses every player. Settling
 * changes nothing.
 */
package com.ms.engage.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.utils.ExoPlayerUtil;

public final class ExoPlayerScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView,newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            ExoPlayerUtil.INSTANCE.onScroll(recyclerView);
        }else if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
            ExoPlayerUtil.INSTANCE.pauseAll(recyclerView);
        }
    }
}
