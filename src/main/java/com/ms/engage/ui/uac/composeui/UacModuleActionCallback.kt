/*
 * Acts as a no-argument callback whose meaning depends on mode. Modes 0 and 1 call the stored
 * team-join callback with true or false for the given team model. Any other mode opens the course
 * web view for a module model through the result launcher, but only when a base activity instance
 * is available.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.utils.KUtility

class UacModuleActionCallback(
    val mode: Int,
    val model: Any?,
    val payload: Any?,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> (model as (Boolean, UACTeamJoinModel) -> Unit).invoke(true, payload as UACTeamJoinModel)
            1 -> (model as (Boolean, UACTeamJoinModel) -> Unit).invoke(false, payload as UACTeamJoinModel)
            else -> {
                // This bare cast smart-casts model for the lines below and throws at once if the
                // wrong object was passed.
                model as UACModuleModel
                val launcher = payload as ManagedActivityResultLauncher<Intent, ActivityResult>
                // Both the returned holder and the activity it refers to must be non-null;
                // otherwise the tap does nothing.
                if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
                    // The module ID is stored before the web view opens, so the shared provider
                    // holds it when the result comes back.
                    UACRepoProvider.uacModelID = model.id
                    KUtility.openCourseWebViewFromUAC(model, ComposeModifierHelpers.currentActivity() as BaseActivity, launcher)
                }
            }

        }
    }
}
