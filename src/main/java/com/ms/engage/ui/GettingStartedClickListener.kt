/*
 * Handles clicks in the getting started flow, chosen by mode. Mode 0 confirms discarding an edit:
 * it dismisses the alert, restores the data of the open edit fragment, removes that fragment and
 * steps the fragment counter back. Mode 1 only dismisses the alert. Other modes skip the current
 * setup step, either advancing for legal steps or leaving the flow.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.Engage
import com.ms.engage.model.SetupWizardStep
import com.ms.engage.utils.KUtility

class GettingStartedClickListener(
    val activity: GettingStartedActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 ->
                run {
                    this.activity.alertDialog!!.dismiss()

                    // Fragments are looked up by tag in a fixed order: edit profile by class name,
                    // then address, education and experience by their TAG. The first one found is
                    // restored and removed.
                    var fragment = this.activity.supportFragmentManager.findFragmentByTag(EditProfileFragment::class.java.name)

                    if (fragment != null && fragment is EditProfileFragment) {
                        fragment.restoreData()
                    } else {
                        fragment = this.activity.supportFragmentManager.findFragmentByTag(EditAddressFragment.TAG)

                        if (fragment == null) {
                            fragment = this.activity.supportFragmentManager.findFragmentByTag(EditEucationFragment.TAG)
                        }

                        if (fragment == null) {
                            fragment = this.activity.supportFragmentManager.findFragmentByTag(EditExperienceFragment.TAG)
                        }

                        (fragment as BaseEditProfileFragment).restoreData()
                    }

                    val transaction = this.activity.supportFragmentManager.beginTransaction()
                    transaction.remove(fragment!!).commit()
                    // The step index drops by one with the removed fragment, and the toolbar title
                    // is then refreshed to match.
                    this.activity.currentFragment--
                    this.activity.updateToolBarTitle()
                }

            1 -> this.activity.alertDialog!!.dismiss()
            else -> {
                val step = this.activity.gettingStartedItems[this.activity.currentFragment] as SetupWizardStep
                val isFirstTimeLogin = Engage.isFirstTimeLogin

                // The setup wizard flow and non-legal steps end the same way: playback pauses,
                // then the landing screen opens on first login, or the activity finishes
                // otherwise. Legal steps instead record a skip timestamp under the step's system
                // name and advance.
                if (this.activity.isFromSetupWizardFlow) {
                    this.activity.pausePlayback()

                    if (isFirstTimeLogin) {
                        this.activity.showLandingScreenAfterSetupProfile()
                    } else {
                        this.activity.finish()
                        this.activity.isActivityPerformed = true
                    }
                } else if (this.activity.isLegalStep(step)) {
                    KUtility.updateTOSPPSkippedTimeStamp(this.activity, step.systemName)
                    this.activity.proceedToNextFragment()
                } else {
                    this.activity.pausePlayback()

                    if (isFirstTimeLogin) {
                        this.activity.showLandingScreenAfterSetupProfile()
                    } else {
                        this.activity.finish()
                        this.activity.isActivityPerformed = true
                    }
                }
            }
        }
    }
}
