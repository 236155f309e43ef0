/*
 * Lists who viewed a wiki, news post, page, course or idea. onMAMCreate reads the item id and its
 * kind from the intent extras, picks the matching viewer mode, fills the header from cached post
 * or feed data, and requests page 1 of viewers. Replies arrive in cacheModified, which forwards
 * them as messages to handleUI. handleUI copies Cache.wikisViewerList into the viewers list and
 * hands that list to a WikiViewerAdapter. Pull-to-refresh reloads page 1, and the adapter's footer
 * calls onLoadMore for the following pages.
 */
package com.ms.engage.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.Post;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.TextDrawable;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class WikiUserViewList extends EngageBaseActivity implements
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener
{
	/**
	 * Static weak reference to the current activity, passed as the context and listener in
	 * requests and in handler callbacks.
	 */
	public static WeakReference<WikiUserViewList> _instance;
	public SwipeRefreshLayout swipeRefreshLayout;
	public EmptyRecyclerView	viewer_list;
	/**
	 * The list object given to the adapter. handleUI clears and refills it from the cache on each
	 * successful reply.
	 */
	public final ArrayList viewers = new ArrayList();
	public WikiViewerAdapter adapter;
	public MAToolBar toolBar;
	public boolean isWiki;
	public boolean isCourse;
	public boolean isIdea;
	public boolean fromPost;
	public String id = "";
	/**
	 * Set in onMAMCreate from the kind of id in the extras, and sent with every viewer request.
	 */
	public String viewerMode = "";
	public Boolean isCampaignFlow = false;

	@Override
	public MResponse cacheModified(MTransaction transaction) {
		// Cleared first, so that a reply of any kind, error or not, ends the in-progress flag.
		Cache.requestInProgress = false;

		int requestType = transaction.requestType;
		MResponse response = super.cacheModified(transaction);
		if (response.isHandled) {
			return response;
		}
		else if (response.isError) {
			// Errors for request 388 go to handleUI with arg2 4, which shows them as a toast.
			// Errors for other requests are only returned.
			if (requestType == 388) {
				Message msg = mHandler.obtainMessage(1, requestType, 4, response.errorString);
				mHandler.sendMessage(msg);
			}
			return response;
		} 
		else 
		if (requestType == 388)
		{
			// handleUI reads the page's size here (20: more may follow); the request's extra info is the viewer mode
			Object data = response.response.get("data");
			// pageSize is sent only when data is a Map. Otherwise obj is null and handleUI turns
			// the footer off.
			Message msg = mHandler.obtainMessage(1, requestType, 3, data instanceof java.util.Map ? ((java.util.Map) data).get("pageSize") : null);
			mHandler.sendMessage(msg);
			return response;
		}
		
		// Request types other than 388 return the superclass's response unchanged.
		return response;
	}
	
	public void handleUI(Message msg)
	{
		switch (msg.what) 
		{
		case 1:
			{

				if (msg.arg1 == 388)
				{
					if (msg.arg2 == 4)
			        {
			            // The error text travels in msg.obj and is shown as a long toast. In that
			            // case the list and the footer flag stay as they were.
			            MAToast.makeText((_instance.get()), (String)msg.obj, Toast.LENGTH_LONG);
			        }
			        else
			        {
						// The header switches to unique and total counts only when this
						// server-version check passes and both counts are non-zero. onMAMCreate
						// resets both counts to 0 right after it sends the first request.
						if(Utility.isServerVersion16_1(this)) {
							if (Cache.uniqueViewCount != 0 && Cache.totalViewsCount != 0)
								toolBar.setActivityName(String.format(getString(R$string.str_unique_total_views_header), Cache.uniqueViewCount + "", Cache.totalViewsCount + ""), _instance.get(), true, false);
						}

						viewers.clear();
			            viewers.addAll(Cache.wikisViewerList);
						boolean loadmoreage = false;
						// A full page of 20 means more pages may exist, so the footer stays. A
						// reply with pageSize 7 removes it.
						if (msg.obj != null && (int)msg.obj == 20)
							loadmoreage = true;

						hasFooter = loadmoreage;
			        }

					// The first reply creates the adapter. Later replies set the footer flag
					// before setData, so the redraw counts the footer correctly.
					if (adapter == null)
					{
						adapter = new WikiViewerAdapter(viewers, _instance.get(), _instance.get(), viewer_list);
						viewer_list.setAdapter(adapter);
					} else {
						adapter.setFooter(hasFooter);
						adapter.setData(viewers);
					}

		            findViewById(AppResources.ViewIds.progress_bar).setVisibility(View.GONE);
				}
	            // Runs for every message with what 1, so the list becomes visible and any
	            // pull-to-refresh spinner stops.
	            swipeRefreshLayout.setVisibility(View.VISIBLE);
	            if(swipeRefreshLayout.isRefreshing())
					swipeRefreshLayout.setRefreshing(false);

				break;
			}

		default:
			super.handleUI(msg);
			break;
		}
	}

	public void onClick(View paramView)
	{
		super.onClick(paramView);

	}
	
	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		super.onMAMCreate(savedInstanceState);

		overridePendingTransition(AppResources.anim.slide_left_in, AppResources.anim.slide_left_out);
		_instance = new WeakReference<WikiUserViewList>(this);
		// The same layout goes either inside the menu drawer frame or straight into the content
		// view, depending on the bottom-bar setting.
		if(ConfigurationCache.isBottomBarEnabledForInnerViews)
		{
			setMenuDrawer(AppResources.layout.activity_post_user_view_list);
		}
		else
		{
			setContentView(AppResources.layout.activity_post_user_view_list);
		}

		KUtility.INSTANCE.showHideBottomBarNav((androidx.cardview.widget.CardView) findViewById(AppResources.ViewIds.bottom_navigation));

		Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
		toolBar = new MAToolBar(_instance.get(), toolbar);

		Bundle b = getIntent().getExtras();
		// Only one id extra is used, checked in this order: wikiID, newsID, pageID, courseID,
		// ideaID. With none of them, or with no extras at all, the activity is finished.
		if(b != null)
		{
			if(b.getString("totalCount") != null) {
				b.getString("totalCount");
			}

			isCampaignFlow = b.getBoolean("isCampaignFlow", false);

			if(b.getString("wikiID") != null)
			{
				this.id = b.getString("wikiID");
				fromPost = b.getBoolean("fromPost", false);
				// A wikiID flagged fromPost is treated as news, and isWiki stays false.
				if(fromPost)
				{
					viewerMode = Constants.NEWS_VIEWER_MODE;
				}
				else
				{
					viewerMode = Constants.WIKI_VIEWER_MODE;
					isWiki = true;
				}
			}

			else if(b.getString("newsID") != null)
			{
				this.id = b.getString("newsID");
				viewerMode = Constants.NEWS_VIEWER_MODE;
				fromPost = true;
			}
			else if(b.getString("pageID") != null)
			{
				this.id = b.getString("pageID");
				viewerMode = Constants.PAGE_VIEWER_MODE;
			}
			else if(b.getString("courseID") != null)
			{
				this.id = b.getString("courseID");
				viewerMode = Constants.COURSE_VIEWER_MODE;
				isCourse = true;
			}
			else if(b.getString("ideaID") != null)
			{
				this.id = b.getString("ideaID");
				// Ideas reached through a campaign use their own viewer mode.
				if(isCampaignFlow)
				{
					viewerMode = Constants.CAMPAIGN_IDEA_VIEWER_MODE;
				}
				else 
				{
					viewerMode = Constants.IDEA_VIEWER_MODE;
				}
				isIdea = true;
			}
			else
			{
				isActivityPerformed = true;
				finish();
			}
		}
		else
		{	
			isActivityPerformed = true;
			finish();
		}

		toolBar.setActivityName(getString(R$string.total_views),_instance.get(),true, false);
				
		swipeRefreshLayout =  findViewById(AppResources.ViewIds.swipeRefreshLayout);
		viewer_list = (com.ms.engage.widget.recycler.EmptyRecyclerView)findViewById(AppResources.ViewIds.viewer_list);

		UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, _instance.get());
		UiUtility.setRecyclerDecoration(viewer_list, AppResources.ViewIds.empty_list, _instance.get(), swipeRefreshLayout);
		
		findViewById(AppResources.ViewIds.progress_bar).setVisibility(View.VISIBLE);
		MAThemeUtil.INSTANCE.setProgressBarColor(findViewById(AppResources.ViewIds.progressBar));
        swipeRefreshLayout.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(_instance.get());
        Post post;
		// The header is built per kind. A wiki shows post details, a course or idea hides the
		// header, and any other kind (news or page) looks up a feed.
		if(isWiki)
		{
			// Looks in the master post list first, then falls back to the general lookup by id.
			post = (Post) Cache.masterPostList.get(this.id);
			if(post == null)
			{
				post =(Post) Cache.getPostFromId(id);
			}

			// The icon box is 50dp and its glyph is half that size. For example, a 150px box gets
			// a 75px glyph.
			final int size = UiUtility.dpToPx(WikiUserViewList.this, 50);
			final int textSize = (int) (size / 2.0);
			if(post != null)
			{
				TextView textView_header = (TextView) findViewById(AppResources.ViewIds.file_name_view);
				textView_header.setText(post.name);
				// updatedAt holds a numeric timestamp string, which is parsed to a long for
				// formatting.
				String modifiedText = getString(R$string.str_modified) + " " + TimeUtility.formatActiveAtTime(Long.parseLong(post.updatedAt), false);

				if(post.children_count != 0)
				{
					findViewById(AppResources.ViewIds.dot_txt).setVisibility(View.VISIBLE);
					String subWikiText;
					// A count of exactly 1 uses the singular word, and any other non-zero count
					// uses the plural.
					if(post.children_count == 1)
					{
						subWikiText = post.children_count + " " + getString(R$string.subwiki);
					}
					else
					{
						subWikiText = post.children_count + " " + getString(R$string.subwikis);
					}
					
					findViewById(AppResources.ViewIds.sub_wiki_count).setVisibility(View.VISIBLE);
					((TextView) findViewById(AppResources.ViewIds.sub_wiki_count)).setText(subWikiText);
				}
				
				textView_header = (TextView) findViewById(AppResources.ViewIds.file_parent_name_view);
				textView_header.setText(modifiedText);
				SimpleDraweeView artifact_type_img = (SimpleDraweeView) findViewById(AppResources.ViewIds.profile_img);
				String iconName = "far_fa_file_word";
				int color;
				String iconProps = post.iconProperties;
				// iconProperties is split on ':' into a name and a color, so "name:#RRGGBB" gives
				// that name and that color. An empty or unparsable color falls back to the next
				// palette color, and so does a value without ':', because split[1] then throws
				// inside the try. No properties at all means the default icon with a palette
				// color.
				if (iconProps != null && !iconProps.isEmpty()) {
					String[] split = iconProps.split(":");
					iconName = split[0];

					try {
						color = !TextUtils.isEmpty(split[1]) ? Color.parseColor(split[1]) : ContextCompat.getColor(_instance.get(), UiUtility.getNextColor());
					} catch (Exception e) {
						color = ContextCompat.getColor(_instance.get(), UiUtility.getNextColor());
					}
				} else {
					color = ContextCompat.getColor(_instance.get(), UiUtility.getNextColor());
				}

				artifact_type_img.getHierarchy().setPlaceholderImage(TextDrawable.createDrawableWithoutBold(WikiUserViewList.this, iconName, textSize, color, size, ContextCompat.getColor(WikiUserViewList.this, AppResources.color.white), Utility.getPhotoShape(WikiUserViewList.this), true));
				artifact_type_img.setImageURI(Uri.EMPTY);
				findViewById(AppResources.ViewIds.doc_title_layout).setVisibility(View.VISIBLE);
			}
			if(fromPost)
			{
				SimpleDraweeView artifact_type_img = (SimpleDraweeView) findViewById(AppResources.ViewIds.profile_img);
				String iconName = "fal_fa_file_alt";

				int	drawColor = ContextCompat.getColor(this, UiUtility.getNextColor());

				artifact_type_img.getHierarchy().setPlaceholderImage(TextDrawable.createDrawableWithoutBold(this, iconName, textSize, drawColor, size, ContextCompat.getColor(this, AppResources.color.white), Utility.getPhotoShape(this), true));
				artifact_type_img.setImageURI(Uri.EMPTY);
				artifact_type_img.setVisibility(View.VISIBLE);
			}
		}
		else if(isCourse)
		{
			findViewById(AppResources.ViewIds.header).setVisibility(View.GONE);
		}
		else if(isIdea)
		{
			((TextView) findViewById(AppResources.ViewIds.empty_list)).setText(getString(R$string.str_empty_view));
			findViewById(AppResources.ViewIds.header).setVisibility(View.GONE);
		}
		else
		{
			// Scans the whole company news list, so the last case-insensitive id match wins. The
			// feed cache is the fallback when nothing matches.
			Iterator localIterator = FeedsCache.companyNewsFeedsList.iterator();
			Feed feed = null;
			while(localIterator.hasNext())
			{
				Feed feeds = (Feed) localIterator.next();
				if(feeds.id.equalsIgnoreCase(this.id))
				{
					feed = feeds;
				}
			}
			if(feed == null)
				feed = FeedsCache.getInstance().getFeed(this.id);
			
			if(feed != null)
			{
				String url = feed.detailsURL;

				// The request id becomes the last path segment of the feed's details URL, so
				// "a/b/123" gives 123. The request sent below uses that id.
				id = url.substring(url.lastIndexOf("/") + 1);
				TextView textView_header = (TextView) findViewById(AppResources.ViewIds.file_name_view);
				textView_header.setText(feed.companyNewsHeader);
				String createdText = getString(R$string.str_modified) + " " + TimeUtility.formatActiveAtTime(Long.parseLong(feed.updatedAt), false);

				textView_header = (TextView) findViewById(AppResources.ViewIds.file_parent_name_view);
				textView_header.setText(createdText);

				SimpleDraweeView artifact_type_img = (SimpleDraweeView) findViewById(AppResources.ViewIds.profile_img);
				final int size = UiUtility.dpToPx(WikiUserViewList.this, 50);
				final int textSize = (int) (size / 2.0);
				final int color = ContextCompat.getColor(WikiUserViewList.this, UiUtility.getNextColor());
				artifact_type_img.getHierarchy().setPlaceholderImage(TextDrawable.createDrawableWithoutBold(WikiUserViewList.this, "far_fa_newspaper", textSize, color, size, ContextCompat.getColor(WikiUserViewList.this, AppResources.color.white), Utility.getPhotoShape(WikiUserViewList.this), true));
				artifact_type_img.setImageURI(Uri.EMPTY);
				findViewById(AppResources.ViewIds.doc_title_layout).setVisibility(View.VISIBLE);
			}
		}

		// The first request is sent only after id and viewerMode are settled, including the news
		// id rewrite above.
		onRefresh();
		
		// Resets the counts that handleUI checks before it shows the unique/total header.
		Cache.uniqueViewCount = 0;
		Cache.totalViewsCount = 0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
			switch (item.getItemId())
			{
			case android.R.id.home:
				// The home button finishes the activity, setting the same flag as the other finish
				// paths.
				isActivityPerformed = true;
				finish();
				break;
			}
		
		return true;
	}
	
	@Override
	public void onRefresh()
	{
		// Refresh always asks for page 1, and its reply replaces the whole list.
		RequestUtility.sendWikiViewers(_instance.get(), viewerMode, id, _instance.get(), 1);
	}

	@Override
	public void onLoadMore()
	{
		// The page number comes from the count already loaded, at 20 per page. With 40 viewers it
		// is 40/20+1 = page 3, and with 45 viewers it is 45/20+2 = page 4.
		int pageNumber = (viewers.size() / 20);

		if ((viewers.size() % 20) != 0)
			pageNumber = pageNumber + 2;
		else
			pageNumber = pageNumber + 1;

		RequestUtility.sendWikiViewers(_instance.get(), viewerMode, id, _instance.get(), pageNumber);
	}

	/**
	 * Set from the last reply's page size and passed to the adapter on the next update.
	 */
	public boolean hasFooter = false;


}
