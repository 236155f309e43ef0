package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R$string;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ListMemberReactionListView extends EngageBaseActivity implements ViewPager.OnPageChangeListener, OnReactionListLoadedListener {
    /**
     * Argument key for a page position in each fragment's bundle; every fragment built here is
     * given 0.
     */
    public static final String REACTION_FRAGMENT_POS = "fragment_pos";
    public MAToolBar toolBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ReactionViewPagerAdapter pagerAdapter;
    /**
     * Set in onMAMCreate before the toolbar is built; the toolbar, string formatting and colour
     * lookups all go through it.
     */
    public WeakReference activityRef;
    /**
     * Tab chosen from the INITIAL_REACTION_TYPE extra; stays 0 when the extra matches nothing.
     */
    public int selectedTabIndex =0;
    /**
     * Only the tab at this position has its title refreshed by onReactionListloaded. It is set at
     * start-up and in onPageSelected, but only when that page's fragment already exists.
     */
    public int currentPosition=0;
    public Feed feed;
    /**
     * A null value means the feed's own reactions are shown rather than a comment's.
     */
    public String commentId;

    public static final String INITIAL_REACTION_TYPE="inital_reaction_type";
    public static final String REACTION_TYPE="reaction_type_fragment";
    /**
     * Reaction keys in tab order. When non-null and isServerVersion16 holds, they decide the page
     * count, each page's list type and each tab's icon and label.
     */
    public ArrayList<String> reactionKeys=null;
    public boolean isServerVersion16=false;

    public ListMemberReactionListView() {
        commentId=null;
    }

    @Override
    public MResponse cacheModified(MTransaction mTransaction) {
        return super.cacheModified(mTransaction);
    }


    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // With the bottom bar enabled for inner views, the layout goes through the menu drawer;
        // otherwise it is set directly.
        if(ConfigurationCache.isBottomBarEnabledForInnerViews) {
            setMenuDrawer(AppResources.layout.activity_list_member_reaction_list_view);
        }else {
            setContentView(AppResources.layout.activity_list_member_reaction_list_view);
        }
        overridePendingTransition(AppResources.anim.slide_left_in, AppResources.anim.slide_left_out);
        KUtility.INSTANCE.showHideBottomBarNav(findViewById(AppResources.ViewIds.bottom_navigation));
        // Must be created before the toolbar lines below, which read it.
        activityRef=new WeakReference<>(this);
        Toolbar newToolbar = findViewById(AppResources.ViewIds.headerBar);
        toolBar =new MAToolBar((AppCompatActivity)activityRef.get(),newToolbar);
        toolBar.setActivityName(getString(R$string.str_reactions), (AppCompatActivity)activityRef.get(), true);
        newToolbar.setNavigationOnClickListener(new ClickActionListener(this, 17));
        isServerVersion16= Utility.isServerVersion16_2((Context)activityRef.get());
        // Without this list the pager falls back to six fixed pages, and the tabs below use the
        // fixed six-type layout as well.
        if(isServerVersion16)
            reactionKeys=getIntent().getStringArrayListExtra("reactionKeyArrayList");
        tabLayout= findViewById(AppResources.ViewIds.reaction_tabs);
        tabLayout.setSelectedTabIndicatorColor(MAThemeUtil.INSTANCE.getThemeColor((Context)activityRef.get()));
        viewPager= findViewById(AppResources.ViewIds.reaction_pager);
        // The adapter has to be on the pager before setupWithViewPager, which creates one tab per
        // adapter page; the getTabAt calls below rely on those tabs.
        pagerAdapter=new ReactionViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabTextStyleListener(this));
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // The feed can be absent from the cache; the lookups below then fall back to
            // Cache.tempComment.
            feed = FeedsCache.getInstance().getFeed(bundle.getString("feedId"));
            commentId = bundle.getString("commentId");
        }

        // A comment is searched first among the feed's top-level comments, then among each one's
        // direct children. Deeper replies are not searched.
        if(isServerVersion16 && reactionKeys!=null){
            LinkedHashMap hashMap = null;
            boolean isCommentDetailsNotFound=true;
            if(feed!=null){
                if(commentId!=null){
                    List<Comment> commentList = feed.comments;
                    for(Comment comment:commentList){
                        if(comment.id.equalsIgnoreCase(commentId)){
                            isCommentDetailsNotFound=false;
                            hashMap= comment.reactionModelHashmap;
                            break;
                        }
                    }

                    if(isCommentDetailsNotFound){
                        for(Comment comment:commentList){
                            for(Comment mcomment:comment.childCommentList){
                                if(mcomment.id.equalsIgnoreCase(commentId)) {
                                    hashMap = mcomment.reactionModelHashmap;
                                    break;
                                }
                            }
                        }
                    }

                }else hashMap=feed.reactionModelHashmap;

                // A tab gets a custom view only for a key whose model has a count above zero. For
                // keys [Like, Heart] with Like counted 3 and Heart absent, tab 0 shows the Like
                // icon and a 3, while tab 1 keeps the plain, untitled tab.
                if(hashMap!=null && reactionKeys!=null) {
                    for (int i = 0; i < reactionKeys.size(); i++) {
                        String key = (String) reactionKeys.get(i);
                        ReactionsModel model = (ReactionsModel) hashMap.get(key);
                        if (model != null) {
                            int count = model.getCount();
                            if (count > 0)
                                tabLayout.getTabAt(i).setCustomView(createReactionTabView(String.valueOf(count), key));
                        }
                    }
                }
            }
            else if(commentId!=null && Cache.tempComment!=null){
                // If the temp comment is not the target, its children are searched for it.
                if(!Cache.tempComment.id.equalsIgnoreCase(commentId)){
                    for(Comment mcomment:Cache.tempComment.childCommentList){
                        if(mcomment.id.equalsIgnoreCase(commentId)) {
                            hashMap = mcomment.reactionModelHashmap;
                            break;
                        }
                    }
                }else hashMap = Cache.tempComment.reactionModelHashmap;

                if(hashMap!=null && reactionKeys!=null) {
                    for (int i = 0; i < reactionKeys.size(); i++) {
                        String key = (String) reactionKeys.get(i);
                        ReactionsModel model = (ReactionsModel) hashMap.get(key);
                        if (model != null) {
                            int count = model.getCount();
                            if (count > 0)
                                tabLayout.getTabAt(i).setCustomView(createReactionTabView(String.valueOf(count), key));
                        }
                    }
                }
            }
        }else {
            // Fixed mode: the i-th count string labels the i-th fixed tab, in the order Like,
            // Super Like, Haha, Yay, Wow, Sad.
            List<String> reactionCount = getIntent().getStringArrayListExtra("reactionCount");
            if (reactionCount != null) {
                for (int i = 0; i < reactionCount.size(); i++) {
                    tabLayout.getTabAt(i).setCustomView(createTabView(i, reactionCount.get(i)));
                }
            } else {
                // With no counts passed, all six tabs show a zero count.
                tabLayout.getTabAt(0).setCustomView(createTabView(0, "0"));
                tabLayout.getTabAt(1).setCustomView(createTabView(1, "0"));
                tabLayout.getTabAt(2).setCustomView(createTabView(2, "0"));
                tabLayout.getTabAt(3).setCustomView(createTabView(3, "0"));
                tabLayout.getTabAt(4).setCustomView(createTabView(4, "0"));
                tabLayout.getTabAt(5).setCustomView(createTabView(5, "0"));
            }
        }

        // In key mode the extra is compared to the keys ignoring case; in fixed mode the switch
        // needs the exact name, and any other value leaves index 0.
        String selectedTabName = getIntent().getStringExtra(INITIAL_REACTION_TYPE);
        if(isServerVersion16 && reactionKeys!=null){
            // The loop does not stop at a match, so the last matching key decides. For the extra
            // "heart" with keys [Like, Heart], the index becomes 1.
            for(String reaction:reactionKeys){
                if(reaction.equalsIgnoreCase(selectedTabName))
                    selectedTabIndex=reactionKeys.indexOf(reaction);
            }
        }else {
            switch (selectedTabName) {
                case "Like":
                    selectedTabIndex = 0;
                    break;
                case "SuperLike":
                    selectedTabIndex = 1;
                    break;
                case "Haha":
                    selectedTabIndex = 2;
                    break;
                case "Yay":
                    selectedTabIndex = 3;
                    break;
                case "Wow":
                    selectedTabIndex = 4;
                    break;
                case "Sad":
                    selectedTabIndex = 5;
                    break;
            }
        }
        // Set before the page change so that the first page's load report is allowed to update its
        // own tab title.
        currentPosition=selectedTabIndex;
        viewPager.setCurrentItem(selectedTabIndex,true);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The indicator height is given in pixels.
        tabLayout.setSelectedTabIndicatorHeight(12);
        if(feed !=null){
            if( feed.category!=null && (feed.category.equalsIgnoreCase("I") ||feed.category.equalsIgnoreCase("S"))&& commentId==null) {
                toolBar.setActivityName(getString(R$string.ppl_who_u_vote), (AppCompatActivity) activityRef.get(), true);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                findViewById(AppResources.ViewIds.ideaFragmentContainer).setVisibility(View.VISIBLE);
                Fragment ideaParticipantsFragment = new ListMemberReactionFragmentNew();
                Bundle ideaBundle = new Bundle();
                // Copies every intent extra, so the fragment sees the same feed and comment ids as
                // the pager pages.
                ideaBundle.putAll(getIntent().getExtras());
                ideaBundle.putString(REACTION_TYPE, "liked_list");
                ideaBundle.putInt(REACTION_FRAGMENT_POS, 0);
                ideaParticipantsFragment.setArguments(ideaBundle);
                FragmentManager mIdeaFragmentManager = getSupportFragmentManager();
                FragmentTransaction mneweditIdeaFragmentTransaction = mIdeaFragmentManager.beginTransaction();
                mneweditIdeaFragmentTransaction.replace(AppResources.ViewIds.ideaFragmentContainer, ideaParticipantsFragment, "ideaFragment").commit();
            }else
                toolBar.setActivityName(getString(R$string.str_reactions), (AppCompatActivity) activityRef.get(), true);
        }


        // Posted to the pager's message queue, so it runs after the setup above has been handled.
        viewPager.post(new RefreshRunnable(this, 14));
    }

    @Override
    public void onMAMDestroy(){
        super.onMAMDestroy();
        isActivityPerformed=true;
    }

    /**
     * Builds a fixed-mode tab: the position picks the icon and the English label, and the count
     * goes in parentheses. For example, (2, "5") gives the Haha icon with "Haha(5)". A position
     * outside 0 to 5 leaves the inflated layout unchanged.
     */
    public final View createTabView(int position, String count) {
        View view = LayoutInflater.from(this).inflate(AppResources.layout.custom_tab_reaction, null);
        ImageView imageview_actionItem = view.findViewById(AppResources.ViewIds.custom_tab_icon);
        TextView titleText = view.findViewById(AppResources.ViewIds.title_tab);
        switch (position) {
            case 0:
                imageview_actionItem.setImageResource(AppResources.drawable.like_on);
                titleText.setText("Like(" + count + ")");
                break;
            case 1:
                imageview_actionItem.setImageResource(AppResources.drawable.superlike_on);
                titleText.setText("Super Like(" + count + ")");
                break;
            case 2:
                imageview_actionItem.setImageResource(AppResources.drawable.haha_on);
                titleText.setText("Haha(" + count + ")");
                break;
            case 3:
                imageview_actionItem.setImageResource(AppResources.drawable.yay_on);
                titleText.setText("Yay(" + count + ")");
                break;
            case 4:
                imageview_actionItem.setImageResource(AppResources.drawable.wow_on);
                titleText.setText("Wow(" + count + ")");
                break;
            case 5:
                imageview_actionItem.setImageResource(AppResources.drawable.sad_on);
                titleText.setText("Sad(" + count + ")");
                break;
        }
        return view;
    }

    /**
     * Builds a key-mode tab. The icon and the localized reaction name come from Utility, and
     * str_reaction_title formats the name together with the count.
     */
    public final View createReactionTabView(String count, String reactionKey) {
        View view = LayoutInflater.from(this).inflate(AppResources.layout.custom_tab_reaction, null);
        ImageView imageview_actionItem = view.findViewById(AppResources.ViewIds.custom_tab_icon);
        TextView titleText = view.findViewById(AppResources.ViewIds.title_tab);
        imageview_actionItem.setImageResource(Utility.getReactionDrawable(reactionKey));
        titleText.setText(String.format(((ListMemberReactionListView)activityRef.get()).getString(R$string.str_reaction_title),Utility.getReactionName(reactionKey,(Context)activityRef.get()),String.valueOf(count)));
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {

        // Page fragments are expected to implement FragmentVisibilityListener for this cast.
        FragmentVisibilityListener fragment = (FragmentVisibilityListener) pagerAdapter.getActiveFragment(viewPager, position);
        if (fragment != null) {
            currentPosition=position;
            fragment.onFragmentVisible();
        }

    }

    /**
     * Called by a page fragment once its list has loaded. In fixed mode the passed count goes
     * straight into the title. In key mode the count argument is ignored, and the count is read
     * again from the same reaction map lookup used at start-up.
     */
    @Override
    public void onReactionListloaded(int position, int count) {
        TextView tabtitle = null;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null)
            tabtitle = tab.view.findViewById(AppResources.ViewIds.title_tab);
        if (tabtitle != null && position == currentPosition) {
            if(isServerVersion16 && reactionKeys!=null){
                LinkedHashMap hashMap = null;
                boolean isCommentDetailsNotFound=true;
                if(feed!=null){
                    if(commentId!=null){
                        List<Comment> commentList = feed.comments;
                        for(Comment comment:commentList){
                            if(comment.id.equalsIgnoreCase(commentId)){
                                isCommentDetailsNotFound=false;
                                hashMap= comment.reactionModelHashmap;
                                break;
                            }
                        }

                        if(isCommentDetailsNotFound){
                            for(Comment comment:commentList){
                                for(Comment mcomment:comment.childCommentList){
                                    if(mcomment.id.equalsIgnoreCase(commentId)) {
                                        hashMap = mcomment.reactionModelHashmap;
                                        break;
                                    }
                                }
                            }
                        }

                    }else hashMap=feed.reactionModelHashmap;
                }else if(commentId!=null && Cache.tempComment!=null){
                    if(!Cache.tempComment.id.equalsIgnoreCase(commentId)){
                        for(Comment mcomment:Cache.tempComment.childCommentList){
                            if(mcomment.id.equalsIgnoreCase(commentId)) {
                                hashMap = mcomment.reactionModelHashmap;
                                break;
                            }
                        }
                    }else hashMap = Cache.tempComment.reactionModelHashmap;

                }
                // The tab position doubles as the index into reactionKeys, the same pairing used
                // when the tabs were built.
                if(reactionKeys!=null) {
                    String key = (String) reactionKeys.get(position);
                    // the reaction map is missing when neither the feed nor the comment is cached
                    ReactionsModel model = hashMap != null ? (ReactionsModel) hashMap.get(key) : null;
                    if (model != null)
                        tabtitle.setText(String.format(((ListMemberReactionListView)activityRef.get()).getString(R$string.str_reaction_title),Utility.getReactionName((String)reactionKeys.get(position),(Context)activityRef.get()),String.valueOf(model.getCount())));
                }
            }else {
                switch (position) {
                    case 0:
                        tabtitle.setText("Like(" + count + ")");
                        break;
                    case 1:
                        tabtitle.setText("Super Like(" + count + ")");
                        break;
                    case 2:
                        tabtitle.setText("Haha(" + count + ")");
                        break;
                    case 3:
                        tabtitle.setText("Yay(" + count + ")");
                        break;
                    case 4:
                        tabtitle.setText("Wow(" + count + ")");
                        break;
                    case 5:
                        tabtitle.setText("Sad(" + count + ")");
                        break;
                }
            }

            // Only the selected tab gets bold black text after the update.
            if (tabLayout.getSelectedTabPosition() == position) {
                tabtitle.setTypeface(null, Typeface.BOLD);
                tabtitle.setTextColor(ContextCompat.getColor((Context)activityRef.get(),AppResources.color.black));
            }

        }
    }

    /**
     * Lets the activity tell a page fragment that its page has just been selected.
     */
    public interface FragmentVisibilityListener {
        void onFragmentVisible();
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs once
     * per position and later lookups use getActiveFragment.
     */
    public class ReactionViewPagerAdapter extends FragmentPagerAdapter {

        public ReactionViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // FragmentPagerAdapter tags its fragments as "android:switcher:<pagerId>:<position>"
        public Fragment getActiveFragment(ViewPager container, int position) {
            String name = "android:switcher:" + container.getId() + ":" + position;
            return getSupportFragmentManager().findFragmentByTag(name);
        }

        /**
         * Each page gets a copy of the intent extras plus its list type. In key mode the type
         * comes from getReactionTypeRequest, so a key it does not know gets a null type.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle data=getIntent().getExtras();
            Bundle reactionBundle;
            if(isServerVersion16 && reactionKeys!=null){
                fragment = new ListMemberReactionFragmentNew();
                reactionBundle = new Bundle();
                reactionBundle.putAll(data);
                reactionBundle.putString(REACTION_TYPE, getReactionTypeRequest(reactionKeys.get(position)));
                reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                fragment.setArguments(reactionBundle);
                return  fragment;
            }

            switch (position) {
                case 0:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "liked_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
                case 1:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "superlike_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
                case 2:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "haha_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
                case 3:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "yay_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
                case 4:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "wow_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
                case 5:
                    fragment = new ListMemberReactionFragmentNew();
                    reactionBundle = new Bundle();
                    reactionBundle.putAll(data);
                    reactionBundle.putString(REACTION_TYPE, "sad_list");
                    reactionBundle.putInt(REACTION_FRAGMENT_POS, 0);
                    fragment.setArguments(reactionBundle);
                    return fragment;
            }
            // Not reached in fixed mode, since getCount limits the pages to positions 0 to 5.
            return null;
        }

        @Override
        public int getCount() {
            if(isServerVersion16 && reactionKeys!=null)
                return reactionKeys.size();
            // Six fixed pages, matching the six cases in getItem and createTabView.
            return 6;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles leave each tab to show only the custom view set in onMAMCreate.
            return "";
        }

        /**
         * Maps a reaction key to the list type sent to a fragment, matching case exactly; for
         * example "TakingALook" becomes "taking_a_look_list". An unknown key returns null.
         */
        public String getReactionTypeRequest(String reactionKey){
            switch (reactionKey) {
                case "Like":
                    return "liked_list";
                case "SuperLike":
                    return "superlike_list";
                case "Haha":
                    return "haha_list";
                case "Yay":
                    return "yay_list";
                case "Wow":
                    return "wow_list";
                case "Sad":
                    return "sad_list";
                case "Support":
                    return "support_list";
                case "ThumbsDown":
                    return "thumbs_down_list";
                case "Heart":
                    return "heart_list";
                case "TakingALook":
                    return "taking_a_look_list";
                case "Done":
                    return "done_list";
                case "Insightful":
                    return "insightful_list";
            }
            return null;
        }
    }

}
