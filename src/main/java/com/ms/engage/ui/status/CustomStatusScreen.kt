/*
 * Activity that shows either a list of recent custom statuses or an editor for one, chosen by the
 * boolean "isEdit" extra. On create it requests the recent status list and shows a toolbar loader.
 * The reply reaches cacheModified, which posts a what=1 message to mHandler. handleUI then hides
 * the loader and refreshes the list fragment if its view exists. Both fragments are found by
 * string tag, and the toolbar is rebuilt on every switch between them. Back and home finish the
 * activity, but the editor asks for confirmation first when its isEmojiSet is true.
 */
package com.ms.engage.ui.status

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.CustomStatusLayoutBinding
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class CustomStatusScreen : EngageBaseActivity() {

    private var _binding: CustomStatusLayoutBinding? = null
    /**
     * Usable only after onMAMCreate inflates the layout; reading it earlier throws
     * NullPointerException through the !! operator.
     */
    val binding: CustomStatusLayoutBinding
        get() = _binding!!
    var headerBar: MAToolBar? = null
    var selectedCustomStatus: CustomStatusModel? = null
    var isEditStatus = false
    private var dialog: AppCompatDialog? = null
    /**
     * lateinit, so reading it before onMAMCreate throws; every helper here receives instance.get()
     * as its context or listener.
     */
    lateinit var instance: WeakReference<CustomStatusScreen>

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else so that every later call in this method can pass it.
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = CustomStatusLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(instance.get(), binding.customToolBar)

        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("isEdit")) {
                    isEditStatus = bundle.getBoolean("isEdit", false)
                }
            }
        }
        // The request is sent in both modes; the loader shown next is hidden only when handleUI
        // receives a what=1 message whose arg1 is 580 or 582.
        RequestUtility.getRecentStatusList(instance.get())
        headerBar!!.showProgressLoaderInUI()
        if (isEditStatus) {
            setCustomStatusFragment()
        } else {
            // The tag check keeps a second list fragment from being added when the fragment
            // manager already holds one; the header is set only on this path.
            if (supportFragmentManager.findFragmentByTag("CustomStatusListFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CustomStatusListFragment.instance, "CustomStatusListFragment").commit()
                updateHeaderBar(true)
            }


        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // In edit mode the keyboard is hidden after finish; in list mode the list fragment's
            // onResume is called directly before closing.
            if (isEditStatus) {
                isOverridePendingTransition = true
                isActivityPerformed = true
                finish()
                Utility.hideKeyboard(instance.get())
            } else {
                isActivityPerformed = true
                val fragment =
                    supportFragmentManager.findFragmentByTag("CustomStatusListFragment")
                fragment?.onResume()
                finish()

            }

            true
        } else super.onOptionsItemSelected(item)
    }

    fun updateHeaderBar(isList: Boolean) {
        headerBar!!.removeAllActionViews()
        if (isList) {
            headerBar!!.setActivityName(getString(R.string.str_status_txt), instance.get(), true, true);
        } else {
            // The title follows Engage.customStatusModel, not isEditStatus, while isEditStatus is
            // the fourth argument where the list branch passes true.
            var headerTitle = getString(if (Engage.customStatusModel != null) R.string.str_edit_status_txt else R.string.str_new_status_txt)
            headerBar!!.setActivityName(headerTitle, instance.get(), true, isEditStatus);
            headerBar!!.setLastActionTextBtn(R.string.done, getString(R.string.done), instance.get())
        }


    }

    fun setCustomStatusFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("SetCustomStatusFragment")
        // The tag guard stops repeated calls from stacking editors; the transaction goes on the
        // back stack, and the header switches to the editor layout with a Done button.
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
                .replace(R.id.container, SetCustomStatusFragment.getInstance(), "SetCustomStatusFragment").addToBackStack(null).commit()
            updateHeaderBar(false)
        }
    }


    /**
     * Overriden Methods
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // The !! operator throws if a null view is passed.
        when (v!!.id) {
            // Done asks the editor to save through onDoneClick, then closes the activity even when
            // no editor fragment was found.
            R.id.action_btn -> {
                val addStatusFragment = supportFragmentManager.findFragmentByTag("SetCustomStatusFragment")
                (addStatusFragment as SetCustomStatusFragment?)?.onDoneClick()
                isOverridePendingTransition = true
                isActivityPerformed = true
                finish()
            }
            // The Yes and No buttons belong to the discard dialog built in onKeyDown: Yes closes
            // the activity and No only dismisses the dialog.
            R.id.signout_yes_btn_id -> {
                isOverridePendingTransition = true
                isActivityPerformed = true
                finish()
                dialog?.dismiss()
            }
            R.id.signout_no_btn_id -> dialog?.dismiss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEditStatus) {
                val addStatusFragment = supportFragmentManager
                    .findFragmentByTag("SetCustomStatusFragment")
                if (addStatusFragment != null) {
                    // When the editor reports isEmojiSet, the key is consumed by returning true so
                    // the discard dialog decides; otherwise the activity finishes, and
                    // super.onKeyDown still runs afterwards.
                    if ((addStatusFragment as SetCustomStatusFragment).isEmojiSet) {
                        val cancelMesg = R.string.str_cancel_edit_text
                        dialog = UiUtility.getDialogBox(instance.get(), instance.get(), R.string.discard, cancelMesg)
                        dialog!!.show()
                        return true
                    }
                }
                Utility.hideKeyboard(instance.get())
                isOverridePendingTransition = true
                isActivityPerformed = true
                finish()
            } else {
                val fragment = supportFragmentManager.findFragmentByTag(
                        "CustomStatusListFragment")
                fragment?.onResume()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleUI(msg: Message?) {
        // Messages come from cacheModified with arg1 as the request type and arg2 as 3 for success
        // or 4 for error. For example, (1, 580, 3, extraInfo) hides the loader and refreshes the
        // list, while (1, 580, 4, err) only hides the loader.
        if (msg!!.what == 1) {
            when (msg.arg1) {
                580 -> {
                    headerBar!!.hideProgressLoaderInUI()
                    if (msg.arg2 == 3) {
                        val fragment = supportFragmentManager.findFragmentByTag(
                                "CustomStatusListFragment")
                        // A fragment can be attached without a view, so the list is refreshed only
                        // when the view exists.
                        if (fragment != null && fragment.view != null) {
                            (fragment as CustomStatusListFragment).setStatusList()
                        }
                    }
                }
                582 -> {
                    headerBar!!.hideProgressLoaderInUI()
                    if (msg.arg2 == 4) {
                        val fragment = supportFragmentManager.findFragmentByTag(
                                "CustomStatusListFragment")
                        if (fragment != null && fragment.view != null) {
                            (fragment as CustomStatusListFragment).setStatusList()
                        }

                        // obj carries the error text, which cacheModified sets to null for code
                        // 1003, so no toast is shown then.
                        if (msg.obj != null) {
                            MAToast.makeText(instance.get(), msg.obj.toString(), Toast.LENGTH_LONG)
                        }
                    }

                }
                else -> super.handleUI(msg)
            }
        } else {
            super.handleUI(msg)
        }
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        // The response from this first super call is the one returned, whatever path follows.
        var mResponse = super.cacheModified(transaction)
        var requestType = transaction!!.requestType
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                ProgressDialogHandler.dismiss(this, "DIALOG")
                var errString = mResponse.errorString
                var code = mResponse.code
                if (code != null) {
                    // no error text for code 1003
                    if (code.trim { it <= ' ' }.length > 0 && mResponse.code.equals("1003", ignoreCase = true)) {
                        errString = null
                    }
                }
                when (requestType) {
                    // Unhandled errors for 580 and 582 are both posted with arg2 4 and the error
                    // text.
                    580 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, errString))
                    }
                    582 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, errString))
                    }
                    else -> super.cacheModified(transaction)
                }
            } else {
                when (requestType) {
                    580 -> {
                        // Only request 580 has a success path, posted with arg2 3 and the
                        // transaction's extraInfo.
                        mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3, transaction.extraInfo))
                    }
                    else -> super.cacheModified(transaction)
                }
            }

        } else {
            super.cacheModified(transaction)
        }
        return mResponse!!
    }

    fun isEnableDone(isEnable: Boolean) {
        // The button exists only after updateHeaderBar(false) has added the Done action; if it is
        // missing, the call does nothing.
        var button = headerBar!!.getActionBtnTextByTag(R.string.done);
        if(button!=null){
            button as Button
            // The colour selector is applied again on each call so that the enabled state is
            // reflected in the text colour.
            button.setTextColor(ContextCompat.getColor(instance.get()!!, R.color.action_button_text_selector))
            button.isEnabled = isEnable
        }
    }

    /** The clear-after chooser of the status being edited, opened from its clear-after row. */
    fun showPopup(anchor: View) {
        val fragment = supportFragmentManager.findFragmentByTag("SetCustomStatusFragment")
        // Nothing happens unless the editor fragment is the one registered under its tag.
        if (fragment is SetCustomStatusFragment) {
            StatusOptionClickListener(fragment, 1).onClick(anchor)
        }
    }

}
