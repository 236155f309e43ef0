/*
 * Hosts the onboarding task list. On creation it chooses a drawer or a plain layout, sets up the
 * toolbar, and reads an optional project id from the launching intent. It then passes that id and
 * the activity to a Compose screen. The toolbar action button, the hardware back key and the home
 * menu item all go through the back dispatcher, so in each case the callback registered in
 * handleBackGesture finishes the activity. A 3001 result with RESULT_OK reloads the task list.
 */
package com.ms.engage.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.ms.engage.R
import com.ms.engage.databinding.ActivityOnBoardingTaskListBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference

class OnBoardingTaskListActivity : EngageBaseActivity() {
    lateinit var binding: ActivityOnBoardingTaskListBinding
    lateinit var maToolBar: MAToolBar
    lateinit var vModel: OnBoardingJourneyViewModel
    /**
     * Empty until set elsewhere; it is the id used when the list is reloaded after a 3001 result.
     */
    var onBoardingWidgetId = ""
    var stage = "ALL"
    var status = "ALL"
    lateinit var instance: SoftReference<OnBoardingTaskListActivity>

    companion object {
        const val USER = "user"
        const val TAG = "OnBoardingTaskListActivity"
        const val ADMIN = "admin"
        const val CURRENT_VIEW = "CurrentViewTask"
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Set before finish() so the flag already holds true while the activity closes.
            isActivityPerformed = true
            finish()
        }
    }

    override fun handleBackGesture() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.action_btn) {
            onBackPressedCallback.handleOnBackPressed()
        } else {
            super.onClick(v)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key and sends it to the dispatcher, so the registered callback
            // runs instead of the default key handling.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && requestCode == 3001) {
            // vModel is lateinit and is never assigned in this class, so this check avoids an
            // UninitializedPropertyAccessException if the result arrives before it is set.
            if (::vModel.isInitialized) {
                vModel.getOnBoardingTaskList(onBoardingWidgetId, true)
            }
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityOnBoardingTaskListBinding.inflate(layoutInflater)
        // When opened from side navigation, the layout goes into the base class menu drawer;
        // otherwise it becomes the content view directly.
        if (intent.hasExtra("from_side_navigation")) {
            // Initialize View Binding
            binding = ActivityOnBoardingTaskListBinding.inflate(layoutInflater)
            super.setMenuDrawer(binding.root)
        } else {
            // Initialize View Binding
            binding = ActivityOnBoardingTaskListBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        instance = SoftReference(this)
        maToolBar = MAToolBar(instance.get(), binding.toolBar)
        binding.bottomNavigation.show()

        val bundle = intent.extras
        // "00" is kept unless the extras hold a non-null project_id, so with no extras the screen
        // receives "00".
        var outPut = "00"
        if (bundle != null) {
            openScreenFromPendingIntent(intent)
            if (bundle.getString("project_id") != null) {
                outPut = bundle.getString("project_id", "00")!!
            }
        }


        // Use Compose to render the UI
        binding.composeView.setContent { 
            OnBoardingTaskListScreen(this, outPut) 
        }

        // The compose button is not used on this screen
        binding.composeLayout.composeBtn.hide()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home item takes the same back path as the key and the button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
