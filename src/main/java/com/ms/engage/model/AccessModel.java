package com.ms.engage.model;

/**
 * One entry of a document's access history: what kind of access, when (millis, as text), and the
 * sentence describing it (may hold HTML).
 */
public class AccessModel {

	public String accessType;
	public String accessTime;
	public String accessStr;
}
