/*
 * Holds one image request: its fixed URL plus the target view, placeholder, data holder and
 * notifier; toString returns the URL.
 */
package com.ms.engage.profileImageDownloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class Downloadable {

	public ImageAvailableNotifier notifier;

	public final String url;

	public ImageView imageView;
	public Drawable placeholder;
	public ModelDataHolder dataHolder;

	public Downloadable(String url) {
		this.url = url;
	}

	public String toString() {
		return url;
	}

}
