/*
 * Runs a dashboard screen on top of BaseWebView, adding a header bar, an optional hero banner with
 * search, a highlighted-post view, a compose button and per-launch web view cache rules.
 * onMAMCreate stores a weak reference to the activity in activityRef3 before base setup, and
 * almost every later call reads it back as a Context, listener or activity. Count and header
 * changes are not drawn directly. UIStale and updateCounts post messages to mHandler, and handleUI
 * applies them: what 1 with arg1 135 for the header and drawer, what 2 with arg1 -133 for unread
 * icons. State is shared through static fields on Cache, ConfigurationCache and UACRepoProvider.
 * Several of these are one-shot flags that are cleared here after use. onStart registers the
 * screen as feed-count listener when isLHSMenu is set, and onStop unregisters it.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.tour.MaterialShowcaseSequence;
import com.ms.engage.tour.ShowcaseConfig;
import com.ms.engage.ui.feed.recentpost.HighLightPostView;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.OnComposeActionTouch;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.HeaderActionMenuBottomSheet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Doubles as the feed-count listener registered in onStart and as the touch listener attached to
 * the compose button in handleGlobalComposeUI.
 */
public class DashboardWebView extends BaseWebView implements IUpdateFeedCountListener, OnComposeActionTouch
{
       /**
        * Zero is compared against Cache.isAppKilledState in loadCacheSettings, and UIStale uses it
        * as the base of its arg2 (0 + 3 = 3).
        */
       public static final int DEFAULT_FLAG = 0;
       /**
        * Null until handleGlobalComposeUI runs, then rebuilt from
        * Utility.getAppsRelatedShareActions both there and on each compose-button release.
        */
       public ArrayList appsShareActions = null;
       /**
        * Holds this activity, set first in onMAMCreate; methods cast its referent to Context,
        * Activity, listener types or DashboardWebView as needed.
        */
       public WeakReference activityRef3;
       /**
        * Keys of the actions currently added to the header: "REFRESH" always, and "NOTIFICATION"
        * only when that icon is shown. It is cleared together with the action views so the two
        * stay in step.
        */
       public final ArrayList headerActionKeys = new ArrayList<>();
       /**
        * Applies the messages queued by UIStale (what 1) and updateCounts (what 2) on the
        * handler's thread. Any other what value, or a matching what with a different arg1, goes to
        * the base handler.
        */
       @Override
       public void handleUI(Message msg)
       {
              switch(msg.what)
              {
                     case 1:
                            // 135 is the flag UIStale forwards as arg1; arg2 is not read here.
                            if(msg.arg1 == 135)
                            {
                                   // Landing page "O" rebuilds the header with the dashboard label
                                   // and calls updateMenuDrawer(true); any other landing page
                                   // calls it with false.
                                   if(landingPage.equalsIgnoreCase("O"))
                                   {
                                          updateHeaderBar(ConfigurationCache.DashboardLabel);
                                          updateMenuDrawer(true);
                                   }
                                   else
                                          updateMenuDrawer(false);
                            }
                            else
                                   super.handleUI(msg);

                            break;

                     case 2:
                            // -133 is the arg1 that updateCounts always posts.
                            if(msg.arg1 == -133)
                            {
                                   // Unread counts are read from the caches when the message is
                                   // handled, not when it was posted, so the icon shows the latest
                                   // values.
                                   if(headerBar!=null)
                                          headerBar.setWhatsNewIcon((View.OnClickListener) activityRef3.get(), Cache.feedUnreadCount, MAConversationCache.convUnreadCount);
                                   // Runs even when headerBar is null, so the bottom menu still
                                   // refreshes.
                                   notifyBottomMenuAdapter();
                            }
                            else
                                   super.handleUI(msg);
                            break;

                     default:
                            super.handleUI(msg);
                            break;
              }
       }

       /**
        * Only flag 135 is handled here, and only when isLHSMenu is set and the landing page is
        * "O". Every other combination goes to the base class unchanged.
        */
       @Override
       public void UIStale(int flag)
       {
              if (flag == 135) {
                     if (isLHSMenu && landingPage.equalsIgnoreCase("O"))
                     {
                            // arg2 works out to 3 (DEFAULT_FLAG + 3); handleUI does not read it.
                            Message msg = mHandler.obtainMessage(1, flag, DEFAULT_FLAG+3);
                            mHandler.sendMessage(msg);
                            // Called straight after posting, without waiting for the queued header
                            // update to be handled.
                            Utility.showSetPasscodeScreen((Context) activityRef3.get());
                     }
                     else
                            super.UIStale(flag);
              }
              else
                     super.UIStale(flag);
       }

       /**
        * The base registration runs first; on API 33 (TIRAMISU) and above a BackCallback in mode 2
        * is added to the platform back dispatcher as well.
        */
       @Override
       public void handleBackGesture() {
              super.handleBackGesture();
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     BackGestureHelper.registerBackCallback(getOnBackInvokedDispatcher(), new BackCallback(this, 2));
              }
       }

       /**
        * Alpha is changed instead of visibility, so the button keeps its place in the layout and
        * its touch listener stays attached.
        */
       @Override
       public void showComposeBtn() {
              findViewById(R.id.compose_btn).setAlpha(1f);
       }

       @Override
       public void hideComposeBtn() {
              findViewById(R.id.compose_btn).setAlpha(0f);
       }

       /**
        * The activityName argument is not used; the title always comes from
        * ConfigurationCache.DashboardLabel. Existing actions and keys are cleared first, so
        * repeated calls do not stack duplicate icons.
        */
       @Override
       public void updateHeaderBar(String activityName) {
              headerBar.removeAllActionViews();
              headerActionKeys.clear();

              headerBar.setActivityName(ConfigurationCache.DashboardLabel, (AppCompatActivity) activityRef3.get(), false, false,true);

              // The refresh action is the first one added, and its click goes to this activity's
              // View.OnClickListener.
              headerBar.setTextAwesomeButtonAction(R.drawable.ic_refresh_white, R.string.far_fa_redo_alt,(View.OnClickListener) activityRef3.get());
              headerActionKeys.add("REFRESH");
              // The toolbar search button appears here only for the modern hero layout when
              // in-hero search is off. onMAMCreate hides the hero's own search view under the same
              // two modern-view conditions, so one search entry remains.
              if (ConfigurationCache.dashboardHeroPageEnabled && ConfigurationCache.isModernHeroView && !ConfigurationCache.isShowSearchInModern){
                     findViewById(R.id.searchBtn).setVisibility(View.VISIBLE);
                     MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(R.id.searchBtn).findViewById(R.id.searchBtn));
                     MAThemeUtil.INSTANCE.setSearchBtnTheme((LinearLayout) findViewById(R.id.searchBtn).findViewById(R.id.searchContainer));
                     String searchTxt = getString(R.string.str_search_in_full_nw);
                     TextView searchEditText = findViewById(R.id.searchBtn).findViewById(R.id.filter_edit_text);
                     searchEditText.setText(searchTxt);
                     // The bottom padding is 8, passed through Utility.convertPixelsToDP for this
                     // context.
                     findViewById(R.id.collapsing_toolbar).findViewById(R.id.searchBtn).setPadding(0, 0, 0, Utility.convertPixelsToDP(8, (Context) activityRef3.get()));
                     findViewById(R.id.searchBtn).setOnClickListener(new SearchClickListener(this, 2));
              }
              HeaderIconUtility.INSTANCE.addTopBarNavigationMenuIcons(headerBar, (BaseActivity)activityRef3.get());
              // showNotificationIcon decides whether the icon was added, and its result gates the
              // key so the key list matches what is shown.
              if(headerBar.showNotificationIcon((BaseActivity)activityRef3.get())) {
                     headerActionKeys.add("NOTIFICATION");
              }
              // The more-menu needs at least two top-bar navigation entries: a list of size 2
              // shows it, size 1 does not.
              if(ConfigurationCache.getTopBarNavigationList().size()>1){
                     headerBar.showMoreMenuIcon(new SearchClickListener(this,3));
              }
       }

       /**
        * The icon refresh is posted as what 2 with arg1 -133 and applied later in handleUI. The
        * rest runs only while the activity is still referenced: it re-adds the more-menu icon
        * (listener mode 1 here, mode 3 in updateHeaderBar) and forwards the counts to the header
        * bottom sheet if it is showing.
        */
       @Override
       public void updateCounts()
       {
              Message msg = mHandler.obtainMessage(2, -133, -133);
              mHandler.sendMessage(msg);
              if(activityRef3!=null&&activityRef3.get()!=null) {
                     if (ConfigurationCache.getTopBarNavigationList().size() > 1) {
                            headerBar.showMoreMenuIcon(new SearchClickListener(this, 1));
                     }

                     // The referent is this activity, so the cast is to DashboardWebView; the
                     // sheet is found by its fragment tag.
                     Fragment fr= ((DashboardWebView)activityRef3.get()).getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet");
                     if(fr!=null&&fr.isVisible()){
                            ((HeaderActionMenuBottomSheet)fr).updateCounts();
                     }
              }
       }

       @Override
       public void updateWhatsNewChats() {

       }

       /**
        * Builds the hero area, search entry points and highlighted-post area from
        * ConfigurationCache flags after base setup. Later steps can override earlier ones, so the
        * order matters.
        */
       @Override
       public void onMAMCreate(Bundle savedInstanceState) {
              // Assigned before super.onMAMCreate so that any override below which the base setup
              // calls can already resolve activityRef3.
              activityRef3 = new WeakReference<Object>(this);
              super.onMAMCreate(savedInstanceState);
              if(mWebView!=null) {
                     mWebView.setPadding(0, 0, 0, 0);
              }
                     // A 20dp margin in pixels, used only when the modern hero text is centred.
                     int marginPx = UiUtility.dpToPx((Context) activityRef3.get(), 20);
                     // The hero layout needs both the server version check and the hero-page flag;
                     // otherwise the else branch hides it and uses the toolbar search instead.
                     if (Utility.isServerVersion15_7((Context) activityRef3.get()) && ConfigurationCache.dashboardHeroPageEnabled) {
                            findViewById(R.id.heroLayout).setVisibility(View.VISIBLE);
                            String title = (String) ConfigurationCache.heroStyleHashmap.get("title");
                            TextView titleTxtView = (TextView)findViewById(R.id.titleView);
                            // White is the default, replaced by the "text_color" entry of
                            // heroStyleHashmap when that key is present; title and subtitle share
                            // this colour.
                            String textColor = "#FFFFFF";
                            if (ConfigurationCache.heroStyleHashmap.get("text_color") != null){
                                   textColor = (String) ConfigurationCache.heroStyleHashmap.get("text_color");
                            }
                            // A null or empty title hides the title view instead of showing blank
                            // text.
                            if(title != null && !title.isEmpty()){
                                   titleTxtView.setText(title);
                                   titleTxtView.setTextColor(Color.parseColor(textColor));
                                   TranslationUtility.setTranslationText(title,titleTxtView,(Context) activityRef3.get());
                            }else {
                                   titleTxtView.setVisibility(View.GONE);
                            }


                            String subTitle = (String)ConfigurationCache.heroStyleHashmap.get("sub_title");
                            TextView subTitleTxtView = (TextView)findViewById(R.id.subTitleView);

                            if(subTitle != null && !subTitle.isEmpty()){
                                   // When the app's boolean resource flag is set and the user
                                   // locale is "ko", a fixed string resource replaces the subtitle
                                   // and no translation is applied. Otherwise the subtitle goes
                                   // through TranslationUtility.
                                   boolean isTheLoopApp = getResources().getBoolean(R.bool.isTheLoopApp);
                                   subTitleTxtView.setText(subTitle);
                                   subTitleTxtView.setTextColor(Color.parseColor(textColor));
                                   String language = Utility.getSupportedUserLocale((Context) activityRef3.get());
                                   if(isTheLoopApp && language.equalsIgnoreCase("ko"))
                                          subTitleTxtView.setText(getString(R.string.str_mohegan_subtitle));
                                   else
                                   TranslationUtility.setTranslationText(subTitle,subTitleTxtView,(Context) activityRef3.get());
                            }else {
                                   subTitleTxtView.setVisibility(View.GONE);
                            }

                            // Centred modern text also centres the hero search view, with marginPx
                            // on both sides.
                            if(ConfigurationCache.isModernHeroView && ConfigurationCache.isModernViewTextAlimentCenter) {
                                   titleTxtView.setGravity(Gravity.CENTER_HORIZONTAL);
                                   subTitleTxtView.setGravity(Gravity.CENTER_HORIZONTAL);
                                   LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)findViewById(R.id.searchView).getLayoutParams();
                                   lp.gravity = Gravity.CENTER_HORIZONTAL;
                                   lp.setMarginEnd(marginPx);
                                   lp.setMarginStart(marginPx);
                            }

                            // The banner URI comes from the "banner" entry. Passing the old
                            // controller lets Fresco reuse it, and retain-on-failure keeps the
                            // previous image if loading fails.
                            SimpleDraweeView heroDraweeView = findViewById(R.id.bannerImg);
                            heroDraweeView.setController(
                                    Fresco.newDraweeControllerBuilder()
                                            .setImageRequest(ImageRequest.fromUri((String) ConfigurationCache.heroStyleHashmap.get("banner")))
                                            .setOldController(heroDraweeView.getController())
                                            .setAutoPlayAnimations(true)
                                            .setRetainImageOnFailure(true)
                                            .build());


                            // With search based on isSolrBaseSearch, the hero search view is shown
                            // (listener mode 4) and the toolbar search button is hidden, so only
                            // one search field is visible.
                            if(ConfigurationCache.isSolrBaseSearch) {
                                   findViewById(R.id.searchView).setVisibility(View.VISIBLE);
                                   findViewById(R.id.searchView).setOnClickListener(new SearchClickListener(this, 4));
                                   String searchTxt = getString(R.string.str_search_in_full_nw);
                                   TextView searchEditText = findViewById(R.id.searchView).findViewById(R.id.filter_edit_text);
                                   searchEditText.setText(searchTxt);
                                   findViewById(R.id.collapsing_toolbar).findViewById(R.id.searchBtn).setVisibility(View.GONE);
                            }else {
                                   findViewById(R.id.searchView).setVisibility(View.GONE);
                            }
                            // The scrim colour shows once the toolbar collapses; the expanded
                            // background depends on modern or classic hero view.
                            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
                            toolbarLayout.setContentScrimColor(getResources().getColor(R.color.theme_color_dark));
                            if (ConfigurationCache.isModernHeroView) {
                                   findViewById(R.id.collapsing_toolbar).setBackground(ContextCompat.getDrawable((Context) activityRef3.get(), R.color.feed_item_bg));
                            } else {
                                   MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(R.id.collapsing_toolbar));
                            }
                     }else{
                            // Without the hero, the toolbar search button is used only when
                            // isSolrBaseSearch is set and the resource-level dashboard search is
                            // off.
                            findViewById(R.id.heroLayout).setVisibility(View.GONE);
                            boolean isSearch = getResources().getBoolean(R.bool.showSearchONDashboard);
                            // A second app-variant flag forces isSearch off. For example, solr
                            // true with showSearchONDashboard true and this flag true gives
                            // isSearch false, so the toolbar search is shown.
                            if(getResources().getBoolean(R.bool.isPetSmartApp) && isSearch){
                                   isSearch = false;
                            }
                            if(ConfigurationCache.isSolrBaseSearch&&!isSearch){
                                   findViewById(R.id.searchBtn).setVisibility(View.VISIBLE);
                                   MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(R.id.searchBtn).findViewById(R.id.searchBtn));
                                   MAThemeUtil.INSTANCE.setSearchBtnTheme((LinearLayout) findViewById(R.id.searchBtn).findViewById(R.id.searchContainer));
                                   String searchTxt = getString(R.string.str_search_in_full_nw);
                                   TextView searchEditText = findViewById(R.id.searchBtn).findViewById(R.id.filter_edit_text);
                                   searchEditText.setText(searchTxt);
                                   findViewById(R.id.collapsing_toolbar).findViewById(R.id.searchBtn).setPadding(0,0,0,Utility.convertPixelsToDP(8, (Context) activityRef3.get()));
                                   // The toolbar search button uses listener mode 0 in this
                                   // branch, against mode 2 when updateHeaderBar shows it.
                                   findViewById(R.id.searchBtn).setOnClickListener(new SearchClickListener(this, 0));
                            }else {
                                   findViewById(R.id.collapsing_toolbar).findViewById(R.id.searchBtn).setVisibility(View.GONE);
                            }
                     }

              // The post-promotion view inside the search button is set up whichever branch ran
              // above.
              KUtility.INSTANCE.setPostPromotionView((ComposeView) findViewById(R.id.searchBtn).findViewById(R.id.postPromotionView), (Context) activityRef3.get());
              KUtility.INSTANCE.forceDarkMode(this, mWebView);
              // The default top offset for the hero text and search block is 20dp, replaced by
              // 50dp in the no-highlight branch on lower-density screens.
              int marginTopPx = UiUtility.dpToPx((Context) activityRef3.get(), 20);
              // A highlighted post moves the hero text block from vertical centre to a 20dp top
              // margin. The host layout differs for modern and classic views.
              if(ConfigurationCache.isPostHighlightOnHome){
                     int liteLayoutId = ConfigurationCache.isModernHeroView ? R.id.postLiteHero : R.id.postLiteHeroClassic;
                     HighLightPostView.Companion.createUI(findViewById(liteLayoutId), ((AppCompatActivity) activityRef3.get()));
                     RelativeLayout.LayoutParams dp = (RelativeLayout.LayoutParams)findViewById(R.id.heroViewTextAndSearch).getLayoutParams();
                     dp.removeRule(RelativeLayout.CENTER_VERTICAL);
                     dp.topMargin = marginTopPx;
                     // Without a hero page, heroLayout is still made visible to host the
                     // highlight, but the banner and the hero text and search are hidden, leaving
                     // only the post.
                     if(!ConfigurationCache.dashboardHeroPageEnabled){
                            findViewById(R.id.heroLayout).setVisibility(View.VISIBLE);
                            findViewById(R.id.bannerImg).setVisibility(View.GONE);
                            findViewById(R.id.heroViewTextAndSearch).setVisibility(View.GONE);
                     }
              }else {
                     // With no highlight and the hero enabled, screens of density 3 or less get a
                     // 50dp top margin instead of centring. For example, density 2.75 gives 50dp,
                     // while density 3.5 stays centred.
                     findViewById(R.id.postLite).setVisibility(View.GONE);
                     if(ConfigurationCache.dashboardHeroPageEnabled){
                            float density = getResources ().getDisplayMetrics ().density;
                            if(density<=3){
                                   marginTopPx = UiUtility.dpToPx((Context) activityRef3.get(), 50);
                                   RelativeLayout.LayoutParams dp = (RelativeLayout.LayoutParams)findViewById(R.id.heroViewTextAndSearch).getLayoutParams();
                                   dp.removeRule(RelativeLayout.CENTER_VERTICAL);
                                   dp.topMargin = marginTopPx;
                            }
                     }
              }
              // This runs last and overrides the VISIBLE set in the solr branch: a modern hero
              // view without in-hero search never shows the hero search view.
              if (!ConfigurationCache.isShowSearchInModern && ConfigurationCache.isModernHeroView) {
                     findViewById(R.id.searchView).setVisibility(View.GONE);
              }
       }

       /**
        * Runs on every resume. It pushes fresh counts to the registered notifier, does a one-off
        * forced refresh when requested, always schedules a web view reload, and clears
        * Cache.isFromProject.
        */
       @Override
       public void onMAMResume() {
              super.onMAMResume();
              IUpdateFeedCountListener notifier = Cache.notifier;
              if(notifier!=null)
                     notifier.updateCounts();
              // The flag is reset after onRefresh so the forced refresh happens once per request,
              // not on every resume.
              if(Cache.forceRefreshWebView) {
                     onRefresh();
                     Cache.forceRefreshWebView = false;
              }
              // The reload is delayed by 500 ms and happens even after a forced refresh. The null
              // check covers a web view released before the delay ends.
              mSwipeView.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                            if(mWebView!=null)
                                   mWebView.reload();
                     }
              }, 500);
              Cache.isFromProject = false;
       }

       @Override
       public boolean onKeyDown(int keyCode, KeyEvent event)
       {
              // When this is the task's only activity, a back key press finishes the screen and is
              // consumed without calling super.
              if (keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot())
              {
                     isActivityPerformed = true;
                     finish();
                     return true;
              }

              return super.onKeyDown(keyCode, event);
       }

       /**
        * Incoming intents are passed straight to openScreenFromPendingIntent, with no extra
        * checks.
        */
       @Override
       public void canOpenScreenFromPendingIntent(Intent intent)
       {
              openScreenFromPendingIntent(intent);

       }

       /**
        * The compose button shows only with the left-hand menu and at least one share action for
        * the "DashBoard" source. Otherwise it is made INVISIBLE, which keeps its space in the
        * layout.
        */
       @Override
       public void handleGlobalComposeUI()
       {
              String source = "DashBoard";
              String[] array = Utility.getAppsRelatedShareActions((Context) activityRef3.get(),source,false);

              // Wrapped in a new ArrayList so the field holds a resizable list instead of the
              // fixed-size Arrays.asList view.
              appsShareActions = new ArrayList<>(Arrays.asList(array));
              if(isLHSMenu && !appsShareActions.isEmpty())
              {
                     findViewById(R.id.compose_btn).setVisibility(View.VISIBLE);
                     Utility.setComposeBtnColor((Context) activityRef3.get(),findViewById(R.id.compose_btn));
                     // The touch listener is this activity, so presses reach onTouch below.
                     findViewById(R.id.compose_btn).setOnTouchListener((View.OnTouchListener) activityRef3.get());

                     // On landing page "O" a one-step showcase named "feeds" points at the compose
                     // button after a 100 ms delay.
                     if(landingPage.equalsIgnoreCase("O")) {
                            ShowcaseConfig config = new ShowcaseConfig((Context) activityRef3.get());
                            config.setDelay(100);

                            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence((Activity) activityRef3.get(), "feeds");
                            sequence.setConfig(config);
                            sequence.addSequenceItem(findViewById(R.id.compose_btn),
                                    getString(R.string.feed_showcase_text_two),
                                    getString(R.string.showcase_dismiss_text), 8388693, 10);

                            sequence.start();
                     }
              }
              else
                     findViewById(R.id.compose_btn).setVisibility(View.INVISIBLE);
       }

       /**
        * The compose button gets press animations, and its dialog opens on release. Touches on
        * other views are passed to the base class, yet this method returns true for them as well.
        */
       @Override
       public boolean onTouch(View v, MotionEvent event)
       {
              if(v.getId() == R.id.compose_btn)
              {
                     switch (event.getAction())
                     {
                            case MotionEvent.ACTION_DOWN:
                                   TextFormatter.animateTouch(0.5f, 1f, v);
                                   break;
                            case MotionEvent.ACTION_UP:
                                   // The dialog opens only when the id returned by
                                   // animateTouchAndGetId is the compose button. Share actions are
                                   // re-read on each release so the dialog lists the current ones.
                                   int val = TextFormatter.animateTouchAndGetId(1f, 0.5f, v);
                                   if(val == R.id.compose_btn) {
                                          String source = "DashBoard";
                                          String[] array = Utility.getAppsRelatedShareActions((Context) activityRef3.get(),source,false);
                                          appsShareActions = new ArrayList<>(Arrays.asList(array));
                                          Dialog dialog = Utility.openComposeDialog((Activity) activityRef3.get(), appsShareActions);
                                          dialog.show();
                                   }
                                   break;
                            case MotionEvent.ACTION_CANCEL:
                                   TextFormatter.animateTouch(1f, 0.5f, v);
                                   break;
                     }
              }
              else
                     super.onTouch(v, event);
              // Returning true consumes every event given to this listener, including those
              // handled by super.onTouch.
              return true;
       }

       /**
        * Uses the same "DashBoard" source as the compose button but passes true as the third
        * argument. The resulting list is shown but not stored in appsShareActions.
        */
       @Override
       public void onMoreClick()
       {
              String source = "DashBoard";
              String[] array = Utility.getAppsRelatedShareActions((Context) activityRef3.get(),source,true);
              Dialog dialog = Utility.openComposeDialog((Activity) activityRef3.get(), new ArrayList<>(Arrays.asList(array)));
              dialog.show();
       }

       /**
        * After the base refresh, landing page "O" also requests notification flags, with this
        * activity as the cache-modified listener.
        */
       @Override
       public void refreshWebView() {
              super.refreshWebView();
              if(landingPage.equalsIgnoreCase("O"))
                     RequestUtility.sendNotificationsFlagsRequest((ICacheModifiedListener) activityRef3.get(), (Context) activityRef3.get());
       }

       /**
        * The scroll listener (mode 1) is both registered and kept in the inherited
        * mOnScrollChangedListener field.
        */
       @Override
       public void handlleTreeObserver() {
              mSwipeView.getViewTreeObserver()
                      .addOnScrollChangedListener(
                              mOnScrollChangedListener = new ScrollChangedListener(this, 1));
       }

       /**
        * Offline always uses LOAD_CACHE_ONLY. Online, the mode depends on landing page,
        * Cache.isFromPostNotification, Cache.isAppKilledState against 0, and an app-variant
        * boolean resource. Example: landing "O", not from a notification, isAppKilledState 1, flag
        * off gives LOAD_CACHE_ELSE_NETWORK; the same with isAppKilledState 0 gives LOAD_DEFAULT.
        */
       @Override
       public void loadCacheSettings() {
              if(Utility.isNetworkAvailable((Context) activityRef3.get()))
              {
                     if(landingPage.equalsIgnoreCase("O")) {
                            if(!Cache.isFromPostNotification) {
                                   if(Cache.isAppKilledState != DEFAULT_FLAG&&!getResources().getBoolean(R.bool.isAndrewsApp))
                                          mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                   else
                                          mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                            }else {
                                   // Coming from a post notification on landing "O", only the
                                   // app-variant flag picks the mode, whatever isAppKilledState
                                   // holds.
                                   if(getResources().getBoolean(R.bool.isAndrewsApp))
                                          mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                                   else
                                          mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                            }

                     }else {
                            // For other landing pages, the flag forces LOAD_DEFAULT only when not
                            // coming from a notification. Otherwise isAppKilledState 0 gives
                            // LOAD_DEFAULT and any other value gives LOAD_CACHE_ELSE_NETWORK.
                            if(!Cache.isFromPostNotification&&getResources().getBoolean(R.bool.isAndrewsApp))
                            {
                                   mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                            }
                            else if(Cache.isAppKilledState == DEFAULT_FLAG)
                                   mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                            else
                                   mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                     }
              } else {
                     mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
              }
       }

       /**
        * Sends pending widget refreshes to the page once each, closes an open or opening drawer,
        * and registers for feed counts. onStop undoes the registration.
        */
       @Override
       public void onStart() {
              super.onStart();
              if (!TextUtils.isEmpty(Cache.onBoardingWidgetId)){
                     // The widget id is put into the call unquoted: id 42 gives "javascript:
                     // refreshMyOnboardingJourney(42)". The id is cleared afterwards so the call
                     // is not repeated on the next start.
                     String url = "javascript: refreshMyOnboardingJourney(";
                     url = url + Cache.onBoardingWidgetId + ")";
                     mWebView.evaluateJavascript(url,null);
                     Cache.onBoardingWidgetId = "";
              }
              if (!TextUtils.isEmpty(Cache.governanceWidgetId)){
                     mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                     }, 2000);
              }
              // Both the widget id and the action type must be non-empty. The id goes in unquoted
              // and the type in single quotes: id 7 and type accept give
              // refreshUacWidget(7,'accept'). Both values are cleared after sending.
              if(!TextUtils.isEmpty(UACRepoProvider.INSTANCE.getUacWidgetId())
                      && !TextUtils.isEmpty(UACRepoProvider.INSTANCE.getUacActionType())) {
                     String url = "javascript: refreshUacWidget(";
                     url = url + "" + UACRepoProvider.INSTANCE.getUacWidgetId() + "" + ",'" + UACRepoProvider.INSTANCE.getUacActionType() + "'" + ")";
                     mWebView.evaluateJavascript(url, null);
                     UACRepoProvider.INSTANCE.setUacWidgetId("");
                     UACRepoProvider.INSTANCE.setUacActionType("");
              }
              if(isLHSMenu && landingPage.equalsIgnoreCase("O")) {
                     // The drawer is only examined while the activity reference is alive and the
                     // drawer exists.
                     if (activityRef3.get() != null && mMenuDrawer!=null ) {
                            int menuDrawerState = this.mMenuDrawer.getDrawerState();
                            // 8 = open, 4 = opening
                            if (menuDrawerState == 8 || menuDrawerState == 4)
                                   this.mMenuDrawer.closeMenu();
                     }
              }
              // Registration depends on isLHSMenu, while onStop unregisters on every stop.
              if(isLHSMenu)
                     this.registerFeedCountListener((IUpdateFeedCountListener) activityRef3.get());
       }

       @Override
       public void onStop() {
              super.onStop();
              this.unRegisterFeedCountListener();
       }

}
