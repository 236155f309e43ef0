/*
 * Shows who accessed a wiki, document or media item, picked by intent extras, with a header
 * holding the item's name, icon and parent label. For a document or media item, onMAMCreate clears
 * Cache.tempAccessModelHistory and asks RequestUtility.getDocumentAccessHistory for the page
 * starting at 1. cacheModified copies that cache into accessHistoryList and posts a message that
 * handleUI uses to build or refresh the AccessHistoryAdapter. onRefresh starts again from 1, and
 * onLoadMore asks for the page after the rows already held. With only a wiki, the header is filled
 * but no request is sent.
 */
package com.ms.engage.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.TextDrawable;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class AccessHistoryScreen extends EngageBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Static weak reference set in onMAMCreate, so other code can reach this screen without
     * keeping it alive. Every context and listener argument here comes from it.
     */
    public static WeakReference<AccessHistoryScreen> _instance;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String itemId;
    public EmptyRecyclerView historyList;
    /**
     * Raw list that is replaced in full from Cache.tempAccessModelHistory on each successful
     * response. The adapter is given this same list object.
     */
    public final ArrayList accessHistoryList = new ArrayList();
    public AdvancedDocument document;
    public Post wiki;
    public TextView fileNameView;
    public AccessHistoryAdapter adapter;
    public MediaGalleryItem mediaItem;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        setContentView(AppResources.layout.activity_access_history);
        Toolbar toolbar = findViewById(AppResources.ids.headerBar);

        new MAToolBar(_instance.get(), toolbar).setActivityName(getString(R.string.access_history), _instance.get(), true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The flags are checked in order, and the first true one wins. If there are no extras
            // or no flag is set, wiki, document and mediaItem all stay null, so the header is not
            // filled and no request is made.
            if (bundle.getBoolean("fromWiki")) {
                itemId = bundle.getString("id");
                // The wiki is the first entry of Cache.wikis. The id is stored but is not used to
                // pick it.
                wiki = Cache.wikis.get(0);
            } else if (bundle.getBoolean("fromDoc")) {
                itemId = bundle.getString("id");
                AdvancedDocument tempDoc = DocsCache.masterDocsList.get(itemId);
                // Falls back to the search results when the master list lacks the id. If both
                // miss, document stays null and this branch requests nothing.
                if (tempDoc == null) {
                    tempDoc = (AdvancedDocument) DocsCache.searchDocsList.getElement(itemId);
                }
                document = tempDoc;
            } else if (bundle.getBoolean("fromMediaGallery")) {
                itemId = bundle.getString("id");
                mediaItem = Cache.mediaGalleryMasterList.get(itemId);
            }
        }
        fileNameView = findViewById(AppResources.ids.file_name_view);
        swipeRefreshLayout = findViewById(AppResources.ids.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(_instance.get());
        historyList = findViewById(AppResources.ids.historyList);

        View view = findViewById(AppResources.ids.header);
        view.setVisibility(View.VISIBLE);

        UiUtility.setRecyclerDecoration(historyList, AppResources.ids.empty_view, _instance.get(), swipeRefreshLayout);

        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, _instance.get());
        SimpleDraweeView imageView = findViewById(AppResources.ids.profile_img);
        ProgressBar progressBar = findViewById(AppResources.ids.accessHistoryProgressBar);
        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);
        if (wiki != null) {
            fileNameView.setText(wiki.name);
            imageView.getHierarchy().setPlaceholderImage(AppResources.drawable.wikis_icon_red);
            findViewById(AppResources.ids.file_parent_name_view).setVisibility(View.GONE);
            findViewById(AppResources.ids.doc_title_layout).setVisibility(View.VISIBLE);
        } else if (document != null) {
            fileNameView.setText(document.name);
            // Folders get a folder glyph on a 40dp tile, with the glyph text at half the tile
            // size.
            if (document.isFolder) {
                int size = UiUtility.dpToPx(_instance.get(), 40);
                TextDrawable mDrawable = TextDrawable.createDrawableWithoutBold(_instance.get(), "fal_fa_folder", size / 2d, ContextCompat.getColor(_instance.get(), AppResources.color.folder_color), size, ContextCompat.getColor(_instance.get(), AppResources.color.white), Utility.getPhotoShape(_instance.get()), false);
                imageView.getHierarchy().setPlaceholderImage(mDrawable);
                imageView.setImageURI(Uri.EMPTY);
            } else {
                // Non-folder documents are cast to MFile to read the preview URL; any other
                // subclass would throw ClassCastException here.
                String url = ((MFile) document).docPreviewUrl;
                if (url != null) {
                    // Spaces are encoded before Uri parsing. A null URL becomes empty so the check
                    // below picks the icon branch.
                    url = url.replaceAll(" ", "%20");
                } else {
                    url = "";
                }
                // An icon is used when there is no preview URL or the name lacks an image
                // extension. For example, a document named with a .pdf extension gets an icon even
                // if it has a preview URL.
                if (url == null || url.isEmpty() || !FileUtility.isImageExtension(document.name)) {
                    String ext = FileUtility.getExtentionOfFile(document.name);
                    int size = UiUtility.dpToPx(_instance.get(), 40);

                    // Cache.useNewDefaultSetIconWithColor selects between the newer coloured icon
                    // set, which also has dedicated Microsoft-format images, and the older glyph
                    // set.
                    if (Cache.useNewDefaultSetIconWithColor) {
                        if (FileUtility.isMicrosoftDocument(ext)) {
                            imageView.setImageResource(FileUtility.getMicrosoftImageFromExtension(ext));
                        } else {
                            // The returned array holds a resource id at index 0, whose resource
                            // name is passed to TextDrawable, and a colour at index 1.
                            int[] icon = FileUtility.getDefaultFileFontAwesomeTextExtension(ext, false);
                            int optionIcon = icon[0];
                            int color = icon[1];
                            TextDrawable mDrawable = TextDrawable.createDrawableWithoutBold(_instance.get(), getResources().getResourceName(optionIcon), size / 2d, color, size, ContextCompat.getColor(_instance.get(), AppResources.color.white), Utility.getPhotoShape(_instance.get()), true);
                            imageView.setImageDrawable(mDrawable);
                        }
                    } else {
                        int[] icon = FileUtility.getFontAwesomeTextExtension(ext);
                        int optionIcon = icon[0];
                        int color = icon[1];
                        TextDrawable mDrawable = TextDrawable.createDrawableWithoutBold(_instance.get(), getResources().getResourceName(optionIcon), size / 2d, color, size, ContextCompat.getColor(_instance.get(), AppResources.color.white), Utility.getPhotoShape(_instance.get()), true);
                        imageView.setImageDrawable(mDrawable);
                    }
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // Shows the preview over a placeholder chosen by extension. If loading throws,
                    // the placeholder stays and the image is cleared.
                    try {
                        int resourceId = FileUtility.getImageForExtension(document.name);
                        imageView.getHierarchy().setPlaceholderImage(_instance.get().getResources().getDrawable(resourceId));
                        imageView.setImageURI(Uri.parse(url.replaceAll(" ", "%20")));
                    } catch (Exception e) {
                        int resourceId = FileUtility.getImageForExtension(document.name);
                        imageView.getHierarchy().setPlaceholderImage(_instance.get().getResources().getDrawable(resourceId));
                        imageView.setImageURI(Uri.EMPTY);
                    }
                }

            }
            TextView file_parent_name_view = findViewById(AppResources.ids.file_parent_name_view);
            // The label falls back in order: parentDocName if non-empty, then the name of the
            // cached parent folder when parentDocID is not "0", else the default files string.
            // Both parent fields must be non-null here.
            String parentFolderName = getString(R.string.str_files);
            if (document != null) {
                if (!document.parentDocName.isEmpty()) {
                    parentFolderName = document.parentDocName;
                } else if(!document.parentDocID.equalsIgnoreCase("0") && DocsCache.masterDocsList.get(document.parentDocID)!=null){
                    parentFolderName = UiUtility.getFolderName(DocsCache.masterDocsList.get(document.parentDocID),_instance.get());
                }
            }
            file_parent_name_view.setText(parentFolderName);
            // Cleared before asking for the first page. onLoadMore does not clear it, and
            // cacheModified copies its whole contents into the list.
            Cache.tempAccessModelHistory.clear();
            RequestUtility.getDocumentAccessHistory(_instance.get(), document.id, _instance.get(), 1, document.isFolder);
            // Only the spinner shows until handleUI reacts to the response.
            findViewById(AppResources.ids.progressBar).setVisibility(View.VISIBLE);
            findViewById(AppResources.ids.historyList).setVisibility(View.GONE);
            findViewById(AppResources.ids.empty_view).setVisibility(View.GONE);
            findViewById(AppResources.ids.doc_title_layout).setVisibility(View.VISIBLE);
        } else if (mediaItem != null) {
            fileNameView.setText(mediaItem.name);
            String url = mediaItem.previewUrl;
            if (url != null) {
                url = url.replaceAll(" ", "%20");
            } else {
                url = "";
            }
            if (url != null && !url.isEmpty()) {
                try {
                    imageView.setImageURI(Uri.parse(url.replaceAll(" ", "%20")));
                } catch (Exception e) {
                    imageView.setImageURI(Uri.EMPTY);
                }
            } else {
                imageView.setImageURI(Uri.EMPTY);
            }
            Cache.tempAccessModelHistory.clear();
            // Media items are always requested with the folder flag false.
            RequestUtility.getDocumentAccessHistory(_instance.get(), mediaItem.id, _instance.get(), 1, false);
            findViewById(AppResources.ids.progressBar).setVisibility(View.VISIBLE);
            findViewById(AppResources.ids.historyList).setVisibility(View.GONE);
            findViewById(AppResources.ids.empty_view).setVisibility(View.GONE);
            // This local shadows the field and puts the media type into the parent-name view.
            TextView fileNameView = findViewById(AppResources.ids.file_parent_name_view);
            fileNameView.setText(mediaItem.type);
            findViewById(AppResources.ids.doc_title_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as consumed, but only the home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            isActivityPerformed = true;
            finish();
        }
        return true;
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // Reset for every transaction before the base class handles it.
        Cache.requestInProgress = false;
        MResponse response = super.cacheModified(transaction);
        int responseType = transaction.requestType;
        // Only responses the base class left unhandled are processed here, and only request type
        // 377 is acted on.
        if (!response.isHandled) {
            if (response.isError) {
                switch (responseType) {
                    case 377:
                        // A failed access-history request closes the screen.
                        isActivityPerformed = true;
                        finish();
                        break;
                }
            } else {
                switch (responseType) {
                    case 377:
                        accessHistoryList.clear();
                        accessHistoryList.addAll(Cache.tempAccessModelHistory);
                        HashMap<String, Object> res = (HashMap<String, Object>) transaction.mResponse.response.get("data"); // Server Response
                        // The "data" map must hold an Integer under "serverListSize"; unboxing a
                        // missing value would throw NullPointerException.
                        int serverListSize = (int) res.get("serverListSize");
                        // what=1, arg1=request type, arg2=3, obj=page size. UI work is passed
                        // through the handler to handleUI.
                        Message mMessage = mHandler.obtainMessage(1, responseType, 3, serverListSize);
                        mHandler.sendMessage(mMessage);
                        break;
                }
            }
        }
        return response;
    }

    @Override
    public void handleUI(Message msg) {
        if (msg.what == 1) {
            int requestType = msg.arg1;
            switch (requestType) {
                case 377:
                    // The message from cacheModified carries 3 in arg2, so it takes the full
                    // branch below. A 4 only swaps the spinner for the list.
                    if (msg.arg2 == 4) {
                        findViewById(AppResources.ids.progressBar).setVisibility(View.GONE);
                        findViewById(AppResources.ids.historyList).setVisibility(View.VISIBLE);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        findViewById(AppResources.ids.progressBar).setVisibility(View.GONE);
                        findViewById(AppResources.ids.empty_view).setVisibility(View.GONE);
                        findViewById(AppResources.ids.historyList).setVisibility(View.VISIBLE);
                        // The adapter is created on the first response and shares
                        // accessHistoryList. Later responses reset its data and redraw.
                        if (adapter == null) {
                            adapter = new AccessHistoryAdapter(_instance.get(), accessHistoryList, _instance.get(), historyList);
                            historyList.setAdapter(adapter);
                        } else {
                            adapter.setData(accessHistoryList);
                            adapter.notifyDataSetChanged();
                        }
                        // A page of fewer than 20 items is treated as the last page, so the
                        // load-more footer is hidden. For example, 12 returned items means no
                        // footer (the adapter made above, on the first page too).
                        if ((int) msg.obj < 20) {
                            adapter.setFooter(false);
                        }
                    }
                    break;
            }

        } else {
            super.handleUI(msg);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at the first page. The footer is turned back on because a short earlier
        // page may have hidden it. With only a wiki loaded, no request is sent.
        Cache.tempAccessModelHistory.clear();
        if (adapter != null) {
            adapter.setFooter(true);
        }
        if (document != null) {
            RequestUtility.getDocumentAccessHistory(_instance.get(), document.id, _instance.get(), 1, document.isFolder);
        } else if (mediaItem != null) {
            RequestUtility.getDocumentAccessHistory(_instance.get(), mediaItem.id, _instance.get(), 1, false);
        }
    }

    @Override
    public void onLoadMore() {
        if (document != null) {
            // The next start index is the row count plus one. For example, 20 rows held means the
            // request starts at 21.
            RequestUtility.getDocumentAccessHistory(_instance.get(), document.id, _instance.get(), accessHistoryList.size() + 1, document.isFolder);
        } else if (mediaItem != null) {
            RequestUtility.getDocumentAccessHistory(_instance.get(), mediaItem.id, _instance.get(), accessHistoryList.size() + 1, false);
        }
    }
}
