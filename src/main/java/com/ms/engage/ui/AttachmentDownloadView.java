/*
 * Shows one attachment or document and then hands it to a viewer: the PDF viewer, a Box web
 * viewer, the streaming player, or a queued download. onMAMCreate reads the intent extras, finds
 * the attachment list in the feed, comment, post, task, idea or campaign caches, and builds the
 * shared currentFile through createFile. Entries opened from a link are driven from onMAMResume
 * instead, by docId. Server replies come into cacheModified, which posts messages that handleUI
 * acts on. Download callbacks hide the progress views, and a finished attachment download is
 * recorded in the cache and the database.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.PostPageBaseModel;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IFileDownloadListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.DownloadedAttachmentTable;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.exoplyer2.StreamingView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Acts as the download listener for the queued transaction and as the click listener for the view
 * button and the cancel dialog buttons. It is also a push notifier that is registered in
 * onMAMResume and unregistered in onStop.
 */
public class AttachmentDownloadView extends EngageBaseActivity implements IFileDownloadListener, View.OnClickListener, IPushNotifier {

	/**
	 * The file on screen. createFile, cacheModified and onMAMResume can replace it with the shared
	 * instance held in DocsCache.masterDocsList, so changes made here are visible to that cache.
	 */
	public MFile currentFile;
	public String docId;
	/**
	 * Read only when the screen is opened for an updated version; startDownload looks for it as a
	 * substring of each version entry's URL.
	 */
	public String versionUrl;
	public AppCompatDialog downloadDialog;
	/**
	 * Weak reference to this activity, used throughout as the context and listener passed to
	 * helpers.
	 */
	public WeakReference<AttachmentDownloadView> activityRef;
	public MAToolBar toolBar;

	/**
	 * Set to true by startDownload and back to false by hideDownloadViews. While it is true, back
	 * and home open the cancel dialog instead of closing the screen.
	 */
	public boolean downloading = false;
	/**
	 * When true, onMAMCreate skips the cache lookup and onMAMResume runs the flow from docId.
	 */
	public boolean fromLink = false;

	public PermissionAlertDialog permissionDialog;

	@Override
	public void onDownloadStarted(Object task, Object viewId) {
		// The MFile travels as the transaction's extra info. Tagging the progress bar with the
		// view id and handing both to the queue manager lets it update this bar for this file.
		ThreadTask threadTask = (ThreadTask) task;
		MFile file = (MFile) threadTask.threadModel.getTransaction().extraInfo;
		file.viewId = (Integer) viewId;
		file.task = threadTask;
		View progressBar = findViewById(ViewIds.download_progressbar);
		progressBar.setTag(file.viewId);
		TransactionQManager.getInstance().setDownloadProgressView(file, file.task, progressBar);
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		this.overridePendingTransition(AppResources.anim.slide_left_in, AppResources.anim.slide_left_out);
		activityRef = new WeakReference<>(this);
		setContentView(AppResources.layout.document_view_layout);
		
		// The docs directory is created here only if storage permission is already held; otherwise
		// startDownload asks for permission later.
		if(PermissionUtil.checkStoragePermission(activityRef.get())) Utility.createDirectory(this.getFilesDir() + getString(R.string.sdcard_docs_path));

		findViewById(ViewIds.footer_layout).setVisibility(View.GONE);
		
		Bundle extras = getIntent().getExtras();
		Toolbar toolbar = findViewById(ViewIds.headerBar);
		toolBar = new MAToolBar(activityRef.get(),toolbar);
		toolBar.setActivityName("", activityRef.get(),true,true);
		// Without extras there is nothing to show. Every close path in this class sets
		// isActivityPerformed before calling finish.
		if(extras == null){
			isActivityPerformed = true;
			finish();
		}else {
			String feedID = (String) extras.get("feedID");
			// Bundle.getLong returns 0 when the key is missing, so a missing commentID is taken as
			// 0, not -1, and goes down the comment branch below.
			Long commentID = (Long) extras.getLong("commentID");

			if (extras.containsKey("FROM_LINK")) {
				fromLink = extras.getBoolean("FROM_LINK");
			}
			if (extras.containsKey("doc_id")) {
				docId = extras.getString("doc_id");
			}
			if (extras.containsKey("from_updated_version")) {
				fromUpdatedVersion = extras.getBoolean("from_updated_version", false);
			}
			// version_url is read only when the screen is opened for an updated version.
			if (fromUpdatedVersion && extras.containsKey("from_updated_version")){
				versionUrl = extras.getString("version_url");
			}
			if(extras.containsKey("isNewVersion")){
				newVersion=(boolean) extras.getBoolean("isNewVersion");
			}
			if (extras.containsKey("parentCommentID")) {
				parentCommentID = extras.getLong("parentCommentID");
			}

			// Link entries skip all of this; onMAMResume handles them using docId.
			if (!fromLink) {
				// Attachment not tied to any feed or comment
				if (commentID==-1 && feedID != null && feedID.equals("-1")) {
					// No attachment is looked up on this path, so this.attachment stays null and
					// OnDownloadSuccess takes its media gallery branch.
					MFile file = createFile(extras);
					showFileDetails(file);
					startDownload();
					return;
				}else{
					Feed feed = FeedsCache.getInstance().getFeed(feedID);

					// A commentID of -1 with a cached feed means the attachments belong to the
					// feed itself.
					if (commentID==-1 && feed !=null) {
						attachmentList = FeedsCache.getInstance().getFeed(feedID).attachments;
					}else {

						// Comment lookup order is the feed's own comment, then
						// Cache.tempCommentList whenever it is non-empty, then a child comment
						// under parentCommentID. Only the first branch that applies is tried.
						if(feed != null && feed.getComment(String.valueOf(commentID)) != null){
							if (feed.getComment(String.valueOf(commentID)) != null)
								attachmentList = feed.getComment(String.valueOf(commentID)).attachments;
						}else if (!Cache.tempCommentList.isEmpty()) {
							Comment comment = (Comment) Cache.tempCommentList.getElement(commentID + "");
							if (comment != null) {
								attachmentList = comment.attachments;
							}
						}else if (feed != null && parentCommentID != -1) {
							Comment comment = (Comment) feed.comments.getElement("" + parentCommentID);
							if (comment != null){
								attachmentList = ((Comment) comment.childCommentList.getElement("" + commentID)).attachments;
							}
						}

						// Fallback order when no comment list was found: post by feed id, post by
						// id, post inside Cache.tempProjectID, task from the master or search
						// list, idea, then idea campaign. The first non-null match wins.
						if (attachmentList == null) {
							if(feedID != null){
								PostPageBaseModel post = Cache.getPostFromFeedID(feedID);
								if(post == null){
									post = Cache.getPostFromId(feedID);
								}
								if(post == null && Cache.tempProjectID != null){
									post = Cache.getPostFromFeedID(feedID,Cache.tempProjectID);
								}
								if(post != null) {
									attachmentList = post.attachments;
								}else{
									//Fetch task attachment from feedID
									AdvancedTask task = TaskCache.master.get(feedID);
									if(task==null) task = (AdvancedTask) TaskCache.searchTaskList.getElement(feedID);
									if(task != null) {
										attachmentList = task.attachments;
									}else{
										//Fetch Idea attachment from feedID
										Idea idea = Cache.getIdea(feedID);
										if(idea != null) {
											attachmentList = idea.attachments;
										}else{
											IdeaCampaign campaign = Cache.getIdeaCampaign(feedID);
											if(campaign != null) {
												attachmentList = campaign.attachments;
											}
										}
									}
								}
							}
						}
					}

					if (attachmentList != null) {
						String attachmentIdString = extras.getString("attachmentId");
						Attachment attachment = null;

						// If no id matches, attachment stays null, and the yard4 branch below
						// then closes the screen.
						for (int i = 0; i < attachmentList.size(); i++) {
							Attachment item = (Attachment) attachmentList.get(i);
							// Ids are compared ignoring case, and the first match wins.
							if (item.id.equalsIgnoreCase(attachmentIdString)) {
								attachment = item;
								break;
							}
						}
						this.attachment = attachment;

						// The MFile is built from the extras whether or not an attachment matched.
						MFile file = createFile(extras);

						showFileDetails(file);
						// Yard4 builds do not download directly. They file currentFile under the
						// attachment's docId so that cacheModified can find it by docId, then
						// request the document's related actions.
						if(getResources().getBoolean(AppResources.bool.isYard4App)){
							if (this.attachment == null) {
								isActivityPerformed = true;
								finish();
								return;
							}
							docId = this.attachment.docId;
							DocsCache.masterDocsList.put(docId, currentFile);
							RequestUtility.getDocumentRelatedActionsRequest(activityRef.get(), activityRef.get(), docId, false);
						}else{
							startDownload();
						}
					} else {
						// No attachment list was found anywhere, so the screen closes.
						isActivityPerformed = true;
						finish();
					}
				}
			}
		}
	}

	/**
	 * Builds an MFile from the extras, using blanks for unused fields and "N" flags. If
	 * masterDocsList already holds an entry with the same id, that cached instance is kept and
	 * becomes currentFile, after copying in the fresh name and isNewVersion. Otherwise the new
	 * object is added to the cache. Cached state, such as download paths, therefore survives later
	 * openings.
	 */
	public final MFile createFile(Bundle extras) {
		// updatedAt defaults to an empty string, which makes showFileDetails fall back to the
		// current time.
		currentFile = new MFile(extras.getString("attachmentId"),extras.getString("filename"), "",
				extras.getString("downloadUrl"),
				"",extras.getString("updatedAt",""),
				extras.getString("fileSize"), "", extras.getString("fromUserId"), "", "", "",
				extras.getString("ownerName"), extras.getString("feedID"),
				"", "", "","N","N","N","","");
		MFile tempMFile = (MFile) DocsCache.masterDocsList.get(currentFile.id);
		if (tempMFile != null) {
			tempMFile.name = this.currentFile.name;
			tempMFile.isNewVersion = this.currentFile.isNewVersion;
			currentFile = (MFile) DocsCache.masterDocsList.get(currentFile.id);
		} else {
			DocsCache.masterDocsList.put(currentFile.id, currentFile);
		}
		return currentFile;
	}

	/**
	 * Called by every download callback and by cancel. It also clears downloading, so that back
	 * and home close the screen normally again.
	 */
	public final void hideDownloadViews() {
		findViewById(ViewIds.download_progressbar).setVisibility(View.GONE);
		findViewById(ViewIds.info_img).setVisibility(View.INVISIBLE);
		findViewById(ViewIds.doc_info_img).setVisibility(View.GONE);
		findViewById(ViewIds.doc_type_img).setVisibility(View.GONE);
		findViewById(ViewIds.doc_view_btn).setVisibility(View.GONE);
		findViewById(ViewIds.doc_details_header_id).setVisibility(View.GONE);
		downloading = false;
	}

	public final void openBoxViewer() {
		if(Utility.isBoxStorageEnabled(activityRef.get())) {
			Intent intent = new Intent(((AttachmentDownloadView) activityRef.get()).getApplicationContext(), MAWebView.class);
			StringBuilder stringBuilder1 = new StringBuilder("https://");
			stringBuilder1.append(Engage.domain).append(".").append(Engage.url).append("/mobile/files/box_viewer?file_id=");
			TextFormatter.buildAndPutUrl(stringBuilder1, currentFile.id, intent, "url");
			intent.putExtra("title", currentFile.name);
			isActivityPerformed = true;
			// The viewer starts in a new task, and this screen finishes right after.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}else{
			startDownload();
		}
	}

	/**
	 * Shown when Utility.canShowImage is false. If the helper returns no dialog, no dismiss
	 * listener is attached.
	 */
	public final void showBoxNotConfigured() {
		Dialog dialog = UiUtility.showAlertDialog((Activity) activityRef.get(), getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
		if (dialog != null) {
			dialog.setOnDismissListener(new DialogDismissListener(this, 0));
		}
	}

	/**
	 * Fills the header and detail views from the MFile. The title view is left alone for an
	 * updated version.
	 */
	public final void showFileDetails(MFile file) {
		toolBar.setActivityName(file.name, activityRef.get(), true,true);
		toolBar.setActivityTitleToCentre(false);
		if (!fromUpdatedVersion) {
			String title = file.name;
			((TextView) findViewById(ViewIds.doc_title)).setText(title);
		}
		String fileName = file.name;

		TextView imgTxtTextView = (TextView) findViewById(ViewIds.doc_type_txt);
		String extension = FileUtility.getExtentionOfFile(fileName);
		// The extension is expected to start with its dot, which substring(1) drops, so ".docx"
		// becomes "DOCX". An empty extension leaves the label unchanged.
		if (extension.length() > 0)
			imgTxtTextView.setText(extension.substring(1).toUpperCase());

		String fileSize = FileUtility.getFileSize(file.size);
		((TextView) findViewById(ViewIds.doc_size)).setText(fileSize);

		String timeText;
		if (file.uploadedBy != null && file.uploadedBy.length() > 0) {
			((TextView) findViewById(ViewIds.doc_by_txt)).setText(String.format(getString(R.string.str_format_by), " "));
			((TextView) findViewById(ViewIds.doc_creator_name)).setText(file.uploadedBy);
		} else {
			findViewById(ViewIds.doc_by_txt).setVisibility(View.GONE);
			findViewById(ViewIds.doc_creator_name).setVisibility(View.GONE);
		}
		// updatedAt is parsed with Long.parseLong, so it must hold a number in the same unit as
		// Date.getTime. A blank value, as createFile's default gives, shows the current time
		// instead.
		if(file.updatedAt!=null && file.updatedAt.trim().length()>0)
		{
			timeText = file.updatedAt;
		}
		else
		{
			Date date = new Date();
			timeText = date.getTime() + "";
		}
		((TextView) findViewById(ViewIds.doc_time_txt)).setText(getString(R.string.str_modified) + " " + TimeUtility.formatDate(Long.parseLong(timeText)));

		findViewById(ViewIds.info_img).setVisibility(View.INVISIBLE);
		findViewById(ViewIds.doc_info_img).setVisibility(View.GONE);
		findViewById(ViewIds.doc_type_img).setVisibility(View.GONE);

		// The view button leads to onClick, which calls startDownload.
		findViewById(ViewIds.doc_view_btn).setOnClickListener(activityRef.get());

	}

	/**
	 * Passes the URL, name and id to MAPDFActivity and closes this screen, so a PDF is never
	 * queued for download here.
	 */
	public final void openPdfViewer(MFile file){
		Intent i = new Intent(AttachmentDownloadView.this, MAPDFActivity.class);
		i.putExtra("DownloadUrl", file.documentUrl);
		i.putExtra("filename", file.name);
		i.putExtra("docID",file.id);
		isActivityPerformed = true;
		startActivity(i);
		finish();
	}

	/**
	 * Maps documentUrl to mobileStreamingUrl in Cache.convertedUrl before launching the player.
	 * content_type is always "video/mp4", and audio is flagged with the isAudio extra. Below API
	 * 22 the player starts in a new task.
	 */
	public final void openStreamingView() {
		Intent intent = new Intent(activityRef.get(), StreamingView.class);
		Cache.convertedUrl.put(currentFile.documentUrl, currentFile.mobileStreamingUrl);
		intent.putExtra("url", currentFile.documentUrl);
		intent.putExtra("videoURL", currentFile.videoUrl);
		intent.putExtra("streamingUrl", currentFile.mobileStreamingUrl);
		intent.putExtra("content_type", "video/mp4");
		intent.putExtra("file_name",currentFile.name);
		intent.putExtra("docID",currentFile.id);
		if(FileUtility.isAudio(currentFile.name)){
			intent.putExtra("isAudio",true);
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		isActivityPerformed = true;
		finish();
		startActivity(intent);
	}

	/**
	 * The dialog's yes and no buttons come back to onClick as signout_yes_btn_id and
	 * signout_no_btn_id.
	 */
	public final void showCancelDialog() {
		downloadDialog = UiUtility.getDialogBox(activityRef.get(), activityRef.get(), "Cancel", getString(R.string.str_download_cancel_sure));
		downloadDialog.show();
	}

	/**
	 * Without storage permission it only asks for it; the answer returns through
	 * onRequestPermissionsResult, which calls this method again once permission is granted.
	 */
	public final void startDownload(){
		if (PermissionUtil.checkStoragePermission(activityRef.get())) {
			View downloadProgress = findViewById(ViewIds.download_progressbar);
			downloadProgress.setVisibility(View.VISIBLE);
			downloadProgress.setBackgroundResource(0);
			findViewById(ViewIds.doc_view_btn).setVisibility(View.GONE);
			findViewById(ViewIds.doc_details_header_id).setVisibility(View.GONE);
			downloading = true;
			if (currentFile != null) {
				// The check is a substring test, so a name such as "report.pdf.zip" also opens the
				// PDF viewer. A content type of "application/pdf" or "8" does the same.
				if (currentFile.name.toLowerCase().contains(".pdf")) {
					openPdfViewer(currentFile);
					return;
				}else if (currentFile.contentType != null && (currentFile.contentType.equals("application/pdf") || currentFile.contentType.equalsIgnoreCase("8"))) {
					openPdfViewer(currentFile);
					return;
				}else{
					showFileDetails(currentFile);
				}
				// The local copy lives under the app files directory plus the temp docs path plus
				// the file name.
				String path = getFilesDir() + getString(R.string.sdcard_docs_temp_path) + currentFile.name;
				File downloadedFile = new File(path);
				// An existing local copy is reused only for an updated version whose file has a
				// non-empty version list; both local paths then point at that copy.
				if (downloadedFile.exists() && fromUpdatedVersion && !(currentFile.fileVersions == null || currentFile.fileVersions.isEmpty())) {
					currentFile.isDownloaded = true;
					currentFile.localStorageViewPath = downloadedFile.getAbsolutePath();
					currentFile.localStorageDownloadedPath = downloadedFile.getAbsolutePath();
					String[] param = new String[]{null, null};
					// Request type 284 with two null parameters. The last action flag carries
					// newVersion.
					downloadTransaction = new DownloadTransaction(284, param, this, this.currentFile, new boolean[]{true, false, false, false,newVersion});
				} else {
					currentFile.isDownloaded = false;
					String[] param = new String[]{null, null};
					boolean[] action = new boolean[]{true, false, false, false, newVersion};
					boolean versionFound = false;
					// Each version entry is a three-string array. If its second string contains
					// versionUrl, its first string is appended as the version id, and a non-empty
					// third string becomes the toolbar title. For example, ".../files/9" with
					// version "4" becomes ".../files/9?versionId=4". The copy keeps currentFile's
					// own URL unchanged.
					if (fromUpdatedVersion && !(currentFile.fileVersions == null || currentFile.fileVersions.isEmpty())) {
						MFile copyMFile = new MFile(currentFile);
						for (Object fileVersion : currentFile.fileVersions) {
							String[] strings = (String[]) fileVersion;
							if (strings.length == 3 && !strings[1].isEmpty() && strings[1].contains(versionUrl)) {
								String version = strings[0];
								copyMFile.documentUrl = currentFile.documentUrl + "?versionId=" + version;
								if (!strings[2].isEmpty())
									toolBar.setActivityName(strings[2], activityRef.get(), true);
								downloadTransaction = new DownloadTransaction(284, param, this, copyMFile, action);
								versionFound = true;
								break;
							}
						}
					}
					// No matching version: download the current file afresh
					if (!versionFound) {
						// Clearing both paths and setting the status to -1 makes the file download
						// again from scratch.
						currentFile.localStorageDownloadedPath = "";
						currentFile.localStorageViewPath = "";
						currentFile.isDownloaded = false;
						currentFile.fileDownloadStatus = -1;
						downloadTransaction = new DownloadTransaction(284, param, this, this.currentFile, action);
					}
				}
			}

			// The queue entry is keyed to currentFile even when the transaction carries a version
			// copy.
			if (downloadTransaction != null) {
				TransactionQManager.getInstance().addDownloadAttToQueue(downloadTransaction, currentFile);
			}
		}else{
			PermissionUtil.askStorageStatePermission(activityRef.get());
		}
	}

	/**
	 * The base class handles the response first. Empty responses and request type 10 are returned
	 * without further work. On error, only type 124 is acted on: a message is posted for handleUI
	 * to show before it closes the screen, and a blank message closes the screen at once.
	 */
	@Override
	public MResponse cacheModified(MTransaction t) {
		HashMap h = t.mResponse.response;
		final MResponse response = super.cacheModified(t);

		if (h != null && h.size() > 0) {
			final int requestType = t.requestType;

			if(requestType==10)
				return response;

			if (response.isError) {
				String message = response.errorString;
				if (requestType == 124) {
					if (message != null && message.trim().length() > 0) {
						Message msg = mHandler.obtainMessage(2, 4, requestType, message);
						mHandler.sendMessage(msg);
					} else {
						isActivityPerformed = true;
						finish();
					}
				}
			} else if (requestType == 124) {
				// For type 124 the file is looked up by docId. A missing content type is guessed
				// from the name. A video by extension, or any audio, goes to the streaming player;
				// "application/pdf" goes to the PDF viewer. Anything else shows its details and
				// then opens the Box viewer or downloads.
				currentFile = (MFile) DocsCache.masterDocsList.get(docId);
				if (currentFile != null) {
					if (currentFile.contentType == null)
						currentFile.contentType = FileUtility.getMimeType(currentFile.name);
					if (currentFile.contentType == null || !currentFile.contentType.startsWith("video")) {
						String extension = FileUtility.getExtentionOfFile(currentFile.name);
						if (FileUtility.isVideo(extension))
							currentFile.contentType = "video";
						else if(!FileUtility.isAudio(currentFile.name)){
							if ("application/pdf".equalsIgnoreCase(currentFile.contentType)) {
								openPdfViewer(currentFile);
							}else {
								showFileDetails(currentFile);
								openBoxViewer();
							}
							return response;
						}
					}
					openStreamingView();
				} else {
					isActivityPerformed = true;
					finish();
				}
			} else if(requestType == 381) {
				// For type 381 with a cached file, the extra info is posted for handleUI, which
				// checks docRole. Without a cached file, yard4 builds read role_name from the
				// response and either request the doc details or warn and hide the progress views.
				currentFile = (MFile) DocsCache.masterDocsList.get(docId);
				if(currentFile != null){
					Object responseObject = t.extraInfo;
					if (responseObject != null) {
						// handleUI checks only arg2 for this message; the value -130 in arg1 is
						// not read there.
						Message msg = mHandler.obtainMessage(2, -130, requestType, responseObject);
						mHandler.sendMessage(msg);
					}
				}else if(getResources().getBoolean(AppResources.bool.isYard4App)){
					HashMap hashMap = t.mResponse.response;
					if(hashMap.containsKey("role_name")){
						boolean canDownload= Utility.canDownloadFolderFile(""+hashMap.get("role_name"));
						if(canDownload){
							RequestUtility.sendDocDetailsRequest(docId, "Y", activityRef.get());
						}else{
							MAToast.makeText(AttachmentDownloadView.this,getString(R.string.not_download_permistion),Toast.LENGTH_SHORT);
							hideDownloadViews();
						}
					}
				}

		}

		}
		return response;
	}

	/**
	 * A visible permission dialog is dismissed allowing state loss, since finish can run after the
	 * state has been saved.
	 */
	@Override
	public void finish() {
		if(permissionDialog != null) {
			if(permissionDialog.isVisible())
				permissionDialog.dismissAllowingStateLoss();
		}
		super.finish();
	}

	/**
	 * what 1 with arg1 4 is the toast posted by OnDownloadFailure, and arg1 3 goes to the base
	 * class. what 2 covers the 124 error (toast, then close) and the 381 role check (Box viewer,
	 * or toast and close).
	 */
	@Override
	public void handleUI(Message msg) {
		switch (msg.what) {
			case 1:
				if (msg.arg1 == 4) {
					String text = (String) msg.obj;
					if (text != null && text.trim().length() > 0)
						MAToast.makeText(this, text, Toast.LENGTH_SHORT);
				} else if (msg.arg1 == 3) {
					super.handleUI(msg);
				}
				break;
			case 2:
				if (msg.arg1 == 4 && msg.arg2 == 124) {
					MAToast.makeText((Context) activityRef.get(), msg.obj.toString(), Toast.LENGTH_SHORT);
					isActivityPerformed = true;
					finish();
				} else if(msg.arg2 == 381) {
					if (Utility.canDownloadFolderFile(currentFile.docRole)) {
						openBoxViewer();
					} else {
						MAToast.makeText(AttachmentDownloadView.this,getString(R.string.not_download_permistion),Toast.LENGTH_SHORT);
						isActivityPerformed = true;
						finish();
					}
				} else
					super.handleUI(msg);
				break;
			default:
				break;
		}
	}

	@Override
	public void onFileHandled(Object object, String fileName) {
	}

	@Override
	public void onFileOpened() {
		hideDownloadViews();
	}

	@Override
	public void OnDownloadCancel() {
		hideDownloadViews();
	}

	/**
	 * Only error code "1003" shows a message, through the handler; every failure hides the
	 * progress views.
	 */
	@Override
	public void OnDownloadFailure(String errorCode) {
		if (errorCode.equals("1003")) {
			Message msg = mHandler.obtainMessage(1,
					4, 0, this.getString(R.string.EXP_MALFORMED_URL));
			mHandler.sendMessage(msg);
		}
		hideDownloadViews();
	}

	@Override
	public void OnDownloadSuccess() {
		hideDownloadViews();
		if (attachment != null) {
			attachment.downloadFlag = true;
			attachment.isNewVersion = false;
			synchronized (Cache.lock) {
				Cache.getInstance().addDownloadedAttachment(attachment);
				// A fresh database helper is opened for each success and closed while the lock is
				// still held.
				SQLiteDatabase mDB = new DBManager(activityRef.get()).getWritableDatabase();
				DownloadedAttachmentTable.addRecord(mDB, attachment.id, attachment.feedID,
						attachment.commentID, attachment.name, attachment.size,
						attachment.url, attachment.attachmentDownloadedTime);
				mDB.close();
			}
			isActivityPerformed = true;
			finish();
		} else {
			if (Cache.mediaGalleryMasterList.containsKey(docId)) {
				MediaGalleryItem docFile = Cache.mediaGalleryMasterList.get(docId);
				docFile.isNewVersion = false;
				docFile.isDownloaded = true;
			}
		}
	}

	@Override
	public void gotPush(HashMap message) {

	}

	public boolean fromUpdatedVersion;
	public DownloadTransaction downloadTransaction;

	/**
	 * Yes in the cancel dialog removes the queued transaction and closes the screen; no only
	 * dismisses the dialog.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.signout_yes_btn_id) {
			hideDownloadViews();
			if (downloadTransaction != null)
				TransactionQManager.getInstance().removeDownloadTransaction(downloadTransaction);
			downloadDialog.dismiss();
			isActivityPerformed = true;
			finish();
		} else if (id == ViewIds.signout_no_btn_id) {
			downloadDialog.dismiss();
		} else if (id == ViewIds.activity_title_logo) {
			isActivityPerformed = true;
			finish();
		} else if (id == ViewIds.doc_view_btn) {
			// The view button works only while external storage reports MEDIA_MOUNTED; otherwise
			// it shows a long toast.
			if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
				startDownload();
			} else {
				MAToast.makeText(activityRef.get(), getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG);
			}
		}
	}

	/**
	 * While a download runs, home opens the cancel dialog if the activity is alive and consumes
	 * the event in either case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (downloading) {
				if (UiUtility.isActivityAlive(activityRef.get()))
					showCancelDialog();
				return true;
			}
			isActivityPerformed = true;
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Back follows the same rule as home; otherwise the base class handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (downloading) {
				if (UiUtility.isActivityAlive(activityRef.get()))
					showCancelDialog();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	public Attachment attachment;
	public ArrayList attachmentList;
	public boolean newVersion;
	/**
	 * -1 means the comment has no parent; onMAMCreate checks this before looking for a child
	 * comment.
	 */
	public long parentCommentID = -1;

	/**
	 * Runs on every resume, so a link entry can send its request again each time the screen comes
	 * back. While the passcode screen is shown it returns early, and the link flow waits for a
	 * later resume.
	 */
	@Override
	public void onMAMResume() {
		super.onMAMResume();

		PushService instance = PushService.getPushService();
		if (instance != null) {
			if (activityRef != null) {
				instance.registerPushNotifier((IPushNotifier) activityRef.get());
			}
		}

		if (Cache.isPasscodeScreenShown) return;

		if (fromLink) {
			// A link without a doc id has nothing to open, so the screen closes.
			if(docId == null){
				isActivityPerformed = true;
				finish();
			} else{
				AdvancedDocument docFile = DocsCache.masterDocsList.get(docId);
				if (docFile == null || docFile.isFolder || fromUpdatedVersion || fromLink) {
					// If images cannot be shown, the Box warning appears and no request is sent.
					// Otherwise yard4 builds request document actions and other builds request doc
					// details; the replies come into cacheModified.
					if(!Utility.canShowImage(activityRef.get())){
						showBoxNotConfigured();
						return;
					}
					if(getResources().getBoolean(AppResources.bool.isYard4App)) {
						RequestUtility.getDocumentRelatedActionsRequest(activityRef.get(), activityRef.get(), docId, false);
					}else{
						RequestUtility.sendDocDetailsRequest(docId, "Y", activityRef.get());
					}
				} else {
					currentFile = (MFile) docFile;
					if (currentFile.contentType == null)
						currentFile.contentType = FileUtility.getMimeType(currentFile.name);
					if(getResources().getBoolean(AppResources.bool.isYard4App) && (currentFile.docRole != null || !currentFile.docRole.isEmpty())){
						boolean canDownload= Utility.canDownloadFolderFile(currentFile.docRole);
						if(canDownload){
							openBoxViewer();
						}else{
							MAToast.makeText(this,getString(R.string.not_download_permistion),Toast.LENGTH_SHORT);
							return;
						}
					}else if(getResources().getBoolean(AppResources.bool.isYard4App)){
						RequestUtility.getDocumentRelatedActionsRequest(activityRef.get(), activityRef.get(), docId, false);
						return;
					}
					if (currentFile.contentType == null || !currentFile.contentType.startsWith("video")) {
						String extension = FileUtility.getExtentionOfFile(currentFile.name);
						if (FileUtility.isVideo(extension))
							currentFile.contentType = "video";
						else if(!FileUtility.isAudio(currentFile.name)){
							showFileDetails(currentFile);
							if(!Utility.canShowImage(activityRef.get())){
								showBoxNotConfigured();
								return;
							}
							openBoxViewer();
							return;
						}
					}
					openStreamingView();
				}
			}
		}
	}

	/**
	 * Unregisters the push notifier that onMAMResume registered.
	 */
	@Override
	public void onStop() {
		super.onStop();
		PushService instance = PushService.getPushService();
		if (instance != null) {
			instance.unRegisterPushNotifier(activityRef.get());
		}
	}

	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
		if (downloadDialog != null) {
			downloadDialog = null;
		}
	}

	@Override
	public void onMAMPause() {
		super.onMAMPause();
	}

	/**
	 * Handles request code 1000 only when the system would not show a rationale. If permission is
	 * granted the download restarts; if not, a dialog pointing to the settings screen is shown.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1000) {
			if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
				if(ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED){
					startDownload();
				}else{
					PermissionUtil.showPermissionDialogSetting((BaseActivity) activityRef.get(),permissions[0],true);
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
