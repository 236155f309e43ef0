package com.ms.engage.model;

/**
 * Who may do what with a document: for a member, the member's name and role; for a team, the
 * role given to its admins, to the network, to guests and to non-members (empty when not given).
 */
public class DocumentRole {

	public String name;
	public String roleValue;
	public boolean isTeam;
	public String adminValue;
	public String networkValue;
	public String guestValue;
	public String nonValue;

	public String getName() {
		return name;
	}

	public String getRoleValue() {
		return roleValue;
	}
}
