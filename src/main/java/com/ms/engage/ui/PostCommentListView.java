/*
 * Shows the comments of one post or tracker entry in a pull-to-refresh list, lets the user write,
 * edit, delete, flag and react to them, and loads older comments in pages of 20. Views are built
 * in initViews once the activity exists and the push service is available. Network replies arrive
 * in cacheModified, which edits commentList and the static Cache.tempCommentList kept as its
 * mirror, then posts codes through mHandler that handleUI acts on. updateCommentList creates the
 * expandable adapter on first use and rebinds it afterwards, placing the load-more row by
 * Engage.commentsOrder. The comment count goes back to the caller through finishWithResult.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IPushListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.FeedCommentCreator;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.ExoPlayerUtil;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.RelativePopupWindow;
import com.ms.engage.widget.expandablerecyclerview.Adapter.ExpandableRecyclerAdapterHelper;
import com.ms.engage.widget.expandablerecyclerview.OnExpandableItemClickListner;
import com.ms.engage.widget.reactions.ReactionView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The activity is its own listener for dialogs, swipe refresh, push events, load-more, expandable
 * row clicks, view clicks and reaction picks, which is why many calls pass activityRef.get() as
 * the listener.
 */
public class PostCommentListView extends EngageBaseActivity
		implements DialogInterface.OnCancelListener, SwipeRefreshLayout.OnRefreshListener, IPushListener ,IPushNotifier,OnLoadMoreListener,
		OnExpandableItemClickListner, View.OnClickListener, ReactionView.SelectedReactionListener {

	/**
	 * Post id from the "feedId" extra; it may be null, and requests then send an empty string
	 * instead.
	 */
	public String					feedId;
	/**
	 * Team id from the extras, defaulting to empty; it is used for the guest-user lookup and
	 * passed on to ShareScreen.
	 */
	public  String projectId;
	public EmptyRecyclerView commentsRecyclerView;
	public SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Cached post for feedId; null when the cache has no entry, and several paths then fall back
	 * to commentList or Cache.tempCommentList.
	 */
	public Feed					feed;
	/**
	 * Rows shown by the adapter. It is replaced by reference with feed.comments or a cached feed's
	 * list, so after that it is the same object the cache holds; remove takes a comment id string.
	 */
	public MModelVector		commentList			= new MModelVector();
	public CommentListExpandableRecyclerAdapter commentAdapter;
	/** The player of a comment attachment now playing; released when older comments are loaded. */
	public com.ms.engage.widget.exoplyer2.IReleasePlayer releasePlayer;
	public MentionMultiAutoCompleteTextView	composeEditText;
	public MentionPickerAdapter	mentionAdapter;
	/**
	 * Sender and id of the comment whose action list was last built; selectedUserId decides the
	 * delete entry and selectedCommentId is parsed as a long for attachments.
	 */
	public String					selectedUserId,selectedCommentId;
	/**
	 * Link targets pulled from the tapped comment's text by extractLinks; callers reset it to null
	 * before building each action list so links from an earlier comment are not offered.
	 */
	public ArrayList<String>		linkUrls			= null;
	/**
	 * Whether the last comment passed to showCommentActions had attachments.
	 */
	public boolean					hasAttachments		= false;
	public LinearLayout sendButtonLayout;
	public static final int zeroValue = 0;
	public AppCompatDialog deleteDialog;
	/**
	 * Filled by splitAttachments: entries with a repositoryType go here, the rest into
	 * fileAttachments.
	 */
	public	final ArrayList		repositoryAttachments = new ArrayList();
	public	final ArrayList		fileAttachments = new ArrayList();
	/**
	 * Weak reference to this activity, created first in onMAMCreate and cleared in onMAMDestroy;
	 * methods here dereference it without a null check, so they must run between those two points.
	 */
	public WeakReference activityRef;
	public AttachmentsDialogFragment attachmentsDialog;
	/**
	 * Comment last tapped; cacheModified changes its like state on a failed reply and handleUI
	 * refreshes its row, so it must still point at that comment when the reply arrives.
	 */
	public Comment selectedComment;
	/**
	 * False for restricted users, otherwise from the "canComment" extra defaulting to true; it
	 * controls the compose bar and is passed to the adapter.
	 */
	public boolean canComment;
	/**
	 * reachedEnd turns true when a page brings fewer than 20 items, which hides the load-more row;
	 * onRefresh resets it. isLatestServer gates the guest-user banner.
	 */
	public boolean reachedEnd, isLatestServer;
	public int postType;
	/**
	 * newCommentCount is the item count of the last page; totalCommentCount starts from the
	 * "commentCount" extra, is replaced by the server total when sent, is moved up or down locally
	 * on adds and deletes, and is returned to the caller.
	 */
	public int newCommentCount, totalCommentCount;
	/**
	 * Set in onMAMCreate from the stored server version; when true, likes go through the reaction
	 * popup and the like and view-likes action entries are left out.
	 */
	public boolean showReactionsLayout = false;
	/**
	 * Non-empty when the screen shows a tracker entry's activity instead of a post; it switches
	 * titles, requests, and turns off the edit entry.
	 */
	public String trackerEntryId = "";
	/**
	 * Popup from UiUtility.showAddaReactionDialog, made anew on each like tap and dismissed by
	 * sendReaction and onSelectReaction.
	 */
	public RelativePopupWindow reactionPopup;
	/**
	 * Chooses whether reaction lists receive the item's reaction keys or six fixed counts.
	 */
	public boolean serverSupportsReactions = false;

	/**
	 * Builds the screen from the launching intent; activityRef must already be set. The layout
	 * goes in first so findViewById works, and with no extras the activity finishes at once. The
	 * cached post's comments are reused only when complete, the compose bar is wired only when
	 * commenting is allowed, and a non-empty list triggers a page-1 request to refresh it.
	 */
	public final void initViews() {
		Intent intent = getIntent();
		String action = intent.getAction();

		// With the bottom bar enabled for inner views, the layout goes into the menu drawer and a
		// layout watcher is attached to the message box.
		if (ConfigurationCache.isBottomBarEnabledForInnerViews) {

			setMenuDrawer(AppResources.layout.post_comment_list_layout);
			findViewById(AppResources.ViewIds.message_edit_text).getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutWatcher(this, 4));
		} else {
			setContentView(AppResources.layout.post_comment_list_layout);
		}

		KUtility.INSTANCE.showHideBottomBarNav((CardView) findViewById(AppResources.ViewIds.bottom_navigation));

		// The shared mirror list starts empty for this screen and is refilled below only if the
		// cached comments are reused.
		Cache.tempCommentList.clear();

		Toolbar headerBar = findViewById(AppResources.ViewIds.headerBar);
		((AppCompatActivity)activityRef.get()).setSupportActionBar(headerBar);
		((AppCompatActivity)activityRef.get()).getSupportActionBar().setTitle(R.string.comments_str);
		MAToolBar tool = new MAToolBar((AppCompatActivity)activityRef.get(), headerBar);

		tool.setActivityName(getString(R.string.comments_str),(AppCompatActivity)activityRef.get(),true);
		headerBar.setNavigationOnClickListener(new ClickDispatcher(this, 8));

		Bundle extras = intent.getExtras();

		// With no extras there is nothing to show; isActivityPerformed is set before finish().
		if (extras == null) {
			isActivityPerformed = true;
			finish();
			return;
		}

		isLatestServer = (Utility.isLatestServer((Context) activityRef.get()) == 1);
		feedId = extras.getString("feedId");

		trackerEntryId = extras.getString("trackerEntryID");
		// A tracker entry swaps the title and the empty-list text for activity wording.
		if (trackerEntryId != null && !trackerEntryId.isEmpty()) {
			tool.setActivityName(getString(R.string.activity_txt), (AppCompatActivity) activityRef.get(), true);
			((TextView)findViewById(AppResources.ViewIds.empty_list_label)).setText(R.string.str_empty_tracker_activity);
		}

		totalCommentCount = extras.getInt("commentCount");
		projectId = extras.getString("projectId", "");

		if (feedId != null) {
			feed = FeedsCache.getInstance().getFeed(feedId);

			if (feed != null) {
				// The cached list is reused only when it holds at least the stated count:
				// commentCount 5 with 5 cached comments is reused, while with 3 cached commentList
				// stays empty and loadComments fetches page 1.
				if (feed.comments != null && feed.commentCount <= feed.comments.size()) {
					commentList = feed.comments;
					Cache.tempCommentList.addAll(commentList);
				}
			}
		}

		postType = extras.getInt("postType", -1);

		String title = extras.getString("title", "");
		// The post header appears only when a title was passed; the sender avatar and name appear
		// only when creatorName is also non-empty.
		if (title.length() != 0) {
			String creatorImageUrl = extras.getString("creatorImageURL");
			String creatorName = extras.getString("creatorName", "");

			if (!creatorName.isEmpty()) {
				(findViewById(AppResources.ViewIds.post_header_layout)).setVisibility(View.VISIBLE);
				(findViewById(AppResources.ViewIds.post_header_separator)).setVisibility(View.VISIBLE);

				SimpleDraweeView senderProfileImage = findViewById(AppResources.ViewIds.sender_profile_img);

				// Photo shape 2 gets circular rounding, applied only when the image hierarchy
				// already has rounding parameters.
				if (Utility.getPhotoShape((Context) activityRef.get()) == 2) {
					RoundingParams roundingParams = senderProfileImage.getHierarchy().getRoundingParams();
					if (roundingParams != null) {
						roundingParams.setRoundAsCircle(true);
						senderProfileImage.getHierarchy().setRoundingParams(roundingParams);
					}
				}

				// The name-based placeholder stays visible when the URL is missing or is the
				// default photo, because Uri.EMPTY is set in those cases.
				Drawable name_placeholder = Cache.getDefaultDrawableFromMessageSenderName((Context) activityRef.get(), creatorName);

				senderProfileImage.getHierarchy().setPlaceholderImage(name_placeholder);
				if (creatorImageUrl != null && !creatorImageUrl.isEmpty()) {
					if (!Utility.isDefaultPhoto(creatorImageUrl)) {
						senderProfileImage.setImageURI(Uri.parse(creatorImageUrl));
					} else {
						senderProfileImage.setImageURI(Uri.EMPTY);
					}
				} else {
					senderProfileImage.setImageURI(Uri.EMPTY);
				}

			}

			TextView tvPostTitle = findViewById(AppResources.ViewIds.post_title);
			tvPostTitle.setText(title);
		}

		// Restricted users never get the compose bar, whatever the canComment extra says.
		if (Utility.isRestrictedUser()) {
			canComment = false;
		} else {
			canComment = extras.getBoolean("canComment", true);
		}

		if(canComment) {

			View guest_user_team_info_container = findViewById(AppResources.ViewIds.guest_user_team_info_container);

			// Guest banner: guest users, and servers that are not the latest, never see it. The
			// post's own guest flag and conversation name are tried first, then the team from the
			// teams cache or, failing that, its search list.
			if (!Engage.isGuestUser && isLatestServer) {
				if (feed != null && feed.convHasGuestUsers) {
					guest_user_team_info_container.setVisibility(View.VISIBLE);
					String teamName = getString(R.string.this_team);
					if (feed != null) {
						if (feed.convName != null && !feed.convName.isEmpty()) {
							teamName = feed.convName;
						}
					}
					((TextView) guest_user_team_info_container.findViewById(AppResources.ViewIds.guest_team_info_view)).setText(String.format(getString(R.string.str_has_guest_users), teamName));
				} else {

					MATeamsCache mateamscache = MATeamsCache.getInstance();

					Project projectDetails = mateamscache.getProject(projectId);

					if (projectDetails == null) {
						projectDetails = mateamscache.getProjectFromSearchList(projectId);
					}

					if (projectDetails != null && projectDetails.hasGuestUsers) {
						guest_user_team_info_container.setVisibility(View.VISIBLE);
						String teamName = getString(R.string.this_team);
						if (projectDetails.name != null && !projectDetails.name.isEmpty()) {
							teamName = projectDetails.name;
						}
						((TextView) guest_user_team_info_container.findViewById(AppResources.ViewIds.guest_team_info_view)).setText(String.format(getString(R.string.str_has_guest_users), teamName));
					} else {
						guest_user_team_info_container.setVisibility(View.GONE);
					}
				}
			} else {
				guest_user_team_info_container.setVisibility(View.GONE);
			}

			findViewById(AppResources.ViewIds.bottom_comment_layout).setVisibility(View.VISIBLE);
			sendButtonLayout = findViewById(AppResources.ViewIds.send_btn_lyt);
			TextView send_txt = findViewById(AppResources.ViewIds.send_txt);
			send_txt.setTextColor(MAThemeUtil.INSTANCE.getButtonTextColor((Context)activityRef.get()));
			MAThemeUtil.INSTANCE.setChatBtnThemeColor((Context) activityRef.get(), sendButtonLayout);

			TextView fullScreen = findViewById(AppResources.ViewIds.fullScreen);
			fullScreen.setOnClickListener((PostCommentListView) activityRef.get());

			fullScreen.setVisibility(View.VISIBLE);
			MAThemeUtil.INSTANCE.setTextViewThemeColor(fullScreen);

			// The multi-line compose box replaces the single-line message box, which is hidden;
			// cacheModified's 290 branch later compares its searchString with this mention
			// adapter's filter.
			composeEditText = findViewById(AppResources.ViewIds.compose_message_edit_text);
			composeEditText.setVisibility(View.VISIBLE);
			composeEditText.setMaxLines(8);
			 
			composeEditText.setBackground(getResources().getDrawable(AppResources.drawable.chat_msg_grey_rounded_bg));
			MAThemeUtil.INSTANCE.setEdittextCursorDrawable(composeEditText); 

			findViewById(AppResources.ViewIds.message_edit_text).setVisibility(View.GONE);

			composeEditText.setText("");
			composeEditText.requestFocus();
			composeEditText.setComposeView(false);
			mentionAdapter = new MentionPickerAdapter(this, new ArrayList(), AppResources.layout.mention_item_layout, composeEditText, (ICacheModifiedListener) activityRef.get(), composeEditText.getClickListener());
			composeEditText.setAdapter(mentionAdapter);

			composeEditText.setOnFocusChangeListener(new KeyboardFocusListener(this, 6));

			composeEditText.setOnTouchListener(new FilterTouchListener2(this, 9));
			composeEditText.addTextChangedListener(new FormTextWatcher(this, 9));
		}else{
			findViewById(AppResources.ViewIds.bottom_comment_layout).setVisibility(View.GONE);
		}

		// Pull-to-refresh is always enabled; the empty-list label is attached to the recycler as
		// its empty view decoration.
		swipeRefreshLayout = findViewById(AppResources.ViewIds.swipeRefreshLayout);
		commentsRecyclerView = findViewById(AppResources.ViewIds.comments_recycler_id);
		UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, (Context) activityRef.get());
		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setEnabled(true);

		UiUtility.setRecyclerDecoration(commentsRecyclerView, AppResources.ViewIds.empty_list_label, (Activity) activityRef.get(), null);

		// When comments are already shown from cache, the spinner runs while page 1 is fetched
		// again; tracker entries use their own request.
		if (commentList != null && commentList.size() > 0) {
			swipeRefreshLayout.setRefreshing(true);

			if (trackerEntryId != null && !trackerEntryId.isEmpty())
				RequestUtility.sendOlderTrackerEntryCommentsRequest((ICacheModifiedListener) activityRef.get(), trackerEntryId, 131, 1);
			else
				RequestUtility.sendOlderCommentsRequest((ICacheModifiedListener) activityRef.get(), (feedId != null ? feedId : ""), 131, 1);
		}
	}

	/**
	 * The first call creates the adapter and layout manager; later calls swap the list into the
	 * existing adapter. The boolean passed to the constructor is false for category "C" posts and
	 * post type 4, and true otherwise, including when feed is null.
	 */
	public final void updateCommentList(Vector list) {
		if (commentAdapter == null) {
			commentAdapter = new CommentListExpandableRecyclerAdapter((BaseActivity) activityRef.get(), (Context) activityRef.get(), (OnExpandableItemClickListner) activityRef.get(), list, mHandler, (feed == null || feed.category == null || !feed.category.equalsIgnoreCase("C")) && (postType != 4) , (OnLoadMoreListener) activityRef.get());
			commentAdapter.setFeedId(feedId);
			commentAdapter.setCanComment(canComment);
			commentAdapter.setShowReactionsLayout(showReactionsLayout);
			if (trackerEntryId != null && !trackerEntryId.isEmpty()){
				commentAdapter.isTracker = true;
				commentAdapter.trackerEntryId = trackerEntryId;
			}
			// This must follow the adapter's creation, since updateLoadMoreFooter does nothing
			// while commentAdapter is null.
			updateLoadMoreFooter(list.size());

			LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
			commentsRecyclerView.setLayoutManager(linearLayoutManager);
			commentsRecyclerView.setAdapter(commentAdapter);

			commentsRecyclerView.addOnScrollListener(new ExoPlayerScrollListener());
		} else {
			commentAdapter.setCommentList(list);
			updateLoadMoreFooter(list.size());
			// The rows are bound again: a comment written goes in at the top in "NTO" order, where
			// notifying only the last page's count (newCommentCount) as appended left the top row stale.
			commentAdapter.notifyDataSetChanged();
			// In oldest-first order with more than 20 rows, after a page arrives the row at
			// newCommentCount - 1 is put at the top edge; for example, 20 new items put index 19
			// at the top.
			if (newCommentCount > 0) {
				if (!Engage.commentsOrder.equalsIgnoreCase("NTO")) {
					if (list.size() > 20) {
						((LinearLayoutManager) commentsRecyclerView.getLayoutManager()).scrollToPositionWithOffset((newCommentCount - 1), 0);
					}
				}
			}
		}
	}

	/**
	 * Row tap dispatcher keyed on the tapped view's id, with the Comment read from the view's tag.
	 * Positions past the end of commentList are ignored, and a like is sent only when the comment
	 * is not already liked.
	 */
	public void onItemClick(AdapterView<?> parent, View currentView, final int position, final long id) {

		if (id != -1 && position != -1) {

			if (commentList.size() <= position) {
				return;
			}

			selectedComment = (Comment) currentView.getTag();

			if (currentView.getId() == AppResources.ViewIds.comment_like_txt) {

				if (!selectedComment.iLiked) {
					likeComment(selectedComment);
				}

			} else if (currentView.getId() == AppResources.ViewIds.comment_edit_txt) {
				editComment(selectedComment);
			} else if (currentView.getId() == AppResources.ViewIds.comment_delete_txt) {
				showDeleteCommentDialog(selectedComment);
			} else if (currentView.getId() == AppResources.ViewIds.comment_reply_txt) {

				// Reply opens ShareScreen with shareValue 207, an empty draft and the parent
				// comment's id.
				Intent shareIntent = new Intent((Context) activityRef.get(), ShareScreen.class);
				shareIntent.putExtra("shareValue", 207);
				shareIntent.putExtra("feedId", feedId);
				shareIntent.putExtra("commentId", selectedComment.id);
				shareIntent.putExtra("data", "");
				shareIntent.putExtra("projectId", projectId);
				isActivityPerformed = true;
				startActivity(shareIntent);

			} else {
				showCommentActions(selectedComment, currentView);
			}

		}
	}

	/**
	 * Opens ShareScreen with shareValue 218 and the comment's text; the parent id is added only
	 * for replies, whose parentID is not "-1". The comment becomes selectedComment.
	 */
	public final void editComment(Comment comment) {
		Intent shareIntent = new Intent((Context) activityRef.get(), ShareScreen.class);
		shareIntent.putExtra("shareValue", 218);
		shareIntent.putExtra("feedId", feedId);
		shareIntent.putExtra("commentId", comment.id);
		if (!comment.parentID.equalsIgnoreCase("-1")) {
			shareIntent.putExtra("parentCommentId", comment.parentID);
		}

		shareIntent.putExtra("data", comment.message);
		shareIntent.putExtra("fromReader", true);
		shareIntent.putExtra("isComment", true);
		shareIntent.putExtra("projectId", projectId);
		isActivityPerformed = true;
		selectedComment = comment;
		startActivity(shareIntent);
	}

	/**
	 * Builds the action list for a top-level comment, with dialogSize counting entries. Edit needs
	 * the user's own non-system comment, edit permission and no tracker entry, and delete needs
	 * the user's own comment. Two or more entries open a chooser and one entry runs directly.
	 * Exceptions are printed and swallowed.
	 */
	public final void showCommentActions(Comment comment, View currentView) {
		int dialogSize = 0;

		Vector dialogList = new Vector();
		linkUrls = null;

		try {
			if (comment != null) {
				selectedUserId = (comment).fromUserId;
				selectedCommentId = (comment).id;
				// Links come from the rendered comment text, so only text that was turned into
				// links yields entries.
				final TextView comments = currentView.findViewById(AppResources.ViewIds.comment_txt);
				URLSpan[] urls = comments.getUrls();
				extractLinks(urls);

				if (comment.attachments != null && comment.attachments.size() > 0) {
					hasAttachments = true;
				} else {
					hasAttachments = false;
				}
			}

			Comment commentModel = comment;
			if (commentModel != null) {

				if (!showReactionsLayout && !commentModel.iLiked) {
					dialogList.add(getString(R.string.str_like));
					dialogSize++;
				}

				if (!commentModel.isSystem && commentModel.fromUserId.equals(Engage.felixId)) {

					boolean canShowEdit = false;
					if (Utility.canEdit((Context) activityRef.get())) {
						canShowEdit = trackerEntryId == null || trackerEntryId.isEmpty();
					}

					if (canShowEdit) {
						dialogList.add(getString(R.string.str_edit));

						dialogSize++;
					}
				}

				if (!showReactionsLayout && commentModel.likeCount != 0) {

					dialogList.add(getString(R.string.str_view_like));
					dialogSize++;
				}

				if (linkUrls != null && linkUrls.size() > 0) {
					dialogList.add(getString(R.string.str_view_link));
					dialogSize++;
				}

				// Attachments are split so plain files and repository references get separate
				// entries; a comment holding only references shows just the file-references entry.
				if (hasAttachments) {
					splitAttachments(comment.attachments);

					if (fileAttachments.size() != 0) {
						dialogList.add(getString(R.string.str_view_attachments));
						dialogSize++;
					}

					if (repositoryAttachments.size() != 0) {
						dialogList.add(getString(R.string.str_view_file_references));
						dialogSize++;
					}

				}

				if (selectedUserId != null && selectedUserId.equals(Engage.felixId)) {
					dialogList.add(getString(R.string.str_delete_comment));
					dialogSize++;
				}

				String[] items = new String[dialogList.size()];
				items = (String[]) dialogList.toArray(items);

				// A single entry is matched against known labels and acted on; for example, a
				// comment whose only entry is a link opens that link at once.
				if (dialogSize > 1) {
					Dialog dialogCustom = new MAMAlertDialogBuilder((Context) activityRef.get()).setTitle(getString(R.string.str_actions)).setItems(items, new ActionsDialogClickListener(this, items)).create();

					dialogCustom.setCanceledOnTouchOutside(true);
					dialogCustom.show();
				} else if (dialogSize == 1) {
					if (getString(R.string.str_view_link).equals(items[0])) {
						showLinkDialog();
					} else if (getString(R.string.str_view_attachments).equals((items[0]))) {
						// selectedCommentId must parse as a long here; a parse failure ends in the
						// catch below.
						showAttachments(Long.parseLong(selectedCommentId), false, feedId);
					} else if (getString(R.string.str_view_file_references).equals((items[0]))) {
						showAttachments(Long.parseLong(selectedCommentId), true, feedId);
					} else if (getString(R.string.str_delete_comment).equals((items[0])) || getString(R.string.str_delete_answer).equals((items[0]))) {
						showDeleteCommentDialog(comment);
					} else if(getString(R.string.str_view_like).equals((items[0]))){
						showLikeList(comment);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both buttons carry the comment as their tag, and onClick reads it from the yes button to
	 * send the delete; the dialog is kept in deleteDialog so onClick can dismiss it.
	 */
	public final void showDeleteCommentDialog(Comment comment) {
		String msg = getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.comment) + "?";

		deleteDialog = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), getString(R.string.str_delete), msg);
		deleteDialog.setTitle(R.string.str_delete);
		deleteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id).setTag(comment);
		deleteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id).setTag(comment);
		deleteDialog.setCancelable(true);
		deleteDialog.show();
	}

	/**
	 * Same dialog as above, with wording chosen by the comment: reply when it has a parent, answer
	 * when commentType is 1, comment otherwise.
	 */
	public final void showDeleteCommentOrReplyDialog(Comment comment) {
		String msg;
		if (!comment.parentID.equals("-1")) {
			msg = getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.reply) .toLowerCase() + "?";
		} else if (comment.commentType == 1) {
			msg = getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.str_one_answer).toLowerCase() + "?";
		} else {
			msg = getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.comment) + "?";
		}

		deleteDialog = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), getString(R.string.str_delete), msg);
		deleteDialog.setTitle(R.string.str_delete);
		deleteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id).setTag(comment);
		deleteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id).setTag(comment);
		deleteDialog.setCancelable(true);
		deleteDialog.show();
	}

	/**
	 * Adds span targets to linkUrls, which is created only when there is at least one span. Web
	 * targets are kept whole ("https" also contains "http"), tel and mailto targets lose
	 * everything up to the first colon, so "tel:12345" becomes "12345", and other schemes are
	 * dropped.
	 */
	public final void extractLinks(URLSpan[] urlSpans) {
		String url1;

		if (urlSpans.length > 0) {
			linkUrls = new ArrayList<>();
		}

		for (URLSpan urlSpan : urlSpans) {

			String url = urlSpan.getURL();

			if (url.contains("http")) {
				linkUrls.add(url);
			} else if (url.contains("tel") || url.contains("mailto")) {
				url1 = url.substring(url.indexOf(":") + 1);
				linkUrls.add(url1);
			}

		}
	}

	/**
	 * Opens the chosen link in LinkShare; position indexes linkUrls as built by extractLinks.
	 */
	public final void openLink(int position) {
		if (linkUrls != null && linkUrls.size() > 0) {
			Intent intent = new Intent((Context) activityRef.get(), LinkShare.class);
			intent.putExtra("link", linkUrls.get(position));
			isActivityPerformed = true;
			PostCommentListView.this.startActivity(intent);
		}
	}

	/**
	 * With more than one link a picker lists them; with one it opens directly, and an empty list
	 * reaches openLink(0), which does nothing.
	 */
	public final void showLinkDialog() {
		if (linkUrls != null) {
			if (linkUrls.size() > 1) {
				new AlertDialog.Builder((Context) activityRef.get(),AppResources.style.AppCompatAlertDialogStyle).setTitle(getString(R.string.select_str)).setItems(linkUrls.toArray(new CharSequence[linkUrls.size()]), new MultiActionDialogClickListener(this, 24))
						.create().show();
			} else {
				openLink(0);
			}
		}
	}

	/**
	 * Opens the member list for the comment with six counts in a fixed order: like, superlike,
	 * haha, yay, wow, sad. Nothing happens when Cache.likeList is null; otherwise it is cleared
	 * before the new screen opens.
	 */
	public final void showLikeList(Comment comment) {
		if (Cache.likeList != null) {
			Cache.likeList.clear();
			Intent intent = new Intent((Context) activityRef.get(), ListMemberReactionListView.class);
			intent.putExtra("commentId", comment.id);
			intent.putExtra("feedId", feedId);
			intent.putExtra("parentCommentId", comment.parentID);
			ArrayList<String> reactionCountList = new ArrayList<>();
			reactionCountList.add(String.valueOf(comment.likeCount));
			reactionCountList.add(String.valueOf(comment.superlikeCount));
			reactionCountList.add(String.valueOf(comment.hahaCount));
			reactionCountList.add(String.valueOf(comment.yayCount));
			reactionCountList.add(String.valueOf(comment.wowCount));
			reactionCountList.add(String.valueOf(comment.sadCount));
			intent.putStringArrayListExtra("reactionCount", reactionCountList);

			intent.putExtra("from", 0);
			isActivityPerformed = true;
			((PostCommentListView) activityRef.get()).startActivity(intent);
		}
	}

	/**
	 * Opens the attachments dialog. commentId -1 means the post's own attachments; otherwise the
	 * comment is looked up in the post, loading it from cache when feed is null, then in
	 * commentList by id. Nothing opens when no list is found, and without mounted external storage
	 * a message is posted instead.
	 */
	public final void showAttachments(long commentId, boolean isRepositoryAvailable, String feedId) {
		String feedName = "", updatedTime = "", userId = "";
		ArrayList<Attachment> attachment_list = null;

		if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {

			if (commentId == -1) {
				if (feed != null) {
					attachment_list = feed.attachments;
					feedName = feed.name;
					updatedTime = feed.updatedAt;
					userId = feed.fromUserId;
				}
			} else {
				Comment comment;
				if (feed == null) {
					feed = FeedsCache.getInstance().getFeed(feedId);
				}

				if (feed != null) {
					comment = feed.getComment( String.valueOf(commentId));
				} else {
					comment = null;
				}

				if (comment == null) {
					comment =(Comment) commentList.getElement(""+commentId);
				}

				if (comment != null) {
					// The list passes through UiUtility.filterAttachments with the same flag that
					// is handed to the dialog.
					attachment_list = UiUtility.filterAttachments(comment.attachments, isRepositoryAvailable);
					feedName = comment.senderName;
					updatedTime = comment.updatedAt;
					userId = comment.fromUserId;
				}

			}

			if (attachment_list != null) {

				FragmentManager fm = getSupportFragmentManager();
				if (fm != null) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("attachment_list", attachment_list);
					bundle.putString("ownerName", feedName);
					bundle.putString("updatedAt", updatedTime);
					bundle.putString("fromUserId", userId);
					bundle.putBoolean("isRepositoryAvailable", isRepositoryAvailable);
					bundle.putString("feedId", feedId);
					bundle.putLong("commentId", commentId);

					// The dialog is kept in attachmentsDialog so gotPush can dismiss it.
					attachmentsDialog = new AttachmentsDialogFragment();
					attachmentsDialog.setArguments(bundle);
    				attachmentsDialog.show(fm, "dialog");
				}
			}

		} else {
			      // show dialog that sdcard is not mounted.
			Message m = mHandler.obtainMessage(-1, 1, 1, getString(R.string.sdcard_not_mounted_str));
			mHandler.sendMessage(m);
		}
	}

	/**
	 * Partitions attachments by whether repositoryType is set. Both shared lists are cleared
	 * first, so they reflect only the last comment split, and an empty input leaves both empty.
	 */
	public final void splitAttachments(ArrayList<Attachment> attachments) {

		repositoryAttachments.clear();
		fileAttachments.clear();

		for (int count = 0; count < attachments.size(); count++) {
			if (attachments.get(count).repositoryType != null) {
				repositoryAttachments.add(attachments.get(count));
			} else {
				fileAttachments.add(attachments.get(count));
			}
		}

	}

	/**
	 * Opens the reaction members list for a comment with request code 4, after clearing the static
	 * like lists. Servers with reaction support get the comment's reaction keys; others get six
	 * counts in the order like, superlike, haha, yay, wow, sad.
	 */
	public final void openCommentReactionList(Comment comment, String commentId, String type) {
		Cache.likeList.clear();
		Cache.allLikeList.clear();
		Intent intent = new Intent((Context) activityRef.get(), ListMemberReactionListView.class);
		intent.putExtra("feedId", feedId);
		intent.putExtra("commentId", commentId);

		ArrayList<String> reactionCountList = new ArrayList<>();

		intent.putExtra("type", type);
		intent.putExtra("from", 1);

		if (serverSupportsReactions) {
			intent.putStringArrayListExtra("reactionKeyArrayList", new ArrayList(comment.reactionModelHashmap.keySet()));
		} else {
			reactionCountList.add(String.valueOf(comment.likeCount));
			reactionCountList.add(String.valueOf(comment.superlikeCount));
			reactionCountList.add(String.valueOf(comment.hahaCount));
			reactionCountList.add(String.valueOf(comment.yayCount));
			reactionCountList.add(String.valueOf(comment.wowCount));
			reactionCountList.add(String.valueOf(comment.sadCount));
			intent.putStringArrayListExtra("reactionCount", reactionCountList);
		}
		intent.putExtra("inital_reaction_type", type);
		isActivityPerformed = true;
		this.startActivityForResult(intent, 4);
	}

	/**
	 * Same for the post itself; the feedId argument goes into the intent, while keys and counts
	 * come from the feed field, which must be non-null.
	 */
	public final void openFeedReactionList(String feedId, String type) {
		Cache.likeList.clear();
		Cache.allLikeList.clear();
		Intent intent = new Intent((Context) activityRef.get(), ListMemberReactionListView.class);
		intent.putExtra("feedId", feedId);

		ArrayList<String> reactionCountList = new ArrayList<>();
		intent.putExtra("type", type);
		intent.putExtra("from", 1);

		if (serverSupportsReactions) {
			intent.putStringArrayListExtra("reactionKeyArrayList", new ArrayList(feed.reactionModelHashmap.keySet()));
		} else {
			reactionCountList.add(String.valueOf(feed.likeCount));
			reactionCountList.add(String.valueOf(feed.superlikeCount));
			reactionCountList.add(String.valueOf(feed.hahaCount));
			reactionCountList.add(String.valueOf(feed.yayCount));
			reactionCountList.add(String.valueOf(feed.wowCount));
			reactionCountList.add(String.valueOf(feed.sadCount));
			intent.putStringArrayListExtra("reactionCount", reactionCountList);
		}
		intent.putExtra("inital_reaction_type", type);
		isActivityPerformed = true;
		this.startActivityForResult(intent, 4);
	}

	/**
	 * Pull-to-refresh clears reachedEnd so paging can resume, asks for page 1 and cleans up the
	 * playing player; the reply replaces the list in cacheModified. When offline, only the spinner
	 * is stopped.
	 */
	@Override
	public void onRefresh() {
		if (Utility.isNetworkAvailable(getApplicationContext())) {
			reachedEnd = false;

			if (trackerEntryId != null && !trackerEntryId.isEmpty())
				RequestUtility.sendOlderTrackerEntryCommentsRequest((ICacheModifiedListener) activityRef.get(), trackerEntryId, 131, 1);
			else{
				String entityId = (feedId != null ? feedId : "");
				RequestUtility.sendOlderCommentsRequest((ICacheModifiedListener) activityRef.get(), entityId, 131, 1);
			}

			if (releasePlayer != null)
				releasePlayer.cleanUpPlayer();

		} else{
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Shows the load-more row while pages remain, meaning reachedEnd is false and there are fewer
	 * rows than totalCommentCount. Newest-first ("NTO") uses a footer, other orders a header. For
	 * example, a total of 45 with 20 rows shows it, and a total of 20 with 20 rows hides it.
	 */
	public final void updateLoadMoreFooter(int commentListSize) {

		if (commentAdapter != null) {
			if (!reachedEnd && totalCommentCount > commentListSize) {
				if (Engage.commentsOrder.equalsIgnoreCase("NTO")) {
					commentAdapter.setFooter(true);
				} else {
					commentAdapter.setHeader(true);
				}

			} else {
				if (Engage.commentsOrder.equalsIgnoreCase("NTO")) {
					commentAdapter.setFooter(false);
				} else {
					commentAdapter.setHeader(false);
				}

			}
		}

	}

	/**
	 * Next page number from the rows held, at 20 per page: 40 rows give 40/20 + 1 = 3; 45 rows
	 * give 3, plus 1 for the partial page, so 4; 0 rows give 1.
	 */
	@Override
	public void onLoadMore() {
		int pageNo = ((commentList.size() / 20) + 1);
		if ((commentList.size() % 20) != 0) {
			pageNo++;
		}

		if (trackerEntryId != null && !trackerEntryId.isEmpty())
			RequestUtility.sendOlderTrackerEntryCommentsRequest((ICacheModifiedListener) activityRef.get(), trackerEntryId, 131, pageNo);
		else
			RequestUtility.sendOlderCommentsRequest((ICacheModifiedListener) activityRef.get(), (feedId != null ? feedId : ""), 131, pageNo);
	}

	/**
	 * Sets the comment count as the result; it must run before finish() for the caller to receive
	 * it. The shared mirror list is cleared as the screen leaves.
	 */
	public final void finishWithResult() {
		isActivityPerformed = true;

		Intent intent = new Intent();
		intent.putExtra("comment_count", totalCommentCount);

		setResult(RESULT_OK, intent);

		Cache.tempCommentList.clear();
	}

	/**
	 * The first chain handles the delete dialog, send and full-screen buttons; the second chain,
	 * run for every click, handles reaction buttons and counts and passes unmatched ids to
	 * super.onClick. Comparing view ids with drawable resource ids there is what the ResourceType
	 * suppression covers.
	 */
	@SuppressLint("ResourceType")
	@Override
	public void onClick(View currentView) {
		// The yes button's tag is the comment set by the delete dialog; the progress dialog tagged
		// "1" stays up until cacheModified dismisses it.
		if (currentView.getId() == AppResources.ViewIds.signout_yes_btn_id) {

			Comment updated_comment = (Comment) currentView.getTag();

			ProgressDialogHandler.show((FragmentActivity) activityRef.get(), getString(R.string.processing_str), true, false, "1");
			RequestUtility.sendDeleteCommentRequest(updated_comment, (ICacheModifiedListener) activityRef.get(), feedId);

			if (deleteDialog != null) deleteDialog.dismiss();
		} else if (currentView.getId() == AppResources.ViewIds.signout_no_btn_id) {
			if (deleteDialog != null)
				deleteDialog.dismiss();
		} else if (currentView.getId() == AppResources.ViewIds.send_btn_lyt) {
			// Send shows a local comment at once, using a fresh negative id from Constants.tempId.
			// It goes at the top for "NTO" and at the end otherwise, in both commentList and the
			// mirror list, and the same object is passed to the request.
			String message = UiUtility.getTextFromSpan(composeEditText.getText());

			Comment comment = new FeedCommentCreator().createComment(String.valueOf(--Constants.tempId), message, Engage.myFullName, "Android", String.valueOf(System.currentTimeMillis()), Engage.felixId, Engage.myUser.imageUrl, false, 0, false);

			comment.msgContentType = "PLAIN";

			if (Engage.commentsOrder.equalsIgnoreCase("NTO")) {
				commentList.insertElementAt(comment, 0);
				Cache.tempCommentList.add(0, comment);
			} else {
				commentList.add(comment);
				Cache.tempCommentList.add(comment);
			}

			updateCommentList(commentList);
			// The content type is sent only when Utility.isServerVersion13_00 is true; otherwise
			// an empty string is sent.
			RequestUtility.sendFeedCommentRequest("[]", message, feedId, comment, (ICacheModifiedListener) activityRef.get(), Utility.isServerVersion13_00((Context) activityRef.get()) ? comment.msgContentType : "",-1);

			composeEditText.setText("");

		} else if (currentView.getId() == AppResources.ViewIds.fullScreen) {
			// Full-screen compose moves the draft to ShareScreen with request code 1;
			// onMAMActivityResult then picks up any comments added there from the mirror list.
			Intent shareIntent = new Intent((Context) activityRef.get(), ShareScreen.class);
			shareIntent.putExtra("feedId", feedId);
			shareIntent.putExtra("data", UiUtility.getTextFromSpan(composeEditText.getText()));
			shareIntent.putExtra("shareValue", 207);
			shareIntent.putExtra("fromReader", true);
			shareIntent.putExtra("projectId", projectId);
			isActivityPerformed = true;
			startActivityForResult(shareIntent, 1);

			composeEditText.setText("");
		}

		if (currentView.getId() == AppResources.ViewIds.reaction_like_action) {
			sendReaction(currentView, "Like");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_superlike_action) {
			sendReaction(currentView, "SuperLike");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_haha_action) {
			sendReaction(currentView, "Haha");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_yay_action) {
			sendReaction(currentView, "Yay");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_wow_action) {
			sendReaction(currentView, "Wow");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_sad_action) {
			sendReaction(currentView, "Sad");
		} else if (currentView.getId() == AppResources.ViewIds.reaction_like_img ||
				currentView.getId() == AppResources.ViewIds.reaction_count_total ||
				currentView.getId() == AppResources.ViewIds.reaction_count) {
			// The total count opens the list at the first reaction key the item's map iterator
			// yields, and the tag decides between the comment and the post.
			if (currentView.getId() == AppResources.ViewIds.reaction_count) {
				ReactionsModel reactionsModel = null;
				if (currentView.getTag() != null && currentView.getTag() instanceof Comment) {
					Comment commentData = (Comment) currentView.getTag();
					Iterator itr = commentData.reactionModelHashmap.keySet().iterator();
					if (itr.hasNext()) {
						String key = (String) itr.next();
						reactionsModel = commentData.reactionModelHashmap.get(key);
					}
					if (reactionsModel != null) {
						openCommentReactionList(commentData, commentData.id, reactionsModel.getId());
					}
				} else {
					Iterator itr = feed.reactionModelHashmap.keySet().iterator();
					if (itr.hasNext()) {
						String key = (String) itr.next();
						reactionsModel = feed.reactionModelHashmap.get(key);
					}
					if (reactionsModel != null) {
						openFeedReactionList(feed.id, reactionsModel.getId());
					}
				}
			} else if (currentView.getTag() != null) {

				// The like icon or total count with a comment tag opens that comment's list at
				// "Like"; without a tag, the post's list opens.
				Comment commentData = (Comment) currentView.getTag();
				Cache.tempComment = commentData;
				openCommentReactionList(commentData, commentData.id, "Like");
			} else {
				openFeedReactionList(feedId, "Like");
			}
		} else if (currentView.getId() == AppResources.drawable.like_high_res_on) {
			openReactionFromView(currentView, "Like");
		} else if (currentView.getId() == AppResources.drawable.superlike_high_res_on || currentView.getId() == AppResources.ViewIds.reaction_superlike_img) {
			openReactionFromView(currentView, "SuperLike");
		} else if (currentView.getId() == AppResources.drawable.wow_high_res_on || currentView.getId() == AppResources.ViewIds.reaction_wow_img) {
			openReactionFromView(currentView, "Wow");
		} else if (currentView.getId() == AppResources.drawable.yay_high_res_on || currentView.getId() == AppResources.ViewIds.reaction_yay_img) {
			openReactionFromView(currentView, "Yay");
		} else if (currentView.getId() == AppResources.drawable.sad_high_res_on || currentView.getId() == AppResources.ViewIds.reaction_sad_img) {
			openReactionFromView(currentView, "Sad");
		} else if (currentView.getId() == AppResources.drawable.haha_high_res_on || currentView.getId() == AppResources.ViewIds.reaction_haha_img) {
			openReactionFromView(currentView, "Haha");
		} else if (currentView.getId() == AppResources.drawable.heart_high_res_on) {
			openReactionFromView(currentView, "Heart");
		} else if (currentView.getId() == AppResources.drawable.support_high_res_on) {
			openReactionFromView(currentView, "Support");
		} else if (currentView.getId() == AppResources.drawable.taking_a_look_high_res_on) {
			openReactionFromView(currentView, "TakingALook");
		} else if (currentView.getId() == AppResources.drawable.insightful_high_res_on) {
			openReactionFromView(currentView, "Insightful");
		} else if (currentView.getId() == AppResources.drawable.thumbs_down_high_res_on) {
			openReactionFromView(currentView, "ThumbsDown");
		} else if (currentView.getId() == AppResources.drawable.done_high_res_on) {
			openReactionFromView(currentView, "Done");
		}else {
			super.onClick(currentView);
		}
	}

	/**
	 * A Comment tag opens that comment's reaction list and keeps the comment in Cache.tempComment;
	 * any other tag opens the post's list.
	 */
	public final void openReactionFromView(View currentView, String type) {
		if (currentView.getTag() != null && currentView.getTag() instanceof Comment) {
			Comment commentData = (Comment) currentView.getTag();
			Cache.tempComment = commentData;
			openCommentReactionList(commentData, commentData.id, type);
		} else {
			openFeedReactionList(feedId, type);
		}
	}

	/**
	 * Runs only while the activity is alive and the layout has its progress view. An empty list
	 * shows the large spinner and requests page 1, and a filled list hides the spinner and
	 * redraws.
	 */
	public final void loadComments() {
		if (activityRef != null && UiUtility.isActivityAlive((Activity) activityRef.get())) {
			if (findViewById(AppResources.ViewIds.post_progress_large) != null) {
				if (commentList == null || commentList.size() == 0) {
					findViewById(AppResources.ViewIds.post_progress_large).setVisibility(View.VISIBLE);

					if (trackerEntryId != null && !trackerEntryId.isEmpty())
						RequestUtility.sendOlderTrackerEntryCommentsRequest((ICacheModifiedListener) activityRef.get(), trackerEntryId, 131, 1);
					else
						RequestUtility.sendOlderCommentsRequest((ICacheModifiedListener) activityRef.get(), (feedId != null ? feedId : ""), 131, 1);

				} else if (commentList != null && commentList.size() > 0) {
					findViewById(AppResources.ViewIds.post_progress_large).setVisibility(View.GONE);
					updateCommentList(commentList);
				}
			}
		}
	}

	/**
	 * Example: with 10 rows shown and 11 in a non-empty mirror, all 11 are copied in and -129 is
	 * posted, which redraws; type 8 forces the copy even when sizes match. Types 123 and 219
	 * refresh only the selected row, and anything else redraws as is.
	 */
	@Override
	public void UIStale(int requestType) {
		// Reload from the shared temporary comment list when it no longer matches the shown list
		if (commentList != null && !Cache.tempCommentList.isEmpty() && (requestType == 8 || commentList.size() != Cache.tempCommentList.size())) {
			commentList.clear();
			commentList.addAll(Cache.tempCommentList);
			Message msg = mHandler.obtainMessage(2, -129, -129);
			mHandler.sendMessage(msg);
		} else if (requestType == 123) {
			Message msg = mHandler.obtainMessage(2, 123, 123);
			mHandler.sendMessage(msg);
		} else if (requestType == 219) {
			Message msg = mHandler.obtainMessage(2, 219, 219);
			mHandler.sendMessage(msg);
		} else {
			Message msg = mHandler.obtainMessage(2, -129, -129);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Codes with what 1 carry request results, where arg1 is the request type and arg2 is 4 for
	 * failures and 3 for successes; what 2 carries redraw codes.
	 */
	@Override
	public void handleUI(Message msg) {
		String errString = null;

		if (msg.what == 1) {
			if (msg.arg2 == 4) {
				if (msg.obj instanceof HashMap) {
					// Type 8 failure shows the error and rebinds rows, after cacheModified has
					// already removed any local comment named in its extra info.
					if (msg.arg1 == 8) {
						boolean hasRegister = false;
						HashMap<String, Object> hashValues = (HashMap) msg.obj;
						errString = (String) hashValues.get("errString");
						hasRegister = (boolean) hashValues.get("registerFlag");
						if (msg.arg2 == 4) {
							if (errString != null && errString.trim().length() > 0) {
								MAToast.makeText((Context) activityRef.get(), errString, Toast.LENGTH_SHORT);
							}

							if (commentAdapter != null) {
								commentAdapter.notifyDataSetChanged();
							}
						}
					} else if (msg.arg1 == 123 || msg.arg1 == 219) {
						// Types 123 and 219 refresh only the row of selectedComment, then show any
						// error text.
						if (commentAdapter != null && selectedComment != null) {
							commentAdapter.notifyItemByCommentID(selectedComment.id);
						}
						errString = (String) ((HashMap) msg.obj).get("errString");
						if (errString != null && errString.trim().length() > 0) {
							MAToast.makeText((Context) activityRef.get(), errString, Toast.LENGTH_SHORT);
						}
					}
				} else {
					// Failures without a map carry the error text as msg.obj; the list is marked
					// empty and both spinners stop.
					findViewById(AppResources.ViewIds.post_progress_large).setVisibility(View.GONE);
					findViewById(AppResources.ViewIds.empty_list_label).setVisibility(View.VISIBLE);
					swipeRefreshLayout.setRefreshing(false);
					String errResp = null;
					errResp = (String) msg.obj;

					if (errResp != null && errResp.trim().length() > 0) {
						MAToast.makeText((Context) activityRef.get(), errResp, Toast.LENGTH_SHORT);
					}
				}
			} else if (msg.arg2 == 3) {
				// After types 667 and 65 succeed, the message is shown, then the list is rebuilt
				// from feed.comments when that holds the full count, or from the mirror list when
				// there is no feed, and redrawn.
				if (msg.arg1 == 667 || msg.arg1 == 65) {
					if (msg.obj != null) {
						MAToast.makeText((Context) activityRef.get(), msg.obj.toString(), Toast.LENGTH_SHORT);
					}

					if (feed != null) {
						if (feed.comments != null && feed.commentCount <= feed.comments.size()) {
							commentList = feed.comments;
							Cache.tempCommentList.clear();
							Cache.tempCommentList.addAll(commentList);
						}
					} else {
						commentList.clear();
						commentList.addAll(Cache.tempCommentList);
					}


					updateCommentList(commentList);
				} else {
					findViewById(AppResources.ViewIds.post_progress_large).setVisibility(View.GONE);

					updateCommentList(commentList);
					swipeRefreshLayout.setRefreshing(false);

					// Type 290 reloads mention contacts from the colleague and team search caches
					// and turns filtering off.
					if (msg.arg1 == 290) {
						if (mentionAdapter != null) {
							if (mentionAdapter.contactFilter != null) {
								mentionAdapter.contactFilter.isFilteringON = false;
							}
							mentionAdapter.setContactList(MentionMultiAutoCompleteTextView.getAllMentionModel(MAColleaguesCache.searchColleaguesList, new Vector(MATeamsCache.searchProjectsList), (Context) activityRef.get()));
						}
					}

				}
			}
		} else if (msg.what == 2) {
			// Codes 403 and -129 redraw, 4 reloads through loadComments, 123 and 219 refresh the
			// selected row, and -131 hides the load-more row once reachedEnd is set.
			if (msg.arg1 == 403) {
				updateCommentList(commentList);
			} else if (msg.arg1 == 4) {
				loadComments();
			} else if (msg.arg1 == -129) {
				updateCommentList(commentList);
			} else if (msg.arg1 == 123 || msg.arg1 == 219) {
				if (commentAdapter != null && selectedComment != null) {
					commentAdapter.notifyItemByCommentID(selectedComment.id);
				}
			} else if (msg.arg1 == -131) {
				if (commentAdapter != null && reachedEnd) {
					if (Engage.commentsOrder.equalsIgnoreCase("NTO")) {
						commentAdapter.setFooter(false);
					} else {
						commentAdapter.setHeader(false);
					}
					commentAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * Sends the like and rebinds that comment's row at once rather than waiting for the reply.
	 */
	public final void likeComment(Comment comment) {
		RequestUtility.sendLikeCommentRequest(comment, (ICacheModifiedListener) activityRef.get());

		if (commentAdapter != null) {
			commentAdapter.notifyItemByCommentID(comment.id);
		}
	}

	/**
	 * The base class runs first, the progress dialog tagged "1" is dismissed, and nothing more
	 * happens when the reply is already handled. Otherwise lists and counters change here, and a
	 * code is posted to mHandler for handleUI.
	 */
	@Override
	public MResponse cacheModified(MTransaction transaction) {

		MResponse mResponse = super.cacheModified(transaction);
		int requestType = transaction.requestType;
		ProgressDialogHandler.dismiss((FragmentActivity) activityRef.get(), "1");
		String errString = null;
		HashMap<String, Object> hashValues;
		Message msg2;

		if (!mResponse.isHandled) {
			if (mResponse.isError) {

				errString = mResponse.errorString;
				switch (requestType) {
					// Type 123 failure undoes a like on selectedComment: iLiked becomes false and
					// likeCount drops by one, for example from 4 to 3.
					case 123:
						selectedComment.iLiked = false;
						int count = selectedComment.likeCount;
						selectedComment.likeCount = (--count);
						hashValues = new HashMap<>();
						hashValues.clear();
						hashValues.put("errString", errString);
						hashValues.put("feed", feed);
						msg2 = mHandler.obtainMessage(1, requestType, 4, hashValues);
						mHandler.sendMessage(msg2);
						break;
					// Type 8 failure: extraInfo may hold a "dummyComment" whose id is removed from
					// both lists, with registerFlag recording that. Cast failures are caught so
					// the error still reaches handleUI.
					case 8:
						boolean hasRegister = false;
						try {

							Comment tempComment = null;
							HashMap<String, Object> hashValues1 = (HashMap) ((MTransaction) transaction).extraInfo;

							if (hashValues1.containsKey("dummyComment")) {
								tempComment = (Comment) hashValues1.get("dummyComment");

							}

							if (tempComment != null) {
								if (commentList != null) {
									commentList.remove(tempComment.id);
									Cache.tempCommentList.remove(tempComment.id);
									hasRegister = true;
								}

							}
						} catch (Throwable e) {
							e.printStackTrace();
						}

						hashValues = new HashMap<>();
						hashValues.clear();
						hashValues.put("errString", errString);
						hashValues.put("registerFlag", hasRegister);
						msg2 = mHandler.obtainMessage(1, requestType, 4, hashValues);
						mHandler.sendMessage(msg2);
						break;
					// Type 667 failure falls back to a generic unavailable message, and a
					// "FEED_FLAGGED" status also posts the 667 success code so the list is
					// rebuilt.
					case 667:
						ProgressDialogHandler.dismiss((FragmentActivity) activityRef.get(), "1");
						if (errString == null || errString.length() <= 0) {
							errString = getString(R.string.feed_details_unavailable);
						}
						msg2 = mHandler.obtainMessage(-1, 1, 1, errString);
						mHandler.sendMessage(msg2);

						if (mResponse.response.get("status") != null) {
							if (mResponse.response.get("status").equals("FEED_FLAGGED")) {
								msg2 = mHandler.obtainMessage(1, requestType, 3);
								mHandler.sendMessage(msg2);
							}
						}
						break;
					default:
						msg2 = mHandler.obtainMessage(1, requestType, 4, errString);
						mHandler.sendMessage(msg2);
				}
			} else {
				switch (requestType) {
					// Type 8 success raises the total by one.
					case 8:
						totalCommentCount++;
						break;
					// Types 65 and 667 succeed: result code 101 is set, the comment in extraInfo
					// leaves both lists, the total is lowered unless already 0, and any server
					// success message is forwarded.
					case 65:
					case 667:
						ProgressDialogHandler.dismiss((FragmentActivity) activityRef.get(), "1");
						setResult(101);
						HashMap dataMap = (HashMap) transaction.mResponse.response.get("data");
						Comment tempComment=(Comment)((MTransaction)transaction).extraInfo;
						if (tempComment != null) {
							commentList.remove(tempComment.id);
							Cache.tempCommentList.remove(tempComment.id);
						}
						if(totalCommentCount != 0)
							totalCommentCount--;

						errString = "";
						if(dataMap != null && dataMap.containsKey("success")) {
							HashMap successMap = (HashMap)dataMap.get("success");
							StringBuilder sb1 = new StringBuilder("");
							// StringBuilder.append turns a missing "message" into the text "null".
							errString = sb1.append(successMap.get("message")).toString();
						}
						msg2 = mHandler.obtainMessage(1, requestType, 3, errString);
						mHandler.sendMessage(msg2);
						break;
					// Page reply: an error_code of "200" marks success, and anything else goes to
					// showNoCommentsMessage.
					case 131:
						Objects.toString(transaction.mResponse.response);
						if (transaction.mResponse.response.containsKey("error_code") && transaction.mResponse.response.get("error_code").equals("200")) {

							// newCommentCount counts the items ExpandableRecyclerAdapterHelper
							// builds from the returned comments. Fewer than 20 marks the last
							// page; for example, 7 items set reachedEnd and post -131.
							newCommentCount = ExpandableRecyclerAdapterHelper.generateParentChildItemList((ArrayList) ((HashMap) ((MTransaction) transaction).extraInfo).get("comments")).size();

							Object feedTotalCommentCount = ((HashMap) ((MTransaction) transaction).extraInfo).get("totalCommentCount");
							if (feedTotalCommentCount != null) {
								totalCommentCount = ((int) feedTotalCommentCount);
							}

							if (newCommentCount < 20) {
								reachedEnd = true;
								msg2 = mHandler.obtainMessage(2, -131, -131);
								mHandler.sendMessage(msg2);
							}

							// The list is taken from the cached post, or from
							// FeedsCache.tempCommentFeed keyed by tracker entry or post id; only
							// when neither exists are the returned comments appended to
							// commentList.
							Feed feedFromCache = FeedsCache.getInstance().getFeed(feedId);

							if (feedFromCache == null) {

								if (trackerEntryId != null && !trackerEntryId.isEmpty())
									feedFromCache = (Feed) FeedsCache.tempCommentFeed.getElement(trackerEntryId);
								else
									feedFromCache = (Feed) FeedsCache.tempCommentFeed.getElement(feedId);
							}

							if (feedFromCache != null) {
								commentList = feedFromCache.comments;
							} else {
								commentList.addAll((ArrayList) ((HashMap) ((MTransaction) transaction).extraInfo).get("comments"));
							}

							// The mirror list is rebuilt to match, so UIStale and
							// onMAMActivityResult compare against the new state.
							Cache.tempCommentList.clear();
							Cache.tempCommentList.addAll(commentList);

							if (commentList != null) {
								msg2 = mHandler.obtainMessage(1, 3, 3);
								mHandler.sendMessage(msg2);
							} else {
								showNoCommentsMessage();
							}

						} else {
							showNoCommentsMessage();
						}

						break;
					case 290:
						// A search reply redraws only when its searchString equals the mention
						// filter's current constraint, ignoring case, so replies for older
						// keystrokes are dropped.
						String searchString = (String) ((HashMap) ((MTransaction) transaction).extraInfo).get("searchString");

						if (composeEditText != null && composeEditText.getAdapter() != null && ((MentionPickerAdapter) composeEditText.getAdapter()).contactFilter != null) {
							CharSequence currentSerchTag = ((MentionPickerAdapter) composeEditText.getAdapter()).contactFilter.currentConstraint;
							if (currentSerchTag != null) {
								if (searchString.equalsIgnoreCase(currentSerchTag.toString())) {
									msg2 = mHandler.obtainMessage(1, requestType, 3);
									mHandler.sendMessage(msg2);
								}

							}

						}
						break;
					// Type 9: extraInfo is the removed comment's id; it leaves both lists and the
					// total drops unless already 0.
					case 9:
						String deletedCommentId = (String) ((MTransaction) transaction).extraInfo;
						if (deletedCommentId != null) {
							commentList.remove(deletedCommentId);
							Cache.tempCommentList.remove(deletedCommentId);
						}
						if (totalCommentCount != 0) {
							totalCommentCount--;
						}
						msg2 = mHandler.obtainMessage(1, requestType, 3);
						mHandler.sendMessage(msg2);
						break;
					default:
						break;
				}
			}
		}

		return mResponse;
	}

	/**
	 * With no rows, posts code 4 so loadComments shows the spinner and requests page 1; with rows,
	 * posts the no-comments text under what -1.
	 */
	public final void showNoCommentsMessage() {
		Message msg;
		if (commentList.size() == 0) {
			msg = mHandler.obtainMessage(2, 4, 4);
			mHandler.sendMessage(msg);
		} else {
			msg = mHandler.obtainMessage(-1, 0, 0, getString(R.string.no_comments_avialable));
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * The up arrow sets the comment count as the result and finishes.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finishWithResult();
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Each resume redraws from commentList, or fetches page 1 when the list is empty.
	 */
	@Override
	public void onMAMResume() {
		super.onMAMResume();
		loadComments();

	}

	/**
	 * The push notifier is registered here and removed in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		PushService s = PushService.getPushService();

		if (s != null) {
			s.registerPushNotifier((PostCommentListView) activityRef.get());
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		PushService s = PushService.getPushService();
		if (s != null) {
			s.unRegisterPushNotifier((PostCommentListView) activityRef.get());
		}

	}

	/**
	 * Calls to startActivity, including those above, pass here. VIEW intents get the post title
	 * copied in, and one whose browser application id is this app's package may be handled in-app
	 * instead of being started.
	 */
	@Override
	public void startActivity(Intent intent) {
		boolean handleLinkifyText = false;
		if (TextUtils.equals(intent.getAction(), "android.intent.action.VIEW")) {
			String applicationId = intent.getStringExtra("com.android.browser.application_id");
			if (getIntent() != null && getIntent().getExtras().getString("title") != null) {
				intent.putExtra("title", getIntent().getExtras().getString("title"));
			}
			// Links opened from inside this app are handled in-app where possible
			if (TextUtils.equals(getApplicationContext().getPackageName(), applicationId)) {
				handleLinkifyText = new LinkifyWithMangoApps((Context) activityRef.get(), intent).handleLinkifyText();
			}
		}
		if (!handleLinkifyText) {
			super.startActivity(intent);
		}
	}

	@Override
	public void gotRawIM(String message) {

	}

	@Override
	public void gotPush(Transaction transaction) {

	}

	/**
	 * Back sets the result and finishes, and the key still goes to super; search only sets
	 * isActivityPerformed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			finish();
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {

			isActivityPerformed = true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * After full-screen compose, which uses request code 1, the mirror list is copied in only when
	 * it has more entries, for example 11 mirrored against 10 shown; a smaller mirror is ignored.
	 */
	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		if (requestCode == 1) {
			if (commentList.size() != Cache.tempCommentList.size()) {
				if (Cache.tempCommentList.size() > commentList.size()) {

					commentList.clear();
					commentList.addAll(Cache.tempCommentList);

				}
			}
		}
		super.onMAMActivityResult(requestCode, resultCode, returnIntent);

	}

	/**
	 * Clears the weak reference and the temporary comment-feed cache and releases players held by
	 * the list.
	 */
	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
		activityRef.clear();
		FeedsCache.tempCommentFeed.clear();

		if (commentsRecyclerView != null)
			ExoPlayerUtil.INSTANCE.releaseAllPlayer(commentsRecyclerView);
	}

	/**
	 * Pauses players in the list while the screen is paused.
	 */
	@Override
	public void onMAMPause() {
		super.onMAMPause();
		if (commentsRecyclerView != null)
			ExoPlayerUtil.INSTANCE.pauseAll(commentsRecyclerView);
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	/**
	 * Codes MSSUB_001, MSSUB_002, ERR_001 and ERR_002 post -138 with the text. Push type 3 marks
	 * the post seen and redraws when it is this post, type 4 continues, and other types return
	 * early. Past the switch, an open attachments dialog is closed and a push for this post
	 * redraws.
	 */
	@Override
	public void gotPush(HashMap hashMap) {
		Objects.toString(hashMap);
		if (hashMap == null || hashMap.size() <= 0) {
			return;
		}
		if (hashMap.containsKey("code")) {
			String code = (String) hashMap.get("code");
			if (code.equals("MSSUB_001") || code.equals("MSSUB_002") || code.equals("ERR_001") || code.equals("ERR_002")) {
				String text = (String) hashMap.get("text");
				Message msg = mHandler.obtainMessage(2, -138, -138, text);
				mHandler.sendMessage(msg);
			}
		} else if (hashMap.containsKey("pushType")) {

			Engage.autoLoginCounter = 0;

			int pushType = (int) hashMap.get("pushType");

			switch (pushType) {
				case 3:
					String commentPostedFeedId = new StringBuilder("").append(hashMap.get("feedId")).toString();

					if (feed != null) {

						if (feed.isUnseen) {
							FeedsCache cache = FeedsCache.getInstance();
							cache.updateIsUnseenFlag(feed.feedId, false);
						}

					}

					if (feed != null && feed.feedId.equals(commentPostedFeedId)) {
						Message msg = mHandler.obtainMessage(2, -129, pushType, hashMap);
						mHandler.sendMessage(msg);
					}
					break;
				case 4:
					break;
				default:
					return;
			}

			if (attachmentsDialog != null && attachmentsDialog.isVisible()) {
				attachmentsDialog.dismiss();
			}

			StringBuilder sb = new StringBuilder("");
			String feedId1 = sb.append(hashMap.get("feedId")).toString();

			// feedId1 is built with a StringBuilder, so a missing "feedId" becomes the text "null"
			// rather than null. The equals call is therefore made on a non-null value.
			if (feedId1.equals(feedId) && hashMap.size() > 0) {
				Message msg = mHandler.obtainMessage(2, -129, -129);
				mHandler.sendMessage(msg);
			}
		}

	}

	/**
	 * Once the push service starts, views are built, comments loaded and the notifier registered,
	 * covering the case where onMAMCreate found no service.
	 */
	@Override
	public void onServiceStartCompleted() {
		super.onServiceStartCompleted();
		initViews();
		loadComments();

		PushService s = PushService.getPushService();

		if (s != null) {
			s.registerPushNotifier((IPushNotifier) activityRef.get());
		}
	}

	/**
	 * activityRef is created first because the version checks and initViews use it.
	 * showReactionsLayout is true when Utility.compareVersions of the stored version (default
	 * "0.0") against "12.92" gives more than -1. Views are built here only if the push service
	 * already exists; otherwise onServiceStartCompleted builds them.
	 */
	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		activityRef=new WeakReference(PostCommentListView.this);
		String version = PulsePreferencesUtility.INSTANCE.getPreferences((Context) activityRef.get(), "mangoapps_current_version", "0.0");
		showReactionsLayout = Utility.compareVersions(version, "12.92") > -1;
		serverSupportsReactions = Utility.isServerVersion16_2((Context) activityRef.get());

		int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		int actionBarHeight = 0;
		if (resId > 0) {
			actionBarHeight = getResources().getDimensionPixelSize(resId);
		}

		// Clears the comment kept for the reaction screens.
		Cache.tempComment = null;
		PushService service = PushService.getPushService();
		if (service != null) {
			initViews();
		}

	}

	/**
	 * Returning false keeps the options menu from being shown.
	 */
	@Override
	public boolean onMAMPrepareOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * Handles taps inside a reply row: like opens the reaction popup or sends a like, and delete
	 * uses the reply-aware dialog. Flag reports only when the post has cached comments. Other taps
	 * build a reply action list, shown whenever it has at least one entry.
	 */
	@Override
	public void onChildClick(Object childItem, int id, View currentView) {
		selectedComment = (Comment) childItem;

		if (id == AppResources.ViewIds.comment_like_txt) {
			if (showReactionsLayout) {
				// A new popup is made on each tap; it is dismissed if already showing and
				// otherwise anchored to the tapped view.
				reactionPopup =  UiUtility.showAddaReactionDialog(selectedComment, this, this);
				if (reactionPopup != null && reactionPopup.isShowing())
					reactionPopup.dismiss();
				else
					reactionPopup.showOnAnchor(currentView, 1, 3, true);
			} else {
				likeComment((Comment) childItem);
			}
		} else if (id == AppResources.ViewIds.comment_edit_txt) {
			editComment((Comment) childItem);
		} else if (id == AppResources.ViewIds.comment_delete_txt) {
			showDeleteCommentOrReplyDialog((Comment) childItem);
		} else if (id == AppResources.ViewIds.comment_flag_txt) {
			if (feed != null && feed.comments != null && feed.comments.size() > 0) {
				UiUtility.handleFlagThisContent((Context) activityRef.get(), "1", selectedComment, feedId, (ICacheModifiedListener) activityRef.get());
			}
			return;
		} else {
			Vector dialogList = new Vector();
			Comment commentModel = null;
			linkUrls = null;

			try {
				if (selectedComment != null) {
					selectedCommentId = selectedComment.id;

					final TextView comments = currentView.findViewById(AppResources.ViewIds.comment_txt);
					URLSpan[] urls = comments.getUrls();
					extractLinks(urls);

					commentModel = selectedComment;
				}

				if (commentModel != null) {
					if (!showReactionsLayout && !commentModel.iLiked) {
						dialogList.add(getString(R.string.str_like));
					}

					if (!commentModel.isSystem && commentModel.fromUserId.equals(Engage.felixId)) {
						boolean canShowEdit = false;
						if (Utility.canEdit((Context) activityRef.get())) {
							canShowEdit = trackerEntryId == null || trackerEntryId.isEmpty();
						}

						if (canShowEdit) {
							dialogList.add(getString(R.string.str_edit));
						}
					}
					if (!showReactionsLayout && commentModel.likeCount != 0) {

						dialogList.add(getString(R.string.str_view_like));

					}

					if (linkUrls != null && linkUrls.size() > 0) {
						dialogList.add(getString(R.string.str_view_link));

					}

					// Only the user's own replies get the delete-reply entry.
					if (commentModel.fromUserId != null && commentModel.fromUserId.equals(Engage.felixId)) {
						dialogList.add(getString(R.string.str_delete_reply));
					}

					String[] items = new String[dialogList.size()];
					items = (String[]) dialogList.toArray(items);

					if (items.length != 0) {
						Dialog dialogCustom = new MAMAlertDialogBuilder((Context) activityRef.get()).setTitle(getString(R.string.str_actions)).setItems(items, new CommentActionClickListener2(this, items, commentModel)).create();
						dialogCustom.setCanceledOnTouchOutside(true);
						dialogCustom.show();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Handles taps on top-level comment rows, as onChildClick does for replies, and adds a reply
	 * action; other taps go to showCommentActions.
	 */
	@Override
	public void onParentClick(Object parentItem, int viewId, View currentView) {
		selectedComment = (Comment) parentItem;

		if(viewId == AppResources.ViewIds.comment_like_txt){
			if (showReactionsLayout) {
				reactionPopup = UiUtility.showAddaReactionDialog(selectedComment, this, this);
				if (reactionPopup != null && reactionPopup.isShowing())
					reactionPopup.dismiss();
				else
					reactionPopup.showOnAnchor(currentView, 1, 3, true);
			} else {
				if (!(selectedComment).iLiked) {
					likeComment((Comment) parentItem);
				}
			}
		} else if (viewId == AppResources.ViewIds.comment_edit_txt) {
			editComment(selectedComment);
		} else if (viewId == AppResources.ViewIds.comment_delete_txt) {
			showDeleteCommentDialog(selectedComment);
		} else if (viewId == AppResources.ViewIds.comment_reply_txt) {
			Intent shareIntent = new Intent((Context) activityRef.get(), ShareScreen.class);
			shareIntent.putExtra("shareValue", 207);
			shareIntent.putExtra("feedId", feedId);
			shareIntent.putExtra("commentId", selectedComment.id);
			shareIntent.putExtra("data", "");
			shareIntent.putExtra("projectId", projectId);
			isActivityPerformed = true;
			startActivity(shareIntent);
		} else if (viewId == AppResources.ViewIds.comment_flag_txt) {
			if (feed != null && feed.comments != null && feed.comments.size() > 0) {
				UiUtility.handleFlagThisContent((Context) activityRef.get(), "1", selectedComment, feedId, (ICacheModifiedListener) activityRef.get());
			}
		} else {
			showCommentActions(selectedComment, currentView);
		}
	}

	/**
	 * The view's tag is a map with "feed", "type" and "comment": "do" adds and "undo" removes the
	 * reaction, on the post when "feed" is set and otherwise on the comment. The popup is
	 * dismissed first, so reactionPopup must exist, and rows are rebound afterwards.
	 */
	public final void sendReaction(View view, String reactionType) {
		HashMap hashMapObj = (HashMap) view.getTag();
		Feed myFeed = (Feed) hashMapObj.get("feed");
		String type = (String) hashMapObj.get("type");
		Comment selectedComment = (Comment) hashMapObj.get("comment");
		reactionPopup.dismiss();

		if (type.equalsIgnoreCase("do")) {
			if (myFeed != null) {
				RequestUtility.sendLikeFeedRequest(myFeed, (ICacheModifiedListener) activityRef.get(), reactionType);
			} else {
				RequestUtility.sendReactionCommentRequest(selectedComment, (ICacheModifiedListener) activityRef.get(), reactionType);
			}
		} else if (type.equalsIgnoreCase("undo")) {
			if (myFeed != null) {
				RequestUtility.sendUndoLikeFeedRequest(myFeed, (ICacheModifiedListener) activityRef.get(), reactionType);
			} else {
				RequestUtility.sendUndoReactionCommentRequest(selectedComment, (ICacheModifiedListener) activityRef.get(), reactionType);
			}
		}
		if (commentAdapter != null) {
			commentAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * A bare View carries the emoticon's action map so sendReaction can read it. Configured
	 * reactions are matched by label, ignoring case, and sent with their id. Without configuration
	 * the built-in labels map to types, for example "Super\nLike" to "SuperLike", and unknown
	 * labels send nothing.
	 */
	@Override
	public void onSelectReaction(String label, ReactionView.Emoticon emoticon) {
		View view = new View(getApplicationContext());
		view.setTag(emoticon.getActionMap());
		if (ConfigurationCache.defaultReactionsArraylist.size() > 0) {
			for (ReactionsModel reactionsModel : ConfigurationCache.defaultReactionsArraylist) {
				if (reactionsModel.getLabel().equalsIgnoreCase(label)) {
					sendReaction(view, reactionsModel.getId());
					break;
				}
			}
		} else {
			switch (label) {
				case "Like":
					sendReaction(view, "Like");
					break;
				case "Super\nLike":
					sendReaction(view, "SuperLike");
					break;
				case "HaHa":
					sendReaction(view, "Haha");
					break;
				case "Yay":
					sendReaction(view, "Yay");
					break;
				case "Wow":
					sendReaction(view, "Wow");
					break;
				case "Sad":
					sendReaction(view, "Sad");
					break;
				default:
					break;
			}
		}
		reactionPopup.dismiss();
	}
}
