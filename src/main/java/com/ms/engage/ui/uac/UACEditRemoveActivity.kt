/*
 * Hosts a Compose screen for acting on one approval item, whose model and feed details arrive as
 * JSON strings in the launch intent along with three flow flags. onMAMCreate parses these, builds
 * the toolbar and picks its title from the object type and flags before setting the content. The
 * back key, the toolbar home item and the back gesture all go through one callback, which asks to
 * discard when the dirty flag is set and otherwise finishes. The composable and dialog helpers use
 * the public fields and call showProgress, dismissProgress, setDirty and closeScreen.
 */
package com.ms.engage.ui.uac

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.click.DismissDialogClickListener
import com.google.gson.Gson
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.UacApprovalActionLayoutBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference

class UACEditRemoveActivity : EngageBaseActivity() {

    lateinit var binding: UacApprovalActionLayoutBinding
    lateinit var model: UACModuleModel
    lateinit var headerBar: MAToolBar
    lateinit var feedDetails: UACApprovalFeedDetails
    /**
     * These flow flags are read from the intent in onMAMCreate and default to false; together with
     * model.objectType they choose the header title.
     */
    var isEditFlow = false
    var isDocumentFlow = false
    var isRequestChangesDocumentFlow = false
    /**
     * This is set through setDirty, and while it is true, back navigation shows the discard dialog
     * instead of closing.
     */
    private var dirty = false

    /**
     * Weak handle to this activity, set in onMAMCreate before the toolbar is built and passed on
     * whenever a title is set.
     */
    lateinit var instance: WeakReference<UACEditRemoveActivity>

    /**
     * Enabled from creation, it is shared by the back key, the toolbar home item and the back
     * gesture.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isDirty()) {
                showDiscardDialog()
            } else {
                closeScreen()
            }
        }
    }

    /**
     * Uses tag "3", the same tag showProgress opens the dialog with.
     */
    fun dismissProgress() {
        ProgressDialogHandler.dismiss(this, "3")
    }

    // Result data handed back to the caller with the request code
    fun getIntentData(): Intent {
        val intent = Intent()
        intent.putExtra("requestCode", "1010")
        return intent
    }

    private fun showDiscardDialog(){
        val dialog = UiUtility.getDialogBox(
            this,
            this@UACEditRemoveActivity,
            R.string.discard,
            R.string.str_cancel_edit_text
        )
        val yesBtn = dialog.findViewById<View>(AppResources.ViewIds.signout_yes_btn_id)
        // The !! calls throw if the dialog layout lacks these button ids.
        yesBtn!!.setOnClickListener(DialogButtonListener(11, dialog, this@UACEditRemoveActivity))
        val noBtn = dialog.findViewById<View>(AppResources.ViewIds.signout_no_btn_id)
        noBtn!!.setOnClickListener(DismissDialogClickListener(dialog, 6))
        dialog.show()
    }

    fun closeScreen(){
        isActivityPerformed = true
         finish()
    }

    override fun handleBackGesture() {
        super.handleBackGesture()
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    fun isDirty() : Boolean {
        return dirty
    }

    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key keeps the default finish from running, so unsaved edits reach the
        // discard check.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        overridePendingTransition(AppResources.anim.slide_left_in, AppResources.anim.slide_left_out)
        // This must come before the toolbar is built, because the toolbar is given instance.get().
        instance = WeakReference< UACEditRemoveActivity>(this@UACEditRemoveActivity)
        binding = UacApprovalActionLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val gson = Gson()
        // Both extras are JSON, parsed with Gson before the title checks below read
        // model.objectType.
        model = gson.fromJson(intent.getStringExtra("model") ?: "", UACModuleModel::class.java)
        feedDetails = gson.fromJson(intent.getStringExtra("feedDetails") ?: "", UACApprovalFeedDetails::class.java)
        isEditFlow = intent.getBooleanExtra("isEditFlow", false)
        isDocumentFlow = intent.getBooleanExtra("isDocumentFlow", false)
        isRequestChangesDocumentFlow = intent.getBooleanExtra("isRequestChangesDocumentFlow", false)

        headerBar = MAToolBar(instance.get(), binding.toolbar)
        setHeaderTitle("")

        headerBar.removeAllActionViews()

        // The request-changes check must stay ahead of the plain documentrequest branch:
        // "documentrequest" with isRequestChangesDocumentFlow true gets str_request_changes, and
        // with it false gets str_aprrove_file. A coursequestionanswer outside the edit flow falls
        // through to str_confirmation_message.
        if (model.objectType == "coursequestionanswer" && isEditFlow) {
            val title = getString(R.string.edit_answer)
            setHeaderTitle(title)
        } else if (model.objectType == "post") {
            val title = getString(R.string.str_post_moderation_request)
            setHeaderTitle(title)
        } else if (model.objectType == "documentrequest" && isRequestChangesDocumentFlow) {
            val title = getString(R.string.str_request_changes)
            setHeaderTitle(title)
        } else if (model.objectType == "documentrequest") {
            val title = getString(R.string.str_aprrove_file)
            setHeaderTitle(title)
        } else {
            val title = getString(R.string.str_confirmation_message)
            setHeaderTitle(title)
        }

        binding.composeView.setContent {
            // The composable is built with this activity and then invoked as the content.
            UacEditRemoveComposable(this@UACEditRemoveActivity)()
        }
    }

    fun showProgress() {
        ProgressDialogHandler.show(this, "", true, false, "3")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow takes the same discard-or-close path as the back key.
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setHeaderTitle(title: String) {
        headerBar.setActivityName(title, instance.get(), true, true)
    }


}
