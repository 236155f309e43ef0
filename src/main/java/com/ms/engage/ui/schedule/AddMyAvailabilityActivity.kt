package com.ms.engage.ui.schedule

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ms.engage.R
import com.ms.engage.databinding.CreateAttendanceActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference

/**
 * Adds the user's availability: the availability steps are drawn by ShowAddAvailability, which
 * reports whether a step lies behind the current one (canGoBack) and the title of the current
 * step. Back returns to the earlier step while there is one, and leaves the screen otherwise.
 */
class AddMyAvailabilityActivity : EngageBaseActivity() {

    private lateinit var maToolBar: MAToolBar
    private var _binding: CreateAttendanceActivityBinding? = null
    val binding: CreateAttendanceActivityBinding
        get() = _binding!!
    @get:JvmName("instanceRef")
    lateinit var instance: SoftReference<AddMyAvailabilityActivity>

    /** Set by the availability steps: a step lies behind the current one. */
    var canGoBack = false

    fun getInstance(): SoftReference<AddMyAvailabilityActivity> = instance

    private val closeCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        _binding = CreateAttendanceActivityBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        maToolBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)
        showStepTitle(null)
        onBackPressedDispatcher.addCallback(this, closeCallback)
        binding.composeView.setContent {
            ShowAddAvailability(this, { close() }, { title: String? -> showStepTitle(title) })
        }
    }

    /** The current step's title, or the screen's own; the first step shows a close icon. */
    private fun showStepTitle(title: String?) {
        maToolBar.setActivityName(
            if (title.isNullOrEmpty()) getString(R.string.str_add_availability) else title,
            instance.get() as AppCompatActivity, true, !canGoBack
        )
    }

    private fun close() {
        isActivityPerformed = true
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // While a step lies behind, the steps' own back handling takes the press.
            if (canGoBack) onBackPressedDispatcher.onBackPressed() else close()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        _binding = null
    }
}
