/*
 * An idea campaign with its dates, creator, team, counts, follow state, attachments, comments and
 * the ideas posted under it. addIdea appends an idea the list does not yet contain, and otherwise
 * merges it into the stored element found by its id. merge overwrites this cached campaign with a
 * newer copy and returns true.
 */
package com.ms.engage.model;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Comment;

import java.util.ArrayList;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;

public class IdeaCampaign extends MModel {
    public String creatorName, creatorImgUrl, creatorId;
    public String startDate, endDate, createdAt, assocFeedID;
    public String description, strippedDesc, mobileUrl;
    public String teamName, teamId;
    public String status;
    public int ideasCount, commentCount, uniqueViewCount;
    // Whether the user follows the campaign, and how many do.
    public boolean isFollowing;
    public int followersCount;
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public MModelVector<Idea> ideas = new MModelVector<>();
    public transient MModelVector<Comment> comments = new MModelVector<>();
    public String title;
    public transient Boolean isShowingTranslatedText = false;
    public transient String translatedName = "";


    public IdeaCampaign(String id, String title) {
        super(id);
        this.title = title;
    }

    @Override
    public String getName() {
        return title;
    }

    public void addIdea(Idea idea) {
        if (!ideas.contains(idea))
            ideas.add(idea);
        else
            ((Idea) ideas.getElement(idea.id)).merge(idea);
    }

    public boolean merge(IdeaCampaign ideaCampaign) {
        super.merge(ideaCampaign);
        this.title = ideaCampaign.title;
        this.status = ideaCampaign.status;
        this.createdAt = ideaCampaign.createdAt;
        this.lastActiveAt = ideaCampaign.lastActiveAt;
        this.creatorName = ideaCampaign.creatorName;
        this.title = ideaCampaign.title;
        this.ideasCount = ideaCampaign.ideasCount;
        this.commentCount = ideaCampaign.commentCount;
        this.isFollowing = ideaCampaign.isFollowing;
        this.followersCount = ideaCampaign.followersCount;
        this.creatorImgUrl = ideaCampaign.creatorImgUrl;
        this.strippedDesc = ideaCampaign.strippedDesc;
        this.creatorId = ideaCampaign.creatorId;
        this.mobileUrl = ideaCampaign.mobileUrl;
        this.description = ideaCampaign.description;
        // Unlike Idea.merge, this replaces the attachments without first passing them through
        // Utility.optimizeAttachments.
        this.attachments = ideaCampaign.attachments;
        this.assocFeedID = ideaCampaign.assocFeedID;
        this.startDate = ideaCampaign.startDate;
        this.endDate = ideaCampaign.endDate;

        // As in Idea.merge, team data is taken only when the incoming team name is non-empty.
        if (ideaCampaign.teamName != null && !ideaCampaign.teamName.isEmpty()) {
            this.teamId = ideaCampaign.teamId;
            this.teamName = ideaCampaign.teamName;
        }
        this.uniqueViewCount = ideaCampaign.uniqueViewCount;
        // This merge does not touch the ideas list, which changes only through addIdea.
        comments = ideaCampaign.comments;

        return true;
    }
}
