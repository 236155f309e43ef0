package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.NoteDetailsBinding
import com.ms.engage.model.NoteModel
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * One note (extra "noteId"): its page in a web view, pull to refresh, and the more-options menu
 * (get link, rename, duplicate, export as PDF, delete). The note's details are fetched first; the
 * page load waits for them ("the request" of [prepareRequest] and [processRequest]).
 */
class NotesDetailsViewKt : EngageBaseActivity() {

    lateinit var binding: NoteDetailsBinding
    lateinit var headerBar: MAToolBar

    @JvmField
    var instance: WeakReference<NotesDetailsViewKt> = WeakReference(this)

    var noteId: String = ""
    lateinit var noteModel: NoteModel

    /** The page load waits for the note's details. */
    var isRequestPending: Boolean = false

    /** The page is to be shown again as the note is (out of its editor). */
    var isResetRequested: Boolean = false

    var popupWindow: PopupWindow? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = NoteDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolbar)
        headerBar.setActivityName(ConfigurationCache.NotesSingularName, this, true)
        headerBar.showMoreMenuIcon { showMoreOptions() }
        noteId = intent?.getStringExtra("noteId") ?: ""

        val webView = binding.noteLayout.webView
        CommonWebViewSettings.setWebViewSettings(webView.settings, this)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.hide()
                binding.noteLayout.swipeRefreshLayout.isRefreshing = false
            }
        }
        webView.setDownloadListener(DownloadStartListener(this, 2))
        webView.onFocusChangeListener = FocusChangeHandler(this, 5)
        webView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 1))
        binding.appBar.addOnOffsetChangedListener(NotesAppBarOffsetListener(this))
        binding.noteLayout.swipeRefreshLayout.setOnRefreshListener {
            binding.noteLayout.swipeRefreshLayout.post(NotesDetailsRunnable(this, 3))
        }

        val cached = Cache.masterNotes?.get(noteId)
        if (cached != null) {
            noteModel = cached
            showNote()
        }
        NotesDetailsRunnable(this, 3).run()
    }

    override fun onMAMResume() {
        super.onMAMResume()
        binding.noteLayout.webView.post(NotesDetailsRunnable(this, 0))
    }

    /** The details are being fetched: the page load waits for them. */
    fun prepareRequest() {
        isRequestPending = true
        if (!this::noteModel.isInitialized) binding.progressBar.show()
    }

    /** Loads the note's page once its details are known. */
    fun processRequest() {
        if (!this::noteModel.isInitialized) return
        isRequestPending = false
        val link = noteModel.mLink
        if (!link.isNullOrEmpty()) {
            binding.progressBar.show()
            // the note's page is the company server's: the web view carries the session, as the app's other web views do
            android.webkit.CookieManager.getInstance().setCookie(link, Utility.getSessionCookie(this))
            binding.noteLayout.webView.loadUrl(link)
        }
    }

    /** Shows the note's page again as it is saved, out of its editor. */
    fun resetView() {
        if (!isResetRequested) return
        isResetRequested = false
        Utility.hideKeyboard(this)
        processRequest()
    }

    /** The page reports no open editor: what was asked meanwhile can go ahead. */
    fun onScriptResultFalse() {
        if (isResetRequested) resetView() else if (isRequestPending) processRequest()
    }

    private fun showNote() {
        headerBar.setActivityName(noteModel.title ?: ConfigurationCache.NotesSingularName, this, true)
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse ?: return null
        val requestType = transaction.requestType
        mHandler.post {
            if (isFinishing) return@post
            headerBar.hideProgressLoaderInUI()
            binding.noteLayout.swipeRefreshLayout.isRefreshing = false
            if (response.isError) {
                binding.progressBar.hide()
                val message = response.errorString
                if (!message.isNullOrEmpty()) MAToast.makeText(this, message, Toast.LENGTH_SHORT)
                return@post
            }
            when (requestType) {
                532 -> {
                    val data = response.response["data"] as? HashMap<*, *>
                    val note = data?.get("notes") as? NoteModel
                    if (note != null) {
                        noteModel = note
                        Cache.masterNotes?.put(noteId, note)
                        showNote()
                        if (isRequestPending) processRequest()
                    }
                }
                544 -> {
                    Cache.masterNotes?.remove(noteId)?.let { Cache.allNotes.remove(it); Cache.myNotes.remove(it); Cache.pinnedNotes.remove(it) }
                    setResult(Activity.RESULT_OK, Intent().putExtra("deletedNoteId", noteId))
                    isActivityPerformed = true
                    finish()
                }
                542, 543, 547 -> {
                    setResult(Activity.RESULT_OK)
                    binding.noteLayout.swipeRefreshLayout.post(NotesDetailsRunnable(this, 3))
                }
            }
        }
        return response
    }

    /** Watch (Unwatch it): the note pinned, or unpinned, as the notes list's menu does under the same words. */
    fun setWatchState(watch: Boolean) {
        headerBar.showProgressLoaderInUI()
        RequestUtility.pinUnpinNote(this, watch, noteId)
    }

    fun copyMLink() {
        if (!this::noteModel.isInitialized) return
        val link = noteModel.mLink
        if (!link.isNullOrEmpty() && Utility.copytext(link, this)) {
            MAToast.makeText(this, getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
        }
    }

    /** Exports the note as shown, through the system's print-to-PDF. */
    fun downloadNote() {
        val name = (if (this::noteModel.isInitialized) noteModel.title else null) ?: noteId
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print("$name.pdf", binding.noteLayout.webView.createPrintDocumentAdapter("$name.pdf"), PrintAttributes.Builder().build())
    }

    /** Asks before deleting; the yes button sends the delete (DispatchClickListener 2). */
    fun showDeleteDialogParent() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.delete_alert_are_you_sure_you) + " " + ConfigurationCache.NotesSingularName.lowercase() + "?")
            .setPositiveButton(R.string.str_delete, null)
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchClickListener(2, this, dialog))
    }

    private fun showMoreOptions() {
        if (!this::noteModel.isInitialized) return
        val options = arrayListOf(R.string.str_get_link, if (noteModel.pinned) R.string.str_dm_unwatch_it else R.string.str_watch,
            R.string.str_rename, R.string.str_duplicate, R.string.str_export_as_pdf, R.string.str_delete)
        val view = LayoutInflater.from(this).inflate(R.layout.more_option_layout_popup, null)
        // the popup has no title: its title and the divider under it take no room
        view.findViewById<View>(R.id.title).visibility = View.GONE
        view.findViewById<View>(R.id.divider).visibility = View.GONE
        val list = view.findViewById<ListView>(R.id.more_option_list)
        list.adapter = object : ArrayAdapter<Int>(this, android.R.layout.simple_list_item_1, options) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                row.setText(options[position])
                row.tag = options[position]
                return row
            }
        }
        list.onItemClickListener = NotesMoreOptionClickListener(this)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow = popup
        popup.showAtLocation(binding.toolbar, Gravity.TOP or Gravity.END, 0, binding.toolbar.height)
    }
}
