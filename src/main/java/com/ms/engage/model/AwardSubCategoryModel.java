package com.ms.engage.model;

/**
 * One award (or greeting) of an award category: its name, description, image and the reward
 * points it gives.
 */
public class AwardSubCategoryModel {

	public String id;
	public String name;
	public String description;
	public String attachment_url;
	public String points;
	public String rewardPoints;

	public String getAttachment_url() {
		return attachment_url;
	}

	public String getPoints() {
		return points;
	}
}
