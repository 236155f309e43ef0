package com.ms.engage.profileImageDownloader;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The image requests waiting for download, oldest first; safe to add to from the UI thread while
 * the download thread reads the head.
 */
public class DownloadImageQueue extends ConcurrentLinkedQueue<Downloadable> {
}
