/*
 * One View.OnClickListener class serves many unrelated screens. The constructor stores an integer
 * kind and four untyped values, and onClick casts those values back to the types that kind
 * expects. The kinds cover sending a vote from a text field, toggling a hashtag in the compose
 * chooser, opening a curriculum course, picking event filter categories, opening a location,
 * submitting a poll choice, starting document upload actions and showing a toolbar header filter.
 * Callers must put values of the right types in the right slots for their kind, because a mismatch
 * only fails as a ClassCastException when the view is clicked.
 */
package app.hashtag.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.callback.OnHeaderItemClickListener
import com.ms.engage.databinding.HashTagChooserLayoutBinding
import com.ms.engage.databinding.HashTagItemBinding
import com.ms.engage.model.CurriculumStepsModel
import com.ms.engage.model.HashtagModel
import com.ms.engage.model.LearnModel
import com.ms.engage.model.TextFormatter
import com.ms.engage.reactactivity.EventChooserViewItemCheckboxBaseAdapter
import com.ms.engage.reactactivity.EventFilterCategory
import com.ms.engage.reactactivity.EventFilterListViewItemViewHolder
import com.ms.engage.reactactivity.ItemCheckRunnable
import com.ms.engage.ui.AssociateLocationView
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.DocsBaseActivity
import com.ms.engage.ui.DocsListActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.company.location.LocationAdapter
import com.ms.engage.ui.docs.DocsListView
import com.ms.engage.ui.feed.holder.PollFeedHolder
import com.ms.engage.ui.hashtag.fragment.BaseHashTagFeedFragment
import com.ms.engage.ui.hashtag.fragment.HashTagChooserFragment
import com.ms.engage.ui.learns.adapters.CurriculumAdapter
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import java.util.HashMap
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects how the four captured values are used.
class ViewClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value other than 0, 1, 2, 4, 5, 6 and 7, including 3,
     * falls to the toolbar header filter branch.
     */
    val kind: Int
    /**
     * The four slots carry no fixed meaning. Each branch of onClick gives them its own types, and
     * a slot may be null only where that branch casts to a nullable type.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(
        kind: Int,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Shortcut for kind 5. The slot order puts locName in secondary and locID in tertiary, and the
     * kind 5 branch reads them back in that same crossed order.
     */
    constructor(tv: TextView, locID: String, locName: String, locationAdapter: LocationAdapter) : this(
        5,
        tv,
        locName,
        locID,
        locationAdapter
    )

    /**
     * Shortcut for kind 6. The feed goes last into quaternary, after the radio group, the holder
     * and the checkbox container.
     */
    constructor(feed: Feed, list: RadioGroup, feedHolder: PollFeedHolder, ll: LinearLayout) : this(6, list, feedHolder, ll, feed)

    override fun onClick(view: View) {
        when (kind) {
            // Sends the typed text as the vote for option id on this feed. It then hides the soft
            // keyboard from the field and closes the fragment's vote dialog, which must be
            // non-null here.
            0 -> {
                val etLinkName: EditText = primary as EditText
                val fragment: BaseHashTagFeedFragment = secondary as BaseHashTagFeedFragment
                val id = tertiary as String
                val feed = quaternary as Feed
                fragment.sendVoteRequest(id, etLinkName.text.toString(), feed)

                val service = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                val mInputMethodManager = service as InputMethodManager
                mInputMethodManager.hideSoftInputFromWindow(etLinkName.windowToken, 0)
                fragment.voteDialog!!.dismiss()
            }
            1 -> {
                val holder: HashTagItemBinding = primary as HashTagItemBinding
                val fragment: HashTagChooserFragment = secondary as HashTagChooserFragment
                val hashtag = tertiary as HashtagModel
                val binding = quaternary as HashTagChooserLayoutBinding

                // The row's background doubles as its selection state, where a non-null background
                // means the row is selected. A tap on a selected row clears the background and
                // removes the hashtag from the compose map. Otherwise the tap sets the highlight
                // and adds the hashtag under its id, so a second tap undoes the first.
                if (holder.root.background != null) {
                    holder.root.setBackgroundResource(0)
                    fragment.selectedHashTagsForCompose.remove(hashtag.id)
                } else {
                    holder.root.setBackgroundResource(R.drawable.hashtag_selected_bg)
                    // The drawable just set must be a GradientDrawable or this cast fails. Its 3
                    // pixel stroke takes the theme colour, resolved at click time.
                    val gradientDrawable: GradientDrawable = holder.root.background as GradientDrawable
                    gradientDrawable.setStroke(3, ContextCompat.getColor(fragment.requireContext(), R.color.theme_color))
                    fragment.selectedHashTagsForCompose[hashtag.id] = hashtag
                }
                // The chooser refreshes its selection UI after every toggle, in both directions.
                fragment.updateSelectionUi(binding)
            }
            2 -> {
                val course: CurriculumStepsModel = primary as CurriculumStepsModel
                val stepsModel: LearnModel = secondary as LearnModel
                val adapter: CurriculumAdapter =
                    tertiary as CurriculumAdapter
                val learnModel: Ref.ObjectRef<*> = quaternary as Ref.ObjectRef<*>
                // A course opens when neither the step nor its course is disabled. If either is
                // disabled, only a stage 1 step still opens, and otherwise a message explains the
                // block. For example, isStepDisable false, isStepCourseDisable true and stage 2
                // shows the mandatory course message.
                if (!course.isStepDisable) {
                    if (!stepsModel.isStepCourseDisable) {
                        val listener = adapter.listener
                        // The course to resume is read from the shared reference cell at click
                        // time. It is whatever the cell holds now, not when the listener was
                        // built.
                        val model = learnModel.element
                        listener!!.onCurricullumResumeCourseClicked(model as LearnModel, adapter.context)
                    } else {
                        if (stepsModel.stage == 1) {
                            val listener = adapter.listener
                            val model = learnModel.element
                            listener!!.onCurricullumResumeCourseClicked(model as LearnModel, adapter.context)
                        } else {
                            // Both format arguments are the singular course label in lower case,
                            // and they fill the two placeholders of the message.
                            adapter.showMessageDialog(
                                String.format(
                                    adapter.context.getString(R.string.str_mandatory_course_taken),
                                    *arrayOf<Any>(
                                        TextFormatter.toLowerCaseChecked(ConfigurationCache.lmsCourseLabelSingular, "lmsCourseLabelSingular", "toLowerCase(...)"),
                                        TextFormatter.toLowerCaseChecked(ConfigurationCache.lmsCourseLabelSingular, "lmsCourseLabelSingular", "toLowerCase(...)")
                                    )
                                )
                            )
                        }
                    }
                } else {
                    // A disabled step opens only at stage 1, and the course flag is not consulted
                    // on this side.
                    if (stepsModel.stage == 1) {
                        val listener = adapter.listener
                        val model = learnModel.element
                        listener!!.onCurricullumResumeCourseClicked(model as LearnModel, adapter.context)
                    } else {
                        // Here both placeholders get the step label in lower case.
                        adapter.showMessageDialog(
                            String.format(
                                adapter.context.getString(R.string.str_mandatory_step_started),
                                *arrayOf<Any>(
                                    TextFormatter.toLowerCaseChecked(ConfigurationCache.lmsStepLabel, "lmsStepLabel", "toLowerCase(...)"),
                                    TextFormatter.toLowerCaseChecked(ConfigurationCache.lmsStepLabel, "lmsStepLabel", "toLowerCase(...)")
                                )
                            )
                        )
                    }
                }
            }
            4 -> {
                val adapter = primary as EventChooserViewItemCheckboxBaseAdapter
                val category = secondary as EventFilterCategory
                val view1 = tertiary as View
                val viewHolder = quaternary as EventFilterListViewItemViewHolder
                // The two special filters are recognised by comparing the category's name with the
                // localised strings, so only an exact match takes these branches. Each of them
                // makes the category current, opens its own dialog and posts a checkbox update
                // with its own code, which runs later on the view's queue rather than during this
                // call.
                if (category.name == adapter.chooserView.getString(R.string.str_my_team_events_only)) {
                    adapter.selectedCat = category.id
                    adapter.currentCategory = category
                    adapter.showSelectPeopleDialog(category, view1)
                    view1.post(ItemCheckRunnable(viewHolder, 0))
                } else if (category.name == adapter.chooserView.getString(R.string.str_resource_reservation_only)) {
                    adapter.selectedCat = category.id
                    adapter.currentCategory = category
                    adapter.showResourceFilterDialog(category, view1)
                    view1.post(ItemCheckRunnable(viewHolder, 1))
                } else {
                    // A category with children works as a drill-down. It becomes current and the
                    // adapter switches to it, with no checkbox toggled.
                    if (category.childrenList.size > 0) {
                        adapter.selectedCat = category.id
                        adapter.currentCategory = category
                        view1.post(ItemCheckRunnable(viewHolder, 2))
                        adapter.selectCategory(category)
                    } else {
                        // In single-choice mode, a tap on the already checked leaf clears the
                        // current selection, and a tap on any other leaf makes it the current one.
                        // Toolbar actions stay only while a category is current.
                        if (adapter.selectionMode == EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
                            if (viewHolder.itemCheckbox.isChecked) {
                                adapter.selectedCat = null
                                adapter.currentCategory = null
                            } else {
                                adapter.selectedCat = category.id
                                adapter.currentCategory = category
                                viewHolder.itemCheckbox.isChecked = true
                            }
                            if (adapter.currentCategory != null) {
                                adapter.chooserView.updateHeaderBar()
                            } else {
                                adapter.chooserView.toolBar.removeAllActionViews()
                            }
                        } else {
                            // In multi-choice mode, the map keyed by category id is the selection.
                            // An id already present is removed and unchecked, and an absent one is
                            // added and checked. Toolbar actions are cleared once the map becomes
                            // empty.
                            if (adapter.selectedCategoryMap.get(category.id) != null) {
                                adapter.selectedCategoryMap.remove(category.id)
                                viewHolder.itemCheckbox.isChecked = false
                            } else {
                                adapter.selectedCategoryMap.put(category.id, category)
                                viewHolder.itemCheckbox.isChecked = true
                            }
                            if (!adapter.selectedCategoryMap.isEmpty()) {
                                adapter.chooserView.updateHeaderBar()
                            } else {
                                adapter.chooserView.toolBar.removeAllActionViews()
                            }
                        }
                    }
                }
                // Every path ends by redrawing the list, so the rows reflect the new selection and
                // current category.
                adapter.notifyDataSetChanged()
            }
            5 -> {
                val tv: TextView = primary as TextView
                val locID = tertiary as String
                val locName = secondary as String
                val locationAdapter = quaternary as LocationAdapter
                // Opens the location screen for locID and passes the name under both the name and
                // dimension_name extras.
                val subViewIntent = Intent(tv.context, AssociateLocationView::class.java)
                subViewIntent.putExtra("locationID", locID)
                subViewIntent.putExtra("name", locName)
                subViewIntent.putExtra("dimension_name", locName)
                val activity: Activity? = locationAdapter.activity
                // The flag is set only when the adapter's activity is a BaseActivity. Otherwise
                // the launch goes ahead without it.
                if (activity is BaseActivity) {
                    activity.isActivityPerformed = true
                }
                tv.context.startActivity(subViewIntent)
            }
            6 -> {
                val list: RadioGroup = primary as RadioGroup
                val feedHolder = secondary as PollFeedHolder
                val data: HashMap<String, Any> = HashMap()
                val feed = quaternary as Feed
                // The map is attached to the clicked view as its tag, and the holder's own click
                // listener is then called with that view. The view itself carries the vote data
                // onward.
                data["feed"] = feed
                // A visible radio group means a single-choice poll. Otherwise the checkbox
                // container is checked for a multiple-choice poll, and if neither is visible
                // nothing happens.
                if (list.visibility == View.VISIBLE) {
                    // This will get the radiobutton in the radiogroup that is checked
                    val selectedId = list.checkedRadioButtonId
                    // -1 is the RadioGroup value for no checked button, and in that case only a
                    // prompt to pick a choice is built.
                    if (selectedId != -1) {
                        // The checked button's id serves both as the key into pollOptionsList and
                        // as the optionID sent. The buttons' ids must therefore match their option
                        // keys. The chosen text is also stored as the feed's own vote.
                        val optionStr = feed.pollOptionsList[selectedId]
                        data["optionID"] = selectedId.toString()
                        data["optionString"] = optionStr
                        feed.yourVote = optionStr
                        val tags = view
                        tags.tag = data
                        feedHolder.clickListener.onClick(view)
                    } else {
                        MAToast.makeText(feedHolder.context, feedHolder.context.resources.getString(R.string.str_select_poll_choice), Toast.LENGTH_SHORT)
                    }
                } else {
                    val ll = tertiary as LinearLayout
                    if (ll.visibility == View.VISIBLE) {
                        val selectedIds = StringBuilder()
                        val r = ll.childCount
                        // Every child of ll must be a CheckBox, and the index of each checked one
                        // is collected. For example, with boxes 0 and 2 checked the builder holds
                        // 0,2, followed by a trailing comma. Trimming the last comma gives the
                        // optionID 0,2.
                        for (i in 0 until r) {
                            val view1 = ll.getChildAt(i)
                            val cb1 = view1 as CheckBox
                            if (cb1.isChecked) {
                                selectedIds.append(i)
                                selectedIds.append(",")
                            }
                        }
                        // check for atleast one checked.
                        if (selectedIds.isNotEmpty()) {
                            selectedIds.deleteCharAt(selectedIds.length - 1)
                            data["optionID"] = StringBuilder(selectedIds.toString()).toString()
                            val tags = view
                            tags.tag = data
                            feedHolder.clickListener.onClick(view)
                        } else {
                            MAToast.makeText(feedHolder.context, feedHolder.context.resources.getString(R.string.str_select_poll_choice), Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
            7 -> {
                (primary as AppCompatDialog?)?.dismiss()
                // The second slot must be a BaseActivity. It is both the launch context and the
                // host tested below.
                val actvt_ctx = secondary as BaseActivity
                val intent = Intent(actvt_ctx, DocsListActivity::class.java)
                val docId = tertiary as String?
                var parentdocId = "0"
                // Without a document id, the list opens at the root id 0. With one, it opens
                // inside that document, and quaternary is sent as the project id.
                if (!docId.isNullOrEmpty()) {
                    parentdocId = docId
                    intent.putExtra("projectId", quaternary as String?)
                    intent.putExtra("isFromProjectAction", true)
                }

                intent.putExtra("intentDocId", parentdocId)
                intent.putExtra("isFromSharePhotoVideo", true)
                actvt_ctx.isActivityPerformed = true
                var flag = false
                var docsListView: DocsListView? = null
                // Three hosts are recognised: a DocsListView itself, a DocsBaseActivity, or a
                // ProjectDetailsView whose current tab activity is a DocsListView. A found
                // DocsListView takes precedence, and a DocsBaseActivity is used only when no
                // DocsListView was found.
                if (actvt_ctx is DocsListView) {
                    docsListView = actvt_ctx
                    flag = true
                }

                var isDocsBaseActivity = false
                var mDocsBaseActivity: DocsBaseActivity? = null
                if (actvt_ctx is DocsBaseActivity) {
                    isDocsBaseActivity = true
                    mDocsBaseActivity = actvt_ctx
                }
                if (actvt_ctx is ProjectDetailsView) {
                    val viewDetailView = actvt_ctx
                    val currentActivity =
                        viewDetailView.mLocalActivityManager.getActivity(viewDetailView.tabHost.currentTabTag)
                    if (currentActivity is DocsListView) {
                        flag = true
                        docsListView = currentActivity
                    }
                }

                // Each option view id maps to one action. The action runs directly on a recognised
                // host, or else the intent gets a flag so that the launched DocsListActivity
                // performs it.
                if (view.id == R.id.take_photo_layout) {
                    if (flag && docsListView != null) docsListView.handleTakePhotoVideo(null)
                    else if (isDocsBaseActivity) mDocsBaseActivity!!.handleTakePhotoVideo(null)
                    else intent.putExtra("isCamera", true)
                } else if (view.id == R.id.choose_file_layout) {
                    if (flag && docsListView != null) docsListView.handlePickFromGallery(null)
                    else if (isDocsBaseActivity) mDocsBaseActivity!!.handlePickFromGallery(null)
                    else intent.putExtra("isCamera", false)
                } else if (view.id == R.id.record_audio_layout) {
                    if (flag && docsListView != null) docsListView.handleRecordAudio(null)
                    else if (isDocsBaseActivity) mDocsBaseActivity!!.handleRecordAudio(null)
                    else intent.putExtra("isRecordAudio", true)
                } else if (view.id == R.id.choose_file_chooser) {
                    if (flag && docsListView != null) docsListView.handleSelectFiles(null)
                    else if (isDocsBaseActivity) mDocsBaseActivity!!.handleSelectFiles(null)
                    else intent.putExtra("isUploadFile", true)
                } else if (view.id == R.id.create_folder_name) {
                    if (flag && docsListView != null)
                        docsListView.handleCreateAFolder()
                    else if (isDocsBaseActivity)
                        mDocsBaseActivity!!.handleCreateAFolder()
                    else
                        intent.putExtra("isCreateFolder", true)
                }
                // The new DocsListActivity starts only when no host handled the action in place.
                // An unmatched view id with no host still opens the list without any action flag.
                if (!flag && !isDocsBaseActivity)
                    actvt_ctx.startActivity(intent)
            }
            else -> {
                // Every other kind shows the toolbar's header filter built from the string array,
                // passing tertiary and quaternary on as the item listener's arguments. A null
                // array does nothing.
                val view2: MAToolBar = primary as MAToolBar
                val array = secondary as Array<String>?
                if (array != null) {
                    view2.showHeaderFilter(array, tertiary as String?, quaternary as OnHeaderItemClickListener?)
                }
            }
        }
    }
}
