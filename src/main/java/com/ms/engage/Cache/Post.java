/*
 * Models a feed post as a Room entity built on PostPageBaseModel. The map constructor turns one
 * parsed feed entry into a Post, normalising the URL and description and building its attachments.
 * merge then folds a freshly parsed Post into a cached one, with most post-specific fields copied
 * only when the merged type is 2. Both the title and map constructors are marked @Ignore, so the
 * String-only constructor is the one Room may use.
 */
package com.ms.engage.Cache;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.model.GovernanceModel;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

@Entity
public class Post extends PostPageBaseModel {
    public static final String TAG = "Post";
    public String postURL;
    public boolean isCompanyAnnouncement;
    public boolean isAnnouncement;
    public boolean isCompanyMustRead;
    public boolean isDepartmentMustRead;
    public boolean isAlertPost;
    public Integer conversation_id;
    public String iconProperties;
    public String teamName;

    public transient boolean govEnabled;
    public transient GovernanceModel governanceModel;
    public transient ArrayList<KeyValue> ccTeams = new ArrayList<>();
    public transient ArrayList<HashtagModel> hashtagModelArrayList;
    public transient boolean isInMultipleTeams;
    public transient boolean isForMultipleUsers;
    public String postTitleLocale = "";
    public String postTitleTranslatedText;
    public boolean showTranslatedText = false;
    /**
     * Once true on a cached post, merge never resets it to false, because the model's value is
     * only taken while this is false.
     */
    public boolean isShowingTranslatedlText = false;
    public boolean canSeeViewMembers = true;
    public transient String postCategories = "";

    @Override
    public boolean equals(Object obj) {
        // Unlike the base class, ids match ignoring case, so "AB1" equals "ab1"; obj must be a
        // Post or the cast fails.
        return this.id.equalsIgnoreCase(((Post) obj).id);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Only postID is set here; name and shortName keep their empty defaults, and no title decoding
     * happens.
     */
    public Post(String inID) {
        super(inID);
        this.postID = inID;
    }

    @Ignore
    public Post(String inID, String title) {
        super(inID);
        this.id = inID;
        this.postID = inID;
        this.name = Utility.decodeTags(title);
        this.shortName = name;
    }

    /**
     * Apart from createdFromMobile, the map constructor leaves the fields below at these defaults;
     * merge copies them from the incoming post, many only for type 2.
     */
    public transient String featuredImageUrl = "";
    public transient String expiresAfterDays = "";
    public transient boolean createdFromMobile = false;
    public transient boolean isStory = false;
    public transient boolean showStoryTitle = false;
    public transient String storyTextColor = "";
    public transient String storyUrl = "";
    public transient boolean isModerationApplied = false;
    public transient String deliveryWebPopup = "0";
    public transient String deliveryMobilePopup = "0";
    public transient String deliveryTextSMS = "0";
    public transient String deliveryMobilePushNotif = "0";
    public transient String deliveryDesktopPushNotif = "0";
    public transient String deliveryEmail = "0";
    public transient String mobileDelivery = "0";
    public transient String webDelivery = "0";
    public transient String webBanner = "0";
    public transient String alertTextColor = "";
    public transient String ackTitle = "";
    public transient String ackMessage = "";
    public transient String twitter_share_link = "";
    public transient String linkedin_share_link = "";
    public transient boolean isPostContainsVideo;
    public transient boolean isSocialAdvocacyEnabled = false;
    public transient String socialAdvocacyCustomLink = "";
    public transient boolean isAiBasedPost = true;
    /**
     * A fixed default summary; merge replaces it with the incoming post's value on every call.
     */
    public transient String aiBasedPostSummary = "Gather regular feedback from your employees across the lifecycle and get intelligent actionable insight. Make quick AI-driven decision that impact engagement, action planning, performance and innovation.";
    public transient boolean canFlagContent = true;
    public transient boolean isCustomLabelSet = false;
    public transient String customLabelTxt = "";
    public transient boolean isPostHighlighted = false;
    public transient long highlightedUntil = 0L;
    public transient String deliveryWebMobilePopup = "0";
    public transient boolean canArchived = false;
    public transient String audienceLbl = "";

    @Ignore
    public Post(HashMap<String, Object> feedMap, int officialFeedType) {

        // The id is read with mapValueString and the raw title cast to String, then both go to the
        // two-argument constructor for decoding.
        this(ComposeModifierHelpers.mapValueString(feedMap, "id", new StringBuilder("")),(String)feedMap.get("title"));

        postID = id;

        postURL 		  = (String) feedMap.get("url");

        if(postURL != null && !postURL.startsWith("https:") && !postURL.startsWith("http:")) {
            postURL = "https://" + postURL;
        }

        // Each flag is touched only when its key exists; a missing key keeps false rather than
        // resetting anything.
        if (feedMap.containsKey("is_company_announcement")) {
            isCompanyAnnouncement = ComposeModifierHelpers.mapValueEquals(feedMap, "is_company_announcement", new StringBuilder(""), "true");
        }
        if (feedMap.containsKey("is_announcement")) {
            isAnnouncement = ComposeModifierHelpers.mapValueEquals(feedMap, "is_announcement", new StringBuilder(""), "true");
        }
        if (feedMap.containsKey("is_company_must_read")) {
            isCompanyMustRead = ComposeModifierHelpers.mapValueEquals(feedMap, "is_company_must_read", new StringBuilder(""), "true");
        }
        if (feedMap.containsKey("is_department_must_read")) {
            isDepartmentMustRead = ComposeModifierHelpers.mapValueEquals(feedMap, "is_department_must_read", new StringBuilder(""), "true");
        }

        if(feedMap.containsKey("description") && feedMap.get("description") != null) {
            description           = ComposeModifierHelpers.mapValueString(feedMap, "description", new StringBuilder(""));

            // Inline style names are rewritten, e.g. "font-size:14px" becomes "font3:14px";
            // replaceAll treats these as regex patterns, which here hold no special characters.
            if(description.contains("font-family")){
                description       = description.replaceAll("font-family", "font2");
            }

            if(description.contains("font-size")){
                description       = description.replaceAll("font-size", "font3");
            }
        }

        if(feedMap.containsKey("stripped_description")) {
            stripDesc             = ComposeModifierHelpers.mapValueText(feedMap, "stripped_description", new StringBuilder(""));
        }

        // created_by and created_name are checked with get() != null, so a key present with a null
        // value is skipped, unlike the containsKey checks used for most other keys.
        if(feedMap.get("created_by") != null)
            creatorID             = ComposeModifierHelpers.mapValueString(feedMap, "created_by", new StringBuilder(""));

        if(feedMap.get("created_name") != null)
            creatorName           = ComposeModifierHelpers.mapValueText(feedMap, "created_name", new StringBuilder(""));

        if(feedMap.containsKey("created_at"))
            createdAt             = ComposeModifierHelpers.mapValueString(feedMap, "created_at", new StringBuilder(""));

        if(feedMap.containsKey("creator_id_profile_url") && feedMap.get("creator_id_profile_url") != null)
            creatorImgUrl         = Utility.convertToHDImage(feedMap.get("creator_id_profile_url")+"");

        if(feedMap.containsKey("conversation_id") && feedMap.get("conversation_id") != null) {
            // The value is turned into text before parsing, so any type whose string form is a
            // plain integer works, e.g. 42 gives 42; other text throws NumberFormatException.
            conversation_id         = Integer.parseInt(feedMap.get("conversation_id") + "");
        }

        if(feedMap.containsKey("can_edit"))
            canEdit               = ComposeModifierHelpers.mapValueEquals(feedMap, "can_edit", new StringBuilder(""), "true");

        // Read before the attachment loop below, because each attachment is created with
        // assocFeedID; moving this after the loop would pass the field's earlier value, null.
        if(feedMap.containsKey("associated_feed_id"))
            assocFeedID           = ComposeModifierHelpers.mapValueString(feedMap, "associated_feed_id", new StringBuilder(""));

        if(feedMap.containsKey("can_comment"))
            canComment            = ComposeModifierHelpers.mapValueEquals(feedMap, "can_comment", new StringBuilder(""), "true");

        if(feedMap.get("like_count") != null)
            likeCount             = Integer.parseInt(feedMap.get("like_count")+"");

        if(feedMap.get("comment_count") != null)
            commentCount          = Integer.parseInt(feedMap.get("comment_count")+"");

        if(feedMap.containsKey("liked"))
            isLiked               = ComposeModifierHelpers.mapValueEquals(feedMap, "liked", new StringBuilder(""), "true");

        if(feedMap.containsKey("mlink"))
            mLink                 = ComposeModifierHelpers.mapValueString(feedMap, "mlink", new StringBuilder(""));

        if(feedMap.containsKey("tile")) {
            // Only tile_image is read from the nested map and passed through
            // Utility.convertToHDImage; a null tile map or image leaves tile_image unset.
            HashMap<String, Object> tile = (HashMap<String, Object>) feedMap.get("tile");
            if (tile != null) {
                if(tile.get("tile_image") != null)
                    tile_image = Utility.convertToHDImage(tile.get("tile_image") + "");
            }
        }

        if(feedMap.containsKey("is_post_acked"))
            isAcknowledge         = ComposeModifierHelpers.mapValueEquals(feedMap, "is_post_acked", new StringBuilder(""), "true");

        if(feedMap.containsKey("is_post_ack_required"))
            isAckRequired         = ComposeModifierHelpers.mapValueEquals(feedMap, "is_post_ack_required", new StringBuilder(""), "true");

        if(feedMap.containsKey("created_from_mobile"))
            createdFromMobile     = ComposeModifierHelpers.mapValueEquals(feedMap, "created_from_mobile", new StringBuilder(""), "true");

        // Each attachment map becomes an Attachment tagged with assocFeedID and is appended in
        // order to the list inherited from the base class.
        ArrayList<HashMap<String, Object>> attachmentList = (ArrayList<HashMap<String, Object>>) feedMap.get("attachments");
        if (attachmentList != null && !attachmentList.isEmpty()) {
            int attSize = attachmentList.size();
            for(int attCount = 0; attCount < attSize; attCount++) {
                Attachment attachment = Utility.createAttachment(attachmentList.get(attCount), assocFeedID);
                attachments.add(attachment);
            }
        }

        // Referenced attachment handling
        ArrayList<HashMap<String, Object>> att_references = (ArrayList<HashMap<String, Object>>) feedMap.get("attachment_references");
        // The helper receives the list already holding the direct attachments, plus the same
        // assocFeedID.
        Utility.processReferencedAttachments(att_references, attachments, assocFeedID,false);

        // type comes from the caller's argument, not from the map; merge relies on it, since type
        // 2 selects the wide copy.
        this.type = officialFeedType;

        if(feedMap.containsKey("updated_by"))
            updatedByID           = ComposeModifierHelpers.mapValueString(feedMap, "updated_by", new StringBuilder(""));

        if(feedMap.containsKey("updated_name"))
            updatedByName         = ComposeModifierHelpers.mapValueText(feedMap, "updated_name", new StringBuilder(""));

        // A missing or null updated_at becomes "0" instead of staying null, so the base merge,
        // which skips empty values, still copies it.
        if(feedMap.get("updated_at") != null)
            updatedAt             = ComposeModifierHelpers.mapValueString(feedMap, "updated_at", new StringBuilder(""));
        else
            updatedAt             = "0";

        if(feedMap.containsKey("updator_id_profile_url") && feedMap.get("updator_id_profile_url") != null)
            updatedByImgUrl       = Utility.convertToHDImage(feedMap.get("updator_id_profile_url")+"");

    }

    /**
     * Copies a newer parse into this cached post and returns this. super.merge runs first and
     * copies model.type, so the type == 2 test below checks the incoming post's type, not the
     * cached one's.
     */
    public Post merge(Post model) {
        super.merge(model);
        if(this.type == 2){
            this.isCompanyAnnouncement = model.isCompanyAnnouncement;
            this.isAnnouncement = model.isAnnouncement;
            this.isCompanyMustRead = model.isCompanyMustRead;
            this.isDepartmentMustRead = model.isDepartmentMustRead;
            this.conversation_id = model.conversation_id;
            this.isPinned = model.isPinned;
            this.likeCount = model.likeCount;
            this.superlikeCount = model.superlikeCount;
            this.yayCount = model.yayCount;
            this.wowCount = model.wowCount;
            this.sadCount = model.sadCount;
            this.hahaCount = model.hahaCount;
            this.isLiked = model.isLiked;
            this.isSuperliked = model.isSuperliked;
            this.isYay = model.isYay;
            this.isWow = model.isWow;
            this.isSad = model.isSad;
            this.isHaha = model.isHaha;
            this.viewsCount = model.viewsCount;
            this.teamName = model.teamName;
            this.postTitleLocale = model.postTitleLocale;
            this.showTranslatedText = model.showTranslatedText;
            this.postCategories = model.postCategories;
            if (!isShowingTranslatedlText) {
                this.isShowingTranslatedlText = model.isShowingTranslatedlText;
            }
            // A translation already held is kept; the model's is taken only when this one is null
            // or empty.
            if(this.postTitleTranslatedText == null || this.postTitleTranslatedText.isEmpty())
                this.postTitleTranslatedText = model.postTitleTranslatedText;
            this.isAlertPost = model.isAlertPost;
            this.iconProperties = model.iconProperties;
            this.ackCount = model.ackCount;
            this.canSeeViewMembers = model.canSeeViewMembers;
            this.featuredImageUrl = model.featuredImageUrl;
            this.expiresAfterDays = model.expiresAfterDays;
            this.createdFromMobile =model.createdFromMobile;
            this.isStory = model.isStory;
            this.showStoryTitle = model.showStoryTitle;
            this.storyTextColor =model.storyTextColor;
            this.storyUrl=model.storyUrl;
            this.canComment = model.canComment;
            this.isModerationApplied = model.isModerationApplied;
            this.deliveryWebPopup = model.deliveryWebPopup;
            this.deliveryMobilePopup = model.deliveryMobilePopup;
            this.deliveryTextSMS = model.deliveryTextSMS;
            this.deliveryMobilePushNotif = model.deliveryMobilePushNotif;
            this.deliveryDesktopPushNotif = model.deliveryDesktopPushNotif;
            this.deliveryEmail = model.deliveryEmail;
            this.alertTextColor = model.alertTextColor;
            this.ackMessage = model.ackMessage;
            this.ackTitle = model.ackTitle;
            this.governanceModel = model.governanceModel;
            this.govEnabled = model.govEnabled;
            this.hashtagModelArrayList = model.hashtagModelArrayList;
            this.isInMultipleTeams = model.isInMultipleTeams;
            this.isPostContainsVideo = model.isPostContainsVideo;
            this.twitter_share_link = model.twitter_share_link;
            this.linkedin_share_link = model.linkedin_share_link;
            this.canFlagContent = model.canFlagContent;
            this.deliveryWebMobilePopup = model.deliveryWebMobilePopup;
            // For type 2, updatedAt is overwritten even when the incoming value is null or empty,
            // overriding the base merge's keep-if-empty rule.
            this.updatedAt = model.updatedAt;
            this.isForMultipleUsers = model.isForMultipleUsers;
            this.audienceLbl = model.audienceLbl;
        }
        // ccTeams keeps the same list object and is refilled with the model's entries, so anything
        // holding the list sees the new teams.
        this.ccTeams.clear();
        this.ccTeams.addAll(model.ccTeams);
        this.isSocialAdvocacyEnabled = model.isSocialAdvocacyEnabled;
        this.socialAdvocacyCustomLink = model.socialAdvocacyCustomLink;
        this.isVoiceEnabled = model.isVoiceEnabled;
        this.isAiBasedPost = model.isAiBasedPost;
        this.aiBasedPostSummary = model.aiBasedPostSummary;
        // For type 2 iconProperties was already copied unconditionally; for other types only a
        // non-empty incoming value replaces the current one.
        if (model.iconProperties != null && !model.iconProperties.isEmpty())
            this.iconProperties = model.iconProperties;

        // canComment is also copied by the base merge and the type-2 branch; this line sets it for
        // every type.
        this.canComment = model.canComment;
        this.isCustomLabelSet = model.isCustomLabelSet;
        this.customLabelTxt = model.customLabelTxt;
        this.isPostHighlighted = model.isPostHighlighted;
        this.highlightedUntil = model.highlightedUntil;

        return this;
    }

}
