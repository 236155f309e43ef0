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
 * Adds an attendance entry: the attendance steps (type, reason, confirmation) are drawn by
 * ShowAddAttendance. The first step shows a close icon; once the user moves on, removeCross()
 * turns it into a back arrow. Back and close leave the screen.
 */
class CreateAttendanceActivity : EngageBaseActivity() {

    private lateinit var maToolBar: MAToolBar
    private var _binding: CreateAttendanceActivityBinding? = null
    val binding: CreateAttendanceActivityBinding
        get() = _binding!!
    @get:JvmName("instanceRef")
    lateinit var instance: SoftReference<CreateAttendanceActivity>

    fun getInstance(): SoftReference<CreateAttendanceActivity> = instance

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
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
        showCross()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.composeView.setContent {
            ShowAddAttendance(this, { onBackPressedCallback.handleOnBackPressed() }, { close() })
        }
    }

    private fun title(): String = getString(R.string.str_add_attendance)

    /** The first step: a close icon in place of the back arrow. */
    fun showCross() {
        maToolBar.setActivityName(title(), instance.get() as AppCompatActivity, true, true)
    }

    /** A later step: the back arrow returns to the earlier step. */
    fun removeCross() {
        maToolBar.setActivityName(title(), instance.get() as AppCompatActivity, true, false)
    }

    private fun close() {
        isActivityPerformed = true
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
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
