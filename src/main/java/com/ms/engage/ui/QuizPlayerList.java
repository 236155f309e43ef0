/*
 * Screen listing who took a quiz or survey, or its audience, for the feed given in the intent
 * extras. onMAMCreate checks the extras, sets the title and requests page 1, and onRefresh and
 * onLoadMore request again through RequestUtility with this activity as callback. For request type
 * 394, cacheModified copies Cache.quizPlayerList into players and posts message 1 with the
 * has_more flag. handleUI then builds the QuizPlayerAdapter on the first result and refreshes it
 * afterwards. An unhandled error for that request closes the screen.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class QuizPlayerList extends EngageBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Weak reference to the running instance, used wherever the activity itself is passed as
     * context, callback or listener.
     */
    public static WeakReference<QuizPlayerList> _instance;
    public String feedId, category;
    public QuizPlayerAdapter playerAdapter;

    /**
     * Cleared and refilled on each response rather than appended to, so its size is the number of
     * players the cache holds; onLoadMore derives the next page from that size.
     */
    public final ArrayList players = new ArrayList<>();
    public EmptyRecyclerView playerList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean audienceQuiz;
    public String audienceCount = "0";
    public MAToolBar toolBar;

    @Override
    public MResponse cacheModified(MTransaction mTransaction) {
        // Reset for every response, error or not, before the base class sees it.
        Cache.requestInProgress = false;
        MResponse response = super.cacheModified(mTransaction);
        int requestType = mTransaction.requestType;
        // Responses the base class already handled are returned untouched.
        if(!response.isHandled){
            if(response.isError){
                if (requestType == 394) {
                    isActivityPerformed = true;
                    finish();
                }
            }else if (requestType == 394) {
                players.clear();
                players.addAll(Cache.quizPlayerList);

                // arg2 is 3 for a normal load; handleUI treats arg2 4 as the footer-only case.
                // The answer carries the has-more-records flag (has_more).
                Message m = mHandler.obtainMessage(1, requestType, 3, mTransaction.mResponse.response.get("has_more"));
                mHandler.sendMessage(m);
            }
        }
        return response;
    }

    @Override
    public void handleUI(Message msg) {

        switch(msg.what)
        {
            case 1:
                if(msg.arg1 == 394){
                    if (msg.arg2 == 4) {
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                        findViewById(R.id.historyList).setVisibility(View.VISIBLE);
                        playerAdapter.setFooter(false);
                    }else {
                        swipeRefreshLayout.setRefreshing(false);
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                        findViewById(R.id.empty_view).setVisibility(View.GONE);
                        playerList.setVisibility(View.VISIBLE);

                        if(playerAdapter==null){
                            // The activity serves as both context and load-more listener, so the
                            // footer row's paging calls land in onLoadMore.
                            playerAdapter = new QuizPlayerAdapter(_instance.get(), players, _instance.get(), playerList);
                            playerList.setAdapter(playerAdapter);
                        }else{
                            playerAdapter.setData(players);
                            playerAdapter.notifyDataSetChanged();
                        }

                        // A missing has_more value leaves the footer as it is; only an explicit
                        // false turns it off.
                        if(msg.obj!=null) {
                            boolean hasMoreRecords = (boolean)msg.obj;
                            if(!hasMoreRecords && playerAdapter !=null)
                                playerAdapter.setFooter(false);
                        }
                    }
                }
                break;
            default:
                super.handleUI(msg);
        }
    }


    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        _instance = new WeakReference<>(this);
        setContentView(R.layout.activity_quiz_player);

        Toolbar toolbar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(_instance.get(), toolbar);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("feedID"))
                feedId = extras.getString("feedID");
            if(extras.containsKey("category"))
                category = extras.getString("category");
            if(extras.containsKey("quizSurveyAudience"))
                audienceQuiz = extras.getBoolean("quizSurveyAudience");
            if(extras.containsKey("quizSurveyAudienceCount"))
                audienceCount = extras.getString("quizSurveyAudienceCount");
        }

        // finish() does not return, so setup stops here explicitly when there is no feed id.
        if(feedId==null || feedId.isEmpty()) {
            isActivityPerformed = true;
            finish();
            return;
        }
   
        // A missing category also closes the screen, since both the title and the request depend
        // on it.
        if(category!=null) {

            if(audienceQuiz){
                toolBar.setActivityName(getString(R.string.str_audience)+" ("+audienceCount+")", _instance.get(), true);
            }else{
                // Category "QZ" picks the quiz name and any other value picks the survey name, and
                // either is lowercased for the title.
                String categoryLabel = category.equals("QZ") ? ConfigurationCache.QuizSingularName.toLowerCase():ConfigurationCache.SurveySingularName;
                toolBar.setActivityName(String.format(getString(R.string.who_took_the_quiz),categoryLabel.toLowerCase()), _instance.get(), true);
            }

            // Page numbers start at 1, and the response comes back through cacheModified.
            RequestUtility.getQuizPlayer(_instance.get(), feedId, 1, _instance.get(), category, audienceQuiz);
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(_instance.get());
            playerList = findViewById(R.id.playerList);
            UiUtility.setRecyclerDecoration(playerList, R.id.empty_view, _instance.get(), swipeRefreshLayout);
            UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, _instance.get());

        }else{
            isActivityPerformed = true;
            finish();
        }
    }


    @Override
    public void onRefresh() {

        Cache.tempAccessModelHistory.clear();
        // The footer is turned back on before page 1 is requested again, so paging can resume
        // after it was hidden.
        if(playerAdapter!=null)
            playerAdapter.setFooter(true);
       
        RequestUtility.getQuizPlayer(_instance.get(), feedId, 1, _instance.get(), category, audienceQuiz);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            isActivityPerformed = true;
            finish();
        }

        // Returns true for every item, so no item falls through to the base class.
        return true;
    }

    @Override
    public void onLoadMore() {
        // Page to request next, based on 20 players per page
        int pageNumber = 0;
        // Worked through the steps below: 0 players gives page 1. 20 gives 1, then 2. 25 gives 1,
        // then 2, then 3 because of the remainder. 5 gives 0, so 1, then 2.
        pageNumber = pageNumber + (players.size()/20);
        if(pageNumber != 0)
            pageNumber = pageNumber+1;
        else
            pageNumber = 1;
        if(players.size() % 20 != 0)
            pageNumber = pageNumber+1;
        RequestUtility.getQuizPlayer(_instance.get(), feedId, pageNumber, _instance.get(), category, audienceQuiz);
    }
}
