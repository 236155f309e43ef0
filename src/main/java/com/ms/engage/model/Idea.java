/*
 * An idea posted under an idea campaign, holding its text, creator, team, status, vote and comment
 * counts, attachments, categories, hashtags and comments. Fields marked transient are left out of
 * Java serialization. merge overwrites this cached idea with a newer copy and always returns true.
 */
package com.ms.engage.model;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Comment;
import com.ms.engage.ui.FilterCategoryModel;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;

public class Idea extends MModel {
    public String parentCampaignName, description, creatorName, creatorImgUrl, creatorId, teamName, teamId, status, ideaCampaignId, ideaCampaignState;
    public String strippedDesc, mobileUrl;
    public String createdAt;
    public int downVoteCount, upvoteCount, commentCount;
    public transient int uniqueViewCount;
    public boolean iUpvoted, iDownVoted, isParentCampaignClose;
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public transient ArrayList<FilterCategoryModel> category = new ArrayList<>();
    public transient ArrayList<HashtagModel> hashtagModelArrayList = new ArrayList<>();
    public transient MModelVector<Comment> comments = new MModelVector<>();
    public String title;
    /**
     * merge below does not assign the translation fields, so a translation being shown stays in
     * place across a merge.
     */
    public transient Boolean isShowingTranslatedText = false;
    public transient String translatedName = "", strippedDescTranslated;
    public Boolean isClosed = false;

    public Idea(String id, String title) {
        super(id);
        this.title = title;
    }

    @Override
    public String getName() {
        return title;
    }

    public boolean merge(Idea idea) {
        super.merge(idea);
        this.title = idea.title;
        this.parentCampaignName = idea.parentCampaignName;
        this.status = idea.status;
        this.createdAt = idea.createdAt;
        this.lastActiveAt = idea.lastActiveAt;
        this.creatorName = idea.creatorName;
        this.title = idea.title;
        this.upvoteCount = idea.upvoteCount;
        this.iUpvoted = idea.iUpvoted;
        this.downVoteCount = idea.downVoteCount;
        this.iDownVoted = idea.iDownVoted;
        this.creatorImgUrl = idea.creatorImgUrl;
        this.strippedDesc = idea.strippedDesc;
        this.creatorId = idea.creatorId;
        this.mobileUrl = idea.mobileUrl;
        this.commentCount = idea.commentCount;
        this.description = idea.description;
        // The old and new attachment lists are handed to Utility.optimizeAttachments before the
        // new list replaces the old one. It has to run first, because after the assignment the old
        // list is no longer reachable from this idea.
        Utility.optimizeAttachments(attachments, idea.attachments);
        this.attachments = idea.attachments;
        this.isParentCampaignClose = idea.isParentCampaignClose;
        this.ideaCampaignId = idea.ideaCampaignId;
        // Team id and name are taken only when the incoming team name is non-empty, so a copy
        // without team data keeps the old team.
        if (idea.teamName != null && !idea.teamName.isEmpty()) {
            this.teamId = idea.teamId;
            this.teamName = idea.teamName;
        }
        // Hashtags, categories and comments are taken by reference, even when the incoming lists
        // are empty.
        this.hashtagModelArrayList = idea.hashtagModelArrayList;
        category = idea.category;
        uniqueViewCount = idea.uniqueViewCount;
        ideaCampaignState = idea.ideaCampaignState;
        comments = idea.comments;
        isClosed = idea.isClosed;

        return true;
    }
}
