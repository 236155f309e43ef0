package com.ms.engage.ui.todos

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.R

class ToDoListTabCallbacks(val activity: ToDoListActivity) : ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: Any?) {
        // The cast assumes the launcher delivers an ActivityResult. Both branches below call
        // hardRefresh.
        if ((result as ActivityResult).resultCode == Activity.RESULT_OK && activity.userID.isBlank()) {
            if (activity.currentFragment is CompletedTodoFragment) {
                activity.hardRefresh()
            } else {
                activity.hardRefresh()
            }
            activity.currentFragment.onResume()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions 0, 1 and 2 name the pending, completed and shared tabs; any other position
        // gets an empty title.
        when (position) {
            0 -> {
                tab.text = activity.getString(R.string.pending).format(
                    ""
                )
            }
            1 -> {
                tab.text = activity.getString(R.string.completed).format(
                    ""
                )
            }
            2 -> {
                tab.text = activity.getString(R.string.str_share_with_you)
            }
            else -> {
                tab.text = ""
            }
        }
    }
}
