/*
 * Runs a two-step picker for awards or greetings, chosen by the isGreeting extra: first a category
 * list, then the sub-categories of the chosen category. Each step is drawn from the cached list
 * when that list has entries; otherwise a request is sent, cacheModified turns the response into
 * handler message 2, and handleUI shows the matching fragment. selectedCategoryId marks the
 * current step (null means the category list), and onRefresh branches on it. Each load shows the
 * progress bar and hides the content frame, and hideProgressBar swaps them back.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.AwardCategoryModel;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class AwardCategoryListScreen extends EngageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public String selSubCat;
    /**
     * When true, a late sub-category response does not open the sub-category list;
     * requestSubCategory sets it back to false.
     */
    public boolean isSubCategoryRequestCanceled = false;
    public WeakReference activityRef;
    public MAToolBar toolBar;
    /**
     * Null while the top-level category list is shown; set by requestSubCategory.
     */
    public String selectedCategoryId;
    public ProgressBar progressBar;
    public FrameLayout contentFrame;
    public boolean isGreeting = false;
    public boolean isTeam = false;
    public boolean isTeamSelected = false;

    /**
     * Award path of a load: goes back to the category step, clears the toolbar actions and shows
     * the cached list, or sends a request when the cache is null or empty.
     */
    public final void loadCategories() {
        toolBar.removeAllActionViews();
        selectedCategoryId = null;

        progressBar.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.INVISIBLE);
        if (Cache.awardCategoryList != null && !Cache.awardCategoryList.isEmpty()) {
            showCategoryFragment();
        } else {
            RequestUtility.sendAwardCategoryListRequest(this, false);
        }
    }

    /**
     * The guard keeps a response that arrives while the activity is finishing, or after its
     * fragment manager is destroyed, from committing a transaction.
     */
    public final void showCategoryFragment() {
        FragmentManager fragManager = getSupportFragmentManager();
        if (UiUtility.isActivityAlive(this) && fragManager != null && !fragManager.isDestroyed()) {
            updateTitleView(getString(R.string.str_select_category));
            FragmentTransaction trans = fragManager.beginTransaction();
            trans.replace(R.id.content_frame, new SelectAwardCategoryFragment(), "SelectAwardCategoryFragment");
            trans.commit();
        }
    }

    /**
     * The tag given here is the one onClick looks up for the select action; the toolbar gains a
     * Select text button routed to this activity.
     */
    public final void showSubCategoryFragment() {
        SelectAwardCategoryFragment fragment = new SelectAwardCategoryFragment();
        fragment.setIsSubCategoryView(true, selectedCategoryId);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.content_frame, fragment, "SelectAwardSubCategoryFragment");
        trans.commit();
        toolBar.removeAllActionViews();
        toolBar.setTextButtonAction(R.string.select_str, getString(R.string.select_str), this);
    }

    /**
     * Acts only when the base class left the response unhandled. For the four category request
     * types it posts message 2 with arg1 set to the request type and arg2 set to 4 on error or 3
     * on success; a non-blank error string is first posted as message -1.
     */
    @Override
    public MResponse cacheModified(MTransaction trans) {
        MResponse rsp = super.cacheModified(trans);
        int requestType = trans.requestType;
        if (!rsp.isHandled) {
            // award and greeting category / sub-category requests
            boolean isCategoryRequest = requestType == 77 ||
                    requestType == 78 ||
                    requestType == 512 ||
                    requestType == 513;
            if (rsp.isError) {
                Message msg;
                String errMsg = rsp.errorString;
                if (isCategoryRequest) {
                    if (errMsg != null && !errMsg.trim().isEmpty()) {
                        msg = mHandler.obtainMessage(-1, 0, 0, errMsg);
                        mHandler.sendMessage(msg);
                    }
                    msg = mHandler.obtainMessage(2, requestType, 4);
                    mHandler.sendMessage(msg);
                }
            } else if (isCategoryRequest) {
                Message msg = mHandler.obtainMessage(2, requestType, 3, trans.extraInfo);
                mHandler.sendMessage(msg);
            }
        }
        return rsp;
    }


    /**
     * Dims or restores the Select action text; it does nothing when no action button is present,
     * as on the category step.
     */
    public void enableSelectBtn(boolean enable) {
        TextView action_btn = toolBar.toolbar.findViewById(R.id.action_btn);
        if (action_btn != null)
            action_btn.setTextColor(ContextCompat.getColor((Context) activityRef.get(), enable ? R.color.header_bar_title_txt_color : R.color.white_transparent));
    }

    /**
     * Message 2 is posted on both success and error, so a failed category request still reaches
     * showCategoryFragment; arg2 is not read here.
     */
    @Override
    public void handleUI(Message msg) {
        switch (msg.what) {
            case 2: {
                int requestType = msg.arg1;
                // category lists loaded
                if (requestType == 77 || requestType == 512) {
                    showCategoryFragment();
                }
                // sub-category lists loaded
                if ((requestType == 78 ||
                        requestType == 513) && !isSubCategoryRequestCanceled) {
                    showSubCategoryFragment();
                }
                break;
            }
        }
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);
    }

    /**
     * The Select action hands off to the sub-category fragment's handleSelected; if that fragment
     * is not showing, nothing happens.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_btn) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("SelectAwardSubCategoryFragment");
            if (fragment != null)
                ((SelectAwardCategoryFragment) fragment).handleSelected();
        } else
            super.onClick(view);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Set before the toolbar is built, because MAToolBar receives activityRef.get().
        activityRef = new WeakReference<>(this);
        setContentView(R.layout.activity_award_category_list);

        progressBar = findViewById(R.id.progress_bar);
        contentFrame = findViewById(R.id.content_frame);


        // Each flag is read only when its key is present, so a missing key keeps the false or null
        // default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("selSubCat"))
                selSubCat = bundle.getString("selSubCat");

            if (bundle.containsKey("isGreeting"))
                isGreeting = bundle.getBoolean("isGreeting", false);

            if (bundle.containsKey("isTeam"))
                isTeam = bundle.getBoolean("isTeam", false);

            if (bundle.containsKey("isTeamSelected"))
                isTeamSelected = bundle.getBoolean("isTeamSelected", false);
        }

        Toolbar headerBar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), headerBar);
        toolBar.setActivityName(getString(isGreeting ? R.string.send_a_greeting : R.string.str_give_an_award), this, true);
        headerBar.setNavigationOnClickListener(new ClickActionListener(this, 6));
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();

        // Every resume reloads from the category step, so a sub-category list shown before the
        // pause is replaced by the category list.
        if (isGreeting) {
            toolBar.removeAllActionViews();
            selectedCategoryId = null;

            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);

            if (Cache.greetingCategoryList != null && !Cache.greetingCategoryList.isEmpty()) {
                showCategoryFragment();
            } else {
                RequestUtility.sendGreetingCategoryListRequest(this, false);
            }
        } else loadCategories();
    }

    @Override
    public void onRefresh() {
        // Refreshes the list for the current step; these calls pass true where the initial loads
        // pass false.
        if (isGreeting) {
            if (selectedCategoryId == null) {
                RequestUtility.sendGreetingCategoryListRequest(this, true);
            } else {
                RequestUtility.sendGreetingSubCategoryListRequest(this, selectedCategoryId, true);
            }
        } else {
            if (selectedCategoryId == null) {
                RequestUtility.sendAwardCategoryListRequest(this, true);
            } else {
                RequestUtility.sendAwardSubCategoryListRequest(this, selectedCategoryId, true);
            }
        }
    }

    /**
     * catID must be present in the matching cached category list, because the element's subAwards
     * list is dereferenced directly. A non-empty subAwards list is shown at once; an empty one
     * triggers a request.
     */
    public void requestSubCategory(String catID) {
        this.selectedCategoryId = catID;
        isSubCategoryRequestCanceled = false;
        progressBar.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.INVISIBLE);

        if (isGreeting) {
            updateTitleView(getString(R.string.str_select_greeting));
            if (!((AwardCategoryModel) Cache.greetingCategoryList.getElement(selectedCategoryId)).subAwards.isEmpty()) {
                showSubCategoryFragment();
            } else {
                RequestUtility.sendGreetingSubCategoryListRequest(this, catID, false);
            }
        } else {
            updateTitleView(getString(R.string.str_select_award));
            if (!((AwardCategoryModel) Cache.awardCategoryList.getElement(selectedCategoryId)).subAwards.isEmpty()) {
                showSubCategoryFragment();
            } else {
                RequestUtility.sendAwardSubCategoryListRequest(this, catID, false);
            }
        }
    }

    /**
     * Writes straight to the layout's title view, separate from the name MAToolBar was given in
     * onMAMCreate.
     */
    public void updateTitleView(String str) {
        TextView title_view = findViewById(R.id.title_view);
        title_view.setText(str);
    }

}
