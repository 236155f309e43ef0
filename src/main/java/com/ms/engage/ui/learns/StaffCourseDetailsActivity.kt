/*
 * Opens a course screen for one staff member, named by the "felixId" and "username" intent extras.
 * On creation it clears Cache.staffCourseModelHashMap and titles the toolbar in bold with the
 * name. It then hosts ThemedStaffTabLayout in a ComposeView. If no felixId is given, the activity
 * finishes at once, and back or home also just finish it.
 */
package com.ms.engage.ui.learns

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.StaffCourseDetailsActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference

@StabilityInferred(parameters = 0)
class StaffCourseDetailsActivity : EngageBaseActivity() {
    lateinit var instance: SoftReference<StaffCourseDetailsActivity>
    private var _binding: StaffCourseDetailsActivityBinding? = null
    val binding: StaffCourseDetailsActivityBinding
        get() = _binding!!

    lateinit var headerBar: MAToolBar

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference<StaffCourseDetailsActivity>(this)
        _binding = StaffCourseDetailsActivityBinding.inflate(layoutInflater)

        // With bottom navigation on, the layout goes inside the menu drawer; otherwise it is set
        // directly.
        if (isBottomNavigationOn)
            super.setMenuDrawer(binding.root)
        else
            super.setContentView(binding.root)

        headerBar = MAToolBar(instance.get(), binding.toolBar)
        var felixId = ""
        var name = ""
        // Clearing the cache first means courses from a staff member viewed earlier do not show
        // here.
        Cache.staffCourseModelHashMap.clear()
        val extras = intent.extras
        if (extras != null) {
            name = extras.getString("username", "")
            felixId = extras.getString("felixId", "")
        }
        // A missing extra and an empty felixId both lead to the else branch, which closes the
        // screen.
        if (felixId.isNotEmpty()) {
            headerBar.setActivityName(name, instance.get(), true, false, false)
            val view = headerBar.titleView
            (view as TextView).typeface = Typeface.DEFAULT_BOLD
            binding.composeView.setContent {
                ThemedStaffTabLayout(this, felixId)()
            }
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val TAG = "StaffCourseDetails"
    }
}
