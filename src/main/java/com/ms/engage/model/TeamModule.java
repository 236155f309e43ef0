package com.ms.engage.model;

/**
 * A module a team can switch on (chat, tasks, files...): its key, title and description, whether
 * the domain allows it and whether the team has it on.
 */
public class TeamModule {

	public String moduleKey;
	public String title;
	public String description;
	public boolean enabledAtDomainLevel;
	public boolean enabledAtTeamLevel;
}
