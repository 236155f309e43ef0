/*
 * Shows one library category's items and reloads them with a library details request. The library
 * id is LibraryActivity.selectModel's id, or else the activity's linked libraryId. The items are
 * selectCategory's itemList, or Cache.libraryCategoryLinkItemList when no category is selected or
 * the selected one differs from categoryIdViaLink. Answers arrive through the activity's handleUI,
 * which calls setDataList(true). Until then isReqSend stops load-more from sending another
 * request. The add button belongs to the activity's layout, so this fragment shows it when its
 * view is created and hides it when the view is destroyed.
 */
package com.ms.engage.ui.library.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialogs.ClickDispatcher
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.LibraryItemModel
import com.ms.engage.ui.library.LibraryActivity
import com.ms.engage.ui.library.TrackerSubmissionScreen
import com.ms.engage.ui.library.fragment.adapter.LibraryItemAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Lists the items of LibraryActivity.selectCategory (or, when opened by a link, the linked
 * category's items); a tap opens the item's link, a tracker view its submissions.
 */
class LibraryItemListFragment : BaseLibraryFragment(), View.OnClickListener, OnLoadMoreListener {
    private var adapter: LibraryItemAdapter? = null
    var dataList: ArrayList<LibraryItemModel> = ArrayList()
    private var isReqSend = false

    /** Opens the upload screen for a new item; the list is reloaded when it comes back. */
    val addItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            sendRequest()
        }

    fun getLibraryActivity(): LibraryActivity = getParentActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addButton = getLibraryActivity().binding.composeLayout.composeBtn
        // The activity's compose button appears only for a library with canAddLibraryItems.
        if (LibraryActivity.selectModel?.canAddLibraryItems == true) {
            addButton.show()
            addButton.setOnClickListener(ClickDispatcher(this, 8))
        } else {
            addButton.hide()
        }
    }

    override fun onDestroyView() {
        // The button is hidden here because it sits in the activity, and it would otherwise stay
        // visible on the category and library pages.
        getLibraryActivity().binding.composeLayout.composeBtn.hide()
        super.onDestroyView()
    }

    override fun updateEmptyView(emptyView: TextView) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sendRequest()
        }
        emptyView.text = getEmptyText()
    }

    override fun sendRequest() {
        // For example, with no selected library and no linked id the id is empty, so no request is
        // sent and the refresh spinner stops.
        val libraryId = LibraryActivity.selectModel?.id ?: getLibraryActivity().libraryId
        if (libraryId.isEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        isReqSend = true
        RequestUtility.getLibraryDetails(
            getLibraryActivity().instance.get() as ICacheModifiedListener,
            libraryId
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDataList(isFromReq: Boolean) {
        if (isFromReq) {
            isReqSend = false
        }
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        dataList.clear()
        val category = LibraryActivity.selectCategory
        // The selected category's items are used when no category was linked or the link names
        // that same category. For example, if category A is selected but the link named B, the
        // cached link items are shown instead.
        if (category != null && (categoryIdViaLink.isEmpty() || categoryIdViaLink == category.id)) {
            dataList.addAll(category.itemList)
        } else {
            dataList.addAll(Cache.libraryCategoryLinkItemList)
        }
        buildList()
        adapter?.notifyDataSetChanged()
    }

    override fun buildList() {
        // Without a selected library no adapter is built.
        val library = LibraryActivity.selectModel ?: return
        // The adapter keeps the list it was built with for filtering, so it is built anew.
        adapter = LibraryItemAdapter(
            dataList,
            requireContext(),
            this,
            library.isIconPropertyEnableForCategory,
            this,
            getLibraryActivity(),
            library
        )
        binding.libraryList.adapter = adapter
    }

    override fun getEmptyText(): String {
        return getString(R.string.str_no_data_found)
    }

    override fun onLoadMore() {
        // Load-more sends the same details request, which has no page number, and only while no
        // request is pending.
        if (!isReqSend) {
            sendRequest()
        }
    }

    override fun onClick(view: View?) {
        // Only taps on an item container whose tag holds a LibraryItemModel are handled.
        if (view == null || view.id != AppResources.ViewIds.itemContainer) return
        val model = view.tag as? LibraryItemModel ?: return
        val activity = getLibraryActivity()
        // A tracker view without a link opens its submissions screen through linkID.
        if (model.type == "TrackerView" && model.mLink.isEmpty()) {
            val intent = Intent(activity, TrackerSubmissionScreen::class.java)
            intent.putExtra("link_id", model.linkID)
            activity.isActivityPerformed = true
            startActivity(intent)
        } else {
            activity.isActivityPerformed = true
            // The first non-empty value among mLink, previewUrl and imageUrl is used. For example,
            // an empty mLink with a previewUrl opens the preview.
            val link = model.mLink.ifEmpty { model.previewUrl.ifEmpty { model.imageUrl } }
            // a link to the company's own content (a page, a post, a tracker) opens in the app, any other in the browser
            if (link.isEmpty() || !com.ms.engage.widget.LinkifyWithMangoApps(activity, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))).handleLinkifyText()) {
                Utility.openLink(activity, link)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter holds this fragment as a listener, so the reference is dropped with the
        // fragment.
        adapter = null
    }

    companion object {
        const val TAG = "LibraryItemListFragment"
    }
}
