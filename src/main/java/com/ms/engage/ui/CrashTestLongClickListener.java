/*
 * Long-pressing a view in mode 0 throws a RuntimeException to force a test crash; any other mode
 * returns false, leaving the long press unconsumed.
 */
package com.ms.engage.ui;

import android.view.View;

public final class CrashTestLongClickListener implements View.OnLongClickListener {
	public final int mode;

	public CrashTestLongClickListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onLongClick(View view) {
		switch (mode) {
		case 0: {
			About.Companion companion = About.Companion;
			throw new RuntimeException("Test Crash for QA purpose");
		}
		default:
			return false;
		}
	}
}
