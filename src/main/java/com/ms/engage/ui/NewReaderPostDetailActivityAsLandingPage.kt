/*
 * Landing-page variant of the post detail screen: on start it shows the bottom navigation and
 * compose options, and adds the what's-new icon only when no project id is set; Back inside a
 * project first clears that project's data.
 */
package com.ms.engage.ui

import android.view.KeyEvent
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show

class NewReaderPostDetailActivityAsLandingPage : PageDetailActivity() {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Project data is cleared only when this page belongs to a project.
        if (keyCode == KeyEvent.KEYCODE_BACK && projectId.isNotEmpty()) {
            Utility.cleanProjectData(project)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        binding.bottomNav.show()
        updateUniversalComposeOptions()
        if (!projectId.isNullOrEmpty()) {
            return
        }
        setWhatNewIcon()
    }
}
