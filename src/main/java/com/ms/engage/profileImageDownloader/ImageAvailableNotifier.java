package com.ms.engage.profileImageDownloader;

import android.graphics.drawable.Drawable;

/**
 * Told when a requested image is available, as a drawable or as the path of its stored file.
 */
public interface ImageAvailableNotifier {

    void ImageAvailableFor(ModelDataHolder dataHolder, Drawable image);

    void ImageAvailableFor(ModelDataHolder dataHolder, String imagePath);
}
