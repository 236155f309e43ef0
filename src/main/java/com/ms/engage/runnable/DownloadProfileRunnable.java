package com.ms.engage.runnable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ms.engage.Engage;
import com.ms.engage.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import ms.imfusion.listener.ITaskRunnableStateListener;

/**
 * Loads a profile image. Bytes already held by the listener are reused; otherwise they are
 * downloaded. They are then decoded as a bitmap no larger than 300x300, and the listener is told
 * of each state.
 */
public class DownloadProfileRunnable implements Runnable {

	public final ITaskRunnableStateListener listener;

	/**
	 * Creates a new DownloadProfileRunnable
	 */
	public DownloadProfileRunnable(final ITaskRunnableStateListener pListener) {
		this.listener = pListener;
	}

	@Override
	public void run() {

		final Thread workThread = Thread.currentThread();
		//Our copy of the buffer
		byte[] byteBuffer = null;

		listener.setThread(workThread);
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

		byteBuffer = listener.getByteBuffer();

		Bitmap tempbitmap = null;

		try {
			if(Thread.interrupted())
				throw new InterruptedException();

			// No cached bytes yet: download the image
			if(byteBuffer == null)
			{
				listener.handleThreadState(listener, 11);

				InputStream downLoadStream = null;
				try 
				{
					final HttpURLConnection con = (HttpURLConnection) listener.getImageURL().openConnection();
					String urlString = listener.getImageURL().toString();
					// Only "/media" URLs get the session cookie.
					if (urlString.contains("/media")) 
					{
						String cookie="_felix_session_id="+Engage.sessionId;
						if (!urlString.contains("_felix_session_id")) 
						{
							urlString.contains("?");
						}

						con.setRequestProperty("Cookie", cookie);
					}

					con.setRequestProperty("User-Agent", Constants.USER_AGENT);

					if(Thread.interrupted())
						throw new InterruptedException();

					//Get the connection
					downLoadStream = con.getInputStream();

					if(Thread.interrupted())
						throw new InterruptedException();

					con.getContentLength();

					// Read the whole stream, growing the buffer in 2048 byte steps
					byte[] readBuffer = new byte[2048];
					// remaining counts the free space left in readBuffer. When it reaches 0 the
					// buffer grows by 2048 bytes. Example: 5000 bytes fill buffers of 2048, 4096
					// and 6144, and the final copy trims the result to 5000.
					int remaining = 2048;
					int total = 0;
					while (true) {
						if (remaining > 0) {
							int read = downLoadStream.read(readBuffer, total, remaining);
							if (read < 0) {
								byteBuffer = new byte[total];
								System.arraycopy(readBuffer, 0, byteBuffer, 0, total);
								if(Thread.interrupted())
									throw new InterruptedException();
								break;
							}
							total += read;
							remaining -= read;
							if(Thread.interrupted())
								throw new InterruptedException();
							continue;
						}
						byte[] grownBuffer = new byte[readBuffer.length + 2048];
						System.arraycopy(readBuffer, 0, grownBuffer, 0, readBuffer.length);
						readBuffer = grownBuffer;
						remaining = 2048;
					}
				}//end try
				catch (final IOException e) 
				{
					e.printStackTrace();
					// An I/O failure returns before the byteBuffer assignment below. The finally
					// block still reports state 10 because byteBuffer stays null.
					return;
				}//end catch
				finally
				{
					if(downLoadStream != null)
					{
						try
						{
							downLoadStream.close();
						} //end try
						catch(final Exception ex) { /* no-op */ }//end catch
					}
				}//end finally
			}

			// Bytes are handed back before decoding so a later run can skip the download.
			listener.setByteBuffer(byteBuffer);
			listener.handleThreadState(listener, 5);

			byte[] receivedBytes = byteBuffer;

			final BitmapFactory.Options options = new BitmapFactory.Options();
			int MAX_BITMAP_WIDTH = Math.min(listener.getTargetWidth(), 300);
			int MAX_BITMAP_HEIGHT = Math.min(listener.getTargetHeight(), 300);

			// If a previous thread request canceled my task, I
			// would be interrupted here. Give up.
			if (Thread.interrupted()) {
				return;
			} //end if

			// First decode with inJustDecodeBounds=true to check dimensions
			options.inJustDecodeBounds = true;
			options.inMutable = true;

			BitmapFactory
					.decodeByteArray(receivedBytes, 0, receivedBytes.length, options);

			int samplesize = 0;

			samplesize = calculateInSampleSize(options, MAX_BITMAP_WIDTH, MAX_BITMAP_HEIGHT);
			// Leaving inSampleSize unset when the result is 1 keeps full-size decoding.
			if (samplesize > 1) {
				options.inSampleSize = samplesize;
			} //end if

			// If a previous thread request canceled my task, I
			// would be interrupted here. Give up.
			if (Thread.interrupted()) {
				return;
			}

			// Create a second bitmap that is now subsampled.
			options.inJustDecodeBounds = false;

			// Decode twice; a failed attempt triggers a GC and a short wait
			for (int i = 0; i < 2; i++) {
				try {
					tempbitmap = BitmapFactory
							.decodeByteArray(receivedBytes, 0,
									receivedBytes.length, options);

				} catch (final Throwable t) {
					System.gc();
					if (Thread.interrupted()) {
						return;
					} else {
						try {
							Thread.sleep(250);
						} catch (final InterruptedException e) {
							return;
						}
					} //end else
				} //end catch
			} //end second for loop
		}//end try
		catch (final Exception t) {
			// The outcome is reported in the finally block
		}//end catch Exception
		finally {
			// Reports 10 when no bytes were obtained, 6 when decoding failed, and 7 after the
			// image has been handed over.
			if(byteBuffer != null) 
			{
				if (tempbitmap == null) 
				{
					listener.handleThreadState(listener, 6);
				}
				else 
				{
					listener.setImage(tempbitmap);
					listener.handleThreadState(listener, 7);
				}
			}
			else 
			{
				listener.handleThreadState(listener, 10);
			}
			listener.setThread(null);
			// Clears the interrupt flag so a pooled thread starts its next task uninterrupted.
			Thread.interrupted(); // clears interrupted status!
		}//end finally
	}

	/**
	 * Doubles the sample size while halving both dimensions still meets the requested size.
	 * Example: 1200x900 requested at 300x300 gives 2, because 300x225 fails the height test.
	 */
	private static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;

		// Ratios of the decoded size to the requested size
		final int rawHeight = options.outHeight / reqHeight;
		final int rawWidth = options.outWidth / reqWidth;

		while (options.outWidth / inSampleSize / 2 >= reqWidth
				&& options.outHeight / inSampleSize / 2 >= reqHeight)
		{
			inSampleSize *= 2;
		}

		return inSampleSize;
	}
}
