/*
 * Carries the text of one award entry for a list row: title, giver, image URL, point strings,
 * creation time and link, plus core values, reward points and the source feed. The constructor
 * passes each value through its setter except the feed, which it assigns directly, so logic added
 * to a setter would also run at construction.
 */
package com.ms.engage.model;

import androidx.annotation.NonNull;

import com.ms.engage.Cache.Feed;

import java.util.ArrayList;

public class AwardListViewModel {
    @NonNull
    public String awardTitle;
    @NonNull
    public String awardBy;
    @NonNull
    public String awardImageURL;
    @NonNull
    public String gamificationPoints;
    @NonNull
    public String awardCreatedAt;
    @NonNull
    public String awardMlink;
    public String rewardPoints;
    /**
     * Held by reference, so later changes to the list passed in show through getCoreValues.
     */
    public ArrayList<CoreValue> coreValues;
    public Feed feed;

    public AwardListViewModel(
            @NonNull String title,
            @NonNull String awardBy,
            @NonNull String imageURL,
            @NonNull String gamificationPoints,
            @NonNull String createdAt,
            @NonNull String mlink,
            ArrayList<CoreValue> coreValues,
            @NonNull String rewardPoints,
            Feed feed
    ) {
        setAwardTitle(title);
        setAwardBy(awardBy);
        setAwardImageURL(imageURL);
        setGamificationPoints(gamificationPoints);
        setAwardCreatedAt(createdAt);
        setAwardMlink(mlink);
        setCoreValues(coreValues);
        setRewardPoints(rewardPoints);
        // The feed has no getter or setter, so callers read and write the public field.
        this.feed = feed;
    }



    @NonNull
    public String getAwardBy() {
        return awardBy;
    }

    @NonNull
    public String getAwardCreatedAt() {
        return awardCreatedAt;
    }

    @NonNull
    public String getAwardImageURL() {
        return awardImageURL;
    }

    @NonNull
    public String getAwardMlink() {
        return awardMlink;
    }

    @NonNull
    public String getAwardTitle() {
        return awardTitle;
    }


    public ArrayList<CoreValue> getCoreValues() {
        return coreValues;
    }

    @NonNull
    public String getGamificationPoints() {
        return gamificationPoints;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public void setAwardBy(@NonNull String awardBy) {
        this.awardBy = awardBy;
    }

    public void setAwardCreatedAt(@NonNull String awardCreatedAt) {
        this.awardCreatedAt = awardCreatedAt;
    }

    public void setAwardImageURL(@NonNull String awardImageURL) {
        this.awardImageURL = awardImageURL;
    }

    public void setAwardMlink(@NonNull String awardMlink) {
        this.awardMlink = awardMlink;
    }

    public void setAwardTitle(@NonNull String awardTitle) {
        this.awardTitle = awardTitle;
    }

    public void setCoreValues(ArrayList<CoreValue> coreValues) {
        this.coreValues = coreValues;
    }

    public void setGamificationPoints(@NonNull String gamificationPoints) {
        this.gamificationPoints = gamificationPoints;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}
