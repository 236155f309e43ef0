/*
 * One page of a horizontally scrolling gif grid hosted by GifListActivity. The page number comes
 * from the "num" argument; onCreateView builds the grid once, attaches the adapter and loads a
 * slice of up to 24 items from the list chosen by the activity's gifMode: 0 reads Cache.gifUrl, 1
 * reads searchGifUrl and 2 reads recentGifUrl. loaded records that a non-empty slice reached the
 * adapter, and onResume retries the load until that happens. Taps are routed through
 * RecyclerItemClickListener to a TabConfigurator.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.GifUrl;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.RecyclerItemClickListener;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class GifGridfragment extends Fragment {

    public boolean loaded = false;
    public int pageNumber;
    public View rootView;
    public EmptyRecyclerView recyclerView;
    public GifListActivity listActivity;
    public GiphyImageLoadingRecyclerAdapter adapter;

    public static GifGridfragment getInstance(int pageNumber) {
        GifGridfragment fragment = new GifGridfragment();
        Bundle args = new Bundle();
        args.putInt("num", pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageNumber = getArguments() != null ? getArguments().getInt("num") : 0;

        // rootView is kept across view recreation, so a second onCreateView returns the same view
        // and skips setup and loading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gif_grid_item, container, false);
            recyclerView = rootView.findViewById(R.id.gif_list);
            // With a horizontal orientation the span count of 6 sets the number of rows, and pages
            // scroll sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(getListActivity(), 6, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            Objects.requireNonNull(itemAnimator);
            // A zero change duration means rebinding an item swaps its content immediately instead
            // of animating.
            itemAnimator.setChangeDuration(0);
            View view = rootView.findViewById(R.id.messenger_empty_list_label);
            recyclerView.setEmptyView(view);
            recyclerView.setHasFixedSize(true);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getListActivity(), new TabConfigurator(this, 14)));

            ensureAdapter();
            loadGifs(pageNumber);
        }
        return rootView;
    }

    /**
     * Caches the host after the first lookup; a host that is not a GifListActivity fails the cast.
     */
    public final GifListActivity getListActivity() {
        if (listActivity == null) {
            listActivity = (GifListActivity) getActivity();
        }
        return listActivity;
    }

    public final void ensureAdapter() {
        FragmentActivity activity = getListActivity();

        if (this.adapter == null && rootView != null) {
            // Falls back to requireActivity when no host is cached, and does nothing before the
            // view exists.
            this.adapter = new GiphyImageLoadingRecyclerAdapter(activity != null ? activity : requireActivity(), recyclerView);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Loads one page of gifs for the current mode from the cached lists.
     *
     * @param pageNumber current page number
     */
    public final void loadGifs(int pageNumber) {
        List<GifUrl> mResults = new ArrayList<>();
        // Each page starts 24 items further in, so page 2 begins at index 48.
        int currentIndex = pageNumber * 24;

        if (getListActivity().gifMode == 0 && !Cache.gifUrl.isEmpty()) {
            if (Cache.gifUrl.size() > currentIndex) {
                // Like modes 1 and 2, this takes up to 24 items; if the cache has 30
                // items, page 1 takes 24 to 30.
                mResults = Cache.gifUrl.subList(currentIndex, Math.min(currentIndex + 24, Cache.gifUrl.size()));
            } else {
                mResults = new ArrayList<>();
            }
        } else if (getListActivity().gifMode == 1 && !getListActivity().searchGifUrl.isEmpty()) {
            // For 30 search results, page 1 starts at 24 and 24 + 24 exceeds 30, so it takes
            // indexes 24 to 29.
            if (getListActivity().searchGifUrl.size() > currentIndex) {
                if (currentIndex + 24 <= getListActivity().searchGifUrl.size()) {
                    mResults = getListActivity().searchGifUrl.subList(currentIndex, currentIndex + 24);
                } else {
                    mResults = getListActivity().searchGifUrl.subList(currentIndex, getListActivity().searchGifUrl.size());
                }
            } else {
                mResults = new ArrayList<>();
            }
        } else if (getListActivity().gifMode == 2 && !getListActivity().recentGifUrl.isEmpty()) {
            // Mode 2 has no else, so a page past the end keeps the empty list created above.
            if (getListActivity().recentGifUrl.size() > currentIndex) {
                if (currentIndex + 24 <= getListActivity().recentGifUrl.size()) {
                    mResults = getListActivity().recentGifUrl.subList(currentIndex, currentIndex + 24);
                } else {
                    mResults = getListActivity().recentGifUrl.subList(currentIndex, getListActivity().recentGifUrl.size());
                }
            }
        }
        // An empty slice leaves loaded false and the adapter's previous data in place, so onResume
        // will try again.
        if (!mResults.isEmpty()) {
            loaded = true;
            updateAdapter(mResults);
        }
    }

    /**
     * Does nothing until the view exists; setData copies the slice, so later cache changes don't
     * alter the shown page.
     */
    public void updateAdapter(List<GifUrl> items) {
        if (rootView != null) {
            if (adapter != null) {
                adapter.setData(items);
            } else {
                ensureAdapter();
                adapter.setData(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reloads pages whose earlier load found no items, such as when the host's lists
        // filled in after creation.
        if (getView() != null && !loaded) {
            loadGifs(pageNumber);
        }
    }
}
