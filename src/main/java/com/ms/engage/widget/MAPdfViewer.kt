package com.ms.engage.widget

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.listeners.MultiClickListener
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.databinding.FragmentPdfrenderBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.DownloadTransaction
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.EncryptDecryptUtility
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.io.File

/**
 * Shows a PDF page by page (previous / next, pinch to zoom). The arguments name the file: an
 * already downloaded copy ("DownloadPath"), or the address to download it from ("DownloadUrl"),
 * its name ("filename") and document id ("id" or "Id"). A document of the library also gets its
 * name from the library and can be moved to another folder.
 */
class MAPdfViewer : Fragment(), IFileDownloadListener {

    private var _binding: FragmentPdfrenderBinding? = null
    val binding: FragmentPdfrenderBinding get() = checkNotNull(_binding)

    /** The file shown; its local copy is set once downloaded. */
    var mFile: MFile? = null

    /** The page shown, while the document is open. */
    var currentPage: PdfRenderer.Page? = null

    /** The delete confirmation, while shown. */
    var deleteDialog: Dialog? = null

    private var renderer: PdfRenderer? = null
    private var descriptor: ParcelFileDescriptor? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val docId: String
        get() = arguments?.getString("id") ?: arguments?.getString("Id") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPdfrenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPrevious.setOnClickListener(MultiClickListener(this, -1, 10))
        binding.btnNext.setOnClickListener(MultiClickListener(this, 1, 10))
        binding.btnPrevious.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
        val args = arguments ?: Bundle()
        val name = args.getString("filename") ?: ""
        mFile = MFile(docId, name).apply { documentUrl = args.getString("DownloadUrl") ?: "" }
        val downloadedPath = args.getString("DownloadPath") ?: ""
        if (downloadedPath.isNotEmpty() && File(downloadedPath).exists()) {
            mFile!!.localStorageDownloadedPath = downloadedPath
            mFile!!.isDownloaded = true
            openDocument(downloadedPath)
        } else {
            startDownload()
        }
        val host = activity
        // a vault file (shown without actions) is no document of the library, though its download keeps it in the master list
        if (docId.isNotEmpty() && docId != "1" && host is BaseActivity && DocsCache.masterDocsList.containsKey(docId)
            && (host as? MAPDFActivity)?.showAction != false) {
            RequestUtility.getDocumentRelatedActionsRequest(host, host, docId, false)
        } else (host as? MAPDFActivity)?.let { it.headerBar.setActivityName(name, it, true) } // no document's answer names it
    }

    /** Downloads the file (asking for storage access first when it is not granted). */
    fun startDownload() {
        val host = activity ?: return
        val file = mFile ?: return
        if (file.documentUrl.isNullOrEmpty()) return
        if (!PermissionUtil.checkStoragePermission(host)) {
            PermissionUtil.askStorageStatePermission(host)
            return
        }
        showDownloadProgress(true)
        file.isDownloaded = false
        file.fileDownloadStatus = -1
        val transaction = DownloadTransaction(284, arrayOf(null, null), this, file, booleanArrayOf(true, false, false, false, false))
        TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file)
    }

    private fun showDownloadProgress(show: Boolean) {
        _binding?.downloadProgressbar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens the local copy and shows its first page; an unreadable file is reported. */
    private fun openDocument(path: String) {
        closeDocument()
        try {
            descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(descriptor!!)
            showPage(0)
        } catch (e: Exception) {
            closeDocument()
            context?.let { MAToast.makeText(it, getString(R.string.file_not_supported), Toast.LENGTH_SHORT) }
        }
    }

    /** Shows the page at index, when the document has it. */
    fun showPage(index: Int) {
        val pdf = renderer ?: return
        if (index < 0 || index >= pdf.pageCount || _binding == null) return
        currentPage?.close()
        val page = pdf.openPage(index)
        currentPage = page
        val density = resources.displayMetrics.densityDpi / 72f
        val bitmap = Bitmap.createBitmap((page.width * density).toInt(), (page.height * density).toInt(), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        binding.certificateImage.setImageBitmap(bitmap)
        binding.btnPrevious.visibility = if (index > 0) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (index < pdf.pageCount - 1) View.VISIBLE else View.GONE
    }

    private fun closeDocument() {
        currentPage?.close()
        currentPage = null
        renderer?.close()
        renderer = null
        descriptor?.close()
        descriptor = null
    }

    /** Opens the downloaded PDF in another app. */
    fun handlePDFExternal(path: String) {
        val host = activity ?: return
        val file = File(path)
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Utility.getFileProvider(host, file), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        (host as? BaseActivity)?.isActivityPerformed = true
        startActivity(Intent.createChooser(intent, null))
    }

    /** The library's answer about the document: its current name becomes the title. */
    fun updatedFileAction(documentId: String) {
        val document = DocsCache.masterDocsList[documentId] ?: return
        mFile?.name = document.name
        (activity as? MAPDFActivity)?.let { it.headerBar.setActivityName(document.name, it, true) }
    }

    /** Moves the document into the folder picked. */
    fun sendMoveFilesRequest(folderId: String) {
        val host = activity as? BaseActivity ?: return
        val document = DocsCache.masterDocsList[docId] ?: return
        ProgressDialogHandler.show(host, getString(R.string.processing_str), true, false, "1")
        RequestUtility.sendMoveFileRequest(host, arrayListOf(docId), folderId, document.parentDocID)
    }

    // ------------------------------------------------------------------ download callbacks

    override fun onDownloadStarted(task: Any?, caller: Any?) {
        mainHandler.post { showDownloadProgress(true) }
    }

    override fun onFileHandled(sender: Any?, fileName: String?) {
        if (sender is MFile) mFile = sender
    }

    override fun OnDownloadSuccess() {
        mainHandler.post {
            showDownloadProgress(false)
            val path = mFile?.localStorageDownloadedPath
            // the stored copy is encrypted: the page is drawn from its decrypted copy
            if (!path.isNullOrEmpty() && _binding != null) openDocument(EncryptDecryptUtility.getDecryptedFilePath(requireContext(), path, requireContext().cacheDir.path + "/"))
        }
    }

    override fun OnDownloadFailure(errorCode: String?) {
        mainHandler.post { showDownloadProgress(false) }
    }

    override fun OnDownloadCancel() {
        mainHandler.post { showDownloadProgress(false) }
    }

    override fun onFileOpened() {
        mainHandler.post { showDownloadProgress(false) }
    }

    override fun onDestroyView() {
        closeDocument()
        deleteDialog?.dismiss()
        super.onDestroyView()
        _binding = null
    }
}
