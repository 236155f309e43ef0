/*
 * Every variant, including values outside zero to seven, finishes the given activity when this
 * object is invoked as a no-argument function, so it can be passed wherever a callback of type ()
 * -> Unit is expected.
 */
package com.ms.engage.ui.uac

class ActivityFinishAction(
    private val activity: UnifiedActionCenterActivity,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> activity.finish()
            3 -> activity.finish()
            4 -> activity.finish()
            5 -> activity.finish()
            6 -> activity.finish()
            7 -> activity.finish()
            else -> activity.finish()
        }
    }
}
