/*
 * Backs a chat search screen with an expandable list whose groups are keyed "PINNED", "ACTIVE" and
 * "ALL RESULTS", each showing conversation rows or a single "no result" row when empty. The
 * constructor and setData copy the caller's map, then refreshFilteredLists fills both the
 * displayed lists and the unfiltered source lists for pinned and active. ChatSearchFilter
 * snapshots those source lists under the adapter's lock, keeps conversations whose name has a word
 * starting with the query, and publishResults swaps the displayed lists in. The row builders then
 * read only the displayed lists, picking a placeholder, a photo, a presence icon and a status line
 * per conversation.
 */
package com.ms.engage.ui.chat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.SingleUserConversation;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.swipeexpandablelistview.BaseSwipeMenuExpandableListAdapter;
import com.ms.engage.widget.swipeexpandablelistview.ContentViewWrapper;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuView;

import java.util.Objects;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;
import ms.imfusion.model.MModel;

public class MAChatSearchExpandableAdapter extends BaseSwipeMenuExpandableListAdapter
{
    /**
     * Inflater taken from the constructor's context and used for header, conversation-row and
     * footer layouts.
     */
    public final LayoutInflater layoutInflater;
    /**
     * Soft reference to the context; every string and drawable lookup goes through
     * contextRef.get().
     */
    public final SoftReference<Context> contextRef;
    /**
     * Group order as shown. getChildrenCount, getChildType and getChild match "PINNED" and
     * "ACTIVE" with case-sensitive equals and treat any other name as the all-results group, while
     * the header text matches names ignoring case.
     */
    public final ArrayList<String> groupNames;
    /**
     * Private copy of the caller's map, but the MModelVector values inside are the caller's
     * objects.
     */
    public final HashMap<String, MModelVector<MConversation>> conversationMap;
    /**
     * Decode options built once in the constructor and shared by every image request this adapter
     * makes.
     */
    public final ImageDecodeOptions imageDecodeOptions;
    /**
     * Displayed lists that the row builders read; publishResults replaces these references with
     * the filter's lists, and refreshFilteredLists clears and refills whatever list each one
     * currently points to.
     */
    public ArrayList<MConversation> pinnedConversations = new ArrayList<>();
    public ArrayList<MConversation> activeConversations = new ArrayList<> ();
    public ArrayList<MConversation> allResultConversations = new ArrayList<>();

    /**
     * Unfiltered pinned and active lists that the filter reads; all results have no source copy,
     * so the filter never narrows them.
     */
    public final ArrayList<MConversation> pinnedSourceConversations = new ArrayList<>();
    public final ArrayList<MConversation> activeSourceConversations = new ArrayList<>();

    /**
     * Created lazily by getFilter so one filter instance serves the adapter.
     */
    public ChatSearchFilter chatSearchFilter = null;

    /**
     * Runs the text search over pinned and active conversations; as an Android Filter,
     * performFiltering runs on a worker thread and publishResults on the UI thread.
     */
    public class ChatSearchFilter extends Filter
    {
        @Override
        public FilterResults performFiltering(CharSequence charSequence)
        {
            String searchString;
            if (charSequence == null)
                searchString = "";
            else
                searchString = charSequence.toString().toLowerCase().trim();

            FilterResults filterResults = new Filter.FilterResults();

            ArrayList<MConversation> tempPinnedList = new ArrayList<>();
            ArrayList<MConversation> tempActiveList = new ArrayList<>();

            ArrayList<MConversation> pinnedSource;
            ArrayList<MConversation> activeSource;
            // Copies are taken under the same lock as the synchronized refreshFilteredLists, so a
            // refill on the UI thread cannot change the lists while the loops below walk them.
            synchronized (MAChatSearchExpandableAdapter.this)
            {
                pinnedSource = new ArrayList<>(pinnedSourceConversations);
                activeSource = new ArrayList<>(activeSourceConversations);
            }

            // A query made only of spaces counts as empty. Leading and trailing spaces are
            // trimmed from the query before the prefix test below.
            if (!TextUtils.isEmpty(searchString.trim()))
            {
                if (!pinnedSource.isEmpty())
                {
                    for (MConversation conversation : pinnedSource)
                    {
                        // Matching is per word by prefix. For the name "Design Team Chat" and
                        // query "tea" the words are "design", "team", "chat", and "team" starts
                        // with "tea", so the conversation is kept; "eam" matches nothing. A query
                        // containing an inner space such as "team c" never matches, since each
                        // word has no spaces.
                        String[] words = conversation.name.toLowerCase().split(" ");
                        for (String word : words)
                        {
                            if (word.startsWith(searchString))
                            {
                                tempPinnedList.add(conversation);
                                // break stops after the first matching word so a conversation is
                                // added once even if several words match.
                                break;
                            }
                        }
                    }
                }

                if (!activeSource.isEmpty())
                {
                    for (MConversation conversation : activeSource)
                    {
                        String[] words = conversation.name.toLowerCase().split(" ");
                        for (String word : words)
                        {
                            if (word.startsWith(searchString))
                            {
                                tempActiveList.add(conversation);
                                break;
                            }
                        }
                    }
                }

                HashMap<String, ArrayList<MConversation>> tempMap = new HashMap<>();
                tempMap.put("PINNED", tempPinnedList);
                tempMap.put("ACTIVE", tempActiveList);
                // The all-results entry is the adapter's own current list object, passed through
                // unfiltered.
                tempMap.put("ALL RESULTS", allResultConversations);
                filterResults.values = tempMap;
                // count is the number of groups (3), not the number of matches; publishResults
                // only looks at values.
                filterResults.count = tempMap.size();
            }
            else
            {
                // The map holds copies of the source lists, so after publishing, the displayed
                // lists and the source lists stay separate objects.
                tempPinnedList.addAll(pinnedSource);
                tempActiveList.addAll(activeSource);

                HashMap<String, ArrayList<MConversation>> tempMap = new HashMap<>();
                tempMap.put("PINNED", tempPinnedList);
                tempMap.put("ACTIVE", tempActiveList);
                tempMap.put("ALL RESULTS", allResultConversations);
                filterResults.values = tempMap;
                filterResults.count = tempMap.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults)
        {
            // refresh the list with filtered data
            if (filterResults.values != null)
            {
                // The cast is sound because both branches of performFiltering store a HashMap of
                // String to ArrayList.
                HashMap<String, ArrayList<MConversation>> tempMap = (HashMap<String, ArrayList<MConversation>>) filterResults.values;
                // After this the displayed lists are the filter's new lists, separate from the
                // source lists, so later source refills do not alter them until the next filter
                // run or refreshFilteredLists.
                pinnedConversations = tempMap.get("PINNED");
                activeConversations = tempMap.get("ACTIVE");
                allResultConversations = tempMap.get("ALL RESULTS");
            }
            notifyDataSetChanged(false);
        }
    }

    /**
     * Copies group names and the map so later changes to the caller's list or map keys do not
     * reach the adapter, then fills the lists once so the first draw has data before any
     * filtering.
     */
    public MAChatSearchExpandableAdapter(final Context context, final ArrayList<String> groupNames, final HashMap<String, MModelVector<MConversation>> conversationMap)
    {
        contextRef = new SoftReference<>(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.groupNames = new ArrayList<>();
        this.groupNames.addAll(groupNames);

        this.conversationMap = new HashMap<>();
        this.conversationMap.putAll(conversationMap);

        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder<>();
        // Forcing a static image makes animated profile photos decode as a still picture.
        imageDecodeOptionsBuilder.setForceStaticImage(true);
        imageDecodeOptions = imageDecodeOptionsBuilder.build();

        refreshFilteredLists();
    }

    /**
     * Type 1 is the "no result" row that stands in for an empty group; type 0 is a conversation
     * row. The type depends only on whether the group's list is empty, so every child of a
     * non-empty group is type 0.
     */
    @Override
    public int getChildType(final int groupPosition, final int childPosition)
    {
        if (groupNames.get(groupPosition).equals("PINNED"))
        {
            if (pinnedConversations.size() == 0)
                return 1;
            else
                return 0;
        }
        else if (groupNames.get(groupPosition).equals("ACTIVE"))
        {
            if (activeConversations.size() == 0)
                return 1;
            else
                return 0;
        }
        else
        {
            if (allResultConversations.size() == 0)
                return 1;
            else
                return 0;
        }
    }

    @Override
    public int getChildTypeCount()
    {
        return 2;
    }

    /**
     * Only real conversation rows can be swiped; the "no result" row cannot.
     */
    @Override
    public boolean isChildSwipable(final int groupPosition, final int childPosition)
    {
        return getChildType(groupPosition, childPosition) == 0;
    }

    @Override
    public boolean isGroupSwipable(final int groupPosition)
    {
        return false;
    }

    /**
     * The dash and the additional-info text are shown or hidden together; the text is set even
     * when hidden.
     */
    public static void setHeaderAdditionalInfo(ConversationViewHolder viewHolder, boolean shouldShow, String additionalInfo)
    {
        viewHolder.dashText.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        viewHolder.additionalInfoText.setText(additionalInfo);
        viewHolder.additionalInfoText.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Replacing the data rebuilds displayed lists from the new map, which discards any current
     * filtered view until the filter runs again.
     */
    public void setData(HashMap<String, MModelVector<MConversation>> conversationMap)
    {
        this.conversationMap.clear();
        this.conversationMap.putAll(conversationMap);
        refreshFilteredLists();
        notifyDataSetChanged(false);
    }

    /**
     * The all-results list is refilled from MAConversationCache.allResultConvList in place,
     * keeping the same list object that the filter passes through.
     */
    public void updateAllResult(ArrayList<String> groupNames, String filterText)
    {
        allResultConversations.clear();
        allResultConversations.addAll(MAConversationCache.allResultConvList);

        // Group names are replaced only when there are results or a non-empty filter text; with no
        // results and an empty or null text the previous group set stays.
        if (allResultConversations.size() > 0 || (filterText != null && !filterText.isEmpty()))
        {
            this.groupNames.clear();
            this.groupNames.addAll(groupNames);
        }
        notifyDataSetChanged(false);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public int getGroupTypeCount()
    {
        return 1;
    }

    /**
     * Returns null for an empty group, which is the position of its single "no result" row;
     * otherwise childPosition must be within the group's list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        if (groupNames.get(groupPosition).equals("PINNED"))
        {
            if (!pinnedConversations.isEmpty())
                return pinnedConversations.get(childPosition);
            else
                return null;
        }
        else if (groupNames.get(groupPosition).equals("ACTIVE"))
        {
            if (!activeConversations.isEmpty())
                return activeConversations.get(childPosition);
            else
                return null;
        }
        else
        {
            if (!allResultConversations.isEmpty())
                return allResultConversations.get(childPosition);
            else
                return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return groupNames.get(groupPosition);
    }

    @Override
    public void updateMenu(SwipeMenuView menu, int groupPosition, int position)
    {
    }

    /**
     * Builds or reuses a header row; reuse is reported when a convertView was passed in.
     */
    @Override
    public ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        View groupView;
        boolean childViewReUsable = false;

        if (convertView == null)
        {
            groupView = layoutInflater.inflate(R.layout.chat_conv_header_layout, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(groupView);
            groupView.setTag(headerViewHolder);
        }
        else
        {
            groupView = convertView;
            childViewReUsable = true;
        }

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) groupView.getTag();

        String header;
        if (groupNames.get(groupPosition).equalsIgnoreCase("PINNED"))
            header = contextRef.get().getString(R.string.str_my_pinned);
        else if (groupNames.get(groupPosition).equalsIgnoreCase("ACTIVE"))
            header = contextRef.get().getString(R.string.str_active);
        else if (groupNames.get(groupPosition).equalsIgnoreCase("ALL RESULTS"))
            header = contextRef.get().getString(R.string.str_all_results);
        else
            header = "";

        headerViewHolder.headerSeparatorText.setText(header);
        ((ExpandableListView)parent).expandGroup(groupPosition);
        return new ContentViewWrapper(groupView, childViewReUsable);
    }

    /**
     * Builds a conversation row (type 0) or a "no result" row (type 1). A new view is inflated
     * when there is no convertView or it carries no tag, since the tag holds the view holder that
     * binding needs.
     */
    @Override
    public ContentViewWrapper getChildViewAndReUsable(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent)
    {
        int childType = getChildType(groupPosition, childPosition);
        View childView = null;

        boolean childViewReUsable = false;
        Objects.toString(convertView);
        Objects.toString(parent);
        if (convertView == null || convertView.getTag() == null)
        {
            switch (childType)
            {
                case 0:
                    childView = layoutInflater.inflate(R.layout.chat_exp_list_child_item, parent, false);
                    ConversationViewHolder conversationViewHolder = new ConversationViewHolder(childView);
                    childView.setTag(conversationViewHolder);
                    break;

                case 1:
                    childView = layoutInflater.inflate(R.layout.chat_conv_footer_layout, parent, false);
                    ViewMoreViewHolder viewMoreViewHolder = new ViewMoreViewHolder(childView);
                    childView.setTag(viewMoreViewHolder);
                    break;

                default:
                    childView = convertView;
                    childViewReUsable = true;
                    break;
            }
        }
        else
        {
            childView = convertView;
            childViewReUsable = true;
        }

        switch (childType)
        {
            case 0:
                if (childView != null)
                {
                    final ConversationViewHolder conversationViewHolder = (ConversationViewHolder) childView.getTag();
                    // conversation is null only for an empty group, but type 0 is chosen only for
                    // non-empty groups.
                    MConversation conversation = (MConversation)getChild(groupPosition, childPosition);
                    if (conversation != null)
                        conversationViewHolder.nameText.setText(conversation.name);
                    else
                        conversationViewHolder.nameText.setText("");

                    // The divider below a row is hidden on the last child of a group.
                    if (isLastChild)
                        conversationViewHolder.importantDivider.setVisibility(View.GONE);
                    else
                        conversationViewHolder.importantDivider.setVisibility(View.VISIBLE);

                    TextView messageText = conversationViewHolder.messageText;
                    SimpleDraweeView profileImageThumbnail = conversationViewHolder.profileImage;

                    profileImageThumbnail.setVisibility(View.VISIBLE);
                    // photo shape 2 is shown as a circle
                    if ((Utility.getPhotoShape(contextRef.get()) == 2))
                    {
                        final RoundingParams roundingParams = profileImageThumbnail.getHierarchy().getRoundingParams();
                        if (roundingParams != null)
                        {
                            roundingParams.setRoundAsCircle(true);
                            profileImageThumbnail.getHierarchy().setRoundingParams(roundingParams);
                        }
                    }
                    // Declared outside the try so the catch block can still use a user found
                    // before the failure.
                    EngageUser engageUser = null;
                    // Any exception while binding lands in the catch below, including a null
                    // conversation, since conversation.isGroup is read first.
                    try
                    {
                        String profileImageURL = null;
                        MConversation myConv = null;
                        SingleUserConversation myUserConv = null;
                        boolean hasDefaultPhoto;
                        ImageView presenceImage = conversationViewHolder.presenceImage;
                        // Group conversations use the conversation's own photo and a member count,
                        // with no presence icon or additional info.
                        if (conversation.isGroup)
                        {
                            presenceImage.setVisibility(View.GONE);
                            conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), conversation));

                            if(!conversation.hasDefaultPhoto && conversation.profileImageUrl!=null)
                            {
                                ImageRequest imageRequest = ImageRequestBuilder
                                        .newBuilderWithSource(Uri.parse(conversation.profileImageUrl.replaceAll(" ","%20")))
                                        .setImageDecodeOptions(imageDecodeOptions)
                                        .setLocalThumbnailPreviewsEnabled(true)
                                        .build();
                                DraweeController controller = Fresco.newDraweeControllerBuilder()
                                        .setImageRequest(imageRequest)
                                        .setRetainImageOnFailure(true)
                                        .setAutoPlayAnimations(false)
                                        .build();

                                conversationViewHolder.profileImage.setController(controller);
                            }
                            else
                            {
                                conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                            }

                            // Singular text only for exactly one member; for example 1 gives "1 "
                            // plus str_member and 5 gives "5 " plus members_txt, while 0 leaves
                            // the line empty.
                            if (conversation.memberTotalCount != 0)
                            {
                                if (conversation.memberTotalCount == 1)
                                    messageText.setText(conversation.memberTotalCount + " " + contextRef.get().getString(R.string.str_member));
                                else
                                    messageText.setText(conversation.memberTotalCount + " " + contextRef.get().getString(R.string.members_txt));
                            }
                            else
                            {
                                messageText.setText("");
                            }

                            setHeaderAdditionalInfo(conversationViewHolder, false, "");
                        }
                        else
                        {
                            // For one-to-one conversations the other person is looked up from
                            // members first, then from the colleague cache by otherUserID if no
                            // member qualifies.
                            if (conversation instanceof SingleUserConversation)
                            {
                                myUserConv = (SingleUserConversation) conversation;
                                hasDefaultPhoto = myUserConv.hasDefaultPhoto;
                                profileImageURL = myUserConv.profileImageUrl;
                                engageUser = findUserFromMembers(myUserConv.members);

                                if(engageUser == null)
                                    engageUser = MAColleaguesCache.getInstance().getColleague(myUserConv.otherUserID);
                            }
                            else
                            {
                                myConv = conversation;
                                hasDefaultPhoto = myConv.hasDefaultPhoto;
                                profileImageURL = myConv.profileImageUrl;

                                engageUser = findUserFromMembers(myConv.members);
                            }

                            // Photo choice: the conversation's hasDefaultPhoto decides first, then
                            // whether a URL exists, then whether a user was found and whether that
                            // user has its own photo.
                            if(!hasDefaultPhoto)
                            {
                                if (profileImageURL != null)
                                {
                                    // A user whose id is Engage.felixId falls to the last branch
                                    // below, which clears the image without setting a placeholder.
                                    if(engageUser != null && !engageUser.id.equals(Engage.felixId))
                                    {
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), engageUser));
                                        // Even with a conversation URL, the user's own
                                        // hasDefaultPhoto flag suppresses loading it.
                                        if(!engageUser.hasDefaultPhoto)
                                            loadProfileImage(conversationViewHolder.profileImage, profileImageURL);
                                        else
                                            conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                    }
                                    else if(engageUser == null)
                                    {
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), myUserConv == null ? myConv : myUserConv));
                                        loadProfileImage(conversationViewHolder.profileImage, profileImageURL);
                                    }
                                    else
                                    {
                                        // No placeholder is set here, so a reused row keeps the
                                        // placeholder from its last binding.
                                        conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                    }
                                }
                                else if (conversation.members != null && !conversation.members.isEmpty())
                                {
                                    if(engageUser != null && !engageUser.id.equals(Engage.felixId))
                                    {
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), engageUser));
                                        if(!engageUser.hasDefaultPhoto)
                                        {
                                            if(profileImageURL!=null)
                                                loadProfileImage(conversationViewHolder.profileImage, profileImageURL);
                                            else
                                                conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                        }
                                        else
                                            conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                    }
                                    else
                                    {
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), myUserConv == null ? myConv : myUserConv));

                                        if(profileImageURL != null)
                                            loadProfileImage(conversationViewHolder.profileImage, profileImageURL);
                                        else
                                            conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                    }
                                }
                                else
                                {
                                    if(engageUser != null)
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), engageUser));
                                    else
                                        conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), myUserConv == null ? myConv : myUserConv));

                                    conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                }
                            }
                            else // has default photo
                            {
                                if (engageUser != null)
                                {
                                    conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), engageUser));
                                    conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                }
                                else
                                {
                                    conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), myUserConv == null ? myConv : myUserConv));
                                    conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                                }
                            }

                            // Presence icon, status line and additional info are filled only when
                            // a user was found.
                            if(engageUser != null)
                            {
                                setPresenceIcon(engageUser, presenceImage);
                                setStatusText(messageText, engageUser);

                                if(engageUser.additionalInfo != null && !engageUser.additionalInfo.isEmpty())
                                    setHeaderAdditionalInfo(conversationViewHolder, true, engageUser.additionalInfo);
                                else
                                    setHeaderAdditionalInfo(conversationViewHolder, false, "");
                            }
                            else
                            {
                                setHeaderAdditionalInfo(conversationViewHolder, false, "");
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Recovery leaves the row showing a placeholder with empty message text
                        // and no additional info; with neither a user nor a conversation the image
                        // is left as it was.
                        e.printStackTrace();
                        messageText.setText("");
                        setHeaderAdditionalInfo(conversationViewHolder, false, "");

                        if (engageUser != null)
                        {
                            conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), engageUser));
                            conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                        }
                        else if(conversation!=null)
                        {
                            conversationViewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromConvName(contextRef.get(), conversation));
                            conversationViewHolder.profileImage.setImageURI(Uri.EMPTY);
                        }
                    }
                }
                break;

            case 1:
                if (childView != null)
                {
                    // The footer layout is reused as the "no result" row: its text is replaced and
                    // its compound drawables are cleared.
                    final ViewMoreViewHolder viewMoreViewHolder = (ViewMoreViewHolder) childView.getTag();
                    viewMoreViewHolder.viewMoreView.setText(contextRef.get().getString(R.string.str_no_search_result_found));
                    viewMoreViewHolder.viewMoreView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
                break;
        }
        return new ContentViewWrapper(childView, childViewReUsable);
    }

    /**
     * Reads the current user's own presence from preferences, defaulting to "Offline". When it is
     * offline every friend shows the offline bullet whatever the friend's own state.
     */
    public final void setPresenceIcon(EngageUser friend, ImageView statusImage)
    {
        String selfPresenceString = PulsePreferencesUtility.INSTANCE.get(contextRef.get()).getString("self_presence" , "Offline");
        String presenceStr = friend.presenceStr;

        statusImage.setVisibility(View.VISIBLE);

        if(!selfPresenceString.equalsIgnoreCase("Offline"))
        {
            statusImage.setImageResource(UiUtility.getPresenceStatusIcon(friend));
            // Presence might be on mobile
            if (presenceStr != null && presenceStr.length() != 0 && (presenceStr.equalsIgnoreCase("On mobile") || presenceStr.equalsIgnoreCase("Online on mobile")))
            {
                statusImage.setImageResource(R.drawable.onmobile_bullet);
                friend.presence = 3;
            }
        }
        else
        {
            statusImage.setImageResource(R.drawable.offline_bullet);
        }
    }

    /**
     * Builds the status line in priority order: custom status model, then customStatus, then
     * presenceStr, then the numeric presence code; any other code leaves it empty.
     */
    public final void setStatusText(TextView msgView, EngageUser friend)
    {
        String tempStr = "";
        if(friend.customStatusModel != null)
        {
            // With a display status of "In a meeting" and DND set, the text becomes "In a meeting
            // | " plus str_do_not_distrub_until, and an until clause is added only when the expiry
            // time is non-zero.
            tempStr = friend.customStatusModel.getDisplayStatus() + " ";
            if(friend.customStatusModel.isDND())
            {
                tempStr += "| " + contextRef.get().getString(R.string.str_do_not_distrub_until);
                if(friend.customStatusModel.getStatusExpireTime() != 0)
                    tempStr += " " + String.format(contextRef.get().getString(R.string.str_until_format),TimeUtility.getAckFormatTime(friend.customStatusModel.getStatusExpireTime()));
            }
        }
        else
        {
            if ((friend.customStatus != null) && !friend.customStatus.isEmpty())
                tempStr = friend.customStatus;
            else if ((friend.presenceStr != null) && !friend.presenceStr.isEmpty())
                tempStr = friend.presenceStr;
            else
            {
                // presence codes: 3 online, 2 offline, 6 idle
                if (friend.presence == 3)
                    tempStr = (contextRef.get().getResources()).getString(R.string.presence_online);
                else if (friend.presence == 2)
                    tempStr = contextRef.get().getString(R.string.presence_offline);
                else if (friend.presence == 6)
                    tempStr = contextRef.get().getResources().getString(R.string.idle_str);
            }
        }
        msgView.setText(tempStr);
    }

    /**
     * Picks the first non-null member whose user is non-null and whose id is not Engage.felixId,
     * then swaps it for the colleague cache entry with that id, which may be null. Null or empty
     * members return null. The member's user must be an EngageUser, or the cast throws
     * ClassCastException.
     */
    public static EngageUser findUserFromMembers(Vector<MMember> members)
    {
        EngageUser user = null;

        if(members!=null && !members.isEmpty())
        {
            byte userStatus = 0;
            int size = members.size();

            MMember member;
            MModel memberUser;
            for (int i = 0; i < size; i++)
            {
                member = members.get(i);
                if (member != null)
                {
                    memberUser = member.user;
                    if (memberUser != null && !memberUser.id.equals(Engage.felixId))
                    {
                        userStatus = 1;
                        user = (EngageUser)member.user;
                        break;
                    }
                }
            }

            // The cache lookup replaces the member's own object, so the result reflects cached
            // colleague data or null when that id is not cached.
            if(user != null)
                user = MAColleaguesCache.getInstance().getColleague(user.id);

            if(user == null && userStatus == 2)
                user = Engage.myUser;
        }
        return user;
    }

    /**
     * Synchronized to share a lock with the filter's snapshot step. Resets displayed and source
     * lists to the map's current contents; a missing key leaves that group empty.
     */
    public final synchronized void refreshFilteredLists()
    {
        pinnedConversations.clear();
        activeConversations.clear();
        allResultConversations.clear();

        pinnedSourceConversations.clear();
        activeSourceConversations.clear();

        if(conversationMap.containsKey("PINNED"))
        {
            pinnedConversations.addAll(conversationMap.get("PINNED"));
            pinnedSourceConversations.addAll(conversationMap.get("PINNED"));
        }

        if(conversationMap.containsKey("ACTIVE"))
        {
            activeConversations.addAll(conversationMap.get("ACTIVE"));
            activeSourceConversations.addAll(conversationMap.get("ACTIVE"));
        }

        if(conversationMap.containsKey("ALL RESULTS"))
        {
            allResultConversations.addAll(conversationMap.get("ALL RESULTS"));
        }
    }

    /**
     * Starts a Fresco load for a user or conversation photo. Retaining the image on failure keeps
     * the last shown picture if the request fails, and autoplay is off, matching the static decode
     * options.
     */
    public final void loadProfileImage(SimpleDraweeView profileImage, String profileImageUrl)
    {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(profileImageUrl.replaceAll(" ","%20")))
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setRetainImageOnFailure(true)
                .setAutoPlayAnimations(false)
                .build();

        profileImage.setController(controller);
    }

    @Override
    public int getGroupCount()
    {
        return groupNames.size();
    }

    /**
     * An empty group reports one child so its "no result" row is shown: 0 pinned conversations
     * gives 1 row of type 1, 3 gives 3 rows of type 0.
     */
    @Override
    public int getChildrenCount(int groupPosition)
    {
        if (groupNames.get(groupPosition).equals("PINNED"))
        {
            if (pinnedConversations.size() == 0)
                return pinnedConversations.size()+1;
            else
                return pinnedConversations.size();
        }
        else if (groupNames.get(groupPosition).equals("ACTIVE"))
        {
            if (activeConversations.size() == 0)
                return activeConversations.size()+1;
            else
                return activeConversations.size();
        }
        else
        {
            if (allResultConversations.size() == 0)
                return allResultConversations.size()+1;
            else
                return allResultConversations.size();
        }
    }

    public ChatSearchFilter getFilter()
    {
        if (chatSearchFilter == null)
            chatSearchFilter = new ChatSearchFilter();
        return chatSearchFilter;
    }
}
