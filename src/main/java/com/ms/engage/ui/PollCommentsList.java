/*
 * Shows the comments left by voters who picked one poll option, fetched from the server in pages
 * of 20. The feed and option come from the launching intent, and loadPollFromIntent empties the
 * feed's cached comments so that loadComments sends a page request. cacheModified turns the reply
 * into a handler message, and handleUI calls loadComments again to fill the recycler. The static
 * pollComments vector mirrors what is on screen and drives both the next page number and the
 * lookups in onItemClick. Push events reach gotPush and UIStale only between onStart and onStop,
 * and loading waits until the push service is running.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class PollCommentsList extends EngageBaseActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener, IPushNotifier {
    public WeakReference<Activity> activityRef;
    /**
     * Static, so every instance shares it. loadComments refills it with each list it shows,
     * showNoVotes empties it, and its size decides which page is requested next.
     */
    public static final Vector pollComments = new Vector();
    public Feed feed;
    public ExpandableListView expandableList;
    public String feedId;
    public MAToolBar toolBar;
    public String errorMessage;
    public PollCommentRecyclerAdapter adapter;
    public EmptyRecyclerView recyclerView;
    public String optionId;
    public Comment selectedComment;
    /**
     * True when the poll has four options, the first one is empty and the chart is not a pie. The
     * intent's optionId is then one lower than the option's index, so both the title lookup and
     * the server request add 1.
     */
    public Boolean hasBlankFirstOption = false;
    public final PollCommentsLoadMoreListener uiHandler = new PollCommentsLoadMoreListener(this);
    /**
     * The most recently created instance. Only that instance clears pollComments on destroy, so an
     * older screen closing does not wipe a newer screen's list.
     */
    private static PollCommentsList pollCommentsOwner;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        activityRef = new WeakReference<Activity>(this);
        pollCommentsOwner = this;
        setContentView(R.layout.colleagues_list_layout);

        recyclerView = findViewById(R.id.colleagues_recycler);
        // The recycler stays hidden, with the expandable list and the spinner visible, until
        // loadComments receives the first non-empty page.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setEmptyView(findViewById(R.id.empty_list_label1));
        expandableList = findViewById(R.id.expandable_colleague_list);

        Toolbar toolbar = findViewById(R.id.headerBar);

        toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);

        findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
        expandableList.setVisibility(View.VISIBLE);
        // If the push service is not up yet, loading waits for onServiceStartCompleted, which
        // calls loadPollFromIntent itself.
        if (PushService.isRunning)
            loadPollFromIntent();

    }

    /**
     * Reads feedId and optionId and closes the screen when the feed or a usable option is missing.
     * Otherwise it starts the first page load and sets the title.
     */
    public final void loadPollFromIntent() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedId = bundle.getString("feedId");
            // A missing optionId defaults to "-1", which the check below treats as no option, so
            // the screen finishes.
            optionId = bundle.getString("optionId", "-1");
            bundle.getString("percentage");

            if (feedId != null) {
                feed = FeedsCache.getInstance().getFeed(feedId);
                if (feed != null && feed.pollOptionsList != null && feed.chartResultFormat != null) {
                    hasBlankFirstOption = feed.pollOptionsList.size() == 4 && feed.pollOptionsList.get(0).isEmpty() && !feed.chartResultFormat.equals("pie");
                }

                if (feed == null || optionId == null || optionId.isEmpty() || optionId.equals("-1")) {
                    isActivityPerformed = true;
                    PollCommentsList.this.finish();
                    return;
                }

                findViewById(R.id.empty_list_label).setVisibility(View.GONE);
                findViewById(R.id.compose_btn).setVisibility(View.GONE);
                findViewById(R.id.search_box_layout).setVisibility(View.GONE);
                // Emptying the cached comments makes the following loadComments call take its
                // request branch. With pollComments still empty, that branch asks for page 1.
                feed.comments.clear();

                loadComments(feed.comments, false);

                String optionName = "";
                if (optionId != null && !optionId.isEmpty()) {
                    // Example: optionId "0" reads pollOptionsList.get(1) when the first option is
                    // blank and get(0) otherwise.
                    optionName = " " + feed.pollOptionsList.get(hasBlankFirstOption ? Integer.parseInt(optionId) + 1 : Integer.parseInt(optionId)) + "";
                }

                // The string resource is filled with the configured plural colleague name and the
                // option name, then passed through fromHtml and flattened to plain text for the
                // toolbar title.
                String formattedName = KUtility.INSTANCE.fromHtml(String.format(getString(R.string.colleague_who_said), ConfigurationCache.ColleaguePluralName, optionName)).toString();

                toolBar.setActivityName(formattedName, (AppCompatActivity) activityRef.get(), true);
            } else {
                isActivityPerformed = true;
                PollCommentsList.this.finish();
            }

        } else {
            isActivityPerformed = true;
            PollCommentsList.this.finish();
        }
    }

    @Override
    public void UIStale(int pushType) {

        // Only push type 8 is handled. It posts what 1, arg1 8, arg2 3, which handleUI turns into
        // a reload of feed.comments with the load-more footer off.
        if (pushType == 8) {
            Message message = mHandler.obtainMessage(1, pushType, 3);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onClick(View view) {

        // Tapping either header logo closes the screen.
        switch (view.getId()) {
            case R.id.activity_title_logo:
            case R.id.app_header_logo: {
                isActivityPerformed = true;
                PollCommentsList.this.finish();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void handleUI(Message msg) {

        // This local shadows the field. Case 2 therefore toasts only a String carried in msg.obj,
        // while case 1 reads this.errorMessage, which cacheModified sets.
        String errorMessage = null;
        switch (msg.what) {
            case 1:
                switch (msg.arg1) {
                    case 8:
                        if (msg.arg2 == 4) {
                            if (this.errorMessage != null && this.errorMessage.trim().length() > 0) {

                                MAToast.makeText(activityRef.get(), this.errorMessage, Toast.LENGTH_SHORT);
                            }

                        } else if (msg.arg2 == 3) {
                            if (feed != null) {
                                loadComments(feed.comments, false);
                            }
                        }
                        break;

                    default:
                        break;
                }
                break;

            case 2:

                boolean showLoadMore = false;
                Object object = msg.obj;
                // A String obj is an error from gotPush or from a failed request 123. It leaves
                // showLoadMore false, so the list is redrawn without a footer.
                if (object != null && object instanceof String) {
                    errorMessage = (String) object;
                } else if (object != null && object instanceof Boolean) {
                    // For request 131, obj holds isEndOfList. The footer is shown while more pages
                    // remain; an empty list still passes true so the empty label is shown.
                    showLoadMore = !(boolean) object || feed == null || feed.comments == null || feed.comments.isEmpty();
                }

                if (feed != null && activityRef.get() != null) {
                    loadComments(feed.comments, showLoadMore);
                }

                if (errorMessage != null && errorMessage.trim().length() > 0) {

                    MAToast.makeText(activityRef.get(), errorMessage, Toast.LENGTH_SHORT);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Has three outcomes. A non-empty list is copied into the adapter and into the static mirror.
     * An empty list with showLoadMore true shows the empty label. An empty list with showLoadMore
     * false requests the next page for this option, and the reply comes back through cacheModified
     * case 131. Exceptions are caught and printed, leaving the screen as it was.
     */
    public final void loadComments(MModelVector comments, boolean showLoadMore) {

        try {

            if (comments != null && comments.size() > 0 ){

                findViewById(R.id.progress_large).setVisibility(View.GONE);
                if (comments.size() > 0) {

                    // On the first non-empty page, the adapter is built and attached with a
                    // vertical layout manager, and the recycler replaces the expandable list.
                    if (adapter == null) {
                        adapter = new PollCommentRecyclerAdapter(activityRef.get(), uiHandler);

                        // The adapter gets its own ArrayList copy, so later changes to
                        // feed.comments appear only on the next loadComments call.
                        ArrayList<Comment> commentsCopy = new ArrayList<>(comments);
                        adapter.setData(commentsCopy);

                        adapter.setNoFooter(!showLoadMore);

                        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        expandableList.setVisibility(View.GONE);

                        pollComments.clear();
                        pollComments.addAll(comments);

                    } else {
                        ArrayList<Comment> commentsCopy = new ArrayList<>(comments);
                        adapter.setData(commentsCopy);
                        adapter.setNoFooter(!showLoadMore);
                        adapter.notifyDataSetChanged();

                        pollComments.clear();
                        pollComments.addAll(comments);
                    }

                } else {
                    showNoVotes();
                }
            } else if (showLoadMore) {
                findViewById(R.id.empty_list_label1).setVisibility(View.VISIBLE);
                findViewById(R.id.colleague_swipeRefreshLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.progress_large).setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                expandableList.setVisibility(View.GONE);
            } else {

                // The activity itself receives the reply as the ICacheModifiedListener.
                ICacheModifiedListener callBackObject = (ICacheModifiedListener) activityRef.get();

                String feedID = feed.id;
                int currentSize = pollComments.size();
                int currentPage, nextPage = 2;

                // pages hold 20 comments each
                currentPage = currentSize / 20;
                // Worked examples: 0 shown gives page 1. 40 shown gives currentPage 2 with no
                // remainder, so page 3. 25 shown gives currentPage 1 with a remainder, so also
                // page 3.
                if (currentSize % 20 != 0)
                    nextPage = currentPage + 2;
                else
                    nextPage = currentPage + 1;

                // cacheModified matches request type 131 to read the reply. The option id sent is
                // shifted up by one when the poll has a blank first option.
                if (hasBlankFirstOption) {
                    RequestUtility.sendOlderPollCommentsRequest(callBackObject, feedID,
                            131, nextPage, String.valueOf(Integer.parseInt(optionId) + 1));

                } else {
                    RequestUtility.sendOlderPollCommentsRequest(callBackObject, feedID,
                            131, nextPage, optionId);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the static mirror and replaces the lists with a label saying nobody chose this
     * option.
     */
    public final void showNoVotes() {

        pollComments.clear();
        findViewById(R.id.search_box_layout).setVisibility(View.GONE);
        findViewById(R.id.empty_list_label).setVisibility(View.VISIBLE);
        findViewById(R.id.colleagues_list_id).setVisibility(View.GONE);
        expandableList.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.empty_list_label)).setText(R.string.str_option_not_voted);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration needs a running push service. If it is not running here, this screen gets
        // no push events until onStart runs again with the service up.
        if (PushService.isRunning) {
            PushService pushService = PushService.getPushService();
            if (pushService != null)
                pushService.registerPushNotifier((IPushNotifier) activityRef.get());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters whenever a service instance exists, even if onStart skipped registration.
        PushService pushService = PushService.getPushService();
        if (pushService != null)
            pushService.unRegisterPushNotifier((IPushNotifier) activityRef.get());
    }

    @Override
    public void gotPush(HashMap payload) {
        Objects.toString(payload);
        String code = null;
        if (payload != null && payload.size() > 0) {
            if (payload.containsKey("code")) {
                code = (String) payload.get("code");

                if (code.equals("MSSUB_001") || code.equals("MSSUB_002") || code.equals("ERR_001")
                        || code.equals("ERR_002")) {
                    errorMessage = (String) payload.get("text");

                    // handleUI case 2 does not read the -138 arguments; only the String obj is
                    // used.
                    Message msg = mHandler.obtainMessage(2, -138,
                            -138, errorMessage);
                    mHandler.sendMessage(msg);
                }
            } else if (payload.containsKey("pushType")) {
                // Any payload with a pushType resets Engage.autoLoginCounter to 0 before its type
                // is checked.
                Engage.autoLoginCounter = 0;
                int pushType = (int) payload.get("pushType");
                switch (pushType) {

                    case 2:
                        String feedID = "" + payload.get("feedId");
                        // feedID is never null, so a screen opened without a feedId does not throw. On
                        // a match, a result of 1023 is returned and the screen is closed.
                        if (feedID.equals(feedId)) {
                            setResult(1023);
                            PollCommentsList.this.finish();
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }



    @Override
    public void onMAMDestroy() {
        // The static list is cleared here by the newest instance; otherwise it would keep
        // comments after the screen is gone.
        activityRef.clear();
        if (pollCommentsOwner == this) {
            pollComments.clear();
            pollCommentsOwner = null;
        }
        super.onMAMDestroy();
    }

    @Override
    public void onServiceStartCompleted() {
        // This is the deferred start path from onMAMCreate. Once the push service is up, the
        // toolbar is rebuilt and the poll is loaded, but only while the activity is still alive.
        super.onServiceStartCompleted();
        if (UiUtility.isActivityAlive(activityRef.get())) {
            Toolbar toolbar = findViewById(R.id.headerBar);
            toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);
            loadPollFromIntent();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long row) {

        selectedComment = (Comment) pollComments.get(position);
        if (view.getId() == R.id.comment_like_txt) { //like pressed
            if (feed != null && feed.comments != null && pollComments.size() > 0) {
            }

        } else if (view.getId() == R.id.comment_edit_txt) { //Comment Edit
            if (feed != null && feed.comments != null && feed.comments.size() > 0) {

                Comment comment = selectedComment;
                String feedID = feed.id;

                Intent editIntent = new Intent(activityRef.get(), ShareScreen.class);
                editIntent.putExtra("shareValue", 218);
                editIntent.putExtra("feedId", feedID);
                editIntent.putExtra("commentId", comment.id);
                editIntent.putExtra("data", comment.message);
                editIntent.putExtra("isComment", true);
                isActivityPerformed = true;
                startActivity(editIntent);

            }

        }

    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {

        MResponse response = super.cacheModified(transaction);
        int reqType = transaction.requestType;
        if (!response.isHandled) {

            boolean imageFlag = false;
            if (!response.isError) {

                switch (reqType) {

                    case 9:
                        if (errorMessage != null && errorMessage.trim().length() > 0) {
                            Message message = mHandler.obtainMessage(-1, 0, 0, errorMessage);
                            mHandler.sendMessage(message);
                        }
                        break;

                    case 131:
                        response.isHandled = true;
                        boolean isEndOfList = false;
                        // Any reply holding fewer than 20 entries in data.comments is treated as
                        // the last page. For example, 12 entries give isEndOfList true, which
                        // handleUI turns into a hidden footer. A reply without data or comments
                        // keeps isEndOfList false.
                        if (transaction.mResponse.response.get("data") != null
                                && ((HashMap<?, ?>) transaction.mResponse.response.get("data")).get("comments") != null) {
                            isEndOfList = ((ArrayList<?>) ((HashMap<?, ?>) transaction.mResponse.response.get("data")).get("comments")).size() < 20;
                        }

                        // what 2 carries the Boolean in obj. handleUI does not read arg1 131 or
                        // arg2 3.
                        Message message3 = mHandler.obtainMessage(2, reqType, 3, isEndOfList);
                        mHandler.sendMessage(message3);

                        break;

                    default:
                        break;
                }
            } else {
                errorMessage = response.errorString;

                switch (reqType) {

                    case 8:
                        // A failed request 8 re-enables the send button. For arg2 4, handleUI
                        // shows the errorMessage field rather than the posted map.
                        findViewById(R.id.send_btn).setClickable(true);
                        try {
                            if (selectedComment != null) {
                                imageFlag = true;
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        HashMap<String, Object> params5 = new HashMap<String, Object>();
                        params5.put("errString", errorMessage);
                        params5.put("registerFlag", imageFlag);
                        Message uiMessage3 = mHandler.obtainMessage(1, reqType, 4, params5);
                        mHandler.sendMessage(uiMessage3);
                        break;

                    case 9:
                        if (errorMessage != null && errorMessage.trim().length() > 0) {
                            Message message = mHandler.obtainMessage(-1, 0, 0, errorMessage);
                            mHandler.sendMessage(message);
                        }
                        break;

                    case 123:
                        // A failed like request 123 undoes the like on selectedComment, setting
                        // iLiked to false and removing one like. It then posts the error as a
                        // String for handleUI case 2 to toast and redraw.
                        selectedComment.iLiked = false;
                        selectedComment.likeCount--;

                        Message message3 = mHandler.obtainMessage(2, errorMessage);
                        mHandler.sendMessage(message3);
                        break;

                    default:
                        break;
                }
            }
        }
        return response;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button closes the screen with isActivityPerformed set, like the other exits
        // here.
        switch (item.getItemId()) {
            case android.R.id.home:
                isActivityPerformed = true;
                finish();
                return true;

            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and closes the screen the same way as the home button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        String action = intent.getAction();
        boolean resolved = false;

        if (TextUtils.equals(action, Intent.ACTION_VIEW)) {
            String str = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID);
            if (TextUtils.equals(getApplicationContext().getPackageName(), str)) {
                LinkifyWithMangoApps lmp = new LinkifyWithMangoApps(activityRef.get(), intent);
                resolved = lmp.handleLinkifyText();
            }
        }

        if (!resolved) {
            super.startActivity(intent);
        }
        
    }
}
