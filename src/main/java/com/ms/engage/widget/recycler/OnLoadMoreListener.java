package com.ms.engage.widget.recycler;

/** Told when a list is scrolled to its end and the next page should be fetched. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
