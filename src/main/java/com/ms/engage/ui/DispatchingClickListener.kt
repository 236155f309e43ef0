/*
 * Routes one View click to one of eighteen actions, picked by the integer type fixed at
 * construction, after casting target to the class that branch expects. The type and target pairing
 * must match when the listener is created, since a mismatch only fails with a ClassCastException
 * at click time. Several branches toggle a CheckedTextView and mirror that change in a selection
 * collection owned by the screen or adapter. Others open BaseWebView on a URL built from
 * Engage.domain and Engage.url, or clear entries in the Cache and RecentCache singletons.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.AwardCategoryModel
import com.ms.engage.model.CoreValue
import com.ms.engage.model.HashtagModel
import com.ms.engage.model.SkillModel
import com.ms.engage.utils.UiUtility

/**
 * Click listener shared by several screens and adapters; [type] selects the action
 * performed on [target].
 */
class DispatchingClickListener(
    val target: Any,
    val type: Int
) : android.view.View.OnClickListener {

    /**
     * The view v may be null, but branches 1, 4, 5 and 6 cast it or its tag and 13 and the default
     * pass it on, so those branches need a real clicked view.
     */
    override fun onClick(v: android.view.View?) {
        when (type) {
            0 -> {
                val adapter = target as RecentSearchAdapter
                // With no recent hints the click does nothing, so no confirmation is offered for
                // an empty history.
                if (!RecentCache.recentlySearchHints.isEmpty()) {
                    val c = adapter.context
                    // Cancel and OK are handled by separate listener classes given their own type
                    // codes; this branch only builds and shows the dialog through UiUtility.
                    val b = MaterialAlertDialogBuilder(c, R.style.MAMaterialAlertDialogTheme)
                        .setMessage(c.getString(R.string.clear_recent_msg))
                        .setNegativeButton(c.getString(R.string.cancel_txt), DialogDismissClickListener2(19))
                        .setPositiveButton(c.getString(R.string.ok), DialogClickListener5(adapter, 9))
                        .create()
                    UiUtility.showThemeAlertDialog(b, c, null)
                }
            }
            1 -> {
                val fragment = target as SearchTeamMemberFragment
                // The action list is rebuilt on the handler before showColleagueActions runs, so
                // the actions shown match the current cache state.
                Cache.getInstance().buildColleaguesActionList(fragment.getColleagueActionHandler())
                val colleaguesAdapter = fragment.colleaguesAdapter!!
                // The row position travels in the view tag; casting a null or non-Int tag throws
                // here.
                val pos = v?.tag as Int
                val userModel = colleaguesAdapter.getItemAt(pos)
                fragment.getColleagueActionHandler().showColleagueActions(userModel)
            }
            2 -> {
                val holder = target as SelectAwardCategoryFragment.AwardCategoryAdapter.ViewHolder
                val parentAdapter = holder.adapter
                // The category is looked up by the holder's current adapter position, so the
                // holder must still be bound to a row.
                val categoryModel = parentAdapter.categoryList[holder.adapterPosition] as AwardCategoryModel
                parentAdapter.fragment.host.requestSubCategory(categoryModel.id)
            }
            3 -> {
                val activity = target as com.ms.engage.ui.SelectCoreValueListScreen
                // The flag is set before finish so the screen records that it left through an
                // explicit action.
                activity.isActivityPerformed = true
                activity.finish()
            }
            4 -> {
                val adapter = target as SelectCoreValueListScreen.CoreValuesAdapter
                val tv = v as CheckedTextView
                val checked = tv.isChecked
                // The checked state is flipped by hand and the CoreValue stored in the tag is
                // removed from or added to the screen's selection to match.
                if (checked) {
                    tv.isChecked = false
                    adapter.screen.selectedCoreValues.remove(tv.tag as CoreValue?)
                } else {
                    tv.isChecked = true
                    adapter.screen.selectedCoreValues.add(tv.tag as CoreValue?)
                }
            }
            5 -> {
                val adapter = target as SelectHastagFragment.HashtagAdapter
                val tv11 = v as CheckedTextView
                if (tv11.isChecked) {
                    tv11.isChecked = false
                    adapter.fragment.selectedHashtagsRecieved.remove(v.tag as HashtagModel)
                } else {
                    adapter.fragment.selectedHashtagsRecieved.add(v.tag as HashtagModel)
                    tv11.isChecked = true
                    // Selecting a hashtag also clears the search box, but only when it holds
                    // non-blank text; whitespace-only text is left as is.
                    if (adapter.fragment.searchEditText.text.toString().trim().isNotEmpty()) {
                        adapter.fragment.searchEditText.setText("")
                    }
                }
            }
            6 -> {
                val adapter = target as SelectSkillsFragment.SkillsAdapter
                val tv6 = v as CheckedTextView
                if (tv6.isChecked) {
                    tv6.isChecked = false
                    adapter.tempSkillList.remove(v.tag as SkillModel)
                } else {
                    // Skills are collected in the adapter's temporary list rather than on the
                    // fragment.
                    adapter.tempSkillList.add(v.tag as SkillModel)
                    tv6.isChecked = true
                }
            }
            7 -> {
                val activity = target as SignaturePadActivity
                // The pad is cleared and signed reset before updateActionButton, so the button
                // reflects the unsigned state.
                activity.binding.signaturePad.clear()
                activity.signed = false
                activity.updateActionButton()
            }
            8 -> {
                val adapter = target as SlideMenuAdapter
                val intent = Intent(adapter.activity, BaseWebView::class.java)
                intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/search/index")
                intent.putExtra("forceHeaderBack", true)
                intent.putExtra("headertitle", "")
                // Only BaseActivity carries the flag; other activities still start the web view
                // without it.
                if (adapter.activity is BaseActivity) {
                    (adapter.activity as BaseActivity).isActivityPerformed = true
                }
                adapter.activity.startActivity(intent)
            }
            9 -> {
                val adapter = target as SlideMenuAdapterOld
                val context = adapter.activity
                val intent = Intent(context, BaseWebView::class.java)
                intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/search/index")
                intent.putExtra("forceHeaderBack", true)
                intent.putExtra("headertitle", "")
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                }
                context.startActivity(intent)
            }
            10 -> {
                val activity = target as SpecialEffectPreviewActivity
                val returnIntent = Intent()
                returnIntent.putExtra("selectedEffect", activity.selectedEffect)
                // The chosen effect returns to the caller in the selectedEffect extra with result
                // code 3001.
                activity.setResult(3001, returnIntent)
                activity.isActivityPerformed = true
                activity.finish()
            }
            11 -> {
                val dialogFragment = target as StoriesDialogFragment
                dialogFragment.dismiss()
                // Only the cache for the story kind shown is reset: birthday when isBirthday is
                // true, anniversary otherwise.
                if (dialogFragment.isBirthday) {
                    Cache.birthdayAutomationId = ""
                    Cache.birthdayAutomationDetails.clear()
                } else {
                    Cache.anniversaryAutomationId = ""
                    Cache.anniversaryAutomationDetails.clear()
                }
                dialogFragment.parentActivity.showRRAndMoodFeedBackDialog()
            }
            12 -> {
                val activity = target as TaskListNewScreen
                // When hosted inside a parent activity, search opens on the parent's header bar,
                // which must be a ProjectDetailsView.
                if (activity.getParent() != null) {
                    val parent = activity.getParent() as ProjectDetailsView
                    parent.headerBar.activateSearch()
                } else {
                    activity.headerBar.activateSearch()
                }
            }
            13 -> {
                val adapter = target as TaskMediaUploadAdapter
                // The click is handed to the adapter's own listener with the same view.
                adapter.clickListener.onClick(v)
            }
            14 -> {
                val fragment = target as TeamBaseView
                fragment.toolbar!!.activateSearch()
            }
            15 -> {
                val activity = target as ToDoDetailsActivity
                val intent = Intent(activity.activityRef.get(), BaseWebView::class.java)
                intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url +
                        "/user/todos/" + activity.originalItem.id + "/launch_todo.json?is_device=true")
                intent.putExtra("headertitle", "")
                intent.putExtra("showHeaderBar", true)
                intent.putExtra("from_menu_drawer", true)
                activity.isActivityPerformed = true
                activity.startActivity(intent)
            }
            16 -> {
                val activity = target as ToDoListActivityOld
                // The menu is prepared before it is toggled so the drawer opens with current
                // content.
                activity.prepareMenuToggle()
                activity.mMenuDrawer.toggleMenu()
            }
            else -> {
                val adapter = target as ToDoRecyclerAdapterNew
                adapter.showInfoPopup(R.string.str_visible_to_you_only, v)
            }
        }
    }
}
