/*
 * Shows one post or direct message taken from FeedsCache, asks the server for its latest state,
 * and redraws when answers come back. onMAMCreate wires the views and reads the intent's ids,
 * loadFeed fills feed from the cache and sends the details request, cacheModified turns each
 * response into an MSG_RESPONSE message, and handleUI reads the cache again and calls
 * updateFeedView, which draws the header, text, recipients, likes, poll and comments. Local
 * actions such as votes, comments, likes, watch and mute change the held Feed object and send
 * their request, so the screen shows the change before the server answers. Listener classes of the
 * package read and set the public fields, such as feed, selectedPollOption, watchCategory and
 * selectedFlag, and selectOption relies on drawPoll having built the poll rows first.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.ApprovalUser;
import com.ms.engage.model.FeedActions;
import com.ms.engage.model.Transaction;
import com.ms.engage.Cache.Cache;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.RelativePopupWindow;
import com.ms.engage.widget.TextAwesome;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * A post with its comments: the post's header and text, its poll, its translation, the comment
 * list and the comment box, the "more options" of the post and of each comment, and, when the
 * screen was opened with a list of ids, the previous/next navigation between posts. Its listeners
 * (FeedDetailsOptionListener, FeedDetailsActionListener, FeedPollDialogListener, the spans, ...)
 * read and set the fields below directly.
 */
public class FeedDetailsView extends EngageBaseActivity {

    /** Colours of the poll options, by option position (poll rows and the result chart). */
    public static final int[] pieColors = {
            R.color.pie_c1, R.color.pie_c2, R.color.pie_c3, R.color.pie_c4, R.color.pie_c5,
            R.color.pie_c6, R.color.pie_c7, R.color.pie_c8, R.color.pie_c9, R.color.pie_c10
    };

    /** Request code of the older comments page requests of this screen. */
    static final int OLDER_COMMENTS = 669;
    /** Request code of the accept / undo accepted answer requests. */
    static final int ANSWER_STATUS = 671;
    /** Result code sent back when the post left the list (deleted, hidden, archived). */
    static final int RESULT_FEED_REMOVED = 7;
    /** handleUI message: a response of this screen's requests arrived (arg1 the request type). */
    static final int MSG_RESPONSE = 1;
    /** handleUI message: the feed was changed locally (arg1 -141: its visibility). */
    static final int MSG_FEED_CHANGED = 2;

    /**
     * All five weak references start empty and point at this activity once onMAMCreate has run;
     * before that, get() on any of them returns null.
     */
    public WeakReference<FeedDetailsView> activityRef = new WeakReference<>(null);
    public WeakReference<FeedDetailsView> instanceRef = new WeakReference<>(null);
    public WeakReference<FeedDetailsView> instance = new WeakReference<>(null);
    public WeakReference<ICacheModifiedListener> listenerRef = new WeakReference<>(null);
    public WeakReference<Context> contextRef = new WeakReference<>(null);

    /**
     * The post on screen; null until the cache or a details response supplies it, which is why the
     * drawing and option methods return early when it is null.
     */
    public Feed feed;
    public String feedId;
    public String currentFeedId;
    public String likedFeedId;
    /** Ids of the posts the previous/next arrows walk through, and the position of this one. */
    public ArrayList<String> feedIdList = new ArrayList<>();
    /**
     * Position of the shown id in feedIdList; an id missing from the list gives 0, because
     * onMAMCreate clamps indexOf's -1.
     */
    public int feedIndex;

    /**
     * Recomputed each time feed is replaced, and it is what makes the DirectMessage casts in
     * updateFeedView, drawToUsers and showCategoryOptions hold.
     */
    public boolean isDirectMessage;
    /**
     * Set from the intent; it hides the comment box and turns voting off in drawPoll.
     */
    public boolean isReadOnlyDMView;
    public boolean isArchiveAction;
    /** Watch without the category picker (a plain watch / unwatch toggle). */
    public boolean useSimpleWatch;
    /**
     * The category sent by updateWatchStatus; the value "N" means unwatch, any other value becomes
     * the watched sub-category.
     */
    public String watchCategory = "";
    /**
     * Set by the watch picker; onFlagSelected copies it into watchCategory before sending.
     */
    public String selectedFlag = "";
    /** True once the next scroll reset should go to the bottom (the comments) instead of the top. */
    public boolean scrollToBottom;
    public boolean isSpeechInputFinished = true;
    public boolean isSpeechIdle = true;
    /** While true, every recipient of a direct message is listed instead of the first few. */
    public boolean showAllToUsers;

    public Toolbar toolbar;
    /** The header on toolbar: the title, the back arrow and the options glyph. */
    public MAToolBar headerBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NestedScrollView nestedScrollView;
    /** The post's header (details_item_layout); headerView and detailView are the same view. */
    public View detailView;
    /**
     * Alias of detailView, set to the same view in onMAMCreate.
     */
    public View headerView;
    public EditText commentEditText;
    /**
     * Alias of commentEditText; onClick and the text watcher read the box through this name.
     */
    public EditText commentInput;
    public View sendButton;
    /** Speaks into the comment box while the mic of the comment box is held. */
    public SpeechRecognizer speechRecognizer;
    public ListView commentsListView;
    public CommentsListAdapter commentsAdapter;

    /** Poll rows: radio buttons for a single vote, check boxes for several. */
    public RadioGroup pollOptionsGroup;
    public RadioGroup mRadioGroupLayout;
    public LinearLayout mCheckBoxListLayout;
    public RadioGroup optionsRadioGroup;
    public String selectedPollOption = "";
    /**
     * The poll option whose voters' comments are listed; -1 until onOptionSelected picks one.
     */
    public int selectedCommentOption = -1;

    public Comment selectedComment;
    public Dialog commentOptionsDialog;
    public Dialog feedOptionsDialog;
    public AlertDialog bookmarkDialog;
    public Dialog actionDialog;
    public Dialog inputDialog;
    public RelativePopupWindow approvalPopup;

    /**
     * One-based page of the comment list. loadFeed, refreshFeed and onOptionSelected reset it to
     * 1, and handleFeedScroll increments it before each older-comments request, so the first
     * scroll to the end asks for page 2.
     */
    public int commentsPage = 1;
    /**
     * Blocks further page requests while one is pending; handleUI clears it when an OLDER_COMMENTS
     * response arrives, whether it succeeded or failed.
     */
    public boolean isLoadingComments;

    // ------------------------------------------------------------------ start

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.feed_details_layout);
        // The references are set before any listener is made, so anything that reads them during
        // the rest of creation already finds this activity.
        activityRef = new WeakReference<>(this);
        instanceRef = activityRef;
        instance = activityRef;
        listenerRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);

        toolbar = findViewById(R.id.headerBar);
        if (toolbar != null) {
            headerBar = new MAToolBar(this, toolbar);
            headerBar.setActivityName(getString(R.string.feed_details_title), this, true);
            // The toolbar's back arrow runs the same handleBackGesture as a back gesture instead
            // of finishing directly.
            toolbar.setNavigationOnClickListener(v -> handleBackGesture());
        }
        swipeRefreshLayout = findViewById(R.id.feed_details_swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::refreshFeed);
        }
        nestedScrollView = findViewById(R.id.nestedScroll);
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new ScrollChangeHandler(this, 0));
        }
        detailView = findViewById(R.id.details_item_layout);
        headerView = detailView;

        commentEditText = findViewById(R.id.message_edit_text);
        commentInput = commentEditText;
        sendButton = findViewById(R.id.send_btn_lyt);
        if (commentInput != null) {
            // The text watcher colours the Send label itself (the theme colour, or its inactive colour), so it stands on no fill.
            sendButton.setBackground(null);
            FeedDetailsTextWatcher sendWatcher = new FeedDetailsTextWatcher(this);
            commentInput.addTextChangedListener(sendWatcher);
            // Runs the watcher once on the box's current text, so the Send label starts in the
            // state that matches an empty or prefilled box before the user types anything.
            sendWatcher.afterTextChanged(commentInput.getText());
            commentInput.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
        }
        TextAwesome mic = findViewById(R.id.speechToText);
        if (mic != null) {
            mic.setText(R.string.fa_microphone);
            // The recognizer is created once per screen and released in onMAMDestroy.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this, mic, speechRecognizer));
            // Free-form recognition is asked for because a comment is open text, not a fixed
            // command phrase.
            mic.setOnTouchListener(new SpeechTouchListener(this, mic, speechRecognizer, new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 1));
        }
        View root = findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutWatcher(this, 2));

        commentsListView = findViewById(R.id.comments_list);
        // The adapter starts with an empty list; updateComments gives it the post's comments once
        // a post is there.
        commentsAdapter = new CommentsListAdapter(this, this, new CommentItemClick(this), R.layout.feed_comment_item,
                new Vector<>(), mHandler);
        if (commentsListView != null) {
            commentsListView.setAdapter(commentsAdapter);
            // The same click class serves the adapter and the list; it chooses reply, edit, view
            // replies or the options dialog by the id of the tapped row view.
            commentsListView.setOnItemClickListener(new CommentItemClick(this));
        }

        View previous = findViewById(R.id.previousTracker);
        View next = findViewById(R.id.nextTracker);
        // Kind 0 is bound to the previous arrow and kind 1 to the next arrow.
        if (previous != null) previous.setOnClickListener(new FeedDetailsActionListener(this, 0));
        if (next != null) next.setOnClickListener(new FeedDetailsActionListener(this, 1));

        Intent intent = getIntent();
        String id = intent.getStringExtra("feedId");
        isReadOnlyDMView = intent.getBooleanExtra("fromReadOnlyDMView", false);
        // Either extra makes updateComments scroll to the comments once they are drawn.
        scrollToBottom = intent.getBooleanExtra("openComments", false) || intent.getBooleanExtra("focusComments", false);
        ArrayList<String> ids = intent.getStringArrayListExtra("feedIdList");
        // "trackerIds" is read only when "feedIdList" is absent.
        if (ids == null) {
            ids = intent.getStringArrayListExtra("trackerIds");
        }
        if (ids != null) {
            feedIdList.addAll(ids);
        }
        // With no single id but a list, the screen opens on the list's first post.
        if (id == null && !feedIdList.isEmpty()) {
            id = feedIdList.get(0);
        }
        // Computed before the null check; for the list ["a","b","c"] and id "b" this is 1, and for
        // an id that isn't listed indexOf's -1 becomes 0.
        feedIndex = Math.max(0, feedIdList.indexOf(id));
        // With no id from either extra the screen closes before anything is drawn or requested.
        if (id == null) {
            finish();
            return;
        }
        loadFeed(id);
        updateFeedNavigation();
        // updateFeedView leaves the compose bar alone in read-only mode, so this is where it gets
        // hidden.
        if (isReadOnlyDMView) {
            View compose = findViewById(R.id.compose_layout);
            if (compose != null) compose.setVisibility(View.GONE);
        }
    }

    /** Shows the post with this id from the cache and asks the server for its latest state. */
    public void loadFeed(String id) {
        feedId = id;
        currentFeedId = id;
        // A different post starts its comment paging again from the first page.
        commentsPage = 1;
        feed = FeedsCache.getInstance().getFeed(id);
        // instanceof is false for null, so an uncached post counts as not a direct message until a
        // response supplies it.
        isDirectMessage = feed instanceof DirectMessage;
        View progress = findViewById(R.id.progress_large);
        if (feed != null) {
            if (progress != null) progress.setVisibility(View.GONE);
            updateFeedView(feed.category);
            // markFeedSeen clears isUnseen before the request below is built, so its last argument
            // is true only when the post was not in the cache.
            if (feed.isUnseen) {
                markFeedSeen();
            }
        } else if (progress != null) {
            // The spinner stays until handleUI receives a response, success or failure.
            progress.setVisibility(View.VISIBLE);
        }
        if (Utility.isNetworkAvailable(this)) {
            RequestUtility.sendGetFeedDetailsRequest(this, this, id, feed == null || feed.isUnseen);
        } else if (feed == null) {
            // Offline with a cached post, the cache is shown without a message; offline without
            // one, a toast explains the spinner.
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
        }
    }

    /** Pull to refresh: the post is asked for again. */
    public void refreshFeed() {
        // Without an id or a network the refresh spinner is stopped here at once, since no
        // response would arrive to stop it.
        if (feedId == null || !Utility.isNetworkAvailable(this)) {
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            return;
        }
        commentsPage = 1;
        // The page counter is reset, so paging after a refresh starts again from page 2.
        RequestUtility.sendGetFeedDetailsRequest(this, this, feedId, false);
    }

    /** The previous/next arrows show only when there is a post that way. */
    public void updateFeedNavigation() {
        View layout = findViewById(R.id.trackerNextPreviousLayout);
        View previous = findViewById(R.id.previousTracker);
        View next = findViewById(R.id.nextTracker);
        // Arrows appear only for lists of two or more ids. With three ids at index 0 the previous
        // arrow is INVISIBLE and the next one VISIBLE; at index 2 it is the other way round.
        boolean navigable = feedIdList.size() > 1;
        if (layout != null) layout.setVisibility(navigable ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space of a missing arrow, so the other arrow does
        // not move.
        if (previous != null) previous.setVisibility(navigable && feedIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        if (next != null) next.setVisibility(navigable && feedIndex < feedIdList.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    // ------------------------------------------------------------------ the post

    /** Reads the post again from the cache (when it is there) and redraws it. */
    public void refreshFeedView(String category) {
        Feed cached = FeedsCache.getInstance().getFeed(feedId);
        // If the cache no longer holds the post, the object already on screen is drawn again
        // instead of nothing.
        if (cached != null) {
            feed = cached;
        }
        updateFeedView(category);
    }

    /** Draws the post: sender, time, title, text, recipients, likes, poll and comments. */
    public void updateFeedView(String category) {
        // Both the post and its header view are needed; this returns while the post is still
        // loading.
        if (feed == null || detailView == null) {
            return;
        }
        TextView title = detailView.findViewById(R.id.title_txt);
        if (title != null) {
            title.setText(feed.name == null ? "" : feed.name);
        }
        TextView time = detailView.findViewById(R.id.feed_time_txt);
        if (time != null) {
            // createdAt has to be a decimal number string, because Long.parseLong throws on
            // anything else; null or empty leaves the time blank.
            time.setText(feed.createdAt == null || feed.createdAt.isEmpty() ? "" : TimeUtility.formatTime(Long.parseLong(feed.createdAt)));
        }
        SimpleDraweeView profile = detailView.findViewById(R.id.profile_img);
        if (profile != null) {
            // the sender's initials, as the feed row shows them, until the photo loads
            EngageUser sender = MAColleaguesCache.getColleague(feed.fromUserId);
            // A sender found in the colleague cache gets a placeholder built from that user,
            // otherwise one built from the post's name field.
            profile.getHierarchy().setPlaceholderImage(sender != null ? Cache.getDefaultDrawableFromUserName(this, sender)
                    : Cache.getDefaultDrawableFromMessageSenderName(this, feed.name));
        }
        if (profile != null && feed.imgUrl != null && !feed.imgUrl.isEmpty()) {
            profile.setImageURI(feed.imgUrl);
        }
        if (isDirectMessage) {
            TextView subject = detailView.findViewById(R.id.dm_subject_txt);
            View subjectLayout = detailView.findViewById(R.id.dm_subject_layout);
            // The cast holds because isDirectMessage was set from instanceof DirectMessage.
            String dmSubject = ((DirectMessage) feed).dmSubject;
            boolean hasSubject = dmSubject != null && !dmSubject.isEmpty();
            if (subjectLayout != null) subjectLayout.setVisibility(hasSubject ? View.VISIBLE : View.GONE);
            if (subject != null && hasSubject) subject.setText(dmSubject);
        }
        TextView feedText = detailView.findViewById(R.id.feed_txt);
        if (feedText != null) {
            // The translation is shown only while isShowingTranslatedlText is set and a translated
            // text exists; otherwise the full message if it is non-empty, else the short
            // feedMessage.
            String text = feed.isShowingTranslatedlText && feed.feedTranslatedText != null
                    ? feed.feedTranslatedText
                    : (feed.fullFeedMessage != null && !feed.fullFeedMessage.isEmpty() ? feed.fullFeedMessage : feed.feedMessage);
            setFeedText(feedText, text);
        }
        TextView translation = detailView.findViewById(R.id.translation_txt);
        if (translation != null) {
            translation.setVisibility(feed.showTranslatedText ? View.VISIBLE : View.GONE);
            translation.setText(feed.isShowingTranslatedlText ? R.string.str_see_original : R.string.str_see_translation);
            // Kind 3 turns back to the original and kind 2 asks for the translation, the same
            // kinds handleToggle binds when it flips the label.
            translation.setOnClickListener(new FeedDetailsActionListener(this, feed.isShowingTranslatedlText ? 3 : 2));
        }
        // the post's files: its pictures and videos in the gallery, other files in rows
        if (!feed.attachments.isEmpty()) {
            Utility.filterAttachments(detailView, feed, this, mHandler, feed.id, nestedScrollView);
        }
        drawToUsers();
        drawLikes();
        View closePoll = detailView.findViewById(R.id.closePoll);
        if (closePoll != null) {
            // Closing is offered only to the post's author, only while the poll is open and only
            // when it has options.
            boolean canClose = !feed.pollOptionsList.isEmpty() && !feed.isPollClosed
                    && Engage.felixId != null && Engage.felixId.equalsIgnoreCase(feed.fromUserId);
            closePoll.setVisibility(canClose ? View.VISIBLE : View.GONE);
            closePoll.setOnClickListener(new FeedDetailsActionListener(this, 6));
        }
        View statusChip = detailView.findViewById(R.id.statusChip);
        if (statusChip != null) {
            statusChip.setOnClickListener(new FeedDetailsActionListener(this, 4));
        }
        drawPoll();
        View compose = findViewById(R.id.compose_layout);
        if (compose != null && !isReadOnlyDMView) {
            // Outside read-only mode the compose bar follows the post's areCommentsEnabled flag on
            // every redraw.
            compose.setVisibility(feed.areCommentsEnabled ? View.VISIBLE : View.GONE);
        }
        updateComments(feed.comments);
        if (headerBar != null) {
            // the header's more glyph opens the post's options (once there is a post to offer them for)
            headerBar.showMoreMenuIcon(new FeedDetailsActionListener(this, 7));
        }
    }

    /** Shows the text as HTML with working links. */
    public void setFeedText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        // A null text becomes an empty string before HTML parsing.
        textView.setText(KUtility.INSTANCE.fromHtml(text == null ? "" : text));
        // Without LinkMovementMethod the links and clickable spans in the text would not react to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The recipients line of a direct message: the first three names, then "+N" to show the rest. */
    void drawToUsers() {
        TextView toUsers = detailView.findViewById(R.id.to_users_txt);
        View layout = detailView.findViewById(R.id.to_users_layout);
        if (toUsers == null) {
            return;
        }
        // Posts that are not direct messages, and messages without recipient names, hide the whole
        // recipients row.
        if (!isDirectMessage || ((DirectMessage) feed).toUserNameList.isEmpty()) {
            if (layout != null) layout.setVisibility(View.GONE);
            return;
        }
        if (layout != null) layout.setVisibility(View.VISIBLE);
        DirectMessage dm = (DirectMessage) feed;
        int linkColor = getResources().getColor(R.color.theme_color, getTheme());
        SpannableStringBuilder text = new SpannableStringBuilder();
        // With five recipients and showAllToUsers false, shown is 3 and remaining 2, which draws
        // "A, B, C +2"; after showRemainingToUsers, shown is 5, remaining 0 and no "+N" is added.
        int shown = showAllToUsers ? dm.toUserNameList.size() : Math.min(3, dm.toUserNameList.size());
        int remaining = dm.toUserNameList.size() - shown;
        FeedActions recipients = new FeedActions();
        recipients.setRemainingToUserCount(remaining);
        for (int i = 0; i < shown; i++) {
            if (i > 0) text.append(", ");
            int start = text.length();
            text.append(dm.toUserNameList.get(i));
            // A name whose index has no matching entry in toUserIDList is drawn as plain text
            // without a link.
            if (i < dm.toUserIDList.size()) {
                // recipients collects the ids of the shown names and carries the remaining count;
                // the same object is handed to every span of this line.
                recipients.getColleagues().put(dm.toUserIDList.get(i), dm.toUserIDList.get(i));
                text.setSpan(new FeedColleagueLinkSpan(this, linkColor, recipients, dm.toUserIDList.get(i)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (remaining > 0) {
            text.append(" ");
            int start = text.length();
            text.append("+").append(String.valueOf(remaining));
            // The "+N" span is given an empty user id, unlike the name spans, which get their
            // recipient's id.
            text.setSpan(new FeedColleagueLinkSpan(this, linkColor, recipients, ""), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        toUsers.setText(text);
        // The movement method is what lets the spans receive taps.
        toUsers.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Like count and the like button of the post. */
    void drawLikes() {
        TextView likeCount = detailView.findViewById(R.id.like_txt_count);
        // Sums all six reaction counts, so two likes and one wow give 3; a total of 0 hides the
        // count.
        int total = feed.likeCount + feed.superlikeCount + feed.hahaCount + feed.yayCount + feed.wowCount + feed.sadCount;
        if (likeCount != null) {
            likeCount.setText(String.valueOf(total));
            likeCount.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        }
        View likeButton = detailView.findViewById(R.id.like_btn);
        if (likeButton != null) {
            likeButton.setSelected(feed.isLiked);
            likeButton.setOnClickListener(v -> {
                // A tap on an already liked post does nothing; this button never unlikes.
                if (!feed.isLiked) {
                    likedFeedId = feed.id;
                    // likeFeed changes isLiked and likeCount only when online, so onFeedLiked
                    // redraws an unchanged post when offline.
                    likeFeed(feed, "Like");
                    onFeedLiked(feed.category);
                }
            });
        }
    }

    /** The poll of the post: one row per option, radio buttons or check boxes, and the vote button. */
    void drawPoll() {
        ViewGroup container = detailView.findViewById(R.id.pollContainer);
        if (container == null) {
            return;
        }
        // The rows are rebuilt on every updateFeedView, so earlier ticks are lost and the vote
        // button starts disabled again until the next tap, even though selectedPollOption keeps
        // its value.
        container.removeAllViews();
        if (feed.pollOptionsList.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        String yourVote = feed.yourVote == null ? "" : feed.yourVote;
        // yourVote holds the voted option texts joined by commas; "Red,Blue" ticks or checks both
        // of those rows.
        Vector<String> votes = Utility.decodeString(yourVote, ",");
        // A closed poll or a read-only message shows the rows disabled and hides the vote button.
        boolean canVote = !feed.isPollClosed && !isReadOnlyDMView;
        if (feed.pollMultiplVoteAllowed) {
            mCheckBoxListLayout = new LinearLayout(this);
            mCheckBoxListLayout.setOrientation(LinearLayout.VERTICAL);
            // Only one of the two layouts is non-null at a time; selectOption tells a multi-vote
            // poll by mCheckBoxListLayout being set.
            mRadioGroupLayout = null;
            pollOptionsGroup = null;
            for (int i = 0; i < feed.pollOptionsList.size(); i++) {
                CheckBox box = new CheckBox(this);
                box.setText(optionLabel(i));
                box.setChecked(votes.contains(feed.pollOptionsList.get(i)));
                box.setEnabled(canVote);
                box.setOnClickListener(new IndexedClickListener(this, i, 4));
                mCheckBoxListLayout.addView(box);
                translateOption(i, 0);
            }
            container.addView(mCheckBoxListLayout);
        } else {
            mRadioGroupLayout = new RadioGroup(this);
            pollOptionsGroup = mRadioGroupLayout;
            mCheckBoxListLayout = null;
            for (int i = 0; i < feed.pollOptionsList.size(); i++) {
                RadioButton button = new RadioButton(this);
                // RadioGroup.check works by view id, and buttons created in code have none until
                // one is generated.
                button.setId(View.generateViewId());
                button.setText(optionLabel(i));
                button.setEnabled(canVote);
                button.setOnClickListener(new IndexedClickListener(this, i, 4));
                mRadioGroupLayout.addView(button);
                if (votes.contains(feed.pollOptionsList.get(i))) {
                    // Checked after addView, so the group knows the button and keeps its
                    // one-choice rule.
                    mRadioGroupLayout.check(button.getId());
                }
                translateOption(i, 1);
            }
            container.addView(mRadioGroupLayout);
        }
        Button vote = new Button(this);
        vote.setId(R.id.voteBtn);
        vote.setText(yourVote.isEmpty() ? R.string.str_submit_vote_hint : R.string.your_vote_txt);
        // The button stays disabled until selectOption records a non-empty choice.
        vote.setEnabled(false);
        vote.setVisibility(canVote ? View.VISIBLE : View.GONE);
        vote.setOnClickListener(v -> {
            // A poll that takes a comment gathers choice and text in a dialog; otherwise the
            // current selectedPollOption is sent with no text.
            if (feed.pollCommentAllowed) {
                showPollCommentDialog();
            } else {
                submitText(selectedPollOption, "", feed);
            }
        });
        container.addView(vote);
        if (!yourVote.isEmpty()) {
            TextView undo = new TextView(this);
            undo.setText(R.string.your_vote_txt);
            undo.setGravity(Gravity.END);
            // Confirming goes to FeedPollDialogListener kind 0; cancelling only closes the dialog.
            undo.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setMessage(R.string.str_option_not_voted)
                    .setPositiveButton(android.R.string.ok, new FeedPollDialogListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show());
            container.addView(undo);
        }
    }

    /** Label of a poll option with its vote count. */
    String optionLabel(int position) {
        // Counts are keyed by option position; "Yes" with a count of 4 reads "Yes (4)", and an
        // option without an entry shows its bare text.
        Integer count = feed.pollOptionsValuesMap.get(position);
        String label = feed.pollOptionsList.get(position);
        return count == null ? label : label + " (" + count + ")";
    }

    /** Asks for the translation of a poll option; the row shows it when it comes (mode 0 check boxes, 1 radio). */
    void translateOption(int position, int mode) {
        // Options are translated only when the post offers translation; each result reaches
        // TranslationRowUpdater with the row's position and mode.
        if (!feed.showTranslatedText) {
            return;
        }
        String label = feed.pollOptionsList.get(position);
        TranslationUtility.getTranslationText(new TranslationModel(label, this, label, "", new TranslationRowUpdater(this, position, mode), position));
    }

    /** A poll option was tapped (position as text): it becomes the chosen one and voting is possible. */
    public void selectOption(String position) {
        // The position comes as text; a non-numeric string makes parseInt throw, and an index
        // outside the options is ignored.
        int index = Integer.parseInt(position);
        if (index < 0 || index >= feed.pollOptionsList.size()) {
            return;
        }
        if (mCheckBoxListLayout != null) {
            StringBuilder chosen = new StringBuilder();
            // For check boxes the choice is rebuilt from every checked row in order, not only the
            // tapped one: with ["A","B","C"] and rows 0 and 2 checked it becomes "A,C", and
            // clearing every box gives "" and disables voting.
            for (int i = 0; i < mCheckBoxListLayout.getChildCount(); i++) {
                if (((CheckBox) mCheckBoxListLayout.getChildAt(i)).isChecked()) {
                    if (chosen.length() > 0) chosen.append(",");
                    chosen.append(feed.pollOptionsList.get(i));
                }
            }
            selectedPollOption = chosen.toString();
        } else {
            // For radio buttons the tapped option's text replaces any earlier choice.
            selectedPollOption = feed.pollOptionsList.get(index);
        }
        View vote = detailView.findViewById(R.id.voteBtn);
        if (vote != null) {
            vote.setEnabled(!selectedPollOption.isEmpty());
        }
    }

    /** A poll that takes a comment with the vote asks for it in a dialog of the options and a text box. */
    void showPollCommentDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        optionsRadioGroup = new RadioGroup(this);
        for (int i = 0; i < feed.pollOptionsList.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(feed.pollOptionsList.get(i));
            // The tag holds the option text, which the OK button reads back from the checked
            // button.
            button.setTag(feed.pollOptionsList.get(i));
            optionsRadioGroup.addView(button);
            // The current choice, if any, starts checked.
            if (feed.pollOptionsList.get(i).equals(selectedPollOption)) {
                optionsRadioGroup.check(button.getId());
            }
        }
        EditText text = new EditText(this);
        text.setHint(R.string.write_comment);
        layout.addView(optionsRadioGroup);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_select_poll_choice)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        inputDialog = dialog;
        dialog.show();
        // getButton returns the buttons only after show(). Listeners set on them this way replace
        // the builder's, so the dialog stays open after a tap and the handlers decide when it
        // closes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ColorButtonClickListener(17, this, text));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            View checked = optionsRadioGroup.findViewById(optionsRadioGroup.getCheckedRadioButtonId());
            // If no button is checked, the choice made under the post is used.
            String option = checked == null ? selectedPollOption : (String) checked.getTag();
            // ViewClickDispatcher kind 12 receives the text box and the chosen option.
            new ViewClickDispatcher(this, 12, text, option).onClick(v);
        });
    }

    /** Sends the vote (the chosen option) and, when given, the text as a comment of the post. */
    public void submitText(String option, String text, Feed target) {
        // Nothing is sent without a post or a non-empty option.
        if (target == null || option == null || option.isEmpty()) {
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        // The vote goes out first; the counts are then raised locally so the labels show them
        // before the server answers.
        RequestUtility.sendPollFeedResponseRequest(target.id, option, this);
        // Each voted text raises its option's count by one: "A,C" with counts {0: 2} gives {0: 3,
        // 2: 1}. Texts that match no option are skipped.
        for (String each : Utility.decodeString(option, ",")) {
            int index = target.pollOptionsList.indexOf(each);
            if (index >= 0) {
                Integer count = target.pollOptionsValuesMap.get(index);
                target.pollOptionsValuesMap.put(index, count == null ? 1 : count + 1);
            }
        }
        // Setting yourVote makes the next drawPoll check these rows and label the button as the
        // user's vote.
        target.yourVote = option;
        // A blank or whitespace-only text sends no comment.
        if (text != null && !text.trim().isEmpty()) {
            postComment(text.trim());
        }
        updateFeedView(target.category);
    }

    /** Picks the poll option whose voters' comments are listed; the list is asked for again. */
    public void onOptionSelected(int which) {
        // The choice is kept even when offline or when there is no post; only the request is
        // skipped.
        selectedCommentOption = which;
        if (feed == null || !Utility.isNetworkAvailable(this)) {
            return;
        }
        commentsPage = 1;
        // Marked as loading so scroll paging waits until handleUI receives the OLDER_COMMENTS
        // answer.
        isLoadingComments = true;
        // The option index is sent as text, with the page reset to 1.
        RequestUtility.sendOlderPollCommentsRequest(this, feed.id, OLDER_COMMENTS, commentsPage, String.valueOf(which));
    }

    /** The translate / see original action under the text. */
    public void handleToggle(boolean translate) {
        if (feed == null || detailView == null) {
            return;
        }
        TextView feedText = detailView.findViewById(R.id.feed_txt);
        TextView toggle = detailView.findViewById(R.id.translation_txt);
        // Showing the original needs no request; the label is switched back to offer the
        // translation with kind 2.
        if (!translate) {
            feed.isShowingTranslatedlText = false;
            setFeedText(feedText, feed.fullFeedMessage != null && !feed.fullFeedMessage.isEmpty() ? feed.fullFeedMessage : feed.feedMessage);
            if (toggle != null) {
                toggle.setText(R.string.str_see_translation);
                toggle.setOnClickListener(new FeedDetailsActionListener(this, 2));
            }
            return;
        }
        // A translation already held is reused without another request.
        if (feed.feedTranslatedText != null && !feed.feedTranslatedText.isEmpty()) {
            feed.isShowingTranslatedlText = true;
            setFeedText(feedText, feed.feedTranslatedText);
            if (toggle != null) {
                toggle.setText(R.string.str_see_original);
                toggle.setOnClickListener(new FeedDetailsActionListener(this, 3));
            }
            return;
        }
        // The spinner stays until FeedTextTranslation hides it on success or failure.
        View progress = detailView.findViewById(R.id.translation_action_progress);
        if (progress != null) progress.setVisibility(View.VISIBLE);
        String message = feed.fullFeedMessage != null && !feed.fullFeedMessage.isEmpty() ? feed.fullFeedMessage : feed.feedMessage;
        // An absent message is sent as an empty string; the result comes back through
        // FeedTextTranslation.
        TranslationUtility.getTranslationText(new TranslationModel(feed, this, message == null ? "" : message, "",
                new FeedTextTranslation(this)));
    }

    /** Lays out a loaded image of the post at the view's width and the image's proportions. */
    public static void applyImage(FeedDetailsView view, SimpleDraweeView imageView, ImageInfo imageInfo) {
        // An image width of 0 would divide by zero below, so such images are left as they are.
        if (imageView == null || imageInfo == null || imageInfo.getWidth() <= 0) {
            return;
        }
        // Before layout the view's width is 0, so the screen width is used instead.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            // The product is taken in long so large sizes cannot overflow int; a 1080-wide view
            // and an 800x600 image give a height of 810.
            params.height = (int) ((long) width * imageInfo.getHeight() / imageInfo.getWidth());
            imageView.setLayoutParams(params);
        }
        // The same proportion as the height above: 800/600 gives about 1.333.
        imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
    }

    /** A tap on the "+N" of the recipients: every recipient is listed. */
    public static void showRemainingToUsers(FeedDetailsView view) {
        view.showAllToUsers = true;
        view.drawToUsers();
    }

    /** A tap on a collapsed text span: the post's whole text is shown. */
    public static void onRoundedSpanClick(FeedDetailsView view) {
        if (view.feed == null) {
            return;
        }
        // Clearing showContinueReading records that the text is no longer cut short.
        view.feed.showContinueReading = 0;
        TextView feedText = view.detailView.findViewById(R.id.feed_txt);
        if (feedText != null) {
            // Removing the line limit lets the whole text show once it is set again below.
            feedText.setMaxLines(Integer.MAX_VALUE);
        }
        view.setFeedText(feedText, view.feed.fullFeedMessage != null && !view.feed.fullFeedMessage.isEmpty()
                ? view.feed.fullFeedMessage : view.feed.feedMessage);
    }

    /** The scroll reached the end of the comments: the next older page is asked for. */
    public void handleFeedScroll() {
        // While a page request is pending, further scroll events send nothing.
        if (nestedScrollView == null || feed == null || isLoadingComments) {
            return;
        }
        View child = nestedScrollView.getChildAt(0);
        if (child == null) {
            return;
        }
        // The end is reached when the visible bottom meets the content's height: scrollY 1200 plus
        // height 800 reaches a child 2000 tall.
        boolean atBottom = nestedScrollView.getScrollY() + nestedScrollView.getHeight() >= child.getHeight();
        // Paging stops once the loaded comments reach the post's commentCount.
        if (atBottom && feed.comments.size() < feed.commentCount && Utility.isNetworkAvailable(this)) {
            isLoadingComments = true;
            // Incremented before the request, so the page after a fresh load is 2.
            commentsPage++;
            RequestUtility.sendOlderCommentsRequest(this, feed.id, OLDER_COMMENTS, commentsPage);
        }
    }

    // ------------------------------------------------------------------ comments

    /** Shows these comments and their count. */
    public void updateComments(Vector<Comment> comments) {
        // A null list is drawn as no comments.
        if (comments == null) {
            comments = new Vector<>();
        }
        // The adapter's id and post are updated before notifyDataSetChanged, so rows are drawn for
        // the current post.
        commentsAdapter.feedId = feedId == null ? "" : feedId;
        commentsAdapter.feed = feed;
        commentsAdapter.setCommentList(comments);
        commentsAdapter.notifyDataSetChanged();
        TextView count = findViewById(R.id.commentCountTxt);
        if (count != null) {
            // Shows the larger of the loaded and the server's count, so 20 loaded of 57 reads
            // "57"; exactly 1 uses the singular text.
            int total = Math.max(comments.size(), feed == null ? 0 : feed.commentCount);
            count.setText(total + " " + getString(total == 1 ? R.string.one_comment_str : R.string.comments_str));
            count.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        }
        if (scrollToBottom && nestedScrollView != null) {
            // Posted to the scroll view so it runs after the new rows have been laid out.
            nestedScrollView.post(new MultiTaskRunnable(7, this, nestedScrollView));
        }
    }

    /** Sends the text of the comment box as a comment of the post. */
    void postComment(String text) {
        // Nothing is sent without a post or text.
        if (feed == null || text.isEmpty()) {
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        // --Constants.tempId gives each pending comment a new id from that static counter until
        // the server's answer arrives.
        Comment comment = new Comment(String.valueOf(--Constants.tempId), text, "PLAIN", "Android",
                String.valueOf(System.currentTimeMillis()), Engage.felixId);
        // With commentsOrder "NTO" the new comment goes first in the list, otherwise last.
        feed.comments.add(Engage.commentsOrder.equalsIgnoreCase("NTO") ? 0 : feed.comments.size(), comment);
        feed.commentCount++;
        RequestUtility.sendFeedCommentRequest("[]", text, feed.id, comment, this, "PLAIN", 0);
        // Scrolls to the bottom only when the comment was appended there, so it is in view either
        // way.
        scrollToBottom = !Engage.commentsOrder.equalsIgnoreCase("NTO");
        updateComments(feed.comments);
    }

    /** Upvotes (likes) the comment: its Like reaction, which its count's reaction list shows. */
    public void upvoteComment(Comment comment) {
        // Only one upvote per comment; an already upvoted comment is left unchanged.
        if (comment == null || comment.iLiked) {
            return;
        }
        comment.iLiked = true;
        comment.likeCount++;
        // The "Like" entry is replaced with the new count and marked as the user's own reaction.
        comment.reactionModelHashmap.put("Like", new com.ms.engage.model.ReactionsModel("Like", "Like", comment.likeCount, true));
        RequestUtility.sendLikeCommentRequest(comment, this);
        updateComments(feed.comments);
    }

    /** Marks the answer as the accepted one of the question. */
    public void acceptAnswer(Comment comment) {
        // Every other comment loses its accepted mark first, so only one answer is accepted at a
        // time.
        for (Comment each : feed.comments) {
            each.isAcceptedAnswer = false;
        }
        comment.isAcceptedAnswer = true;
        sendAnswerStatus(comment, "accept_answer");
    }

    /** The accepted answer is an answer like the others again. */
    public void undoAcceptedAnswer(Comment comment) {
        comment.isAcceptedAnswer = false;
        sendAnswerStatus(comment, "undo_accept_answer");
    }

    /** Deletes the answer (a comment of the question). */
    public void deleteAnswer(Comment comment) {
        RequestUtility.sendDeleteCommentRequest(comment, this, feed.id);
        feed.comments.remove(comment);
        // The count is never taken below 0.
        if (feed.commentCount > 0) feed.commentCount--;
        updateComments(feed.comments);
    }

    void sendAnswerStatus(Comment comment, String action) {
        String[] params = {feed.id, comment.id};
        // For post 12 and comment 34 the path ends "feeds/12/comments/34/accept_answer.json" or
        // ".../undo_accept_answer.json".
        String url = Constants.JSON_GET_URL + "feeds/" + feed.id + "/comments/" + comment.id + "/" + action + ".json";
        // A PUT transaction with the ANSWER_STATUS request code, answered through
        // Cache.responseHandler with this screen as listener and the comment attached.
        Transaction transaction = new Transaction(1, MTransaction.PUT, url, Utility.getCookie(), ANSWER_STATUS, params,
                Cache.responseHandler, this, comment, 1);
        TransactionQManager.getInstance().addRoRToQueue(transaction);
        // The list is redrawn at once with the local change, before the server answers.
        updateComments(feed.comments);
    }

    /** Options of a comment (tap on a comment row). */
    void showCommentOptions(Comment comment) {
        selectedComment = comment;
        ArrayList<Integer> options = new ArrayList<>();
        // The vote, accept and delete rows are added only when the post's category is "Q".
        boolean question = "Q".equals(feed.category);
        boolean mine = Engage.felixId != null && Engage.felixId.equalsIgnoreCase(comment.fromUserId);
        boolean feedMine = Engage.felixId != null && Engage.felixId.equalsIgnoreCase(feed.fromUserId);
        if (!comment.iLiked) options.add(R.string.str_upvote);
        if (comment.likeCount > 0) options.add(R.string.str_view_upvotes);
        if (question) {
            if (!comment.iDisLiked) options.add(R.string.str_downvote);
            if (comment.disLikeCount > 0) options.add(R.string.str_view_downvote);
            // Only the post's author may accept or undo; the row shows whichever applies to this
            // comment.
            if (feedMine) options.add(comment.isAcceptedAnswer ? R.string.str_undo_answer : R.string.str_accept_answer);
            // Deleting is open to the comment's author and to the post's author.
            if (mine || feedMine) options.add(R.string.str_delete_answer);
        }
        commentOptionsDialog = showOptionList(options, new FeedDetailsOptionListener(this, comment));
    }

    // ------------------------------------------------------------------ the post's options

    /**
     * The "more options" of the post. With compact set only the link, copy and (for its owner) edit
     * and delete rows are offered.
     */
    public void showCategoryOptions(View anchor, boolean compact, String category) {
        if (feed == null) {
            return;
        }
        ArrayList<Integer> options = new ArrayList<>();
        boolean mine = Engage.felixId != null && Engage.felixId.equalsIgnoreCase(feed.fromUserId);
        // Direct messages and posts get different option sets; both start with link and copy.
        if (isDirectMessage) {
            DirectMessage dm = (DirectMessage) feed;
            options.add(R.string.copy_link_conv);
            options.add(R.string.copy_feed_text);
            if (!compact) {
                options.add(feed.isWatched ? R.string.str_unwatch : R.string.str_watch);
                options.add(dm.isMute ? R.string.str_dm_unmute : R.string.str_dm_mute);
                options.add(dm.isArchived ? R.string.str_dm_unarchive_conversation : R.string.str_dm_archive_conversation);
                options.add(R.string.str_mark_as_unread);
                options.add(R.string.str_view_recipient_list);
                // Only the message's author may add colleagues.
                if (mine) options.add(R.string.add_colleagues_btn);
            }
            // A direct message also needs its canEdit flag to offer editing.
            if (mine && feed.canEdit) options.add(R.string.str_edit);
            if (mine || feed.canDelete) options.add(R.string.str_delete);
        } else {
            options.add(R.string.str_get_link);
            options.add(R.string.copy_feed_text);
            if (!compact) {
                if (!feed.isLiked) options.add(R.string.str_like);
                options.add(feed.isWatched ? R.string.str_unwatch : R.string.str_watch);
                options.add(R.string.str_add_a_task);
                // View task is offered only when the additional-info URL contains "task"; viewTask
                // reads the task id from that URL.
                if (feed.feedAdditionalInfoUrl != null && feed.feedAdditionalInfoUrl.contains("task")) options.add(R.string.view_task);
                options.add(R.string.str_mark_as_unread);
                options.add(R.string.str_hide_feed);
                if (feed.canFeedArchive) {
                    // Archive or unarchive only when the post allows archiving.
                    options.add(feed.isFeedArchived ? R.string.str_dm_unarchive_conversation : R.string.str_dm_archive_conversation);
                }
                // Visibility is offered to the author only when the post carries a visibility
                // value.
                if (mine && feed.prjFeedVisibility != null) options.add(R.string.str_visibility);
                // Flagging is offered only on other people's posts.
                if (!mine && feed.canFlagContent) options.add(R.string.str_flag_this_feed);
            }
            // the user's own post (no feed decoder reads a can-edit flag)
            if (mine) options.add(R.string.str_edit);
            if (mine || feed.canDelete) options.add(R.string.str_delete);
        }
        // Cancel always ends the list; a compact list for one's own post reads link, copy, edit,
        // delete, cancel.
        options.add(R.string.cancel_txt);
        feedOptionsDialog = showOptionList(options, new FeedDetailsOptionListener(this));
    }

    /** A dialog of option rows (more_option_list); each row's tag is the string id of its label. */
    Dialog showOptionList(List<Integer> options, AdapterView.OnItemClickListener listener) {
        View layout = getLayoutInflater().inflate(R.layout.more_option_layout, null);
        ListView list = layout.findViewById(R.id.more_option_list);
        // OptionRowAdapter sets each row's text from its string id and keeps that id as the row's
        // tag.
        list.setAdapter(new OptionRowAdapter(this, options));
        list.setOnItemClickListener(listener);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        dialog.show();
        // Returned so the caller can keep the dialog and dismiss it later.
        return dialog;
    }

    /** Copies the post's link. */
    public static void copyLink(FeedDetailsView view) {
        Feed feed = view.feed;
        String link = feed.mLink;
        if (link == null || link.isEmpty()) {
            // Without a stored link, one is built from the post id encoded in Base64 with NO_WRAP,
            // so no line breaks enter the URL; the id's bytes use the platform default charset.
            String id = Base64.encodeToString(feed.id.getBytes(), Base64.NO_WRAP);
            link = "https://" + Utility.getServerUrl(view) + "/mlink/post/" + id;
        }
        if (Utility.copytext(link, view)) {
            MAToast.makeText(view, view.getString(R.string.entity_link_copied), Toast.LENGTH_SHORT);
        }
    }

    /** Copies the post's text without its markup. */
    public static void copyFeedText(FeedDetailsView view) {
        Feed feed = view.feed;
        String html = feed.fullFeedMessage != null && !feed.fullFeedMessage.isEmpty() ? feed.fullFeedMessage : feed.feedMessage;
        // fromHtml drops the markup, and trim removes the surrounding whitespace the conversion
        // leaves.
        String text = KUtility.INSTANCE.fromHtml(html == null ? "" : html).toString().trim();
        if (Utility.copytext(text, view)) {
            MAToast.makeText(view, view.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT);
        }
    }

    /** Asks before deleting the post; confirmed, the delete request goes out and the screen closes. */
    public static void deleteFeed(FeedDetailsView view) {
        new AlertDialog.Builder(view)
                .setMessage(view.isDirectMessage ? R.string.str_delete_conv : R.string.delete_alert_are_you_sure_you)
                .setPositiveButton(R.string.str_delete, (dialog, which) -> {
                    // The delete request goes out first; FeedPollDialogListener kind 3 then
                    // handles the same dialog click.
                    RequestUtility.sendDeleteFeedRequest(view.feed, view);
                    new FeedPollDialogListener(view, 3).onClick(dialog, which);
                })
                .setNegativeButton(R.string.cancel_txt, null)
                .show();
    }

    /** Opens the post in the composer to be edited. */
    public static void editFeed(FeedDetailsView view) {
        Intent intent = new Intent(view, ShareScreen.class);
        intent.putExtra("feedId", view.feed.id);
        intent.putExtra("isEditMode", true);
        view.isActivityPerformed = true;
        view.startActivity(intent);
    }

    /** After an option changed the post on the server side: the post is drawn again from the cache. */
    public static void handleOptionResult(FeedDetailsView view) {
        if (view.feed != null) {
            view.refreshFeedView(view.feed.category);
        }
    }

    /** Sends the watch category chosen in watchCategory ("N" unwatches). */
    public void updateWatchStatus() {
        // The previous sub-category is sent along with the new one; null counts as "".
        String old = feed.watchedSubCategory == null ? "" : feed.watchedSubCategory;
        RequestUtility.sendRequestForWatchUnwatchFeed(old, watchCategory, feed, this);
        // "N" marks the post unwatched with no sub-category; any other value becomes its watched
        // sub-category.
        feed.isWatched = !"N".equals(watchCategory);
        feed.watchedSubCategory = feed.isWatched ? watchCategory : "";
    }

    /** A category of the watch picker was chosen (selectedFlag). */
    public void onFlagSelected() {
        watchCategory = selectedFlag;
        updateWatchStatus();
    }

    /** Likes the post with this reaction. */
    public void likeFeed(Feed target, String reaction) {
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        RequestUtility.sendLikeFeedRequest(target, this, reaction);
        // The post is changed locally after the request is sent; offline, nothing changes.
        target.isLiked = true;
        target.likeCount++;
    }

    /** Redraws the likes after a like. */
    public void onFeedLiked(String category) {
        if (detailView != null && feed != null) {
            drawLikes();
        }
    }

    /** Mutes or unmutes the direct message. */
    public void toggleMute() {
        if (!(feed instanceof DirectMessage)) {
            return;
        }
        DirectMessage dm = (DirectMessage) feed;
        // flipped before the request goes, so the answer (is_muted, which the decoder sets) comes after it
        dm.isMute = !dm.isMute;
        RequestUtility.sendMuteUnMuteDirectMessageRequest(this, dm, this);
    }

    /** Marks the direct message unread. */
    public void markAsUnread() {
        // Set before the request, so the held post is already unread when the answer comes.
        feed.isUnseen = true;
        RequestUtility.markDMAsUnread(feed.id, this, this);
    }

    /** Marks the post read, here and on the server. */
    public void markFeedSeen() {
        feed.isUnseen = false;
        // The cache's unseen flag is cleared too, and the server is told only when online.
        FeedsCache.getInstance().updateIsUnseenFlag(feed.feedId, false);
        if (Utility.isNetworkAvailable(this)) {
            RequestUtility.sendMarkFeedAsReadRequest(this, this, feed.id, null);
        }
    }

    /** Adds colleagues to the direct message. */
    public void addColleagues() {
        Intent intent = new Intent(this, AddCoworkerScreen.class);
        intent.putExtra("list_type", AddCoworkerScreen.LIST_TYPE_ADD_COWORKER);
        intent.putExtra("feedId", feed.id);
        intent.putExtra("isDirectMessage", true);
        if (feed instanceof DirectMessage) {
            // The current recipient ids go to the picker with the message id.
            intent.putStringArrayListExtra("colleague_id_list", ((DirectMessage) feed).toUserIDList);
        }
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Lists the recipients of the direct message; a tap opens the profile. */
    public void showRecipientList() {
        if (!(feed instanceof DirectMessage)) {
            return;
        }
        DirectMessage dm = (DirectMessage) feed;
        String[] names = dm.toUserNameList.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_view_recipient_list)
                .setItems(names, (dialog, which) -> {
                    // A name without a matching id opens nothing.
                    if (which < dm.toUserIDList.size()) {
                        openProfile(dm.toUserIDList.get(which));
                    }
                })
                .show();
    }

    void openProfile(String userId) {
        // The user's own id opens SelfProfileView, any other id ColleagueProfileView.
        Intent intent = new Intent(this, userId.equalsIgnoreCase(Engage.felixId) ? SelfProfileView.class : ColleagueProfileView.class);
        intent.putExtra("felixId", userId);
        intent.putExtra("currentTabNumber", 1);
        intent.putExtra("FROM_LINK", true);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Opens the task the post is about. */
    public void viewTask() {
        String url = feed.feedAdditionalInfoUrl == null ? "" : feed.feedAdditionalInfoUrl;
        // The id is the last path segment before any '?': ".../tasks/42?x=1" gives "42". Without a
        // '?', end is the URL's length; without a '/', the whole text before end is taken.
        int end = url.indexOf('?') > 0 ? url.indexOf('?') : url.length();
        Intent intent = new Intent(this, com.ms.engage.ui.task.NewAdvancedTaskDetails.class);
        intent.putExtra("task_id", url.substring(url.lastIndexOf('/', end - 1) + 1, end));
        intent.putExtra("feed_id", feed.feedId);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Who sees the post: everyone or employees only (DialogClickListener3 6 sends the choice). */
    public void showVisibility() {
        String[] items = {getString(R.string.everyone), getString(R.string.str_only_employees)};
        // "EMPLOYEE_ONLY" preselects the second item, any other value the first.
        int checked = "EMPLOYEE_ONLY".equals(feed.prjFeedVisibility) ? 1 : 0;
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_visibility)
                .setSingleChoiceItems(items, checked, new DialogClickListener3(6, this, items))
                .show();
    }

    /** Asks to confirm an action on the post (closing the poll: ViewClickDispatcher 13). */
    public void showConfirmDialog(String title, String message, String action) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, null)
                .setNegativeButton(R.string.cancel_txt, null)
                .create();
        dialog.show();
        // Set after show() so the dialog stays open until ViewClickDispatcher kind 13 closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewClickDispatcher(this, 13, dialog, action));
    }

    /** The approvers of a step in a popup under (or above) the anchor, with the step's tip. */
    public void showApprovalDetails(View anchor, boolean above, ArrayList<?> users, String tipMessage, String title, String processStatus) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The step's title is used, or processStatus when the title is empty.
        String header = title == null || title.isEmpty() ? processStatus : title;
        if (header != null && !header.isEmpty()) {
            TextView headerText = new TextView(this);
            headerText.setText(header);
            layout.addView(headerText);
        }
        if (tipMessage != null && !tipMessage.isEmpty()) {
            TextView tip = new TextView(this);
            tip.setText(tipMessage);
            layout.addView(tip);
        }
        // The popup is created before the list because ApprovalUserAdapter takes it.
        approvalPopup = new RelativePopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (users != null && !users.isEmpty()) {
            ArrayList<ApprovalUser> approvers = new ArrayList<>();
            for (Object each : users) {
                // Entries that are not ApprovalUser are dropped.
                if (each instanceof ApprovalUser) approvers.add((ApprovalUser) each);
            }
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new ApprovalUserAdapter(this, approvers, approvalPopup));
            layout.addView(list);
        }
        // Touches outside the popup can dismiss it.
        approvalPopup.setOutsideTouchable(true);
        approvalPopup.showOnAnchor(anchor, above ? RelativePopupWindow.VerticalPosition.ABOVE : RelativePopupWindow.VerticalPosition.BELOW,
                RelativePopupWindow.HorizontalPosition.ALIGN_LEFT, 0, 0);
    }

    /** A shared story waiting for this user: decline it (FeedDetailsActionListener 11) or keep it. */
    public void showStoryActions() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.str_decline_team)
                .setPositiveButton(R.string.str_declined, null)
                .setNegativeButton(R.string.cancel_txt, null)
                .create();
        actionDialog = dialog;
        dialog.show();
        // Kind 11 declines and kind 12 keeps; both replace the builder's listeners after show(),
        // so the dialog stays open until they act.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new FeedDetailsActionListener(this, 11));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new FeedDetailsActionListener(this, 12));
    }

    // ------------------------------------------------------------------ clicks and responses

    /** Shown again (after the post was edited in the composer): the post as the cache now holds it. */
    @Override
    public void onMAMResume() {
        super.onMAMResume();
        if (feed != null) {
            refreshFeedView(feed.category);
        }
    }

    @Override
    public void onMAMDestroy() {
        // The recognizer is released before the activity is torn down.
        if (speechRecognizer != null) speechRecognizer.destroy();
        super.onMAMDestroy();
    }

    /** The send button of the comment box (set by FeedDetailsTextWatcher while there is text). */
    @Override
    public void onClick(View view) {
        if (view == sendButton && commentInput != null) {
            String text = commentInput.getText().toString().trim();
            if (!text.isEmpty()) {
                // The box is cleared and the keyboard hidden before sending; blank text sends
                // nothing.
                commentInput.setText("");
                Utility.hideKeyboard(this);
                postComment(text);
            }
            return;
        }
        // Every other click goes to the base class.
        super.onClick(view);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        if (response != null) {
            // arg1 carries the request type and arg2 is 1 for a failure; obj holds the error text
            // only on failure. The UI work itself happens in handleUI.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType, response.isError ? 1 : 0,
                    response.isError ? response.errorString : null));
        }
        // The response is returned unchanged.
        return response;
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == MSG_RESPONSE) {
            int requestType = message.arg1;
            boolean failed = message.arg2 == 1;
            // Every response stops both the refresh spinner and the large progress view.
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            View progress = findViewById(R.id.progress_large);
            if (progress != null) progress.setVisibility(View.GONE);
            // Cleared on failure too, so the next scroll to the end can try again.
            if (requestType == OLDER_COMMENTS) {
                isLoadingComments = false;
            }
            if (failed) {
                if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                    MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
                }
                // A failure of request type 667 while no post is held closes the screen, as there
                // is nothing to show.
                if (requestType == 667 && feed == null) {
                    finish();
                }
                return;
            }
            switch (requestType) {
                case 84:
                case 467:
                    // hidden or archived: the post leaves the list it was opened from
                    ProgressDialogHandler.dismiss(this, "1");
                    // Only request type 84 also deletes the post from the cache; 467 leaves it
                    // cached.
                    if (requestType == 84) FeedsCache.getInstance().deleteFeed(feedId);
                    Intent intent = new Intent();
                    intent.putExtra("feedId", feedId);
                    // The caller receives RESULT_FEED_REMOVED with the post's id.
                    setResult(RESULT_FEED_REMOVED, intent);
                    isActivityPerformed = true;
                    finish();
                    return;
                default:
                    if (feedId != null) {
                        // Any other successful response redraws the post as the cache now holds
                        // it, and isDirectMessage is recomputed with it.
                        Feed cached = FeedsCache.getInstance().getFeed(feedId);
                        if (cached != null) {
                            feed = cached;
                            isDirectMessage = feed instanceof DirectMessage;
                        }
                    }
                    if (feed != null) {
                        updateFeedView(feed.category);
                    }
            }
            return;
        }
        if (message.what == MSG_FEED_CHANGED) {
            // what 2 is also the code EngageBaseActivity.handleDialogAction sends; such a message
            // carries no Feed, so it ends here without reaching super.handleUI.
            if (message.obj instanceof Feed && message.arg1 == -141) {
                feed = (Feed) message.obj;
                updateFeedView(feed.category);
            }
            return;
        }
        // Every other message is left to the base class.
        super.handleUI(message);
    }

    @Override
    public void refreshView() {
        if (feed != null) {
            refreshFeedView(feed.category);
        }
    }

    // ------------------------------------------------------------------ small helpers

    /**
     * A link span of the post's text (colleagues, notes, links): drawn in its colour without an
     * underline; subclasses add what a tap does.
     */
    public class ClickableRoundedBackgroundSpan extends ClickableSpan {
        public final int color;

        public ClickableRoundedBackgroundSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The span's colour replaces the text colour, and no underline is drawn.
            paint.setColor(color);
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Redraws the widget so the tapped span's state shows at once.
            widget.invalidate();
        }
    }

    /** A tap on a comment row shows its options; its Reply (207) and Edit (218) open the share screen, as PostCommentListView's do, and its "View N Replies" the comments screen, which lists the replies. */
    static final class CommentItemClick implements AdapterView.OnItemClickListener {
        final FeedDetailsView view;

        CommentItemClick(FeedDetailsView view) {
            this.view = view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
            Object item = view.commentsAdapter.getItem(position);
            // The row view's id tells edit and reply apart from a tap on the rest of the row.
            boolean edit = row.getId() == R.id.comment_edit_txt;
            if (item instanceof Comment && (edit || row.getId() == R.id.comment_reply_txt)) {
                view.isActivityPerformed = true;
                // "data" carries the comment's text for an edit and an empty string for a reply.
                view.startActivity(new Intent(view, ShareScreen.class).putExtra("shareValue", edit ? 218 : 207).putExtra("feedId", view.feed.id)
                        .putExtra("commentId", ((Comment) item).id).putExtra("data", edit ? ((Comment) item).message : ""));
            } else if (item instanceof Comment && row.getId() == R.id.view_replies) {
                view.isActivityPerformed = true;
                view.startActivity(new Intent(view, PostCommentListView.class).putExtra("feedId", view.feed.id));
            } else if (item instanceof Comment) {
                // Any other tap on a comment row opens that comment's options.
                view.showCommentOptions((Comment) item);
            }
        }
    }

    /** Option rows whose tag is the string id of their label, as FeedDetailsOptionListener reads them. */
    static final class OptionRowAdapter extends ArrayAdapter<Integer> {
        OptionRowAdapter(Context context, List<Integer> options) {
            super(context, android.R.layout.simple_list_item_1, options);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            // The item is a string resource id, used as the row's text.
            int label = getItem(position);
            row.setText(label);
            row.setTag(label);
            return row;
        }
    }

    /** The post's text came back translated (or not): it is shown, or the action is offered again. */
    static final class FeedTextTranslation implements TranslationCallBack {
        final FeedDetailsView view;

        FeedTextTranslation(FeedDetailsView view) {
            this.view = view;
        }

        @Override
        public void onTranslationSuccess(TranslationModel model) {
            // Run on the main thread, whichever thread delivers the result.
            view.runOnUiThread(() -> {
                // Newlines become <br> because setFeedText renders the text as HTML, where plain
                // newlines would collapse.
                view.feed.feedTranslatedText = model.getTranslatedMessage().replaceAll("\n", "<br>");
                View progress = view.detailView.findViewById(R.id.translation_action_progress);
                if (progress != null) progress.setVisibility(View.GONE);
                // handleToggle now finds the translation stored above and shows it.
                view.handleToggle(true);
            });
        }

        @Override
        public void onTranslationFailure(TranslationModel model) {
            view.runOnUiThread(() -> {
                View progress = view.detailView.findViewById(R.id.translation_action_progress);
                if (progress != null) progress.setVisibility(View.GONE);
                // On failure the original text stays and the translate action is offered again.
                view.handleToggle(false);
            });
        }
    }
}
