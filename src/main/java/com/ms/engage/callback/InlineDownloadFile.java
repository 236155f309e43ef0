/*
 * Downloads one document in the background while showing percent progress, then stores it
 * encrypted and records it as saved. The constructor starts the task at once on the document URL
 * plus the session id. doInBackground sends the request with this object as its listener and polls
 * every 500 ms until gotResponse supplies a stream or an error state through the volatile fields.
 * The stream is written to a timestamped temp file, which goes on to encrypted storage only when
 * fully read. onPostExecute updates the database and caches and then calls the listener, while
 * onCancelled removes the partial files.
 */
package com.ms.engage.callback;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.communication.CommunicationManager;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.SavedDocsTables;
import com.ms.engage.ui.NewAdvancedDocsRecyclerAdapter;
import com.ms.engage.utils.EncryptDecryptUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import ms.imfusion.comm.MResponse;

public class InlineDownloadFile extends AsyncTask<String, Integer, Integer> implements IHttpListener {
	/**
	 * Holds the activity softly; file paths, resources and the database helper all come from it.
	 */
	public final SoftReference activityRef;
	public final View rootView;
	public final MFile document;
	/**
	 * Cleared by gotResponse, or on cancellation, to end the polling loop in doInBackground.
	 */
	public volatile boolean downloading = true;
	public volatile Long streamLength;
	public final IFileDownloadListener listener;
	public volatile InputStream is;
	/**
	 * Outcome codes: 1 after the request is sent, 2 when the stream was written to its end, 3 on
	 * SSL or other errors and 4 when cancelled. A timeout or a response with no code gives 1003,
	 * and otherwise the HTTP code plus 1003 is used, so 404 becomes 1407.
	 */
	public volatile int state;
	public ProgressBar pb = null;
	public TextView progressText;
	public File storedFile;
	public FileOutputStream fos;
	public File tempFile = null;


	public InlineDownloadFile(Activity context, IFileDownloadListener listener,
							  MFile document, View progressView) {

		// The session id is sent as a query parameter on the document URL.
		String sessionId = "?_felix_session_id=" + Engage.sessionId;

		activityRef = new SoftReference(context);
		rootView = progressView;
		this.document = document;
		this.listener = listener;

		if (PushService.getPushService() != null) {
			Utility.getTag(PushService.getPushService().getApplicationContext(),"InlineDownloadFile","IDF");
		}

		// execute runs onPreExecute before returning, so rootView must already be assigned, as it
		// is above.
		execute(document.documentUrl + sessionId);
	}


	public MFile getDocument() {
		return document;
	}

	@Override
	public MResponse gotResponse(HashMap<String, Object> responseObject) {
		Objects.toString(responseObject);
		MResponse mResponse = new MResponse();
		// A stream in the response means success; its length is kept for the percentage
		// calculation.
		InputStream inputStream = (InputStream) responseObject.get("inputstream");
		if (inputStream != null) {
			is = inputStream;
			streamLength = (Long) responseObject.get("streamLength");

		} else {
			// An "sslException" message maps to 3. A response code is offset by 1003, so 500 gives
			// 1503, and anything else becomes 1003.
			if (responseObject.containsKey("errorMessage")
					&& ((String)responseObject.get("errorMessage")).equalsIgnoreCase("sslException")) {
				String errMsg = (String)responseObject.get("errorMessage");
				state = 3;

			} else if (responseObject.containsKey("response_code")) {
				state = (int)(responseObject.get("response_code")) + 1003;

			} else {
				state = 1003;
			}
		}
		// This flag is written last, so once the worker sees it cleared, the stream, length or
		// state set above are visible too.
		downloading = false;
		Objects.toString(is);
		return mResponse;
	}

	/**
	 * Resets the document's flags and path, deletes the downloaded file if it exists along with
	 * the temp files, and tells the listener the download was cancelled.
	 */
	@Override
	public void onCancelled() {
		//Destroy the partially downloaded file and do book keeping
		document.isDownloaded = false;
		document.isViewed = false;
		String storedFileStr0 = ((Activity) activityRef.get()).getFilesDir()
				+ ((Activity) activityRef.get()).getResources().
				getString(R$string.sdcard_docs_downloaded_path) +
				document.name;
		File file = new File(storedFileStr0);
		if (file.exists()) {
			File file1 = new File(storedFileStr0);
			file1.delete();
		}
		document.localStorageDownloadedPath = "";
		listener.OnDownloadCancel();
		/*
		  To delete temp file that is downloading file.
		 */
		EncryptDecryptUtility.deleteFile(((Activity) activityRef.get()).getFilesDir()
				+ ((Activity) activityRef.get()).getResources().
				getString(R$string.sdcard_docs_downloaded_path), ((Activity) activityRef.get()).getString(R$string.temp_file));
		// The temp file name carries a timestamp suffix, so the current one is deleted through the
		// kept reference.
		if (tempFile != null) {
			tempFile.delete();
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		pb = rootView.findViewById(AppResources.ViewIds.progress_bar);
		pb.setProgress(0);
		progressText = rootView.findViewById(AppResources.ViewIds.progress_bar_unit);
		progressText.setText("0%");

	}

	@Override
	public Integer doInBackground(String... urls) {
		CommunicationManager commHandler = new CommunicationManager();
		commHandler.sendRequestForAttDownload(urls[0], this);
		state = 1;
		while (downloading) {
			try {
				// A cancel during the wait returns 4 before any file is created.
				if (isCancelled()) {
					state = 4;
					downloading = false;
					return 4;
				} else {
					Thread.sleep(500);
				}
			} catch (InterruptedException e) {
				// Interruption is ignored; the loop ends only when downloading is cleared or the
				// task is cancelled.
				e.getMessage();
			}
		}
		try {
			int respCode;
			long total = 0;
			Objects.toString(is);
			// With no stream, state keeps the code set earlier and nothing is written.
			if (is != null) {
				storedFile = FileUtility.getFile(((Activity)activityRef.get()),((Activity) activityRef.get()).getResources().
						getString(R$string.sdcard_docs_downloaded_path), document.name);
				EncryptDecryptUtility.deleteFile(((Activity) activityRef.get()).getString(R$string.sdcard_docs_downloaded_path), ((Activity) activityRef.get()).getString(R$string.temp_file));
				tempFile = FileUtility.getFile((Context) activityRef.get(), ((Activity) activityRef.get()).getResources().
						getString(R$string.sdcard_docs_downloaded_path), ((Activity) activityRef.get()).getString(R$string.temp_file) + System.currentTimeMillis());
				tempFile.getPath();
				storedFile.getPath();
				fos = new FileOutputStream(tempFile, true);
				byte[] buf = new byte[1024];
				while ((respCode = is.read(buf)) != -1) {
					total += respCode;
					if (isCancelled()) {
						state = 4;
						return 4;
					}

					fos.write(buf, 0, respCode);
					// Progress is a percent of the announced length; for example, 512 of 2048
					// bytes gives 25.
					int progress = (int) ((total * 100) / streamLength);
					publishProgress(progress);
				}
				// Reached only after read returns -1, that is, at the end of the stream.
				state = 2;
			}
		} catch (SSLException sslException) {
			state = 3;
			sslException.printStackTrace();
		} catch (SocketTimeoutException socketTimeoutException) {
			state = 1003;
		} catch (Exception e) {
			state = 3;
			e.printStackTrace();
		} finally {
			// Runs on every exit, including the cancel return, so the stream and the temp file
			// output are closed.
			try {
				if (is != null)
					is.close();

				if (fos != null) {
					fos.flush();
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		// Only a fully written download is handed on for encrypted storage in storedFile.
		if (state == 2)
			FileUtility.storeEncryptedFile(tempFile, storedFile, ((Activity) activityRef.get()));

		return state;
	}

	@Override
	public void onPostExecute(Integer integer) {
		MFile doc = document;
		IFileDownloadListener listenerHelper = listener;
		SQLiteDatabase database = null;
		if (integer == 2) {
			try {
				doc.localStorageDownloadedPath = storedFile.getPath();
				doc.isViewed = true;
				doc.isDownloaded = true;
				doc.mLink = "https://" + Engage.domain + "." + Engage.url + "/mlink/"
						+ "file/" + Base64.encodeToString(doc.id.getBytes(), Base64.DEFAULT);

				/* Now set the local storage in DB */
				DBManager dbManager = new DBManager((Activity) activityRef.get());
				// The database opened here is closed in the finally block on both success and
				// failure.
				database = dbManager.getWritableDatabase();
				/* Deleting the entry if it already there in saved table */
				SavedDocsTables.deleteDownloadedDocument(database, doc.id);

				/* Create a doc item */

				SavedDocsTables.addFile(doc, database);

				/* Now update in masterList*/
				MFile updateElement = (MFile) DocsCache.masterDocsList.get(doc.id);
				// The document must be in masterDocsList; a missing entry throws and is reported
				// by the catch as failure "3".
				updateElement.merge(doc);
				updateElement.localStorageDownloadedPath = doc.localStorageDownloadedPath;
				updateElement.localStorageViewPath = doc.localStorageDownloadedPath;
				updateElement.isViewed = doc.isViewed;
				updateElement.isDownloaded = doc.isDownloaded;


				/* Now update in downloadDocuments*/
				MFile downloadDoc = (MFile) DocsCache.downloadDocuments.getElement(doc.id);
				if (downloadDoc != null) {
					downloadDoc.merge(doc);
					downloadDoc.localStorageDownloadedPath = doc.localStorageDownloadedPath;
					downloadDoc.localStorageViewPath = doc.localStorageDownloadedPath;
					downloadDoc.isViewed = doc.isViewed;
					downloadDoc.isDownloaded = doc.isDownloaded;
				}
				DocsCache.tempSavedDocuments.remove(doc.id);
				NewAdvancedDocsRecyclerAdapter.removeDocFromTaskList(doc);

				// downloadDoc is null on a first download, so the document itself is added to the
				// list.
				MFile listDoc = downloadDoc != null ? downloadDoc : doc;
				// Removing and then inserting at index 0 moves the document to the front of the
				// list without duplicating it.
				DocsCache.downloadDocuments.remove(doc.id);
				DocsCache.downloadDocuments.add(0, listDoc);

				listenerHelper.OnDownloadSuccess();

			} catch (Exception e) {
				e.printStackTrace();
				listenerHelper.OnDownloadFailure("3");
			}
			finally {
				if (database != null) {
					database.close();
				}
			}
		} else if (integer == 3 || integer == 1 || integer == 1003 || integer > 1003) {
			// These are the failure codes; 4 is absent because a cancelled task reports through
			// onCancelled instead.
			doc.isDownloaded = false;
			doc.isViewed = false;
			// Drops each task for this document from the adapter's task list.
			for (InlineDownloadFile inlineDownloadFile : NewAdvancedDocsRecyclerAdapter.taskList) {
				if (inlineDownloadFile.document.id.equals(doc.id)) {
					NewAdvancedDocsRecyclerAdapter.taskList.remove(inlineDownloadFile);
				}

			}

			listenerHelper.OnDownloadFailure("" + integer);
		}
		// The progress view is hidden after either success or failure.
		if (rootView != null)
			rootView.setVisibility(View.GONE);
	}

	@Override
	public void onProgressUpdate(Integer... values) {
		// Called on the UI thread for each value the worker passes to publishProgress.
		progressText.setText(values[0] + "%");
		pb.setProgress(values[0]);
		pb.setIndeterminate(false);
	}
}
