package com.ms.engage.model;

/**
 * A person in a share or acknowledgement list: who (id, name, photo), the id to message them by,
 * and their role on the shared item (owner, editor, viewer...).
 */
public class ShareUser {

	public String id;
	public String rid;
	public String name;
	public String photo;
	public String roleName;

	public String getRoleName() {
		return roleName;
	}
}
