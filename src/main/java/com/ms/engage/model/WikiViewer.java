package com.ms.engage.model;

import java.util.ArrayList;

/**
 * Someone who viewed a wiki page: who, when last (millis, as text), how often, and from which
 * platforms (platform codes).
 */
public class WikiViewer {

	public String userID;
	public String name;
	public String userImageUrl;
	public String updatedAt;
	public int userViewCount;
	public ArrayList<String> platforms = new ArrayList<>();
}
