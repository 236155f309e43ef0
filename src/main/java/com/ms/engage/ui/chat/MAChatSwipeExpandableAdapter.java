/*
 * Feeds a swipeable expandable list with two groups of conversations, taken from a map under the
 * keys "PINNED" and "ACTIVE". Group headers are bound through PinnedHeaderViewHolder and chat rows
 * through bindConversation. setData picks the two lists out of the map, and updateModes brings the
 * shared Cache.pinnedMode and Cache.activeMode in line with their sizes before rows are redrawn.
 * The child count and child type both read those modes, so a long group yields five chats plus a
 * trailing toggle row, or every chat plus the toggle when its mode is 2. Only chat rows are
 * selectable and swipeable, and updateMenu hides the swipe items that don't fit the chat's read,
 * pin and mute state.
 */
package com.ms.engage.ui.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.swipeexpandablelistview.BaseSwipeMenuExpandableListAdapter;
import com.ms.engage.widget.swipeexpandablelistview.ContentViewWrapper;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.MultiClickListener;
import app.sheet.listeners.ClickDispatcher;
import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

/**
 * The chat list: the "PINNED" and "ACTIVE" groups of conversations, each row swipeable (mark as
 * read, pin, mute). A group of more than five chats shows five and a "show more" row until it is
 * expanded (Cache.pinnedMode / Cache.activeMode: 0 short group, 1 collapsed, 2 expanded). The
 * pinned header carries a lock: while locked the pinned chats keep their order, unlocking sorts
 * them by their last update.
 */
public class MAChatSwipeExpandableAdapter extends BaseSwipeMenuExpandableListAdapter {

    /** How many chats a collapsed group shows. */
    public static final int COLLAPSED_COUNT = 5;

    /** The mute icon of the rows, shared by every row holder. */
    public static Drawable muteDrawable;

    /**
     * A soft reference lets the context be collected under memory pressure; each bind reads it
     * again and leaves text and chat content unset when it returns null.
     */
    public final SoftReference<Context> contextRef;
    /**
     * Built once from the constructor's context, so inflation keeps working even after contextRef
     * has been cleared.
     */
    public final LayoutInflater layoutInflater;
    public final MANewChatListFragment fragment;
    public final SharedPreferences preferences;
    /**
     * Starts from the "pinned_lock" preference (false when unset) and picks the lock or open-lock
     * glyph each time the pinned header is bound.
     */
    public boolean isPinnedLocked;

    /** The group names in display order ("PINNED", "ACTIVE"). */
    public ArrayList<String> groupList = new ArrayList<>();
    /**
     * The map last given to setData, never null after it; only its "PINNED" and "ACTIVE" values
     * are read.
     */
    public HashMap<String, ?> data = new HashMap<>();
    /**
     * Holds the very vector stored in the map, not a copy, so changes made to that vector show on
     * the next redraw.
     */
    public MModelVector<MConversation> pinnedList = new MModelVector<>();
    public MModelVector<MConversation> activeList = new MModelVector<>();

    /**
     * Headers are copied before setData, so by the time setData notifies, groupList already
     * matches the data.
     */
    public MAChatSwipeExpandableAdapter(Context context, ArrayList<String> headerList, HashMap<String, ?> data,
                                        MANewChatListFragment fragment) {
        this.contextRef = new SoftReference<>(context);
        this.layoutInflater = LayoutInflater.from(context);
        this.fragment = fragment;
        this.preferences = PulsePreferencesUtility.INSTANCE.get(context);
        this.isPinnedLocked = preferences.getBoolean("pinned_lock", false);
        // The drawable is loaded once and kept in the static field, so later adapters reuse the
        // one loaded with the first context.
        if (muteDrawable == null) {
            muteDrawable = ContextCompat.getDrawable(context, R.drawable.mute);
        }
        setHeaderListData(headerList);
        setData(data);
    }

    public ArrayList<String> getHeaderListData() {
        return groupList;
    }

    public void setHeaderListData(ArrayList<String> headerList) {
        // A fresh copy each time, so later changes to the caller's list do not change the groups;
        // a null list gives no groups.
        groupList = new ArrayList<>();
        if (headerList != null) {
            groupList.addAll(headerList);
        }
    }

    public HashMap<String, ?> getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(HashMap<String, ?> data) {
        // A null map becomes empty, and a key that is missing or not an MModelVector gives an
        // empty list, so neither list is ever null.
        this.data = data == null ? new HashMap<>() : data;
        Object pinned = this.data.get("PINNED");
        Object active = this.data.get("ACTIVE");
        pinnedList = pinned instanceof MModelVector ? (MModelVector<MConversation>) pinned : new MModelVector<>();
        activeList = active instanceof MModelVector ? (MModelVector<MConversation>) active : new MModelVector<>();
        // Modes are updated before notifying, because getChildrenCount and getChildType read them
        // while rows are rebuilt.
        updateModes();
        notifyDataSetChanged();
    }

    /** The chats that are not pinned, the ones unlocking the pinned group sorts with them. */
    public MModelVector<MConversation> getConversations() {
        return activeList;
    }

    /** A group that grew past five chats starts collapsed; one that shrank is a short group again. */
    private void updateModes() {
        if (pinnedList.size() > COLLAPSED_COUNT) {
            // A group already collapsed (1) or expanded (2) keeps its mode across updates; only a
            // short group moves to 1. For example, pinned going from 4 to 7 chats sets mode 1, and
            // then going from 7 to 9 keeps whatever mode it had.
            if (Cache.pinnedMode == 0) {
                Cache.pinnedMode = 1;
            }
        } else {
            // Dropping to five or fewer resets both the mode and the expand flag, so growing past
            // five again starts collapsed.
            Cache.pinnedMode = 0;
            Cache.isPinnedExpand = false;
        }
        if (activeList.size() > COLLAPSED_COUNT) {
            if (Cache.activeMode == 0) {
                Cache.activeMode = 1;
            }
        } else {
            Cache.activeMode = 0;
            Cache.isActiveExpand = false;
        }
    }

    private MModelVector<MConversation> listOf(int groupPosition) {
        // Any group name other than "PINNED" maps to the active list.
        return "PINNED".equals(groupList.get(groupPosition)) ? pinnedList : activeList;
    }

    private int modeOf(int groupPosition) {
        return "PINNED".equals(groupList.get(groupPosition)) ? Cache.pinnedMode : Cache.activeMode;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, 8 active chats give 6 rows when collapsed (5 chats and the toggle) and 9
        // when expanded; 5 chats give 5 rows and no toggle.
        int size = listOf(groupPosition).size();
        if (size <= COLLAPSED_COUNT) {
            return size;
        }
        // The last row shows more or less.
        return (modeOf(groupPosition) == 2 ? size : COLLAPSED_COUNT) + 1;
    }

    /** 0 is a chat, 1 the show more / show less row. */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        int size = listOf(groupPosition).size();
        // The toggle exists only in groups over five and is always the last row, whatever the
        // mode: with 8 chats it sits at position 5 when collapsed and at position 8 when expanded.
        return size > COLLAPSED_COUNT && childPosition == getChildrenCount(groupPosition) - 1 ? 1 : 0;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public boolean isChildSwipable(int groupPosition, int childPosition) {
        // The toggle row can't be swiped; only chat rows get a menu.
        return getChildType(groupPosition, childPosition) == 0;
    }

    @Override
    public boolean isGroupSwipable(int groupPosition) {
        return false;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The toggle row has no chat behind it; other positions index the list directly, which
        // stays in range because a collapsed group exposes only its first five chats.
        if (getChildType(groupPosition, childPosition) == 1) {
            return null;
        }
        return listOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only chat rows react to selection; the toggle row carries its own click listener
        // instead.
        return getChildType(groupPosition, childPosition) == 0;
    }

    @Override
    public void updateMenu(SwipeMenuView menu, int groupPosition, int position) {
        // Only the items that apply to the chat stay visible: read or not, pinned or not, muted
        // or not (ids as MANewChatListFragment adds them).
        Object child = getChild(groupPosition, position);
        // Returns early for the toggle row, whose child is null, or when there is no menu.
        if (!(child instanceof MConversation) || menu == null) {
            return;
        }
        MConversation conversation = (MConversation) child;
        // Every item gets its visibility set on each call, so state left over from an earlier chat
        // is overwritten; items with ids other than these five are made visible.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            int id = item.getId();
            boolean show = true;
            if (id == 1006) {
                // Shown for unread chats, meaning either the unread flag is set or the new-message
                // count is positive.
                show = conversation.isUnread || conversation.noOfNewMsgs > 0;
            } else if (id == 1001) {
                // The two ids of each pair test opposite flags, so exactly one of the pair shows
                // for a given chat.
                show = !conversation.isChatPinned;
            } else if (id == 1002) {
                show = conversation.isChatPinned;
            } else if (id == 1003) {
                show = !conversation.isMute;
            } else if (id == 1004) {
                show = conversation.isMute;
            }
            item.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View groupView;
        boolean reUsable = false;
        // A recycled view is reused only when its tag is a header holder; anything else is
        // inflated afresh, and reUsable in the returned wrapper records which case happened.
        if (convertView == null || !(convertView.getTag() instanceof PinnedHeaderViewHolder)) {
            groupView = layoutInflater.inflate(R.layout.chat_conv_header_layout, parent, false);
            groupView.setTag(new PinnedHeaderViewHolder(groupView));
        } else {
            groupView = convertView;
            reUsable = true;
        }
        PinnedHeaderViewHolder holder = (PinnedHeaderViewHolder) groupView.getTag();
        Context context = contextRef.get();
        boolean pinned = "PINNED".equals(groupList.get(groupPosition));
        if (context != null) {
            holder.headerSeparatorText.setText(context.getString(pinned ? R.string.str_my_pinned : R.string.str_active));
        }
        // Only the pinned header shows the lock; the active header clears the listener, because a
        // header view can be recycled from one group to the other.
        if (pinned) {
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.lockIcon.setEnabled(true);
            holder.lockIcon.setText(isPinnedLocked ? R.string.far_fa_lock : R.string.far_fa_lock_open);
            // A new dispatcher is made on each bind, carrying this adapter and the holder.
            holder.lockIcon.setOnClickListener(new ClickDispatcher(24, this, holder));
        } else {
            holder.lockIcon.setVisibility(View.GONE);
            holder.lockIcon.setOnClickListener(null);
        }
        // Each header bind expands its group again, so the group's rows stay listed; how many of
        // them show is left to the mode and the toggle row.
        if (parent instanceof ExpandableListView) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
        }
        return new ContentViewWrapper(groupView, reUsable);
    }

    @Override
    public ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int childType = getChildType(groupPosition, childPosition);
        View childView;
        boolean reUsable = false;
        Object expectedTag = convertView == null ? null : convertView.getTag();
        // A recycled view is reused only if its holder type matches the row type, so a chat holder
        // never serves a toggle row or the reverse.
        boolean matches = childType == 0 ? expectedTag instanceof ConversationItemViewHolder : expectedTag instanceof ViewMoreViewHolder;
        if (!matches) {
            if (childType == 0) {
                childView = layoutInflater.inflate(R.layout.chat_exp_list_child_item, parent, false);
                childView.setTag(new ConversationItemViewHolder(childView));
            } else {
                childView = layoutInflater.inflate(R.layout.chat_conv_footer_layout, parent, false);
                childView.setTag(new ViewMoreViewHolder(childView));
            }
        } else {
            childView = convertView;
            reUsable = true;
        }
        Context context = contextRef.get();
        if (childType == 1) {
            ViewMoreViewHolder holder = (ViewMoreViewHolder) childView.getTag();
            if (context != null) {
                // Mode 2 (expanded) offers "show less"; any other mode offers "show more".
                holder.viewMoreView.setText(context.getString(modeOf(groupPosition) == 2 ? R.string.show_less_text : R.string.show_more_text));
            }
            // The listener is built with this row's group position and this adapter.
            holder.viewMoreView.setOnClickListener(new MultiClickListener(groupPosition, this, 4));
        } else if (context != null) {
            // When the context is gone, a chat row is returned exactly as it was recycled.
            bindConversation((ConversationItemViewHolder) childView.getTag(), (MConversation) getChild(groupPosition, childPosition), isLastChild, context);
        }
        return new ContentViewWrapper(childView, reUsable);
    }

    /** A chat row: picture and presence, name, last message and its time, unread count, mute, important. */
    private void bindConversation(ConversationItemViewHolder holder, MConversation conversation, boolean isLastChild, Context context) {
        // Uses the same unread rule as the swipe menu, here to make the name bold.
        boolean unread = conversation.isUnread || conversation.noOfNewMsgs > 0;
        holder.nameText.setText(conversation.name);
        holder.nameOneText.setVisibility(View.GONE);
        holder.newNameText.setVisibility(View.GONE);
        holder.nameText.setTypeface(null, unread ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);

        // Stays empty unless a last message with data exists, so a recycled row never keeps an old
        // preview.
        String message = "";
        if (conversation.lastMessage != null && conversation.lastMessage.data != null) {
            message = conversation.lastMessage.toString();
        }
        holder.messageText.setText(message);
        // A time of zero or less counts as no time and hides the field.
        if (conversation.lastMessage != null && conversation.lastMessage.dateTime > 0) {
            holder.messageTimeText.setText(TimeUtility.formatTime(conversation.lastMessage.dateTime));
            holder.messageTimeText.setVisibility(View.VISIBLE);
        } else {
            holder.messageTimeText.setVisibility(View.GONE);
        }

        if (conversation.noOfNewMsgs > 0) {
            holder.pushText.setText(String.valueOf(conversation.noOfNewMsgs));
            holder.pushText.setVisibility(View.VISIBLE);
        } else {
            holder.pushText.setVisibility(View.GONE);
        }
        holder.muteImage.setVisibility(conversation.isMute ? View.VISIBLE : View.GONE);
        boolean important = conversation.hasImportantMessage == 1;
        holder.importantText.setVisibility(important ? View.VISIBLE : View.GONE);
        // The divider is hidden under the last row handed in as the group's last child.
        holder.importantDivider.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        holder.ackImage.setVisibility(View.GONE);

        // With photo shape 2 the picture is rounded into a circle; this only happens when the
        // hierarchy already has rounding params, and other shapes leave them untouched.
        if (Utility.getPhotoShape(context) == 2) {
            RoundingParams roundingParams = holder.profileImage.getHierarchy().getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true);
                holder.profileImage.getHierarchy().setRoundingParams(roundingParams);
            }
        }
        EngageUser user = null;
        // Only one-to-one chats look up a person, first among the members and then by otherUserID
        // in the colleagues cache; group chats always get the conversation placeholder and no
        // presence icon.
        if (!conversation.isGroup) {
            user = MAChatSearchExpandableAdapter.findUserFromMembers(conversation.members);
            if (user == null && conversation.otherUserID != null && !conversation.otherUserID.isEmpty()) {
                user = MAColleaguesCache.getInstance().getColleague(conversation.otherUserID);
            }
        }
        if (user != null) {
            holder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(context, user));
            holder.presenceImage.setVisibility(View.VISIBLE);
            holder.presenceImage.setImageResource(UiUtility.getPresenceStatusIcon(user));
        } else {
            holder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName(context, conversation));
            holder.presenceImage.setVisibility(View.GONE);
        }
        // Spaces are encoded as %20 before parsing; with a default photo or no URL, the empty Uri
        // is set in place of whatever the row showed before.
        if (!conversation.hasDefaultPhoto && conversation.profileImageUrl != null && !conversation.profileImageUrl.isEmpty()) {
            holder.profileImage.setImageURI(Uri.parse(conversation.profileImageUrl.replaceAll(" ", "%20")));
        } else {
            holder.profileImage.setImageURI(Uri.EMPTY);
        }
    }
}
