/*
 * Fetches a file attachment or document over HTTP, or decrypts an already stored encrypted copy
 * into a temporary file, and then opens, previews, shares or records the file depending on the
 * screen and mode it came from. The constructor unpacks a DownloadTransaction's extra info and its
 * boolean and string parameter arrays into mode flags and directory paths, and executeAsyncTask
 * builds the URL and starts the task. doInBackground either decrypts the stored copy or sends the
 * request through CommunicationManager and polls the running flag until gotResponse hands over the
 * response stream, which it then copies to disk. handleResult, reached from onPostExecute or
 * onCancelled, merges the updated MFile back into the caller's object, stores extraInfo in the
 * transaction response under the result code and reports a state to the listener. The static image
 * cache and the static dialog are shared by every instance.
 */
package com.ms.engage.runnable;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IFileDownloadListener;
import com.ms.engage.callback.IHttpListener;
import com.ms.engage.communication.CommunicationManager;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.VaultModel;
import com.ms.engage.storage.AdvancedDocumentsTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.SavedDocsTables;
import com.ms.engage.ui.AttachmentDownloadView;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.DocsBaseActivity;
import com.ms.engage.ui.ImagePageViewerActivity;
import com.ms.engage.ui.MAComposeScreen;
import com.ms.engage.ui.MoodFormActivity;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.trackers.TrackerFormActivity;
import com.ms.engage.ui.uac.UACApprovalActionActivity;
import com.ms.engage.ui.vault.VaultActivity;
import com.ms.engage.utils.EncryptDecryptUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.UrlUtils;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAPDFActivity;

import java.util.Objects;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.ThreadPoolExecutor;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLException;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.listener.ITaskRunnableStateListener;
import ms.imfusion.model.MConversation;

/**
 * The Integer result is the last value assigned to resultCode (0, 1, 2, 3, 4, 5, 1003 or 1003 plus
 * an HTTP status), and handleResult picks its branch from that value.
 */
public class DownloadFileRunnable extends AsyncTask<String, Integer, Integer> implements IHttpListener {

	/**
	 * The record being fetched; the constructor takes it from the transaction's extra info, or
	 * finds or creates it for a vault model, and handleResult merges it back into extraInfo.
	 */
	public MFile mFile;
	public Context context;
	/**
	 * Written by doInBackground, gotResponse and onCancelledDownload; a 3 set by gotResponse for a
	 * 400 reply survives because responseStream stays null and the copy step that sets 2 is
	 * skipped.
	 */
	public int resultCode;
	/**
	 * Progress denominator: the stored file's length when decrypting, or the "streamLength" entry
	 * when downloading; during a download, progress is published only while it is above zero.
	 */
	public long totalLength;
	/**
	 * Set only by gotResponse, for a reply that has a stream and is not a 400; doInBackground
	 * closes it in its finally block.
	 */
	public InputStream responseStream;
	public FileOutputStream outputStream;
	/**
	 * downloadFile is the final destination named after mFile.name; tempFile is a timestamped file
	 * that receives the stream instead for non-chat, non-replace downloads and is later passed to
	 * storeEncryptedCopy.
	 */
	public File downloadFile;
	public File tempFile;
	/**
	 * Built once at construction from Engage.sessionId, so a later change of session id does not
	 * reach this instance; executeAsyncTask appends it to the URL of files that are already
	 * downloaded or viewed.
	 */
	public final String sessionSuffix = "?_felix_session_id="+ Engage.sessionId;

	public final boolean isDocsMode;
	public boolean fromEmail;
	/**
	 * Taken from requestParam[0] and [1]; when null, the code falls back to resource-named
	 * directories, mostly under context.getFilesDir().
	 */
	protected String docs_temp_path;
	protected String docs_downloaded_path;
	public boolean showPreview;

	/**
	 * Compared with rootView's tag in onProgressUpdate, so a list row that now shows another item
	 * does not receive this task's progress.
	 */
	public int viewTag = -1;
	public ProgressBar progressBar = null;
	public TextView progressUnitView;
	public View rootView;
	public boolean fromChatDownload;

	public boolean forceRedownload;
	/**
	 * Static and shared across tasks: it maps the absolute path of a downloaded chat image to the
	 * path returned by FileUtility.storeFileToSD for its scaled copy; doInBackground checks it
	 * before going to the network.
	 */
	public static Hashtable<String, String> downloadImageCache = new Hashtable<>();
	public boolean isReplace;
	public boolean isVault;
	public String vaultDirPath = "";
	/**
	 * Read from requestBooleanParam[4] only in vault mode; true opens the file after download,
	 * false shares it when no in-app viewer handles it.
	 */
	public boolean vaultOpenAfter;
	public CommunicationManager communicationManager;
	/**
	 * Polling flag: doInBackground sleeps in 500 ms steps while it is true, and gotResponse clears
	 * it once the reply has been handled.
	 */
	public boolean running = true;
	/**
	 * Path of the decrypted temporary copy, or of an existing local file that can be opened
	 * directly; result 5 opens it and onCancelledDownload deletes it.
	 */
	public String tempFilePath;
	public final DownloadTransaction transaction;
	public final Object target;
	public Object extraInfo;

	/**
	 * Static, so only one "downloaded" dialog is open at a time across all tasks;
	 * showDownloadedDialog dismisses the previous one first.
	 */
	public static AppCompatDialog downloadDialog;

	public final ITaskRunnableStateListener stateListener;
	public final IFileDownloadListener fileListener;

	/**
	 * requestBooleanParam must hold at least three entries (docs mode, from email, from chat),
	 * with optional index 3 force redownload, 4 open-after or preview, and 5 replace; requestParam
	 * must hold at least two paths. mFile is dereferenced at the end, so the extra info is
	 * expected to be one of the three handled types.
	 */
	public DownloadFileRunnable(DownloadTransaction transaction,
			SoftReference<Context> context,
			ITaskRunnableStateListener listener,
			int viewTag,
			Object target) {

		// When no SoftReference is supplied, the current base activity is used as context.
		if (context != null)
			this.context = context.get();
		else if (BaseActivity.getBaseInstance() != null) {
			if (BaseActivity.getBaseInstance().get() != null) {
				this.context = (Context) BaseActivity.getBaseInstance().get();
			}
		}


		this.transaction = transaction;
		this.target = target;
		stateListener = listener;
		this.viewTag = viewTag;

		// For an array, the first element is an EngageMMessage and its mfile is used; extraInfo is
		// kept so handleResult can merge results back into that message.
		if (transaction.extraInfo instanceof Object[]) {
			extraInfo = transaction.extraInfo;
			mFile = ((EngageMMessage) ((Object[]) extraInfo)[0]).mfile;
		} else if (transaction.extraInfo instanceof MFile) {
			extraInfo = transaction.extraInfo;
			mFile = (MFile) extraInfo;
		} else if (transaction.extraInfo instanceof VaultModel) {
			extraInfo = transaction.extraInfo;
			VaultModel model = (VaultModel) extraInfo;

			File file = null;

			// Vault files live under the external Downloads directory as vault/<model id>/<model
			// name>, the layout getVaultFile builds.
			isVault = true;
			vaultDirPath = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/vault/";

			// An MFile already cached for the model id is reused; otherwise a new one is built
			// from the model and registered in masterDocsList, so later lookups by id share this
			// instance.
			MFile mFile = (MFile) DocsCache.masterDocsList.get(model.getId());

			if (mFile == null) {
				mFile = new MFile(model.getId(), model.getName());
				mFile.contentType = model.getExtName();
				mFile.documentUrl = model.getDownloadUrl();
				DocsCache.masterDocsList.put(mFile.id, mFile);
				this.mFile = mFile;

				if (this.mFile.localStorageDownloadedPath == null) {
					file = getVaultFile(model);
				}

			} else {
				this.mFile = mFile;
				file = getVaultFile(model);
			}

			// The downloaded flag is derived from whether the vault file exists on disk and is
			// mirrored to the model, and both local paths are set to that same file.
			String localUrl = file.getPath();
			this.mFile.isDownloaded = new File(localUrl).exists();
			model.isDownloaded = this.mFile.isDownloaded;
			this.mFile.localStorageDownloadedPath = localUrl;
			this.mFile.localStorageViewPath = localUrl;

			model.setLocalPath(localUrl);
			String downloadPath = model.getDownloadUrl();
		}
		fileListener = transaction.fileDownloadListener;

		boolean[] copyBooleanArray = transaction.requestBooleanParam;
		String[] copyStringArray = transaction.requestParam;
		isDocsMode = copyBooleanArray[0];
		fromEmail = copyBooleanArray[1];
		fromChatDownload = copyBooleanArray[2];
		if (copyBooleanArray.length >= 4) {
			forceRedownload = copyBooleanArray[3];
		}
		if (copyBooleanArray.length >= 5) {

			// Index 4 means open-after in vault mode and show-preview otherwise.
			if (isVault) {
				vaultOpenAfter = copyBooleanArray[4];
			} else {
				showPreview = copyBooleanArray[4];
			}
		}
		if (copyBooleanArray.length >= 6) {
			isReplace = copyBooleanArray[5];
		}

		docs_temp_path = copyStringArray[0];
		docs_downloaded_path = copyStringArray[1];

		// A saved-only file with no downloaded path gets both paths set to the external Downloads
		// directory with a trailing slash, because later code appends file names directly to these
		// strings.
		if (docs_downloaded_path == null && mFile != null && mFile.isSavedOnly) {
			docs_downloaded_path = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
			docs_temp_path = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
		}
		String downloadUrl = mFile.documentUrl;
	}

	/**
	 * Runs on the main thread before doInBackground and installs a new default CookieManager for
	 * the whole process; progress views are set up here only if setView was called before
	 * execution.
	 */
	@Override
	public void onPreExecute() {

		super.onPreExecute();
		// enabling cookie handling
		CookieManager cookieManager = new CookieManager();
		CookieHandler.setDefault(cookieManager);
		if (rootView != null) {
			initProgressViews();
		}
	}

	/**
	 * Can be called before or after the task starts; attaching a row mid-download resets its bar
	 * to indeterminate until the next progress update.
	 */
	public void setView(View rootView) {

		this.rootView = rootView;
		if (rootView != null) {
			initProgressViews();
		}
	}

	/**
	 * Starts an in-app viewer and returns true for images (MIME prefix or image extension of
	 * mFile.name) and PDFs (MIME or ".pdf" suffix), and returns false otherwise so callers fall
	 * back to openAttachmentWithFileFormat or sharing. Spaces become underscores only for the MIME
	 * lookup, e.g. "a b.png" is checked as "a_b.png" while the intent keeps the real path. With
	 * isAlreadyInViewer the current base activity is finished after the viewer starts; vault files
	 * hide viewer actions.
	 */
	public static boolean openInAppFileViewer(File file, boolean isAlreadyInViewer, Context context, MFile mFile, boolean isVault) {

		String path = file.getPath().replace(" ", "_");
		if ((UrlUtils.getUrlMimeType(path) != null && UrlUtils.getUrlMimeType(path).startsWith("image")) || FileUtility.isImageExtension(mFile.name)) {
			Intent intent = new Intent(context, ImagePageViewerActivity.class);
			intent.putExtra("name", mFile.name);
			intent.putExtra("docID", mFile.id);
			intent.putExtra("image_url", file.getPath());
			intent.putExtra("fromChat", true);
			if (isVault) {
				intent.putExtra("showAction", false);
			}
			BaseActivity.getBaseInstance().get().isActivityPerformed = true;
			BaseActivity.getBaseInstance().get().startActivity(intent);
			if (isAlreadyInViewer)
				BaseActivity.getBaseInstance().get().finish();
			return true;
		} else if ((UrlUtils.getUrlMimeType(path) != null && UrlUtils.getUrlMimeType(path).startsWith("application/pdf")) || path.endsWith(".pdf")) {
			Intent intent = new Intent(context, MAPDFActivity.class);
			if (isVault) {
				intent.putExtra("DownloadPath", file.getAbsolutePath());
			}
			intent.putExtra("DownloadUrl", mFile.documentUrl);
			intent.putExtra("filename", mFile.name);
			intent.putExtra("docID", mFile.id);
			if (isVault) {
				intent.putExtra("showAction", false);
			}
			BaseActivity.getBaseInstance().get().isActivityPerformed = true;
			BaseActivity.getBaseInstance().get().startActivity(intent);
			if (isAlreadyInViewer)
				BaseActivity.getBaseInstance().get().finish();
			return true;
		}
		return false;
	}

	/**
	 * rootView must be non-null, since findViewById is called on it before any check; chat
	 * downloads start at "0 %" and others with blank text.
	 */
	public final void initProgressViews() {

		progressBar = rootView.findViewById(R.id.progress_bar);
		if (progressBar != null) {
			progressBar.setProgress(0);
			progressBar.setIndeterminate(true);
		}
		progressUnitView = rootView.findViewById(R.id.progress_bar_unit);
		if (progressUnitView != null) {
			if (!fromChatDownload) {
				progressUnitView.setText("");
			} else {
				progressUnitView.setText("0 %");
			}
			progressUnitView.setVisibility(View.VISIBLE);
		}
		if(rootView!=null) {
			if (rootView.findViewById(R.id.file_cancel_btn) != null) {
				View cancelBtn = rootView.findViewById(R.id.file_cancel_btn);
				cancelBtn.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPostExecute(Integer result) {

		handleResult(result);
	}

	/**
	 * A null result becomes 0, which matches none of handleResult's branches, so only the merge
	 * into extraInfo runs and no state is reported.
	 */
	@Override
	public void onCancelled(Integer result) {

		if (result == null) {
			result = 0;
		}
		handleResult(result);
	}

	/**
	 * Result 2 opens or offers the file, marks it downloaded, updates caches and the database and
	 * reports state 12; 1, 3, 1003 and higher report state 10; 5 opens an existing or decrypted
	 * copy and reports state 14. 4 and 0 fall through, and 4 was already reported as state 13 by
	 * onCancelledDownload.
	 */
	public final void handleResult(Integer result) {

		// When the stored "isMinimized" preference is true, the chat branches do not open files or
		// show dialogs.
		boolean isMinimized = PulsePreferencesUtility.INSTANCE.get(context).getBoolean("isMinimized", false);


		MFile orignalMfile = null;
		if (extraInfo != null) {
			if (extraInfo instanceof Object[]) {
				((EngageMMessage) ((Object[]) extraInfo)[0]).mfile.merge(mFile);
			} else if (extraInfo instanceof MFile) {
				orignalMfile = (MFile) extraInfo;
				orignalMfile.merge(mFile);
			}
		}
		if (result == 2) {
			// Chat downloads act only while the base activity is alive and not minimised.
			if (fromChatDownload) {

				if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null
						&& UiUtility.isActivityAlive(BaseActivity.baseIntsance.get()) && !isMinimized) {

					if (target != null && target instanceof MConversation) {

						Context activityContext = BaseActivity.baseIntsance.get();
						// If the compose screen is showing the same conversation as the target, a
						// non-image, non-audio file is opened directly; otherwise such a file gets
						// the open-or-dismiss dialog.
						if (activityContext instanceof MAComposeScreen && ((MAComposeScreen) activityContext).conv != null && ((MAComposeScreen) activityContext).conv.id != null
								&& ((MAComposeScreen) activityContext).conv.id.equals(((MConversation) target).id)) { //open after download is done
							if (mFile.contentType != null && !mFile.contentType.startsWith("image"))
							{
								// audio files are not opened here
								if (mFile == null || mFile.contentType == null || !mFile.contentType.contains("audio")) {
									boolean isAlreadyinViewer = downloadFile != null ? openInAppFileViewer(new File(downloadFile.getPath()), false, context, mFile, isVault) : false;
									if (!isAlreadyinViewer && downloadFile != null) {
										FileUtility.openAttachmentWithFileFormat(downloadFile.getPath(), FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
									}
								}
							}
						} else {
							if (tempFile != null && mFile.contentType != null && !mFile.contentType.startsWith("image") && !mFile.contentType.contains("audio")) {
								//show download dialog only for files apart from image and audio
								showDownloadedDialog(tempFile.getPath());
							}
						}
					} else {
						// Without a conversation target the dialog is shown only for images and
						// audio, the reverse of the conversation case above.
						if (tempFile != null && mFile.contentType != null && (mFile.contentType.startsWith("image") || mFile.contentType.contains("audio")))
							showDownloadedDialog(tempFile.getPath());
					}
				}
			} else if (!fromEmail && BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {

				// On these document-style screens the file is opened only in docs mode, from
				// tempFile, and the current activity is finished if an in-app viewer takes over.
				if ((BaseActivity.baseIntsance.get() instanceof DocsBaseActivity) || BaseActivity.baseIntsance.get() instanceof DocsListView || BaseActivity.baseIntsance.get() instanceof AttachmentDownloadView || BaseActivity.baseIntsance.get() instanceof UACApprovalActionActivity || BaseActivity.baseIntsance.get() instanceof TrackerFormActivity || BaseActivity.baseIntsance.get() instanceof MoodFormActivity) {
					if (isDocsMode) {
						boolean isAlreadyinViewer = tempFile != null ? openInAppFileViewer(tempFile, true, context, mFile, isVault) : false;
						if (!isAlreadyinViewer && tempFile != null) {
							FileUtility.openAttachmentWithFileFormat(tempFile.getPath(), FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
						}
					}
				} else if (BaseActivity.baseIntsance.get() instanceof VaultActivity) {
					// In the vault screen both choices first try the in-app viewer; only the
					// fallback differs, opening with an external format handler or sharing.
					if (vaultOpenAfter) {
						if (downloadFile != null) {
							boolean isAlreadyinViewer = openInAppFileViewer(downloadFile, false, context, mFile, isVault);
							if (!isAlreadyinViewer) {
								FileUtility.openAttachmentWithFileFormat(downloadFile.getPath(), FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
							}
						}
					} else {
						if (downloadFile != null) {
							boolean isAlreadyinViewer = openInAppFileViewer(downloadFile, false, context, mFile, isVault);
							if (!isAlreadyinViewer) {
								((VaultActivity) BaseActivity.baseIntsance.get()).shareFile(downloadFile);
							}
						}
					}
				}
			}

			// a docs-mode file already cached with another version is not added again
			boolean downloadDoc = !(orignalMfile != null && DocsCache.downloadDocuments.contains(orignalMfile)
					&& !((MFile) DocsCache.downloadDocuments.getElement(orignalMfile.id)).versionNumber.equals(mFile.versionNumber)
					&& isDocsMode);

			// Every path that yields 2 sets downloadFile first, so both local paths point at the
			// downloaded location.
			mFile.isDownloaded = true;
			mFile.localStorageViewPath = downloadFile.getPath();
			mFile.localStorageDownloadedPath = downloadFile.getPath();
			// A second merge carries the new downloaded flag and paths into the caller's object; a
			// vault model only gets its flag set.
			if (extraInfo != null) {
				if (extraInfo instanceof Object[]) {
					((EngageMMessage) ((Object[]) extraInfo)[0]).mfile.merge(mFile);
				} else if (extraInfo instanceof MFile) {
					((MFile) extraInfo).merge(mFile);
				} else if (extraInfo instanceof VaultModel) {
					((VaultModel) extraInfo).isDownloaded = true;
				}
			}
			if (downloadDoc) {
				if (!isDocsMode)
					DocsCache.getInstance().addDownloadedDocument(mFile, fromChatDownload);
			}

			// Database writes hold Cache.lock, open a fresh database and close it in finally;
			// exceptions are printed and swallowed so the UI flow continues.
			if (!fromChatDownload && !isVault) { // update downloaded doc details in the database
				if ("OnDownloadSuccess() " + mFile != null) {
					String id = mFile.id;
				}
				SQLiteDatabase database = null;
				synchronized (Cache.lock) {
					try {
						database = new DBManager(context).getWritableDatabase();
						if (!isDocsMode)
							SavedDocsTables.addFile(mFile, database);
						AdvancedDocumentsTable.updateDocForDownloadFlag(database, mFile);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (database != null)
							database.close();
					}
				}
			}
			// The response map is keyed by the result as a string, e.g. "2" mapped to extraInfo,
			// before the listener is told.
			transaction.mResponse.response.put("" + result, extraInfo);
			stateListener.handleThreadState(stateListener, 12);

		} else if ((result == 3) || (result == 1) || (result == 1003) || (result > 1003)) {
			transaction.mResponse.response.put("" + result, extraInfo);
			stateListener.handleThreadState(stateListener, 10);

		} else if (result == 5) { //open after download is done
			if (fromChatDownload) {

				Objects.toString(BaseActivity.baseIntsance);
				// With showPreview, a chat image only gets a scaled preview built from its local
				// file, with no viewer opened.
				if (showPreview) {
					if (mFile.contentType != null && mFile.contentType.startsWith("image") && fromChatDownload) {
						if (mFile.localStorageDownloadedPath != null && mFile.localStorageDownloadedPath.length() != 0) {
							ArrayList images = FileUtility.getRotatedBitamp(mFile.localStorageDownloadedPath);

							BitmapDrawable tempImage;
							if ((images != null) && (images.size() > 0))
								tempImage = new BitmapDrawable(context.getResources(), (Bitmap) images.get(0)); // same image as preview
							else {
								// When no rotated bitmap is returned, the file is decoded bounded
								// by chat_image_max_width in both dimensions.
								Bitmap image = FileUtility.decodeFile(mFile.localStorageDownloadedPath, (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
								tempImage = new BitmapDrawable(context.getResources(), image); // same image as preview

							}

							Bitmap bitmap = FileUtility.createScaledBitmap(tempImage.getBitmap(), (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
							if (bitmap != null) {
								BitmapDrawable tempImageScaled = new BitmapDrawable(context.getResources(), bitmap);
								mFile.previewImage = tempImageScaled;
								String url = mFile.localStorageDownloadedPath;

								if (resultCode == 2) {
									String fileToSdCarPath = FileUtility.storeFileToSD(context, context.getResources().getString(R.string.sdcard_docs_downloaded_path), url, tempImageScaled);
									downloadImageCache.put(url, fileToSdCarPath);
								}
							}
						}
					}
				} else if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null
						&& UiUtility.isActivityAlive(BaseActivity.baseIntsance.get()) && !isMinimized) {


					Objects.toString(target);
					if (target != null && target instanceof MConversation) {
						Context activityContext = BaseActivity.baseIntsance.get();
						// Only for the conversation the compose screen is showing: images open
						// from the view path, other files from tempFilePath.
						if (activityContext instanceof MAComposeScreen && ((MAComposeScreen) activityContext).conv != null && ((MAComposeScreen) activityContext).conv.id != null && ((MAComposeScreen) activityContext).conv.id.equals(((MConversation) target).id)) {
							boolean isAlreadyInViewer = openInAppFileViewer(new File(mFile.localStorageViewPath), false, context, mFile, isVault);
							if (!isAlreadyInViewer) {
								if (mFile.contentType != null && mFile.contentType.startsWith("image"))
								{
									FileUtility.openAttachmentWithFileFormat(mFile.localStorageViewPath, FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
								}else{
									FileUtility.openAttachmentWithFileFormat(tempFilePath, FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
								}
							}
						}
					}
				}
			} else if (isDocsMode) {

				// Vault files open or share from downloadFile; other docs open the decrypted copy
				// at tempFilePath.
				if (isVault) {
					if (vaultOpenAfter) {
						boolean isAlreadyinViewer = openInAppFileViewer(downloadFile, false, context, mFile, isVault);
						if (!isAlreadyinViewer) {
							FileUtility.openAttachmentWithFileFormat(downloadFile.getPath(), FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
						}
					} else {
						boolean isAlreadyinViewer = openInAppFileViewer(downloadFile, false, context, mFile, isVault);
						if (!isAlreadyinViewer) {
							((VaultActivity) BaseActivity.baseIntsance.get()).shareFile(downloadFile);
						}
					}

				} else {
					boolean isAlreadyinViewer = openInAppFileViewer(new File(tempFilePath), false, context, mFile, isVault);
					if (!isAlreadyinViewer) {
						FileUtility.openAttachmentWithFileFormat(tempFilePath, FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
					}
				}
			}

			// Outside docs and chat modes, a file not yet in downloadDocuments is added to the
			// cache and the saved-docs table under Cache.lock; otherwise it is re-added with the
			// chat flag set.
			if (!isDocsMode && !fromChatDownload) {
				// Update information only if the file doesn't exist in cache
				if ("OnOpenAfterDownloadSuccess() " + mFile != null) {
					String id = mFile.id;
				}
				if (DocsCache.downloadDocuments != null && !DocsCache.downloadDocuments.contains(mFile)) {
					SQLiteDatabase database = null;
					synchronized (Cache.lock) {
						try {
							database = new DBManager(context).getWritableDatabase();
							DocsCache.getInstance().addDownloadedDocument(mFile, fromChatDownload);
							SavedDocsTables.addFile(mFile, database);
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							if (database != null)
								database.close();
						}
					}
				} else {
					DocsCache.getInstance().addDownloadedDocument(mFile, true);
				}
			}
			transaction.mResponse.response.put("" + result, extraInfo);
			stateListener.handleThreadState(stateListener, 14);
		}
	}

	/**
	 * The dialog is not cancelable, so it closes only through its yes or no button; yes opens the
	 * given temporary path with the format handler. The window comes from the base activity, while
	 * strings come from context.
	 */
	public final void showDownloadedDialog(final String tempfile) {
		if (downloadDialog != null) {
			if (downloadDialog.isShowing()) {
				downloadDialog.dismiss();
				downloadDialog = null;
			}
		}
		AppCompatDialog dialog = UiUtility.getDialogBox(BaseActivity.baseIntsance.get(), null,
				context.getResources().getString(R.string.str_download), "\"" + mFile.name + "\" is downloaded. " + context.getString(R.string.download_dialog_txt));

		downloadDialog = dialog;
		dialog.findViewById(R.id.signout_yes_btn_id).setOnClickListener(v -> {
			downloadDialog.dismiss();
			FileUtility.openAttachmentWithFileFormat(tempfile, FileUtility.getExtentionOfFile(mFile.name), context, 0, null, mFile.contentType);
		});

		dialog.findViewById(R.id.signout_no_btn_id).setOnClickListener(v -> downloadDialog.dismiss());
		dialog.setCancelable(false);
		downloadDialog.show();
	}

	/**
	 * Registers its thread with the listener, then reuses or decrypts a stored copy when the file
	 * is marked downloaded and no redownload is forced, and otherwise downloads it; the return
	 * value becomes handleResult's argument.
	 */
	@Override
	public Integer doInBackground(String... downLoadUrl) {

		Thread taskThread = Thread.currentThread();
		stateListener.setThread(taskThread);
		KUtility.INSTANCE.mediaFileForAllFolder(context);

		// Example: "…/doc?x=1" becomes "…/doc?x=1&is_mobile_viewer=Y", and "…/doc" becomes
		// "…/doc?is_mobile_viewer=Y".
		if (!fromChatDownload && isDocsMode) {
			if (downLoadUrl[0].contains("?"))
				downLoadUrl[0] = downLoadUrl[0] + "&is_mobile_viewer=Y";
			else
				downLoadUrl[0] = downLoadUrl[0] + "?is_mobile_viewer=Y";
		}
		String urlToOpen = downLoadUrl[0];
		boolean isVault = this.isVault;
		//if downloaded and not to revalidate version
		if ((!forceRedownload) && mFile.isDownloaded) {
			//open the file

			stateListener.handleThreadState(stateListener, 11);
			// Results of 5 with no copying: a vault file is opened from its path, a chat image
			// needs no file, another chat file or a file outside the app's docs directories (whose
			// view and download paths match) is opened where it is; anything else is decrypted
			// into a temp copy.
			if (isVault) {
				downloadFile = new File(mFile.localStorageDownloadedPath);
				resultCode = 5;
			} else if (mFile.contentType != null && mFile.contentType.startsWith("image") && fromChatDownload) {
				resultCode = 5;
			} else if (fromChatDownload && mFile.localStorageDownloadedPath != null) {
				tempFilePath = mFile.localStorageDownloadedPath;
				resultCode = 5;
			} else if (mFile.localStorageDownloadedPath != null && !mFile.localStorageDownloadedPath.contains(context.getString(R.string.sdcard_docs_temp_path)) && !mFile.localStorageDownloadedPath.contains(context.getString(R.string.sdcard_docs_downloaded_path)) && mFile.localStorageDownloadedPath.equals(mFile.localStorageViewPath) && !(mFile.localStorageDownloadedPath.startsWith(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()))) {
				tempFilePath = mFile.localStorageDownloadedPath;
				resultCode = 5;
			} else {
				// The outer check already required isDownloaded, so docs mode reads the downloaded
				// path here.
				File fileToRead = null;
				if (isDocsMode) {
					if (mFile.isDownloaded) {
						fileToRead = new File(mFile.localStorageDownloadedPath);

					} else {
						//open the file
						fileToRead = new File(mFile.localStorageViewPath);
					}
				} else if (mFile.localStorageDownloadedPath != null) {
					//open the file
					fileToRead = new File(mFile.localStorageDownloadedPath);
				} else return resultCode;
				String ext = FileUtility.getFileExtention(fileToRead.getName());

				// Temp name is the temp_file string, the current time in milliseconds and the
				// original extension, e.g. ".pdf" at 1000 ms gives <temp_file>1000.pdf, so names
				// do not collide between runs.
				String path = context.getString(R.string.temp_file) + System.currentTimeMillis() + ext;

				if (isDocsMode) {
					if (docs_temp_path == null)
						tempFilePath = context.getFilesDir() + context.getString(R.string.sdcard_docs_temp_path) + path;
					else
						tempFilePath = docs_temp_path + path;
				} else {
					if (docs_temp_path == null)
						tempFilePath = context.getFilesDir() + context.getString(R.string.sdcard_docs_downloaded_path) + path;
					else
						tempFilePath = docs_downloaded_path + path;
				}

				InputStream is = null;
				CipherInputStream cis = null;
				FileOutputStream fos = null;
				try {
					is = new FileInputStream(fileToRead);
					totalLength = fileToRead.length();

					// The length is checked against Integer.MAX_VALUE before any reading starts.
					if (totalLength > Integer.MAX_VALUE) {
						throw new IOException(
								"Could not completely read file " + fileToRead.getName() + " as it is too long (" + totalLength + " bytes, max supported " + Integer.MAX_VALUE
										+ ")");
					}

					byte[] bytes = new byte[2048];

					// the key is derived from the device's Felix id
					KeyGenerator kg = KeyGenerator.getInstance("AES");
					SecureRandom sr = Utility.getSecureRandomObject();
					sr.setSeed(Utility.getFelixID(context).getBytes());

					//specify key size
					kg.init(128, sr);
					byte[] raw = kg.generateKey().getEncoded();
					SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");

					Cipher c = Cipher.getInstance("AES");
					c.init(Cipher.DECRYPT_MODE, keySpec);

					int count = 0;
					long total = 0;
					String unCryptFilePath;
					if (isDocsMode) {
						if (docs_temp_path == null)
							unCryptFilePath = context.getString(R.string.sdcard_docs_temp_path);
						else
							unCryptFilePath = docs_temp_path;

						// The cleanup runs before the new temp file is created, so it cannot
						// remove the copy about to be written.
						EncryptDecryptUtility.deleteFile(unCryptFilePath, context.getString(R.string.temp_file));
					} else {
						if (docs_temp_path == null)
							unCryptFilePath = context.getString(R.string.sdcard_docs_downloaded_path);
						else
							unCryptFilePath = docs_downloaded_path;
						EncryptDecryptUtility.deleteFile(unCryptFilePath, context.getString(R.string.temp_file));
					}
					cis = new CipherInputStream(is, c);
					// create the target file if it is missing

					File file1;
					file1 = new File(tempFilePath);
					if (!file1.exists()) {

						if (docs_temp_path == null)
							FileUtility.getFile(context, context.getString(R.string.sdcard_docs_temp_path), path, fromChatDownload);
						else
							FileUtility.getFile(context, docs_temp_path, path, fromChatDownload);
					}

					fos = new FileOutputStream(tempFilePath);

					// Progress is measured against the encrypted file length, e.g. 2048 of 10240
					// bytes gives 20.
					while ((count = cis.read(bytes)) >= 0) {

						fos.write(bytes, 0, count);
						total += count;
						Integer progress = (int) ((total * 100) / totalLength);
						publishProgress(progress);
					}
					// The stream is closed before 5 is set; the finally block closes it again
					// quietly.
					fos.close();
					resultCode = 5;
					is.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					mFile.isDownloaded = false;
					resultCode = 3;
				} catch (Exception e) {

					e.printStackTrace();
					mFile.isDownloaded = false;
					resultCode = 3;
				} finally {
					closeQuietly(fos);
					closeQuietly(cis);
					closeQuietly(is);
				}
			}
		} else {// begin the file downloading
			// Destination choice: docs mode uses the temp docs directory or the vault folder,
			// other modes the downloaded docs directory; a chat replace writes into its "temp/"
			// subfolder.
			boolean isReplace = this.isReplace;
			try {
				if (isDocsMode) {
					if (docs_temp_path == null) {
						if (isVault) {
							this.downloadFile = FileUtility.getFileMakeDir(vaultDirPath + "/" + mFile.id + "/", mFile.name);
						} else {
							this.downloadFile = FileUtility.getFile(context, context.getResources().getString(R.string.sdcard_docs_temp_path), mFile.name, fromChatDownload);
						}
						// No timestamped tempFile is made for chat or vault downloads, so the
						// stream goes straight to downloadFile for them.
						if (!fromChatDownload) {
							if (!isVault) {
								String ext = FileUtility.getFileExtention(downloadFile.getName());
								tempFile = FileUtility.getFile(context, context.getResources().getString(R.string.sdcard_docs_temp_path) + "temp/", context.getString(R.string.temp_file) + System.currentTimeMillis() + ext, fromChatDownload);
							}
						}
					} else {
						this.downloadFile = FileUtility.getFile(context, docs_temp_path, mFile.name, fromChatDownload);

						if (!fromChatDownload) {
							String ext = FileUtility.getFileExtention(downloadFile.getName());
							tempFile = FileUtility.getFile(context, docs_temp_path, context.getString(R.string.temp_file) + System.currentTimeMillis() + ext, fromChatDownload);
						}
					}
				} else {
					if (docs_temp_path == null) {
						if (isReplace && fromChatDownload) {
							this.downloadFile = FileUtility.getFile(context, context.getResources().getString(R.string.sdcard_docs_downloaded_path) + "temp/", mFile.name, fromChatDownload);
						} else {
							this.downloadFile = FileUtility.getFile(context, context.getResources().getString(R.string.sdcard_docs_downloaded_path), mFile.name, fromChatDownload);
							if (!fromChatDownload) {
								String ext = FileUtility.getFileExtention(downloadFile.getName());
								tempFile = FileUtility.getFile(context, context.getResources().getString(R.string.sdcard_docs_downloaded_path) + "temp/", context.getString(R.string.temp_file) + System.currentTimeMillis() + ext, fromChatDownload);
							}
						}
					} else {
						this.downloadFile = FileUtility.getFilePath(docs_downloaded_path, mFile.name);
						if (!fromChatDownload) {
							String ext = FileUtility.getFileExtention(downloadFile.getName());
							tempFile = FileUtility.getFilePath(docs_downloaded_path, context.getString(R.string.temp_file) + System.currentTimeMillis() + ext);
						}
					}
				}

				// A vault file that already exists with non-zero length is reused and 2 is
				// returned with no network request.
				if (this.isVault && this.downloadFile.getAbsolutePath() != null) {
					String fullImagePath = this.downloadFile.getAbsolutePath();
					//if vault file downloaded already then reuse
					File file1 = this.downloadFile;
					if (file1.exists() && fullImagePath != null && file1.length() != 0) {
						return 2;
					}
				} else if (downloadImageCache != null && this.downloadFile.getAbsolutePath() != null && downloadImageCache.containsKey(this.downloadFile.getAbsolutePath())) {
					String downloadOriginalUrl = downloadImageCache.get(this.downloadFile.getAbsolutePath());
					File file = new File(context.getFilesDir(), context.getResources().getString(R.string.sdcard_docs_downloaded_path) + FileUtility.md5(this.downloadFile.getAbsolutePath()));
					if (downloadOriginalUrl != null && file.exists()) {
						Bitmap bitmap = FileUtility
								.decodeFile(downloadOriginalUrl, (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
						if (bitmap != null) {
							resultCode = 2;
							Bitmap resizedBitmap = FileUtility
									.createScaledBitmap(bitmap, (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
							mFile.previewImage = new BitmapDrawable(context.getResources(), resizedBitmap);
							bitmap.recycle();
							return resultCode;
						}
					}
				} else if (downloadImageCache != null && this.downloadFile.getAbsolutePath() != null && !downloadImageCache.containsKey(this.downloadFile.getAbsolutePath())) {
					String downloadOriginalUrl = downloadImageCache.get(this.downloadFile.getAbsolutePath());
					File file = new File(context.getFilesDir(), context.getResources().getString(R.string.sdcard_docs_downloaded_path) + FileUtility.md5(this.downloadFile.getAbsolutePath()));
					if (downloadOriginalUrl != null && file.exists()) {
						Bitmap bitmap = FileUtility
								.decodeFile(downloadOriginalUrl, (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
						if (bitmap != null) {
							resultCode = 2;
							Bitmap resizedBitmap = FileUtility
									.createScaledBitmap(bitmap, (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
							mFile.previewImage = new BitmapDrawable(context.getResources(), resizedBitmap);
							bitmap.recycle();
							downloadImageCache.put(this.downloadFile.getAbsolutePath(), downloadOriginalUrl);
							return resultCode;
						}
					}
				}


				// The request is sent with this object as listener; 1 is a placeholder until
				// gotResponse replaces the stream or the code. Without a network 1003 is returned
				// at once.
				if (Utility.isNetworkAvailable(context)) {
					communicationManager = new CommunicationManager();
					communicationManager.sendRequestForAttDownload(downLoadUrl[0], this);
					resultCode = 1;
					stateListener.handleThreadState(stateListener, 11);
				} else {
					resultCode = 1003;
					return resultCode;
				}

				byte[] buffer = new byte[1024];
				// wait until the server response arrives
				while (running) {
					try {
						if (this.isCancelled() == true) {
							resultCode = 4;
							onCancelledDownload();
							running = false;
							return resultCode;
						}

						Thread.sleep(500);

					} catch (InterruptedException exception) {
						exception.getMessage();
						break;
					}
				}
				if (responseStream != null) {

					// Vault, chat image and replace or chat downloads write straight to
					// downloadFile; ordinary downloads write to tempFile, which is encrypted into
					// place afterwards.
					if (isVault) {
						outputStream = new FileOutputStream(this.downloadFile, false);
					} else if ((mFile.contentType != null && mFile.contentType.startsWith("image") && fromChatDownload)) {
						outputStream = new FileOutputStream(this.downloadFile, false);
					} else if (!isReplace && !fromChatDownload) {
						outputStream = new FileOutputStream(tempFile, false);
					} else {
						outputStream = new FileOutputStream(this.downloadFile, false);
					}

					long total = 0;
					int count;

					// Cancellation is checked before each write and an interrupt after it; the
					// interrupt is caught below and turned into 4.
					while ((count = responseStream.read(buffer)) != -1) {

						total += count;
						if (this.isCancelled() == true) {
							resultCode = 4;
							onCancelledDownload();
							return resultCode;
						}
						outputStream.write(buffer, 0, count);
						if (totalLength > 0) {
							Integer progress = (int) ((total * 100) / totalLength);
							publishProgress(progress);
						}
						if (Thread.interrupted()) {
							throw new InterruptedException();
						}
					}
					resultCode = 2;
				}
			} catch (SSLException sslException) {
				sslException.getMessage();
				resultCode = 3;

				sslException.printStackTrace();
			} catch (InterruptedException interruptedException) {
				resultCode = 4;

			} catch (SocketTimeoutException socketTimeoutException) {
				resultCode = 1003;

			} catch (Exception exception) {
				exception.printStackTrace();
				resultCode = 1003;

			} finally {
				try {
					if (responseStream != null) {
						responseStream.close();
					}
					if (outputStream != null) {
						try {
							outputStream.flush();
						} finally {
							outputStream.close();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// For a downloaded chat image a scaled preview is stored and its path put in
			// downloadImageCache, which the cache check above uses next time.
			if (resultCode == 2 && (mFile.contentType != null && mFile.contentType.startsWith("image") && fromChatDownload)) {
				if (downloadFile != null && downloadFile.getAbsolutePath() != null) {

					ArrayList images = FileUtility.getRotatedBitamp(this.downloadFile.getAbsolutePath());

					BitmapDrawable tempImage;
					if ((images != null) && (images.size() > 0))
						tempImage = new BitmapDrawable(context.getResources(), (Bitmap) images.get(0)); // same image as preview
					else {
						Bitmap image = FileUtility.decodeFile(this.downloadFile.getAbsolutePath(), (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
						tempImage = new BitmapDrawable(context.getResources(), image); // same image as preview
					}

					Bitmap bitmap = FileUtility.createScaledBitmap(tempImage.getBitmap(), (int) context.getResources().getDimension(R.dimen.chat_image_max_width), (int) context.getResources().getDimension(R.dimen.chat_image_max_width));
					if (bitmap != null) {
						BitmapDrawable tempImageScale = new BitmapDrawable(context.getResources(), bitmap);
						mFile.previewImage = tempImageScale;
						String url = this.downloadFile.getAbsolutePath();

						if (resultCode == 2) {
							String fileToSdCarPath = FileUtility.storeFileToSD(context, context.getResources().getString(R.string.sdcard_docs_downloaded_path), url, tempImageScale);
							downloadImageCache.put(url, fileToSdCarPath);
						}
					}


				}

			} else if (!isReplace && !fromChatDownload && !isVault) {
				storeEncryptedCopy();
			}

		}

		return resultCode;
	}

	/**
	 * rootView's tag must be an Integer; only the row whose tag equals viewTag is updated,
	 * switching the bar from indeterminate to the published percentage.
	 */
	@Override
	public void onProgressUpdate(Integer... progress) {

		if (progressBar != null && rootView != null) {

			final int tag = (Integer) rootView.getTag();
			if (viewTag == tag) {
				progressBar.setIndeterminate(false);
				progressBar.setProgress(progress[0]);
				// The percentage text is hidden when the file is already marked downloaded, which
				// is the case while a stored copy is being decrypted.
				if (!mFile.isDownloaded) {
					if (progressUnitView != null) {
						progressUnitView.setText(progress[0] + " %");
						progressUnitView.setVisibility(View.VISIBLE);
					}
				} else {
					if (progressUnitView != null)
						progressUnitView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Called on the background thread from doInBackground and through downloadCancelled; reports
	 * state 13 itself, so handleResult's later result 4 adds nothing.
	 */
	public void onCancelledDownload()
	{

		ITaskRunnableStateListener stateListener = this.stateListener;
		MTransaction transaction = this.transaction;
		Object extraInfo = this.extraInfo;
		MFile mFile = this.mFile;

		// Without an active request (no CommunicationManager) or for a viewed file, only an image
		// with a view path or an existing temp copy is cleaned up and reported; otherwise the
		// request is cancelled.
		if (mFile == null || mFile.isViewed || communicationManager == null) {
			if (mFile != null && mFile.contentType != null && mFile.contentType.startsWith("image") && mFile.localStorageViewPath != null) {
				// Images
				resultCode = 4;
				if (extraInfo != null) {
					if (extraInfo instanceof Object[]) {
						((EngageMMessage) ((Object[]) extraInfo)[0]).mfile.merge(mFile);
						transaction.mResponse.response.put("" + resultCode, extraInfo);
					} else if (extraInfo instanceof MFile) {
						((MFile) extraInfo).merge(mFile);
						transaction.mResponse.response.put("" + resultCode, extraInfo);
					}
				}
				stateListener.handleThreadState(stateListener, 13);
			} else if (tempFilePath != null && tempFilePath.trim().length() > 0) {
				File tempFile = new File(tempFilePath);
				if (tempFile.exists()) {
					tempFile.delete();
				}
				resultCode = 4;
				if (extraInfo != null) {
					if (extraInfo instanceof Object[]) {
						((EngageMMessage) ((Object[]) extraInfo)[0]).mfile.merge(mFile);
						transaction.mResponse.response.put("" + resultCode, extraInfo);
					} else if (extraInfo instanceof MFile) {
						((MFile) extraInfo).merge(mFile);
						transaction.mResponse.response.put("" + resultCode, extraInfo);
					}
				}
				stateListener.handleThreadState(stateListener, 13);
			}
		} else {
			communicationManager.cancelAttachmentDownload();

			// Rebuilds the mode's download location from mFile.name, matching the directories
			// doInBackground uses, so the partially written file is removed.
			String url = "";
			if (isDocsMode) {
				if (docs_temp_path == null)
					url = context.getFilesDir() + context.getResources().getString(R.string.sdcard_docs_temp_path) + mFile.name;
				else
					url = docs_temp_path + mFile.name;
			} else {
				if (docs_temp_path == null)
					url = context.getFilesDir() + context.getResources().getString(R.string.sdcard_docs_downloaded_path) + mFile.name;
				else
					url = docs_downloaded_path + mFile.name;
			}

			if (new File(url).exists()) {
				new File(url).delete();
			}

			// Only the path field for the current mode is cleared, so a later run does not treat
			// the partial file as stored.
			if (isDocsMode)
				mFile.localStorageViewPath = "";
			else
				mFile.localStorageDownloadedPath = "";

			resultCode = 4;

			if (extraInfo != null) {
				if (extraInfo instanceof Object[]) {
					((EngageMMessage) ((Object[]) extraInfo)[0]).mfile.merge(mFile);
				} else if (extraInfo instanceof MFile) {
					((MFile) extraInfo).merge(mFile);
				}
			}

			transaction.mResponse.response.put("" + resultCode, extraInfo);
			stateListener.handleThreadState(stateListener, 13);

			if (isDocsMode) {
				if (docs_temp_path == null)
					EncryptDecryptUtility.deleteFile(context.getFilesDir() + context.getResources().getString(R.string.sdcard_docs_temp_path), context.getString(R.string.temp_file));
				else
					EncryptDecryptUtility.deleteFile(docs_temp_path, context.getString(R.string.temp_file));
			} else {
				if (docs_temp_path == null)
					EncryptDecryptUtility.deleteFile(context.getFilesDir() + context.getResources().getString(R.string.sdcard_docs_downloaded_path), context.getString(R.string.temp_file));
				else
					EncryptDecryptUtility.deleteFile(docs_downloaded_path, context.getString(R.string.temp_file));
			}
		}
	}

	/**
	 * Reads a 400 body and stores its "info" value as the transaction error with result 3; hands
	 * any other stream to doInBackground; maps an sslException message to 3, a bare response code
	 * to 1003 plus the code (500 gives 1503) and anything else to 1003. running is cleared last,
	 * releasing the polling loop.
	 */
	@Override
	public MResponse gotResponse(HashMap request) {

		Objects.toString(request);
		MResponse response = new MResponse();
		InputStream isFromServer = (InputStream) request.get("inputstream");

		if ((isFromServer != null)) {
			if (("" + request.get("response_code")).equals("400")) {
				try {
					String error = "", str, line;
					byte[] lineBytes = new byte[1024];
					int recCount;
					StringBuilder stringBuilder = new StringBuilder();
					// The body is collected chunk by chunk, and only the "info" field of the
					// result is kept.
					while ((recCount = isFromServer.read(lineBytes)) != -1) {
						line = new String(lineBytes, Charset.defaultCharset());
						str = line.substring(0, recCount);
						stringBuilder.append(str);
					}
					error = FileUtility.getJSONValue(stringBuilder.toString(), "info");
					resultCode = 3;
					transaction.mResponse.code = "" + request.get("response_code");
					transaction.mResponse.isError = true;
					transaction.mResponse.errorString = error;
				} catch (Exception ex) {
					// errors while reading the error body are ignored
				}
			} else {

				responseStream = isFromServer;
				// "streamLength" must be a Long; mFile.size is filled from it only when it is
				// present but blank.
				totalLength = (Long) request.get("streamLength");

				if ((mFile.size != null) && (mFile.size.trim().length() == 0)) {
					mFile.size = totalLength + "";
				}
			}
		} else if ((request.containsKey("errorMessage")) && (((String) request.get("errorMessage")).equalsIgnoreCase("sslException"))) {
			String err = (String) request.get("errorMessage");
			resultCode = 3;
		} else if (request.containsKey("response_code")) {
			resultCode = 1003 + (Integer) request.get("response_code");
		} else {
			resultCode = 1003;
		}

		running = false;
		return response;
	}

	/**
	 * The session suffix joins with "&" when the URL already has a query, e.g. "…/doc?v=2" gets
	 * "&_felix_session_id=…" because substring(1) drops the "?"; only files already viewed in docs
	 * mode or already downloaded otherwise get it.
	 */
	public void executeAsyncTask(ThreadPoolExecutor executor) {
		String downloadUrl = (this.mFile.documentUrl != null && this.mFile.documentUrl.contains("?")) ? "&" + sessionSuffix.substring(1) : sessionSuffix;
		MFile mFile = this.mFile;
		if (isDocsMode && (mFile.isViewed && mFile.localStorageViewPath != null))
			executeOnExecutor(executor, new String[]{mFile.documentUrl + downloadUrl, "Y"});
		else if ((!isDocsMode && (mFile.isDownloaded && mFile.localStorageDownloadedPath != null))) {
			executeOnExecutor(executor, new String[]{mFile.documentUrl + downloadUrl, "Y"});
		} else {
			if (mFile.documentUrl.contains("versionId")) {
				executeOnExecutor(executor, new String[]{mFile.documentUrl, "N"});
			} else {
				executeOnExecutor(executor, new String[]{mFile.documentUrl, "N"});
			}
		}
	}

	/**
	 * Builds vaultDirPath, the model id and the model name into one path, the layout used when a
	 * vault file is written.
	 */
	public final File getVaultFile(VaultModel model) {
		return new File(vaultDirPath + "/" + model.getId() + "/" + model.getName());
	}

	/**
	 * Skips cancel handling when resultCode is already 4, so cleanup and the state 13 report
	 * happen once.
	 */
	public void downloadCancelled() {
		if (resultCode != 4)
			onCancelledDownload();
	}

	/**
	 * progressBar and progressUnitView exist only after initProgressViews has run on a row that
	 * contains them.
	 */
	public int getProgress() {
		return progressBar.getProgress();
	}

	public String getProgressText() {
		return progressUnitView.getText().toString();
	}

	/**
	 * Runs only when the copy finished with 2, passing tempFile and downloadFile to
	 * FileUtility.storeEncryptedFile.
	 */
	public final void storeEncryptedCopy() {

		if (resultCode == 2) {
			FileUtility.storeEncryptedFile(tempFile, downloadFile, context);
		}
	}

	/**
	 * Null is skipped and an IOException on close is printed, so a failed close in a finally block
	 * cannot replace the result already chosen.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
