/*
 * Supplies a Boolean check that runs Utility.isServerVersion17_1 against the activity's instance,
 * cast to a Context.
 */
package com.ms.engage.ui.learns

import com.ms.engage.utils.Utility

class ServerVersionChecker(private val activity: LMSActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return Utility.isServerVersion17_1(activity.instance.get() as android.content.Context)
    }
}
