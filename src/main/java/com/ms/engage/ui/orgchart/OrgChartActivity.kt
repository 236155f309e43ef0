/*
 * Shows the org chart screen: it reads a colleague id and a top flag from the launch intent,
 * inflates its layout and sets up the toolbar. Transaction results come into cacheModified, which
 * posts a what=1 message to mHandler with the request type in arg1, 3 for success or 4 for error
 * in arg2, and a payload in obj. handleUI then finds the fragment in the container, casts it to
 * OrgChartFragment and calls the refresh method for that request type. The toolbar action button
 * opens a one-item popup that offers navigation to the top.
 */
package com.ms.engage.ui.orgchart

import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.OrgChartActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToolBar
import app.dialogs.ItemClickDispatcher
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Activity for the organization chart.
 */
class OrgChartActivity : EngageBaseActivity() {

    /**
     * This is lazy, so it is only built on first read; it must first be read after setContentView,
     * as onMAMCreate does, so that the toolbar view can be found.
     */
    val headerBar: MAToolBar by lazy {
        MAToolBar(this, findViewById(AppResources.ViewIds.toolBar))
    }

    /**
     * Weak reference handed to the popup helper and the toolbar setup in place of a direct
     * activity reference.
     */
    val instance: WeakReference<OrgChartActivity> by lazy {
        WeakReference(this)
    }

    // UI Components
    private var _binding: OrgChartActivityBinding? = null
    /**
     * Non-null view of _binding that throws if read before onMAMCreate inflates the layout.
     */
    val binding: OrgChartActivityBinding
        get() = _binding!!
    /**
     * Assigned only when the action button is clicked; reading it before that throws.
     */
    lateinit var moreOptionsPopup: PopupWindow

    // Fields
    var colleagueId: String = ""
    /**
     * Stays false when the launch intent has no forTop extra.
     */
    var forTop: Boolean = false

    /**
     * The base class gets the transaction first, and results are forwarded only when it leaves
     * them unhandled. For example, a successful type-692 response posts what=1, arg1=692, arg2=3,
     * obj=response.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        // A null transaction fails here with a NullPointerException.
        val response = transaction!!.mResponse.response
        val baseResponse = super.cacheModified(transaction)
        val messageType = transaction.requestType

        if (!baseResponse.isHandled) {
            if (baseResponse.isError) {
                var errorString: String? = baseResponse.errorString
                // Code 1003 clears the message, so the handler gets a null obj for error types 15
                // and 685.
                if ("1003".equals(baseResponse.code, ignoreCase = true)) {
                    errorString = null
                }
                when (messageType) {
                    15,
                    685 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 4, errorString))
                    }
                    690 -> {
                        // For an error of type 690 the payload is false, which handleUI passes on
                        // to updateList.
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 4, false))
                    }
                    else -> super.cacheModified(transaction)
                }
            } else {
                // Successful types not listed here post nothing to the handler.
                when (messageType) {
                    15 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, response))
                    }
                    690 -> {
                        // handleUI casts obj to Boolean for 690 and 693, so extraInfo must be a
                        // Boolean for these types.
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, transaction.extraInfo))
                    }
                    692 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, response))
                    }
                    693 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, transaction.extraInfo))
                    }
                    685 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, response))
                    }
                    686 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, messageType, 3, response))
                    }
                }
            }
        }
        return baseResponse
    }

    /**
     * Dispatch depends only on arg1, and arg2 is never checked, so a 685 error and a 685 success
     * both call setDataList(true), and 15 hides the loader either way. Each fragment branch does
     * nothing when the container holds no fragment.
     */
    override fun handleUI(msg: Message?) {
        // A null message throws here; messages with other what values go to the base class.
        if (msg!!.what == 1) {
            val path = msg.arg1
            if (path == 685) {
                val lFragment = supportFragmentManager.findFragmentById(AppResources.ViewIds.container)
                if (lFragment != null) {
                    (lFragment as OrgChartFragment).setDataList(true)
                }
            } else if (path == 686) {
                val lFragment = supportFragmentManager.findFragmentById(AppResources.ViewIds.container)
                if (lFragment != null) {
                    (lFragment as OrgChartFragment).setOrgTop()
                }
            } else if (path == 690) {
                val lFragment = supportFragmentManager.findFragmentById(AppResources.ViewIds.container)
                if (lFragment != null) {
                    (lFragment as OrgChartFragment).updateList(msg.obj as Boolean)
                }
            } else if (path == 692) {
                val lFragment = supportFragmentManager.findFragmentById(AppResources.ViewIds.container)
                if (lFragment != null) {
                    (lFragment as OrgChartFragment).updateSiblingReportee()
                }
            } else if (path == 693) {
                val lFragment = supportFragmentManager.findFragmentById(AppResources.ViewIds.container)
                if (lFragment != null) {
                    (lFragment as OrgChartFragment).updateSiblingFooter(msg.obj as Boolean)
                }
            } else if (path == 15) {
                headerBar.hideProgressLoaderInUI()
            } else {
                super.handleUI(msg)
            }
        } else {
            super.handleUI(msg)
        }
    }

    /**
     * Builds a one-entry menu and shows it at the top-end corner of the window. Example: with
     * arrow_padding 8 px and a header of 56 px, xOffset is 8 and yOffset is 28 + 8 = 36.
     */
    override fun onClick(view: View?) {
        // A null view throws here; clicks on any other view go to the base class.
        if (view!!.id == AppResources.ViewIds.image_action_btn) {
            val moreOptionList = ArrayList<Int>()
            moreOptionList.add(R.string.navigate_to_top)
            moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(
                KUtility.toIntArray(moreOptionList),
                instance.get(),
                ItemClickDispatcher(this, 1),
                getString(R.string.str_mark_everything_as_read)
            )
            val anchorView: View = findViewById(AppResources.ViewIds.image_action_btn)
            val xOffset = this.resources.getDimension(AppResources.dimen.arrow_padding).toInt()
            // Half the header height and the padding are each truncated to Int before they are
            // added.
            val yOffset = (this.resources.getDimension(AppResources.dimen.headerbar_height) / 2).toInt() +
                    this.resources.getDimension(AppResources.dimen.arrow_padding).toInt()
            moreOptionsPopup.showAtLocation(anchorView, Gravity.TOP or Gravity.END, xOffset, yOffset)
        } else {
            super.onClick(view)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Extras are optional; if they are missing, colleagueId stays empty and forTop stays
        // false.
        if (intent != null && intent.extras != null) {
            colleagueId = intent.extras!!.getString("colleague_felix_id", "")
            forTop = intent.extras!!.getBoolean("forTop", false)
        }

        // The layout has to be set before headerBar is first read, because its lazy initializer
        // looks up the toolbar view.
        _binding = OrgChartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar.setActivityName(getString(R.string.str_org_chart), instance.get(), true, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity directly and returns true, so the base class never sees the
        // key; isActivityPerformed is set first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button follows the same path as the back key: set isActivityPerformed,
        // finish, and consume the event.
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
