package com.ms.engage.ui.oktaAuth

import android.app.Activity.RESULT_OK
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.schedule.CreateAttendanceActivity

/**
 * Click-handler adapter shared by several call-sites.
 *
 * [callbackType] dispatch:
 *   - **0** — `ClickAction(0, navController, isSms)` → navigates to the chosen 2FA setup screen
 *   - **1** — `ClickAction(1, activity, resetAttendance)` → finishes activity with RESULT_OK
 *   - **other** — `ClickAction(onChecked, bool)` → calls [target].invoke(!flag)
 */
class ClickAction(
    private val callbackType: Int,
    private val target: Any,
    private val flag: Boolean
) : () -> Unit {

    /**
     * Calls [onChecked] with the negated [hasOktaAccount] value.
     */
    constructor(onChecked: (Boolean) -> Unit, hasOktaAccount: Boolean) : this(2, onChecked, hasOktaAccount)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (callbackType) {
            // The true branch goes to mobile number entry for SMS and the false branch goes to
            // Okta Verify, so the flag must mean "SMS chosen".
            0 -> {
                // SMS setup when flag is set, otherwise Okta Verify.
                if (flag) {
                    (target as NavHostController).navigate(Setup2FApiNavList.EnterMobileNoUI.route)
                } else {
                    (target as NavHostController).navigate(Setup2FApiNavList.OktaVerifyUI.route)
                }
            }
            1 -> {
                val activity = target as CreateAttendanceActivity
                if (flag) {
                    // The cached attendance list is cleared only when a reset is requested, and
                    // the activity finishes with RESULT_OK in both cases.
                    Cache.attendanceList.clear()
                }
                activity.setResult(RESULT_OK)
                // The flag is set before finish so the activity can tell that it is closing after
                // a completed action.
                activity.isActivityPerformed = true
                activity.finish()
            }
            else -> {
                // The default branch assumes target is a (Boolean) -> Unit, and the secondary
                // constructor always uses type 2 to reach it.
                val handler = target as (Boolean) -> Unit
                // The handler gets the negated flag, so a checkbox toggles away from its current
                // state.
                handler(!flag)
            }
        }
    }
}
