package com.ms.engage.model;

/**
 * One step of the first-run setup wizard: what it is (systemName, and the profile section it edits
 * when it is a profile step), its title and content, and whether it must be done, needs an
 * acceptance and is complete.
 */
public class SetupWizardStep {

	public String systemName = "";
	public String profileSection = "";
	public String title;
	public String content;
	public String contentType;
	public boolean isMandatory;
	public boolean acceptanceRequired;
	public boolean isComplete;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
