package com.ms.engage.ui.task

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * The task page's extra buttons. Built as (fragment, task) it is the Assign button of a project
 * task nobody has yet: it runs the same Assign action as the page's menu. Built as (task, fragment)
 * it is the call-to-action button: it opens the task's CTA link the way the app opens links.
 */
class TaskActionClickListener2 private constructor(
    private val fragment: TaskDetailsFragment,
    private val task: AdvancedTask,
    private val isCallToAction: Boolean,
) : View.OnClickListener {

    constructor(fragment: TaskDetailsFragment, task: AdvancedTask) : this(fragment, task, false)

    constructor(task: AdvancedTask, fragment: TaskDetailsFragment) : this(fragment, task, true)

    override fun onClick(v: View?) {
        if (isCallToAction) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(task.ctaActionUrl))
            LinkifyWithMangoApps(fragment.requireContext(), intent).handleLinkifyText()
        } else {
            fragment.handleTaskAction("Assign", task.id, task.bucket, false)
        }
    }
}
