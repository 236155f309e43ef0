package com.ms.engage.ui.schedule

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.ScheduleAcitivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference
import kotlin.jvm.internal.Ref

/**
 * The schedule screen: the week strip and the schedule tabs drawn by ShowNewSchedule
 * ("tabSourceName" picks the tab to open). The header bar is built on the toolbar the screen
 * draws; while the screen allows it, the header offers adding availability.
 */
class ScheduleActivity : EngageBaseActivity() {

    private var _binding: ScheduleAcitivityBinding? = null
    val binding: ScheduleAcitivityBinding
        get() = _binding!!
    lateinit var instance: SoftReference<ScheduleActivity>

    /** The tab the screen opens on; empty keeps the stored one. */
    var tabSourceName = ""

    /** The header bar, once the screen has drawn its toolbar. */
    var headerBar: MAToolBar? = null

    /** The screen has drawn its content at least once. */
    var isComposeShown = false
        private set

    private var addOptionShown = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        _binding = ScheduleAcitivityBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        binding.toolBar.visibility = View.GONE
        tabSourceName = intent?.extras?.getString("tabSourceName", "") ?: ""
        val toolbarRef = Ref.ObjectRef<Any?>()
        val content = MaterialThemeContent(this, toolbarRef)
        binding.composeView.setContent { content() }
    }

    /** Builds the header bar on the toolbar the screen drew (once). */
    fun attachToolbar(toolbar: Toolbar, state: Ref.ObjectRef<Any?>) {
        if (state.element === toolbar) return
        state.element = toolbar
        val bar = MAToolBar(instance.get() as AppCompatActivity, toolbar)
        bar.setActivityName(ConfigurationCache.WorkSchedulesLabel, instance.get() as AppCompatActivity, true)
        headerBar = bar
        if (addOptionShown) showAddOption(true)
    }

    fun composeShown(shown: Boolean?) {
        isComposeShown = shown == true
    }

    /** The add button of the header: opens the add-availability screen. */
    fun showAddOption(show: Boolean?) {
        addOptionShown = show == true
        val bar = headerBar ?: return
        bar.removeAllActionViews()
        if (addOptionShown) {
            bar.setTextAwesomeButtonAction(R.drawable.feed_filter, R.string.far_fa_plus_circle) {
                isActivityPerformed = true
                startActivity(Intent(this, AddMyAvailabilityActivity::class.java))
            }
        }
    }

    fun close() {
        isActivityPerformed = true
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            close()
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

/** The schedule screen inside the activity's theme; [state] keeps the toolbar the header bar is built on. */
@Composable
fun MaterialThemeBody(activity: ScheduleActivity, state: Ref.ObjectRef<Any?>) {
    ShowNewSchedule(
        activity,
        activity.tabSourceName,
        { toolbar -> activity.attachToolbar(toolbar, state) },
        { shown -> activity.composeShown(shown) },
        { activity.close() },
        { show -> activity.showAddOption(show) },
    )
}
