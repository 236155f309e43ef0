/*
 * Activity that shows one submission's details for the "link_id" passed in its extras, and
 * finishes when that id is missing or empty. On create it builds the toolbar with a more-actions
 * button and places MySubmissionDetailFragment in the container under the tag
 * "MySubmissionDetailFragment". Cache callbacks for request type 648 go to mHandler as what=1
 * messages, with arg2 set to 4 on error or 3 on success. handleUI then shows any error text and
 * calls setList(true) on that fragment. The more-actions popup reads the fragment's baseURL either
 * to copy a link or to open PostCommentListView, and the shared Cache.allMySubmission list is
 * cleared on destroy.
 */
package com.ms.engage.ui.library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.databinding.TrackerSubmissionScreenBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.PostCommentListView
import com.ms.engage.ui.library.fragment.MySubmissionDetailFragment
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class TrackerSubmissionScreen : EngageBaseActivity() {

    /**
     * Created in onMAMCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var headerBar: MAToolBar
    /**
     * The popup last opened by showMoreOptionPopup, kept so the item listener can dismiss it.
     */
    private var morePopup: PopupWindow? = null
    private var _binding: TrackerSubmissionScreenBinding? = null
    /**
     * Non-null view of _binding, which throws if read before onMAMCreate has inflated the layout.
     */
    val binding: TrackerSubmissionScreenBinding
        get() = _binding!!
    /**
     * Filled from the "link_id" extra; if it stays empty, the activity finishes.
     */
    var linkID = ""
    /**
     * Set at the very start of onMAMCreate; get() is cast to AppCompatActivity, Context or
     * OnClickListener wherever this activity is passed to helpers.
     */
    lateinit var instance : WeakReference<TrackerSubmissionScreen>

    /**
     * The back key sets isActivityPerformed, finishes and consumes the event; every other key goes
     * to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else so the toolbar and fragment setup below can dereference
        // it.
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = TrackerSubmissionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null && intent
                .extras != null
        ) {
            if (intent.extras!!.containsKey("link_id")) {
                linkID = intent.extras!!.getString("link_id", "")
            }
        }
        // finish() only schedules the close, so the toolbar and fragment are still set up during
        // this call.
        if (linkID.isEmpty()) {
            isActivityPerformed = true
            finish()
        }
        headerBar = MAToolBar(instance.get() as AppCompatActivity,binding.toolbar)
        headerBar.setActivityName(getString(R.string.str_my_submission), instance.get() as AppCompatActivity,true)
        attachSubmissionDetails()
    }
    /**
     * Clears the shared submission cache once this screen goes away.
     */
    public override fun onMAMDestroy() {
        super.onMAMDestroy()
        Cache.allMySubmission.clear()
    }
    /**
     * view!! throws on a null view; only the more-actions button is handled here.
     */
    override fun onClick(view: View?) {
        if (view!!.id == AppResources.ViewIds.image_action_btn) {
            showMoreOptionPopup()
        } else {
            super.onClick(view)
        }
    }

    /**
     * Removes existing action views first so repeated calls do not stack more-actions buttons;
     * replace() leaves exactly one fragment in the container, and its tag is what handleUI and the
     * popup listener look it up by.
     */
    fun attachSubmissionDetails() {
        headerBar.removeAllActionViews()
        headerBar.setTextAwesomeButtonAction(
            AppResources.drawable.more_action,
            R.string.far_fa_ellipsis_v,
            instance.get() as View.OnClickListener
        )
        supportFragmentManager.beginTransaction()
            .replace(
                AppResources.ViewIds.container,
                MySubmissionDetailFragment.getInstance(),
                "MySubmissionDetailFragment"
            ).commit()
    }

    override fun handleUI(pMessage: Message?) {
        pMessage?.let {
            // Only what=1 messages with arg1 648 are handled here; everything else falls through
            // to the base handler.
            when (it.what) {
                1 -> {
                    // 648: my submission request
                    if (it.arg1 == 648) {
                        val mySubmissionDetails: Fragment? =
                            supportFragmentManager.findFragmentByTag("MySubmissionDetailFragment")
                        // arg2 4 marks the error path from cacheModified, with the error string in
                        // obj; the success message (arg2 3) skips the toast, but both paths reach
                        // setList below.
                        if (it.arg2 == 4) {
                            val error = it.obj
                            error?.let { errorText ->
                                MAToast.makeText(
                                    this,
                                    errorText.toString(),
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                        // The type check also covers a null result when the fragment is not
                        // attached.
                        if (mySubmissionDetails is MySubmissionDetailFragment) {
                            mySubmissionDetails.setList(true)
                        }
                    } else {
                        super.handleUI(pMessage)
                    }
                }
                else -> {
                    super.handleUI(pMessage)
                }
            }
        }
    }

    /**
     * The base class gets the first chance at the transaction, and its response is what this
     * method returns; only unhandled responses for request type 648 are forwarded to the UI
     * thread.
     */
    override fun cacheModified(pTransaction: MTransaction?): MResponse {
        val response = super.cacheModified(pTransaction)
        if (!response.isHandled) {
            if (response.isError) {
                if (pTransaction?.requestType != 648) {
                    super.cacheModified(pTransaction)
                } else {
                    // Example: a failed 648 request posts what=1, arg1=648, arg2=4,
                    // obj=errorString.
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            1,
                            pTransaction.requestType,
                            4,
                            response.errorString
                        )
                    )
                }
            } else {
                if (pTransaction?.requestType != 648) {
                    super.cacheModified(pTransaction)
                } else {
                    // On success obj is extraInfo cast to Boolean; the cast throws if extraInfo is
                    // null or not a Boolean.
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            1,
                            pTransaction.requestType,
                            3,
                            pTransaction.extraInfo as Boolean
                        )
                    )
                }
            }
        }
        return response
    }

    fun showMoreOptionPopup() {
        // Two entries, view activity and get link; the listener tells them apart by their string
        // resource ids.
        morePopup = UiUtility.showMoreOptionsAsPopup(
            intArrayOf(R.string.str_view_activity, R.string.str_get_link),
            instance.get() as Context,
            CustomItemClickListener(),
            getString(R.string.share_an_update)
        )
        val view = findViewById<View>(AppResources.ViewIds.image_action_btn)
        // The x offset is arrow_padding, and the y offset is half the header height plus
        // arrow_padding; for example, a 56px header and 8px padding give 28 + 8 = 36.
        morePopup?.showAtLocation(
            view, Gravity.TOP or Gravity.END,
            resources.getDimension(AppResources.dimen.arrow_padding)
                .toInt(),
            (resources.getDimension(AppResources.dimen.headerbar_height) / 2).toInt() + resources.getDimension(
                AppResources.dimen.arrow_padding
            )
                .toInt()
        )
    }

    /**
     * Inner class so it can reach supportFragmentManager, morePopup and the outer instance.
     */
    inner class CustomItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
            if (adapterView.id == AppResources.ViewIds.more_option_list) {
                // The row tag holds the string resource id of the chosen entry; the cast throws if
                // it is not an Int.
                val tagId = view.tag as Int
                // Stays empty when the detail fragment is not found, so both actions then work
                // with an empty URL.
                var baseUrl = ""
                val mySubmissionDetails =
                    supportFragmentManager.findFragmentByTag("MySubmissionDetailFragment")
                if (mySubmissionDetails is MySubmissionDetailFragment) {
                    baseUrl = mySubmissionDetails.baseURL
                }
                if (tagId == R.string.str_get_link) {
                    val copyText = Utility.copytext(baseUrl, instance.get() as Context)
                    // A toast is shown only when copytext reports success.
                    if (copyText) {
                        MAToast.makeText(
                            instance.get() as Context,
                            getString(R.string.copy_to_clipboard),
                            Toast.LENGTH_SHORT
                        )
                    }
                } else if (tagId == R.string.str_view_activity) {
                    val myIntent = Intent(
                        instance.get() as Context,
                        PostCommentListView::class.java
                    )
                    // The tracker entry id is extracted from baseUrl, and the comment list opens
                    // with commenting disabled.
                    myIntent.putExtra(
                        "trackerEntryID",
                        UiUtility.getTrackerEntryIdfromUrl(baseUrl)
                    )
                    myIntent.putExtra(
                        "canComment",
                        false
                    )
                    isActivityPerformed = true
                    startActivity(myIntent)
                }
                // The popup is dismissed after either action.
                if (morePopup != null) morePopup?.dismiss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow closes the screen the same way as the back key.
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
