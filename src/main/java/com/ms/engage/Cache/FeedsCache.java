/*
 * Keeps the app's feed cache in memory as static state. It has one concurrent master map of Feed
 * objects and many ArrayLists, each holding a subset of those feeds: own feeds, primary and
 * secondary, unread, direct messages, posts, questions, awards and hashtags. Most add methods
 * first pass the incoming feed through mergeIntoMaster, so a list stores the cached instance and a
 * later change to that object shows in every list holding it; each list is checked with contains
 * before insertion to avoid duplicates. Delete methods strip a feed from the lists and, unless it
 * is archived, from the master map. clear resets lists and flags and then calls init, which
 * replaces the master map.
 */
package com.ms.engage.Cache;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.model.FeedActions;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is static, so all FeedsCache instances, including the one from getInstance, read and
 * write the same lists and map; an instance exists only to reach the non-static methods.
 */
public class FeedsCache
{
    public static FeedsCache instance;
    /**
     * Raw-typed map, so every read casts its value to Feed or DirectMessage. Being a
     * ConcurrentHashMap, it can be iterated while entries are removed, which
     * deleteTeamFeedsFromMaster relies on.
     */
    public static ConcurrentHashMap masterFeedsMap = new ConcurrentHashMap<>();
    
    /**
     * addFeed keeps primaryFeedsList and secondaryFeedsList in step with this list, routing by
     * statusType 1 and 2.
     */
    public static ArrayList<Feed> myFeedsList = new ArrayList<>();
    public static ArrayList<Feed> recommendedFeedsList = new ArrayList<>();
    public static ArrayList<Feed> colleaguesFeedsList = new ArrayList<>();
    public static ArrayList<Feed> directMessagesList = new ArrayList<>();
    public static ArrayList<Feed> myWatchedFeedsList = new ArrayList<>();
    public static ArrayList<Feed> myWallFeedsList = new ArrayList<>();
    public static ArrayList<Feed> myMentionedFeedsList = new ArrayList<>();
    /**
     * Filled by addwhatsNewFeed and emptied by removeWhatsNewFeed, removeFeedById and deleteFeeds
     * action 61.
     */
    public static ArrayList<Feed> myUnreadFeedsList = new ArrayList<>();
    
    public static HashMap<String, Vector<String>> pushFeedsIdTable = new HashMap<>();
    public static ArrayList<Feed> documentFeedsList = new ArrayList<>();
    /**
     * Keyed by a feed's watchedSubCategory; removeFilteredWatchedFeed uses that key to find the
     * sublist to edit.
     */
    public static HashMap<String, ArrayList<Feed>> filterWatchedFeedsList = new HashMap<>();
    
    public static HashMap<String,Long> screenTimeMap = new HashMap<>();
    public static HashMap<String,Object> unreadFeedsList = new HashMap<>();
    public static ArrayList<Feed> companyNewsFeedsList = new ArrayList<>();
    
    public static ArrayList<Feed> postAll = new ArrayList<>();
    public static ArrayList<Feed> postPinned = new ArrayList<>();
    public static ArrayList<Feed> postAnnouncement = new ArrayList<>();
    public static ArrayList<Feed> postMustRead = new ArrayList<>();
    public static ArrayList<Feed> postArchivedList = new ArrayList<>();
    /**
     * Rebuilt by deleteFeeds for actions 2, 20 and 41 with the negative-id feeds of the list about
     * to be cleared, so those feeds survive the clear.
     */
    public static ArrayList<Feed>tempFeedsList=new ArrayList<>();
    /**
     * Maps a feed id to that feed's comments whose ids sort after "0", as kept by
     * cacheTempComments before a list is cleared.
     */
    public static final HashMap<String, ArrayList<Comment>> tempCommentsList = new HashMap<>();
    
    public static ArrayList<Feed> unreadDirectMessagesList = new ArrayList<>();
    public static ArrayList<Feed> primaryFeedsList = new ArrayList<>();
    public static ArrayList<Feed>unreadPrimaryFeedsList = new ArrayList<>();
    public static ArrayList<Feed> secondaryFeedsList = new ArrayList<>();
    public static ArrayList<Feed> unreadSecondaryFeedsList = new ArrayList<>();
    public static ArrayList<Feed>unreadmyMentionedFeedsList   = new ArrayList<>();
    public static ArrayList<Feed>pinnedDirectMessagesList = new ArrayList<>();
    public static ArrayList<Feed>approvalsDirectMessagesList = new ArrayList<>();
    
    /**
     * Newest entries go first, because addNotificationFeed always inserts at index 0.
     */
    public static ArrayList<Feed> notifiationFeedsList = new ArrayList<>();
    public static MModelVector<Feed> tempCommentFeed = new MModelVector<>();
    public static ArrayList<Feed> draftDirectMessagesList = new ArrayList<>();
    public static ArrayList<Feed> archivedDirectMessagesList = new ArrayList<>();
    public static ArrayList<Feed> allQuestions = new ArrayList<>();
    public static ArrayList<Feed> answeredQuestions = new ArrayList<>();
    public static ArrayList<Feed>unansweredQuestions = new ArrayList<>();
    public static ArrayList<Feed> pinnedQuestions = new ArrayList<>();
    public static ArrayList<Feed> recognitionFeedList = new ArrayList<>();
    public static ArrayList<Feed> teamAwardFeedList = new ArrayList<>();
    public static ArrayList<Feed> colleagueAwardFeedList = new ArrayList<>();
    public static ArrayList<Feed> allGreetring = new ArrayList<>();
    public static ArrayList<Feed> hashTagsFeeds = new ArrayList<>();
    public static ArrayList<String> unreadFeedIds = new ArrayList<>();
    public static boolean docFeedRequestResponse;
    public static boolean directMessagesParsed;
    public static boolean isUnreadDirectMessagesParsed;
    public static boolean isDraftDirectMessagesParsed;
    public static boolean isActionItemDirectMessagesParsed;
    public static boolean isArchiveDirectMessagesParsed;
    public static boolean isPinnedDirectMessagesParsed;
    public static boolean isAllPostParse;
    public static boolean isPinnedPostParse;
    public static boolean isMustReadPostParse;
    public static boolean isArchivedPostParse;
    public static boolean isAnnouncementPostParse;
    public static Feed tempFeed;

    /**
     * Creates the instance on the first call and returns the same one afterwards; clear and init
     * reset the data but never replace this instance.
     */
    public static FeedsCache getInstance()
    {
        if(instance == null)
            instance = new FeedsCache();
        return instance;
    }
    /**
     * Returns the live map rather than a copy, so callers see later additions. init swaps in a new
     * map object, so a reference kept from before clear still points to the old map.
     */
    public static ConcurrentHashMap<String,Feed> getMasterFeedsList(){
        return masterFeedsMap;
    }

    /**
     * Prepends only when the greeting list already has content, so a list that has not been loaded
     * yet stays empty instead of holding a single pushed feed.
     */
    public static void addGreetingFeed(Feed feed){
        if(!allGreetring.isEmpty())
            allGreetring.add(0, feed);
    }

    /**
     * Lighter reset than clear: master map, myFeedsList, question, post and DM lists stay as they
     * are. Most lists get new objects, so code holding an old list keeps its old contents;
     * tempCommentFeed and myUnreadFeedsList are emptied in place, so their holders see the
     * emptying.
     */
    public static void clearCacheFeed()
    {
        myWatchedFeedsList = new ArrayList<>();
        myWallFeedsList = new ArrayList<>();
        myMentionedFeedsList = new ArrayList<>();
        primaryFeedsList = new ArrayList<>();
        unreadPrimaryFeedsList = new ArrayList<>();
        secondaryFeedsList = new ArrayList<>();
        unreadSecondaryFeedsList = new ArrayList<>();
        unreadmyMentionedFeedsList = new ArrayList<>();
        companyNewsFeedsList = new ArrayList<>();
        pinnedDirectMessagesList = new ArrayList<>();
        notifiationFeedsList = new ArrayList<>();
        tempCommentFeed.clear();
        myUnreadFeedsList.clear();
    }

    /**
     * The archived flag is set before the merge, so a feed new to the cache goes into the master
     * map already marked.
     */
    public void addArchivedPostFeed(Feed feed){
        feed.isFeedArchived =true;
        feed = mergeIntoMaster(feed);
        if(!postArchivedList.contains(feed))
            postArchivedList.add(feed);
    }
    public void addPinnedPostFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!postPinned.contains(feed))
            postPinned.add(feed);
    }
    public void addMustReadPostFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!postMustRead.contains(feed))
            postMustRead.add(feed);
    }
    public void addAnnouncePostFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!postAnnouncement.contains(feed))
            postAnnouncement.add(feed);
    }
    public void addAllGreetingFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!allGreetring.contains(feed))
            allGreetring.add(feed);
    }
    /**
     * Same pattern as the other post adders: take the cached instance when the id is known, then
     * append it once.
     */
    public void addAllPostFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!postAll.contains(feed))
            postAll.add(feed);
    }
    public void addCompanyNewsFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!companyNewsFeedsList.contains(feed))
            companyNewsFeedsList.add(feed);
    }

    /**
     * Prepends with no master merge and no duplicate check, so the same feed can be listed twice.
     */
    public void addNotificationFeed(Feed feed) {
        if(notifiationFeedsList != null)
            notifiationFeedsList.add(0, feed);
    }

    /**
     * Applies a reaction pushed for a feed already in the master map; an unknown feedID changes
     * nothing.
     */
    public void addFeedLike(String feedID, String likedUserID,String reactionType)
    {
        Feed feed = (Feed) masterFeedsMap.get(feedID);

        if(feed != null)
        {
            // On an "I" category feed, a reaction from the feed's own author is not counted.
            if(feed.category != null && feed.category.equals("I") && likedUserID != null && likedUserID.equals(feed.fromUserId))
            {
                // should not be updated
            }
            else if(likedUserID != null && likedUserID.equals(Engage.felixId))
            {
                // With Java precedence this reads (a non-empty reaction other than "Like") or
                // (neither acked nor liked yet): any other reaction from the current user always
                // counts, but a plain Like counts only once.
                if(reactionType!=null && !reactionType.isEmpty() && !reactionType.equals("Like") || !feed.isAcked && !feed.isLiked)
                    incrementReaction(feed,true,reactionType);
            }
            else
            {
                // Reactions from other users raise the count without setting the current user's
                // reaction flags.
                incrementReaction(feed,false,reactionType);
            }
        }
    }
    /**
     * Routes by reaction name: null, empty, "Like" and "ALL" all raise likeCount; the five named
     * reactions raise their own count; any other name changes nothing. isLiked also sets the
     * matching flag, e.g. ("Haha", true) makes hahaCount 4 from 3 and isHaha true.
     */
    public static void incrementReaction(Feed feed,boolean isLiked,String reactionType){
        if(reactionType==null || reactionType.isEmpty() || reactionType.equals("Like") || reactionType.equals("ALL")){
            feed.likeCount++;
            if(isLiked)
                feed.isLiked = true;
        }
        else if(reactionType.equals("SuperLike")){
            feed.superlikeCount++;
            if(isLiked)
                feed.isSuperliked = true;
        }
        else if(reactionType.equals("Haha")){
            feed.hahaCount++;
            if(isLiked)
                feed.isHaha = true;
        }
        else if(reactionType.equals("Yay")){
            feed.yayCount++;
            if(isLiked)
                feed.isYay =true;
        }
        else if(reactionType.equals("Wow")){
            feed.wowCount++;
            if(isLiked)
                feed.isWow = true;
        }
        else if(reactionType.equals("Sad")){
            feed.sadCount++;
            if(isLiked)
                feed.isSad = true;
        }

    }
    /**
     * Puts a new team feed into the project's recommended list when the recommended view is on,
     * reading the filter mode from preferences.
     */
    public void addFeedToRecommend(Feed feed, Project project) {
        if(ConfigurationCache.isFeedRecommendedView) {
            String filterType = PulsePreferencesUtility.INSTANCE.get(BaseActivity.getBaseInstance().get()).
                    getString("recommentded_filter_mode", "");
            boolean isApply = true;
            // Only an empty filter mode lets the feed in; "UNREAD", "PINNED" or any other
            // non-empty mode sets isApply to false.
            if (filterType.equals("UNREAD") || !filterType.isEmpty()) {
                isApply = false;
            }
            if(BaseActivity.getBaseInstance()!=null&&isApply && !project.recommendTeamFeeds.isEmpty()) {
                // A highlighted feed at index 0 keeps the top slot, so the new feed goes to index
                // 1; otherwise it becomes the first entry. The list must be non-empty, as checked
                // above, for get(0) and add(1, …) to work.
                Feed mFeed = project.recommendTeamFeeds.get(0);
                if (mFeed!=null && mFeed.isHighlighted)
                    project.recommendTeamFeeds.add(1, feed);
                else
                    project.recommendTeamFeeds.add(0, feed);
            }
        }
    }
    /**
     * Copies every feed from srcList into destList through the master map, appending ones not yet
     * present; a null srcList does nothing, but destList must not be null.
     */
    public void addFeedstoCollection(ArrayList<Feed> srcList, ArrayList<Feed> destList)
    {
        if(Objects.nonNull(srcList)){
            for (int i = 0,size = srcList.size(); i < size; i++)
            {
                Feed feed = srcList.get(i);
                feed = mergeIntoMaster(feed);
                if(!destList.contains(feed))
                    destList.add(feed);
            }
        }
    }
    /**
     * Same lookup as mergeIntoMaster without returning the cached instance, for callers that only
     * need the master map updated.
     */
    public void addFeedToMaster(Feed feed) {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);
        } else {
            masterFeedsMap.put(feed.feedId, feed);
        }
    }

    /**
     * Returns the object lists should hold: when the map has an entry under feed.id, the incoming
     * feed is merged into it and the cached object is returned, so the caller's copy is dropped;
     * otherwise the incoming feed is stored under feed.feedId and returned.
     */
    public static Feed mergeIntoMaster(Feed feed) {
        if (masterFeedsMap.containsKey(feed.id)) {
            ((Feed) masterFeedsMap.get(feed.id)).merge(feed);
            return (Feed) masterFeedsMap.get(feed.id);
        } else {
            masterFeedsMap.put(feed.feedId, feed);
        }
        return feed;
    }
    public void addHashTagsFeed(Feed feed){
        feed = mergeIntoMaster(feed);
        if(!hashTagsFeeds.contains(feed))
            hashTagsFeeds.add(feed);
    }
    /**
     * Direct messages are looked up and stored under dm.id; after a merge the cached object
     * replaces the argument so the unread list holds the master instance.
     */
    public void addUnreadDirectMessage(DirectMessage dm)
    {
        if (masterFeedsMap.containsKey(dm.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(dm.id);
            cachedFeed.merge(dm);
            dm = (DirectMessage)masterFeedsMap.get(dm.id);
        }else
            masterFeedsMap.put(dm.id, dm);

        if(!unreadDirectMessagesList.contains(dm))
            unreadDirectMessagesList.add(dm);
    }
    /**
     * Every element must be a DirectMessage; the cast throws ClassCastException otherwise.
     */
    public void addUnreadDirectMessages(ArrayList<Feed> directMessages)
    {
        if(Objects.nonNull(directMessages)){
            for (int i = 0,size = directMessages.size(); i < size; i++)
            {
                DirectMessage dm = (DirectMessage) directMessages.get(i);
                addUnreadDirectMessage(dm);
            }
        }
    }
    /**
     * Removes by equals, unlike the String overload further down, which matches on id.
     */
    public void removeUnreadDirectMessage(Feed feed) {
        unreadDirectMessagesList.remove(feed);
    }
    public void addWatchedFeed(Feed feed)
    {

        feed = mergeIntoMaster(feed);
        if(!myWatchedFeedsList.contains(feed))
        myWatchedFeedsList.add(feed);
    }


    /**
     * Generic insert at a position; insertIndex must lie between 0 and the collection size or add
     * throws IndexOutOfBoundsException.
     */
    public void addFeedtoCollection(Feed feed, ArrayList<Feed> collection, int insertIndex) {
        feed = mergeIntoMaster(feed);
        if (!collection.contains(feed)) {
            collection.add(insertIndex, feed);
        }
    }

    /**
     * Marks feeds read in bulk according to the settings flags. Primary takes precedence: with
     * isPrimary and isSecondary both "Y", only the primary lists are cleared. Mentions are cleared
     * only together with one of them, never alone.
     */
    public void emptyWhatsNewFeeds(HashMap<String, String> settings){
        if(settings.containsKey("isPrimary") || settings.containsKey("isSecondary")||settings.containsKey("isMention")){
            boolean isPrimary = ComposeModifierHelpers.valueEquals(settings,"isPrimary",new StringBuilder(""),"Y");
            boolean isSecondary = ComposeModifierHelpers.valueEquals(settings,"isSecondary",new StringBuilder(""),"Y");
            boolean isMention = ComposeModifierHelpers.valueEquals(settings,"isMention",new StringBuilder(""),"Y");
            if(isPrimary){

                unreadPrimaryFeedsList.clear();
                // Clearing the unread list alone would leave the feeds flagged unseen in the full
                // list, so their isUnseen flags are reset as well.
                markAllSeen(primaryFeedsList);
                if(isMention){
                    unreadmyMentionedFeedsList.clear();
                    markAllSeen(myMentionedFeedsList);
                }

            }
            else if(isSecondary){

                unreadSecondaryFeedsList.clear();
                markAllSeen(secondaryFeedsList);
                if(isMention){

                    unreadmyMentionedFeedsList.clear();
                    markAllSeen(myMentionedFeedsList);

                }
            }
        }
    }

    /**
     * Changes only the flag on each feed; the list keeps its contents and order.
     */
    public static void markAllSeen(ArrayList<Feed> list){
        for(int i=0,size=list.size();i<size;i++){
            Feed tempFeed = list.get(i);
            tempFeed.isUnseen  =false;
        }
    }
    /**
     * Inserts at insertIndex, which must be within the list bounds, while the overload below
     * appends.
     */
    public void addDocumentFeed(Feed feed, int insertIndex) {
        feed = mergeIntoMaster(feed);
        if (!documentFeedsList.contains(feed)) {
            documentFeedsList.add(insertIndex, feed);
        }
    }

    public void addDocumentFeed(Feed feed) {
        feed = mergeIntoMaster(feed);
        if (!documentFeedsList.contains(feed)) {
            documentFeedsList.add(feed);
        }
    }

    /**
     * Inserts only when the approvals list already has entries; it skips the master map, so the DM
     * is not merged and the list may hold a different object from the cached one.
     */
    public void addApprovalDM(DirectMessage feed, int insertIndex) {
        if (!approvalsDirectMessagesList.contains(feed)) {
            if(!approvalsDirectMessagesList.isEmpty())
                approvalsDirectMessagesList.add(insertIndex, feed);
        }
    }
    /**
     * Pinned DMs are only extended once the list has been loaded, that is when it is non-empty; a
     * first push into an empty list is ignored.
     */
    public void addWatchedDMFeed(Feed feed, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(!pinnedDirectMessagesList.contains(feed))
        {
            if(!pinnedDirectMessagesList.isEmpty())
            pinnedDirectMessagesList.add(insertIndex, feed);
        }
    }
    /**
     * Same master handling as addDirectMessage; the draft list is only extended when it already
     * holds entries.
     */
    public void addDirectMessagetoDraft(DirectMessage feed, int insertIndex) {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);
            feed = (DirectMessage) masterFeedsMap.get(feed.id);
        }else
            masterFeedsMap.put(feed.id, feed);
        if(!draftDirectMessagesList.isEmpty() &&  !draftDirectMessagesList.contains(feed))
        {
            draftDirectMessagesList.add(insertIndex, feed);
        }
    }
    /**
     * Re-keys a draft from oldId to the new id: the cached object is taken out, given the new id,
     * merged and stored again, so holders of that object see the new id.
     */
    public void addDraftDirectMessage(DirectMessage feed, int insertIndex,String oldId) {
        if (masterFeedsMap.containsKey(oldId)) {
            DirectMessage cachedFeed = (DirectMessage) masterFeedsMap.get(oldId);
            masterFeedsMap.remove(oldId);
            cachedFeed.id = feed.id;
            cachedFeed.merge(feed);
            masterFeedsMap.put(feed.id, cachedFeed);

        } else {
            masterFeedsMap.put(feed.id, feed);
        }
        if(!draftDirectMessagesList.isEmpty() && !draftDirectMessagesList.contains(feed)) {
            draftDirectMessagesList.add(insertIndex, feed);
        }
    }
    /**
     * Every element must be a DirectMessage; each one goes through addDirectMessage in order, so
     * duplicates are skipped.
     */
    public void addDirectMessages(ArrayList<Feed> directMessages)
    {
        if(Objects.nonNull(directMessages)){
            for (int i = 0,size = directMessages.size(); i < size; i++)
            {
                DirectMessage dm = (DirectMessage) directMessages.get(i);
                addDirectMessage(dm);
            }
        }

    }
    /**
     * Appends a DM, using the cached instance when its id is already in the master map.
     */
    public void addDirectMessage(DirectMessage feed)
    {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);
            feed = (DirectMessage) masterFeedsMap.get(feed.id);
        }else
            masterFeedsMap.put(feed.id, feed);
        if(!directMessagesList.contains(feed))
        {
            directMessagesList.add(feed);
        }
    }

    /**
     * Removes only the master entry; lists that hold the feed keep it.
     */
    public void deleteMasterFeed(String feedID){
        masterFeedsMap.remove(feedID);
    }
    /**
     * Archived deletion leaves the master entry and the watched, mention and pinned-question lists
     * in place; see removeFeedById.
     */
    public void deleteArchivedFeed(String feedID){
        removeFeedById(feedID, true);
    }
    public void deleteFeed(String feedID){
        removeFeedById(feedID, false);
    }
    /**
     * Deletes every cached feed whose convId matches conversationID, ignoring case. Entries are
     * removed during iteration; the ConcurrentHashMap iterator tolerates this without
     * ConcurrentModificationException.
     */
    public void deleteTeamFeedsFromMaster(String conversationID){
        Iterator<Map.Entry<String, Feed>> iterator = masterFeedsMap.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, Feed> entry = iterator.next();
            Feed mFeed = entry.getValue();
            if(mFeed!=null&&mFeed.convId!=null&&mFeed.convId.equalsIgnoreCase(conversationID))
            {
                // deleteFeed removes by mFeed.id, so an entry stored under a different key remains
                // in the map.
                deleteFeed(mFeed.id);
            }
        }
    }
    /**
     * Keeps, per feed, the comments whose id is non-empty and sorts after "0" as a string: "15" is
     * kept, "-3" and "0" are dropped, since '-' sorts before '0'. A feed with no such comment
     * leaves any earlier entry for its id untouched.
     */
    public static void cacheTempComments(ArrayList<Feed> list){
        for (int i=0,size=list.size();i<size;i++){
            ArrayList<Comment> tempCommentList=new ArrayList<>();
            if(list.get(i)!=null&&list.get(i).comments!=null){
                for (int count=0,commentSize=list.get(i).comments.size();count<commentSize;count++){
                    Comment mComment = list.get(i).comments.get(count);
                    if(mComment!=null&&mComment.id!=null&&!mComment.id.isEmpty()&&mComment.id.compareTo("0")>0){
                        tempCommentList.add(mComment);
                    }
                }
                if(tempCommentList.size()>0)
                    tempCommentsList.put(list.get(i).id, tempCommentList);
            }
        }
    }
    /**
     * Reloading a list first clears it here, then the caller adds fresh feeds. Master entries are
     * first removed for feeds whose id isDraftFeedID accepts, i.e. positive ids; every id must
     * parse as an int.
     */
    public void deleteFeeds(ArrayList<Feed> feedsList, int feedActionId)
    {
        if(Objects.nonNull(feedsList))
        {
            for (int i = 0; i < feedsList.size(); i++)
            {
                Feed feed = feedsList.get(i);
                if(isDraftFeedID(feed.id))
                {
                    deleteMasterFeed(feed.id);
                }
            }
        }

        // Each action id clears the list or lists it names; paired ids share a list, and an id
        // with no case clears nothing.
        switch (feedActionId)
        {
        case 479:
        case 480:
            recognitionFeedList.clear();
            break;
        case 521:
        case 522:
            approvalsDirectMessagesList.clear();
            break;
        case 2:
            // locally created feeds (negative ids) are kept aside
            tempFeedsList=new ArrayList<>();
            for(int i=0;i<myFeedsList.size();i++){
                Feed feed = myFeedsList.get(i);
                // A non-numeric id makes parseInt throw NumberFormatException and stops the clear.
                if(Integer.parseInt(feed.id) < 0){
                    tempFeedsList.add(feed);
                }
            }
            cacheTempComments(myFeedsList);
            myFeedsList.clear();
            break;
        case 20:
            tempFeedsList=new ArrayList<>();
            for(int i=0;i<myWallFeedsList.size();i++){
                Feed feed = myWallFeedsList.get(i);
                if(Integer.parseInt(feed.id) < 0){
                    tempFeedsList.add(feed);
                }
            }
            cacheTempComments(myWallFeedsList);
            myWallFeedsList.clear();
            break;
        case 41:
            tempFeedsList=new ArrayList<>();
            for(int i=0;i<directMessagesList.size();i++){
                Feed feed = directMessagesList.get(i);
                if(Integer.parseInt(feed.id) < 0){
                    tempFeedsList.add(feed);
                }
            }
            cacheTempComments(directMessagesList);
            directMessagesList.clear();
            break;
        // These cases keep comments in tempCommentsList but do not keep negative-id feeds aside.
        case 43:
            cacheTempComments(myWatchedFeedsList);
            myWatchedFeedsList.clear();
            break;
        case 45:
            cacheTempComments(myMentionedFeedsList);
            myMentionedFeedsList.clear();
            break;
        case 61:
            cacheTempComments(myUnreadFeedsList);
            myUnreadFeedsList.clear();
            break;
        // Action 119 clears the company news list as well as the documents.
        case 119:
            documentFeedsList.clear();
            companyNewsFeedsList.clear();
            break;
        case 324:
            companyNewsFeedsList.clear();
            break;
        case 301:
            cacheTempComments(unreadDirectMessagesList);
            unreadDirectMessagesList.clear();
            break;
        case 337:
            pinnedDirectMessagesList.clear();
            break;
        case 489:
            postPinned.clear();
            break;
        case 491:
            postAnnouncement.clear();
            break;
        case 493:
            postMustRead.clear();
            break;
        case 499:
            allGreetring.clear();
            break;
        case 609:
            hashTagsFeeds.clear();
            break;
        case 653:
            postArchivedList.clear();
            break;
        case 73:
        case 74:
            allQuestions.clear();
            break;
        case 75:
        case 76:
            answeredQuestions.clear();
            break;
        case 79:
        case 80:
            unansweredQuestions.clear();
            break;
        case 81:
        case 82:
            pinnedQuestions.clear();
            break;
        case 304:
            cacheTempComments(primaryFeedsList);
            primaryFeedsList.clear();
            break;
        case 305:
            cacheTempComments(unreadPrimaryFeedsList);
            unreadPrimaryFeedsList.clear();
            break;
        case 306:
            cacheTempComments(secondaryFeedsList);
            secondaryFeedsList.clear();
            break;
        case 307:
            cacheTempComments(unreadSecondaryFeedsList);
            unreadSecondaryFeedsList.clear();
            break;
        case 308:
            cacheTempComments(unreadmyMentionedFeedsList);
            unreadmyMentionedFeedsList.clear();
            break;
        case 462:
        case 464:
            draftDirectMessagesList.clear();
            break;
        case 463:
        case 465:
            archivedDirectMessagesList.clear();
            break;
        case 484:
            teamAwardFeedList.clear();
            break;
        case 485:
            colleagueAwardFeedList.clear();
            postAll.clear();
            break;
        case 486:
            postAll.clear();
            break;
        }
    }

    /**
     * Tries the master map first, then the project's team feed map, so team feeds are found too. A
     * null id returns null.
     */
    public Feed getFeed(String id)
    {
        Feed feed = null;

        if(id != null){
            feed = (Feed)masterFeedsMap.get(id);
            if(feed == null && Project.masterTeamFeedsList.containsKey(id))
                feed = (Feed)Project.masterTeamFeedsList.get(id);
        }

        return feed;
    }

    /**
     * Updates the picture everywhere the user appears in cached feeds: on feeds they sent and on
     * each of their comments.
     */
    public void updateFeedImageUrl(EngageUser user){
        Iterator<Map.Entry<String, Feed>> iterator = FeedsCache.masterFeedsMap.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String,Feed> entry = iterator.next();
            Feed mFeed = entry.getValue();
            if(mFeed!=null){
                if(mFeed.fromUserId!=null&&mFeed.fromUserId.equals(user.id))
                    mFeed.imgUrl = user.imageUrl;
                if(mFeed.comments!=null&&mFeed.comments.size()>0){
                    for (int i=0,size=mFeed.comments.size();i<size;i++){
                        Comment mComment = mFeed.comments.get(i);
                        if(mComment.fromUserId!=null&&mComment.fromUserId.equals(user.id))
                            mComment.senderImgURL =user.imageUrl;
                    }
                }
            }
        }
    }
    /**
     * Renames the user in cached feeds and comments, swapping the bold-tagged name in the title
     * text.
     */
    public void updateFeedTitle(EngageUser user){
        Iterator<Map.Entry<String, Feed>> iterator = FeedsCache.masterFeedsMap.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String,Feed> entry = iterator.next();
            Feed mFeed = entry.getValue();
            if(mFeed!=null){
                if(mFeed.fromUserId!=null&&mFeed.fromUserId.equals(user.id)) {
                    mFeed.name = user.name;
                    // Takes the text between the first <b> and </b>: for "<b>Ann</b> liked this"
                    // that is "Ann", and every "Ann" in the title becomes the new name.
                    int beginIndex = mFeed.title.indexOf("<b>");
                    int endIndex = mFeed.title.indexOf("</b>");
                    try {
                       // Without <b>, beginIndex is -1, so substring(2, …) throws; the catch
                       // leaves the title unchanged.
                       String extractedTitle =  mFeed.title.substring(beginIndex+3, endIndex);
                       mFeed.title = mFeed.title.replace(extractedTitle, user.name);
                    }catch (Exception ex){}
                }
                if(mFeed.comments!=null&&mFeed.comments.size()>0){
                    for (int i=0,size=mFeed.comments.size();i<size;i++){
                        Comment mComment = mFeed.comments.get(i);
                        if(mComment.fromUserId!=null&&mComment.fromUserId.equals(user.id)) {
                            mComment.senderName = user.name;
                            int beginIndex = mComment.fullMessage.indexOf("<b>");
                            int endIndex = mComment.fullMessage.indexOf("</b>");
                            try {
                                String extractedTitle =  mComment.fullMessage.substring(beginIndex+3, endIndex);
                                mComment.fullMessage = mComment.fullMessage.replace(extractedTitle, user.name);
                            }catch (Exception ex){}
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only a cached entry. updatedAt holds milliseconds as a string, the format
     * FeedListComparer parses, so the DM moves to the top of any later sort.
     */
    public void updateDirectMessageFeedResponseStatus(String feedID)
    {
        if (masterFeedsMap.containsKey(feedID)) {
            DirectMessage message = (DirectMessage) masterFeedsMap.get(feedID);
             {
                 message.feedRequestResponse = 3;
                 message.updatedAt = "" + System.currentTimeMillis();
             }
        }
    }

    /**
     * Same as the DM variant, for any cached feed.
     */
    public void updateFeedResponseStatus(String feedID)
    {
        if (masterFeedsMap.containsKey(feedID)) {
            Feed feed = (Feed) masterFeedsMap.get(feedID);

            feed.feedRequestResponse = 3;
            feed.updatedAt = "" + System.currentTimeMillis();
        }
    }

    /**
     * Mention, colleague, award, recognition and question adders all follow one rule: take the
     * cached instance, then append it once.
     */
    public void addMentionFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!myMentionedFeedsList.contains(feed))
        myMentionedFeedsList.add(feed);
    }

    public void addColleaguesFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!colleaguesFeedsList.contains(feed))
            colleaguesFeedsList.add(feed);
    }

    public void addTeamAwardFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!teamAwardFeedList.contains(feed))
            teamAwardFeedList.add(feed);
    }

    public void addColleagueAwardFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!colleagueAwardFeedList.contains(feed))
            colleagueAwardFeedList.add(feed);
    }

    public void addRecognitionsFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!recognitionFeedList.contains(feed))
            recognitionFeedList.add(feed);
    }

    public void addUnansweredQuestionsFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!unansweredQuestions.contains(feed))
            unansweredQuestions.add(feed);
    }

    public void addAnsweredQuestionsFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!answeredQuestions.contains(feed))
            answeredQuestions.add(feed);
    }

    public void addPinnedQuestionsFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!pinnedQuestions.contains(feed))
            pinnedQuestions.add(feed);
    }

    public void addAllQuestionsFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!allQuestions.contains(feed))
            allQuestions.add(feed);
    }

    /**
     * Works on master or team feeds through getFeed; an unknown id is ignored.
     */
    public void updateIsUnseenFlag(String feedID, boolean isOn)
    {
        Feed feed = getFeed(feedID);

        if(feed != null)
            feed.isUnseen = isOn;
    }
    public void updateIsUpdatingFlag(String feedID, boolean isOn)
    {
        Feed feed = getFeed(feedID);

        if(feed != null)
            feed.isUpdating = isOn;
    }

    /**
     * Returns false both for an unknown feed and for a feed that is not updating.
     */
    public boolean isUpdating(String feedID)
    {
        boolean on = false;
        Feed feed = getFeed(feedID);

        if(feed != null)
            on = feed.isUpdating;
        return on;
    }

    /**
     * Appends to the cached feed, then lets Utility.filterAttachments rework the feed's attachment
     * data.
     */
    public void addAttachmentToFeed(Attachment attachment, String feedID)
    {
        Feed feed = (Feed) masterFeedsMap.get(feedID);

        if(feed != null)
        {
            ((Feed) masterFeedsMap.get(feedID)).attachments.add(attachment);
            Utility.filterAttachments(feed);
        }
    }

    /**
     * Needs both the feed and the comment to be cached; otherwise nothing happens.
     */
    public void addAttachmentToComment(Attachment attachment, String feedID, String commentID)
    {
        Feed feed = (Feed) masterFeedsMap.get(feedID);

        if(feed != null)
        {
            Comment comment = feed.getComment(commentID);
            if(comment != null)
            {
                comment.attachments.add(attachment);
                Utility.filterAttachments(comment);
            }
        }
    }

    /**
     * A comment id of "-1" means the attachment belongs to the feed itself. The feed must be in
     * the master map, as the cast result is used without a null check.
     */
    public void deleteAttachment(String feedID, String commendID, String attachID)
    {
        if(commendID.equals("-1"))
            ((Feed) masterFeedsMap.get(feedID)).deleteAttachment(attachID);
        else
            ((Feed) masterFeedsMap.get(feedID)).deleteCommentAttachment(commendID, attachID);
    }


    /**
     * The feed must be in the master map; the vote is delegated to Feed.updatePoll.
     */
    public void updatePoll(String feedID, String pollOptionID, boolean isTeamFeed)
    {
        ((Feed) masterFeedsMap.get(feedID)).updatePoll(pollOptionID,isTeamFeed);
    }
    /**
     * A feed addressed to the current user goes to Engage.myWallFeeds; it joins
     * colleaguesFeedsList only when isPinned is true.
     */
    public void addColleaguesFeed(Feed feed, int insertIndex,boolean isPinned)
    {
        feed = mergeIntoMaster(feed);

        if(feed.toUserId.equals(Engage.felixId))
        {
            if(!Engage.myWallFeeds.contains(feed))
            Engage.myWallFeeds.add(insertIndex, feed);
        }
        if(isPinned) {
            if (!colleaguesFeedsList.contains(feed))
                colleaguesFeedsList.add(insertIndex, feed);
        }
    }

    /**
     * Inserts at insertIndex instead of appending; the index must be within the list bounds.
     */
    public void addWatchedFeed(Feed feed, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(!myWatchedFeedsList.contains(feed))
        myWatchedFeedsList.add(insertIndex,feed);
    }

    public void addWallFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!myWallFeedsList.contains(feed))
        myWallFeedsList.add(feed);
        Integer.parseInt(feed.id);
    }

    public void addWallFeed(Feed feed, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(!myWallFeedsList.contains(feed))
        myWallFeedsList.add(insertIndex,feed);
        Integer.parseInt(feed.id);
    }

    /**
     * Inserts into the shared recommended list when the recommended view is on and the filter
     * accepts the feed.
     */
    public static void addRecommendedFeed(Feed feed, int insertIndex) {
        if(ConfigurationCache.isFeedRecommendedView) {
            String filterType = PulsePreferencesUtility.INSTANCE.get(BaseActivity.getBaseInstance().get()).
                    getString("recommentded_filter_mode", "");
            boolean isUnread = filterType.equals("UNREAD");
            boolean isApply = true;
            // an empty filter accepts every feed, "UNREAD" only others' feeds, any other filter only own feeds
            if ((isUnread || !filterType.isEmpty())
                    && (!isUnread || feed.fromUserId.equals(Engage.felixId))
                    && (isUnread || !feed.fromUserId.equals(Engage.felixId))) {
                isApply = false;
            }
            if (BaseActivity.getBaseInstance() != null && isApply) {
                // Duplicates are found by id rather than equals, so a second object with the same
                // id is not added.
                for (Feed mFeed : recommendedFeedsList) {
                    if (feed.id.equals(mFeed.id))
                        return;
                }
                recommendedFeedsList.add(insertIndex, feed);
            }
        }
    }

    /**
     * Appends to the unread list whatever its unseen flag, then to the unread primary or secondary
     * list by statusType; other status types only reach myUnreadFeedsList.
     */
    public void addwhatsNewFeed(Feed feed)
    {
        feed = mergeIntoMaster(feed);
        if(!myUnreadFeedsList.contains(feed)) myUnreadFeedsList.add(feed);
        if(feed.statusType == 1){
            if(!unreadPrimaryFeedsList.contains(feed))
                unreadPrimaryFeedsList.add(feed);
        }
        else if(feed.statusType == 2){
            if(!unreadSecondaryFeedsList.contains(feed))
                unreadSecondaryFeedsList.add(feed);
        }
    }

    /**
     * Unlike the appending overload, it adds to myUnreadFeedsList only feeds still marked unseen,
     * also files mentions and offers the feed to the recommended list. Every list gets the same
     * insertIndex, so it must be valid for each of them, e.g. 0.
     */
    public void addwhatsNewFeed(Feed feed, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(feed.isUnseen && !myUnreadFeedsList.contains(feed)) myUnreadFeedsList.add(insertIndex, feed);
        if(feed.statusType == 1){
            if(!unreadPrimaryFeedsList.contains(feed))
            {
                unreadPrimaryFeedsList.add(insertIndex, feed);
            }
        }
        else if(feed.statusType == 2){
            if(!unreadSecondaryFeedsList.contains(feed))
            {
                unreadSecondaryFeedsList.add(insertIndex, feed);
            }
        }

        if(feed.isMention){
            if(!unreadmyMentionedFeedsList.contains(feed))
                unreadmyMentionedFeedsList.add(insertIndex, feed);
        }

        addRecommendedFeed(feed,insertIndex);
    }
    /**
     * Same as addUnreadDirectMessage, but a new DM is stored under feedId instead of id and
     * inserted at insertIndex.
     */
    public void addUnreadDirectMessage(DirectMessage feed, int insertIndex)
    {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);
            feed = (DirectMessage)masterFeedsMap.get(feed.id);
        }else
            masterFeedsMap.put(feed.feedId, feed);

        if(!unreadDirectMessagesList.contains(feed)) unreadDirectMessagesList.add(insertIndex, feed);
    }
    /**
     * Inserts at insertIndex, merging into the cached DM when its id is known.
     */
    public void addDirectMessage(DirectMessage feed, int insertIndex)
    {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);
            feed = (DirectMessage)masterFeedsMap.get(feed.id);
        }else
            masterFeedsMap.put(feed.id, feed);

        if(!directMessagesList.contains(feed)) directMessagesList.add(insertIndex,feed);
        Integer.parseInt(feed.id);
    }
    /**
     * Moves the cached DM from oldId to the new id and merges the new data into it; the list check
     * and insert below use the object passed in.
     */
    public void addDirectMessage(DirectMessage feed, int insertIndex,String oldId)
    {
        if (masterFeedsMap.containsKey(oldId)) {
            DirectMessage cachedFeed = (DirectMessage) masterFeedsMap.get(oldId);
            masterFeedsMap.remove(oldId);
            cachedFeed.id = feed.id;
            cachedFeed.merge(feed);
            masterFeedsMap.put(feed.id, cachedFeed);

        } else {
            masterFeedsMap.put(feed.id, feed);
        }
        if(!directMessagesList.contains(feed))
            directMessagesList.add(insertIndex,feed);
    }

    /**
     * Inserts into myFeedsList and the status list, using the cached instance when present.
     */
    public void addFeed(Feed feed, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(!myFeedsList.contains(feed))
            myFeedsList.add(insertIndex, feed);
        if(feed.statusType == 1){
            if(!primaryFeedsList.contains(feed))
                primaryFeedsList.add(insertIndex, feed);
        }
        else if(feed.statusType == 2){
            if(!secondaryFeedsList.contains(feed))
                secondaryFeedsList.add(insertIndex, feed);
        }

        // Only positive ids reach the recommended list; for example, a locally created feed with
        // id "-2" stays out. A non-numeric id throws here.
        int feedID = Integer.parseInt(feed.id);

        if(feedID > 0)
        {
            addRecommendedFeed(feed,insertIndex);
        }

    }

    /**
     * Replaces a local feed with its server copy: the old entry is removed from the master map and
     * myFeedsList, and the new feed is stored as given, without merging.
     */
    public void addFeed(Feed feed, int insertIndex,String oldId)
    {
        if (masterFeedsMap.containsKey(oldId)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(oldId);
            masterFeedsMap.remove(oldId);
            if (Objects.nonNull(cachedFeed))
                myFeedsList.remove(cachedFeed);
        }
        // Stored under feedId, while the lookup above used oldId; the later adds check by equals.
        masterFeedsMap.put(feed.feedId, feed);
        if(!myFeedsList.contains(feed))
            myFeedsList.add(insertIndex,feed);

        if(feed.statusType == 1){
            if(!primaryFeedsList.contains(feed))
                primaryFeedsList.add(insertIndex,feed);
        }
        else if(feed.statusType == 2){
            if(!secondaryFeedsList.contains(feed))
                secondaryFeedsList.add(insertIndex,feed);
        }
        // Unlike addFeed(feed, insertIndex), the recommended list is offered the feed whatever its
        // id.
        addRecommendedFeed(feed,insertIndex);
    }

    /**
     * Builds a comment from push attributes for a feed found through getFeed and adds it in the
     * configured order, then recomputes whether the comment area is shown.
     */
    public void addComment(HashMap<String, String> attributes, String msgType)
    {
        Feed feed = getFeed(attributes.get("feedId"));

        if (feed != null)
        {
            Comment comment = new Comment(attributes.get("id"),
                    attributes.get("msgText"),
                    msgType,
                    attributes.get("platform"),"" + System.currentTimeMillis(),attributes.get("fromUser"));

            if(attributes.containsKey("ILC"))
                comment.iLiked = attributes.get("ILC").equals("Y");

            // LC must be a number; parseInt throws NumberFormatException on other text.
            if(attributes.containsKey("LC"))
                comment.likeCount = Integer.parseInt(attributes.get("LC"));

            if(attributes.containsKey("from_user_photo_medium"))
                comment.senderImgURL = attributes.get("from_user_photo_medium");
            comment.senderImgURL = Utility.convertToHDImage(comment.senderImgURL);

            if(attributes.containsKey("response"))
                comment.optionID = attributes.get("response");

            // Copies updatedAt into createdAt so both timestamps hold the same value.
            comment.createdAt = comment.updatedAt;

            // "NTO" order puts the new comment first; any other setting appends it.
            if(Engage.commentsOrder.equalsIgnoreCase("NTO"))
                feed.comments.add(0,comment);
            else
                feed.comments.add(comment);

            feed.viewProperty.showCommentView = UiUtility.showExpandableView(feed);
        }
    }

    /**
     * Variant for a feed object already in hand: the text is decoded with decodeUnicode, then
     * decodeArrowTags, and showCommentView is not recomputed.
     */
    public void addComment(HashMap<String, String> attributes,
                           Feed feed, String msgType)
    {
        if (feed != null)
        {
            String msgText = attributes.get("msgText");
            msgText = Utility.decodeUnicode(msgText);
            msgText = Utility.decodeArrowTags(msgText);

            Comment comment = new Comment(attributes.get("id"),
                    msgText,
                    msgType,
                    attributes.get("platform"),"" + System.currentTimeMillis(),attributes.get("fromUser"));

            if(attributes.containsKey("ILC"))
                comment.iLiked = attributes.get("ILC").equals("Y");

            if(attributes.containsKey("LC"))
                comment.likeCount = Integer.parseInt(attributes.get("LC"));

            if(attributes.containsKey("from_user_photo_medium"))
                comment.senderImgURL = attributes.get("from_user_photo_medium");
            comment.senderImgURL = Utility.convertToHDImage(comment.senderImgURL);

            if(attributes.containsKey("response"))
                comment.optionID = attributes.get("response");

            comment.createdAt = comment.updatedAt;

            if(Engage.commentsOrder.equalsIgnoreCase("NTO"))
                feed.comments.add(0,comment);
            else
                feed.comments.add(comment);
        }
    }

    /**
     * Fullest comment builder: it refreshes the sender's cached profile, maps attributes onto a
     * new comment, decides on translation, then places the comment as a top-level comment or as a
     * reply.
     */
    public void insertComment(HashMap<String, String> attributes,
                              String msgType, int numOfMultiImages)
    {
        Feed feed = getFeed(attributes.get("feedId"));

        if (feed != null)
        {
            String senderImgURL = "";
            // A blank photo attribute leaves senderImgURL empty; only non-blank values are
            // converted with convertToHDImage.
            if(attributes.get("from_user_photo_medium") != null && attributes.get("from_user_photo_medium").trim().length() > 0 ) {
                senderImgURL = attributes.get("from_user_photo_medium");
                if(senderImgURL != null && senderImgURL.trim().length() != 0)
                    senderImgURL = Utility.convertToHDImage(senderImgURL);
            }
            EngageUser user = null;
            // Feeds of category "Z" skip the colleague lookup, so no profile update or
            // recent-people entry is made for them.
            if (feed.category==null || !feed.category.equals("Z")) {
                user = MAColleaguesCache.getInstance().getColleague(
                        attributes.get("fromUser"));

                if (user != null) {

                    // When the stored picture differs, the URL is replaced, the cached bitmap
                    // dropped and a FeedImageUpdateThread started for that user.
                    if (user.imageUrl == null
                            || !user.imageUrl.equals(senderImgURL)) {
                        user.imageUrl = senderImgURL;
                        user.profileImage = null;

                        FeedImageUpdateThread updateThread = new FeedImageUpdateThread(
                                user, 0);
                        updateThread.start();
                    }

                    // Only senders other than the current user are added to the recently accessed
                    // people, and only for direct messages.
                    if (feed instanceof DirectMessage && !user.id.equals(Engage.felixId)) {
                        RecentCache.INSTANCE.getRecentlyAccessedPeople().add(user);
                    }
                }
            }

            String message = attributes.get("msgText");

            if(message == null )
            {
                message = "";
            }else {
                message = Utility.removeHrefFromComment(message);
            }
            ArrayList<String> multiGif = new ArrayList<>();
            Comment comment = new Comment(attributes.get("id"),
                    message,
                    msgType,
                    attributes.get("platform"),"" + System.currentTimeMillis(),attributes.get("fromUser"));

            if(attributes.containsKey("ILC"))
                comment.iLiked = attributes.get("ILC").equals("Y");

            if(attributes.containsKey("LC"))
                comment.likeCount = Integer.parseInt(attributes.get("LC"));
            comment.senderImgURL = senderImgURL;

            if(attributes.containsKey("response"))
                comment.optionID = attributes.get("response");

            if(attributes.containsKey("posted_to_zendesk")){
                comment.postedToZendesk = ComposeModifierHelpers.valueMatches(attributes,"posted_to_zendesk",new StringBuilder(""),"Y");
            }

            // Any value other than "N" marks the comment as a system one.
            if(attributes.containsKey("isSystem")){
                comment.isSystem = !ComposeModifierHelpers.valueEquals(attributes, "isSystem",
                		new StringBuilder(""), "N");
            }

            if(attributes.get("comment_type")!=null)
            {
                // "A" gives commentType 1, any other value 0; type 1 gets a feed title below.
                comment.commentType = ComposeModifierHelpers.valueEquals(attributes,"comment_type",new StringBuilder(""),"A")?
                        1:0;
            }

            if(attributes.get("is_accepted_answer")!=null)
            {
                comment.isAcceptedAnswer = ComposeModifierHelpers.valueEquals(attributes,"is_accepted_answer",
                		new StringBuilder(""),"true");
            }

            if (comment.commentType==1)
                comment.titleForFeed = UiUtility.getCommentTitle(comment,comment.fromUserId,comment.senderName);

            // "Z" feeds overwrite the title set for type 1 with their own commentTitle and
            // titleForFeed.
            if(feed.category!=null&&feed.category.equals("Z")){
                comment.commentTitle = comment.getTitleForZendesk(comment.fromUserId,comment.senderName);
                comment.titleForFeed = UiUtility.getCommentTitleForZendesk(comment, comment.fromUserId,comment.senderName);
            }

            // A reply's titleForFeed is set last, so it replaces any title chosen above.
            if (attributes.get("parent_id")!=null)
            {
                comment.parentID = ComposeModifierHelpers.stringValue(attributes,"parent_id",new StringBuilder(""));
                comment.titleForFeed = UiUtility.getCommentTitle(comment,comment.fromUserId,comment.senderName);
            }
            if(attributes.get("comment_gif_url")!=null && attributes.get("comment_gif_url").trim().length() > 0 ) {
                multiGif.add("" + attributes.get("comment_gif_url"));
            }
            if(attributes.containsKey("msg_content_type")&& attributes.get("msg_content_type")!=null)
                comment.msgContentType = attributes.get("msg_content_type");

            if(attributes.containsKey("message_content_url")&& attributes.get("message_content_url")!=null)
                comment.msgContentUrl = attributes.get("message_content_url");

            if(attributes.containsKey("can_flag")){
                comment.canFlagContent = ComposeModifierHelpers.valueEquals(attributes,"can_flag",new StringBuilder(""),"true");
            }

            comment.gifList = multiGif;

            comment.createdAt = comment.updatedAt;

            ArrayList<HashtagModel> hashTagList = new ArrayList<>();

            // hash_tags is Base64-decoded into a JSON array of tag objects. A JSONException is
            // logged, and tags parsed before the failing entry are still kept.
            if(attributes.containsKey("hash_tags")&& attributes.get("hash_tags")!=null){
                try {
                    String values =attributes.get("hash_tags");
                    values = Utility.getBase64DecodedString("" + values);
                    JSONArray hashTagsArray = new JSONArray(values);
                    for (int i=0,size=hashTagsArray.length();i<size;i++){
                        JSONObject itemObj = hashTagsArray.getJSONObject(i);
                        String id=itemObj.getString("id"),tagName = itemObj.getString("tag_name"),color = itemObj.getString("color");
                        boolean isSuperTag = itemObj.getBoolean("is_super_tag");
                        hashTagList.add(new HashtagModel(id, tagName, color, "", isSuperTag, false, false));
                    }
                }catch (JSONException jsonException){jsonException.printStackTrace();}
            }

            if(!hashTagList.isEmpty())
            {
                comment.hashTags = hashTagList;
                comment.isContainsHashTag = true;
            }

            // Translation is offered when the feed has a locale, inline translation is on and the
            // comment is not a system one. For example, a detected "fr" against a user locale
            // "en_US" sets showTranslatedText; "en" against "en_US" does not.
            if(feed.feedMsgLocale!=null && !feed.feedMsgLocale.isEmpty() && ConfigurationCache.inlineTranslationEnabled
            && !comment.isSystem) {
                comment.commentMsgLocale = Utility.identifyLanguageUsingFirebase(comment.message);
                if(!comment.commentMsgLocale.isEmpty()){
                    String userLocale = SettingPreferencesUtility.INSTANCE.get(EngageApp.baseAppIntsance.get()).getString("user_locale", EngageApp.baseAppIntsance.get().getString(R.string.default_lang));
                    if(!userLocale.startsWith(comment.commentMsgLocale))
                        comment.showTranslatedText=true;
                }
            }


            // "-1" marks a top-level comment; any other parentID makes it a reply.
            if(comment.parentID.equals("-1")) {
                if (feed instanceof DirectMessage) {
                    if (ConfigurationCache.dmRepliesOrder.equalsIgnoreCase("NTO")) {
                        if (!feed.comments.isEmpty())
                            feed.comments.add(0, comment);
                        else
                            feed.comments.add(comment);
                    } else
                        feed.comments.add(comment);
                }
                else{
                    if(Engage.commentsOrder.equalsIgnoreCase("NTO")){
                        // An accepted answer holds index 0, so in "NTO" order the newest comment
                        // goes right after it.
                        if(!feed.comments.isEmpty() && feed.comments.get(0).isAcceptedAnswer)
                            feed.comments.add(1, comment);//insert comment at index 1, because comment at index O is accepted comment
                        else
                            feed.comments.add(0,comment);
                    }else
                        feed.comments.add(comment);
                }
                // Only top-level comments raise commentCount and recompute the comment area;
                // replies leave both as they are.
                feed.commentCount = feed.commentCount + 1;
                feed.viewProperty.showCommentView = UiUtility.showExpandableView(feed);

            }
            else
            {
                // A reply whose parent is not found on the feed is dropped. Otherwise the parent's
                // updatedAt takes the reply's time.
                Comment comment2 = feed.getComment(comment.parentID);

                if(comment2 != null)
                {
                    comment2.childCommentList.add(comment);
                    comment2.updatedAt = comment.updatedAt;
                }
            }

        }
    }

    /**
     * Removes the first unread DM whose id matches; each element's id must be non-null.
     */
    public void removeUnreadDirectMessage(String feedID){

        for(int i = 0; i < unreadDirectMessagesList.size(); i++)
        {
            if(unreadDirectMessagesList.get(i).id.equals(feedID))
            {
                unreadDirectMessagesList.remove(i);
                break;
            }
        }
    }

    /**
     * Looks only in the unread primary and secondary lists; a feed missing from the master map
     * gives false unless a list holds null.
     */
    public boolean checkIfWhatsNewFeed(String feedID)
    {
        boolean isWhatsNew = false;
        Feed feed = (Feed) masterFeedsMap.get(feedID);

        isWhatsNew = unreadPrimaryFeedsList.contains(feed);
        if(!isWhatsNew){
            isWhatsNew = unreadSecondaryFeedsList.contains(feed);
        }
        return isWhatsNew;

    }

    public boolean checkIfUnreadDirectMessage(String feedID)
    {
        boolean isUnreadDirectMessage = false;

        for(int i = 0; i < unreadDirectMessagesList.size(); i++)
        {
            if(unreadDirectMessagesList.get(i).id.equals(feedID))
            {
                isUnreadDirectMessage = true;
                break;
            }
        }
        return isUnreadDirectMessage;
    }

    public void removePinnedPostFeed(Feed feed) {
        postPinned.remove(feed);
    }

    /**
     * Marks one feed read and removes it from the unread lists.
     */
    public void removeWhatsNewFeed(String feedID,HashMap<String, String> settings)
    {
        Feed feed = getFeed(feedID);

        if( feed != null)
        {
            myUnreadFeedsList.remove(feed);
            feed.isUnseen = false;
            // A feed with a status type is removed from the list for that type, with 3 meaning the
            // unread DM list. Mentions are removed too when isMention is "Y".
            if (feed.statusType != 0) {
                switch (feed.statusType){
                    case 1://primary feeds
                        unreadPrimaryFeedsList.remove(feed);
                        break;
                    case 2://secondary feeds
                        unreadSecondaryFeedsList.remove(feed);
                        break;
                    case 3:
                        unreadDirectMessagesList.remove(feed);
                        break;
                }
                if(settings.containsKey("isMention") && ComposeModifierHelpers.valueEquals(settings,"isMention",
                        new StringBuilder(""),"Y"))
                {
                    unreadmyMentionedFeedsList.remove(feed);
                }
            }
            else if(settings.containsKey("isPrimary") || settings.containsKey("isSecondary")
                    || settings.containsKey("isPrivateMessage") || settings.containsKey("isMention")){
                boolean isPrimary = ComposeModifierHelpers.valueEquals(settings,"isPrimary",new StringBuilder(""),"Y") ;
                boolean isSecondary = ComposeModifierHelpers.valueEquals(settings,"isSecondary",new StringBuilder(""),"Y") ;
                boolean isPrivateMessage = ComposeModifierHelpers.valueEquals(settings,"isPrivateMessage",new StringBuilder(""),"Y") ;
                boolean isMention =ComposeModifierHelpers.valueEquals(settings,"isMention",new StringBuilder(""),"Y") ;
                if(isPrimary){
                    unreadPrimaryFeedsList.remove(feed);
                    if(isMention){
                        unreadmyMentionedFeedsList.remove(feed);
                    }
                }else if(isSecondary){
                    unreadSecondaryFeedsList.remove(feed);
                    if(isMention){
                        unreadmyMentionedFeedsList.remove(feed);
                    }
                }else if(isPrivateMessage){
                    unreadDirectMessagesList.remove(feed);
                }
            }
        }
    }

    /**
     * Unpins a feed: a feed with no category and feedType "LST" is also taken out of the pinned
     * DMs. Matching is by id in those lists and by equals for the pinned questions.
     */
    public void removeWatchedFeed(Feed feed)
    {
        if((feed.category==null || feed.category.isEmpty()) && feed.feedType.equals("LST"))
        {
            for(int i = 0,size = pinnedDirectMessagesList.size(); i < size; i++)
            {
                if(pinnedDirectMessagesList.get(i).id.equals(feed.id))
                {
                    pinnedDirectMessagesList.remove(i);
                    break;
                }
            }
        }

        for(int i = 0,size = myWatchedFeedsList.size(); i < size; i++)
        {
            if(myWatchedFeedsList.get(i).id.equals(feed.id))
            {
                myWatchedFeedsList.remove(i);
                break;
            }
        }
        pinnedQuestions.remove(feed);
        removeFilteredWatchedFeed(feed);
    }
    /**
     * Adds to a caller-chosen list, using the cached instance; the list must not be null.
     */
    public void addFilteredWatchedFeed(Feed feed, ArrayList<Feed> iwantedList)
    {
            feed = mergeIntoMaster(feed);
            if(!iwantedList.contains(feed))
                iwantedList.add(feed);
    }

    public void addFilteredWatchedFeed(Feed feed, ArrayList<Feed> iwantedList, int insertIndex)
    {
        feed = mergeIntoMaster(feed);
        if(!iwantedList.contains(feed)) iwantedList.add(insertIndex, feed);
    }


    /**
     * Removes the feed by id from its watched sublist. When the recommended view is in "PINNED"
     * mode it also leaves the recommended list.
     */
    public void removeFilteredWatchedFeed(Feed feed){
        String subCategory = feed.watchedSubCategory;
        if(subCategory!=null){
            ArrayList<Feed> opList = filterWatchedFeedsList.get(subCategory);
            if (opList!=null){
                int size = opList.size();
                for (int i=0;i<size;i++){
                    if(opList.get(i).id.equals(feed.id))
                    {
                        opList.remove(i);
                        break;
                    }
                }
            }
        }
        if (ConfigurationCache.isFeedRecommendedView){
                String filterType = PulsePreferencesUtility.INSTANCE.get(BaseActivity.getBaseInstance().get()).
                        getString("recommentded_filter_mode","");
                if(filterType.equals("PINNED"))
                    for (Feed mfeed : recommendedFeedsList)
                    {
                        if (feed.id.equals(mfeed.id))
                        {
                            // Removing inside the for-each is followed at once by break, which
                            // stops the iterator from throwing ConcurrentModificationException.
                            recommendedFeedsList.remove(mfeed);
                            break;
                        }
                    }

        }
    }

    /**
     * Removes the feed, by equals, from the post lists only; the pinned post list, the greetings
     * and the master map keep it.
     */
    public void deleteArchiveFeed(Feed feed)
    {
        postAll.remove(feed);
        postAnnouncement.remove(feed);
        postMustRead.remove(feed);
        postArchivedList.remove(feed);
    }

    /**
     * Removes by equals; the String overload below matches by id and also clears the unseen flag.
     */
    public void removeFeedFromCollection(Feed feed, ArrayList<Feed> iwantedList)
    {
        iwantedList.remove(feed);
    }

    public void removeFeedFromCollection(String feedID, ArrayList<Feed> iwantedList)
    {
        for(int i = 0, size = iwantedList.size(); i < size; i++)
        {
            Feed feed = iwantedList.get(i);

            if(feed != null && feed.id != null && feed.id.equals(feedID))
            {
                feed.isUnseen = false;
                iwantedList.remove(i);
                break;
            }
        }
    }

    /**
     * Removes the master entry only, with the key taken from the feed's id.
     */
    public void removeFeedFromMaster(Feed feed)
    {
        if(masterFeedsMap.containsKey(feed.id))
            masterFeedsMap.remove(feed.id);
    }

    /**
     * The wall list is searched by id; every other list uses the object from the master map, so a
     * feed missing from the map is only removed from the wall list.
     */
    public final void removeFeedById(String iD,boolean isArchivedFeed) {
        for (int i=0,size=myWallFeedsList.size();i<size;i++){
            if(myWallFeedsList.get(i).id.equals(iD)){
                myWallFeedsList.remove(i);
                break;
            }
        }
        Feed feed = (Feed) masterFeedsMap.get(iD);
        if(feed!=null){
            primaryFeedsList.remove(feed);
            unreadPrimaryFeedsList.remove(feed);

            secondaryFeedsList.remove(feed);
            unreadSecondaryFeedsList.remove(feed);
            removeUnreadDirectMessage(feed);
            pinnedDirectMessagesList.remove(feed);
            notifiationFeedsList.remove(feed);
            colleaguesFeedsList.remove(feed);
            directMessagesList.remove(feed);
            draftDirectMessagesList.remove(feed);
            archivedDirectMessagesList.remove(feed);
            approvalsDirectMessagesList.remove(feed);
            myFeedsList.remove(feed);
            myUnreadFeedsList.remove(feed);
            // An archived feed keeps its master entry and its watched, mention and pinned-question
            // places, so it can still be opened from there.
            if (!isArchivedFeed){
                masterFeedsMap.remove(iD);
                pinnedQuestions.remove(feed);
                myWatchedFeedsList.remove(feed);
                myMentionedFeedsList.remove(feed);
                unreadmyMentionedFeedsList.remove(feed);
            }
            allQuestions.remove(feed);
            unansweredQuestions.remove(feed);
            answeredQuestions.remove(feed);
            recognitionFeedList.remove(feed);
            teamAwardFeedList.remove(feed);
            allGreetring.remove(feed);
            postAll.remove(feed);
            postAnnouncement.remove(feed);
            postMustRead.remove(feed);
            postArchivedList.remove(feed);
            postPinned.remove(feed);
            hashTagsFeeds.remove(feed);
            recommendedFeedsList.remove(feed);
        }
    }

    /**
     * Returns true when a feed with the same id was removed from the mention list; only the first
     * match goes.
     */
    public boolean removeMentionFeed(Feed feed)
    {
        boolean removed = false;
        int size = myMentionedFeedsList.size();

        for(int i = 0; i < size; i++)
        {
            Feed feed1 = myMentionedFeedsList.get(i);

            if(feed1.id.equals(feed.id))
            {
                myMentionedFeedsList.remove(i);
                removed = true;
                break;
            }
        }
        return removed;
    }

    /**
     * Appends to myFeedsList and the status list. After the merge, a non-zero view count also
     * copies the voice post fields onto the cached feed.
     */
    public void addFeed(Feed feed)
    {
        if (masterFeedsMap.containsKey(feed.id)) {
            Feed cachedFeed = (Feed) masterFeedsMap.get(feed.id);
            cachedFeed.merge(feed);

            if(feed.totalViewCount!=0){
                ((Feed) masterFeedsMap.get(feed.id)).isPostVoiceEnabled = feed.isPostVoiceEnabled;
                ((Feed) masterFeedsMap.get(feed.id)).totalViewCount = feed.totalViewCount;
                ((Feed) masterFeedsMap.get(feed.id)).postVoiceUrl = feed.postVoiceUrl;
            }
            feed = (Feed) masterFeedsMap.get(feed.id);
        }else
            masterFeedsMap.put(feed.feedId, feed);

        if(!myFeedsList.contains(feed))
            myFeedsList.add(feed);

        if(feed.statusType == 1){
            if(!primaryFeedsList.contains(feed))
                primaryFeedsList.add(feed);
        }
        else if(feed.statusType == 2){
            if(!secondaryFeedsList.contains(feed))
                secondaryFeedsList.add(feed);
        }
    }

    /**
     * Replaces the master map and the core lists with empty ones. screenTimeMap is created only
     * when null, so its entries survive a reset.
     */
    public void init()
    {
        masterFeedsMap = new ConcurrentHashMap<>();
        myFeedsList = new ArrayList<>();
        myUnreadFeedsList = new ArrayList<>();
        pushFeedsIdTable = new HashMap<>();
        if(screenTimeMap == null) {
            screenTimeMap = new HashMap<>();
        }
        unreadFeedsList = new HashMap<>();
        filterWatchedFeedsList = new HashMap<>();

    }
    /**
     * Full reset: empties the feed lists, resets the DM parse flags, then calls init to replace
     * the master map. The lists are empty after this call and have to be filled again.
     */
    public void clear()
    {
        directMessagesParsed=false;
        directMessagesList = new ArrayList<>();
        myWatchedFeedsList = new ArrayList<>();
        myWallFeedsList = new ArrayList<>();
        myMentionedFeedsList = new ArrayList<>();
        documentFeedsList = new ArrayList<>();
        unreadDirectMessagesList = new ArrayList<>();
        docFeedRequestResponse = false;
        primaryFeedsList = new ArrayList<>();
        unreadPrimaryFeedsList = new ArrayList<>();
        secondaryFeedsList = new ArrayList<>();
        unreadSecondaryFeedsList = new ArrayList<>();
        unreadmyMentionedFeedsList = new ArrayList<>();
        companyNewsFeedsList = new ArrayList<>();
        pinnedDirectMessagesList = new ArrayList<>();
        notifiationFeedsList = new ArrayList<>();
        tempCommentFeed.clear();
        draftDirectMessagesList.clear();
        archivedDirectMessagesList.clear();
        approvalsDirectMessagesList.clear();
        myUnreadFeedsList.clear();
        allQuestions.clear();
        answeredQuestions.clear();
        unansweredQuestions.clear();
        pinnedQuestions.clear();
        recognitionFeedList.clear();
        teamAwardFeedList.clear();
        postAll.clear();
        postMustRead.clear();
        postArchivedList.clear();
        postAnnouncement.clear();
        postPinned.clear();
        allGreetring.clear();
        unreadFeedIds.clear();
        hashTagsFeeds.clear();
        recommendedFeedsList.clear();

        isUnreadDirectMessagesParsed = false;
        isDraftDirectMessagesParsed =false;
        isActionItemDirectMessagesParsed =false;
        isArchiveDirectMessagesParsed =false;
        isPinnedDirectMessagesParsed =false;
        init();
    }

    /**
     * Orders feeds newest first by updatedAt, falling back to createdAt and then to "0".
     */
    public class FeedListComparer implements Comparator<Feed>
    {
        @Override
        public int compare(Feed arg0, Feed arg1)
        {
            // Both fields must hold numbers as strings; parseLong throws NumberFormatException on
            // anything else.
            String date0 = (arg0.updatedAt == null) ? (arg0.createdAt == null) ? "0" : arg0.createdAt : arg0.updatedAt;
            long firstDate = Long.parseLong(date0);

            String date1 = (arg1.updatedAt == null) ? (arg1.createdAt == null) ? "0" : arg1.createdAt : arg1.updatedAt;
            long secondDate = Long.parseLong(date1);

            // Larger timestamps return -1: "200" against "100" gives -1, so the "200" feed sorts
            // first.
            if(firstDate == secondDate)
                return 0;
            else if(firstDate > secondDate)
                return -1;

            return 1;
        }
    }


    /**
     * The comparer is an inner class, so it needs an enclosing instance. Any exception from the
     * sort, e.g. a non-numeric date, is caught and printed.
     */
    public void sortFeedsListByUpdatedTime(ArrayList<Feed> feedsLists)
    {
        try{
            Collections.sort(feedsLists, getInstance().new FeedListComparer());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Swaps the stored element that equals feed for the given object, keeping its position; a DM
     * not in the list changes nothing.
     */
    public void mergeDirectMessageList(DirectMessage feed){
        if (directMessagesList.contains(feed)){
            int index = directMessagesList.indexOf(feed);
            if (index!=-1){
                directMessagesList.set(index, feed);
            }
        }
    }

    /**
     * Linear search of myFeedsList by id; any exception during the scan is printed and the method
     * returns false.
     */
    public boolean feedExistsInFeedList(String iD)
    {
        boolean exists = false;
        try{
            int size = FeedsCache.myFeedsList.size();
            for(int i = 0; i < size; i++)
            {
                Feed f = (Feed) FeedsCache.myFeedsList.get(i);
                if(f.id.equals(iD))
                {
                    exists = true;
                    break;
                }
            }
        }catch (Exception ex){ex.printStackTrace();}

        return exists;
    }


    /**
     * The feed must be in the master map. The cached entry gets the new message and edit flag, and
     * a matching colleagues-list entry also gets fresh header title and message text.
     */
    public void editColleaguesFeed(Feed feed, boolean isFeedUpdated,boolean isPinned, String feedMessage)
    {
        ((Feed) masterFeedsMap.get(feed.id)).feedMessage = feedMessage;
        ((Feed) masterFeedsMap.get(feed.id)).fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform,feed.title,feed.convName);
        ((Feed) masterFeedsMap.get(feed.id)).isEdited = isFeedUpdated;
        int index = colleaguesFeedsList.indexOf(feed);
        if (index != -1) {
            colleaguesFeedsList.get(index).feedMessage = feedMessage;
            colleaguesFeedsList.get(index).fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform, feed.title, feed.convName);
            colleaguesFeedsList.get(index).isEdited = isFeedUpdated;
            colleaguesFeedsList.get(index).feedHeaderTitle = UiUtility.processFeedHeaderTitle(feed.toUserName, feed.toUserId, feed.name, feed.toUserId, feed.category, feed.convName,feed.feedRawTitle, feed.feedType);
            colleaguesFeedsList.get(index).feedHeaderMessage = UiUtility.processFeedHeaderMessage(feedMessage);
        }
    }

    /**
     * The feed must be in the master map and in myWallFeedsList, because the index from indexOf is
     * used without a check.
     */
    public void editWallFeed(Feed feed, boolean isFeedUpdated, String feedMessage)
    {
        ((Feed) masterFeedsMap.get(feed.id)).feedMessage = feedMessage;
        ((Feed) masterFeedsMap.get(feed.id)).fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform,feed.title,feed.convName);
        ((Feed) masterFeedsMap.get(feed.id)).isEdited = isFeedUpdated;

        int index = myWallFeedsList.indexOf(feed);

        myWallFeedsList.get(index).feedMessage = feedMessage;
        myWallFeedsList.get(index).fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform,feed.title,feed.convName);
        myWallFeedsList.get(index).isEdited = isFeedUpdated;
        myWallFeedsList.get(index).feedHeaderTitle = UiUtility.processFeedHeaderTitle(feed.toUserName,feed.toUserId,feed.name,feed.toUserId,feed.category,feed.convName,feed.feedRawTitle, feed.feedType);
        myWallFeedsList.get(index).feedHeaderMessage = UiUtility.processFeedHeaderMessage(feedMessage);
    }

    /**
     * Only DMs with a feed action are changed; the edit flag is set only when that action took the
     * message.
     */
    public void approvalMessageEdit(DirectMessage feed, boolean isFeedUpdated, String feedMessage)
    {
        DirectMessage directMessage = (DirectMessage) masterFeedsMap.get(feed.id);
        FeedActions feedActions = directMessage.feedAction;
        if(feedActions!=null){
            feedActions.setMessage(feedMessage);
            directMessage.isEdited = isFeedUpdated;
        }
    }
    /**
     * The DM must be in the master map; its header title is rebuilt with the direct-message
     * variant.
     */
    public void editDirectMessage(DirectMessage feed, boolean isFeedUpdated, String feedMessage)
    {
        Feed directMessage = (Feed) masterFeedsMap.get(feed.id);
        directMessage.feedMessage = feedMessage;
        directMessage.fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform,feed.title,feed.convName);
        directMessage.isEdited = isFeedUpdated;
        directMessage.feedHeaderTitle = UiUtility.processFeedHeaderTitleForDirectMessage(feed.fromUserId, feed, feed.convName, false);
        directMessage.feedHeaderMessage = UiUtility.processFeedHeaderMessage(feedMessage);
    }

    /**
     * Updates only the cached entry; a null feed or one not in the master map is ignored.
     */
    public void editFeed(Feed feed, boolean isFeedUpdated, String feedMessage)
    {
        if(feed != null && masterFeedsMap.containsKey(feed.id))
        {
            ((Feed) masterFeedsMap.get(feed.id)).feedMessage = feedMessage;
            ((Feed) masterFeedsMap.get(feed.id)).fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, feedMessage, feed.platform,feed.title,feed.convName);
            ((Feed) masterFeedsMap.get(feed.id)).isEdited = isFeedUpdated;
            ((Feed) masterFeedsMap.get(feed.id)).feedHeaderTitle = UiUtility.processFeedHeaderTitle(feed.toUserName,feed.toUserId,feed.name,feed.toUserId,feed.category,feed.convName,feed.feedRawTitle, feed.feedType);
            ((Feed) masterFeedsMap.get(feed.id)).feedHeaderMessage = UiUtility.processFeedHeaderMessage(feedMessage);
        }

    }

    /**
     * Removes the comment with the matching id, lowers commentCount and refreshes the comment
     * area's view state.
     */
    public void deleteComment(Feed feed,String commentID){

        if(feed == null || feed.comments == null)
        {
            return;
        }

        int commentIndex=-1;
        for (int i=0,size=feed.comments.size();i<size;i++){
            Comment comment = (Comment) feed.comments.get(i);
            if(comment.id.equals(commentID))
            {
                // In category "O" feeds the comment's chosen option ids, read from optionID with
                // "," as separator, each lose one vote in pollOptionsValuesMap; options not in the
                // map are skipped.
                if(feed.category!=null&&feed.category.equalsIgnoreCase("O")){
                    int val;
                    Vector vector = Utility.decodeString(comment.optionID, ",");
                    int nhits = vector.size();
                    for (int hit = 0; hit < nhits; hit++)
                    {
                        val = Integer.parseInt("" + vector.get(hit));
                        if(feed.pollOptionsValuesMap.get(val)!=null)
                            feed.pollOptionsValuesMap.put(val, feed.pollOptionsValuesMap.get(val) - 1);
                    }
                }
                feed.comments.removeElementAt(i);
                feed.commentCount = feed.commentCount - 1 ;
                commentIndex = i;
                break;
            }
        }

        if (commentIndex != -1)
        {
            feed.viewProperty.showCommentView =  UiUtility.showExpandableView(feed);
            // Refreshes the line count of the comment before the removed one: removing index 3
            // refreshes index 2, while removing index 0 refreshes the comment that moved into
            // index 0.
            if(commentIndex!=0)
                commentIndex = commentIndex - 1;

            if(!feed.comments.isEmpty() && feed.comments.get(commentIndex)!=null){
                feed.comments.get(commentIndex).viewProperty.maxLineCountToShow = feed.comments.get(commentIndex).getLineCount();
            }
        }

    }

    /**
     * Returns true for ids above zero and false for zero or negative ids; a non-numeric id throws
     * NumberFormatException.
     */
    public static boolean isDraftFeedID(String feedID){
        int currentID =   Integer.parseInt(feedID);

        return currentID>0 ? true : false;
    }

}
