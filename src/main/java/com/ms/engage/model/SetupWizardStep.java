package com.ms.engage.model;

/**
 * One step of the first-run setup wizard: what it is (systemName, and the profile section it edits
 * when it is a profile step), its title and content, and whether it must be done, needs an
 * acceptance and is complete. Its bar shows the short title and the icon ("iconName:fragmentTag");
 * a step that needs acceptance labels its button with the acceptance text.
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
	public String shortTitle = "";
	public String icon = "";
	public String acceptanceText = "";

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	/** The short title of the step (read as {@code short} from Kotlin). */
	public String getShort() {
		return shortTitle;
	}
}
