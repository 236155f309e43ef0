/*
 * Callback with a single onSave method, implemented by whatever must react to a save.
 */
package com.ms.engage.ui;

public abstract interface SaveCallback
{
	void onSave();
}
