/*
 * Performs one short deferred action on an untyped target, chosen by caseId, and is meant to be
 * posted to a view or handler and run later. The caller must pair each target with the caseId that
 * expects its type, because run casts target without checking and a mismatch throws
 * ClassCastException. Most cases refresh an adapter, show or hide a view, show a toast or reset a
 * flag. Case 13 resizes the swipe menu's container to the part of the row that is visible on
 * screen. A caseId with no branch does nothing.
 */
package com.ms.engage.ui.learns.fragments

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.SurfaceOutput
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.TrackerEditorLayoutBinding
import com.ms.engage.ui.mediagallery.search.MediaSearchAdapter
import com.ms.engage.ui.myrecordings.MyRecordingsActivity
import com.ms.engage.ui.task.TaskDetailsFragment
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UnifiedActionCenterViewModel
import com.ms.engage.ui.vault.VaultActivity
import com.ms.engage.ui.wikis.BaseWikiListFragment
import com.ms.engage.ui.wikis.WikiAdapter
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.SwipeMenuLayout
import com.telefonica.nestedscrollwebview.helper.CoordinatorLayoutChildHelper

// Runs one of several deferred actions on its target, chosen by caseId.
class FragmentTaskRunnable(val target: Any, val caseId: Int) : Runnable {
    /**
     * Each branch reads nothing but target, so the same instance can be posted more than once with
     * the same effect each time.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val fragment = target as MyCertificatesFragment
                // The footer flag only takes effect on screen after the full notify below, and the
                // same pairing is used for transcripts in case 1.
                fragment.certificateAdapter!!.setFooter(true)
                fragment.certificateAdapter!!.notifyDataSetChanged()
            }
            1 -> {
                val fragment = target as MyTranscriptsFragment
                fragment.transcriptsAdapter!!.setFooter(true)
                fragment.transcriptsAdapter!!.notifyDataSetChanged()
            }
            2 -> {
                val adapter = target as MediaSearchAdapter
                // Cases 2 and 3 show the same opening-file message, taking the context from the
                // adapter or from the activity itself.
                MAToast.makeText(adapter.context, adapter.context.getString(R.string.str_opening_file), Toast.LENGTH_SHORT)
            }
            3 -> {
                val fragment = target as MyRecordingsActivity
                MAToast.makeText(fragment, fragment.getResourceText(R.string.str_opening_file), Toast.LENGTH_SHORT)
            }
            4 -> {
                val fragment = target as TaskDetailsFragment
                fragment.binding.swipeRefreshLayout.isRefreshing = true
            }
            5 -> {
                val binding = target as TrackerEditorLayoutBinding
                KUtility.showKeyboard(binding.richEditor)
            }
            6 -> {
                val vm = target as UnifiedActionCenterViewModel
                // Resets the hard-refresh flag to false, so observers of isHardRefresh see the
                // change.
                vm.isHardRefresh.value = false
            }
            7 -> {
                val activity = target as UACApprovalActionActivity
                activity.dismissProgress()
            }
            8 -> {
                val activity = target as VaultActivity
                activity.binding.searchLayout.root.hide()
            }
            9 -> {
                val fragment = target as BaseWikiListFragment
                fragment.bottomSheetMenu!!.notifyData()
            }
            10 -> {
                val adapter = target as WikiAdapter
                adapter.notifyDataSetChanged()
            }
            11 -> {
                val target = target as SimpleDraweeView
                target.show()
            }
            12 -> {
                val view = target as TextView
                view.requestFocus()
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager)?.toggleSoftInput(1, 0)
            }
            13 -> {
                val target = target as SwipeMenuLayout
                // Any failure, such as a missing container, a non-RelativeLayout parameter type or
                // a missing grandparent, is swallowed and leaves the menu layout as it was.
                try {
                    val contentView =
                        target.menuView.findViewById<LinearLayout>(AppResources.ViewIds.container)
                    val rect = Rect()
                    // rect becomes the on-screen part of the swipe row, and its height decides
                    // which of the three layouts below is used.
                    target.getGlobalVisibleRect(rect)
                    val layoutParams = contentView.layoutParams as RelativeLayout.LayoutParams
                    // The visible height equals the height of the menu's grandparent, so the
                    // container drops both edge rules and fills its parent.
                    if (rect.height() == (target.menuView.parent.parent as ViewGroup).height) {
                        // Passing 0 as the anchor removes that rule from the layout parameters.
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        contentView.layoutParams = layoutParams
                    } else if (rect.height() < target.menuView.height) {
                        // Partly visible: pin the container to the visible edge
                        val rect1 = Rect()
                        target.menuView
                            .findViewById<View>(AppResources.ViewIds.reference_point_top)
                            .getGlobalVisibleRect(rect1)
                        val rect2 = Rect()
                        target.menuView
                            .findViewById<View>(AppResources.ViewIds.reference_point_bottom)
                            .getGlobalVisibleRect(rect2)
                        // intersect shrinks rect1 to the overlap with the visible area and returns
                        // true only if they overlap, so a visible top marker pins the container to
                        // the top.
                        if (rect1.intersect(rect)) {
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        } else if (rect2.intersect(rect)) {
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                        } else {
                            // Neither marker is on screen, so neither edge rule is kept.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            contentView.layoutParams = layoutParams
                        }
                        val originHeight = layoutParams.height
                        // Every partial case ends with the container as tall as the visible part.
                        // For example, if 300 px of a 500 px menu are visible and the top marker
                        // is among them, the container is top-aligned and 300 px tall.
                        layoutParams.height = rect.height()
                        contentView.layoutParams = layoutParams
                        rect.height()
                    } else {
                        // fully visible
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        contentView.layoutParams = layoutParams
                    }
                } catch (ignored: Exception) {
                }
            }
            22 -> {
                val helper = target as CoordinatorLayoutChildHelper
                helper.computeBottomMarginIfNeeded()
            }
            23 -> {
                val completer = target as CallbackToFutureAdapter.Completer<*>
                // Fails the pending future with this exception, so whatever waits on it gets an
                // error instead of a snapshot.
                completer.setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            }
            24 -> {
                val outputProvider = target as SurfaceOutput
                // Closes the camera surface output handed in as target.
                outputProvider.close()
            }
        }
    }
}
