package com.ms.engage.model;

/**
 * One row of the leaderboard: a user or a team ("user" or "team"), its rank, image and award count.
 */
public class LeaderboardItem {

	public String id;
	public String name;
	public String rank;
	public String type;
	public String image;
	public String awardCount;

	public String getType() {
		return type;
	}

	public String getImage() {
		return image;
	}

	public String getAwardCount() {
		return awardCount;
	}
}
