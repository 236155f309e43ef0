/*
 * A fragment that lists hashtags with check marks, paging, pull-to-refresh and search, and that
 * reports back through its host activity. onCreateView sets up the views, copies the hashtags
 * already attached to Cache.tempFileMetaData into selectedHashtagsRecieved, and clears old search
 * results. onResume either shows Cache.hashtagList or requests the first page, then resets the
 * search box and attaches its touch and text listeners. Responses reach cacheModified only while
 * the host is a DocMetadataView; the host handles them first, and any unhandled outcome of request
 * type 85 becomes a uiHandler message. handleUI then redraws the list or stops the spinners,
 * clearing loadingMore so that the footer's onLoadMore can request the next page.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class SelectHastagFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, IUIHandlerListener,
        ICacheModifiedListener, OnLoadMoreListener {

    public static final String TAG = "SelectHastagFragment";
    public TextInputEditText searchEditText;
    public MangoUIHandler uiHandler;
    public ProgressBar progressBar;
    public HashtagAdapter hashtagAdapter;
    /**
     * Set by onLoadMore and cleared by handleUI, so only one page request is in flight at a time.
     */
    public boolean loadingMore = false;
    public TextView emptyView;
    public EmptyRecyclerView recyclerView;
    /**
     * Set true by onRefresh; cleared by updateHashtagList and by the error branch in handleUI.
     */
    public boolean refreshing;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The hashtags shown as checked. onCreateView fills it from the metadata being edited, and
     * rows test it with contains, so HashtagModel's equals decides a match.
     */
    public ArrayList<HashtagModel> selectedHashtagsRecieved = new ArrayList<>();

    public SelectHastagFragment() {
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        if (getActivity() != null) {
            if (getActivity() instanceof DocMetadataView) {
                MResponse res = ((DocMetadataView)getActivity()).cacheModified(transaction);
                int reqType = transaction.requestType;
                if (!res.isHandled) {
                    if (res.isError) {
                        String errorStr = res.errorString;
                        switch (reqType) {
                            case 85:
                                // A what -1 message carries the error text only when that text is
                                // non-blank. The what 2 / arg2 4 message below follows on every
                                // failure, so the spinners stop either way.
                                if (errorStr != null && errorStr.trim().length() > 0) {
                                    Message msg = uiHandler.obtainMessage(-1, 0, 0, errorStr);
                                    uiHandler.sendMessage(msg);
                                }
                                Message msg = uiHandler.obtainMessage(2, reqType, 4);
                                uiHandler.sendMessage(msg);
                                break;
                        }
                    } else {
                        switch (reqType) {
                            case 85:
                                final String strFilter = transaction.requestParam[0];
                                // Drops responses for an old search. requestParam[0] is the filter
                                // that was sent, and the result is used only if it still equals
                                // the trimmed box text. For example, after typing "ab" and then
                                // "abc", a late reply for "ab" is ignored.
                                if (strFilter.equals(searchEditText.getText().toString().trim())) {
                                    // The obj flag is true when the URL contains "search_by",
                                    // which tells updateHashtagList to show
                                    // Cache.searchHashtagList instead of the full list.
                                    Message msg2 = uiHandler.obtainMessage(2, reqType, 3, transaction.url.contains("search_by"));
                                    uiHandler.sendMessage(msg2);
                                }
                                break;
                        }
                    }
                }
                return res;
            }
        }
        return null;
    }

    public final void setSearchHint() {
        searchEditText.setHint(getString(R.string.type_a_hashtag));
        // The three leading spaces give the icon a character to replace: the span below covers
        // only index 0, and the other two spaces separate the icon from the hint.
        SpannableString ss = new SpannableString("   " + searchEditText.getHint());
        Drawable d = ContextCompat.getDrawable(getActivity(), R.drawable.search_icon);
        // The icon is a square 1.25 times the text size, truncated to whole pixels. For example,
        // text of 41px gives 51.25, which becomes 51.
        int pixels = (int) ((searchEditText.getTextSize()) * 1.25);
        d.setBounds(0, 0, pixels, pixels);
        ImageSpan span = new ImageSpan(d);
        ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchEditText.setHint(ss);
    }

    /**
     * Reuses the adapter when one exists and picks the search list or the full list by isSearch.
     * It then hides the progress bar and stops any refresh.
     */
    public final void updateHashtagList(boolean isSearch) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        if (hashtagAdapter != null) {
            Cache.hashtagList.size();
            Cache.hashtagList.isEmpty();
            hashtagAdapter.setData(isSearch ? Cache.searchHashtagList : Cache.hashtagList);
        } else {
            hashtagAdapter = new HashtagAdapter(Cache.hashtagList, this);
            recyclerView.setAdapter(hashtagAdapter);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        recyclerView.setEmptyView(emptyView);
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        refreshing = false;
        swipeRefreshLayout.setRefreshing(false);
        searchEditText.requestFocus();
    }

    @Override
    public void handleUI(Message inputMessage) {
        if (inputMessage.what == 2) {
            switch (inputMessage.arg1) {
                case 85:
                    switch (inputMessage.arg2) {
                        // arg2 3 comes from a current, successful response, and obj holds the
                        // Boolean search flag that cacheModified set.
                        case 3:
                            updateHashtagList((Boolean) inputMessage.obj);
                            // loadingMore is cleared on success and on error, so onLoadMore can
                            // send another page request afterwards.
                            loadingMore = false;
                            break;

                        case 4:
                            // On failure the list stays as it was; only the progress and refresh
                            // indicators are reset.
                            loadingMore = false;
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            refreshing = false;
                            break;
                    }
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_hastag, null, false);
        recyclerView = v.findViewById(R.id.select_hash_tag);
        emptyView = v.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_view);
        swipeRefreshLayout.setOnRefreshListener(this);
        progressBar = v.findViewById(R.id.progressBar);
        searchEditText = v.findViewById(R.id.to_edit_text);
        searchEditText.requestFocus();
        setSearchHint();
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, getContext());
        UiUtility.setRecyclerDecoration(recyclerView, R.id.empty_view, getActivity(), swipeRefreshLayout);
        // Pre-checks the hashtags already saved on the metadata being edited, so the user sees the
        // current choice.
        if (Cache.tempFileMetaData != null) {
            if (Cache.tempFileMetaData.hashtagList != null && !Cache.tempFileMetaData.hashtagList.isEmpty()) {
                selectedHashtagsRecieved.addAll(Cache.tempFileMetaData.hashtagList);
            }
        }
        uiHandler = new MangoUIHandler(getActivity(), this);

        // Clears earlier search results so that a search list from another visit is not shown.
        Cache.searchHashtagList.clear();
        return v;
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of hashtags already cached. For example, 20 cached items ask
        // for the page starting at 20. A second call while a request is pending is ignored.
        if (!loadingMore) {
            loadingMore = true;
            RequestUtility.sendHashtagRequest(this, false, (Cache.hashtagList.size()), "");
        }
    }

    @Override
    public void onRefresh() {
        // Asks again from offset 0 with the boolean argument set to true, unlike the paging and
        // first-load calls, which pass false.
        refreshing = true;
        RequestUtility.sendHashtagRequest(this, true, 0, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.hideKeyboard(getActivity());
        if (Cache.hashtagList != null && !Cache.hashtagList.isEmpty()) {
            updateHashtagList(false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // A null cache is asked for from offset 0.
            RequestUtility.sendHashtagRequest(this, false, Cache.hashtagList == null ? 0 : Cache.hashtagList.size(), "");
        }
        if (searchEditText == null) {
            setSearchHint();
        }
        // The search box is emptied on each resume and made unfocusable, so a tap reaches the
        // touch listener set below instead of opening the keyboard directly.
        searchEditText.setText("");
        if (searchEditText != null) {
            searchEditText.setCursorVisible(false);
            searchEditText.setFocusable(false);
            searchEditText.setFocusableInTouchMode(false);
        }

        searchEditText.setOnTouchListener(new FilterTouchListener(this, 14));
        // A new text listener is built on every resume, tied to this fragment and the search box.
        EditTextDebounce editTextDebounce = new EditTextDebounce(searchEditText, new TabConfigurator(this, 25));
        editTextDebounce.init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Rows use view type 2 and the loading footer uses FOOTER_VIEW. The footer coming into view is
     * what triggers paging.
     */
    public class HashtagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        public final OnLoadMoreListener loadMoreListener;
        /** The fragment this list belongs to (its filter reads it as outer, its row clicks as fragment). */
        public final SelectHastagFragment outer = SelectHastagFragment.this, fragment = SelectHastagFragment.this;
        private final static int FOOTER_VIEW = 1;
        public List items;
        protected HashtagFilter mFilter;
        public HashtagAdapter(List<HashtagModel> skills, OnLoadMoreListener loadMoreListener) {
            items = skills;
            this.loadMoreListener = loadMoreListener;
            if (Cache.hashtagList.isEmpty()) {
            }
        }

        @Override
        public Filter getFilter() {
            // Builds the filter on first use and returns the same instance afterwards.
            if (mFilter == null) {
                mFilter = new HashtagFilter(this);
            }
            return mFilter;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // FOOTER_VIEW is returned only for the position one past the last item; every position
            // within items gets type 2.
            return position == items.size() ? FOOTER_VIEW : 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only hashtag rows are bound; the footer shows fixed content and needs no data.
            if (holder.getItemViewType() == 2) {
                ViewHolder vh = (ViewHolder) holder;
                String name = ((HashtagModel) items.get(position)).name;
                HashtagModel hashtagModel = (HashtagModel) items.get(position);
                vh.nameView.setText(name);
                vh.nameView.setTag(items.get(position));
                vh.nameView.setOnClickListener(new DispatchingClickListener(this, 5));
                // The checked state is set in both branches because recycled rows keep their
                // previous state.
                if (selectedHashtagsRecieved.contains(hashtagModel)) {
                    vh.nameView.setChecked(true);
                } else {
                    vh.nameView.setChecked(false);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_skills_item, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.old_feeds_footer_layout, parent, false);
                return new FooterHolder(view);
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Whenever the footer is attached to the window, the next page is requested; the
            // loadingMore guard in onLoadMore blocks repeats while a request is pending.
            if (holder.getItemViewType() == FOOTER_VIEW) {
                loadMoreListener.onLoadMore();
            }
        }

        public void setData(ArrayList<HashtagModel> items) {
            // Replaces the reference without copying and redraws every row.
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatCheckedTextView nameView;

            public ViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
            }
        }

        /**
         * The footer's text selector and progress bar take the theme colors when the holder is
         * created.
         */
        public class FooterHolder extends RecyclerView.ViewHolder {
            public FooterHolder(View itemView) {
                super(itemView);
                TextView footer_view = itemView.findViewById(R.id.old_feeds_id);
                MAThemeUtil.INSTANCE.setThemColorTextSelector(footer_view);
                MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) itemView.findViewById(R.id.old_feeds_footer_progressbar));
            }
        }
    }
}
