/*
 * Image-loader listener that fades an image in only the first time its URI finishes loading in the
 * app process; later loads of the same URI show without the animation.
 */
package com.ms.engage.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class FadeInImageLoadingListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized, so every listener instance shares one record of seen URIs; entries
	 * are never removed, so the list grows for the life of the process.
	 */
	public static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
	
	@Override
	public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage) {
		// A load with no bitmap is skipped and not recorded, so a later successful load still
		// fades in.
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstLoad = !loadedUrls.contains(imageUri);
			if (firstLoad) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
