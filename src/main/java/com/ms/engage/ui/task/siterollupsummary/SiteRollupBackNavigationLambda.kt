/*
 * Back-press handler for the site roll-up screens. It pops the navigation back stack, and when
 * nothing is left to pop it marks a BaseActivity host as having performed its action and finishes
 * it. Every id runs the same body, so the id only tells instances apart.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.navigation.NavHostController
import com.ms.engage.ui.BaseActivity

class SiteRollupBackNavigationLambda(val `$navController`: NavHostController, val `$context`: Context, val `$id`: Int) : Function0<Unit> {
    override fun invoke() {
        when (`$id`) {
            // popBackStack returns false when no destination was popped. Only then is the activity
            // finished, so back steps inside the graph stay on this screen.
            0 -> if (!`$navController`.popBackStack()) {
                val context = `$context`
                // A context that is not a BaseActivity is left open, and the call does nothing
                // more.
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                    context.finish()
                }
            }
            1 -> if (!`$navController`.popBackStack()) {
                val context = `$context`
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                    context.finish()
                }
            }
            2 -> if (!`$navController`.popBackStack()) {
                val context = `$context`
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                    context.finish()
                }
            }
            else -> if (!`$navController`.popBackStack()) {
                val context = `$context`
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                    context.finish()
                }
            }
        }
    }
}
