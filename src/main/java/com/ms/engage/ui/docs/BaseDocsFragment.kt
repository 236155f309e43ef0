/*
 * Shows one folder of documents at a time and handles navigation, paging, search results, the
 * document menu, opening files and uploads. docID picks the folder: setDocsForList copies its
 * folders and then its files from DocsCache into docsList, and buildListView pushes docsList into
 * a NewAdvancedDocsRecyclerAdapter. Navigation through openDocsFolderList, handleBack and the
 * breadcrumb popup changes docID, then either reuses the cached folder or calls the subclass's
 * sendRequest. Long presses open a BottomSheetMenu whose clicks reach menuItemClick; plain clicks
 * open a viewer or queue a download through TransactionQManager. Upload pickers return through
 * onActivityResult, which builds temporary MFile entries, stores them in the folder, the cache and
 * the database, and queues them with MAUploadModelQManager.
 */
package com.ms.engage.ui.docs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.Cache.MFolder
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.callback.InlineDownloadFile
import com.ms.engage.databinding.DocsListBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.DownloadTransaction
import com.ms.engage.model.MAMenuItem
import com.ms.engage.model.TextFormatter
import com.ms.engage.model.Transaction
import com.ms.engage.storage.AdvancedDocumentsTable
import com.ms.engage.storage.DBManager
import com.ms.engage.ui.AudioRecordingForAttachment
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.CreateFileOrFolder
import com.ms.engage.ui.CustomGalleryActivity
import com.ms.engage.ui.DocsBaseActivity
import com.ms.engage.ui.FileChooserView
import com.ms.engage.ui.FileHierarchyAdapter
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.MAWebView
import com.ms.engage.ui.NewAdvancedDocsRecyclerAdapter
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.SearchDocsFragment
import com.ms.engage.ui.ToDoDetailsActivity
import com.ms.engage.upload.MAUploadModel
import com.ms.engage.upload.MAUploadModelQManager
import com.ms.engage.utils.Constants
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.toKotlinArrayList
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.MAPDFActivity
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.exoplyer2.StreamingView
import com.ms.engage.widget.menudrawer.MenuDrawer
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Vector
import kotlinx.coroutines.launch
import ms.imfusion.collection.MModelVector
import ms.imfusion.comm.MTransaction

/** Base fragment for the docs list screens: shows the contents of the current folder and handles
 *  paging, search results, uploads and the document action menu. */
abstract class BaseDocsFragment : Fragment(),
        OnLoadMoreListener,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        IFileUploadListener {
    
    /**
     * Subclasses rebuild the list for the current state; onResume calls it when the search view is
     * closed, and onActivityResult calls it after an upload picker returns with a folder id.
     */
    abstract fun setListData(showList: Boolean = false)

    /**
     * Subclasses fetch the contents of docID. openDocsFolderList calls it when the cached folder
     * has requestStatus -1, and onRefresh calls it on every swipe.
     */
    abstract fun sendRequest()

    /**
     * No-op hook that subclasses may override to set their own empty text.
     */
    open fun setEmptyViewText() {}

    /**
     * onCreated calls this with false before any data exists, and handleUIForSearch calls it with
     * true once a search response has been handled.
     */
    abstract fun updateEmptyViewText(isFromResponse: Boolean = false)

    /**
     * Action codes for the document menu, plus paging and search settings. RETRY and REMOVE_UPLOAD
     * are compared against the menu row tag in menuItemClick, so codes that share a menu must stay
     * distinct.
     */
    companion object {
        // Passed as the dialog tag to ProgressDialogHandler.show while a move request from
        // onActivityResult is running.
        const val DIALOG_CHOICE_PROCESSING: String = "1"

        const val LIKE: Int = 201
        const val VIEW_LIKE: Int = 202
        const val VIEW_FILE_ACTIVITY: Int = 203
        const val DELETE: Int = 204
        const val MOVE: Int = 205
        const val RENAME: Int = 206
        const val METADATA: Int = 213
        const val REMOVE: Int = 200
        const val DOWNLOAD_FILE: Int = 1001
        const val COPY_LINK: Int = 1002
        const val UPLOAD_NEW_VERSION_DOC: Int = 212
        const val ACCESS_HISTORY = 207
        const val TAG: String = "BaseDocsFragment"
        const val SHARE = 208
        // RETRY and REMOVE_UPLOAD are the only two entries in the reduced menu that
        // recyclerViewLongListener builds for files with a negative id.
        const val RETRY = 209
        const val REMOVE_UPLOAD = 210
        const val PIN_UNPIN_DOC = 211
        // Sent as one of the parameters of the request that handleItemClick queues when the row id
        // is -1.
        const val SEARCH_DOCS = "DOCU"
        // Page size. A list with at least this many entries shows the load-more footer, and
        // onLoadMore finds the next page number by dividing the list size by it.
        const val DOCS_LIMIT = 50

        // Both URL slots stay null, so the transaction depends on the MFile it carries. The flag
        // array holds startNow2 at index 0 and rawTransaction1 at index 3, with two false flags in
        // between. The three callers in this class all pass true and false. @JvmStatic lets Java
        // code call it without going through the companion.
        @JvmStatic
        // Creates a download transaction from a file.
        fun createDownloadTransaction(file: MFile, startNow2: Boolean, rawTransaction1: Boolean, fileDownloadListener: IFileDownloadListener?): DownloadTransaction {
            val url = arrayOfNulls<String>(2)
            url[0] = null
            url[1] = null
            // The flag order is positional: moving startNow2 or rawTransaction1 to another index
            // changes what the transaction reads.
            val att = booleanArrayOf(
                startNow2,
                false,
                false,
                rawTransaction1
            )
            return DownloadTransaction(
                284,
                url,
                fileDownloadListener,
                file,
                att
            )
        }
    }

    /**
     * Assigned from activity in onCreate, onCreateView, onResume and handlePickFromGallery. The
     * cast throws when the host is not a DocsListView. recyclerViewLongListener, handleSelectFiles
     * and isOnLandingPage check isInitialized before using it.
     */
    lateinit var parentActivity: DocsListView
    /**
     * Inflated in onCreateView; reading binding before then throws, because the property is
     * lateinit.
     */
    lateinit var _binding: DocsListBinding
    val binding: DocsListBinding get() = _binding
    /**
     * Created once by buildListView and reused afterwards. Many methods dereference it with !!, so
     * they must run after the first buildListView.
     */
    var docAdapter: NewAdvancedDocsRecyclerAdapter? = null
    /**
     * Set only around the error dialog in handleCreateAFolder, where it is the first case checked
     * when the message is chosen.
     */
    private var creatingFolder = false
    /**
     * The upload choice dialog. The click handlers dismiss it before they start a picker or the
     * create-folder screen.
     */
    var dialog: Dialog? = null
    /**
     * The breadcrumb popup from showFlyout. Its dismiss listener sets this back to null.
     */
    var popupWindow: MAMPopupWindow? = null
    // Id of the folder currently shown in the list.
    var docID: String = ""
    /**
     * Folder id of the landing page. Compared with docID to decide landing state in
     * isOnLandingPage and handleBack, and to choose the request that onLoadMore sends.
     */
    var baseDocID: String = ""
    /**
     * The same Vector is handed to the adapter when it is created and on each setData.
     * setDocsForList clears and refills it in place rather than replacing it.
     */
    var docsList: Vector<AdvancedDocument> = Vector()
    /**
     * Weak reference to this fragment, refreshed in each onCreateView.
     */
    lateinit var instance: WeakReference<BaseDocsFragment>

    var deleteDialog: AppCompatDialog? = null
    /**
     * While true, onLoadMore sends nothing. It is set after each page request and cleared by
     * handleUIForSearch.
     */
    var isReqSend = false
    /**
     * When true, item clicks queue downloads instead of opening files, openDocsFolderList keeps
     * the footer off, and the menu skips the related-actions request.
     */
    var isSavedDocsList = false
    val bottomSheetMenu = BottomSheetMenu()
    /**
     * Position of the last clicked row outside saved mode. cacheSearchResult forwards it to the
     * activity handler under the listItemPos key.
     */
    private var listItemPos = 0

    /**
     * Passed to CreateFileOrFolder. When true, it turns the share flow on after request 103 or 107
     * returns; handleCreateAFolder sets it to true.
     */
    private var fromUpload = true

    /**
     * Index into docsList of the row whose menu was opened; -1 means none, and getDocFromUIList
     * then returns null.
     */
    var selectedDocIndex = -1

    /**
     * When true, later buildListView calls keep the footer hidden even for full pages. onRefresh
     * resets it to false.
     */
    var isGotEmpty = false

    /**
     * Handles the reduced menu shown for unfinished uploads (the row's tag is its code); every other
     * code of the document menu goes to DocActionClickListener.
     */
    var menuItemClick: View.OnClickListener = View.OnClickListener { v ->
        bottomSheetMenu.dialog?.dismiss()
        // Resolved after the sheet is dismissed, from the selectedDocIndex that the long press
        // set.
        val doc = getDocFromUIList()
        // Only a file with one of the two upload codes is handled here. Any other tag, and any
        // folder, goes to DocActionClickListener with 0.
        if (doc is MFile && (v.tag == RETRY || v.tag == REMOVE_UPLOAD)) {
            when (v.tag) {
                RETRY -> retryUpload(doc)
                REMOVE_UPLOAD -> removeUpload(doc)
            }
        } else DocActionClickListener(this, 0).onClick(v)
    }


    /**
     * The bounds check covers a list that shrank after the long press. For example, index 3 after
     * a refresh down to two entries returns null rather than throwing.
     */
    open fun getDocFromUIList(): AdvancedDocument? {
        return if ((selectedDocIndex != -1) && !docsList.isEmpty() && (selectedDocIndex < docsList.size)) {
            docsList[selectedDocIndex]
        } else null
    }

    /**
     * Folders always count as ready. Files count only when their id parses to a number above 0, so
     * temporary upload entries with an id of 0 or less fail. A non-numeric file id makes toInt
     * throw.
     */
    open fun getDocStatus(document: AdvancedDocument): Boolean = if(document.isFolder) {
        true
    } else {
        document.id.toInt() > 0
    }

    /**
     * Casting here makes parentActivity usable before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as DocsListView
    }

    /**
     * Refreshes the weak self reference and parentActivity, inflates the binding without attaching
     * it to the container, and leaves all view setup to onCreated under the view lifecycle scope.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        instance = WeakReference(this)
        parentActivity = activity as DocsListView
        _binding = DocsListBinding.inflate(inflater, container, false)
        // The view setup runs each time the view reaches CREATED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onCreated()
            }
        }
        return binding.root
    }

    /**
     * Resets the list chrome: swipe colours, item decoration, the empty view, the large progress
     * bar that stays visible until data arrives, and a hidden search box. The empty text is first
     * set from a format string, then updateEmptyViewText lets the subclass replace it.
     */
    private fun onCreated() {
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(binding.teamList, R.id.emptyView, activity, null)
        binding.teamList.setEmptyView(binding.emptyView)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.progressLarge.visibility = View.VISIBLE
        binding.emptyView.text = getString(R.string.str_format_no_available).format(getString(R.string.str_files))
        updateEmptyViewText()
        binding.searchBoxLayoutTodo.root.hide()
    }

    /**
     * With the search view open, it only expands the app bar and scrolls to the top, so the shown
     * search results stay. Otherwise setListData reloads the list.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            parentActivity = activity as DocsListView
            if (parentActivity.headerBar!!.isSearchViewVisible) {
                parentActivity.binding.appBar.setExpanded(true)
                binding.teamList.scrollToPosition(0)
            } else {
                setListData()
            }
        }
    }

    /**
     * Clears the static DocsListView.alreadyStacked flag, which folder clicks and handleBack set.
     */
    override fun onDestroyView() {
        DocsListView.alreadyStacked = false
        super.onDestroyView()
    }

    /**
     * Updated times show in saved mode or whenever docID is set. The first call creates the
     * adapter with a footer when the list reaches DOCS_LIMIT, never for SearchDocsFragment. Later
     * calls swap in the data, also require isGotEmpty to be false for the footer, and redraw
     * everything. Example: 50 entries with isGotEmpty false show a footer; 49 entries do not.
     */
    fun buildListView() {
        val showUpdatedTime = isSavedDocsList || (docID.isNotEmpty())
        if (docAdapter == null) {
            docAdapter = NewAdvancedDocsRecyclerAdapter(parentActivity, (parentActivity), docsList, showUpdatedTime, parentActivity.mHandler, this, binding.teamList)
            docAdapter!!.clickListener = this

            docAdapter!!.setFooter(docsList.size >= DOCS_LIMIT)
            docAdapter!!.setIsSavedDocsList(isSavedDocsList)
            if (this is SearchDocsFragment) {
                docAdapter!!.setFooter(false)
            }
            binding.teamList.adapter = docAdapter
        } else {
            docAdapter!!.setData(docsList)
            docAdapter!!.setFooter((docsList.size >= DOCS_LIMIT) && !isGotEmpty)
            docAdapter!!.setIsSavedDocsList(isSavedDocsList)
            docAdapter!!.setShowUpdatedTime(showUpdatedTime)
            docAdapter!!.notifyDataSetChanged()
        }

        // Runs on both paths, so the adapter is told the shown folder id after every build.
        docAdapter?.setCurrentDocID(docID)
        binding.swipeRefreshLayout.isEnabled = true
    }

    /**
     * Keeps a search response only if it was made for the query still in the search box, compared
     * ignoring case and surrounding blanks; responses for older queries are dropped. Results go
     * into DocsCache.searchDocsList under the folder named by searchDocID, folders first. The
     * activity handler then gets message 1 carrying requestType, 3 and a map with the position and
     * the server file count.
     */
    fun cacheSearchResult(transaction: MTransaction, hashMap: HashMap<String, Any>, requestType: Int) {
        val searchString = (transaction.extraInfo as HashMap<*, *>)["searchString"] as String?
        if (searchString != null) {
            val currentQuery = binding.searchBoxLayoutTodo.filterEditText.text.toString().trim { it <= ' ' }
            if (searchString.equals(currentQuery, true)) {
                val searchDocID = (transaction.extraInfo as HashMap<*, *>)["searchDocID"] as String?
                if (searchDocID != null) {
                    val document = DocsCache.masterDocsList[searchDocID]
                    // Type 379 is the paging type that onLoadMore sends. Later pages therefore
                    // append to the list, while any other search type starts it afresh.
                    if (transaction.requestType != 379) {
                        DocsCache.searchDocsList.clear()
                    }
                    if (document != null) {
                        DocsCache.getInstance().handleAddFilesAndFolderstoSearchList(document as MFolder, hashMap, DocsBaseActivity.isShareFlow)
                    }
                }
                // Runs even without a searchDocID, so the list is still reordered and the handler
                // is still told.
                sortFolders(DocsCache.searchDocsList)
                val map = HashMap<String, Any>()
                map["listItemPos"] = listItemPos
                map["searchPageStr"] = ""
                // serverListSize is omitted when the response has no files list, and
                // handleUIForSearch then treats it as 0.
                if (hashMap["data"] != null && (hashMap["data"] as HashMap<*, *>)["files"] != null) {
                    val files = (hashMap["data"] as HashMap<*, *>)["files"] as List<*>?
                    map["serverListSize"] = files!!.size
                }
                parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(1, requestType, 3, map))
            }
        }
    }

    /**
     * Folders are added before files, so positions in docsList follow that order. A null vector
     * adds nothing, and two nulls leave the list empty.
     */
    fun setDocsForList(folders: Vector<MFolder>?, files: Vector<MFile>?) {
        docsList.clear()
        if (folders != null) {
            docsList.addAll(folders)
        }
        if (files != null) {
            docsList.addAll(files)
        }
    }

    /**
     * Sets the header down icon and hides the search box. Ids p, g, c and op hide the icon and
     * return before hiding the box. RECENT, SHARED, PINNED, AUTO_DELETE_FILES and Offline Files
     * leave the icon unchanged. A real folder with no files and no folders hides it. Otherwise the
     * activity UI is updated, and the icon shows unless docID is PROJECT, is the linked doc of a
     * project action, or a linkDocID is set outside a project action.
     */
    fun updateHeader(currentFolder: MFolder?) {
        if (docID.equals("p", true)
                || docID.equals("g", true)
                || docID.equals("c", true)
                || docID.equals("op", true)
        ) {
            parentActivity.headerBar!!.hideDownIcon()
            return
        }
        if (!(docID.equals("RECENT", true)
                || docID.equals("SHARED", true)
                || docID.equals("PINNED", true)
                || docID.equals("AUTO_DELETE_FILES", true)
                || docID.equals("Offline Files", true))) {
            if (docID.equals("REPORTS_FOLDER_NAME", true).not() && (currentFolder != null) && (currentFolder.files != null)) {
                if (currentFolder.files.isEmpty() && currentFolder.folders!!.isEmpty()) {
                    parentActivity.headerBar!!.hideDownIcon()
                    showFilter()
                    return
                }
                parentActivity.updateUI(false, currentFolder)
                if ((parentActivity.linkDocID.isEmpty() || parentActivity.isFromProjectAction) && docID != "PROJECT") {
                    if (parentActivity.isFromProjectAction && docID == parentActivity.linkDocID) {
                        parentActivity.headerBar!!.hideDownIcon()
                    } else {
                        parentActivity.headerBar!!.setDownIcon()
                    }
                } else {
                    parentActivity.headerBar!!.hideDownIcon()
                }
            } else
                parentActivity.headerBar!!.hideDownIcon()
        }
        showFilter()
    }

    /**
     * Builds a breadcrumb popup for docID by following parentDocID links in masterDocsList and
     * listing the ancestors, top first; picking one opens it through openDocsFolderList. Nothing
     * shows for an empty id, 0, RECENT, Offline Files or PINNED, for an uncached folder, or, in a
     * project action, for a folder whose parent is already one of the root ids.
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun showFlyout() {

        val navNames: ArrayList<AdvancedDocument?>

        if (docID.isEmpty() || docID.equals("0", true) || docID.equals("RECENT", true) || docID.equals("Offline Files", true) || docID.equals("PINNED", true))
            return
        val inflater = requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(com.ms.engage.R.layout.intranet_subpages_list, null,
                false)

        val arrowIcon = popupView.findViewById<View>(com.ms.engage.R.id.arrow_up)
        arrowIcon.visibility = View.GONE

        val rootLayout = popupView.findViewById<View>(com.ms.engage.R.id.notifications_list_container)
        val animation = AnimationUtils.loadAnimation(requireContext(), com.ms.engage.R.anim.slide_from_top)
        rootLayout.startAnimation(animation)


        var tempModel: AdvancedDocument? = DocsCache.masterDocsList[docID]
        navNames = ArrayList()
        if (tempModel == null)
            return
        else {
            if (parentActivity.isFromProjectAction && (tempModel.parentDocID.equals("GROUP", true) || tempModel.parentDocID.equals("REPORTS_FOLDER_NAME", true) || tempModel.parentDocID.equals("PROJECT", true) || tempModel.parentDocID.equals("DEPARTMENT", true) || tempModel.parentDocID.equals("0", true) || tempModel.parentDocID.equals("Offline Files", true) || tempModel.parentDocID.equals("OPPORTUNITY", true)))
                return
        }
        // Each pass adds the parent of tempModel, so the current folder itself is never listed.
        // Outside project actions the walk stops at parent 0; inside them it stops at any of the
        // listed root ids. Example: C inside B inside A inside 0 collects B and then A, which
        // reversal turns into A, B; the root 0 is then put in front.
        do {
            if (!parentActivity.isFromProjectAction) {
                if (tempModel!!.parentDocID.equals("0", true)) break
            }else {
                if (tempModel!!.parentDocID.equals("GROUP", true) || tempModel.parentDocID.equals("REPORTS_FOLDER_NAME", true) || tempModel.parentDocID.equals("PROJECT", true) || tempModel.parentDocID.equals("DEPARTMENT", true) || tempModel.parentDocID.equals("0", true) || tempModel.parentDocID.equals("OPPORTUNITY", true)) break
            }
            tempModel = DocsCache.masterDocsList[tempModel.parentDocID]
            navNames.add(tempModel)

        } while (true)

        navNames.reverse()

        // In project actions no root entry is added, so the list starts just below the project
        // level.
        if (!parentActivity.isFromProjectAction) {
            navNames.add(0, DocsCache.masterDocsList["0"])
        }

        val navAdapter = FileHierarchyAdapter(navNames)
        val subPagesListView = popupView.findViewById<View>(com.ms.engage.R.id.subpages_list_id) as ListView
        subPagesListView.adapter = navAdapter
        subPagesListView.setOnItemClickListener { _, _, position, _ ->
            popupWindow?.dismiss()
            val selectedDoc = navAdapter.getItem(position) as AdvancedDocument?
            if (selectedDoc != null) {
                openDocsFolderList(selectedDoc)
            }
        }
        // Touches outside the list container close the popup.
        popupView.findViewById<View>(com.ms.engage.R.id.intranet_pages_layout).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val childRect = Rect(rootLayout.left, rootLayout.top, rootLayout.right, rootLayout.bottom)
                if (!childRect.contains(event.x.toInt(), event.y.toInt())) {
                    popupWindow?.dismiss()
                    return@setOnTouchListener true
                }
            }
            false
        }


        // From API 25 the container gets a top margin equal to the header bar height, so it opens
        // below the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val rlPreferenceLayoutParams = rootLayout.layoutParams as RelativeLayout.LayoutParams
            rlPreferenceLayoutParams.setMargins(0, resources.getDimension(com.ms.engage.R.dimen.headerbar_height).toInt(), 0, 0)
            rootLayout.layoutParams = rlPreferenceLayoutParams
        }

        popupWindow = MAMPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true)?.apply {
            isOutsideTouchable = true
        }
        popupWindow?.setBackgroundDrawable(BitmapDrawable())

        // When the activity has a parent, the popup anchors to that parent's header toolbar; the
        // cast throws for any parent that is not a ProjectDetailsView.
        val toolbar = when {
            parentActivity.parent != null -> {
                (parentActivity.parent as ProjectDetailsView).headerBar!!.toolbar
            }
            else -> {
                parentActivity.headerBar!!.toolbar
            }
        }
        popupView.findViewById<View>(com.ms.engage.R.id.intranet_pages_layout).setOnClickListener {
            popupWindow?.dismiss()
        }
        if(toolbar != null) {
            UiUtility.showPopupWindowWithPointer(BaseActivity.baseIntsance.get(), popupWindow, popupView, toolbar, resources.getDimension(com.ms.engage.R.dimen.notification_popup_xoffset).toInt(), resources.getDimension(com.ms.engage.R.dimen.notification_popup_xoffset).toInt())
        }

        // Puts a down arrow, tinted with the home text colour, to the right of the header title.
        if (parentActivity.headerBar!!.toolbar != null) {
            val txtHeaderView = parentActivity.headerBar!!.toolbar!!.findViewById<View>(com.ms.engage.R.id.activity_title) as TextView
            val drawable = ContextCompat.getDrawable(BaseActivity.baseIntsance.get()!!, com.ms.engage.R.drawable.nav_down_arrow)
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(BaseActivity.baseIntsance.get()!!, com.ms.engage.R.color.home_text_color), PorterDuff.Mode.SRC_ATOP)
                txtHeaderView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }

        // Dropping the reference lets the next showFlyout build a new popup.
        popupWindow?.setOnDismissListener {
            popupWindow = null
        }
    }

    /**
     * A stable partition done in place: folders keep their relative order and move ahead of every
     * file. For example, [f1, F1, f2, F2] becomes [F1, F2, f1, f2].
     */
    fun sortFolders(searchDocsList: MModelVector<AdvancedDocument>) {
        val tempFolders: MModelVector<AdvancedDocument> = MModelVector()
        val tempFiles: MModelVector<AdvancedDocument> = MModelVector()
        for (model in searchDocsList) {
            if (model.isFolder)
                tempFolders.add(model)
            else tempFiles.add(model)

        }
        searchDocsList.clear()
        searchDocsList.addAll(tempFolders)
        searchDocsList.addAll(tempFiles)

    }

    /**
     * Finishes handling a search response. It clears isReqSend so paging can resume, refreshes the
     * empty text and sets the footer. On failure, a non-blank error is shown as a toast and the
     * footer is removed.
     */
    fun handleUIForSearch(isFailed: Boolean, message: Message) {
        isReqSend = false
        updateEmptyViewText(true)
        if (isFailed) {
            val error = message.obj as String?
            if (error != null) {
                if (error.trim { it <= ' ' }.isNotEmpty()) {
                    MAToast.makeText(context, error, Toast.LENGTH_SHORT)
                }
            }
            docAdapter!!.setFooter(false)
        } else {
            val map = message.obj as HashMap<*, *>
            val size = if (map["serverListSize"] != null) {
                map["serverListSize"] as Int
            } else {
                0
            }
            when {
                // The footer stays only for a count that is divisible by 5 and at least
                // DOCS_LIMIT. So 50 and 55 keep it, while 45 and 52 remove it.
                size % 5 != 0 -> {
                    docAdapter!!.setFooter(false)
                }
                size < DOCS_LIMIT -> {
                    docAdapter!!.setFooter(false)
                }
                else -> {
                    docAdapter!!.setFooter(true)
                }
            }

            val docAdapter1: NewAdvancedDocsRecyclerAdapter? = docAdapter

            // An empty search list only removes the footer and leaves the adapter's data as it is.
            // Otherwise the adapter is pointed at DocsCache.searchDocsList itself, so later
            // changes to that list show on the next notify.
            when {
                DocsCache.searchDocsList.size == 0 && docAdapter1 != null -> docAdapter1.setFooter(false)
                else -> {
                    docAdapter!!.docsList = DocsCache.searchDocsList
                }
            }
            docAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * If the sheet tagged bottom is showing, its items are rebuilt from the cached copy of the
     * selected document, its spinner stops and it expands. If not, obj is opened when its role
     * allows download; otherwise the rows are redrawn and a refusal toast is shown.
     */
    fun handleFileAction(obj: AdvancedDocument?) {
        val bottomSheet = parentActivity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?
        bottomSheetMenu.hideProgress()
        if(bottomSheet != null && ((bottomSheet.dialog != null) && bottomSheet.dialog!!.isShowing)) {
            val doc = getDocFromUIList()
            if(doc != null) {
                val cached = DocsCache.masterDocsList[doc.id]
                val list: ArrayList<MAMenuItem> = ArrayList()
                // this is AllDocsFragment tells addMenuToBottom which fragment is asking, the same
                // way recyclerViewLongListener does.
                KUtility.addMenuToBottom(list, cached!!, requireContext(), isSavedDocsList, true, this is AllDocsFragment)
                bottomSheetMenu.menuItems.clear()
                bottomSheetMenu.menuItems.addAll(list)
                bottomSheetMenu.notifyData()
                bottomSheetMenu.hideProgress()
                bottomSheetMenu.setStateExpanded(true)
                bottomSheetMenu.showHideGovernanceIcon()
            }
        } else {
            if (obj != null) {
                if (Utility.canDownloadFolderFile(obj.docRole)) {
                    openDocument(obj)
                } else {
                    docAdapter?.notifyDataSetChanged()
                    MAToast.makeText(context, getString(com.ms.engage.R.string.not_download_permistion), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Opens the document menu for position. Any sheet already tagged bottom is dismissed first.
     * The row is highlighted, and the items come from addMenuToBottom for ready documents or the
     * retry pair for pending uploads. Returns false in every case, including when no menu is
     * shown.
     */
    open fun recyclerViewLongListener(position: Int): Boolean {
        selectedDocIndex = position

        if (this::parentActivity.isInitialized &&((parentActivity.supportFragmentManager.findFragmentByTag("bottom") != null)
                        && ((parentActivity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?)!!.dialog != null)
                    &&
                    (parentActivity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?)!!.dialog?.isShowing == true
                        )) {
            (parentActivity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?)!!.dismiss()
        }
        bottomSheetMenu.hideProgress()
        val docModel = getDocFromUIList()
        if (Utility.canShowImage(context) && docModel != null) {
            docAdapter!!.setSelectedPostion(position)
            docAdapter!!.notifyItemChanged(position)


            val menuItems: ArrayList<MAMenuItem> = ArrayList()
            if (Utility.canShowImage(context)) {
                val cached = docModel
                if(getDocStatus(cached)) {
                    KUtility.addMenuToBottom(menuItems, cached, requireContext(), isSavedDocsList, true, this is AllDocsFragment)
                } else {
                    // A pending upload with id 0 gets no items, so the method returns before
                    // showing a sheet.
                    val retryId = docModel.id.toInt()
                    if(retryId < 0) {
                        menuItems.clear()
                        val menuItem = MAMenuItem()
                        menuItem.setTittle(getString(R.string.str_retry)).setCode(RETRY)
                        menuItems.add(menuItem)
                        val menuItem2 = MAMenuItem()
                        menuItem2.setTittle(getString(R.string.str_remove)).setCode(REMOVE_UPLOAD)
                        menuItems.add(menuItem2)
                    }
                }
            }

            if (menuItems.size == 0)
                return false

            bottomSheetMenu.setMenuItems(menuItems)
            bottomSheetMenu.setListener(menuItemClick)
            bottomSheetMenu.setDocument(docModel)
            bottomSheetMenu.setIsSavedDoc(isSavedDocsList)
            bottomSheetMenu.setStateExpanded(true)
            if(this is SearchDocsFragment) {
                bottomSheetMenu.hideProgress()
            } else {
                val id = docModel.id
                // The related-actions request runs only for a positive id that is not My Drive and
                // outside saved mode. The spinner shows while it is pending; search results and
                // other cases keep the local menu.
                if((id.toLong() > 0) && (!docModel.name.equals("My Drive", true)) && !isSavedDocsList) {
                    bottomSheetMenu.showProgress()
                    RequestUtility.getDocumentRelatedActionsRequest(parentActivity, parentActivity, docModel.id, docModel.isFolder)
                } else {
                    bottomSheetMenu.hideProgress()
                }
            }
            // Both branches show the sheet under the tag bottom, which the checks above and
            // handleFileAction look it up by.
            if (bottomSheetMenu.dialog != null && (bottomSheetMenu.dialog?.isShowing == true)) {
                bottomSheetMenu.dialog?.dismiss()
                bottomSheetMenu.show(parentActivity.supportFragmentManager, "bottom")
            } else {
                bottomSheetMenu.show(parentActivity.supportFragmentManager, "bottom")
            }
            // Removes the row highlight once the sheet closes.
            bottomSheetMenu.setDismissListener {
                docAdapter?.setSelectedPostion(-1)
                docAdapter?.notifyDataSetChanged()
            }
        }

        return false
    }

    /**
     * Queues item for upload, with the transaction id turned into a string; the method is open so
     * subclasses can queue it differently.
     */
    open fun createMAUploadModel(item: CustomGalleryItem?, uploadTransID: Int) {
       val uploadModel = MAUploadModel(null, item, uploadTransID.toString(), "File", "")
        MAUploadModelQManager.getInstance().addModelToQueue(uploadModel)
    }


    /**
     * Builds a temporary MFile for one picked item. The file is owned by the current user, takes
     * its id from Constants.tempFileId, and copies the item's name, size and caption. It is linked
     * both ways with the item, placed first in files, and the item's upload is queued. The file is
     * returned so the caller can add it to the folder and the cache.
     */
    fun createFileFromItem(item: CustomGalleryItem, transId: Int, files: ArrayList<MFile>, isNewVersion: Boolean, currentDocId: String?): MFile {
        val file = MFile(Constants.tempFileId.toString(), item.fileName, "", ComposeModifierHelpers.longToString(System.currentTimeMillis()), item.fileSize, "", Engage.myFullName, "N", "", "USER")

        var contentType = item.type

        // Content types 4 and 6 are replaced by the type that FileUtility guesses from the file
        // name.
        if (contentType != null && (contentType == "4" || contentType == "6")) {
            contentType = FileUtility.getMimeType(file.name)
        }

        file.contentType = contentType
        file.uploadedBy = Utility.decodeTags(Engage.myFullName)
        file.docFeedId = ""
        file.versionNumber = "1"
        file.carrierFeedId = ""

        if (contentType != null) {
            if (contentType.startsWith("image") || contentType.startsWith("video")) {
                file.docPreviewUrl = "file://" + Utility.convertToHDImage(item.sdcardPath)
            } else {
                val mimeType = item.mimeType
                if (mimeType.startsWith("image")) {
                    file.docPreviewUrl = "file://" + Utility.convertToHDImage(item.sdcardPath)
                } else if (mimeType.startsWith("video")) {
                    file.docPreviewUrl = "file://" + Utility.convertToHDImage(item.sdcardPath)
                }
            }
        }

        file.isCommentEnabled = false
        file.followerCount = 0
        file.isLiked = false
        file.likeCount = 0
        file.localStorageDownloadedPath = item.sdcardPath
        file.localStorageViewPath = item.sdcardPath
        file.description = item.caption
        file.docRole = Constants.OWNER
        // Only new versions record the document they replace. onUploadFileHandled resets these
        // fields once the temp file's upload status is 2.
        if (isNewVersion) {
            file.isNewVersion = isNewVersion
            file.oldVersionDocId = currentDocId
        }
        item.attachmemt = Utility.getAttachment(item, System.currentTimeMillis().toString() + "", "", "")
        item.uploadedTempFile = file
        file.parentDocID = docID
        file.hasActivity = false
        // The tag ties the item to its transaction, whose id is also the key in
        // Cache.fileUploadTransactionHashMap.
        item.tag = transId
        FileUtility.canUseNewDefaultSetIconColor(file)
        // Index 0 keeps the newest file first in the transaction's list.
        files.add(0, file)
        createMAUploadModel(item, transId)
        return file
    }

    /**
     * Rebuilds a CustomGalleryItem from the stored temp file (local path, type, size and name) and
     * queues it under a new one-file transaction targeting docID, registered in
     * Cache.fileUploadTransactionHashMap. The same MFile object is reused, so its existing row
     * updates in place.
     */
    open fun retryUpload(file: MFile) {
        val files = ArrayList<MFile>()
        val docAttachmentTransaction = Transaction(1, arrayOf(docID), files)
        Cache.fileUploadTransactionHashMap[docAttachmentTransaction.id] = docAttachmentTransaction

        files.add(file)

        val item = CustomGalleryItem()
        item.id = ComposeModifierHelpers.longToString(System.currentTimeMillis())
        item.sdcardPath = file.localStorageViewPath
        item.mimeType = file.contentType
        // Precondition: updatedAt is a numeric string, or toLong throws.
        item.updatedAt = file.updatedAt.toLong()
        item.fileName = file.name
        item.type = FileUtility.getExtentionOfFile(item.fileName)
        item.fileSize = TextFormatter.parseSize(file.size)
        item.uploadedTempFile = file

        item.attachmemt = Utility.getAttachment(item, System.currentTimeMillis().toString() + "", "", "")
        item.uploadedTempFile = file
        file.parentDocID = docID
        item.tag = docAttachmentTransaction.id
        createMAUploadModel(item, docAttachmentTransaction.id)
        docAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes a pending upload from the current folder, from masterDocsList and from the database,
     * then rebuilds the list. Only the first file with a matching id is removed. When docID is not
     * cached nothing happens; when no file matches, the list is still rebuilt.
     */
    open fun removeUpload(file: MFile) {
        val baseDocIdModel = DocsCache.masterDocsList[docID]
        if (baseDocIdModel != null) {
            val baseFolderModel: MFolder = baseDocIdModel as MFolder
            val cnt = baseFolderModel.files.size
            // The labelled run lets return@outer stop the forEach right after the removal, so the
            // shifted indexes are never read.
            run outer@{
                (0 until cnt).forEach {
                    if (baseFolderModel.files[it].id == file.id) {
                        baseFolderModel.files.removeAt(it)
                        DocsCache.masterDocsList.remove(file.id)
                        // The database delete runs under Cache.lock. A failure is only printed,
                        // and the removal from memory stands.
                        synchronized(Cache.lock) {
                            var database: SQLiteDatabase? = null
                            try {
                                database = DBManager(parentActivity.applicationContext).writableDatabase
                                AdvancedDocumentsTable.deleteDocument(database, file.id)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                database?.close()
                            }
                        }

                        return@outer
                    }
                }
            }
            setDocsForList(baseFolderModel.folders, baseFolderModel.files)
            buildListView()
        }
    }

    // Returns true when the role on the current folder does not allow creating a folder.
    open fun canCreateFolder(): Boolean {
        // Falls back to the search list when the folder is not in masterDocsList; a folder in
        // neither list makes the cast throw. A null role counts as allowed, so the method then
        // returns false.
        var folder: AdvancedDocument? = DocsCache.masterDocsList[docID] as MFolder?
        if (folder == null) {
            folder = DocsCache.searchDocsList.getElement(docID) as MFolder
        }
        val docRole = folder.docRole
        return docRole != null && !Utility.canCreateFolder(docRole)
    }

    /**
     * Starts CreateFileOrFolder for docID with request code 107. It goes through the parent
     * activity when there is one, so the result lands there; onActivityResult handles 107 together
     * with 103.
     */
    open fun createFolder() {
        dialog?.dismiss()
        val intent = Intent(parentActivity, CreateFileOrFolder::class.java)
        intent.putExtra("folderID", docID)
        intent.putExtra("isFromUpload", fromUpload)
        parentActivity.isActivityPerformed = true
        if (parentActivity.parent == null) {
            startActivityForResult(intent, 107)
        } else
            parentActivity.parent.startActivityForResult(intent, 107)
    }

    /**
     * Does nothing before parentActivity is set or when upload is not allowed. A non-null tag
     * means a new version of that document, with single selection; a null tag allows several
     * files. The chooser uses request code 8, the same code the gallery uses.
     */
    open fun handleSelectFiles(tag: Any?) {
        if (!this::parentActivity.isInitialized) return
        if (canUploadToCurrentFolder()) {
            val i = Intent(this.parentActivity, FileChooserView::class.java)
            i.putExtra("fromUploadFile", true)
            i.putExtra("folderId", getUploadFolderName())
            tag?.let {
                i.putExtra("currentSelDocID", "" + it)
                i.putExtra("fromUploadNewVersion", true)
                i.putExtra("isMultipleSelection", false)
            } ?: run {
                i.putExtra("isMultipleSelection", true)
            }
            parentActivity.isActivityPerformed = true
            if (parentActivity.parent == null) {
                startActivityForResult(i, 8)
            } else
                parentActivity.parent.startActivityForResult(i, 8)
        }
    }

    /**
     * RECENT, PINNED and Offline Files send pickers to My Drive instead; every other id is passed
     * through unchanged.
     */
    fun getUploadFolderName() =  when (docID) {
        "RECENT", "PINNED", "Offline Files" -> "My Drive"
        else -> {
            docID
        }
    }

    /**
     * Runs only with mounted external storage and an attached activity. A tag switches the picker
     * to the pick action for a new version of that document. Unlike handleSelectFiles, it sets no
     * isMultipleSelection extra.
     */
    open fun handlePickFromGallery(tag: Any?) {
        if (canUploadToCurrentFolder() && activity != null) {
            parentActivity = activity as DocsListView
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)) {
                val intent = Intent(parentActivity, CustomGalleryActivity::class.java)
                intent.putExtra("mediatType", "gallery")
                intent.putExtra("isChat", false)
                intent.putExtra("fromUploadFile", true)
                intent.putExtra("folderId", getUploadFolderName())
                intent.putExtra("selected_list", ArrayList<Any>())
                tag?.let {
                    intent.action = "mangoapps.ACTION_PICK"
                    intent.putExtra("currentSelDocID", "" + it)
                    intent.putExtra("fromUploadNewVersion", true)
                }
                parentActivity.isActivityPerformed = true
                if (parentActivity.parent == null) {
                    startActivityForResult(intent, 8)
                } else
                    parentActivity.parent.startActivityForResult(intent, 8)
            }
        }
    }

    /**
     * Camera results come back with request code 2; a tag again marks a new version of that
     * document.
     */
    open fun handleTakePhotoVideo(tag: Any?) {
        if (canUploadToCurrentFolder()) {
            val cameraIntent = KUtility.getCameraIntent(parentActivity)
            cameraIntent.putExtra("fromUploadFile", true)
            cameraIntent.putExtra("folderId", getUploadFolderName())
            tag?.let {
                cameraIntent.putExtra("currentSelDocID", "" + it)
                cameraIntent.putExtra("fromUploadNewVersion", true)
            }
            parentActivity.isActivityPerformed = true
            if (null == parentActivity.parent) {
                startActivityForResult(cameraIntent, 2)
            } else
                parentActivity.parent.startActivityForResult(cameraIntent, 2)
        }
    }

    /**
     * Recorder results come back with request code 6; convId and defaultMessage are passed as
     * empty strings.
     */
    open fun handleRecordAudio(tag: Any?) {
        if (canUploadToCurrentFolder()) {
            val intent = Intent(parentActivity, AudioRecordingForAttachment::class.java)
            intent.putExtra("convId", "")
            intent.putExtra("isChat", false)
            intent.putExtra("fromUploadFile", true)
            intent.putExtra("defaultMessage", "")
            intent.putExtra("folderId", getUploadFolderName())

            tag?.let {
                intent.putExtra("currentSelDocID", "" + it)
                intent.putExtra("fromUploadNewVersion", true)

            }
            parentActivity.isActivityPerformed = true
            if (parentActivity.parent == null) {
                startActivityForResult(intent, 6)
            } else
                parentActivity.parent.startActivityForResult(intent, 6)
        }
    }

    /**
     * canCreateFolder returns true when creation is blocked, so the negated check opens the create
     * screen and the other branch shows an error dialog instead.
     */
    open fun handleCreateAFolder() {
        fromUpload = true
        if (dialog != null) {
            dialog?.dismiss()
        }
        if (!canCreateFolder()) {
            createFolder()
        } else {
            creatingFolder = true
            val project = MATeamsCache.getProject(null)
            val error = when {
                creatingFolder -> getString(R.string.create_folder_error)
                project != null && project.uploadAccess == 1 -> getString(R.string.upload_file_in_grp_error)
                else -> getString(R.string.upload_file_error)
            }
            val dialogBuilder = AlertDialog.Builder(parentActivity, R.style.customMaterialDialogNoTiitle)
            dialogBuilder.setMessage(error)
            dialogBuilder.setPositiveButton(getString(R.string.ok)) { alert, _ -> alert.dismiss() }
            val dialog = dialogBuilder.create()
            UiUtility.showThemeAlertDialog(dialog, context, null)
            creatingFolder = false
        }
    }

    /**
     * Hides the search box layout. updateHeader and handleBack call it after the folder changes.
     */
    fun showFilter() {
        binding.searchBoxLayoutTodo.root.hide()
    }

    /**
     * Root ids always allow upload. Any other folder allows it when its role passes
     * canDownloadFolderFile or is null or empty. A docID found as a folder in neither cache also
     * allows it. For example, a cached folder with an empty docRole returns true.
     */
    fun canUploadToCurrentFolder(): Boolean {
        var canUpload: Boolean
        if (docID.equals("PROJECT", true) || docID.equals("GROUP", true) || docID.equals("REPORTS_FOLDER_NAME", true) || docID.equals("0", true) || docID.equals("DEPARTMENT", true) || docID.equals("OPPORTUNITY", true)) {
            canUpload = true
        } else {
            var tempModel: AdvancedDocument?
            tempModel = DocsCache.masterDocsList[docID]
            if (tempModel == null && DocsCache.searchDocsList.getElement(docID) != null) {
                tempModel = DocsCache.searchDocsList.getElement(docID) as AdvancedDocument
            }
            when {
                tempModel != null && tempModel.isFolder -> {
                    tempModel = tempModel as MFolder
                    canUpload = Utility.canDownloadFolderFile(tempModel.docRole)
                    if (tempModel.docRole.isNullOrEmpty())
                        canUpload = true
                }
                else -> {
                    canUpload = true
                }
            }
        }

        return canUpload
    }

    /**
     * Closes any open search view and the keyboard, then acts on the row when Utility.canShowImage
     * passes; otherwise it shows a not-configured alert. Saved lists queue a download after the
     * storage checks. Other lists open folders, send uploads with status 3 to the menu, or open
     * files through a web viewer, a related-actions request or openDocument.
     */
    open fun handleItemClick(position: Int, id: Int) {
        if (parentActivity.headerBar!!.isSearchViewVisible) {
            parentActivity.headerBar!!.cancelSearchViewWithoutCallback()
            parentActivity.binding.searchBar.show()
            parentActivity.binding.searchLayout.root.show()
        }
        Utility.hideKeyboard(parentActivity)
        parentActivity.binding.appBar.setExpanded(true)

        if(Utility.canShowImage(context)) {

            if (isSavedDocsList) {
                if(docAdapter!!.taskList != null) {
                    val isDownloaded = docAdapter!!.taskList.find {
                        (it as InlineDownloadFile).document.isDownloaded
                    }
                }
                if (id != -1) {
                    try {
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)) {
                            if (PermissionUtil.checkStoragePermission(context)) {
                                val file = docAdapter!!.getItemAt(position) as MFile
                                file.isSavedOnly = false
                                if (docAdapter!!.fileDownloadListener == null) {
                                    docAdapter!!.setFileDownloadListener()
                                }
                                // Files with download status 0 or 1 are not queued again.
                                if (file.fileDownloadStatus != 1 && file.fileDownloadStatus != 0) {
                                    val transaction = createDownloadTransaction(file, true, false, docAdapter!!.fileDownloadListener)
                                    TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file)
                                }
                            } else {
                                PermissionUtil.askStorageStatePermission(parentActivity)
                            }
                        } else {
                            MAToast.makeText(requireContext(), getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                listItemPos = position
                if (id != -1) {

                    val doc = docAdapter!!.getItemAt(position)

                    if (doc!!.isFolder) {
                        openDocsFolderList(doc)
                    } else {
                        // Upload status 3 sends the click to the long-press menu instead of
                        // opening the file.
                        if (docAdapter!!.getUploadStatusFromMaster(doc as MFile) == 3 ){
                            selectedDocIndex = position
                            recyclerViewLongListener(position)
                            return
                        }

                        if(Utility.isBoxStorageEnabled(context)) {
                            val cached2 = DocsCache.masterDocsList[doc.id]
                            val file: MFile?
                            file = if (cached2 == null) {
                                DocsCache.searchDocsList
                                        .getElement(doc.id) as AdvancedDocument as MFile
                            } else {
                                cached2 as MFile
                            }

                            val i = Intent(context, MAWebView::class.java)
                            // The viewer URL is built from Engage.domain, Engage.url and the file
                            // id.
                            i.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/files/box_viewer?file_id=" + file.id)
                            i.putExtra("title", file.name)
                            makeActivityPerformed()
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            parentActivity.startActivity(i)
                        } else {
                            // With the isYard4App flag set outside saved mode, the file is not
                            // opened here; only the related-actions request is sent.
                            if(resources.getBoolean(R.bool.isYard4App) && !isSavedDocsList) {
                                RequestUtility.getDocumentRelatedActionsRequest(parentActivity, parentActivity, doc)
                            } else {
                                openDocument(doc)
                            }
                        }

                    }

                } else {
                    // Posts message 2 with arguments -148 to the activity handler, then queues a
                    // request with SEARCH_DOCS, 10 and 1 among its parameters.
                    parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(2, -148, -148))
                    val transaction = Transaction(1, "POST", Engage.completeUrl, Utility.getCookie(), 38, arrayOf(Engage.sessionId, "", SEARCH_DOCS, "10", "1"), Cache.responseHandler, parentActivity, null, 0)
                    TransactionQManager.getInstance().addRoRToQueue(transaction)
                }
            }
        } else {
            UiUtility.showAlertDialog(parentActivity, getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured))
        }


    }

    /**
     * Works on the cached copy of the document when one exists. Images (type 4 or image/) open in
     * ImagePageViewerActivity and PDFs (type 8 or application/pdf) in MAPDFActivity, both by URL.
     * Other non-media files are queued for download once storage permission is granted. Audio and
     * video stream in StreamingView unless already downloaded. Without mounted storage only a
     * toast is shown. The cast throws for a folder.
     */
    fun openDocument(document: AdvancedDocument?) {
        if (Environment.getExternalStorageState() != null
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)) {
            var cached: AdvancedDocument? = DocsCache.masterDocsList[document!!.id]
            if (cached == null) {
                cached = DocsCache.searchDocsList.getElement(document.id) as AdvancedDocument?
            }
            val doc = cached ?: document
            if (docAdapter!!.fileDownloadListener == null) {
                docAdapter!!.setFileDownloadListener()
            }
            val file = doc as MFile
            if (!FileUtility.isVideoFile(file) && !FileUtility.isAudio(file.name)) {
                val contentType = file.contentType
                if (contentType != null && (contentType == "4" || contentType.startsWith("image/"))) {
                    val intent = Intent(activity, ImagePageViewerActivity::class.java)
                    intent.putExtra("name", file.name)
                    intent.putExtra("docID", file.id)
                    intent.putExtra("image_url", file.documentUrl)
                    intent.putExtra("fromChat", true)
                    BaseActivity.baseIntsance?.get()?.isActivityPerformed = true
                    startActivity(intent)
                    return
                }
                if (contentType != null && (contentType == "8" || contentType.equals("application/pdf", true))) {
                    val intent = Intent(requireContext(), MAPDFActivity::class.java)
                    intent.putExtra("DownloadUrl", file.documentUrl)
                    intent.putExtra("filename", file.name)
                    intent.putExtra("docID", file.id)
                    (activity as BaseActivity).isActivityPerformed = true
                    startActivity(intent)
                } else if (PermissionUtil.checkStoragePermission(parentActivity)) {
                    if (file.fileDownloadStatus != 1 && file.fileDownloadStatus != 0) {
                        file.isSavedOnly = false
                        val transaction = createDownloadTransaction(file, true, false, docAdapter!!.fileDownloadListener)
                        TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file)
                    }
                } else {
                    PermissionUtil.askStorageStatePermission(parentActivity)
                }
            } else {
                val fileDownloadStatus = file.fileDownloadStatus
                if (!file.isDownloaded) {
                    val intent = Intent(context, StreamingView::class.java)
                    intent.putExtra("url", file.documentUrl)
                    intent.putExtra("streamingUrl", file.mobileStreamingUrl)
                    intent.putExtra("videoURL", file.videoUrl)
                    intent.putExtra("content_type", "video/mp4")
                    intent.putExtra("file_name", file.name)
                    intent.putExtra("docID", file.id)
                    if (FileUtility.isAudio(file.name)) {
                        intent.putExtra("isAudio", true)
                    }
                    // Before API 22 the stream screen is started as a new task.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Move the opened file to the top of the recent files list.
                    val recentFolder = DocsCache.masterDocsList["RECENT"]
                    if (recentFolder != null) {
                        val files = (recentFolder as MFolder).files
                        // An empty recent list is left as it is. Otherwise the file is inserted at
                        // index 0, or moved there if it is already in the list, so it never
                        // appears twice.
                        if (!files.isEmpty()) {
                            if (!files.contains(file)) {
                                files.add(0, file)
                            } else {
                                files.removeElement(file)
                                files.add(0, file)
                            }
                        }
                    }
                    makeActivityPerformed()
                    startActivity(intent)
                } else if (fileDownloadStatus != 1 && fileDownloadStatus != 0) {
                    val transaction = createDownloadTransaction(file, true, false, docAdapter!!.fileDownloadListener)
                    TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file)
                }
            }
        } else {
            MAToast.makeText(parentActivity, getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG)
        }
    }

    /**
     * Before parentActivity is set, the fragment counts as on its landing page. In a project
     * action where docID matches linkDocID it returns true; in every other case it checks docID
     * against baseDocID.
     */
    fun isOnLandingPage(): Boolean {
        if (::parentActivity.isInitialized.not()) return true
        return if (parentActivity.isFromProjectAction && parentActivity.linkDocID == docID) true else baseDocID == docID
    }

    /**
     * Any text, even blanks only, counts as search mode; onLoadMore relies on this to choose
     * search paging.
     */
    open fun isInSearchMode(): Boolean = binding.searchBoxLayoutTodo.filterEditText.text.toString().isNotEmpty()

    /**
     * Moves the list to selDocument. It updates docID and the header, takes the folder from
     * masterDocsList, the search list or the document itself, and fills docsList. The footer is
     * set when outside saved mode with at least DOCS_LIMIT entries. It then reuses, refreshes or
     * requests the content, depending on the sort match and requestStatus.
     */
    fun openDocsFolderList(selDocument: AdvancedDocument) {
        binding.swipeRefreshLayout.isRefreshing = false
        docID = selDocument.id
        // Only the masterDocsList copy reaches updateHeader, because that call runs before the
        // search-list fallback.
        var currentFolder: MFolder? = DocsCache.masterDocsList[docID] as MFolder?
        updateHeader(currentFolder)
        if (currentFolder == null) {
            currentFolder = DocsCache.searchDocsList.getElement(docID) as MFolder?
        }
        if (currentFolder == null) {
            // The cast throws when selDocument is not a folder.
            currentFolder = selDocument as MFolder
        }

        setDocsForList(currentFolder.folders, currentFolder.files)
        if(!isSavedDocsList && docsList.size >= DOCS_LIMIT) {
            docAdapter!!.setFooter(true)
        } else {
            docAdapter!!.setFooter(false)
        }
        parentActivity.updateUI(docID == baseDocID, currentFolder)
        val isAscOrder = currentFolder.isAscSorting
        val isNameOrder = currentFolder.isFileNameSorting
        // Sort order 0 pairs with ascending and 1 with descending. Position 0 pairs with name
        // sorting, and positions 1 and 2 with other sorting. Example: an ascending, name-sorted
        // folder matches order 0 at position 0, but not at position 1.
        val isOrderMatching = (isAscOrder && DocsCache.currentSortOrder == 0) || (!isAscOrder && DocsCache.currentSortOrder == 1)
        // The cached folder content can be reused only if it was loaded with the current sort position and order.
        val isSortMatching = isOrderMatching
                && ((!isNameOrder && (DocsCache.currentSortPos == 1 || DocsCache.currentSortPos == 2))
                || (isNameOrder && DocsCache.currentSortPos == 0))

        if (isSortMatching) {
            if (currentFolder.requestStatus == -1) {
                binding.progressLarge.show()
                sendRequest()
            } else {
                buildListView()
            }
        } else {
            // A mismatch marks the folder as needing a request. With more than one upload folder,
            // a full refresh runs instead. Otherwise the check below is true, because
            // requestStatus was just set to -1, so the request is sent.
            currentFolder.requestStatus = -1
            if (currentFolder.uploadFolders.size > 1) {
                val obj = DocsCache.masterDocsList[docID]
                if (obj != null && obj.isFolder) {
                    onRefresh()
                }
            } else {
                if (currentFolder.requestStatus == -1) {
                    binding.progressLarge.show()
                    sendRequest()
                } else {
                    buildListView()
                }
            }
        }
    }

    /**
     * Moves one level up from docID through parentDocID; PinnedDocsFragment always goes back to
     * PINNED. It rebuilds the list from that cached folder and switches the activity UI to landing
     * or folder view. When Cache.activityStackMaintainedOrNot is set, the parent folder is stored
     * on DocsListView. The search box is cleared in every case, and the method always returns
     * true.
     */
    fun handleBack(): Boolean {
        if (DocsCache.masterDocsList[docID] != null) {
            val baseModel = DocsCache.masterDocsList[docID]
            docID = baseModel!!.parentDocID
            if (this is PinnedDocsFragment) {
                docID = "PINNED"
            }
            val baseModel1 = DocsCache.masterDocsList[docID]
            // Throws when the parent is missing from the cache or is not a folder.
            val currentFolder = baseModel1 as MFolder
            setDocsForList(currentFolder.folders, currentFolder.files)
            buildListView()
            showFilter()
            if (baseDocID == docID && !parentActivity.isFromProjectAction) {
                parentActivity.updateUI(true, null)
            } else if (parentActivity.isFromProjectAction && (parentActivity.linkDocID == docID || baseDocID == docID)) {
                parentActivity.updateUI(false, currentFolder)
            } else {
                parentActivity.updateUI(false, currentFolder)
            }

            if (Cache.activityStackMaintainedOrNot) {
                if (currentFolder.isFolder) {
                    DocsListView.alreadyStacked = true
                    DocsListView.storedDocsModel = currentFolder
                }
            }
        }
        binding.searchBoxLayoutTodo.filterEditText.setText("")
        binding.searchBoxLayoutTodo.filterEditText.clearFocus()
        Utility.hideKeyboard(parentActivity)
        return true
    }

    /**
     * Flags the host activity before another screen starts; the web viewer and stream launches use
     * it.
     */
    open fun makeActivityPerformed() {
        parentActivity.isActivityPerformed = true
    }

    /**
     * Branches on request code. Codes 2, 6 and 8 come back from the camera, the recorder and the
     * pickers; 13, 100, 106, 103 and 107 are handled separately. The final block finishes the
     * activity on a cancel, except for 103, 107 and the upload codes.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var isUploadRequest = false
        data.toString()
        super.onActivityResult(requestCode, resultCode, data)
        // An accepted result sets docID from the returned folderId, defaulting to 0. It drops
        // oversized items and adds the rest as temporary files before rebuilding the list.
        if ((requestCode == 2) || (requestCode == 6) || (requestCode == 8)) {
            if(data != null && resultCode == Activity.RESULT_OK) {
                DocsBaseActivity.isShareFlow = false
                docID = data.extras!!.getString("folderId", "0")
                setListData()
                val selectedItemsList = ArrayList<CustomGalleryItem>()
                if (data.getSerializableExtra("captured_list") != null) {
                    selectedItemsList.addAll(
                        (KUtility.getSerializable(
                            data,
                            "captured_list",
                            CustomGalleryItem::class.java
                        ) as Serializable).toKotlinArrayList()
                    )
                }
                val videoIntruded = ArrayList<CustomGalleryItem>()

                if (selectedItemsList.size > 0) {
                    // Videos for which checkForFileSize reports true against the video limit are
                    // dropped, as are other items it reports against 200. Only the non-video names
                    // are collected. Once such an item is found, videoLimitMB becomes 200 for the
                    // message.
                    var videoLimitMB = FileUtility.getVideoFileLimit()
                    var fileNames = ""
                    var hasVideo = false
                    selectedItemsList.forEach {
                        if ((it.mimeType.startsWith("video") || FileUtility.isVideo(it.type))
                                && FileUtility.checkForFileSize(it.fileSize, videoLimitMB)) {
                            videoIntruded.add(it)
                            hasVideo = true
                        } else if (FileUtility.checkForFileSize(it.fileSize, 200)) {
                            fileNames += (it.fileName + ",")
                            videoIntruded.add(it)
                            hasVideo = true
                            videoLimitMB = 200
                        }
                    }
                    // If only videos were removed, the dialog gets no names. Otherwise the
                    // comma-joined names, without the last comma, are followed by the formatted
                    // limit text.
                    if (hasVideo) {
                        if (fileNames.isNotEmpty()) {
                            fileNames = fileNames.substring(0, fileNames.length - 1)
                            fileNames += " ${getString(R.string.error_in_uploading_video_file).format("" + videoLimitMB)}"
                            KUtility.showFileLimitDialog(requireContext(), videoLimitMB, fileNames)
                        } else {
                            KUtility.showFileLimitDialog(requireContext(), videoLimitMB, "")
                        }
                    }
                    selectedItemsList.removeAll(videoIntruded)
                }

                val folderModel = DocsCache.masterDocsList[docID]
                parentActivity.updateUI(false, folderModel as MFolder?)
                val isFromNewVersion = data.extras!!.containsKey("fromUploadNewVersion")
                // A new version uses only the first remaining item. Its transaction carries the
                // target doc id, the notify_new_version flag and the caption.
                if(isFromNewVersion) {
                    val currentSelDocID = data.extras!!.getString("currentSelDocID")
                    if (folderModel != null && currentSelDocID != null && currentSelDocID.isNotEmpty() && selectedItemsList.isNotEmpty()) {
                        val docFileModels = ArrayList<MFile>()
                        val docAttachmentTransaction = Transaction(1, arrayOf(currentSelDocID, data.extras!!.getBoolean("notify_new_version").toString(), selectedItemsList[0].caption), docFileModels)
                        Cache.fileUploadTransactionHashMap[docAttachmentTransaction.id] = docAttachmentTransaction
                        val fileFromSelectedItem = createFileFromItem(selectedItemsList[0], docAttachmentTransaction.id, docFileModels, true, currentSelDocID)
                        fileFromSelectedItem.parentDocID = docID
                        (folderModel as MFolder).files.add(0, fileFromSelectedItem)


                        DocsCache.masterDocsList[fileFromSelectedItem.id] = fileFromSelectedItem
                    }
                } else if (folderModel != null) {
                    val docFileModels = ArrayList<MFile>()
                    val docAttachmentTransaction = Transaction(1, arrayOf(docID), docFileModels)
                    Cache.fileUploadTransactionHashMap[docAttachmentTransaction.id] = docAttachmentTransaction

                    // created goes up before addFile runs, so an item whose database write fails
                    // is already in the folder and is skipped by the catch.
                    synchronized(Cache.lock) {
                        var database: SQLiteDatabase? = null
                        var created = 0
                        try {
                            database = DBManager(parentActivity).writableDatabase
                            selectedItemsList.forEach {
                                val fileFromSelectedItem = createFileFromItem(it, docAttachmentTransaction.id, docFileModels, false, "")
                                fileFromSelectedItem.parentDocID = docID
                                (folderModel as MFolder).files.add(0, fileFromSelectedItem)
                                DocsCache.masterDocsList[fileFromSelectedItem.id] = fileFromSelectedItem
                                created++
                                AdvancedDocumentsTable.addFile(fileFromSelectedItem, database)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the database fails, the files not yet created are still added to
                            // the folder and cache, so the list shows them even though they are not stored.
                            selectedItemsList.drop(created).forEach {
                                val fileFromSelectedItem = createFileFromItem(it, docAttachmentTransaction.id, docFileModels, false, "")
                                fileFromSelectedItem.parentDocID = docID
                                (folderModel as MFolder).files.add(0, fileFromSelectedItem)
                                DocsCache.masterDocsList[fileFromSelectedItem.id] = fileFromSelectedItem
                            }
                        } finally {
                            database?.close()
                        }
                    }

                }
                // Both upload paths end here, with the list rebuilt from the folder, which now
                // lists the new files first.
                if (folderModel != null) {
                    val baseFolderModel = folderModel as MFolder
                    setDocsForList(baseFolderModel.folders, baseFolderModel.files)
                    buildListView()
                }
                return
            }
            // A failed or cancelled upload pick is marked so that the cancel block below leaves
            // the activity open.
            isUploadRequest = true
        } else if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result for request 13 posts message 2 with arguments -154 to the activity
                // handler.
                parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(2, -154, -154))
            }
        } else if (requestCode == 100) {
            // For request 100, results other than 501 and 555 are passed up as 501 and the
            // activity closes. 501 itself does nothing here. 555 moves the items in
            // DocsCache.tempSelection to the returned folder.
            if (resultCode != 501) {
                if (resultCode != 555) {
                    parentActivity.isActivityPerformed = true
                    parentActivity.setResult(501, data)
                    parentActivity.finish()
                } else {
                    val selectedDoc = data!!.extras!!.getString("folderId", "0")
                    // The first selected item decides whether files or folders are moved and which
                    // parent they leave. A move into that same parent only shows a toast.
                    val searchItem1 = DocsCache.tempSelection.entries.iterator().next().value as AdvancedDocument
                    val entString = TextUtils.join(",", DocsCache.tempSelection.keys)
                    if (!searchItem1.parentDocID.equals(selectedDoc, true)) {
                        ProgressDialogHandler.show(parentActivity, getString(R.string.moving_progress), true, false, DIALOG_CHOICE_PROCESSING)
                        val selectedIds = ArrayList<String>()
                        DocsCache.tempSelection.keys.forEach { selectedIds.add(it) }
                        when (searchItem1.isFolder) {
                            false -> RequestUtility.sendMoveFileRequest(parentActivity, selectedIds, selectedDoc, searchItem1.parentDocID)
                            else -> RequestUtility.sendMoveFolderRequest(parentActivity, selectedIds, selectedDoc, searchItem1.parentDocID)
                        }
                    } else {
                        MAToast.makeText(parentActivity, com.ms.engage.R.string.err_move_same_folder, Toast.LENGTH_SHORT)
                    }
                }
            }
        } else if (requestCode == 106) {
            // For request 106, a 501 result is passed up and the activity closes.
            if (resultCode == 501) {
                parentActivity.isActivityPerformed = true
                parentActivity.setResult(501, data)
                parentActivity.finish()
            }
        } else if (requestCode == 103 || requestCode == 107) {
            DocsBaseActivity.isShareFlow = false
            isSavedDocsList = false
            // For 107, any result with data counts; for 103, only result 102 does. A returned
            // folderId switches docID. Otherwise UploadFolderId turns on the share flow and either
            // adds that folder at the top of the current list (when docID is not 0) or opens it.
            if (((resultCode == 102) || (requestCode == 107)) && (data != null)) {
                if (data.extras!!.getString("folderId") != null) {
                    docID = data.extras!!.getString("folderId", "").toString()
                } else if(data.extras!!.getString("UploadFolderId") != null) {
                    DocsBaseActivity.isShareFlow = true
                    val selDocId = data.extras!!.getString("UploadFolderId")
                    var cachedFolder: MFolder? = DocsCache.masterDocsList[selDocId] as MFolder?
                    if(cachedFolder == null) {
                        cachedFolder = DocsCache.searchDocsList.getElement(selDocId) as MFolder?
                    }
                    if((cachedFolder != null) && (docID != "0")) {
                        docsList.add(0, cachedFolder)
                        buildListView()
                        return
                    }
                    docID = cachedFolder!!.id
                    updateHeader(cachedFolder)
                    parentActivity.updateUI(false, cachedFolder)
                    buildListView()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel restores the folder shown before, defaulting to 0.
                val extras = data!!.extras
                docID = extras!!.getString("oldFolderId", "0")
            }
            if (fromUpload) {
                DocsBaseActivity.isShareFlow = true
            }
            val folderModel = DocsCache.masterDocsList[docID]
            if (folderModel != null) {
                docID = folderModel.id
                val folder: MFolder = folderModel as MFolder
                // Result 102 marks the folder so that its next open sends a fresh request.
                if (resultCode == 102) {
                    folder.requestStatus = -1
                }
                setDocsForList(folder.folders, folder.files)
                buildListView()
            }
        }

        // A cancel from any request except 103, 107 and the upload pickers closes the activity. If it
        // was opened from side navigation, the landing page is restored first.
        if ((resultCode == Activity.RESULT_CANCELED) && (requestCode != 103) && (requestCode != 107) && !isUploadRequest) {
            parentActivity.setResult(Activity.RESULT_CANCELED)
            if (parentActivity.intent.hasExtra("from_side_navigation")) {
                val recentIndex = parentActivity.mPrefs!!.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)

                MenuDrawer.setSelectedIndex(recentIndex)
                Utility.setActiveScreenPosition(parentActivity, recentIndex)
            }
            parentActivity.isActivityPerformed = true
            parentActivity.finish()
        }
    }

    /**
     * Routes clicks by view id. To-do rows open a web or details screen, and the more button opens
     * the menu for the row position in its tag. Document rows show the progress view for files and
     * open the item. The upload dialog rows start the matching picker, with the view's tag as the
     * new-version target.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.todo_list_item_id) {
            val tag = v.tag
            parentActivity.isActivityPerformed = true
            // The row's tag is a TextView, whose own tag holds the to-do id.
            val todoId = (tag as TextView).tag as String
            var item = ToDosCache.masterToDos[todoId]
            if (item == null) {
                item = ToDosCache.masterToDosOther[todoId]
            }
            if (item != null) {
                // Clickable to-dos open in BaseWebView. Others open the details screen with code
                // 700, unless they are still being processed.
                if (item.isClickable) {
                    val intent = Intent(parentActivity, BaseWebView::class.java)
                    intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/user/todos/" + item.id + "/launch_todo.json?is_device=true")
                    intent.putExtra("headertitle", "")
                    intent.putExtra("showHeaderBar", true)
                    parentActivity.isActivityPerformed = true
                    startActivity(intent)
                } else if (!item.underProcessing) {
                    val intent = Intent(parentActivity, ToDoDetailsActivity::class.java)
                    intent.putExtra("todo_id", item.id)
                    startActivityForResult(intent, 700)
                }
            }
        } else if (id == R.id.more_action) {
            recyclerViewLongListener(v.tag as Int)
        } else if (id == R.id.feeds_list_item_id) {
            val position = v.tag as Int
            val itemAt = docAdapter!!.getItemAt(position)
            if (itemAt != null && itemAt.isFolder) {
                v.findViewById<View>(R.id.file_update_progress_view).visibility = View.GONE
            } else {
                v.findViewById<View>(R.id.file_update_progress_view).visibility = View.VISIBLE
            }
            v.findViewById<View>(R.id.progress_bar_unit).visibility = View.GONE
            if (Cache.activityStackMaintainedOrNot) {
                val selectedItem = docAdapter!!.getItemAt(position)
                if (selectedItem != null && selectedItem.isFolder) {
                    DocsListView.alreadyStacked = true
                    DocsListView.storedDocsModel = selectedItem
                }
            }
            handleItemClick(position, v.id)
            // Clears any stored selection object after the click is handled.
            DocsCache.tempSelectionObj = null
        } else if (id == R.id.take_photo_layout) {
            dialog?.dismiss()
            handleTakePhotoVideo(v.tag)
        } else if (id == R.id.create_folder_layout) {
            handleCreateAFolder()
        } else if (id == R.id.pick_from_gallery_layout || id == R.id.choose_file_layout) {
            dialog?.dismiss()
            handlePickFromGallery(v.tag)
        } else if (id == R.id.choose_file_chooser) {
            dialog?.dismiss()
            handleSelectFiles(v.tag)
        }
    }

    /**
     * Empty: the start of an upload needs no UI change here.
     */
    override fun OnUploadStarted(obj: Any?, obj1: Any?) {
    }

    override fun OnUploadSuccess(obj: Any?) {
        docAdapter?.notifyDataSetChanged()
    }

    /**
     * Posts the error to the activity handler as message -1 before redrawing the rows.
     */
    override fun OnUploadFailure(error: String?) {
        parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(-1, 0, 0, error))
        docAdapter?.notifyDataSetChanged()
    }

    override fun OnUploadCancel() {
        docAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets isGotEmpty so the footer can return, shows the refresh spinner and asks the subclass
     * to reload.
     */
    override fun onRefresh() {
        isGotEmpty = false
        binding.swipeRefreshLayout.isRefreshing = true
        sendRequest()
    }

    /**
     * Sends at most one page request until isReqSend is cleared. In search mode it asks for the
     * page after those already loaded. Otherwise folder pages go to sendFolderDocRequest, root 0
     * reloads the root, and the landing or SHARED list uses sendNewDocsDetails.
     */
    override fun onLoadMore() {
        if (!isReqSend) {

            if (isInSearchMode()) {
                // A partial last page counts as loaded, and one more page is added on top: 100
                // results ask for page 3, and 120 results ask for page 4.
                val loadedPages = DocsCache.searchDocsList.size / DOCS_LIMIT
                val currentPage = (if (DocsCache.searchDocsList.size % DOCS_LIMIT != 0) loadedPages + 1 else loadedPages) + 1
                val query = binding.searchBoxLayoutTodo.filterEditText.text.toString().trim { it <= ' ' }
                RequestUtility.searchAdvancedDocsRequestPage(parentActivity, 379, query, parentActivity, docID, DocsBaseActivity.isShareFlow, currentPage)
            } else {
                // Folder paging counts only full pages, so 120 entries ask for page 3.
                val loadedPages = docsList.size / DOCS_LIMIT
                if ((docID != baseDocID) && !docID.equals("SHARED", true)) {
                    RequestUtility.sendFolderDocRequest(docID, parentActivity, context, loadedPages + 1)
                } else if (docID == "0") {
                    RequestUtility.sendRootDocRequest(parentActivity, requireContext())
                } else {
                    RequestUtility.sendNewDocsDetails(parentActivity, docID, requireContext(), loadedPages + 1)
                }
            }
            isReqSend = true
        }
    }


    /**
     * For a new-version upload, the list is first rebuilt from the cached current folder. Then, if
     * the temp file's upload status is 2, it stops being a new version and oldVersionDocId takes
     * its current id. Other uploads only redraw the rows.
     */
    override fun onUploadFileHandled(obj: Any, obj2: Any?) {
        val doc = obj as CustomGalleryItem
        if (doc.uploadedTempFile != null && doc.uploadedTempFile.isNewVersion) {
            val cached = DocsCache.masterDocsList[docID]
            if (cached != null) {
                setDocsForList((cached as MFolder).folders, cached.files)
                buildListView()
            }
            if (doc.uploadedTempFile.fileUploadStatus == 2) {
                doc.uploadedTempFile.isNewVersion = false
                doc.uploadedTempFile.oldVersionDocId = doc.uploadedTempFile.id
            }
        } else docAdapter?.notifyDataSetChanged()


    }
}
