/*
 * Shows or hides the bottom navigation or action buttons depending on whether the soft keyboard
 * looks open, for one of five screens chosen by listenerType. target is cast to that screen's
 * type: 0 is IdeaCampaignDetailActivity, 1 is IdeaDetailView, 2 is CompanyInfoActivity, 3 is
 * CourseInfoFragment, and any other value is TrackerFormActivity. A target that does not match its
 * type throws ClassCastException. Because the ViewTreeObserver calls onGlobalLayout whenever the
 * layout changes, visibility is worked out again each time the keyboard resizes the window.
 */
package app.ideas.campaign

import android.view.View
import android.view.ViewTreeObserver
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.ui.company.isKeyboardVisible
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.learns.fragments.CourseInfoFragment
import com.ms.engage.ui.trackers.TrackerFormActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BottomNavigationBehavior

class CampaignLayoutListener(val target: Any, val listenerType: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (listenerType) {
            0 -> {
                val activity = target as IdeaCampaignDetailActivity
                if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
                    // For type 0, the scroll lock on BottomNavigationBehavior is updated only when
                    // the inner-view bottom bar is enabled. Type 1 updates it on every pass.
                    BottomNavigationBehavior.scrollDisable = KUtility.keyboardShown(activity.binding.commentBottomLayout.messageEditText.rootView)
                    val heightDiff: Boolean =
                        KUtility.keyboardShown(activity.findViewById<View>(R.id.message_edit_text).rootView)
                    if (heightDiff) {
                        activity.binding.bottomNavigation.hide()
                    } else {
                        activity.binding.bottomNavigation.show()
                    }
                }
            }
            1 -> {
                val activity = target as IdeaDetailView
                // This runs before the config check, so the scroll lock follows the keyboard even
                // when the bottom bar is disabled.
                BottomNavigationBehavior.scrollDisable = KUtility.keyboardShown(activity.binding.commentBottomLayout.messageEditText.rootView)
                if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
                    val heightDiff: Boolean =
                        KUtility.keyboardShown(activity.findViewById<View>(R.id.message_edit_text).rootView)
                    if (heightDiff) {
                        activity.binding.bottomNavigation.hide()
                    } else {
                        activity.binding.bottomNavigation.show()
                    }
                }
            }
            2 -> {
                val activity = target as CompanyInfoActivity
                // Any exception in this branch is caught and printed, so it does not escape the
                // layout pass.
                try {
                    // Only location pages are affected; other company pages leave visibility as it
                    // is.
                    if (activity.currentModel != null && activity.currentModel?.isLocationPage == true) {
                        if (activity.binding.editQuery.isKeyboardVisible()) {
                            activity.binding.composeLayout.composeBtn.hide()
                            activity.binding.bottomNav.hide()
                        } else {
                            activity.binding.bottomNav.show()
                            // The compose button comes back only when composeList has items. With
                            // an empty or null list, a button hidden earlier by the keyboard stays
                            // hidden.
                            if (activity.composeList != null
                                && activity.composeList?.isNotEmpty() == true
                            ) {
                                activity.binding.composeLayout.composeBtn.show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val fragment = target as CourseInfoFragment
                // Nothing happens while the fragment is not added, so its binding and activity are
                // not touched.
                if (fragment.isAdded) {
                    if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
                        if (KUtility.keyboardShown(fragment.binding.askQuestion.rootView)) {
                            // The bottom navigation is hidden while the keyboard covers the
                            // ask-question area and shown again once it closes.
                            fragment.requireCourseActivity().binding.bottomNavigation.findViewById<View>(R.id.bottom_navigation)
                                .visibility = View.GONE
                        } else {
                            fragment.requireCourseActivity().binding.bottomNavigation.findViewById<View>(R.id.bottom_navigation)
                                .visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                val activity = target as TrackerFormActivity
                // With the keyboard open, the submit button is always hidden.
                if (KUtility.keyboardShown(activity.binding.formLinearLayout.rootView)) {
                    activity.binding.submitButton.hide()
                } else {
                    // With the keyboard closed, the submit button is shown when there is no
                    // tracker model or the step is not approved. It is hidden only when
                    // stepApproved is true; for example, stepApproved false leads to show().
                    if (activity.trackerModel == null) {
                        activity.binding.submitButton.show()
                        return
                    }
                    if (!activity.trackerModel!!.stepApproved) {
                        activity.binding.submitButton.show()
                        return
                    } else {
                        activity.binding.submitButton.hide()
                    }
                }
            }
        }
    }
}
