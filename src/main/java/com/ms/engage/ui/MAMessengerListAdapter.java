/*
 * Feeds a list of chat conversations to a ListView and narrows it by a typed query. getView reuses
 * rows through ChatItemViewHolder tags and fills in the title, the last-message preview (with the
 * sender's first name for group chats), the send-status icon, the time, and the unread and mute
 * markers. It then hands the avatar and presence dot to processView, which picks a placeholder and
 * an image URI from the conversation kind and its peer user. The adapter keeps two vectors:
 * conversations is what the list shows, allConversations is what MessageFilter searches; setData
 * refills the shown vector and points allConversations at it, while publishResults replaces only
 * conversations. The context is held softly, and clear() drops all state, after which getCount
 * returns 0.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Cache.SingleUserConversation;
import com.ms.engage.Engage;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.Vector;

import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;
import ms.imfusion.model.MMessage;
import ms.imfusion.model.MModel;

public class MAMessengerListAdapter extends BaseAdapter implements Filterable {
    /**
     * Every inflate, resource and preference lookup goes through contextRef.get(), so getView and
     * processView may only run while the context is alive and before clear() sets this field to
     * null.
     */
    public SoftReference<Context> contextRef;
    /**
     * Rows the list shows right now; a published filter result replaces this reference with the
     * filtered vector.
     */
    public Vector<MConversation> conversations;
    /**
     * Full set that MessageFilter searches; it is never replaced by a filter result.
     */
    public Vector<MConversation> allConversations;
    /**
     * Holds the holder of whichever row was bound last; each getView call overwrites it before
     * use.
     */
    public ChatItemViewHolder viewHolder;
    public MessageFilter messageFilter;

    /**
     * The conversation elements are added to a new Vector, so later adds or removes on the
     * caller's vector do not change the list.
     */
    public MAMessengerListAdapter(Context context, Vector<MConversation> conversations) {
        super();
        contextRef = new SoftReference<>(context);
        this.conversations = new Vector<>();
        this.conversations.addAll(conversations);
        allConversations = new Vector<>();
        // From here both fields name the same Vector, so until a filter is published, the shown
        // set and the full set are one object.
        allConversations = this.conversations;
    }

    /**
     * Walks the members in order and takes the first non-null member whose user id differs from
     * Engage.felixId, then swaps that user for the colleague cache's record with the same id. It
     * returns null when members is null or empty, when every member is the current user or has no
     * user, or when the cache has no record for the id. For example, members [current user, null,
     * A, B] give the cached record of A.
     */
    public static EngageUser findPeerUser(MConversation convo) {
        EngageUser peerUser = null;
        if (convo.members != null && !convo.members.isEmpty()) {
            int userNullAndIsBehalf = 0;
            for (int k = 0; k < convo.members.size(); k++) {
                MMember member = convo.members.get(k);
                if(member != null) {
                    if (member.user != null) {
                        // Pick the first member that is not the current user
                        if (!member.user.id.equals(Engage.felixId)) {
                            peerUser = (EngageUser) member.user;
                            userNullAndIsBehalf = 1;
                            break;
                        }
                    }
                }
            }
            if (peerUser != null) {
                peerUser = MAColleaguesCache.getInstance().getColleague(peerUser.id);
            }
            if (peerUser == null && userNullAndIsBehalf == 2) {
                peerUser = Engage.myUser;
            }
        }

        return peerUser;
    }

    /**
     * Reads the user's own presence from the "self_presence" preference, defaulting to "Offline".
     * When it is offline, every peer gets the offline bullet whatever its own state. Otherwise the
     * icon comes from UiUtility.getPresenceStatusIcon and is then overridden by the mobile bullet
     * when the peer's text is "On mobile" or "Online on mobile" in any case. That override also
     * sets presence to 3 on the shared user object.
     */
    public final void updatePresenceIcon(EngageUser peer, ImageView presenceOverlay) {
        String selfPresence = PulsePreferencesUtility.INSTANCE.get(contextRef.get()).getString("self_presence", "Offline");
        String peerPresence = peer.presenceStr;
        presenceOverlay.setVisibility(View.VISIBLE);

        if (!selfPresence.equalsIgnoreCase("Offline")) {
            presenceOverlay.setImageResource((UiUtility.getPresenceStatusIcon(peer)));
            if ((peerPresence.length() != 0 && peerPresence.equalsIgnoreCase("On mobile"))
                    || peerPresence.equalsIgnoreCase("Online on mobile")) {
                presenceOverlay.setImageResource(AppResources.drawable.onmobile_bullet);
                peer.presence = 3;
            }
        }
        else {
            presenceOverlay.setImageResource(AppResources.drawable.offline_bullet);
        }
    }

    /**
     * After this, getCount returns 0 and getItem returns null, because both guard against a null
     * conversations field.
     */
    public void clear() {
        contextRef.clear();
        contextRef = null;
        conversations = null;
        messageFilter = null;
        allConversations = null;
    }

    @Override
    public int getCount() {
        return conversations != null ? conversations.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null, and getView then blanks the row instead of indexing
        // out of range.
        return conversations != null && position < conversations.size() ? conversations.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, or 0 when the position is out of range.
        return conversations != null && position < conversations.size() ? position : 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row inflates the layout and stores its child views in a holder tagged on the view;
        // recycled rows read the holder back from the tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ChatItemViewHolder();
            view = inflater.inflate(contextRef.get().getResources().getLayout(AppResources.layout.messenger_list_item), parent, false);
            viewHolder.titleTxt = view.findViewById(AppResources.ViewIds.name_txt);
            viewHolder.subtitleTxt = view.findViewById(AppResources.ViewIds.msg_txt);
            viewHolder.photoImg = view.findViewById(AppResources.ViewIds.profile_img);
            viewHolder.timeTxt = view.findViewById(AppResources.ViewIds.msg_time_txt);
            viewHolder.iconImg = view.findViewById(AppResources.ViewIds.ack_img); // Ack/message seen icon
            viewHolder.leftIcon = view.findViewById(AppResources.ViewIds.presence_bottom_imageview);
            viewHolder.rightIcon = view.findViewById(AppResources.ViewIds.mute_img);
            viewHolder.actionIcon = view.findViewById(AppResources.ViewIds.push_img);
            view.setTag(viewHolder);

            viewHolder = (ChatItemViewHolder) view.getTag();
        }
        else {
            viewHolder = (ChatItemViewHolder) view.getTag();
        }

        MConversation conversation = (MConversation) getItem(position);
        if (conversation != null) {
            viewHolder.titleTxt.setText(conversation.name);
        }
        else {
            viewHolder.titleTxt.setText("");
        }

        if (conversation != null && conversation.lastMessage != null) {
            viewHolder.subtitleTxt.setVisibility(View.VISIBLE);
            // The preview starts as the last message's toString() passed through
            // Utility.decodeTags.
            String lastMsg = Utility.decodeTags(conversation.lastMessage.toString());

            // For a blank text with an attached file, the file name is shown when the message
            // needs no acknowledgement (messageAckType 0) or the user has already acked it;
            // otherwise the decoded text is kept. Without a file, the blank text stays.
            if (lastMsg == null || lastMsg.trim().length() == 0) {
                if (((EngageMMessage) conversation.lastMessage).mfile != null) {
                    if (conversation.lastMessage.messageAckType == 0 || conversation.lastMessage.haveIAcked) {
                        lastMsg = ((EngageMMessage) conversation.lastMessage).mfile.name;
                    }
                    else {
                        lastMsg = Utility.decodeTags(conversation.lastMessage.toString());
                    }
                }
            }

            // In group chats a literal "null" sender name is treated the same as a missing one, so
            // no sender prefix is shown.
            if (conversation.isGroup) {
                String senderName = Utility.decodeTags(conversation.lastMessage.fromUserName);
                if (senderName == null || senderName.equals("null")) {
                    senderName = "";
                }

                if (senderName.length() != 0) {
                    //for grp chat fetch only first name
                    if (senderName.indexOf(" ") != -1) senderName = senderName.substring(0, senderName.indexOf(" "));
                    // The color is the int from getColor, written in decimal into the font
                    // attribute. The sender and message text are HTML-escaped first, so they are
                    // shown as plain text by fromHtml.
                    String msgString = "<b>" + TextUtils.htmlEncode(senderName) + "</b>" + ": " + "<font color='" + contextRef.get().getResources().getColor(AppResources.color.grey) + "'>" + TextUtils.htmlEncode(String.valueOf(lastMsg)) + "</font>";
                    // For sender "First" and text "hi", the HTML is "<b>First</b>: <font
                    // color='…'>hi</font>", so the sender is bold and the text grey.
                    Spanned convertedMsg = KUtility.INSTANCE.fromHtml(msgString);
                    viewHolder.subtitleTxt.setText(convertedMsg);
                }
                else {
                    Spanned convertedMsg = KUtility.INSTANCE.fromHtml("<font color='" + contextRef.get().getResources().getColor(AppResources.color.grey) + "'>" + TextUtils.htmlEncode(String.valueOf(lastMsg)) + "</font>");
                    viewHolder.subtitleTxt.setText(convertedMsg);
                }
            }
            else {
                // One-to-one chats show only the grey message text, with no sender prefix.
                Spanned convertedMsg = KUtility.INSTANCE.fromHtml("<font color='" + contextRef.get().getResources().getColor(AppResources.color.grey) + "'>" + TextUtils.htmlEncode(String.valueOf(lastMsg)) + "</font>");
                viewHolder.subtitleTxt.setText(convertedMsg);
            }

            // The ack icon appears only for a non-blank preview in a one-to-one chat whose last
            // message was sent by Engage.felixId and whose type is not 1. ackStatus 3 maps to
            // delivered, 2 to sent, 1 to failure, and any other value to sending.
            if (lastMsg != null && lastMsg.trim().length() != 0 && !conversation.isGroup && conversation.lastMessage.sender != null && conversation.lastMessage.sender.equals(Engage.felixId) && conversation.lastMessage.type != 1) {
                viewHolder.iconImg.setVisibility(View.VISIBLE);
                if (conversation.lastMessage.ackStatus == 3) {
                    viewHolder.iconImg.setImageDrawable(contextRef.get().getResources().getDrawable(AppResources.drawable.delivered));
                }
                else if (conversation.lastMessage.ackStatus == 2) {
                    viewHolder.iconImg.setImageDrawable(contextRef.get().getResources().getDrawable(AppResources.drawable.sent));
                }
                else if (conversation.lastMessage.ackStatus == 1) {
                    viewHolder.iconImg.setImageDrawable(contextRef.get().getResources().getDrawable(AppResources.drawable.failure));
                }
                else {
                    viewHolder.iconImg.setImageDrawable(contextRef.get().getResources().getDrawable(AppResources.drawable.sending));
                }
            }
            else {
                viewHolder.iconImg.setVisibility(View.GONE);
            }
        }
        else {
            // Without a last message, both the preview and the ack icon are hidden so a recycled
            // row keeps no stale text.
            viewHolder.subtitleTxt.setVisibility(View.GONE);
            viewHolder.iconImg.setVisibility(View.GONE);
        }

        if (conversation != null) {
            // A last-activity time of 0 hides the time label instead of formatting it.
            if (conversation.getTimeOfLastActivity() != 0) {
                viewHolder.timeTxt.setVisibility(View.VISIBLE);
                viewHolder.timeTxt.setText(TimeUtility.formatActiveAtTime(conversation.getTimeOfLastActivity(), true));
            }
            else {
                viewHolder.timeTxt.setVisibility(View.GONE);
            }

            if (conversation.isUnread) {
                viewHolder.actionIcon.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE keeps the unread marker's space, so the row layout does not shift
                // between read and unread; the mute icon uses GONE and does collapse.
                viewHolder.actionIcon.setVisibility(View.INVISIBLE);
            }

            if (conversation.isMute) {
                viewHolder.rightIcon.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.rightIcon.setVisibility(View.GONE);
            }
        }
        else {
            viewHolder.timeTxt.setVisibility(View.GONE);
            viewHolder.actionIcon.setVisibility(View.INVISIBLE);
            viewHolder.rightIcon.setVisibility(View.GONE);
        }

        processView(viewHolder.photoImg, conversation, viewHolder.leftIcon);

        return view;
    }

    /**
     * publishResults refreshes the list through this wrapper.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Projects hide the presence dot and use a placeholder built from the conversation name,
     * loading the URL only when hasDefaultPhoto is false and the URL is non-null. Every other
     * conversation is treated as a SingleUserConversation: the peer from findPeerUser, when found,
     * supplies the placeholder and presence, otherwise the conversation name does. Any exception
     * falls back to a placeholder with an empty URI.
     */
    public void processView(SimpleDraweeView profileImg, MConversation mConversation, ImageView presenceOverLayImg) {
        profileImg.setVisibility(View.VISIBLE);

        // 2 is the circular photo shape
        if (Utility.getPhotoShape(contextRef.get()) == 2) {
            // The circle is applied only when the hierarchy already has RoundingParams; with none,
            // the shape setting has no effect.
            RoundingParams roundingParams = profileImg.getHierarchy().getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true);
                profileImg.getHierarchy().setRoundingParams(roundingParams);
            }
        }

        Project project = null;
        EngageUser peerUser = null;

        try {
            if (mConversation instanceof Project) {
                project = (Project) mConversation;
                String profileImageUrl = project.profileImageUrl;
                presenceOverLayImg.setVisibility(View.GONE);

                profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), project));

                if (!mConversation.hasDefaultPhoto) {
                    if (project.profileImageUrl != null) {
                        // Spaces are replaced by %20 before parsing, e.g. "a b.png" becomes
                        // "a%20b.png"; other characters are passed as they are.
                        profileImg.setImageURI(Uri.parse(profileImageUrl.replaceAll(" ", "%20")));
                    }
                    else {
                        // Setting Uri.EMPTY clears any image left from a recycled row, so the
                        // placeholder shows.
                        profileImg.setImageURI(Uri.EMPTY);
                    }
                }
                else {
                    profileImg.setImageURI(Uri.EMPTY);
                }
            }
            else {
                // Any non-Project conversation is cast here; a conversation of another type
                // throws, and the catch block handles it.
                SingleUserConversation singleUserConversation = (SingleUserConversation) mConversation;
                peerUser = findPeerUser(mConversation);


                // A conversation-level default photo means no URL is ever loaded; only the
                // placeholder is chosen, by peer when one is known.
                if (singleUserConversation.hasDefaultPhoto) {
                    if (peerUser != null) {
                        profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), peerUser));
                        profileImg.setImageURI(Uri.EMPTY);
                    }
                    else {
                        profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), singleUserConversation));
                        profileImg.setImageURI(Uri.EMPTY);
                    }
                }
                else {
                    String profileImageUrl = singleUserConversation.profileImageUrl;
                    if (profileImageUrl != null) {
                        // Prefer the peer user when it is not the current user
                        if (peerUser != null && !peerUser.id.equals(Engage.felixId)) {
                            // Show EngageUser photo/placeholder
                            profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), peerUser));
                            // The URL comes from the conversation, but the peer's own
                            // hasDefaultPhoto flag decides whether it is loaded.
                            if (!peerUser.hasDefaultPhoto) {
                                profileImg.setImageURI(Uri.parse(profileImageUrl.replaceAll(" ", "%20")));
                            }
                            else {
                                profileImg.setImageURI(Uri.EMPTY);
                            }
                        }
                        else if (peerUser == null) {
                            String profileUrl = singleUserConversation.profileImageUrl;
                            profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), singleUserConversation));
                            if (profileUrl != null) {
                                profileImg.setImageURI(Uri.parse(profileUrl.replaceAll(" ", "%20")));
                            }
                            else {
                                profileImg.setImageURI(Uri.EMPTY);
                            }
                        }
                        else {
                            // peerUser is the current user, show empty
                            profileImg.setImageURI(Uri.EMPTY);
                        }
                    }
                    else {
                        // With no conversation URL, a peer other than the current user still sets
                        // the placeholder; without members, the conversation-name placeholder is
                        // used.
                        if (mConversation.members != null && !mConversation.members.isEmpty()) {
                            // If we have EngageUser and it's not the current user, use its photo
                            if (peerUser != null && !peerUser.id.equals(Engage.felixId)) {
                                profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), peerUser));
                                if (!peerUser.hasDefaultPhoto) {
                                    String profileUrl = singleUserConversation.profileImageUrl;
                                    if (profileUrl != null) {
                                        profileImg.setImageURI(Uri.parse(profileUrl.replaceAll(" ", "%20")));
                                    }
                                    else {
                                        profileImg.setImageURI(Uri.EMPTY);
                                    }
                                }
                                else {
                                    profileImg.setImageURI(Uri.EMPTY);
                                }
                            }
                            else {
                                // No usable peer user, show the conversation placeholder
                                String profileUrl = singleUserConversation.profileImageUrl;
                                profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), singleUserConversation));
                                if (profileUrl != null) {
                                    profileImg.setImageURI(Uri.parse(profileUrl.replaceAll(" ", "%20")));
                                }
                                else {
                                    profileImg.setImageURI(Uri.EMPTY);
                                }
                            }
                        }
                        else {
                            profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), singleUserConversation));
                            profileImg.setImageURI(Uri.EMPTY);
                        }
                    }
                }

                // The presence dot is updated only for one-to-one chats with a resolved peer.
                if (peerUser != null) {
                    updatePresenceIcon(peerUser, presenceOverLayImg);
                }
            }
        }
        catch (Exception e) {
            // On any failure, the avatar falls back to the peer placeholder or else the project
            // placeholder, each with an empty URI; with neither, the image is left as it is.
            e.printStackTrace();
            if (peerUser != null) {
                profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), peerUser));
                profileImg.setImageURI(Uri.EMPTY);
            }
            else if (project != null) {
                profileImg.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), project));
                profileImg.setImageURI(Uri.EMPTY);
            }
        }
    }

    /**
     * A null argument is ignored. Otherwise the vector that conversations currently points to is
     * refilled, which after filtering is the filtered vector. allConversations is then pointed at
     * it, so an active query stops applying until the filter runs again.
     */
    public void setData(Vector<MConversation> data) {
        if (data != null) {
            if (conversations == null) {
                conversations = new Vector<>();
            }
            // Vector's own methods lock on the vector, so holding its lock makes the clear and
            // addAll appear as one step to the filter's copy of the same vector, which is made on
            // a background thread.
            synchronized (conversations) {
                conversations.clear();
                conversations.addAll(data);
            }
            allConversations = conversations;
        }
    }

    @Override
    public MessageFilter getFilter() {
        if (messageFilter == null) {
            messageFilter = new MessageFilter();
        }
        return messageFilter;
    }

    public class MessageFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filterString;

            if (constraint == null) {
                filterString = "";
            }
            else {
                filterString = constraint.toString().toLowerCase();
            }

            final FilterResults results = new FilterResults();

            if (!TextUtils.isEmpty(filterString.trim())) {
                Vector<MConversation> filteredArray = new Vector<>();
                Vector<MConversation> source = new Vector<>(allConversations);
                int size = source.size();

                for (int i = 0; i < size; i++) {
                    MConversation convo = source.get(i);
                    String name = convo.name.toLowerCase();
                    String[] nameSubStrings = name.split(" ");

                    for (int l = 0; l < nameSubStrings.length; l++) {
                        if (nameSubStrings[l].startsWith(filterString) || nameSubStrings[l].equalsIgnoreCase(filterString)) {
                            filteredArray.add(convo);
                            break;
                        }
                    }
                }

                results.values = filteredArray;
            }
            else {
                // A blank or null query returns the full vector itself, so after publishing,
                // conversations and allConversations are again the same object.
                results.values = allConversations;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // A null result keeps the current rows, but the list is still refreshed.
                conversations = (Vector<MConversation>) results.values;
            }
            notifyData();
        }
    }
}
