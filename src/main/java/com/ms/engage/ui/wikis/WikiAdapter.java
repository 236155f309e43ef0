/*
 * Binds a list of Post rows into a RecyclerView, with an optional footer row after them. allData
 * keeps every row given to setData, and the filter copies the matching ones into dataList, which
 * getItemCount, getItemViewType and onBindViewHolder index. Clicks on a row, on its more-actions
 * button and on its sub-pages all reach the single listener given to the constructor, which tells
 * them apart by tag. Which wiki is expanded lives in selectedPostId and is applied again on every
 * bind, because holders are recycled. The footer asks for the next page through the
 * OnLoadMoreListener when it is attached.
 */
package com.ms.engage.ui.wikis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.MultiActionClickListener;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding;
import com.ms.engage.databinding.PostsItemBinding;
import com.ms.engage.databinding.PostsSubItemBinding;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of wikis (or, with setPost(true), of posts): title, last update, the number of sub-pages
 * with a toggle that expands them under the row, a more-actions button, and a footer that asks
 * for the next page when it scrolls into view. Filtering matches the names.
 */
public class WikiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The footer only ever sits at the position just past the last row.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public final Context context;
    private final View.OnClickListener listener;
    private final OnLoadMoreListener loadMoreListener;
    /**
     * Used only to scroll back to the top after a filter; may be null.
     */
    private final RecyclerView recyclerView;
    /** Every row given to the adapter; dataList holds the ones the filter lets through. */
    private final ArrayList<Post> allData = new ArrayList<>();
    private final ArrayList<Post> dataList = new ArrayList<>();
    /**
     * Decides whether getItemCount adds the footer row; false until setFooter or setNoFooter turns
     * it on.
     */
    private boolean footer = false;
    private boolean isPost = false;
    /**
     * Created lazily by getFilter and then reused.
     */
    private Filter filter;

    /** The highlighted row (the one whose actions are shown), -1 for none. */
    public int selectedPosition = -1;
    /** Rows ticked for the actions on several wikis. */
    public final ArrayList<Post> selectedPost = new ArrayList<>();
    /** The id of the list shown (for example the all-wikis list), whose page holds the rows. */
    public String wikisId = "";
    /** The wiki whose sub-pages are expanded. */
    public String selectedPostId = "";

    /**
     * The list is copied into both allData and dataList, so later changes to the caller's list do
     * not show until setData is called again.
     */
    public WikiAdapter(ArrayList<Post> list, Context context, View.OnClickListener listener,
                       OnLoadMoreListener loadMoreListener, RecyclerView recyclerView) {
        this.context = context;
        this.listener = listener;
        this.loadMoreListener = loadMoreListener;
        this.recyclerView = recyclerView;
        setData(list);
    }

    /** The page of the list shown, from the post cache; null when it is not cached. */
    public Post getPageModel() {
        // With no cache or no list id the method returns null instead of doing a lookup; wikisId
        // stays "" until the host sets it.
        if (wikisId == null || wikisId.isEmpty() || Cache.masterPostList == null) {
            return null;
        }
        return Cache.masterPostList.get(wikisId);
    }

    /**
     * Replaces both lists and drops any filter result; a null list leaves the adapter empty. It
     * does not notify the RecyclerView, so the caller has to do that afterwards.
     */
    public void setData(ArrayList<Post> list) {
        allData.clear();
        dataList.clear();
        if (list != null) {
            allData.addAll(list);
            dataList.addAll(list);
        }
    }

    /** Rows are posts, which have no sub-pages. */
    public void setPost(boolean isPost) {
        this.isPost = isPost;
    }

    /**
     * Only sets the flag; the row count changes on the next notify.
     */
    public void setFooter(boolean show) {
        footer = show;
    }

    /** Shows the loading footer when the list may have more pages. */
    public void setNoFooter(boolean show) {
        footer = show;
    }

    /**
     * Only stores the position; the highlight shows when the row is bound again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Indexes the filtered list, so positions match what is on screen; the footer position is out
     * of range here.
     */
    public Post getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 20 rows with the footer on gives 21 items, and position 20 is the footer.
        return footer ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer off, no position reaches dataList.size(), so every position is a row.
        return position == dataList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            OldFeedsFooterLayoutBinding binding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false);
            binding.oldFeedsId.setText(context.getText(R.string.fetching_older));
            return new FooterHolder(binding);
        }
        return new PostHolder(PostsItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer has nothing to bind.
        if (!(viewHolder instanceof PostHolder)) {
            return;
        }
        PostHolder holder = (PostHolder) viewHolder;
        Post model = dataList.get(position);
        PostsItemBinding binding = holder.binding;
        // The translated name is used only when translation is on for the row and the translation
        // is non-empty; otherwise the plain name is shown.
        binding.postTitle.setText(model.isShowingTranslatedlText && model.translatedName != null && !model.translatedName.isEmpty()
                ? model.translatedName : model.name);
        binding.postCreatedAt.setText(updatedText(model));
        binding.folderImg.setText(isPost ? R.string.far_fa_file_alt : R.string.far_fa_folder);
        binding.checkBox.setVisibility(View.GONE);
        binding.progressSubPage.setVisibility(View.GONE);
        // The container carries the Post and the more-actions button carries the bound position,
        // so the shared listener can tell which row and which control was clicked.
        binding.postContainer.setTag(model);
        binding.postContainer.setOnClickListener(listener);
        binding.moreActionWiki.setTag(position);
        binding.moreActionWiki.setOnClickListener(listener);
        // The row whose actions are shown is marked selected and dimmed to 60% opacity. Every
        // other row is reset to full opacity, which matters because holders are reused.
        binding.postContainer.setSelected(position == selectedPosition);
        binding.postContainer.setAlpha(position == selectedPosition ? 0.6f : 1f);

        // Posts never show sub-pages. For wikis the larger of the server count and the loaded
        // children is shown: children_count 3 with 5 loaded gives 5, and 3 with none loaded gives
        // 3.
        int subPages = isPost ? 0 : Math.max(model.children_count, model.posts.size());
        if (subPages > 0) {
            binding.subWikiCount.setVisibility(View.VISIBLE);
            binding.subWikiCount.setText(String.valueOf(subPages));
            binding.dropdownIcon.setVisibility(View.VISIBLE);
            binding.dropdownIcon.setOnClickListener(new MultiActionClickListener(model, 16, this, holder));
            // A row expands only when its id is selectedPostId and some sub-pages are loaded;
            // otherwise it collapses, so a recycled holder never keeps another row's sub-pages.
            if (model.id.equals(selectedPostId) && !subPagesOf(model).isEmpty()) {
                expandSubPages(holder);
            } else {
                collapseSubPages(holder);
            }
        } else {
            binding.subWikiCount.setVisibility(View.GONE);
            binding.dropdownIcon.setVisibility(View.GONE);
            // Collapsing here clears any sub-page views left by the row this holder showed before.
            collapseSubPages(holder);
        }
    }

    /**
     * Prefers updatedAt and falls back to createdAt; if both are empty the result is "". If
     * formatting throws, the raw server value is shown instead of failing the bind.
     */
    private static String updatedText(Post model) {
        String time = model.updatedAt != null && !model.updatedAt.isEmpty() ? model.updatedAt : model.createdAt;
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            return TimeUtility.formatTimeOfByUserDate(time);
        } catch (RuntimeException e) {
            return time;
        }
    }

    /** The sub-pages of a row, from the post cache first, then from the row itself. */
    private static ArrayList<Post> subPagesOf(Post model) {
        // The cache entry under the row's id wins only when it has children; an empty cached list
        // falls back to the row's own list.
        Post cached = Cache.masterPostList != null ? Cache.masterPostList.get(model.id) : null;
        if (cached != null && !cached.posts.isEmpty()) {
            return cached.posts;
        }
        return model.posts;
    }

    /** Lists the row's loaded sub-pages under it; the toggle then collapses them. */
    public void expandSubPages(PostHolder holder) {
        // The position is read again from the holder because the holder may have moved or been
        // removed since binding. NO_POSITION (-1) or an index past the filtered list makes the
        // call do nothing.
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        PostsItemBinding binding = holder.binding;
        // Old sub-views are removed first, so repeated expands do not stack duplicates.
        binding.subPageList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Post sub : subPagesOf(dataList.get(position))) {
            PostsSubItemBinding subBinding = PostsSubItemBinding.inflate(inflater, binding.subPageList, false);
            subBinding.subPostTitle.setText(sub.name);
            subBinding.subPostCreatedAt.setText(updatedText(sub));
            subBinding.subCheckBox.setVisibility(View.GONE);
            subBinding.subProgressSubPage.setVisibility(View.GONE);
            subBinding.subDropdownIcon.setVisibility(View.GONE);
            // A sub-page shows its own count but no toggle, so only one level expands here.
            if (sub.children_count > 0) {
                subBinding.postSubWikiCount.setVisibility(View.VISIBLE);
                subBinding.postSubWikiCount.setText(String.valueOf(sub.children_count));
            } else {
                subBinding.postSubWikiCount.setVisibility(View.GONE);
            }
            subBinding.subPostContainer.setTag(sub);
            // Sub-page clicks reach the same listener, with the sub-page's Post as the tag.
            subBinding.subPostContainer.setOnClickListener(listener);
            binding.subPageList.addView(subBinding.getRoot());
        }
        binding.subPageList.setVisibility(View.VISIBLE);
        binding.progressSubPage.setVisibility(View.GONE);
        binding.dropdownIcon.setVisibility(View.VISIBLE);
        binding.dropdownIcon.setText(R.string.fas_fa_chevron_up);
        // The toggle's tag records the state (true expanded, false collapsed) for its click
        // handler.
        binding.dropdownIcon.setTag(true);
    }

    /** Hides the row's sub-pages; the toggle then expands them. */
    public static void collapseSubPages(PostHolder holder) {
        PostsItemBinding binding = holder.binding;
        binding.subPageList.removeAllViews();
        binding.subPageList.setVisibility(View.GONE);
        binding.progressSubPage.setVisibility(View.GONE);
        binding.dropdownIcon.setText(R.string.far_fa_chevron_down);
        binding.dropdownIcon.setTag(false);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A visible footer asks for the next page.
        if (holder instanceof FooterHolder && loadMoreListener != null) {
            // Runs every time the footer is attached, including a re-attach after scrolling away
            // and back, so it can fire again while a page is still loading.
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new WikiFilter();
        }
        return filter;
    }

    private final class WikiFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<Post> matches = new ArrayList<>();
            // Runs on the Filter's worker thread and only reads allData. A null or blank query
            // matches every row; both sides are lower-cased in the default locale and matched as a
            // substring, so "road" matches "Roadmap".
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
            for (Post post : allData) {
                // A row with a null name passes only an empty query.
                if (query.isEmpty() || (post.name != null && post.name.toLowerCase(Locale.getDefault()).contains(query))) {
                    matches.add(post);
                }
            }
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; it replaces the shown rows entirely and scrolls to the top
            // so the first match is in view.
            dataList.clear();
            if (results.values != null) {
                dataList.addAll((ArrayList<Post>) results.values);
            }
            notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The public binding lets code that holds the holder, such as the toggle's listener, pass it
     * to expandSubPages or collapseSubPages.
     */
    public static class PostHolder extends RecyclerView.ViewHolder {
        public final PostsItemBinding binding;

        public PostHolder(PostsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final OldFeedsFooterLayoutBinding binding;

        FooterHolder(OldFeedsFooterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
