/*
 * Binds the wiki rows and, while hasMore is true, one footer row at position wikis.size(). Binding
 * the footer either asks loadMoreListener for the next page or, when every row already shows,
 * drops the footer. Selection is single: selectedWiki holds at most one wiki, compared by id, and
 * each change redraws the whole list. setData replaces the list and notifies. setFooter only flips
 * the flag, so a caller changing it has to notify the adapter itself.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Post;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;


/**
 * The wikis to choose from on ChooseWikiScreen (type 1 rows) with a trailing footer row (type 2) while
 * more pages may come. The check box marks selectedWiki; a row with sub-wikis opens them through the
 * screen's click listener (the row's tag is its Post).
 */
public class WikiChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<Post> wikis;
    public final View.OnClickListener clickListener;
    public final OnLoadMoreListener loadMoreListener;
    public final EmptyRecyclerView recyclerView;
    /**
     * The one checked wiki, or null; matching by id keeps an equal wiki from a reloaded page
     * checked.
     */
    public Post selectedWiki;
    public boolean hasMore;

    public WikiChooseAdapter(Context context, ArrayList<Post> wikis, View.OnClickListener clickListener,
                             OnLoadMoreListener loadMoreListener, EmptyRecyclerView recyclerView) {
        this.context = context;
        // A null list becomes an empty one, so counting and indexing never meet null.
        this.wikis = wikis == null ? new ArrayList<>() : wikis;
        this.clickListener = clickListener;
        this.loadMoreListener = loadMoreListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // With 5 wikis and hasMore set there are 6 rows: positions 0 to 4 are wikis and 5 is the
        // footer.
        return hasMore ? wikis.size() + 1 : wikis.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just after the last wiki is the footer; with hasMore false that
        // position is never requested.
        return position == wikis.size() ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1)
            return new WikiChooserViewHolder(this, LayoutInflater.from(context).inflate(AppResources.layout.wiki_choose_item, parent, false));
        View footer = LayoutInflater.from(context).inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 1) {
            // The footer of an empty list asks for nothing.
            if (wikis.isEmpty())
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // With 5 wikis and row 4 the last fully visible, 4 + 1 >= 5, so no row lies off screen
            // and no page is fetched.
            if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= wikis.size()) {
                // Every row already shows: no page is missing. The footer goes after the bind.
                hasMore = false;
                // After 200 ms, notifyItemRemoved at wikis.size() reports the footer row that
                // getItemCount already dropped when hasMore went false.
                new Handler(Looper.getMainLooper()).postDelayed(() -> notifyItemRemoved(wikis.size()), 200);
            } else if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
            return;
        }
        final Post wiki = wikis.get(position);
        WikiChooserViewHolder viewHolder = (WikiChooserViewHolder) holder;
        viewHolder.wikiName.setText(wiki.name);
        // Cleared before setChecked so a listener left on a recycled row does not fire for this
        // wiki.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        viewHolder.radioButton.setChecked(selectedWiki != null && selectedWiki.id.equals(wiki.id));
        viewHolder.radioButton.setOnClickListener(v -> {
            // The button's state after the tap decides between selecting this wiki and clearing
            // the selection; the full redraw unchecks the row that was selected before.
            selectedWiki = viewHolder.radioButton.isChecked() ? wiki : null;
            notifyDataSetChanged();
        });
        boolean hasChildren = wiki.children_count > 0;
        viewHolder.rightArrow.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        viewHolder.container.setTag(wiki);
        // A row without sub-wikis gets no click listener, so on it only the radio button reacts.
        viewHolder.container.setOnClickListener(hasChildren ? clickListener : null);
        if (wiki.tile_image != null && !wiki.tile_image.isEmpty())
            viewHolder.logo.setImageURI(wiki.tile_image);
    }

    public void setData(ArrayList<Post> list) {
        wikis = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setFooter(boolean hasFooter) {
        hasMore = hasFooter;
    }
}
