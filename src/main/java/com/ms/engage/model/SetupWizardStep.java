package com.ms.engage.model;

import java.util.HashMap;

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
	/** An introduction video step: "url" and, when given, "posterImage". */
	public HashMap<String, String> videoDataMap = new HashMap<>();
	/** A notification step: where the user is notified at first. */
	public boolean notifyOnEmail;
	public boolean notifyOnMobile;
	public boolean notifyOnDesktop;
	/** A set-password step: the least length and the complexity code ("ULANC", "ANC", "AN", "AC"). */
	public int minPasswordLength = 4;
	public String passwordComplexity = "AC";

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
