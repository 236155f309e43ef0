/*
 * Hosts the notifications screen, a tab strip over a non-swipeable pager whose pages are treated
 * as NotificationListViewFragment instances and found by getCurrentFragment through the pager's
 * page tag. Handler messages and cache callbacks reach the activity first and are passed on to the
 * current page. That page posts its own messages back through mHandler and hands the rest to the
 * base class through handleUIinParent. The header is rebuilt after each handled message, so its
 * more-options button follows Cache.allUnreadNotifyCount. That button opens a popup of
 * mark-as-read options, and the back key restores the saved landing page before finishing.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.R;
import com.ms.engage.callback.OnHeaderItemClickListener;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.NonSwipeableViewPager;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class NotificationListView extends EngageBaseActivity implements View.OnClickListener, OnHeaderItemClickListener {

    public MAToolBar headerToolBar;
    public NonSwipeableViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Holds this activity; each use casts it back to the listener or context type that a call
     * needs.
     */
    public WeakReference activityRef;

    public int listFilter = 1; // 1 - unread notification  .... 2 - All notification

    public PopupWindow moreOptionsPopup;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // The layout must be in place before updateHeaderBar, which looks up the toolbar by id.
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference(this);

        // With bottom navigation the layout goes inside the menu drawer; otherwise it becomes the
        // plain content view.
        if (isBottomNavigationOn) {
            setMenuDrawer(AppResources.layout.activity_notification_list_main);
        } else {
            setContentView(AppResources.layout.activity_notification_list_main);
        }

        updateHeaderBar();

        tabLayout = findViewById(AppResources.ViewIds.tabs);
        tabLayout.setVisibility(View.VISIBLE);

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(AppResources.ViewIds.view_pager);

        viewPager.setVisibility(View.VISIBLE);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // tear down the other page's view.
        viewPager.setOffscreenPageLimit(2);

        NotificationPagerAdapter pagerAdapter = new NotificationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            public void onPageScrollStateChanged(final int state) {}

            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

            public void onPageSelected(final int position) {

                // Page 1 is scrolled to its top whenever it is selected; the cast assumes that
                // page is a NotificationListViewFragment. The first selection (from onMAMCreate) comes
                // before the pager has made its pages.
                if (position == 1 && getCurrentFragment() != null) {
                    ((NotificationListViewFragment) getCurrentFragment()).recyclerView.scrollToPosition(0);

                }
            }
        });

        // This is called after the adapter is set because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setupWithViewPager(viewPager);

        // The screen opens on page 0 while any unread notification is counted, otherwise on page
        // 1.
        if (Cache.allUnreadNotifyCount != 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The message goes to the current page only if that page is attached and of the expected type.
     * The header is then rebuilt because the unread count may have changed.
     */
    public void handleUI(Message msg) {
        if (getSupportFragmentManager() != null) {
            Fragment frg = getCurrentFragment();
            if (frg != null) {
                if (frg.isAdded() && (frg instanceof NotificationListViewFragment)) {
                    ((NotificationListViewFragment) frg).handleUI(msg);
                }
            }
        }
        updateHeaderBar();
    }

    /**
     * Lets the fragment reach the base class handler directly; calling handleUI here would
     * re-enter the override above and hand the message back to the fragment.
     */
    public void handleUIinParent(Message msg) {
        super.handleUI(msg);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class always sees the transaction first, and when the current page is a
        // NotificationListViewFragment its response replaces the base one as the return value.
        MResponse response =  super.cacheModified(transaction);
        if (getSupportFragmentManager() != null) {
            Fragment frg = getCurrentFragment();
            if (frg != null) {
                if (frg instanceof NotificationListViewFragment) {
                    return ((NotificationListViewFragment) frg).cacheModified(transaction);
                }
            }

        }
        return response;
    }

    @Override
    public void UIStale(int reqType) {
        super.UIStale(reqType);
        // For request types 414 and 415 a what-2 message is posted, the same kind the fragment
        // posts after those requests succeed, which makes the page reload its list from the cache.
        if (reqType == 414 || reqType == 415) {
            Message msg = mHandler.obtainMessage(2, reqType, 3);
            mHandler.sendMessage(msg);
        }
    }

    public Fragment getCurrentFragment() {
        // Pages are looked up by a tag built from the pager id and the current index; for example,
        // id 7 and page 1 give "android:switcher:7:1". When no fragment holds that tag, the result
        // is null.
        String tag = "android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem();
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void updateHeaderBar() {
        final Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        // A new toolbar wrapper is made on each call, with this activity as the click listener for
        // the action button.
        headerToolBar = new MAToolBar((AppCompatActivity) activityRef.get(),toolbar);
        headerToolBar.setActivityName(getString(R.string.str_notifications),(AppCompatActivity)activityRef.get(), true);

        // The more-options button is added only while the unread count is non-zero.
        if (Cache.allUnreadNotifyCount != 0) {
            headerToolBar.setTextAwesomeButtonAction(AppResources.drawable.more_action, R.string.far_fa_ellipsis_v, (View.OnClickListener)activityRef.get());
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == AppResources.ViewIds.image_action_btn) {
            // "Mark all as read" is offered only when the list chosen by listFilter still holds an
            // unread item; "mark everything as read" is always offered.
            int[] options = isUnreadNotificationInList() ? (new int[] {R.string.str_mark_all_as_read, R.string.str_mark_everything_as_read})
                                         : (new int[] {R.string.str_mark_everything_as_read});

            moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(options, (Context)activityRef.get(), new NotificationMoreOptionsListener(this), getString(R.string.str_mark_everything_as_read));

            View anchorView = findViewById(AppResources.ViewIds.image_action_btn);

            // The popup sits at the window's top right, shifted across by arrow_padding and down
            // by half the header height plus arrow_padding; with a 112px header and 8px padding
            // the offsets are 8 and 64.
            int offsetX = (int) getResources().getDimension(AppResources.dimen.arrow_padding);
            int offsetY = (int) (getResources().getDimension(AppResources.dimen.headerbar_height) / 2) + (int) getResources().getDimension(AppResources.dimen.arrow_padding);

            moreOptionsPopup.showAtLocation(anchorView, Gravity.TOP | Gravity.RIGHT, offsetX, offsetY);

            // Returns early so the popup click is not also passed to the base class.
            return;
        } else if (id == AppResources.ViewIds.accept_team_join) {
            // The button's tag carries the notification, and the activity is passed as the cache
            // listener so the reply arrives through cacheModified.
            RequestUtility.acceptRejectTeamJoinRequest(((ICacheModifiedListener) activityRef.get()), true, (EngageNotification) view.getTag());
        } else if (id == AppResources.ViewIds.reject_team_join) {
            RequestUtility.acceptRejectTeamJoinRequest(((ICacheModifiedListener) activityRef.get()), false, (EngageNotification) view.getTag());
        } else {
            super.onClick(view);
        }
    }

    /**
     * Scans the unread cache for filter 1 and the full cache otherwise, stopping at the first
     * unread item; an empty list yields false.
     */
    public boolean isUnreadNotificationInList() {
        if (listFilter == 1) {
            for (EngageNotification notification : Cache.notificationsList) {
                if (!notification.isRead)
                    return true;
            }
        } else {
            for (EngageNotification notification : Cache.allNotificationsList) {
                if (!notification.isRead)
                    return true;
            }
        }
        return false;
    }

    /**
     * Position 0 selects filter 1 (unread) and any other position selects filter 2 (all). The
     * current page is then told to reload, which assumes it is a NotificationListViewFragment.
     */
    public void handleListFilterActions(int position) {
        if (position == 0 ) { // Unread
            if (listFilter != 1) {
                listFilter = 1;
            }
        } else {
            if (listFilter != 2) {
                listFilter = 2;
            }
        }

        NotificationListViewFragment fragment = (NotificationListViewFragment) getCurrentFragment();
        fragment.handleListFilterActions();
    }

    public void handleListFilterActions(String str) {
        //Need for interface
    }

    public void setFilterListActions(String str) {
        //Need for interface
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //need for interface
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK) {

            // Any parent activity also gets the back key, but its result does not change what
            // happens here.
            if(getParent()!=null) {
                getParent().onKeyDown(keyCode, event);
            }
           // Back handling takes over only when a menu drawer exists; otherwise false is returned
           // and the default behaviour runs.
           if(mMenuDrawer !=null) {
               int status = mMenuDrawer.getDrawerState();
               // An open or opening drawer is closed and the key is consumed without leaving the
               // screen.
               if (status == MenuDrawer.STATE_OPEN || status == MenuDrawer.STATE_OPENING) {
                   mMenuDrawer.closeMenu();
                   return true;
               }


               SharedPreferences pulsePreferences = PulsePreferencesUtility.INSTANCE.get((Context)activityRef.get());
               String DomainLandingPage = pulsePreferences.getString("domain_landing_page", "D");
               // Unless the stored landing page is "IDEA", the saved landing index becomes the
               // selected drawer item and the active screen before finishing;
               // Constants.DEFAULT_MODEL_POSITION is used when no index is saved.
               if (!DomainLandingPage.equalsIgnoreCase("IDEA")) {
                   int landingPageIndex = pulsePreferences.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                   MenuDrawer.setSelectedIndex(landingPageIndex);
                   Utility.setActiveScreenPosition((Context) activityRef.get(), landingPageIndex);
                   isActivityPerformed = true;
               }

               finish();
               return true;
           }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button finishes the screen with RESULT_OK and an empty result
                // intent.
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);
                isActivityPerformed = true;
                finish();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // Expands the app bar with animation so the toolbar is visible again when the screen comes
        // back.
        final AppBarLayout appBarLayout = findViewById(AppResources.ViewIds.appBar);
        appBarLayout.setExpanded(true, true);
    }
}
