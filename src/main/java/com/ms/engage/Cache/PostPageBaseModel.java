/*
 * Shared base for posts: holds the common post fields, with postID as the Room primary key and
 * attachments stored through FeedTypeConverter. The constructor sets defaults, and merge folds a
 * newer instance into a cached one. It overwrites many fields but keeps existing creator, updater
 * and description text when the incoming value is empty. Post.merge calls this merge first.
 */
package com.ms.engage.Cache;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ms.imfusion.model.MModel;

import org.jetbrains.annotations.NotNull;

public class PostPageBaseModel extends MModel {

    /**
     * Non-null primary key; it starts as "" and the constructor sets it to the given id.
     */
    @PrimaryKey
    @NotNull
    public String postID = "";
    public String name = "";
    public String shortName = "";
    public String description;
    public String stripDesc;
    public String assocFeedID;
    public int type;

    public String creatorID;
    public String creatorName;
    public String createdAt;
    public String creatorImgUrl;

    public String updatedByID;
    public String updatedByName;
    public String updatedAt;
    public String updatedByImgUrl;

    public boolean isAcknowledge;
    public boolean isAckRequired;
    public transient boolean isArchived = false;

    public boolean isExplored;

    @TypeConverters(FeedTypeConverter.class)
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public String tile_image;
    public String mLink;
    public boolean isExploredPermission;

    public String uiParentId = "";

    public String parentId = "";
    public int children_count = 0;

    public String postDBType = ""; // for DB usage

    public int likeCount;
    public int commentCount;
    public int viewsCount;

    public boolean isLiked;
    public boolean isPinned;
    public boolean canEdit;
    public transient boolean canRename;
    public boolean canComment;
    public boolean canMove;
    public boolean canDelete;
    public boolean canDuplicate;

    /**
     * merge replaces this list with the model's only for types 3 and 5.
     */
    public transient ArrayList<Post> posts = new ArrayList<>();

    public boolean isVoiceEnabled;
    public String voiceUrl = "";
    public boolean canShowViewCount;
    public boolean canShowReactions;
    public boolean isCompanyPost;
    public boolean isScheduled;

    public String expireOption;
    public String expiresOn;
    public boolean isDraft;
    public long scheduledOn;
    public int ackCount;
    public boolean canSeeAckMembers;


    // Reactions
    public int superlikeCount;
    public int hahaCount;
    public int yayCount;
    public int wowCount;
    public int sadCount;

    public boolean isSuperliked;
    public boolean isHaha;
    public boolean isYay;
    public boolean isWow;
    public boolean isSad;

    public transient String archiveOpt;
    public transient long archiveOn;

    public transient boolean pdfAccess = true;
    public transient boolean isAssistant = false;
    public transient String executiveUserType = "";
    public transient String translatedName = "";
    public transient LinkedHashMap<String, ReactionsModel> reactionModelHashmap;

    @Override
    public boolean equals(Object obj) {
        // Case-sensitive id comparison; Post overrides it with a case-insensitive one. obj must be
        // a PostPageBaseModel.
        return this.id.equals(((PostPageBaseModel)obj).id);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Reassigns several fields that already have initializers, and turns on canShowReactions,
     * canShowViewCount and canSeeAckMembers, which would otherwise default to false.
     */
    public PostPageBaseModel(String inID) {
        super(inID);
        this.postID = inID;
        this.children_count = 0;
        this.uiParentId = "";
        this.parentId = "";
        this.attachments = new ArrayList<>();
        this.isAcknowledge = false;
        this.isAckRequired = false;
        this.postDBType = "";
        this.isVoiceEnabled = false;
        this.voiceUrl = "";
        this.canShowReactions = true;
        this.canShowViewCount=true;
        this.isCompanyPost=false;
        this.isScheduled=false;
        this.isDraft=false;
        canSeeAckMembers = true;
        // A LinkedHashMap keeps reactions in insertion order.
        reactionModelHashmap = new LinkedHashMap<>();
    }

    public void merge(PostPageBaseModel model)
    {
        super.merge(model);
        // name and shortName are overwritten even when the incoming value is empty, unlike the
        // description and people fields below, which change only for non-empty input.
        this.name = model.name;
        this.shortName = model.shortName;
        if (model.description != null && model.description.length() != 0)
            this.description = model.description;
        if (model.stripDesc != null && model.stripDesc.length() != 0)
            this.stripDesc = model.stripDesc;
        this.assocFeedID = model.assocFeedID;
        this.canComment = model.canComment;
        this.commentCount = model.commentCount;
        this.parentId = model.parentId;
        this.mLink = model.mLink;
        this.tile_image = model.tile_image;
        this.isAcknowledge = model.isAcknowledge;
        this.isAckRequired = model.isAckRequired;
        this.isArchived = model.isArchived;

        // Creator and updater fields follow a keep-if-empty rule: a null or "" incoming value
        // leaves the cached one, so a cached creatorName "X" survives a model whose creatorName is
        // "".
        if (model.creatorID != null && model.creatorID.length() != 0)
            this.creatorID = model.creatorID;
        if (model.creatorName != null && model.creatorName.length() != 0)
            this.creatorName = model.creatorName;
        if (model.createdAt != null && model.createdAt.length() != 0)
            this.createdAt = model.createdAt;
        if (model.creatorImgUrl != null && model.creatorImgUrl.length() != 0)
            this.creatorImgUrl = model.creatorImgUrl;
        if (model.updatedByID != null && model.updatedByID.length() != 0)
            this.updatedByID = model.updatedByID;

        if (model.updatedByName != null && model.updatedByName.length() != 0)
            this.updatedByName = model.updatedByName;

        if (model.updatedAt != null && model.updatedAt.length() != 0)
            this.updatedAt = model.updatedAt;


        if (model.updatedByImgUrl != null && model.updatedByImgUrl.length() != 0)
            this.updatedByImgUrl = model.updatedByImgUrl;

        // Utility.optimizeAttachments receives the old and new lists before the reference is
        // swapped; a null incoming list keeps the old attachments.
        if(model.attachments != null) {
            Utility.optimizeAttachments(this.attachments, model.attachments);
            this.attachments = model.attachments;
        }

        this.likeCount = model.likeCount;
        this.isLiked = model.isLiked;

        // Both tests read the cached type, since type is replaced from the model only further
        // down. Types 3 and 5 take posts when non-null, and a zero children_count never overwrites
        // a known one.
        if (type == 3 || this.type == 5) {
            if (model.posts != null) {
                this.posts = model.posts;
            }
            if(model.children_count != 0)
                this.children_count = model.children_count;

            // Only type 3 also takes reactions, pin state, the move, delete and duplicate rights,
            // and a non-zero viewsCount.
            if(this.type == 3) {
                this.superlikeCount = model.superlikeCount;
                this.hahaCount = model.hahaCount;
                this.yayCount = model.yayCount;
                this.wowCount = model.wowCount;
                this.sadCount = model.sadCount;

                this.isSuperliked = model.isSuperliked;
                this.isHaha = model.isHaha;
                this.isYay = model.isYay;
                this.isWow = model.isWow;
                this.isSad = model.isSad;

                this.isPinned = model.isPinned;

                if(model.viewsCount != 0)
                    this.viewsCount = model.viewsCount;

                this.canMove = model.canMove;
                this.canDelete = model.canDelete;
                this.canDuplicate = model.canDuplicate;
            }
        }

        this.canEdit = model.canEdit;
        // Replacing type after the type-specific branch matters: Post.merge tests type afterwards
        // and so sees the model's value.
        this.type = model.type;

        // Strictly check for voice note
        this.voiceUrl = model.voiceUrl;
        this.isVoiceEnabled = model.isVoiceEnabled;
        // For non-drafts the flag is recomputed from the URL, so a model with isVoiceEnabled true
        // but voiceUrl "" ends up false; voiceUrl must be non-null here or isEmpty throws.
        if(!model.isDraft) {
            this.isVoiceEnabled = !this.voiceUrl.isEmpty();
        }

        this.canShowViewCount = model.canShowViewCount;
        this.canShowReactions = model.canShowReactions;
        this.isCompanyPost = model.isCompanyPost;
        this.isScheduled = model.isScheduled;
        this.expireOption = model.expireOption;
        this.expiresOn = model.expiresOn;
        this.isDraft = model.isDraft;
        this.scheduledOn = model.scheduledOn;
        this.ackCount = model.ackCount;
        this.canSeeAckMembers = model.canSeeAckMembers;
        this.archiveOpt = model.archiveOpt;
        this.archiveOn = model.archiveOn;
        this.pdfAccess = model.pdfAccess;
        this.isAssistant = model.isAssistant;
        this.executiveUserType = model.executiveUserType;
        // The reaction map is shared by reference with the model, not copied.
        this.reactionModelHashmap = model.reactionModelHashmap;
    }
}
