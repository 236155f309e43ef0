/*
 * Implements a four-argument callback that casts each argument to String and returns Unit for
 * every caseId, with no other work.
 */
package com.ms.engage.ui.calendar

class AddEditReminderCallbackThree(
    private val activity: AddEditReminderActivity,
    private val caseId: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val first = p1 as String
        val second = p2 as String
        val third = p3 as String
        val fourth = p4 as String
        return when (caseId) {
            0 -> {
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}
