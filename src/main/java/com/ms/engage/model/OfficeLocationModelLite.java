package com.ms.engage.model;

/**
 * An office location as lists show it: its id and name.
 */
public class OfficeLocationModelLite {

	public String id;
	public String name;

	public String getName() {
		return name;
	}
}
