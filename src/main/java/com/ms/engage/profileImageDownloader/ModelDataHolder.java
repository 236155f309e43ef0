package com.ms.engage.profileImageDownloader;

/**
 * What an image download is for (the model whose picture it is); handed back unchanged to the
 * ImageAvailableNotifier when the image is there.
 */
public interface ModelDataHolder {
}
