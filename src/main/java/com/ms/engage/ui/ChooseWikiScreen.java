/*
 * Lets the user pick a parent wiki by moving down and up a wiki tree that starts at a project's
 * root wiki. The children shown at each level come from Cache.masterPostList, or from a server
 * request when the cache has none. cacheModified turns request replies into handler messages, and
 * handleUI reloads postList from the cache. refreshWikiList then removes the wiki being edited and
 * passes the rest to WikiChooseAdapter. Back and home climb one level with navigateToParentWiki
 * until the root or a special list id is reached, and then close the screen. The Done button
 * returns the adapter's selected wiki id as the "data" extra.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.widget.MAMPopupWindow;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Post;
import com.ms.engage.Cache.Project;
import com.ms.engage.R$string;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ChooseWikiScreen extends EngageBaseActivity implements View.OnClickListener, OnLoadMoreListener
{
    /**
     * variable to hold reference of the current object
     */
    public static WeakReference<ChooseWikiScreen> _instance;
    /**
     * MAMPopupWindow class's object variable
     */
    public MAMPopupWindow mPopupWindow;
    /**
     * EmptyRecyclerView class's object variable for list of wiki
     */
    public EmptyRecyclerView wikiList;
    /**
     * WikiChooseAdapter class's object variable to perform operation on wiki
     */
    public WikiChooseAdapter wikiAdapter;
    /**
     * MAToolBar class's object variable to perform to show toolbar items and perform operation
     */
    public MAToolBar mWikiToolbar;
    /**
     * Strings variable to store selected wiki id.
     */
    public String selectedWikiId;

    /**
     * Id of a wiki that refreshWikiList keeps out of the list, so it cannot be offered as a
     * choice.
     */
    public String currentWikiId;
    /**
     * Post object used to access information of current  resource.
     */
    public Post wikiPost;
    /**
     * Strings variable to store id of root wiki.
     */
    public String mRootWikiId;

    /**
     * Set at creation from the "projectId" extra, then looked up again in showFlyout from the "id"
     * or "team_id" extras before it is passed to the hierarchy adapter.
     */
    public Project mProject;
    /**
     * ArrayList of Post class to store list of child wiki for particular wiki
     */
    public final ArrayList<Post> postList = new ArrayList<>();

    /**
     * Reads the extras to choose the first level. With "wikiID" it starts at that wiki's parent,
     * so its siblings are listed. Without it, it starts at the children of the root wiki. With
     * neither a wiki nor a project id there is nothing to list, so the screen closes at once.
     */
    @Override
    public void onMAMCreate(Bundle savedInstanceState)
    {
        super.onMAMCreate(savedInstanceState);

        // Set before anything else, because the toolbar, the list decoration and the requests
        // below all take this activity through _instance.get().
        _instance = new WeakReference<>(this);
        setContentView(AppResources.layout.activity_choose_wiki);
        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        mWikiToolbar = new MAToolBar(_instance.get(),toolbar);
        mWikiToolbar.setActivityName(getString(R$string.pick_parent_wiki), _instance.get(), true);
        mWikiToolbar.setTextButtonAction(R$string.done,getString(R$string.done),_instance.get());

        wikiList = findViewById(AppResources.ViewIds.wiki_list);
        UiUtility.setRecyclerDecoration(wikiList, AppResources.ViewIds.empty_list_label1, _instance.get(), null);

        // Receive data from intent
        Bundle mIntentData = getIntent().getExtras();

        if(mIntentData != null)
        {
            if(mIntentData.containsKey("projectId"))
            {
                mRootWikiId = mIntentData.getString("projectId");
                mProject = MATeamsCache.getProject(mRootWikiId);
            }

            if(mIntentData.containsKey("currentWiki"))
            {
                currentWikiId = mIntentData.getString("currentWiki");
            }

            if(mIntentData.containsKey("wikiID"))
            {
                String wikiId = mIntentData.getString("wikiID");
                wikiPost = Cache.masterPostList.get(wikiId);
                // Set to the parent rather than the wiki itself, so navigateToParentWiki and
                // showFlyout start one level above the wiki being moved.
                selectedWikiId = wikiPost.uiParentId;
            }
            else
            {
                wikiPost = null;
            }
        }

        if(wikiPost !=null)
        {
            // check if posts are stored in Cache
            if(Cache.masterPostList.get(wikiPost.uiParentId) != null && Cache.masterPostList.get(wikiPost.uiParentId).posts.size()!=0)
            {
                postList.addAll(Cache.masterPostList.get(wikiPost.uiParentId).posts);

                // Below the root, the title shows the current parent's name and a down icon, which
                // signals that tapping the title opens the ancestor flyout.
                mWikiToolbar.setActivityName(Cache.masterPostList.get(wikiPost.uiParentId).name,_instance.get(),true);
                mWikiToolbar.setDownIcon();
                refreshWikiList();
            }
            else
            {
                findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
                wikiList.setVisibility(View.GONE);
                // Asks for the first 50 sub-wikis (offset 0). The spinner stays up until handleUI
                // receives the reply and fills postList from the cache.
                RequestUtility.getSubWikisById(_instance.get(), wikiPost.uiParentId, _instance.get(), 0, 50);
            }
        }
        else
        {
            if(mRootWikiId!=null)
            {
                // check if posts are stored in Cache
                if(Cache.masterPostList.get(mRootWikiId) !=null && Cache.masterPostList.get(mRootWikiId).posts.size()!=0)
                {
                    postList.clear();
                    postList.addAll(Cache.masterPostList.get(mRootWikiId).posts);

                    // Each root child is stamped with the root as its uiParentId, so later walks
                    // up the tree stop at the root.
                    Iterator<Post> iterator =  Cache.masterPostList.get(mRootWikiId).posts.iterator();
                    while(iterator.hasNext())
                    {
                        Post model =iterator.next();
                        model.uiParentId = mRootWikiId;
                    }
                    refreshWikiList();
                }
                else
                {
                    findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
                    wikiList.setVisibility(View.GONE);

                    // First page of 20 root wikis. onLoadMore asks for later pages using the
                    // current list size as the offset.
                    RequestUtility.getWikisById(_instance.get(), mRootWikiId,
                            mRootWikiId != null ? mRootWikiId :"", _instance.get(), 0, 20, true);
                }
            }
            else
            {
                isActivityPerformed = true;
                finish();
            }
        }
    }

    /**
     * Shows a full-screen popup that lists the ancestors of the current level, root first, and
     * uses the toolbar as its anchor. It does nothing at the root level, where selectedWikiId is
     * null or empty, or when that wiki is not cached.
     */
    public void showFlyout()
    {
        if (selectedWikiId == null || selectedWikiId.isEmpty()) {
            return;
        }

        LayoutInflater layoutInflater =
                (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mIntranetSubpagesListLayoutView = layoutInflater.inflate(AppResources.layout.intranet_subpages_list, null, false);

        mIntranetSubpagesListLayoutView.findViewById(AppResources.ViewIds.arrow_up).setVisibility(View.GONE);
        View popupView = mIntranetSubpagesListLayoutView.findViewById(AppResources.ViewIds.notifications_list_container);

        Animation bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                AppResources.anim.slide_from_top);
        popupView.startAnimation(bottomUpAnimation);

        Post wiki = Cache.masterPostList.get(selectedWikiId);
        ArrayList<Post> parentWikiArrayList = new ArrayList<>();

        if (wiki == null) {
            return;
        }

        // collect the parent chain up to the root wiki
        do {
            wiki = Cache.masterPostList.get(wiki.uiParentId != null ? wiki.uiParentId : "");

            if (wiki == null) {
                break;
            }

            parentWikiArrayList.add(wiki);
        } while (!wiki.id.equalsIgnoreCase(mRootWikiId));

        // Reversed so the list reads from the root downward, for example [R, B].
        Collections.reverse(parentWikiArrayList);

        MATeamsCache.getInstance();
        if ((mProject = MATeamsCache.getProject(getIntent().getStringExtra("id"))) == null
                && getIntent().getStringExtra("team_id") != null) {
            MATeamsCache.getInstance();
            mProject = MATeamsCache.getProject(getIntent().getStringExtra("team_id"));
        }
        WikiHierarchyAdapter mSubPageAdapter = new WikiHierarchyAdapter(parentWikiArrayList, mProject, 1);
        ListView mWikiSubListView = mIntranetSubpagesListLayoutView.findViewById(AppResources.ViewIds.subpages_list_id);
        mWikiSubListView.setAdapter(mSubPageAdapter);
        mWikiSubListView.setOnItemClickListener(new WikiItemClickListener(this, mSubPageAdapter, 1));
        View outsideView = mIntranetSubpagesListLayoutView.findViewById(AppResources.ViewIds.intranet_pages_layout);

        outsideView.setOnTouchListener(new FilterTouchListener2(this, 3));

        // On API 25 and later, the popup content gets a top margin equal to the header bar height
        // so it starts below the toolbar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupView.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(AppResources.dimen.headerbar_height), 0, 0);
            popupView.setLayoutParams(params);
        }

        mPopupWindow = new MAMPopupWindow(
                mIntranetSubpagesListLayoutView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());


        View toolbarLayout =  mWikiToolbar.toolbar;

       // Clicks outside the list go to this activity's onClick, where that view id matches no
       // branch.
       outsideView.setOnClickListener(_instance.get());

        if(toolbarLayout != null)
            UiUtility.showPopupWindowWithPointer(baseIntsance.get(),mPopupWindow, mIntranetSubpagesListLayoutView,
                    toolbarLayout, (int) getResources().getDimension(AppResources.dimen.notification_popup_xoffset),
                    (int) getResources().getDimension(AppResources.dimen.notification_popup_xoffset));

        // Adds a tinted down arrow to the right of the title while the flyout is open.
        View mToolbarView = mWikiToolbar.toolbar;
        if(mToolbarView!=null) {
            TextView titleView = (TextView)mToolbarView.findViewById(AppResources.ViewIds.activity_title);
            Drawable mNavDownArrow = ContextCompat.getDrawable(baseIntsance.get(),AppResources.drawable.nav_down_arrow);
            if (mNavDownArrow != null) {
                mNavDownArrow.setColorFilter(ContextCompat.getColor(baseIntsance.get(),AppResources.color.home_text_color), PorterDuff.Mode.SRC_ATOP);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, mNavDownArrow, null);
            }
        }

        mPopupWindow.setOnDismissListener(new PopupDismissListener(this, 1));
    }

    /**
     * Moves up one level. selectedWikiId becomes its parent; a parent missing from the cache
     * leaves the list empty. Reaching the root restores the default title and
     * removes the dropdown.
     */
    public final void navigateToParentWiki()
    {
        // The current level must be cached at this point. Callers only get here below the root,
        // after levels loaded through the cache.
        selectedWikiId =  Cache.masterPostList.get(selectedWikiId).uiParentId;
        postList.clear();

        if(Cache.masterPostList.get(selectedWikiId) !=null)
        {
            // A missing parent leaves postList cleared, so the list shows empty.
            postList.addAll(Cache.masterPostList.get(selectedWikiId ).posts);
            String wikiToolbarTitle = Cache.masterPostList.get(selectedWikiId ).name;
            mWikiToolbar.setActivityName(wikiToolbarTitle,_instance.get(),true);
        }

        if(selectedWikiId == null || selectedWikiId.equalsIgnoreCase(mRootWikiId))
        {
            mWikiToolbar.hideDownIcon();
            mWikiToolbar.getTitleView().setOnClickListener(null);
            mWikiToolbar.setActivityName(getString(R$string.pick_parent_wiki), _instance.get(),true);
        }
        refreshWikiList();
    }

    /**
     * Removes at most one entry from postList: the first whose id equals currentWikiId or
     * selectedWikiId. The adapter is created once and later only receives the new data. Its
     * selection is set to wikiPost on every refresh.
     */
    public final void refreshWikiList()
    {
        Post podListModel = null;

        // get currently selected wiki from list
        Iterator<Post> iterator = postList.iterator();
        while(iterator.hasNext())
        {
            Post model =iterator.next();
            if(model.id.equals(currentWikiId) || model.id.equals(selectedWikiId))
            {
                podListModel = model;
                break;
            }
        }

        // remove currently selected wiki from list
        if(podListModel!=null)
            postList.remove(podListModel);

        wikiList.setVisibility(View.VISIBLE);

        if(wikiAdapter==null)
        {
            wikiAdapter = new WikiChooseAdapter(_instance.get(), postList, _instance.get(), _instance.get(), wikiList);
            wikiList.setAdapter(wikiAdapter);
        }
        else
        {
            wikiAdapter.setData(postList);
        }
        wikiAdapter.selectedWiki =  wikiPost;
        wikiAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleUI(Message msg)
    {
        // what 1 comes from cacheModified. arg2 4 marks a failed request, so the list is redrawn
        // without reloading. Any other arg2 reloads the children of the current level, or of the
        // root when selectedWikiId is null, and stamps each child's uiParentId.
        if(msg.what ==1)
        {
            findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
            if ( msg.arg2!=4)
            {
                postList.clear();
                if (selectedWikiId == null) {
                    if (mRootWikiId != null) {
                        postList.addAll(Cache.masterPostList.get(mRootWikiId).posts);
                        Iterator<Post> iterator = Cache.masterPostList.get(mRootWikiId).posts.iterator();
                        while (iterator.hasNext()) {
                            Post model = iterator.next();
                            model.uiParentId = mRootWikiId;
                        }
                    }
                } else {
                    postList.addAll(Cache.masterPostList.get(selectedWikiId).posts);
                    Iterator<Post> iterator = Cache.masterPostList.get(selectedWikiId).posts.iterator();
                    while (iterator.hasNext()) {
                        Post model = iterator.next();
                        model.uiParentId = selectedWikiId;
                    }
                }
            }
            refreshWikiList();
        }
        else
        {
            // All other message codes, including the -1 error message posted by cacheModified, go
            // to the base activity.
            super.handleUI(msg);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction mTran)
    {
        int requestId = mTran.requestType;
        // The base class gets the transaction first. This screen only reacts when the base has not
        // marked it handled, and only to request types 389 and 384.
        MResponse mResponse = super.cacheModified(mTran);
        if (!mResponse.isHandled)
        {
            if (mResponse.isError) {
                if (requestId == 389  || requestId == 384) {
                    // On error, two messages are posted in order: the error string for the base
                    // handler, then what 1 with arg2 4, which hides the spinner and redraws the
                    // list without reloading it.
                    Message msg = mHandler.obtainMessage(-1, 0, 0, mResponse.errorString);
                    Message message = mHandler.obtainMessage(1, requestId, 4);
                    mHandler.sendMessage(msg);
                    mHandler.sendMessage(message);
                }
            } else if (requestId == 389 || requestId == 384) {
                Message msg = mHandler.obtainMessage(1, requestId, 3);
                mHandler.sendMessage(msg);
            }
        }
        return mResponse;
    }

    /**
     * Opens the wiki whose id was just stored in selectedWikiId and clears the adapter's selection
     * first. Cached children are shown at once. Otherwise the spinner shows and 50 sub-wikis are
     * requested from offset 0.
     */
    public final void loadSubWikis()
    {
        wikiAdapter.selectedWiki = null;
        if(Cache.masterPostList.get(selectedWikiId) != null && Cache.masterPostList.get(selectedWikiId).posts.size() != 0)
        {
            postList.clear();
            postList.addAll(Cache.masterPostList.get(selectedWikiId).posts);
            Iterator<Post> iterator = postList.iterator();
            while(iterator.hasNext())
            {
                Post model =iterator.next();
                model.uiParentId = selectedWikiId;
            }
            refreshWikiList();
        }
        else
        {
            findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
            wikiList.setVisibility(View.GONE);
            RequestUtility.getSubWikisById(_instance.get(), selectedWikiId, _instance.get(), 0, 50);
        }
        // Sub-levels are loaded in one request of up to 50, so the load-more footer is turned off.
        wikiAdapter.setFooter(false);
        if(Cache.masterPostList.get(selectedWikiId) !=null)
        {
            mWikiToolbar.setActivityName(Cache.masterPostList.get(selectedWikiId).name, _instance.get(), true);
            mWikiToolbar.setDownIcon();
        }

        // Opening the root restores the default title and removes the dropdown, the same as
        // navigateToParentWiki does.
        if(selectedWikiId.equalsIgnoreCase(mRootWikiId))
        {
            mWikiToolbar.hideDownIcon();
            mWikiToolbar.getTitleView().setOnClickListener(null);
            mWikiToolbar.setActivityName(getString(R$string.pick_parent_wiki), _instance.get(), true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back climbs one level unless the current level is the root or one of the ALL, MY,
            // RECENT or PINNED wiki list ids. In those cases the screen closes.
            if(selectedWikiId != null && !selectedWikiId.equalsIgnoreCase(mRootWikiId) && !selectedWikiId.equalsIgnoreCase(Constants.ALL_WIKIS_ID) &&
                    !selectedWikiId.equalsIgnoreCase(Constants.MY_WIKIS_ID) && !selectedWikiId.equalsIgnoreCase(Constants.RECENT_WIKI_ID) &&
                    !selectedWikiId.equalsIgnoreCase(Constants.PINNED_WIKI_ID))
            {
                navigateToParentWiki();
                return true;
            }
            else
            {
                // After finish, the key still goes on to super.onKeyDown.
                isActivityPerformed = true;
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();

        if(id == AppResources.ViewIds.container)
        {
            // Each list row's container carries its Post as the view tag. Tapping the row opens
            // that wiki's children.
            Post podListModel = (Post) v.getTag();
            selectedWikiId = podListModel.id;
            loadSubWikis();
        }
        else if(id == AppResources.ViewIds.activity_title_img || id == AppResources.ViewIds.activity_title)
        {
            showFlyout();
        }
        else if(id == AppResources.ViewIds.action_btn)
        {
            Intent intent = new Intent();
            // Done always returns RESULT_OK. The "data" extra is only added when the adapter holds
            // a selected wiki.
            if(wikiAdapter!=null && wikiAdapter.selectedWiki!=null)
                intent.putExtra("data",wikiAdapter.selectedWiki.id);
            setResult(RESULT_OK,intent);
            isActivityPerformed = true;
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // The home button follows the same rule as the back key: climb one level below the
            // root, otherwise close.
            if(selectedWikiId!=null && !selectedWikiId.equalsIgnoreCase(mRootWikiId) && !selectedWikiId.equalsIgnoreCase(Constants.ALL_WIKIS_ID) &&
                    !selectedWikiId.equalsIgnoreCase(Constants.MY_WIKIS_ID)
                    && !selectedWikiId.equalsIgnoreCase(Constants.RECENT_WIKI_ID) && !selectedWikiId.equalsIgnoreCase(Constants.PINNED_WIKI_ID))
            {
                navigateToParentWiki();
            }
            else
            {
                isActivityPerformed = true;
                finish();
            }
        }
        // Every menu item is reported as handled, so none reaches the base class.
        return true;
    }

    @Override
    public void onLoadMore()
    {
        // Requests the next 20 starting at postList.size(). postList has had the excluded wiki
        // removed, so the page may start one early; the cache keeps that wiki only once.
        RequestUtility.getWikisById(_instance.get(), mRootWikiId,
                mRootWikiId != null ? mRootWikiId : "", _instance.get(), postList.size(), 20, true);
    }
}
