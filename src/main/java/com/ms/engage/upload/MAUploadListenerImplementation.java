/*
 * Receives upload start and finish callbacks for picked files, updates the cached documents,
 * comments, feeds and tasks that own those files, and sends the request that publishes the owner
 * once every one of its attachments has either uploaded or failed. processModel turns an
 * MAUploadModel's gallery items into UploadTransactions on TransactionQManager with this object as
 * listener. Each upload then comes back through OnUploadStarted and onUploadFileHandled.
 * onUploadFileHandled counts the owner's attachment statuses and calls one of the sendRequestFor
 * methods. State is shared through static caches and MAUploadModelQManager, whose models are
 * removed after their request goes out. Progress and results are also forwarded to whichever
 * screen BaseActivity.getBaseInstance() currently holds, picked by instanceof checks.
 */
package com.ms.engage.upload;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.Transaction;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.ui.AdvancedTaskAddEdit;
import com.ms.engage.ui.AdvancedTaskDetails;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.DocsBaseActivity;
import com.ms.engage.ui.MediaGalleryUploadScreen;
import com.ms.engage.ui.MoodFormActivity;
import com.ms.engage.ui.ShareScreen;
import com.ms.engage.ui.docs.BaseDocsFragment;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.ui.trackers.TrackerFormActivity;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.PostUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MTransaction;

/**
 * Implements the upload callback contract; one instance is both the listener for queued
 * transactions and the sender of the follow-up requests.
 */
public class MAUploadListenerImplementation implements IFileUploadListener {
	/**
	 * Weak reference to this same instance; processModel passes its referent to each
	 * UploadTransaction as the callback target.
	 */
	public WeakReference listenerRef = null;
    /**
     * Read once from app resources in the constructor; sendRequestForFeed uses it to decide
     * whether the current activity is passed as the ICacheModifiedListener for post and wiki
     * requests.
     */
    public boolean isYard4App = false;

    /**
     * Needs a live application instance and a live BaseActivity, because both weak references are
     * dereferenced here without null checks.
     */
    public MAUploadListenerImplementation() {
		if (listenerRef == null) {
			// The field starts as null, so this block runs for every new instance and points the
			// reference at the object being built.
			listenerRef = new WeakReference(this);
            Context context = EngageApp.baseAppIntsance.get().getApplicationContext();
            String tag = "MAUploadListenerImplementation";
            String msg = "MAUPLIST";
            Utility.getTag(context, tag, msg);
            // Fixed for the life of the object; a screen change afterwards does not update it.
            isYard4App = BaseActivity.getBaseInstance().get().getResources().getBoolean(AppResources.bool.isYard4App);
        }
	}

	@Override
	public void onUploadFileHandled(Object attachment, Object uploadStatus) {
		// Concatenation turns the status object into text so that an empty value can be detected
		// before parsing; a value that is neither empty nor an integer makes parseInt throw
		// NumberFormatException.
		String statusText = "" + uploadStatus;
        int result = 0;
        if(statusText.trim().isEmpty()) {
			// An empty status is mapped to 3, which the failure check at the end of this method
			// treats as a failed upload.
			result = 3;
		} else {
			result = Integer.parseInt("" + uploadStatus);
		}

		// Unchecked cast; a non-null object of another type throws ClassCastException here, while
		// null passes and skips the item-based sections.
		CustomGalleryItem customGalleryItem = (CustomGalleryItem) attachment;
		Attachment attachmentObject = null;
		if (attachment != null) {
			// Field name used as declared on CustomGalleryItem.
			attachmentObject = ((CustomGalleryItem) attachment).attachmemt;
		}

        Objects.toString(attachmentObject);

        if (customGalleryItem != null) {

            if (customGalleryItem.uploadedTempFile != null) {

                // Only a successful upload of a new file is added to DocsCache.masterDocsList,
                // keyed by the temp file's id; uploads of a new version are left out so they do
                // not show up as separate documents.
                if (result == 2 && !customGalleryItem.uploadedTempFile.isNewVersion) {//Success Only
                    DocsCache.masterDocsList.put(customGalleryItem.uploadedTempFile.id, customGalleryItem.uploadedTempFile);
                }
            }
        }

        // Document batch handling: the item's tag is the transaction id that keys
        // Cache.fileUploadTransactionHashMap, and that transaction's extraInfo holds the MFile
        // list of the whole batch.
        if (customGalleryItem != null && customGalleryItem.uploadedTempFile != null) {
            boolean isNewVersion = customGalleryItem.uploadedTempFile.isNewVersion;
            int transactionID = customGalleryItem.tag;
            String parentDocID = customGalleryItem.uploadedTempFile.parentDocID;
            Transaction transaction = (Transaction) Cache.fileUploadTransactionHashMap.get(transactionID);
            if (transaction != null && transaction.extraInfo != null) {

                // In this list, fileUploadStatus 2 counts as uploaded and 3 as failed; any other
                // value, such as the 0 set by OnUploadStarted, means that file is still in flight.
                ArrayList<MFile> filesList = (ArrayList<MFile>) transaction.extraInfo;
                int fileUploadedCount = 0;
                int fileFailCount = 0;
                for(int i = 0; i < filesList.size(); i++) {
                    if (filesList.get(i).fileUploadStatus == 2) {
                        fileUploadedCount++;
                    } else if (filesList.get(i).fileUploadStatus == 3) {
                        fileFailCount++;
                    }
                }

                // The model is looked up by the transaction id as text. Example: three files with
                // statuses 2, 3 and 0 give 1 + 1 = 2, which is not 3, so nothing is sent; once the
                // last file reports 2, 2 + 1 = 3 and the batch completes. The third condition
                // already covers the first two.
                MAUploadModel model = MAUploadModelQManager.getInstance().getModelById("" + transactionID);
                //When All Files Completed Hence We Send Request
                if (model != null
                        && ((fileUploadedCount == filesList.size()
                        || fileFailCount == filesList.size()
                        || fileUploadedCount + fileFailCount == filesList.size()))
                ) {
                    // The flag is taken from the item that just finished, and it chooses between
                    // publishing new files and notifying about a new version.
                    if(!isNewVersion){

                        //When all files uploaded we will get First Attachment and CV Id from these files
                        Object[] fileAttachments = Utility.getFileAttachmentsIds(filesList);
                        // getFileAttachmentsIds returns, by position, the first attachment id as a
                        // String, the failed ids as a list, and the rendition URLs as a list of
                        // strings.
                        String firstAttachmentId = (String) fileAttachments[0];
                        ArrayList attachmentFailIds = (ArrayList) fileAttachments[1];
                        ArrayList<String> renditionUrl = (ArrayList<String>) fileAttachments[2];

						// A request is sent whenever a first id came back; if some ids also
						// failed, a warning goes to the base activity's handler first, using what
						// = -1.
						if (attachmentFailIds.size() >= 0 && firstAttachmentId != null) {
							if (attachmentFailIds.size() > 0 && firstAttachmentId != null) {
								//Show Error Msg
								Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
										BaseActivity.baseIntsance.get().getString(R$string.str_some_file_fail));
								BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
							}

                            Objects.toString(filesList);

                            // The parent folder in DocsCache decides the argument position of the
                            // rendition data: a folder with a non-empty convId gets it in the
                            // fourth argument, and any other folder, or a missing one, gets it in
                            // the third.
                            MFolder doc = (MFolder) DocsCache.masterDocsList.get(parentDocID);
							//Send Request
                            boolean isCurrentServerVersion13_00 = Utility.isCurrentSever(BaseActivity.baseIntsance.get());
							if(doc != null && doc.convId != null && !doc.convId.isEmpty()) {
								if (isCurrentServerVersion13_00) {
									RequestUtility.sendUploadFilesRequest(parentDocID, firstAttachmentId,
											new ArrayList<String>(), renditionUrl, null);
								} else {
									RequestUtility.sendUploadFilesRequest(parentDocID, firstAttachmentId,
											"", renditionUrl.get(0) + "", BaseActivity.baseIntsance.get());
								}
							} else {
								if (isCurrentServerVersion13_00) {
									RequestUtility.sendUploadFilesRequest(parentDocID, firstAttachmentId,
											renditionUrl, new ArrayList<String>(), null);
								} else {
									RequestUtility.sendUploadFilesRequest(parentDocID, firstAttachmentId,
											renditionUrl.get(0), "", BaseActivity.baseIntsance.get());
								}
							}
                        } else if (attachmentFailIds.size() > 0
								&& firstAttachmentId == null){
							//file are not uploaded

                            Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
									BaseActivity.baseIntsance.get().getString(R$string.str_none_file_uploaded));
							BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
						}

                        // The model and the batch transaction are removed whether or not a request
                        // went out. Later callbacks for the same tag then find no transaction and
                        // skip this section, so a batch is finished once.
                        MAUploadModelQManager.getInstance().removeModelFromQueue(model);
                        Cache.fileUploadTransactionHashMap.remove(model.modelId);
                    }else {

                        // The transaction's request parameters hold a "true" or "false" text flag
                        // at index 1 and, when that flag is true, the id of the old current
                        // version at index 2; the length check guards index 1.
                        Object[] urls = transaction.requestParam;
                        boolean isNewVersion1 = false;
                        if (urls.length > 1) {
                            isNewVersion1 = ((String) urls[1]).equalsIgnoreCase("true");
                        }

                        if (isNewVersion1) {
                            Object[] fileAttachments = Utility.getFileAttachmentsIds(filesList);
                            String firstAttachmentId = (String) fileAttachments[0];
                            ArrayList attachmentFailIds = (ArrayList) fileAttachments[1];
                            // The notify request is skipped when exactly one failed id is reported
                            // or when no attachment id came back.
                            if (attachmentFailIds.size() != 1 && firstAttachmentId != null) {

                                Objects.toString(filesList);

                                // This old version id is passed with the new attachment id so the
                                // server can link the two versions.
                                String oldCurrentVersionID = (String) transaction.requestParam[2];
                                RequestUtility.sendUploadNewVersionOfFileNotifyRequest(BaseActivity.baseIntsance.get(),
                                        BaseActivity.baseIntsance.get(),
                                        firstAttachmentId, oldCurrentVersionID);
                            }
                        }

                        // The same clean-up as the new-file path, done even when the flag was
                        // false or the notify was skipped.
                        MAUploadModelQManager.getInstance().removeModelFromQueue(model);
                        Cache.fileUploadTransactionHashMap.remove(model.modelId);
                    }
                }
            }
        }

        // An attachment with no comment, feed or task id belongs to a plain file upload: it is
        // forwarded to the current share or docs screen and the method returns, so the later
        // branches and the failure hand-off never run for it.
        if(attachmentObject != null) {
            if (attachmentObject.commentID == null || attachmentObject.commentID.isEmpty()) {
                if (attachmentObject.feedID == null || attachmentObject.feedID.isEmpty()) {
                    if (attachmentObject.taskID == null || attachmentObject.taskID.isEmpty()) {
                        if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
                            if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
                                ((ShareScreen) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
                            } else if (BaseActivity.getBaseInstance().get() instanceof DocsBaseActivity) {
                                ((DocsBaseActivity) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
                            } else if (BaseActivity.getBaseInstance().get() instanceof DocsListView) {
                                // A DocsListView gets the event only through its current fragment,
                                // and only when that fragment is a BaseDocsFragment.
                                if (((DocsListView) BaseActivity.getBaseInstance().get()).getCurrentFragment() != null) {
                                    if (((DocsListView) BaseActivity.getBaseInstance().get()).getCurrentFragment() instanceof BaseDocsFragment) {
                                        ((DocsListView) BaseActivity.getBaseInstance().get()).getCurrentFragment().onUploadFileHandled(attachment, uploadStatus);
                                    }
                                }
                            }
                        }
                        // Returns even when no base activity is present, so such an upload result
                        // is simply dropped.
                        return;
                    }
                }
            }
        }

		// In case of share story
		if (BaseActivity.getBaseInstance().get() instanceof ShareScreen
				&& ((ShareScreen) BaseActivity.getBaseInstance().get()).isShareStory) {
			((ShareScreen) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
		} else {

            // The comment id is checked before the feed id, so an attachment that carries both is
            // treated as a comment attachment; its feed id is still used to find the feed.
            if (attachmentObject != null && attachmentObject.commentID != null && !attachmentObject.commentID.equals("")) {

				//Getting Comment
                Comment comment = null;
				String commentId = attachmentObject.commentID;
				// The feed is looked up only to reach its comments and, later, its feedId for the
				// request.
				Feed feed = FeedsCache.getInstance().getFeed(attachmentObject.feedID);
				if (feed != null) {
					comment = (Comment) feed.comments.getElement(commentId);
				}
				// Whenever Cache.tempCommentList is not empty, its lookup replaces the result from
				// the feed, so comments still being composed are found there.
				if (!Cache.tempCommentList.isEmpty()) {
					comment = (Comment) Cache.tempCommentList.getElement(commentId);
				}

                if (comment != null && comment.attachments != null && comment.attachments.size() > 0) {

					//Get uploaded Attachment from Comment and Update it
					Attachment uploadedAttachment = null;
					// The comment's own attachment with the same url gets the server id and status
					// copied onto it; only the first match is updated, and the loop stops there.
					for (int i = 0; i < comment.attachments.size(); i++) {
						if (comment.attachments.get(i).url.equals(attachmentObject.url)) {
							uploadedAttachment = comment.attachments.get(i);
							uploadedAttachment.id = attachmentObject.id;
							uploadedAttachment.status = attachmentObject.status;
							break;
						}
					}

					//Checking Comment's Attachments
					int fileUploadCount = 0;
					int fileFailCount = 0;
					// For attachments, status 1 counts as uploaded and 2 as failed, which differ
					// from the 2 and 3 used for MFile in the batch section above.
					for (int i = 0; i < comment.attachments.size(); i++) {
						if (comment.attachments.get(i).status == 1) {
							fileUploadCount++;
						} else if (comment.attachments.get(i).status == 2) {
							fileFailCount++;
						}
					}

					// The upload model for a comment is keyed by the comment id; if none is
					// registered, nothing is sent and no progress is shown.
					MAUploadModel model = MAUploadModelQManager.getInstance().getModelById(attachmentObject.commentID);
					if (model != null) {
						// The comment is sent only after the user pressed send and every
						// attachment has settled; until then, each finished file only refreshes
						// its progress on ShareScreen.
						if (model.isSendClicked) {
							if (fileUploadCount == comment.attachments.size()
                                    || fileFailCount == comment.attachments.size()
                                    || fileUploadCount + fileFailCount == comment.attachments.size()) {
								// A non-empty colleague id string turns the comment into an add
								// coworker request instead of a plain comment.
								if (model.colleagueIds != null && model.colleagueIds.length() > 0) {
									sendRequestForAddCoworker(model.colleagueIds, comment, feed);
								} else {
									// The attachment's feed id is the fallback; when the feed was
									// found, its feedId field is used instead.
									String feedID = attachmentObject.feedID;
									if (feed != null) {
										feedID = feed.feedId;
									}
									sendRequestForComment(comment, feedID);
								}
							}
						} else {
							// Progress is refreshed only when a matching attachment was found
							// above, identified by its customGalleryItemId.
							if (uploadedAttachment != null) {
								if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
									if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
										((ShareScreen) BaseActivity.getBaseInstance().get()).updateProgressUI(
                                                uploadedAttachment.customGalleryItemId, uploadedAttachment.status);
									}
								}
							}
						}
					}
				}
            } else if (attachmentObject != null
					&& attachmentObject.feedID != null && !attachmentObject.feedID.equals("")) {//Feed Received

				// Feed branch: the feed comes from FeedsCache and must already have attachments,
				// or the result is ignored.
				String feedId = attachmentObject.feedID;
				Feed feed = FeedsCache.getInstance().getFeed(feedId);
				if (feed != null && feed.attachments != null && feed.attachments.size() > 0) {

					MAUploadModel model = MAUploadModelQManager.getInstance().getModelById(feedId);

					//Get uploaded Attachment from Feed and Update it
					Attachment uploadedAttachment = null;
					// For a Story model, the feed's attachment list is replaced by the single
					// uploaded attachment, so the counts below see one item and uploadedAttachment
					// stays null, which leaves out the progress refresh.
					if (model != null && model.modelType != null && model.modelType.equals("Story")) {
						feed.attachments.clear();
						feed.attachments.add(attachmentObject);
					} else {
						for (int i = 0; i < feed.attachments.size(); i++) {
							if (feed.attachments.get(i).url.equals(attachmentObject.url)) {
								uploadedAttachment = feed.attachments.get(i);
								uploadedAttachment.id = attachmentObject.id;
								uploadedAttachment.status = attachmentObject.status;
								break;
							}
						}
					}

					//Checking Feed's Attachments
					int fileUploadCount = 0;
					int fileFailCount = 0;
					// Counted with the same codes as for comments: 1 is uploaded and 2 is failed.
					for (int i = 0; i < feed.attachments.size(); i++) {
						if (feed.attachments.get(i).status == 1) {
							fileUploadCount++;
						} else if (feed.attachments.get(i).status == 2) {
							fileFailCount++;
						}
					}

					if (model != null) {
						if (model.isSendClicked) {
							if (fileUploadCount == feed.attachments.size()
                                    || fileFailCount == feed.attachments.size()
                                    || fileUploadCount + fileFailCount == feed.attachments.size()) {
								// Sent as a normal post, with both the notify flag and the
								// media-without-text flag set to false.
								sendRequestForFeed(feed, false, false);
							}
						} else {
							if (uploadedAttachment != null) {
								if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
									if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
										((ShareScreen) BaseActivity.getBaseInstance().get()).updateProgressUI(
                                                uploadedAttachment.customGalleryItemId, uploadedAttachment.status);
									}
								}
							}
						}
					}
				}
            } else if (attachmentObject != null
					&& attachmentObject.taskID != null && !attachmentObject.taskID.equals("")) {
				// Task branch: the task comes from TaskCache.master by the attachment's task id.
				String taskID = attachmentObject.taskID;
				AdvancedTask task = TaskCache.master.get(taskID);
				if (task != null && task.attachments != null && task.attachments.size() > 0) {

					//Get uploaded Attachment from Task and Update it
					Attachment uploadedAttachment = null;

					// Copies the server id and status onto the task's matching attachment, found
					// by url.
					for (int i = 0; i < task.attachments.size(); i++) {
						if (task.attachments.get(i).url.equals(attachmentObject.url)) {
							uploadedAttachment = task.attachments.get(i);
							uploadedAttachment.id = attachmentObject.id;
							uploadedAttachment.status = attachmentObject.status;
							break;
						}
					}

					//Checking Task Attachments
					int fileUploadCount = 0;
					int fileFailCount = 0;
					for (int i = 0; i < task.attachments.size(); i++) {
						if (task.attachments.get(i).status == 1) {
							fileUploadCount++;
						} else if (task.attachments.get(i).status == 2) {
							fileFailCount++;
						}
					}

					// The upload model for a task is keyed by the task id.
					MAUploadModel model = MAUploadModelQManager.getInstance().getModelById(taskID);
					if (model != null) {
						if (model.isSendClicked) {
							if (fileUploadCount == task.attachments.size()
                                    || fileFailCount == task.attachments.size()
                                    || fileUploadCount + fileFailCount == task.attachments.size()) {
								// Sent only once every task attachment is either uploaded or
								// failed.
								sendRequestForTask(task);
							}
						} else {
							if (uploadedAttachment != null) {
								if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
									// Task progress goes to AdvancedTaskDetails rather than
									// ShareScreen.
									if (BaseActivity.getBaseInstance().get() instanceof AdvancedTaskDetails) {
										((AdvancedTaskDetails) BaseActivity.getBaseInstance().get()).updateProgressUI(
                                                uploadedAttachment.customGalleryItemId, uploadedAttachment.status);
									}
								}
							}
						}
					}
				}
            }
			// These checks are separate ifs, so after the comment, feed or task handling the
			// current screen of a matching type also receives the raw result.
			if (BaseActivity.getBaseInstance().get() instanceof MediaGalleryUploadScreen) {
				((MediaGalleryUploadScreen) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}

            if (BaseActivity.getBaseInstance().get() instanceof NewAdvancedTaskDetails) {
				((NewAdvancedTaskDetails) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}

            if (BaseActivity.getBaseInstance().get() instanceof MoodFormActivity) {
				((MoodFormActivity) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}

            if (BaseActivity.getBaseInstance().get() instanceof TrackerFormActivity) {
				((TrackerFormActivity) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}
            if (BaseActivity.getBaseInstance().get() instanceof AdvancedTaskAddEdit) {
				((AdvancedTaskAddEdit) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}
            if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
				((ShareScreen) BaseActivity.getBaseInstance().get()).onUploadFileHandled(attachment, uploadStatus);
			}

            // OnUploadCancel has an empty body in this class.
            if (result == 3 || result == 1 || result == 1003) {// Fail
				OnUploadCancel();
			}

		}
	}

	/**
	 * Queues an upload transaction for each pending or failed attachment of the model.
	 *
	 * @param model
	 */
	public void processModel(MAUploadModel model) {
        // A null model, or one with a missing or empty gallery list, queues nothing.
        if (model != null && model.galleryList != null && model.galleryList.size() > 0) {

			// Items are handed to the queue from the last to the first of galleryList.
			for (int i = model.galleryList.size() - 1; i >= 0; i--) {

                CustomGalleryItem customGalleryItem = model.galleryList.get(i);
				// Only items whose attachment has status 2 or -1 are queued, so a failed
				// attachment can be queued again; items without an attachment are skipped.
				if (customGalleryItem.attachmemt != null &&
						(customGalleryItem.attachmemt.status == 2 || customGalleryItem.attachmemt.status == -1)) {

					String finalFileUploadUrl;
					String sdCardFilePath = customGalleryItem.sdcardPath;

                    //First Preparing Upload URL According to Model Type
					if (model.modelType != null && model.modelType.equals("Story")) {
						// Each upload target is built by appending &-prefixed query parameters to
						// FileUtility.getFileUploadUrl(), and the model type chooses the
						// parameters.
						finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&folderPath=_systemincludes/StoryCollection";
					} else if (model.modelType != null && model.modelType.equals("ContentPost")) {
						finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&folderPath=_systemincludes/Intranet";
					} else if (model.modelType != null && model.modelType.equals("MY_RECORDING_UPLOAD")) {
                        // The item's mimeType must be non-null. Videos go to the configured video
                        // folder and everything else to the image folder, stamped with the current
                        // time in milliseconds.
                        if (customGalleryItem.mimeType.startsWith("video")) {
                             // if Inside the video Folder then add video folder id in the url else images folder id
                            finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=Y" +
                                    "&last_modified_at=" + System.currentTimeMillis() + "&folder_id=" + ConfigurationCache.videoFolderId;
                        } else {
                            finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=Y" +
                                    "&last_modified_at=" + System.currentTimeMillis() + "&folder_id=" + ConfigurationCache.imageFolderId;
                        }
                    } else if (model.modelType != null && model.modelType.equals("library_attachment")) {
                        // Library attachments go to the configured library folder id.
                        finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=Y&folder_id=" +
                                ConfigurationCache.libraryFolderId + "&last_modified_at=" + System.currentTimeMillis();
					} else if (model.modelType != null && model.modelType.equals("FORM_ATTACHMENTS")) {
						// Form attachments go to the folder id that is currently set in Cache.
						finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=Y&folder_id=" +
								Cache.currentAttachmentFolderId + "&last_modified_at=" + System.currentTimeMillis();
					} else {

						// Other types use the temp file's parent document as the folder. Media
						// gallery uploads instead get folder type parameters: with feedId 42 the
						// suffix is &is_visible=N&folder_type=C&conversation_id=42, and with no
						// feedId it is &is_visible=N&folder_type=N.
						if ((customGalleryItem.uploadedTempFile != null)) {
							String folderIDOFParent = customGalleryItem.uploadedTempFile.parentDocID;
							String shouldBeInVisible = "Y";
							//Adding conditional parameters for MEDIA GALLERY
							if ("MEDIA_GALLERY".equals(model.modelType)) {
								shouldBeInVisible = "N";
								folderIDOFParent = "&folder_type=N";
								//If it is from conversation
								if (model.feedId != null && !model.feedId.isEmpty()) {
									folderIDOFParent = "&folder_type=C&conversation_id=" + model.feedId;
								}
								finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=" + shouldBeInVisible
										+ folderIDOFParent;
							} else {
								finalFileUploadUrl = FileUtility.getFileUploadUrl() + "&is_visible=" + shouldBeInVisible
										+ "&folder_id=" + folderIDOFParent;
							}

						} else {
							// With no temp file, the bare upload URL is used with no extra
							// parameters.
							finalFileUploadUrl = FileUtility.getFileUploadUrl();
						}
					}

					//Overriding URL in case of Upload New Version Or Upload New Versions of Multiple Files
					if (customGalleryItem.uploadedTempFile != null && customGalleryItem.uploadedTempFile.isNewVersion) {
						// Applied after the type choice, so an upload of a new version ignores all
						// the URLs above; it uses getUploadUrl and names the attachment to replace
						// by oldVersionDocId.
						finalFileUploadUrl = FileUtility.getUploadUrl()
								+ "&is_visible=Y&fileAction=upload_new_version&"
								+ "replace_attachment_id=" + customGalleryItem.uploadedTempFile.oldVersionDocId;
					}

					// Positional parameters for the upload transaction: target URL, local file
					// path, a fixed text literal, file name and content uri.
					String[] parameters = {finalFileUploadUrl,
							sdCardFilePath,
                            "DEADBEEF",
                            customGalleryItem.fileName,
                            customGalleryItem.uri
					};


					// Transaction type 32, with this instance as the callback target.
					// OnUploadStarted expects the transaction's extraInfo to be the gallery item
					// passed here.
					UploadTransaction transaction = new UploadTransaction(32,
							parameters,(IFileUploadListener)listenerRef.get(), customGalleryItem);
					TransactionQManager.getInstance().addUploadAttToQueue(transaction);
				}
			}
		}
	}

	/**
	 * Removes the attachments of the model's removed list from the transaction queue.
	 *
	 * @param model
	 */
	public void removeAttachmentFromPickedModel(MAUploadModel model) {
		model.removedList.size();
		// Each item in removedList has its attachment removed from TransactionQManager; model and
		// removedList must be non-null, and the list is not cleared here.
		Iterator<CustomGalleryItem> it = model.removedList.iterator();
        while (it.hasNext()) {
            CustomGalleryItem customGalleryItem = it.next();
			TransactionQManager.getInstance().removeAttachment(customGalleryItem.attachmemt);
		}
	}

	/**
	 * Publishes a comment that adds coworkers, once its attachments have settled;
	 * colleagueIdsString is passed to the request unchanged.
	 */
	public void sendRequestForAddCoworker(String colleagueIdsString,
										  Comment comment, Feed feed) {

		// getAttachmentIds gives the uploaded ids as a ready-made text array at index 0, or null,
		// and a list at index 1 that is non-empty when some attachments failed.
		Object[] requestParamentersForAddCoworker = Utility.getAttachmentIds(comment);
		String responseAddCoworkerIdsArray = (String) requestParamentersForAddCoworker[0];
        ArrayList attachmentIdsArray = (ArrayList) requestParamentersForAddCoworker[1];

		// Some attachments failed but ids exist: show a warning and still send. Failures and no
		// ids: show an error only. No failures and ids exist: send quietly. No failures and no
		// ids: nothing happens.
		if (attachmentIdsArray.size() > 0 && responseAddCoworkerIdsArray != null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_some_attach_fail));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
			RequestUtility.sendAddCoworkerRequest(responseAddCoworkerIdsArray,
					colleagueIdsString, comment.fullMessage, feed, comment, null);
		} else if (attachmentIdsArray.size() > 0 && responseAddCoworkerIdsArray == null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_none_attach_uploaded));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
		} else if (responseAddCoworkerIdsArray != null) {
			RequestUtility.sendAddCoworkerRequest(responseAddCoworkerIdsArray,
					colleagueIdsString, comment.fullMessage, feed, comment, null);
		}
	}

	/**
	 * Publishes a new comment on the feed, using the same three outcomes as
	 * sendRequestForAddCoworker.
	 */
	public void sendRequestForComment(Comment comment, String feedId) {

		Object[] requestParamentersForComment = Utility.getAttachmentIds(comment);
		String responseCommentIdsArray = (String) requestParamentersForComment[0];
        ArrayList attachmentIdsArray = (ArrayList) requestParamentersForComment[1];

		if (attachmentIdsArray.size() > 0 && responseCommentIdsArray != null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_some_attach_fail));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);

			// The comment's content type is sent only to servers that pass the 13_00 check; any
			// other server gets an empty string.
			String contentType = Utility.isServerVersion13_00((Context) BaseActivity.getBaseInstance().get())
                            ? comment.msgContentType : "";
			RequestUtility.sendFeedCommentRequest(responseCommentIdsArray, comment.fullMessage,
					feedId, comment, null, contentType,
					comment.viewProperty.maxLineCountToShow);
            // Called after the request, on the comment that was sent.
            comment.getLineCount();

        } else if (attachmentIdsArray.size() > 0 && responseCommentIdsArray == null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_none_attach_uploaded));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
		} else if (responseCommentIdsArray != null) {

            String contentType = Utility.isServerVersion13_00((Context) BaseActivity.getBaseInstance().get())
                            ? comment.msgContentType : "";

            RequestUtility.sendFeedCommentRequest(responseCommentIdsArray, comment.fullMessage,
					feedId, comment, null, contentType,
					comment.viewProperty.maxLineCountToShow);
            comment.getLineCount();

        }
	}

	/**
	 * Publishes a reply to lastComment, using the same outcomes and content type rule as
	 * sendRequestForComment but calling the reply request.
	 */
	public void sendRequestForCommentReply(Comment comment, String feedId, Comment lastComment) {

		Object[] requestParamentersForComment = Utility.getAttachmentIds(comment);
		String responseCommentIdsArray = (String) requestParamentersForComment[0];
        ArrayList attachmentIdsArray = (ArrayList) requestParamentersForComment[1];

		if (attachmentIdsArray.size() > 0 && responseCommentIdsArray != null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_some_attach_fail));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);

			String contentType = Utility.isServerVersion13_00((Context) BaseActivity.getBaseInstance().get())
                            ? comment.msgContentType : "";
			RequestUtility.sendReplyOnCommentRequest(comment.fullMessage, feedId, comment,
					lastComment, null, contentType, responseCommentIdsArray);

		} else if (attachmentIdsArray.size() > 0 && responseCommentIdsArray == null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_none_attach_uploaded));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
		} else if (responseCommentIdsArray != null) {
			String contentType = Utility.isServerVersion13_00((Context) BaseActivity.getBaseInstance().get())
                            ? comment.msgContentType : "";
			RequestUtility.sendReplyOnCommentRequest(comment.fullMessage, feedId, comment,
					lastComment, null, contentType, responseCommentIdsArray);
		}
	}

	/**
	 * Publishes a feed item by feedType and category once its attachments have settled; the model
	 * registered under feed.id is removed at the end whatever the outcome.
	 */
	public void sendRequestForFeed(Feed feed, boolean isNotify, boolean isFromMediaWithNoText) {

		Object[] requestParamentersForFeed = Utility.getAttachmentIds(feed);
		String responseAttachmentIdsArray = (String) requestParamentersForFeed[0];
        ArrayList attachmentIdsArray = (ArrayList) requestParamentersForFeed[1];

		// The error messages here use arg1 and arg2 of 1, where the other senders use 0.
		if (attachmentIdsArray.size() > 0 && responseAttachmentIdsArray != null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 1, 1,
					BaseActivity.baseIntsance.get().getString(R$string.str_some_attach_fail));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);

			// On failure the feed is marked with response 3, and a what = 2 message carrying -203
			// and the feed's id is posted, so the screen can end its pending state for that feed.
			feed.feedRequestResponse = 3;
			Message feedRequestCompleteMessage = BaseActivity.baseIntsance.get().mHandler.obtainMessage(2, -203, -203, feed.id);
			BaseActivity.baseIntsance.get().mHandler.sendMessage(feedRequestCompleteMessage);
		} else if (attachmentIdsArray.size() > 0 && responseAttachmentIdsArray == null) {

			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 1, 1,
					BaseActivity.baseIntsance.get().getString(R$string.str_none_attach_uploaded));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);

			feed.feedRequestResponse = 3;
			Message feedRequestCompleteMessage = BaseActivity.baseIntsance.get().mHandler.obtainMessage(2, -203, -203, feed.id);
			BaseActivity.baseIntsance.get().mHandler.sendMessage(feedRequestCompleteMessage);

		} else if (responseAttachmentIdsArray != null) {
			// Only the first GIF is sent; gifList must be non-null, and an empty list leaves the
			// URL as an empty string.
			String gifUrl = "";
			if (!feed.gifList.isEmpty()) {
				gifUrl = feed.gifList.get(0);
			}

			// feedType must be non-null. FAV, WAL and GRP are matched ignoring case, and any other
			// type falls through to the direct message branch.
			if (feed.feedType.equalsIgnoreCase("FAV")) {
				RequestUtility.sendFeedRequest(responseAttachmentIdsArray, feed.feedMessage, feed.feedId,
						gifUrl, buildHashtagIdsArray(feed.hashTags), feed.quizID, null);
			} else if (feed.feedType.equalsIgnoreCase("WAL")) {
				RequestUtility.sendColleagueWallRequest(responseAttachmentIdsArray, feed.feedMessage,
						feed.toUserId, feed.feedId, gifUrl, buildHashtagIdsArray(feed.hashTags), null);
			} else if (feed.feedType.equalsIgnoreCase("GRP")) {
				// Inside GRP the category picks the request; an empty category is a plain team
				// post, and a null category matches no branch, so no request is sent.
				if ((feed.category != null) && (feed.category.equalsIgnoreCase(""))) {
					// The CC team ids are the map's keys joined with commas, so keys a and b give
					// "a,b", and an empty map gives "".
					RequestUtility.sendTeamRequest(responseAttachmentIdsArray, feed.feedMessage,
							feed.teamTypeRequest, feed.projectIdList, feed.feedId,
							feed.prjFeedVisibility, gifUrl, null, feed.isAcknowledge,
							buildHashtagIdsArray(feed.hashTags), feed.ccTeamDataMap.isEmpty()
									? "" : TextUtils.join(",", feed.ccTeamDataMap.keySet()), feed.quizID);

				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("Q"))) {

					// A string resource id is passed as the audience: followers when there is no
					// conversation id, the team otherwise.
					int tabtoLoad;
					if ((feed.convId == null) || (feed.convId.equalsIgnoreCase(""))) {
						tabtoLoad = R$string.to_all_my_followers;
					} else {
						tabtoLoad = R$string.share_with_team;
					}

					RequestUtility.sendQuestionFeedRequest(responseAttachmentIdsArray, feed.feedMessage,
							tabtoLoad, feed.projectIdList, feed.prjFeedVisibility, feed.feedId, gifUrl,
							buildHashtagIdsArray(feed.hashTags), null, feed.ccTeamDataMap.isEmpty()
									? "" : TextUtils.join(",", feed.ccTeamDataMap.keySet()));
				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("I"))) {
					RequestUtility.sendIdeaRequest(responseAttachmentIdsArray, feed.feedMessage, feed.ideaTitle,
							"false", feed.feedId, null, feed.ideaCampId, feed.convId,
							feed.hashtagModelList,feed.subCategory);
				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("O"))) {
					// The poll's option list is encoded into ccOrchidIds only when custom labels
					// are set; boolean poll settings are sent as YES or NO.
					String ccOrchidIds = "";
					int tabtoLoad;
					if ((feed.convId == null) || (feed.convId.equalsIgnoreCase(""))) {
						tabtoLoad = R$string.to_all_my_followers;
					} else {
						tabtoLoad = R$string.share_with_team;
					}
					if (feed.hasCustomLabels) {
						ccOrchidIds = Utility.encodeString(feed.pollOptionsList, ",");
					}
					RequestUtility.sendCreatePollFeedRequest(feed.feedMessage, feed.projectIdList,
							feed.prjFeedVisibility,
							feed.pollMultiplVoteAllowed ? "YES" : "NO",
							feed.pollCloseTime, ccOrchidIds,
							feed.hasCustomLabels ? "YES" : "NO",
							feed.pollCommentAllowed ? "YES" : "NO",
							responseAttachmentIdsArray, tabtoLoad, feed.feedId,
							null, feed.pollNotifyVoteAllowed, buildHashtagIdsArray(feed.hashTags), feed.chartResultFormat);

				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("P"))) {
					// Posts use the everyone audience when there is no conversation id.
					int tabtoLoad;
					if ((feed.convId == null) || (feed.convId.equalsIgnoreCase(""))) {
						tabtoLoad = R$string.to_everyone;
					} else {
						tabtoLoad = R$string.share_with_team;
					}

					String message = null;
					// For a post with isWow set, the attachments and GIFs are rebuilt as gallery
					// items so PostUtility can embed them in the message markup; each rebuilt
					// attachment has its status set to 1.
					if(feed.isWow) {
						ArrayList<CustomGalleryItem> attachments = new ArrayList<>();
						ArrayList<CustomGalleryItem> gifsImages = new ArrayList<>();
						CustomGalleryItem customGalleryItem;
						if(feed.attachments != null && !feed.attachments.isEmpty()) {
							for (Attachment attachment : feed.attachments) {
								customGalleryItem = new CustomGalleryItem();
								customGalleryItem.id = attachment.id;
								customGalleryItem.fileName = attachment.name;
								customGalleryItem.fileSize = String.valueOf(attachment.size);
								customGalleryItem.sdcardPath = attachment.url;
								customGalleryItem.mimeType = FileUtility.getMimeType(attachment.name);
								customGalleryItem.updatedAt = attachment.attachmentDownloadedTime;
								customGalleryItem.isSeleted = true;
								customGalleryItem.attachmemt = attachment;
								customGalleryItem.attachmemt.status = 1;

								attachments.add(customGalleryItem);
							}
						}

						if(feed.gifList != null && !feed.gifList.isEmpty()){
							for (String gifImageUrl : feed.gifList) {
								customGalleryItem = new CustomGalleryItem();
								customGalleryItem.id = "";
								customGalleryItem.fileName = "";
								customGalleryItem.sdcardPath = gifImageUrl;
								customGalleryItem.mimeType = FileUtility.getMimeType(gifImageUrl);
								customGalleryItem.isSeleted = true;
								// The GIF's uri is taken from quizUserNameList at the position
								// that indexOf reports for that GIF url, so the two lists must
								// line up.
								customGalleryItem.uri = feed.quizUserNameList.get(feed.gifList.indexOf(gifImageUrl));

								gifsImages.add(customGalleryItem);
							}
						}
						// The final message is the post div followed by the hidden input tags,
						// both built from the same text, attachments and GIFs.
						StringBuilder finalizedMessage = new StringBuilder(PostUtility.INSTANCE.buildDivForPost(feed.feedMessage, attachments, gifsImages));

						finalizedMessage.append(PostUtility.INSTANCE.buildInputHiddenTagsForPost(feed.feedMessage, attachments, gifsImages));
						message = finalizedMessage.toString();

						//For attachments of post from web view
						if (message != null) {
							// The attachments now travel inside the markup, so the id array sent
							// alongside is emptied to "[]".
							responseAttachmentIdsArray = "[]";
						}
					}
					// The built markup replaces feedMessage when present; booleans go as Y or N,
					// and the content type is sent only to servers that pass the 13_1 check.
					RequestUtility.sendWritePostRequest(responseAttachmentIdsArray,
							message == null ? feed.feedMessage : message, tabtoLoad, feed.convId,
							feed.prjFeedVisibility, feed.feedId, feed.ideaTitle,
							(feed.areCommentsEnabled ? "Y" : "N"),
							(feed.isCompanyMustRead ? "Y" : "N"), feed.mustReadAckOption,
							(feed.isAnnouncement ? "Y" : "N"), feed.expireOption,
							feed.expireOn, isYard4App ? (ICacheModifiedListener) BaseActivity.getBaseInstance().get() : null,
							feed.ccTeamDataMap.isEmpty() ? "" : TextUtils.join(",", feed.ccTeamDataMap.keySet()),
							Utility.isServerVersion13_1((Context) BaseActivity.getBaseInstance().get()) ? feed.msgContentType : "",
							feed.isPostVoiceEnabled ? "1" : "0", feed.isSad ? "Scheduled" : "", feed.feedEventStartDate,
							feed.pollCloseTime, feed.isEdited, feed.feedEventID, feed.isMention,
							feed.isFeedArchived, feed.icon_url, feed.postCategories, feed.featuredImageUrl,
							isNotify, isFromMediaWithNoText, false, null, 0, "", false, feed.feedRawTitle,
							feed.ideaCampTitle, feed.hashtagModelList, feed.extraPropertiesMap,
							feed.expireAfterDays, false, feed.quizSurveyIconProperties,
							feed.customLabelTxt, feed.isCustomLabelSet, feed.quizID);
				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("W"))) {
					// Wiki requests take the activity as listener only when isYard4App is set, as
					// with posts.
					RequestUtility.sendCreateWikiRequest(responseAttachmentIdsArray, feed.title,
							feed.feedMessage, feed.convId, isYard4App ? (ICacheModifiedListener) BaseActivity.getBaseInstance().get() : null,
							feed.isEdited, feed.postVoiceUrl,
							feed.isSad, feed.iconProperties, feed.colorCode);
				} else if ((feed.category != null) && (feed.category.equalsIgnoreCase("S"))) {
					RequestUtility.sendIdeaCampaignRequest(responseAttachmentIdsArray, feed.title,
							feed.feedMessage, feed.convId, null);
				} else if ((feed.category != null) && feed.category.equalsIgnoreCase("STORY_COLLECTION_REQUEST")) {
					// Strips the brackets and quotes around the id array, so ["12"] becomes 12 for
					// the story update.
					responseAttachmentIdsArray = responseAttachmentIdsArray.replace("[\"", "").replace("\"]", "");
					RequestUtility.sendUpdateStoryRequest(null, feed.id, feed.feedMessage, feed.convName, responseAttachmentIdsArray);
				}

			} else {//DM

				// The feed must be a DirectMessage here or the cast fails; the content type is
				// sent only to servers that pass the 13_00 check.
				DirectMessage dirMsg = (DirectMessage) feed;
				RequestUtility.sendDirectMessageRequest(responseAttachmentIdsArray, dirMsg.feedMessage,
						dirMsg.toUsers, dirMsg.id, gifUrl, dirMsg.dmSubject,
						dirMsg.isDraft, null, Utility.isServerVersion13_00((Context) BaseActivity.getBaseInstance().get())
                                ? dirMsg.msgContentType : "",dirMsg.isAcknowledge,dirMsg.teamTypeRequest);
			}
		}

		// The model is looked up by feed.id, not by feedId, and removed after success and after
		// either error outcome.
		MAUploadModel removeModel = MAUploadModelQManager.getInstance().getModelById(feed.id);
		MAUploadModelQManager.getInstance().removeModelFromQueue(removeModel);
	}

	/**
	 * Unlike comments and feeds, a task is always sent: the warnings are shown as needed, and a
	 * null id array becomes "[]" so the task is created without attachments.
	 */
	public void sendRequestForTask(AdvancedTask task) {

		Object[] requestParamentersForTask = Utility.getAttachmentIds(task);
		String responseAttachmentIdsArray = (String) requestParamentersForTask[0];
        ArrayList attachmentIdsArray = (ArrayList) requestParamentersForTask[1];

		if (attachmentIdsArray.size() > 0 && responseAttachmentIdsArray != null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_some_attach_fail));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
		} else if (attachmentIdsArray.size() > 0 && responseAttachmentIdsArray == null) {
			//Show Error Msg
			Message msg = BaseActivity.baseIntsance.get().mHandler.obtainMessage(-1, 0, 0,
					BaseActivity.baseIntsance.get().getString(R$string.str_none_attach_uploaded));
			BaseActivity.baseIntsance.get().mHandler.sendMessage(msg);
		}

		if (responseAttachmentIdsArray == null) {
			responseAttachmentIdsArray = "[]";
		}

		// The class returned for the task add/edit screen picks the request: AdvancedTaskAddEdit
		// uses the new create call, anything else the older one.
		if (Utility.openAdvancedTaskAddEditActivity(BaseActivity.baseIntsance.get()) == AdvancedTaskAddEdit.class) {
			RequestUtility.sendCreateTaskRequestNew(task, null, responseAttachmentIdsArray,
					buildHashtagIdsArray(task.hashTags));
		} else {
			RequestUtility.sendCreateTaskRequest(task, null, responseAttachmentIdsArray,
					buildHashtagIdsArray(task.hashTags));
		}

		// The task's upload model is removed after the request is made.
		MAUploadModel removeModel = MAUploadModelQManager.getInstance().getModelById(task.id);
		MAUploadModelQManager.getInstance().removeModelFromQueue(removeModel);
	}

	/**
	 * Remove Attachment From Transaction Q
	 *
	 * @param customGalleryItem
	 */
	public void removeAttachmentFromPickedModel(CustomGalleryItem customGalleryItem) {
		// Drops a single picked item's attachment from the transaction queue; the item must be
		// non-null.
		TransactionQManager.getInstance().removeAttachment(customGalleryItem.attachmemt);
	}

    @Override
    public void OnUploadStarted(Object object, Object object1) {

        // The first argument must be a ThreadTask whose transaction carries a CustomGalleryItem as
        // extraInfo, and the second an Integer view id.
        ThreadTask task = (ThreadTask) object;
		MTransaction transaction = task.threadModel.getTransaction();
        CustomGalleryItem customGalleryItem = ((CustomGalleryItem) transaction.extraInfo);

        Attachment attachment = customGalleryItem.attachmemt;
		int viewId = (Integer) object1;
		// Status 0 marks the attachment, and its temp file below, as in flight; the completion
		// counts treat 0 as neither uploaded nor failed.
		attachment.viewId = viewId;
		attachment.task = task;
		attachment.status = 0;

		MFile tempFile = customGalleryItem.uploadedTempFile;
		if(tempFile != null) {
			tempFile.fileUploadStatus = 0;
			tempFile.task = task;
			tempFile.viewId = attachment.viewId;
		}

		// Progress UI goes to the current screen: ShareScreen and AdvancedTaskDetails get the
		// attachment, while DocsBaseActivity gets the temp file, which can be null.
		if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
			if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
				((ShareScreen) BaseActivity.getBaseInstance().get()).setProgressUI(attachment);
			}  else if (BaseActivity.getBaseInstance().get() instanceof AdvancedTaskDetails) {
				((AdvancedTaskDetails) BaseActivity.getBaseInstance().get()).setProgressUI(attachment);
			} else if (BaseActivity.getBaseInstance().get() instanceof DocsBaseActivity) {
				((DocsBaseActivity) BaseActivity.getBaseInstance().get()).setProgressUI(customGalleryItem.uploadedTempFile);
			}
		}

		// As in onUploadFileHandled, an upload tied to no comment, feed or task also passes the
		// raw start event to ShareScreen.
		if ((attachment.commentID == null || attachment.commentID.isEmpty())
				&& (attachment.feedID == null || attachment.feedID.isEmpty())
				&& (attachment.taskID == null || attachment.taskID.isEmpty())) {
			if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
				if (BaseActivity.getBaseInstance().get() instanceof ShareScreen) {
					((ShareScreen) BaseActivity.getBaseInstance().get()).OnUploadStarted(object, object1);
				}
			}
		}
    }

    /**
     * onUploadFileHandled calls this on failure statuses; its body is empty.
     */
    @Override
    public void OnUploadCancel() {
    }

    /**
     * Empty body in this class.
     */
    @Override
    public void OnUploadSuccess(Object object) {
    }

    /**
     * Empty body in this class.
     */
    @Override
    public void OnUploadFailure(String s) {
    }

	/**
	 * Builds a bracketed, comma separated list of the hashtag ids on servers of version 14.2 and above,
	 * otherwise returns an empty string.
	 */
	public static String buildHashtagIdsArray(ArrayList<HashtagModel> hashTags) {

        // hashTags must be non-null when this check passes; on other servers the method returns ""
        // without reading the list.
        if (Utility.isServerVersion14_2(EngageApp.baseAppIntsance.get().getApplicationContext())) {

            StringBuilder sb = new StringBuilder();

            for (HashtagModel hashtag : hashTags) {
                sb.append(hashtag.id);
                sb.append(",");
            }

            // Drops the trailing comma, so ids 5 and 9 become "5,9," and then "5,9", which is
            // returned as "[5,9]"; an empty list leaves the builder empty and yields "".
            if (!sb.toString().isEmpty()) {
                sb.replace(sb.length() - 1, sb.length(), "");
            }

            if (!sb.toString().isEmpty()) {
                return "[" + sb.toString() + "]";
            }
        }
        return "";
	}
}
