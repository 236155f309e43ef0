/*
 * Backs the chat list with two lists: every conversation handed to setData, and the subset the
 * name filter last published. Rows are the shown conversations, followed by one loading row while
 * the footer flag is set; attaching that row asks the fragment for the next page. The first
 * importantCount rows are set apart by a header on the first and a divider after the last, but
 * only while no filter narrows the list. A tap opens the conversation through the list screen, and
 * a long press asks the fragment for mute options.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.ui.chat.MAChatListBaseFragment;
import com.ms.engage.ui.chat.MAChatListView;
import com.ms.engage.utils.TimeUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

/**
 * The chat list: one row per conversation (name, last message, time, unread and mute marks), the
 * important ones first under their header, and a loading row at the end while more can be
 * fetched. A tap opens the conversation, a long press offers muting; the filter narrows the rows
 * by name.
 */
public class MAMesaagerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View types: positions below the shown count are conversations, and the one after them is the
     * loading row.
     */
    static final int TYPE_CONVERSATION = 0;
    static final int TYPE_FOOTER = 1;

    public final WeakReference<Context> contextRef;
    private final MAChatListBaseFragment fragment;
    /**
     * Held weakly, so a tap after the list screen is gone does nothing.
     */
    private final WeakReference<MAChatListView> activityRef;

    /** All conversations given, and the ones shown (the filter's result). */
    private List<MConversation> allConversations = new ArrayList<>();
    /**
     * Replaced wholesale by setData and publishResults; every position-based method reads this
     * list, not allConversations.
     */
    private List<MConversation> conversations = new ArrayList<>();
    /**
     * Number of leading rows treated as important; it only steers the header and divider
     * visibility in onBindViewHolder.
     */
    private int importantCount;
    /**
     * When set, getItemCount adds one row past the conversations.
     */
    private boolean footer;
    private final ConversationFilter filter = new ConversationFilter();

    public MAMesaagerRecyclerAdapter(Context context, MModelVector list, MAChatListBaseFragment fragment,
                                     RecyclerView listView, MAChatListView activity) {
        this.contextRef = new WeakReference<>(context);
        this.fragment = fragment;
        this.activityRef = new WeakReference<>(activity);
        setData(list);
    }

    /**
     * Keeps only MConversation entries, and a null list gives an empty one. The shown list is
     * reset to all items, so an earlier filter no longer applies. It does not notify the adapter
     * itself.
     */
    public void setData(MModelVector list) {
        List<MConversation> items = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof MConversation) items.add((MConversation) o);
            }
        }
        allConversations = items;
        conversations = new ArrayList<>(items);
    }

    public void setImportantMessageCount(int count) {
        importantCount = count;
    }

    /** Whether the loading row shows at the end (more conversations can be fetched). */
    public void isFooter(boolean show) {
        footer = show;
    }

    @Override
    public int getItemCount() {
        // Example: 5 conversations with the footer give 6 rows, and position 5 is the loading row.
        return conversations.size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < conversations.size() ? TYPE_CONVERSATION : TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        // The loading row gets -1; a conversation without an id falls back to its position,
        // otherwise to the id's hash.
        if (position >= conversations.size()) return -1L;
        MConversation conv = conversations.get(position);
        return conv.id == null ? position : conv.id.hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new OldFeedsFooterViewHolder(this, inflater.inflate(R.layout.old_feeds_footer_layout, parent, false));
        }
        return new ConversationHolder(inflater.inflate(R.layout.messenger_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind here.
        if (!(holder instanceof ConversationHolder)) return;
        ConversationHolder row = (ConversationHolder) holder;
        MConversation conv = conversations.get(position);
        if (row.name != null) row.name.setText(conv.name);
        if (row.message != null) {
            // A conversation without a last message, or without its data, shows an empty line.
            row.message.setText(conv.lastMessage != null && conv.lastMessage.data != null ? new String(conv.lastMessage.data) : "");
        }
        if (row.time != null) {
            String time = conv.updatedTime;
            // A positive last-message time is formatted and replaces updatedTime; a null result
            // shows an empty string.
            if (conv.lastMessage != null && conv.lastMessage.dateTime > 0) time = TimeUtility.formatTimeOfByUserDate(conv.lastMessage.dateTime);
            row.time.setText(time == null ? "" : time);
        }
        if (row.image != null && !TextUtils.isEmpty(conv.profileImageUrl)) row.image.setImageURI(conv.profileImageUrl);
        // The unread mark shows for a flagged conversation or for any count of new messages above
        // zero.
        if (row.unread != null) row.unread.setVisibility(conv.isUnread || conv.noOfNewMsgs > 0 ? View.VISIBLE : View.GONE);
        if (row.mute != null) row.mute.setVisibility(conv.isMute ? View.VISIBLE : View.GONE);
        // A narrowed list is detected by size alone, so a filter that matches every conversation
        // still counts as unfiltered.
        boolean filtered = conversations.size() != allConversations.size();
        if (row.importantHeader != null) {
            row.importantHeader.setVisibility(!filtered && importantCount > 0 && position == 0 ? View.VISIBLE : View.GONE);
        }
        if (row.importantDivider != null) {
            // Example: with 3 important rows out of 10, the divider shows on position 2; with 10
            // out of 10, no divider shows because no ordinary row follows.
            row.importantDivider.setVisibility(!filtered && importantCount > 0 && position == importantCount - 1
                    && importantCount < conversations.size() ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            MAChatListView activity = activityRef.get();
            if (activity != null) activity.showComposeScreen(conv);
        });
        // Returning true consumes the long press, so no tap follows it.
        holder.itemView.setOnLongClickListener(v -> {
            fragment.showMuteOptionsDialog(conv);
            return true;
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A visible loading row asks for the next page.
        if (holder instanceof OldFeedsFooterViewHolder && fragment != null) fragment.onLoadMore();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /** Narrows the rows to the conversations whose name contains the text typed. */
    final class ConversationFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null or blank constraint becomes an empty text, which matches every conversation.
            String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
            List<MConversation> matches = new ArrayList<>();
            for (MConversation conv : allConversations) {
                // Conversations without a name match only the empty text.
                if (text.isEmpty() || (conv.name != null && conv.name.toLowerCase(Locale.getDefault()).contains(text))) {
                    matches.add(conv);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The Filter class runs performFiltering off the main thread and this method on it;
            // missing results restore the full list.
            conversations = results != null && results.values != null ? (List<MConversation>) results.values : new ArrayList<>(allConversations);
            notifyDataSetChanged();
        }
    }

    /**
     * Any view missing from the inflated layout stays null, which is why onBindViewHolder checks
     * each one before use.
     */
    static final class ConversationHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;
        final TextView time;
        final SimpleDraweeView image;
        final View unread;
        final View mute;
        final View importantHeader;
        final View importantDivider;

        ConversationHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name_txt);
            message = view.findViewById(R.id.msg_txt);
            time = view.findViewById(R.id.msg_time_txt);
            image = view.findViewById(R.id.profile_img);
            unread = view.findViewById(R.id.push_img);
            mute = view.findViewById(R.id.mute_img);
            importantHeader = view.findViewById(R.id.important_txt);
            importantDivider = view.findViewById(R.id.important_divider);
        }
    }
}
