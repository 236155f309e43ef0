/*
 * Base fragment for a wiki list: it shows posts from wikiList in a swipe-refresh recycler through
 * a WikiAdapter, and subclasses supply the empty-view text, the request sending and setListData.
 * Clicks on a row open a post's detail screen, the share screen for drafts, or a project's wiki
 * fragment in the host activity, and the more-action button opens a shared BottomSheetMenu of post
 * actions. handleUI receives messages, rebuilds that sheet's items from a Post, reloads the list,
 * or passes the message to the host. The host activity must be a WikiListView; onAttach and
 * onViewCreated both cast it.
 */
package com.ms.engage.ui.wikis

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.Cache.PostPageBaseModel
import com.ms.engage.R
import com.ms.engage.databinding.WikiFragmentBinding
import com.ms.engage.model.MAMenuItem
import com.ms.engage.ui.NewReaderPostDetailActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener

import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
abstract class BaseWikiListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener, View.OnClickListener {

    companion object {
        /**
         * Row count at which paging is assumed: with 20 or more items buildListView and search
         * turn the adapter footer on, with 19 they do not.
         */
        const val LIST_SIZE = 20
        /**
         * Tag passed to ProgressDialogHandler.dismiss when handleUI reloads the list.
         */
        const val DIALOG_CHOICE_PROCESSING = "3"
    }



    /**
     * Set in onAttach; handleUI checks isInitialized before using it in its reload branch, so a
     * message arriving before attach does not throw.
     */
    lateinit var parentActivity: WikiListView
    var wiki: PostPageBaseModel? = null
    /**
     * Guards onLoadMore so only one sendRequest is in flight; nothing in this class sets it back
     * to false, so subclasses must.
     */
    var isReqSend = false
    var isGotEmpty = false
    /**
     * Same list object that buildListView hands to the adapter; subclasses fill it before calling
     * buildListView.
     */
    var wikiList = ArrayList<Post>()
    var postAdapter: WikiAdapter? = null

    private var _binding: WikiFragmentBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: WikiFragmentBinding
        get() = _binding!!

    internal var actionsDialog: Dialog? = null
    /**
     * Adapter position of the row whose sheet is open, kept so the dismiss listener can redraw
     * that row.
     */
    private var clickedPosition = 0

    /**
     * One sheet instance reused for every more-action click; onClick resets its items, listener
     * and post each time.
     */
    internal var bottomSheetMenu: BottomSheetMenu? = BottomSheetMenu()
    internal var deleteDialog: AppCompatDialog? = null


    /**
     * When what is 1 the header loader is hidden; arg1 390 with arg2 3 and a Post in obj replaces
     * the sheet's items, any other arg2 only hides its progress. Other arg1 values with what 1,
     * and all messages with neither what 1 nor arg1 -129, go to the host's handleUiInParent.
     */
    open fun handleUI(message: Message) {
        if (message.what == 1) {
            parentActivity.getHeaderBar().hideProgressLoaderInUI()
            // Response with a post whose bottom menu actions are rebuilt
            if (message.arg1 == 390) {
                if (message.arg2 == 3) {
                    if (bottomSheetMenu != null) {
                        if (message.obj != null) {
                            val selPost = message.obj as Post
                            val items = java.util.ArrayList<MAMenuItem>()
                            UiUtility.getBottomMenus(
                                items, selPost, context, false,
                                this@BaseWikiListFragment is DraftWikisFragment
                            )
                            bottomSheetMenu!!.clearData()
                            bottomSheetMenu!!.menuItems.addAll(items)
                            // Items are replaced first, then a FragmentTaskRunnable with code 9
                            // runs on the recycler's handler after 200 ms.
                            binding.wikiRecycler.postDelayed(
                                FragmentTaskRunnable(
                                    this@BaseWikiListFragment,
                                    9
                                ), 200
                            )
                        }
                        // Progress is hidden even when obj is null, so the sheet does not keep
                        // spinning.
                        bottomSheetMenu!!.hideProgress()
                    }
                } else {
                    if (bottomSheetMenu != null) bottomSheetMenu!!.hideProgress()
                }
            } else
                parentActivity.handleUiInParent(message)
        } else if (message.arg1 == -129) {
            // Reload the list and close the processing dialog
            if (::parentActivity.isInitialized && UiUtility.isActivityAlive(parentActivity)) {
                setListData()
                ProgressDialogHandler.dismiss(
                    parentActivity,
                    DIALOG_CHOICE_PROCESSING
                )
            }
        } else
            parentActivity.handleUiInParent(message)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a WikiListView.
        parentActivity = activity as WikiListView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WikiFragmentBinding.inflate(inflater, container, false)
        // The work is tied to the fragment view's lifecycle, so onCreated runs each time the view
        // reaches CREATED and is cancelled when the view is destroyed.
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    onCreated()
                }
            }
        }
        return binding.root
    }

    /**
     * Empty hook for subclasses, called from the view-lifecycle coroutine started in onCreateView.
     */
    open fun onCreated() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)

        UiUtility.setRecyclerDecoration(
            binding.wikiRecycler,
            R.id.offline_empty_list_layout,
            activity,
            binding.swipeRefreshLayout
        )

        // Assigned again here so it matches the current activity after the view is recreated.
        parentActivity = activity as WikiListView
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        setEmptyViewText()
        updateEmptyView()
    }

    abstract fun setEmptyViewText()

    abstract fun sendRequest()

    /**
     * With search open the app bar is expanded and the list scrolled to the top without reloading;
     * otherwise the list reloads only when the query is empty, so a filtered list is not replaced.
     */
    override fun onResume() {
        super.onResume()
        if (view != null) {
            if (parentActivity.getHeaderBar().isSearchViewVisible) {
                parentActivity.getBinding().appBar.setExpanded(true)
                binding.wikiRecycler.scrollToPosition(0)
            } else if (parentActivity.getSearchQuery().isEmpty()) {
                setListData()
            }
        }
    }

    /**
     * showList defaults to false; the activity-result callback passes true.
     */
    abstract fun setListData(showList: Boolean = false)


    fun dismissDialogs() {
        Utility.hideKeyboard(activity)
        if (deleteDialog != null)
            deleteDialog?.dismiss()
    }

    /**
     * A second scroll-to-end before isReqSend is cleared sends nothing.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            sendRequest()
            isReqSend = true
        }
    }

    /**
     * The footer shows only when no key is set and the list has at least LIST_SIZE items, e.g. 25
     * items with "" shows it, with "ab" it does not; the adapter's filter then narrows the rows.
     */
    fun search(searchKey: String) {
        postAdapter?.setFooter(searchKey.isEmpty() && wikiList.size >= LIST_SIZE)
        postAdapter?.filter?.filter(searchKey)
    }

    /**
     * Dispatches on the clicked view's id; for the more-action button the view's tag holds the
     * adapter position.
     */
    override fun onClick(v: View?) {
        val i = v!!.id
        if (i == R.id.more_action_wiki) {
            if (actionsDialog != null) actionsDialog!!.dismiss()
            clickedPosition = v.tag as Int
            val selPost = postAdapter!!.getItem((v.tag as Int))
            postAdapter!!.setSelectedPosition((v.tag as Int))
            postAdapter!!.notifyItemChanged(v.tag as Int)
            val items = java.util.ArrayList<MAMenuItem>()
            UiUtility.getBottomMenus(
                items,
                selPost,
                context,
                false,
                this is DraftWikisFragment
            )
            // No actions for this post: the highlight is cleared and no sheet is shown.
            if (items.size == 0) {
                postAdapter!!.selectedPosition = -1
                postAdapter!!.notifyItemChanged(clickedPosition)
                return
            }
            bottomSheetMenu!!.setMenuItems(items)
            bottomSheetMenu!!.setListener(menuItemClick)
            bottomSheetMenu!!.setPost(selPost)
            bottomSheetMenu!!.setStateExpanded(true)
            // An already showing sheet dialog is dismissed before show is called again.
            val dialog = bottomSheetMenu!!.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            val fragmentManager = requireActivity().supportFragmentManager
            bottomSheetMenu!!.show(fragmentManager, "bottom")
            // Posts without explored permission outside the draft list get their actions fetched
            // while the sheet shows progress; handleUI's arg1 390 branch is where sheet items are
            // rebuilt from a Post.
            if (!selPost.isExploredPermission && this !is DraftWikisFragment) {
                bottomSheetMenu!!.showProgress()
                RequestUtility.sendWikiAction(parentActivity, selPost, context)
            }
            // Selection is always cleared, but the row is redrawn only when count is above zero.
            bottomSheetMenu!!.setDismissListener { count: Int ->
                postAdapter!!.selectedPosition = -1
                if (count <= 0) return@setDismissListener
                postAdapter!!.notifyItemChanged(clickedPosition)
            }
        } else if (i == R.id.signout_yes_btn_id) {
            // For this button the tag holds the post id string passed to sendDeletePost.
            dismissDialogs()
            RequestUtility.sendDeletePost(
                parentActivity,
                v.tag as String,
                context,
                true,
                null,
                null
            )
        } else if (i == R.id.signout_no_btn_id) {
            dismissDialogs()
        } else if (i == R.id.deleteAll) {
            dismissDialogs()
            // This fragment is passed as the dialog's click listener, so its yes and no buttons
            // come back into onClick.
            deleteDialog =
                UiUtility.getDialogBox(
                    activity,
                    this,
                    R.string.str_remove,
                    R.string.delete_all_wiki
                )
            deleteDialog!!.show()
            MAToast.makeText(
                context,
                postAdapter!!.selectedPost.size.toString() + " to delete",
                Toast.LENGTH_SHORT
            )
        } else if (i == R.id.moveAll) {

            dismissDialogs()
            MAToast.makeText(
                context,
                postAdapter!!.selectedPost.size.toString() + " to move",
                Toast.LENGTH_SHORT
            )
        } else if (i == R.id.duplicate) {
            dismissDialogs()

        } else if (i == R.id.post_container) {
            // Drafts open the share screen; without a project and outside sub-wikis, a click in
            // AllWikiFragment attaches that project's fragment, and every other case opens the
            // post's detail.
            if (v.tag != null && v.tag is Post) {
                val model = v.tag as Post
                if (this is DraftWikisFragment) {
                    openShareScreen(model)
                } else {
                    if ((parentActivity as ProjectBaseActivity).project == null &&
                        !parentActivity.isForSubWiki()
                    ) {
                        if (parentActivity.getCurrentFragment() is AllWikiFragment) {
                            if (Cache.activityStackMaintainedOrNot) {
                                // Project id and name are stored only when the activity stack is
                                // maintained.
                                WikiListView.Companion.setStoredProjectID(model.id)
                                WikiListView.Companion.setStoredProjectName(model.name)
                            }
                            if (this !is ProjectWikiFragment && postAdapter != null) {
                                parentActivity.attachProjectFragment(model.id, model.name)
                            } else {
                                onItemClick(model)
                            }
                        } else {
                            if (Cache.activityStackMaintainedOrNot && parentActivity.getCurrentFragment() is ProjectWikiFragment) {
                                WikiListView.Companion.setStoredProjectID(model.id)
                                WikiListView.Companion.setStoredProjectName(model.name)
                            }
                            onItemClick(model)
                        }
                    } else onItemClick(model)
                }
            }
        } else if (i == R.id.sub_post_container) {
            if (v.tag != null && v.tag is Post) {
                onItemClick(v.tag as Post)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a result carrying load_again clears the host's flags and reloads with showList
            // true.
            if (result.data?.hasExtra("load_again") == true) {
                parentActivity.clearFlags()
                setListData(true)
                parentActivity.setReloadList()

            }
        }
    }

    /**
     * Clears the stored project id and name, then opens the detail screen with the post's id, name
     * and wiki type extras.
     */
    open fun onItemClick(selPost: Post) {
        WikiListView.Companion.setStoredProjectID("")
        WikiListView.Companion.setStoredProjectName("")
        val deatilIntent = Intent(context, NewReaderPostDetailActivity::class.java)
        deatilIntent.putExtra("id", selPost.id)
        deatilIntent.putExtra("type", 3)
        deatilIntent.putExtra("post_type", "W")
        deatilIntent.putExtra("isFromLink", true)
        deatilIntent.putExtra("headertitle", selPost.name ?: "")
        deatilIntent.putExtra("showHeaderBar", true)
        // Inside a ProjectDetailsView parent the detail screen is started by the parent with no
        // result; otherwise it goes through activityResultLauncher so a load_again result can
        // reload the list.
        if (requireActivity().parent != null) {
            (requireActivity().parent as ProjectDetailsView).markActivityAsPerformed()
            (requireActivity().parent as ProjectDetailsView).startActivity(deatilIntent)
        } else {
            parentActivity.isActivityPerformed = true
            activityResultLauncher.launch(deatilIntent)
        }
    }

    /**
     * Handles taps on the sheet's menu items; set as the sheet's listener in onClick.
     */
    internal var menuItemClick: View.OnClickListener =
        MenuItemClickListener(this, 19)

    /**
     * Opens ShareScreen for a draft wiki with the create-a-wiki filter text; it is started without
     * a result callback.
     */
    fun openShareScreen(selPost: Post) {
        val intent = Intent(parentActivity, ShareScreen::class.java)
        intent.putExtra("wikiID", selPost.id)
        intent.putExtra("isDraftWiki", true)
        intent.putExtra(
            "FILTER_STRING",
            getString(R.string.create_a_wiki)
        )
        parentActivity.isActivityPerformed = true
        parentActivity.startActivity(intent)
    }

    /**
     * A new adapter is created when none exists or the recycler has lost its adapter, as with a
     * rebuilt view; otherwise the existing one gets the list and a full refresh.
     */
    fun buildListView() {
        val isFooterVisible = wikiList.size >= LIST_SIZE
        if (postAdapter == null || binding.wikiRecycler.adapter == null) { // also for a view built again (back from a wiki's pages)
            postAdapter =
                WikiAdapter(wikiList, requireContext(), this, this, binding.wikiRecycler)
            postAdapter?.setNoFooter(isFooterVisible)
            if (this is AllWikiFragment) {
                postAdapter?.wikisId = Constants.ALL_WIKIS_ID
            }
            binding.wikiRecycler.adapter = postAdapter
        } else {
            postAdapter?.setNoFooter(isFooterVisible)
            if (this is AllWikiFragment) {
                postAdapter?.wikisId = Constants.ALL_WIKIS_ID
            }
            postAdapter?.setData(wikiList)
            postAdapter?.notifyDataSetChanged()

        }
        // Runs last, so for AllWikiFragment it overrides the size-based footer value set above.
        if (this is AllWikiFragment) postAdapter?.setNoFooter(false)
    }

    /**
     * Default empty state: the recycler shows the offline layout with the draft image and a
     * no-wikis message; subclasses may override.
     */
    open fun updateEmptyView() {
        binding.wikiRecycler.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyImgView.setImageResource(R.drawable.draft_wiki_empty)
        binding.emptyView.text = String.format(
            getString(R.string.str_format_no_available),
            getString(R.string.str_wikis)
        )
    }

}
