package com.ms.engage.model;

/**
 * A skill a user can add to the profile.
 */
public class SkillModel {

	public String id;
	public String name;
}
