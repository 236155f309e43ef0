/*
 * Watches scrolling of the gallery's RecyclerView and, after each scroll event, posts a
 * ToggleEnabledRunnable on the fragment's swipeRefresh view. It uses mode 0 or 1 depending on
 * whether the list sits at its top. Mode 0 is delayed 500 ms and kept in pendingEnable so a later
 * event can cancel it, while mode 1 is posted at once.
 */
package com.ms.engage.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class MediaGalleryScrollListener extends RecyclerView.OnScrollListener {

    public final MediaGalleryListFragment fragment;

    /**
     * Holds the latest delayed mode-0 runnable, or null after a mode-1 post. It is cancelled
     * before every new post, so at most one delayed runnable is pending.
     */
    private Runnable pendingEnable;

    public MediaGalleryScrollListener(MediaGalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        MediaGalleryListFragment galleryFragment = fragment;

        if (galleryFragment.recyclerView.getLayoutManager() != null) {
            int firstVisibleItemPosition;

            // get first completely visible item position
            if (galleryFragment.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) galleryFragment.recyclerView.getLayoutManager();
                firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) galleryFragment.recyclerView.getLayoutManager();
                int[] firstVisibleItemPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null);
                // For staggered grids only the first span's position is used, falling back to 0
                // when none is returned.
                firstVisibleItemPosition = (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) ? firstVisibleItemPositions[0] : 0;
            }

            // The list counts as at its top when it is not scrolling down and item 0 is fully
            // visible, or when it has no children; dy 0 counts as not scrolling down. For example,
            // dy -12 at position 0 schedules mode 0 in 500 ms, while dy 8 cancels that and posts
            // mode 1.
            if ((dy <= 0 && firstVisibleItemPosition == 0) || galleryFragment.recyclerView.getChildCount() == 0) {
                galleryFragment.swipeRefresh.removeCallbacks(pendingEnable);
                pendingEnable = new ToggleEnabledRunnable(this, 0);
                galleryFragment.swipeRefresh.postDelayed(pendingEnable, 500);
            } else {
                galleryFragment.swipeRefresh.removeCallbacks(pendingEnable);
                pendingEnable = null;
                galleryFragment.swipeRefresh.post(new ToggleEnabledRunnable(this, 1));
            }
        }
    }
}
