/*
 * Shows a PDF inside a MAPdfViewer fragment and sends later server results back to that fragment
 * or to the screen. onMAMCreate copies the download details from the intent extras into the
 * fragment's arguments, and closes at once when there are no extras. cacheModified takes the base
 * class's response for each transaction and turns results for request types 368, 371 and 381 into
 * mHandler messages. Each message has arg1 set to the request type, and arg2 set to 4 for an error
 * or 3 for success. handleUI then shows errors, sets the title, calls the fragment or closes the
 * activity. Activity result 100 and permission result 1000 also reach the fragment, which is found
 * by its tag.
 */
package com.ms.engage.widget

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.R
import com.ms.engage.databinding.MaPdfViewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PermissionUtil

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MAPDFActivity : EngageBaseActivity(), View.OnClickListener {
    lateinit var headerBar: MAToolBar
    /**
     * Defaults to true and is replaced by the showAction extra when extras are present.
     */
    var showAction: Boolean = true
    private var _binding: MaPdfViewBinding? = null
    /**
     * Throws IllegalStateException if read before onMAMCreate inflates the layout.
     */
    val binding: MaPdfViewBinding get() = checkNotNull(_binding)

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _binding = MaPdfViewBinding.inflate(layoutInflater)
        // Inner views that have the bottom bar enabled are hosted inside the menu drawer, and all
        // others get a plain content view.
        if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
            setMenuDrawer(binding.root)
        } else {
            setContentView(binding.root)
        }
        val bottomNavigation: CardView = binding.bottomNavigation.findViewById(R.id.bottom_navigation)
        KUtility.showHideBottomBarNav(bottomNavigation)

        headerBar = MAToolBar(this, binding.toolbar)
        // The title starts empty, and a successful 371 result later replaces it with the document
        // name.
        headerBar.setActivityName("", this, true, false, true)

        if (intent.extras != null) {
            // DownloadUrl, filename and docID default to null, and DownloadPath defaults to an
            // empty string; docID is passed to the fragment under the key "id".
            val downloadUrl = checkNotNull(intent.extras).getString("DownloadUrl", null)
            val downloadPath = checkNotNull(intent.extras).getString("DownloadPath", "")
            val fileName = checkNotNull(intent.extras).getString("filename", null)
            val itemID = checkNotNull(intent.extras).getString("docID", null)
            showAction = checkNotNull(intent.extras).getBoolean("showAction", true)

            val settingsFragment: Fragment = MAPdfViewer()
            val fragmentBundle = Bundle()
            fragmentBundle.putString("DownloadUrl", downloadUrl)
            fragmentBundle.putString("DownloadPath", downloadPath)
            fragmentBundle.putString("filename", fileName)
            fragmentBundle.putString("id", itemID)
            settingsFragment.arguments = fragmentBundle
            // The "MAPdfViewer" tag is how handleUI, onMAMActivityResult and
            // onRequestPermissionsResult find this fragment, so all of them must use the same
            // string.
            supportFragmentManager.beginTransaction().replace(R.id.container, settingsFragment, "MAPdfViewer").commit()
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    override fun onClick(v: View?) {}

    override fun handleUI(message: Message) {
        when (message.arg1) {
            // Any non-null object is passed to updatedFileAction whatever arg2 is, and an error
            // (arg2 4) also shows that text as a toast.
            381 -> {
                if (message.obj != null) {
                    val mapdfViewer: Fragment? = supportFragmentManager.findFragmentByTag("MAPdfViewer")
                    mapdfViewer?.let {
                        (it as MAPdfViewer).updatedFileAction(message.obj.toString())
                    }
                }
                if (message.arg2 == 4) if (message.obj != null) {
                    MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_LONG)
                }
            }

            // An error shows a toast and returns before the title code, so the title is set only
            // on success.
            371 -> {
                ProgressDialogHandler.dismiss(this, "1")
                if (message.arg2 == 4) if (message.obj != null) {
                    MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_LONG)
                    return
                }
                // On success the message carries the document name, shown as the title
                if (message.obj != null) {
                    headerBar.setActivityName("" + message.obj, this, true)
                }
            }

            // Success closes the activity, while an error keeps it open and shows the error text.
            368 -> {
                ProgressDialogHandler.dismiss(this, "1")
                if (message.arg2 == 4) if (message.obj != null) {
                    MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_LONG)
                    return
                }
                isActivityPerformed = true
                finish()
            }

            else -> super.handleUI(message)
        }
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For example, a result with folderId "12" calls sendMoveFilesRequest("12") on the
            // fragment, if it is attached.
            100 -> {
                // A result without an intent or extras is ignored; a missing
                // folderId becomes "0".
                val folderId = data?.extras?.getString("folderId", "0")
                val mapdfViewer: Fragment? = supportFragmentManager.findFragmentByTag("MAPdfViewer")
                if (folderId != null) mapdfViewer?.let {
                    (it as MAPdfViewer).sendMoveFilesRequest(folderId)
                }
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, data)
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        val requestType: Int = transaction.requestType
        // Responses that the base class already handled are returned unchanged, and no message is
        // sent for them.
        if (!response.isHandled) {
            if (response.isError) {
                val mResp = response.errorString
                when (requestType) {
                    // For 368, 371 and 381 the error string goes to handleUI with arg2 4, 369 and
                    // 373 only dismiss the progress dialog, and other types are ignored.
                    368, 371, 381 -> mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, mResp))
                    369, 373 -> ProgressDialogHandler.dismiss(this, "1")
                }
            } else {
                when (requestType) {
                    368 -> mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3))
                    369 -> ProgressDialogHandler.dismiss(this, "1")
                    371 -> {
                        // The document is looked up by extraInfo used as a string key, and when
                        // nothing is found no message is sent.
                        val advDoc: AdvancedDocument? = DocsCache.masterDocsList.get("" + transaction.extraInfo)
                        if (advDoc != null) {
                            mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3, advDoc.name))
                        }
                    }
                    // extraInfo is the message object that handleUI passes on to
                    // updatedFileAction.
                    381 -> mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3, transaction.extraInfo))
                }
            }
        }
        return response
    }

    /**
     * Every item is reported as handled, but only the home item closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Resume the pending download once the permission has been granted
            1000 -> if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                // This runs only when no rationale is due; a granted permission restarts the
                // download, and otherwise the settings dialog is shown.
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    val mapdfViewer: Fragment? = supportFragmentManager.findFragmentByTag("MAPdfViewer")
                    mapdfViewer?.let {
                        (it as MAPdfViewer).startDownload()
                    }
                } else {
                    PermissionUtil.showPermissionDialogSetting(this, permissions[0], false)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
