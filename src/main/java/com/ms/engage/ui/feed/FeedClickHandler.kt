/*
 * Acts as a single click listener whose action is picked by kind. Each kind casts target and extra
 * to different types: kind 0 closes the fragment's input dialog, 1 opens a team's details, 2 opens
 * a user profile, and any other value shows a criteria tip. A caller that pairs a kind with the
 * wrong target or extra type gets a ClassCastException at click time, not at construction.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.LearnUserModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.utils.UiUtility

class FeedClickHandler(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // hides the keyboard and closes the input dialog
                val fragment = target as BaseFeedsListFragment
                val str_submit = extra as EditText
                // The keyboard is hidden using the EditText's window token before the dialog is
                // dismissed, while that window still exists.
                val imm = (fragment.parentActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                imm.hideSoftInputFromWindow(str_submit.windowToken, 0)
                fragment.inputDialog!!.dismiss()
            }

            1 -> { // opens the team details
                val adapter = target as MultipleTeamAdapter
                val mModel = extra as LearnUserModel
                val projectDeatils = Intent(adapter.context, ProjectDetailsView::class.java)
                // The model id is passed as the project id, and FROM_LINK is always true for this
                // route.
                projectDeatils.putExtra("projectId", mModel.id)
                projectDeatils.putExtra("FROM_LINK", true)
                // The BaseActivity flag is set before startActivity is called; other context types
                // skip it.
                if (adapter.context is BaseActivity) {
                    (adapter.context as BaseActivity).isActivityPerformed = true
                }
                adapter.context.startActivity(projectDeatils)
            }

            2 -> { // opens the user's profile
                val adapter = target as MultipleUserAdapter
                val mModel = extra as LearnUserModel
                // A user whose id equals Engage.felixId gets the self-profile screen, and anyone
                // else gets the colleague screen. Both intents receive the same extras.
                val colleagueProfile: Intent =
                    if (mModel.id == Engage.felixId) {
                        Intent(adapter.context, SelfProfileView::class.java)
                    } else {
                        Intent(adapter.context, ColleagueProfileView::class.java)
                    }
                colleagueProfile.putExtra("felixId", mModel.id)
                // Both profile screens are opened with tab 1 preselected.
                colleagueProfile.putExtra("currentTabNumber", 1)
                if (adapter.context is BaseActivity) {
                    (adapter.context as BaseActivity).isActivityPerformed = true
                }
                adapter.context.startActivity(colleagueProfile)
            }

            else -> { // shows the selected criteria tip
                val fragment = target as MultipleUserList
                // For the default kind, extra is the tip text itself, shown under the
                // selected-criteria title.
                val iTipInfo = extra as String
                UiUtility.showAlertDialog(
                    fragment.requireActivity(), iTipInfo,
                    fragment.getString(R.string.str_selected_criteria)
                )
            }
        }
    }
}
