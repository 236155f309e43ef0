/*
 * Holds a table from each Mentionable.MentionDisplayMode ordinal to a fixed number, FULL to 1,
 * PARTIAL to 2 and NONE to 3, whatever order the constants have.
 */
package com.ms.engage.Cache;

import com.ms.engage.mentions.Mentionable;

public abstract class MentionDisplayModeMap {
	public static final int[] $SwitchMap$com$ms$engage$mentions$Mentionable$MentionDisplayMode = new int[Mentionable.MentionDisplayMode.values().length];

	static {
		// Each slot is filled in its own try, so a missing constant leaves only its slot at 0
		// while the others still load.
		try {
			$SwitchMap$com$ms$engage$mentions$Mentionable$MentionDisplayMode[Mentionable.MentionDisplayMode.FULL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$ms$engage$mentions$Mentionable$MentionDisplayMode[Mentionable.MentionDisplayMode.PARTIAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$ms$engage$mentions$Mentionable$MentionDisplayMode[Mentionable.MentionDisplayMode.NONE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
