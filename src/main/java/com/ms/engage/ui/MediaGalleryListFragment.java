/*
 * Shows media gallery items in a two-column RecyclerView inside a MediaGalleryListActivity,
 * loading them page by page through RequestUtility and reading the results back from Cache.
 * loadPage and onRefresh send requests. handleUI then gets result messages, copies the matching
 * Cache list into items through updateItems, and refreshAdapter shows it. The fields isLoading,
 * reloadOnUpdate and pendingPosition carry state between a request and the message that settles
 * it. The source list is the temporary cache when activity.isFromLink is set, the project cache
 * when projectId is non-empty, and the main cache otherwise. Taps on an item open a viewer or
 * download screen chosen by its type.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.exoplyer2.StreamingView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The fragment is its own click, swipe-refresh and load-more listener, and hands itself to the
 * adapter and scroll listener in those roles.
 */
public class MediaGalleryListFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public static final String TAG = MediaGalleryListFragment.class.getName();
    /**
     * Read once, when the fragment is constructed. A mediaThumbnailStyle of 0 selects a uniform
     * grid, and any other value selects a staggered grid.
     */
    public final boolean useGridLayout = ConfigurationCache.mediaThumbnailStyle == 0;
    public MediaGalleryListActivity activity;

    /** The gallery screen this list belongs to. */
    public MediaGalleryListActivity getMediaGalleryActivity() {
        return activity;
    }
    public ArrayList<MediaGalleryItem> items = new ArrayList<>();
    public MediaGalleryAdapter adapter;
    public EmptyRecyclerView recyclerView;
    public LinearLayout progressLayout;
    public TextView offlineEmptyText;
    /**
     * Set true by loadPage and cleared by handleUI when a list request reports back. While it is
     * true, onLoadMore and the -130 refresh message do nothing.
     */
    public boolean isLoading = false;
    public RelativeLayout filterHeader;
    public TextView selectedFilterCount, clearAllFilters;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Adapter row of the item a menu action is waiting on, or -1 for none. handleUI reads it for
     * request types 368 and 563 and then resets it to -1 whatever the result.
     */
    public int pendingPosition = -1;
    /**
     * Set by onRefresh so that the next refreshAdapter redraws every row instead of reporting an
     * insertion. refreshAdapter clears it after use.
     */
    public boolean reloadOnUpdate = false;
    /**
     * Weak reference to this fragment, handed to the swipe layout and the adapter as their
     * listener and owner.
     */
    public WeakReference fragmentRef;

    @NonNull
    public static MediaGalleryListFragment getInstance() {
        return new MediaGalleryListFragment();
    }

    /**
     * Works out the next page from the number of loaded items, using 200 per page. It does nothing
     * while a request is already in flight.
     */
    public void onLoadMore() {
        if (!isLoading) {
            int currSize = items.size();
            // With 0 items this asks for page 1 and with 200 it asks for page 2. With 250 it asks
            // for page 3, because 250 / 200 + 1 = 2 and the remainder of 50 adds one more.
            int nextPage = (currSize / 200) + 1;
            if (currSize % 200 != 0) {
                nextPage++;
            }
            loadPage(nextPage, false);
        }
    }

    /**
     * Hides the large progress view and replaces the shown list with the cached one, then rebuilds
     * or updates the adapter.
     */
    public final void updateItems(ArrayList<MediaGalleryItem> items) {
        progressLayout.setVisibility(View.GONE);
        // A null argument keeps the current items. An empty list clears them only when items were
        // showing. When both lists are empty, nothing is copied, but the adapter is still
        // refreshed so that the empty view and header state update.
        if (!(this.items.isEmpty() && (items == null || items.isEmpty()))) {
            if (items != null) {
                this.items.clear();
                this.items.addAll(items);
            }
            refreshAdapter();
        } else {
            refreshAdapter();
        }
    }

    /**
     * The progress view shown here is hidden again in updateItems when results arrive.
     */
    public final void loadPage(int pageNumber, boolean showProgress) {
        if (showProgress) {
            progressLayout.setVisibility(View.VISIBLE);
        }
        // Marks a request in flight before sending it, so that scrolling cannot start a second
        // page load. handleUI resets the flag.
        isLoading = true;
        if (activity.isFromLink) {
            RequestUtility.getTempMediaGalleryItems(activity, activity.projectId, activity.mediaGalleryFilters2, activity.mediaGalleryEncodedFilters, activity.sortBy, pageNumber);
        } else {
            String encodedFilters = activity.getFilterValuesForRequest();
            RequestUtility.getMediaGalleryItems(activity, activity.projectId, encodedFilters, activity.sortBy, pageNumber,null);
        }
    }

    /**
     * Both layouts use two columns. Because GridLayoutManager keeps rows aligned, while the
     * staggered layout lets tiles of different heights pack vertically.
     */
    public final void configureLayoutManager() {
        if (useGridLayout) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The weak self-reference is created before anything else so that onCreateView and
        // refreshAdapter can pass it as a listener.
        fragmentRef = new WeakReference(this);
        super.onCreate(savedInstanceState);
        // A recreated fragment starts with an empty list and no request marked in flight.
        items = new ArrayList<>();
        isLoading = false;
        // activity stays null when the host is another activity. Most methods here dereference it
        // without a check, so this fragment needs a MediaGalleryListActivity host.
        if (getActivity() instanceof MediaGalleryListActivity)
            activity = (MediaGalleryListActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        recyclerView = view.findViewById(R.id.media_gallery_list);
        progressLayout = view.findViewById(R.id.progress_large);
        offlineEmptyText = view.findViewById(R.id.offline_empty_text_view);
        filterHeader = view.findViewById(R.id.filterHeader);
        selectedFilterCount = view.findViewById(R.id.selectedFilterCount);
        clearAllFilters = view.findViewById(R.id.clearAllFilters);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // The listener cast works because fragmentRef holds this fragment, which implements
        // OnRefreshListener.
        swipeRefresh.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) fragmentRef.get());
        UiUtility.setSwipeRefreshLayoutColor(swipeRefresh, getActivity());
        offlineEmptyText.setText(R.string.str_no_media);
        configureLayoutManager();
        if (null != swipeRefresh) {
            swipeRefresh.setEnabled(true);
            // The scroll listener gets this fragment, which implements OnLoadMoreListener, so it
            // can call onLoadMore.
            recyclerView.addOnScrollListener(new MediaGalleryScrollListener(MediaGalleryListFragment.this));
        }

        updateFilterHeader();
        // EmptyRecyclerView shows this layout, whose text is the "no media" string set above, when
        // the list has no rows.
        recyclerView.setEmptyView(view.findViewById(R.id.offline_empty_list_layout));
        return view;
    }

    @Override
    public void onRefresh() {
        // Always requests page 1 of the current source, with the same filters and sort as
        // loadPage. It does not set isLoading.
        reloadOnUpdate = true;
        if (activity.isFromLink) {
            RequestUtility.getTempMediaGalleryItems(activity, activity.projectId, activity.mediaGalleryFilters2, activity.mediaGalleryEncodedFilters, activity.sortBy, 1);
        } else {
            RequestUtility.getMediaGalleryItems(activity, activity.projectId, activity.getFilterValuesForRequest(), activity.sortBy, 1,null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The condition is true when the cache for the current source (link, project or main)
        // holds items. When it is empty, a fresh load of page 1 with the progress view starts,
        // unless a request is already in flight and the post-notification flag is not set.
        if (!((activity.isFromLink && null != Cache.tempMediaGalleryItems && !Cache.tempMediaGalleryItems.isEmpty()) ||
                (!activity.isFromLink && null != activity.projectId && !activity.projectId.isEmpty() && null != Cache.projectMediaGalleryItems && !Cache.projectMediaGalleryItems.isEmpty()) ||
                (!activity.isFromLink && (null == activity.projectId || activity.projectId.isEmpty()) && null != Cache.mainMediaGalleryItems && !Cache.mainMediaGalleryItems.isEmpty())
        )) {
            if (!isLoading || Cache.isFromPostNotification) {
                loadPage(1, true);
                updateFilterHeader();
                return;
            }
        }
        // When data is cached, or a load is already running, the cached list for the same source
        // is shown right away. The list may be empty if the load is still running.
        if (activity.isFromLink) {
            updateItems(Cache.tempMediaGalleryItems);
        } else if (null != activity.projectId && !activity.projectId.isEmpty()) {
            updateItems(Cache.projectMediaGalleryItems);
        } else {
            updateItems(Cache.mainMediaGalleryItems);
        }
        updateFilterHeader();
    }

    public final void refreshAdapter() {
        // The adapter is built once, on the first refresh. Later refreshes swap its data and
        // report either a full change or an insertion.
        if (adapter == null) {
            adapter = new MediaGalleryAdapter(activity, items, (OnLoadMoreListener) fragmentRef.get(), recyclerView, (View.OnClickListener) fragmentRef.get(), (MediaGalleryListFragment) fragmentRef.get());
            configureLayoutManager();
            // With a new adapter, the footer is shown once at least 200 items are present.
            adapter.setNoFooter(items.size() >= 200);
            recyclerView.setAdapter(adapter);
        } else {
            int size = items.size();
            // The row count, footer included, is read before the footer changes, so only the
            // rows added are reported as inserted.
            int oldCount = adapter.getItemCount();
            // After the first build, the footer is shown only for an exact multiple of 200 that
            // is at least 200, such as 200 or 400. A count like 250 hides the footer.
            adapter.setNoFooter(size % 200 == 0 && size >= 200);
            // The old size is read before setData so the inserted range starts at the first
            // appended row.
            int currentSize = adapter.getListSize();
            adapter.setData(items);
            if (reloadOnUpdate) {
                adapter.notifyDataSetChanged();
                reloadOnUpdate = false;
            } else {
                adapter.notifyItemRangeInserted(currentSize, adapter.getItemCount() - oldCount);
            }
        }
        // Project mode is only ever switched on here, and only when the project id is non-empty.
        if (null != activity.projectId && !activity.projectId.isEmpty()) {
            adapter.setIsFromProject(true);
        }

        // An empty list inside a project the user has not joined hands the screen to the
        // activity's join fragment.
        if (items.isEmpty()) {
            if (null != activity.project && !activity.project.isMyGroup) {
                activity.setJointFragment();
            }
        }

        // Header bar options are cleared only when there are no items and defaultValues is an
        // empty, non-null string. In every other case they are shown, if a header bar exists.
        if (items.isEmpty() && null != activity.defaultValues && activity.defaultValues.isEmpty()) {
            activity.clearHeaderBarOptions();
        } else if (null != activity.headerBar) {
            activity.showHeaderBarOptions();
        }
        // Stops the pull-to-refresh spinner whether the refresh came from a swipe, a page load or
        // a cache read.
        swipeRefresh.setRefreshing(false);
    }

    public final void updateFilterHeader() {
        // The filter header is shown only when filter defaults exist and the activity reports a
        // filter as applied. Without defaults it is always hidden.
        if (!TextUtils.isEmpty(activity.defaultValues)) {
            filterHeader.setVisibility(activity.isFilterApplied ? View.VISIBLE : View.GONE);
            // A non-null projectId, even an empty one, selects the team filter map. When the
            // chosen map is empty, the count text is left as it was.
            if (activity.projectId != null) {
                if (!Cache.teamSelectedFilterHashMap.isEmpty()) {
                    selectedFilterCount.setText(String.format(getString(R.string.str_filter_count), Cache.teamSelectedFilterHashMap.size()+""));
                }
            } else {
                if (!Cache.selectedFilterHashMap.isEmpty()) {
                    selectedFilterCount.setText(String.format(getString(R.string.str_filter_count), Cache.selectedFilterHashMap.size()+""));
                }
            }
        } else {
            filterHeader.setVisibility(View.GONE);
        }

        // The clear-all listener is set again on each call, so it always refers to the current
        // fragment.
        clearAllFilters.setOnClickListener(new ClickActionListener(this, 0));
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.more_action_menu) {
            // The row position and the item travel on the menu button as view tags, keyed by the
            // pin_it and copy_link ids.
            final int position = (int) v.getTag(R.id.pin_it);
            final MediaGalleryItem item = (MediaGalleryItem)v.getTag(R.id.copy_link);
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.media_list_menu, popup.getMenu());
            if (item.isPinned)
                popup.getMenu().findItem(R.id.pin_it).setTitle(R.string.str_unwatch);

            // Delete is offered only when the creator matches Engage.felixId, or when no creator
            // id is set.
            if(null != item.creatorID && !item.creatorID.equals(Engage.felixId)) {
                popup.getMenu().removeItem(R.id.delete);
            }

            // Comments need a feed id, details need card attributes, and restricted users get no
            // share option.
            if(null == item.feedID || item.feedID.isEmpty()) {
                popup.getMenu().removeItem(R.id.comments);
            }

            if(null == item.cardAttributes || item.cardAttributes.isEmpty()) {
                popup.getMenu().removeItem(R.id.info);
            }

            if(Utility.isRestrictedUser()) {
                popup.getMenu().removeItem(R.id.share);
            }

            popup.setOnMenuItemClickListener(new MediaGalleryItemMenuListener(MediaGalleryListFragment.this, position, item));
            popup.show();
        } else if (id == R.id.media_item_container) {
            MediaGalleryItem item = (MediaGalleryItem) v.getTag();
            if (item != null) {
                // Every tapped item is recorded as recently accessed before it opens, whatever its
                // type.
                RecentCache.INSTANCE.getRecentlyAccessedMedia().add(item);
                // Types are compared without regard to case. Image, Video or Audio, and pdf each
                // open their own viewer, and any other type goes through the download-or-open path
                // below.
                if(item.type.equalsIgnoreCase("Image")){
                    Intent intent = new Intent(activity, ImagePageViewerActivity.class);
                    intent.putExtra("fromMediaGallery", true);
                    intent.putExtra("mediaItemID", item.id);
                    activity.makeActivityPerfromed();
                    startActivity(intent);
                } else if(item.type.equalsIgnoreCase("Video") || item.type.equalsIgnoreCase("Audio")) {

                    // Audio uses the same streaming screen as video, and the isAudio extra tells
                    // them apart.
                    Intent videoIntent = new Intent(activity, StreamingView.class);
                    videoIntent.putExtra("fromMediaGallery", true);
                    videoIntent.putExtra("mediaItemID", item.id);
                    if(item.type.equalsIgnoreCase("Audio"))
                        videoIntent.putExtra("isAudio", true);
                    videoIntent.putExtra("url", item.downloadUrl);
                    videoIntent.putExtra("content_type", item.contentType);
                    videoIntent.putExtra("file_name", item.name);
                    videoIntent.putExtra("docID", item.id);
                    // Converts the gallery item into the file model before the streaming screen
                    // starts.
                    KUtility.INSTANCE.mediaGalleryItemToMFile(item);
                    activity.makeActivityPerfromed();
                    startActivity(videoIntent);
                } else if(item.type.equalsIgnoreCase("pdf")) {
                    // Unlike the other viewers, the PDF path sets isActivityPerformed directly
                    // instead of calling makeActivityPerfromed.
                    Intent mIntent = new Intent(requireContext(), MAPDFActivity.class);
                    mIntent.putExtra("DownloadUrl", item.downloadUrl);
                    mIntent.putExtra("filename", item.name);
                    mIntent.putExtra("docID", item.id);
                    activity.isActivityPerformed = true;
                    startActivity(mIntent);
                }else{
                    try {
                        // Adds the lowercased type as an extension only when the name has no dot.
                        // For example, "report" of type "DOCX" becomes "report.docx", while
                        // "report.v2" stays as it is.
                        String fileName = item.name + (item.name.contains(".") ? "" : ("." + item.type.toLowerCase()));
                        String url = item.downloadUrl;
                        String docId = item.id;
                        if(null != url && !url.trim().isEmpty()) {
                            // A file counts as downloaded only when a local copy exists and the
                            // item is not flagged as a new version, so a new version always
                            // downloads again.
                            item.isDownloaded = FileUtility.isFileExistsLocally(activity,fileName) && !item.isNewVersion;

                            // Items without a usable local copy go to the download screen, which
                            // gets only the document id.
                            if(!item.isDownloaded) {
                                Intent attachmentDownloadIntent = new Intent(activity, AttachmentDownloadView.class);
                                attachmentDownloadIntent.putExtra("doc_id", docId);
                                attachmentDownloadIntent.putExtra("FROM_LINK", true);
                                startActivity(attachmentDownloadIntent);
                            } else {
                                // For a local copy, the temp folder is cleared and a refresh
                                // runnable with code 19 is posted before the stored file opens
                                // through the activity's handler.
                                FileUtility.deleteTempFolderRecursive(new File(requireContext().getFilesDir(), getResources().getString(R.string.sdcard_docs_temp_path) + "/temp"));
                                activity.mHandler.post(new RefreshRunnable(MediaGalleryListFragment.this,19));
                                FileUtility.openAttachmentFromStore(docId, fileName, url,activity, activity.mHandler, item.contentType);
                            }
                        } else {
                            MAToast.makeText(activity, "Attachment URL is not valid", Toast.LENGTH_SHORT);
                        }

                    } catch(Exception ae) {
                        ae.printStackTrace();
                    }
                }
            }
        }
    }

    public void handleUI(@NonNull Message msg) {
        // Every message stops the swipe spinner first, whether or not it concerns this list.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
        // what == 1 carries request results and what == 2 carries local events. All what == 1
        // messages are also passed on to the activity after local handling.
        if (msg.what == 1) {
            ProgressDialogHandler.dismiss(activity, "1");
            // arg2 carries the request type, arg1 the result type
            switch (msg.arg2) {
                case 562:
                case 564:
                case 565:
                    // Result type 4 shows any message from the server, passes false to setNoFooter
                    // and redraws the whole list, so a failed page does not leave new rows half
                    // reported.
                    if (msg.arg1 == 4) {
                        String message = (String) msg.obj;

                        if (null != message && !message.trim().isEmpty()) {
                            MAToast.makeText(BaseActivity.baseIntsance.get(), message, Toast.LENGTH_SHORT);
                        }

                        if (null != adapter) {
                            adapter.setNoFooter(false);
                            adapter.notifyDataSetChanged();
                        }
                        isLoading = false;
                    } else if (msg.arg1 == 3) {
                        // Result type 3 means the cache has been filled, so the list for the
                        // current source is copied in and the adapter updates.
                        activity.updateUniversalComposeOptions();
                        if (activity.isFromLink) {
                            updateItems(Cache.tempMediaGalleryItems);
                        } else if (null != activity.projectId && !activity.projectId.isEmpty()) {
                            updateItems(Cache.projectMediaGalleryItems);
                        } else {
                            updateItems(Cache.mainMediaGalleryItems);
                        }
                        updateFilterHeader();
                    }
                    // The load flag is cleared for any result of these list requests, so a later
                    // scroll can ask for more.
                    isLoading = false;
                    break;
                // Request 368: on success, the pending row is removed. When no rows are left, the
                // header bar options are cleared.
                case 368:
                    if (msg.arg1 == 3) {
                        if (pendingPosition != -1 && adapter != null) {
                            adapter.removeAndNotify(pendingPosition);
                            if (adapter.getItemCount() == 0)
                                activity.clearHeaderBarOptions();
                        }
                    }

                    pendingPosition = -1;
                    break;
                // Request 563: on failure, the pending row is redrawn so that it shows its
                // unchanged item again.
                case 563:
                    if (msg.arg1 == 4) {
                        if (pendingPosition != -1 && adapter != null) {
                            adapter.notifyItemChanged(pendingPosition);
                        }
                    }

                    pendingPosition = -1;
                    break;
            }
            activity.superHandleUI(msg);
        } else if (msg.what == 2) {
            // For what == 2, arg1 selects a local event, and any value not listed is forwarded to
            // the activity.
            switch (msg.arg1) {
                // -131 delivers an offline list. Only an empty list has an effect: the adapter
                // leaves its loading state, and when the empty view is not on screen a toast
                // explains that nothing is available.
                case -131:
                    ArrayList<MediaGalleryItem> offlinelist = (ArrayList<MediaGalleryItem>) msg.obj;


                    if (null == offlinelist || offlinelist.isEmpty()) {

                        if (null != offlineEmptyText && !offlineEmptyText.isShown()) {
                            MAToast.makeText(BaseActivity.baseIntsance.get(), R.string.no_messages_avialable, Toast.LENGTH_SHORT);
                            if (null != adapter) {
                                adapter.getListSize();
                                adapter.setNoFooter(false);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (null != adapter)
                            adapter.setLoading(false);
                    }
                    break;
                // -130 starts a pull-to-refresh with its spinner shown, unless a page load is
                // already running.
                case -130:
                    if (!isLoading) {
                        if (null != swipeRefresh) {
                            swipeRefresh.setRefreshing(true);
                        }
                        onRefresh(); // Fetch the latest data from the server
                    }
                    break;
                default:
                    if (null != activity)
                        activity.superHandleUI(msg);
                    break;
            }
        }
    }
}
