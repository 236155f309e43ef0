package com.ms.engage.model;

/**
 * An office location of the company, opened in the location details screen by its id.
 */
public class OfficeLocationModel {

	public String id;
	public String name;
}
