/*
 * Loads profile images into ImageViews from a URL-to-file cache and queues a download request when
 * no usable file is present. setImageToView either shows the cached file or puts a Downloadable on
 * the shared static queue, records the view in pendingViews, and starts a worker thread running
 * run() if none is running. The worker peeks at the head of the queue and waits while the request
 * held in current has the same URL. Otherwise it marks the head as current and posts it to the
 * main thread. The static tables and queue are shared by every instance, and each constructor call
 * replaces them.
 */
package com.ms.engage.profileImageDownloader;

import imagetasks.AsyncDrawable;
import imagetasks.DownloadTask;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;

import java.io.File;
import java.security.MessageDigest;
import java.util.Hashtable;

import delegates.MARecentDatabaseOpenHelperDelegate;

public class ImageProcessor implements Runnable {
	/**
	 * Maps an image URL to its local file path; clear() sets it to null, after which
	 * setImageToView skips the cache branch entirely.
	 */
	public static Hashtable<String, String> imageCache = new Hashtable<>();
	/**
	 * Maps a URL to the ImageView that last queued it, so the same view asking again for the same
	 * URL is not queued twice.
	 */
	public static Hashtable          pendingViews = new Hashtable();
	public static DownloadImageQueue downloadQueue = new DownloadImageQueue();
	/**
	 * Guards current and the check-and-start of the worker against the worker's own stop decision.
	 */
	public Object lock = new Object();
	public boolean running;
	public Thread thread;

	/**
	 * The request last handed to the main thread; while it is set, a queued request with the same
	 * URL is held back.
	 */
	public Downloadable current;
	public ImageProcessor(){
		imageCache = new Hashtable<>();
		pendingViews = new Hashtable();
		lock = new Object();
		downloadQueue = new DownloadImageQueue();
	}

	/**
	 * pendingViews is recreated on the next setImageToView call, but imageCache stays null until a
	 * constructor runs again.
	 */
	public void clear() {
		imageCache = null;
		pendingViews = null;
		this.stopDownloading();

	}

	/**
	 * Opens a writable database and stores one URL-to-path row through addRecord. Any exception is
	 * swallowed, and the finally block closes the database whenever it was opened.
	 */
	public static void saveToDatabase(ImageProcessor aThis, String filePath, String key) {
		ProfileImageDBManager dbManager = null;
		SQLiteDatabase profileImageDB = null;
		try {
			dbManager = new ProfileImageDBManager(EngageApp.baseAppIntsance.get().getApplicationContext());
			profileImageDB = dbManager.getWritableDatabase();

			ProfileImageDB.addRecord(profileImageDB, key, filePath);

		} catch (Exception e) {
			// Do nothing.
		} finally {
			if(profileImageDB != null) {
				profileImageDB.close();
			}
		}
	}

	public String md5(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			// Each byte is appended without zero padding, so a byte such as 0x0A adds only "a" and
			// the result can be shorter than 32 characters.
			for (int i = 0; i < messageDigest.length; i++)
				hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
			return hexString.toString();

		} catch (Exception e) {
			// On any failure the name falls back to whatever ComposeModifierHelpers.stringFrom
			// builds from an empty builder.
			return ComposeModifierHelpers.stringFrom(new StringBuilder(""));
		}
	}

	/**
	 * Returns true when the caller should start new work: either the view has no download task, or
	 * its task was for another URL and has just been cancelled. A task with a null or identical
	 * URL leaves it running and gives false.
	 */
	public static boolean cancelPotentialWork(String url, ImageView imageView) {
		DownloadTask downloadTask = getDownloadTask(imageView);

		if (downloadTask != null) {
			String bitmapUrl = downloadTask.url;
			if ((bitmapUrl != null) && (!bitmapUrl.equals(url))) {
				downloadTask.cancel(true);
			} else {
				// No URL or the same URL is already being downloaded.
				return false;
			}
		}
		return true;
	}

	/**
	 * A download in flight is found through the view's current drawable; only an AsyncDrawable
	 * carries a task reference.
	 */
	private static DownloadTask getDownloadTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				AsyncDrawable downloadedDrawable = (AsyncDrawable)drawable;
                return (DownloadTask) downloadedDrawable.taskReference
                        .get();
			}
		}
		return null;
	}
	
	public Drawable setImageToView(ImageView imageView, String profileImagePath, Context mContext, Drawable placeHolderDrawble) {
		return setImageToView(imageView, profileImagePath, mContext, placeHolderDrawble, "", null, null);
	}

	public DownloadTask task = null;

	public final Handler mainHandler = new Handler(Looper.getMainLooper());


	/**
	 * Clears current under the lock before dropping running, so the worker cannot hand over the
	 * old request again; queued requests are discarded and the thread is interrupted.
	 */
	public void stopDownloading(){
		// dispose everything
		synchronized (lock) {
			this.current = null;
		}
		this.running = false;

		if(downloadQueue != null)
			downloadQueue.clear();

		if(this.thread != null)
			this.thread.interrupt();

		if(this.task != null)
			if(!this.task.isCancelled())
				this.task.cancel(true);


	}


	@Override
	public void run() {

		this.running = true;

		while(this.running){
			// exit conditions
			Downloadable first = null;
			synchronized (lock) {
				// The head is only peeked here, not removed.
				first = (Downloadable) downloadQueue.peek();
			}

			if(first != null){

				// if the current image request is from the same path as the one 
				// currently shown, wait and check again.
				Downloadable curr = null;
				synchronized (lock) {
					curr = this.current;
				}

				// Example: if current holds URL A and the head is also A, the loop sleeps 300 ms
				// and checks again; a current with a null URL blocks every head the same way.
				if(curr != null && (curr.url == null || curr.url.equals(first.url))){
					try {
						Thread.sleep(300);
					} catch (Exception ex) {}
					continue;
				}

				// hand the request over to the UI thread
				synchronized (lock) {
					this.current = first;
				}
				Runnable giveToUI = new MARecentDatabaseOpenHelperDelegate(this, 1, first, false);

				// Runs on the main looper, so the view work for this request happens on the UI
				// thread.
				mainHandler.post(giveToUI);
			} else {
				// The queue is checked again under the lock, so a request added just before the
				// worker stops is still picked up, and running is cleared under the same lock that
				// guards starting a new thread.
				synchronized (lock) {
					if(downloadQueue.peek() != null)
						continue;
					this.current = null;
					this.running = false;
				}
				return;
			}
		}	// while
	}	// run

	public Drawable setImageToView(ImageView imageView, String profileImagePath, Context mContext,
			Drawable placeHolderDrawble, String targetType, ModelDataHolder dataHolder,
			ImageAvailableNotifier notifier) {
		if(pendingViews == null)
			pendingViews = new Hashtable();

                // An empty or blank path shows the placeholder and is the only case that returns a
                // drawable; every other path returns null.
                if(profileImagePath == null||profileImagePath.trim().length()==0) {
                    imageView.setImageDrawable(placeHolderDrawble);
                    return placeHolderDrawble;
                }else if(imageCache != null && imageCache.containsKey(profileImagePath)) {
			Drawable val = null;
			String filePath = imageCache.get(profileImagePath);
			// Existence is checked on the file named by md5 of the URL under the configured
			// directory, while the drawable below is decoded from the path stored in imageCache.
			File f = new File(EngageApp.baseAppIntsance.get().getResources().getString(R$string.sdcard_profile_images_path) + md5(profileImagePath));

			if(f.exists()) {
				try {			
					val = Drawable.createFromPath(filePath);
				} catch (Throwable e) {
					e.printStackTrace();
					val = null;
				}

				if(val != null){
					imageView.setImageDrawable(val);
					if(notifier != null)
						notifier.ImageAvailableFor(dataHolder, val);
				} else {
					imageView.setImageDrawable(placeHolderDrawble);
				}
			} else if(pendingViews == null || !pendingViews.containsKey(profileImagePath) || pendingViews.get(profileImagePath) != imageView){
				Downloadable downloadable = new Downloadable(profileImagePath);
				downloadable.imageView = imageView;
				downloadable.dataHolder = dataHolder;
				downloadable.notifier = notifier;
				downloadable.placeholder = placeHolderDrawble;

				imageView.setImageDrawable(placeHolderDrawble);
				//download file and then set
				downloadQueue.add(downloadable);

				if(pendingViews != null){
					pendingViews.put(profileImagePath, imageView);
				}

				// running is set here under the lock the worker holds when it stops, so only one
				// thread is started and a queued request always has a worker.
				synchronized (lock) {
					if(!this.running){
						this.running = true;
						this.thread = new Thread(this);
						thread.start();
					}
				}
			}
		}
		else if(pendingViews == null || !pendingViews.containsKey(profileImagePath) || pendingViews.get(profileImagePath) != imageView){
			Downloadable downloadable = new Downloadable(profileImagePath);
			downloadable.imageView = imageView;
			downloadable.dataHolder = dataHolder;
			downloadable.notifier = notifier;
			downloadable.placeholder = placeHolderDrawble;

			imageView.setImageDrawable(placeHolderDrawble);
			//download file and then set
			downloadQueue.add(downloadable);

			if(pendingViews != null){
				pendingViews.put(profileImagePath, imageView);
			}

			synchronized (lock) {
				if(!this.running){
					this.running = true;
					thread = new Thread(this);
					thread.start();
				}
			}
		}
		return null;
	}
}
