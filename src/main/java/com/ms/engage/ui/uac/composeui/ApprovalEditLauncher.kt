/*
 * Turns a button click into a launch of UACEditRemoveActivity for the document approval flow. Both
 * branches pass the same extras: the model and the view model's feedDetails, each turned into a
 * JSON string with Gson, plus a requestCode of 1010. They differ in only one boolean flag, which
 * tells the target screen which flow it is in.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.ms.engage.ui.uac.UACEditRemoveActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

class ApprovalEditLauncher(private val launcher: ActivityResultLauncher<Intent>, private val context: Context, private val model: UACModuleModel, private val viewModel: UacApprovalsViewModel, private val mode : Int ) : () -> Unit {
    override fun invoke() {
        // Only mode 0 takes the approve path. Any other value, such as 1, 2 or -1, falls into the
        // request-changes branch.
        when(mode)
        {
            0 ->
            {
                val bottomNavigationDashboardActivity =
                    Intent(context, UACEditRemoveActivity::class.java)
                // Gson flattens the objects to strings here, so the receiving screen has to parse
                // them back from JSON.
                bottomNavigationDashboardActivity.putExtra("model", Gson().toJson(model))
                bottomNavigationDashboardActivity.putExtra("feedDetails",
                    Gson().toJson(viewModel.feedDetails)
                )
                bottomNavigationDashboardActivity.putExtra("isDocumentFlow", true)
                // ActivityResultLauncher takes no request code of its own. The value 1010
                // therefore reaches the activity only as this intent extra.
                bottomNavigationDashboardActivity.putExtra("requestCode",1010)
                launcher.launch(bottomNavigationDashboardActivity)
            }
            else ->
            {



                val bottomNavigationDashboardActivity =
                    Intent(context, UACEditRemoveActivity::class.java)
                bottomNavigationDashboardActivity.putExtra("model", Gson().toJson(model))
                bottomNavigationDashboardActivity.putExtra("feedDetails",
                    Gson().toJson(viewModel.feedDetails)
                )
                // This branch sets isRequestChangesDocumentFlow and leaves isDocumentFlow unset.
                bottomNavigationDashboardActivity.putExtra("isRequestChangesDocumentFlow", true)
                bottomNavigationDashboardActivity.putExtra("requestCode",1010)
                launcher.launch(bottomNavigationDashboardActivity)

            }
        }
    }
}
