/*
 * Subclass of Engage whose only override calls the parent's onMAMCreate unchanged.
 */
package com.ms.autozone;

import android.os.Bundle;

import com.ms.engage.Engage;

public class Autozone extends Engage {

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);

	}
}
