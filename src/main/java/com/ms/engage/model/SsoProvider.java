package com.ms.engage.model;

/**
 * A single sign-on provider offered at sign-in: its name, key, icon and the url that starts it.
 */
public class SsoProvider {

	public String name;
	public String ssoKey;
	public String icon;
	public String url;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
