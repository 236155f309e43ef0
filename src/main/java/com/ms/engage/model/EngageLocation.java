package com.ms.engage.model;

/**
 * A location fix: latitude and longitude in degrees, accuracy in meters.
 */
public class EngageLocation {

	public double latitude;
	public double longitude;
	public int accuracy;
}
