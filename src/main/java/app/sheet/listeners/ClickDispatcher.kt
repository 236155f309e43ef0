/*
 * Routes a view click to one of many screen actions, chosen by the integer type fixed at
 * construction, with first and second carrying that action's context and payload. Each branch
 * casts first and second to the classes it expects, so the type and the two objects must match or
 * the cast throws ClassCastException when the view is tapped, not when the listener is built. Many
 * branches build an Intent with extras, set isActivityPerformed on the current BaseActivity and
 * then start the screen. Others forward to an adapter or fragment listener, toggle view state,
 * write shared caches or show a dialog.
 */
package app.sheet.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.click.DismissDialogClickListener
import app.click.MultiActionClickListener
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Link
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.OrgUser
import com.ms.engage.Cache.OrgUserCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.CertificateModel
import com.ms.engage.model.ChaptersModel
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.CourseQuestionsModel
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.model.LearnUserModel
import com.ms.engage.model.MyStaffLearningModel
import com.ms.engage.model.TranscriptsModel
import com.ms.engage.reactactivity.EventChooserViewItemCheckboxBaseAdapter
import com.ms.engage.reactactivity.EventFilterCategory
import com.ms.engage.reactactivity.ResourceModel
import com.ms.engage.reactactivity.ResourceReservationAdapter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.CompanyNewsScreen
import com.ms.engage.ui.CompanyNewsScreenAsLandingPage
import com.ms.engage.ui.DialogClickListener2
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.PageDetailActivity
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.chat.MAChatSwipeExpandableAdapter
import com.ms.engage.ui.chat.PinnedHeaderViewHolder
import com.ms.engage.ui.company.CompanySearchAdapter
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.ui.company.location.LocationScreenAsLandingPage
import com.ms.engage.ui.feed.holder.BaseFeedHolder
import com.ms.engage.ui.feed.holder.EventHolder
import com.ms.engage.ui.feed.holder.PollFeedHolder
import com.ms.engage.ui.feed.holder.QuestionHolder
import com.ms.engage.ui.feed.search.SearchFeedAdapter
import com.ms.engage.ui.hashtag.fragment.BaseHashTagFeedFragment
import com.ms.engage.ui.hashtag.fragment.HashTagChooserFragment
import com.ms.engage.ui.learns.CertificatePreviewActivity
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.ui.learns.StaffCourseDetailsActivity
import com.ms.engage.ui.learns.adapters.CertificateAdapter
import com.ms.engage.ui.learns.adapters.ChaptersAdapter
import com.ms.engage.ui.learns.adapters.CourseCategoryAdapter
import com.ms.engage.ui.learns.adapters.CourseColleaguesAdapter
import com.ms.engage.ui.learns.adapters.CourseInfoAdapter
import com.ms.engage.ui.learns.adapters.CourseQuestionsAdapter
import com.ms.engage.ui.learns.adapters.CurriculumAdapter
import com.ms.engage.ui.learns.adapters.LMSAdapter
import com.ms.engage.ui.learns.adapters.MyStaffLearningAdapter
import com.ms.engage.ui.learns.adapters.TranscriptPeriodAdapter
import com.ms.engage.ui.learns.adapters.TranscriptTemplateAdapter
import com.ms.engage.ui.learns.adapters.TranscriptsAdapter
import com.ms.engage.ui.orgchart.OrgChartFragment
import com.ms.engage.ui.orgchart.OrgUserAdapter
import com.ms.engage.ui.story.ShareStoryAdapter
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show

/**
 * Click listener that runs one of several actions, chosen by [type],
 * on the two objects it was created with.
 */
class ClickDispatcher(val type: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    /**
     * Builds a type-27 dispatcher; the arguments are swapped so the holder lands in first and the
     * feed in second, which is the order branch 27 casts them in.
     */
    constructor(feed: Feed, holder: EventHolder) : this(27, holder, feed)

    /**
     * Only the branch for type runs, and its casts happen at click time. A type with no branch of
     * its own falls through to the final else, which expects a QuestionHolder and a Feed.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = first as SearchFeedAdapter
                val model = second as Feed
                val intent = Intent(adapter.activity, FeedDetailsView::class.java)
                intent.putExtra("feedId", model.id)
                // Clears the updating flag for this feed in FeedsCache, keyed by the same id sent
                // as the feedId extra, before the details screen opens.
                FeedsCache.getInstance().updateIsUpdatingFlag(model.id, false)
                val activity = adapter.activity
                activity.isActivityPerformed = true
                // Started with request code 13, so the result is delivered to the search adapter's
                // activity rather than to a fragment.
                activity.startActivityForResult(intent, 13)
            }
            1 -> {
                // Hands both objects to ARE_Style_Link.a with the second as a TextView; type 2
                // passes an EditText to b instead.
                ARE_Style_Link.a(first as ARE_Style_Link, second as TextView)
            }
            2 -> {
                ARE_Style_Link.b(first as ARE_Style_Link, second as EditText)
            }
            3 -> {
                val fragment = first as BaseHashTagFeedFragment
                val voteComment = second as EditText
                // Hides the soft keyboard for the vote comment field's window before dismissing
                // the vote dialog. voteDialog must be non-null here, or the !! throws
                // NullPointerException.
                val inputManager = fragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(voteComment.windowToken, 0)
                fragment.voteDialog!!.dismiss()
            }
            4 -> {
                val fragment = first as HashTagChooserFragment
                val dialog = second as Dialog
                // Replaces rather than merges the compose selection: the shared map is cleared and
                // then refilled with every entry from the fragment. Example: a cache holding {a,
                // b} and a fragment holding {b, c} leaves the cache as {b, c}, so a tag deselected
                // in the chooser drops out.
                Cache.selectedHashTagsForCompose.clear()
                for ((key, value) in fragment.selectedHashTags) {
                    Cache.selectedHashTagsForCompose[key] = value
                }
                dialog.dismiss()
            }
            5 -> {
                val adapter = first as CertificateAdapter
                val model = second as CertificateModel
                // Sends the certificate's fields as extras plus fromCertificate=true; type 16
                // opens the same preview screen with transcript extras and
                // fromAddTranscript=false.
                val intent = Intent(adapter.context, CertificatePreviewActivity::class.java)
                intent.putExtra("certificateId", model.certificateId)
                intent.putExtra("courseName", model.courseName)
                intent.putExtra("downloadUrl", model.downloadUrl)
                intent.putExtra("courseId", model.courseId)
                intent.putExtra("previewUrl", model.previewUrl)
                intent.putExtra("contentType", model.contentType)
                intent.putExtra("certificateStatus", model.certificateStatus)
                intent.putExtra("fromCertificate", true)
                val context = adapter.context
                // The flag is set only when the adapter's context is a BaseActivity; any other
                // context still starts the preview.
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                }
                adapter.context.startActivity(intent)
            }
            6 -> {
                val adapter = first as ChaptersAdapter
                val model = second as ChaptersModel
                // With no chapterClickListener set, the safe call is skipped and the click does
                // nothing.
                adapter.chapterClickListener?.chapterClicked(model.id)
            }
            7 -> {
                val adapter = first as CourseCategoryAdapter
                val model = second as CourseCategoryModel
                adapter.onCourseCategoryListener.onClick(model)
            }
            8 -> {
                val adapter = first as CourseColleaguesAdapter
                val model = second as LearnUserModel
                val id = model.id
                val context = adapter.context
                // An id equal to Engage.felixId opens SelfProfileView. Any other id opens
                // ColleagueProfileView unless Engage.isGuestUser is true, in which case intent is
                // null and nothing opens. The guest check is not applied to the felixId case, and
                // the comparison is case-sensitive.
                val intent = if (id == Engage.felixId) {
                    Intent(context, SelfProfileView::class.java)
                } else if (!Engage.isGuestUser) {
                    Intent(context, ColleagueProfileView::class.java)
                } else {
                    null
                }
                if (intent != null) {
                    intent.putExtra("felixId", id)
                    intent.putExtra("currentTabNumber", 1)
                    // isActivityPerformed is set on whatever BaseActivity.baseIntsance holds and
                    // skipped if that reference is null or cleared. The adapter's context must be
                    // non-null for the start call.
                    BaseActivity.baseIntsance?.get()?.isActivityPerformed = true
                    context!!.startActivity(intent)
                }
            }
            9 -> {
                val adapter = first as CourseInfoAdapter
                val model = second as LearnUserModel
                val id = model.id
                // Same choice and extras as type 8, reading the context from the
                // CourseInfoAdapter.
                val intent = if (id == Engage.felixId) {
                    Intent(adapter.context, SelfProfileView::class.java)
                } else if (!Engage.isGuestUser) {
                    Intent(adapter.context, ColleagueProfileView::class.java)
                } else {
                    null
                }
                if (intent != null) {
                    intent.putExtra("felixId", id)
                    intent.putExtra("currentTabNumber", 1)
                    BaseActivity.baseIntsance?.get()?.isActivityPerformed = true
                    adapter.context!!.startActivity(intent)
                }
            }
            10 -> {
                val model = first as CourseQuestionsModel
                val adapter = second as CourseQuestionsAdapter
                // Puts the model into Cache.questionMaster under its id, the same id sent as the
                // questionId extra, replacing any earlier entry with that key.
                Cache.questionMaster[model.id] = model
                val intent = Intent(adapter.context, QuestionReviewActivity::class.java)
                intent.putExtra("tag", "QuestionDetailsFragment")
                intent.putExtra("questionId", model.id)
                intent.putExtra("msgComment", model.msgComment)
                intent.putExtra("courseId", adapter.courseID)
                intent.putExtra("quesAuthor", model.quesAuthor)
                intent.putExtra("createdAt", model.createdAt)
                // Reads the activity through BaseActivity.getBaseInstance() and skips the flag
                // when it yields null.
                val activity = BaseActivity.getBaseInstance().get() as BaseActivity?
                if (activity != null) {
                    activity.isActivityPerformed = true
                }
                // Started from the adapter's questionAnswerFragment with request code 1010, so the
                // result returns to that fragment rather than to its activity.
                adapter.questionAnswerFragment.startActivityForResult(intent, 1010)
            }
            11 -> {
                val adapter = second as CurriculumAdapter
                val holder = first as CurriculumAdapter.SectionViewHolder
                // The label text is the only toggle state. When it equals the show-more string,
                // the description gets unlimited lines and the label becomes show-less. Any other
                // text collapses the description to 3 lines and restores show-more, so the two
                // strings must differ.
                if (holder.binding.showMore.text == adapter.context.getString(R.string.show_more_arrow)) {
                    holder.binding.sectionDescription.maxLines = Int.MAX_VALUE
                    holder.binding.showMore.text = adapter.context.getString(R.string.show_less_arrow)
                } else {
                    holder.binding.sectionDescription.maxLines = 3
                    holder.binding.showMore.text = adapter.context.getString(R.string.show_more_arrow)
                }
            }
            12 -> {
                val adapter = first as LMSAdapter
                val model = second as LearnSectionModel
                // viewAllListener must be set, or this throws.
                adapter.viewAllListener!!.onViewAllClick(model)
            }
            13 -> {
                val model = first as MyStaffLearningModel
                val adapter = second as MyStaffLearningAdapter
                val id = model.id
                val intent: Intent
                // In staff-course mode the staff member's course details open. Otherwise their
                // profile opens directly on the learn module.
                // Servers from 17.1 on serve a staff member's course details.
                if (adapter.isServer17_1) {
                    intent = Intent(adapter.context, StaffCourseDetailsActivity::class.java)
                    intent.putExtra("felixId", id)
                    intent.putExtra("username", model.name)
                } else {
                    // Unlike types 8 and 9, this self check ignores case and there is no guest
                    // check, so every other id gets ColleagueProfileView.
                    val profileIntent = if (id.equals(Engage.felixId, ignoreCase = true)) {
                        Intent(adapter.context, SelfProfileView::class.java)
                    } else {
                        Intent(adapter.context, ColleagueProfileView::class.java)
                    }
                    profileIntent.putExtra("felixId", id)
                    profileIntent.putExtra("currentTabNumber", 1)
                    profileIntent.putExtra("openLearnModule", true)
                    // putExtra returns the same Intent, so intent ends up as profileIntent
                    // carrying all four extras.
                    intent = profileIntent.putExtra("FROM_LINK", true)
                }
                val context = adapter.context
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                }
                adapter.context.startActivity(intent)
            }
            14 -> {
                val holder = first as TranscriptPeriodAdapter.ItemViewHolder
                val adapter = second as TranscriptPeriodAdapter
                // Shows the check mark on the tapped row, rebinds every row through
                // notifyDataSetChanged, then forwards the tapped view to the adapter's
                // onClickListener.
                holder.binding.ivChecked.show()
                adapter.notifyDataSetChanged()
                adapter.onClickListener.onClick(view)
            }
            15 -> {
                val holder = first as TranscriptTemplateAdapter.ItemViewHolder
                val adapter = second as TranscriptTemplateAdapter
                // Same three steps as type 14, applied to the template list.
                holder.binding.ivChecked.show()
                adapter.notifyDataSetChanged()
                adapter.onClickListener.onClick(view)
            }
            16 -> {
                val adapter = first as TranscriptsAdapter
                val model = second as TranscriptsModel
                val intent = Intent(adapter.context, CertificatePreviewActivity::class.java)
                intent.putExtra("transcriptId", model.id)
                intent.putExtra("transcriptName", model.name)
                // Both downloadUrl and previewUrl take the attachment's streamingUrl.
                intent.putExtra("downloadUrl", model.attachmentModel.streamingUrl)
                intent.putExtra("previewUrl", model.attachmentModel.streamingUrl)
                intent.putExtra("fromAddTranscript", false)
                val context = adapter.context
                if (context is BaseActivity) {
                    context.isActivityPerformed = true
                }
                adapter.context.startActivity(intent)
            }
            17 -> {
                val user = first as OrgUser
                val fragment = second as OrgChartFragment
                // When isMultipleHierarchy is set and the manager list is empty, there is no
                // manager to step to. The fragment calls sendNavigateTop when OrgUserCache.master
                // has no "0" entry, and setOrgTop when it has one.
                if (user.isMultipleHierarchy && user.manager.isEmpty()) {
                    if (OrgUserCache.master["0"] == null) {
                        fragment.sendNavigateTop()
                    } else {
                        fragment.setOrgTop()
                    }
                } else {
                    // Move the chart up to the user's first manager
                    if (fragment.fromColleagueProfile) {
                        // This path reads manager[0] and casts it to OrgUser, so the list must be
                        // non-empty. The id goes to the fragment itself when it was opened from a
                        // colleague profile, and to its orgChartActivity otherwise.
                        fragment.colleagueId = (user.manager[0] as OrgUser).id
                    } else {
                        fragment.orgChartActivity.colleagueId = (user.manager[0] as OrgUser).id
                    }
                    // selectedUser is cleared before setDataList(false) rebuilds the chart for the
                    // new colleagueId.
                    fragment.selectedUser = null
                    fragment.setDataList(false)
                }
            }
            18 -> {
                val adapter = first as OrgUserAdapter
                val user = second as OrgUser
                adapter.click(user)
            }
            19 -> {
                val adapter = first as ShareStoryAdapter
                val comment = second as Comment
                val fromUserId = comment.fromUserId
                val context = adapter.context
                // buildColleaguesActionList runs on every click, before the guest check, even when
                // no profile ends up opening.
                Cache.getInstance().buildColleaguesActionList(context)
                // Unlike types 8 and 9, a guest gets no screen even for their own id, because both
                // paths yield null when Engage.isGuestUser is true. The following extra is sent as
                // an empty string.
                val intent = if (fromUserId == Engage.felixId) {
                    if (!Engage.isGuestUser) {
                        Intent(context, SelfProfileView::class.java)
                    } else {
                        null
                    }
                } else if (!Engage.isGuestUser) {
                    Intent(context, ColleagueProfileView::class.java)
                } else {
                    null
                }
                if (intent != null) {
                    intent.putExtra("felixId", fromUserId)
                    intent.putExtra("following", "")
                    intent.putExtra("currentTabNumber", 1)
                    if (context is BaseActivity) {
                        context.isActivityPerformed = true
                    }
                    context.startActivity(intent)
                }
            }
            20 -> {
                val adapter = first as ShareStoryAdapter
                val gifList = second as ArrayList<*>
                // Only the first element is used and it must be a String; an empty list throws
                // IndexOutOfBoundsException.
                Utility.openGIFView(adapter.context, gifList[0] as String)
            }
            // There is no branch for 21, so a dispatcher built with type 21 runs the final else
            // branch.
            22 -> {
                (first as EventChooserViewItemCheckboxBaseAdapter).selectCategory(second as EventFilterCategory)
            }
            23 -> {
                val adapter = first as ResourceReservationAdapter
                val model = second as ResourceModel
                adapter.resourceClickListener.onItemClick(model)
            }
            24 -> {
                val adapter = first as MAChatSwipeExpandableAdapter
                // The lock state is read before it changes. Each branch reverses it, stores the
                // new value under pinned_lock in the adapter's preferences and updates
                // isPinnedLocked.
                val locked = adapter.isPinnedLocked
                val holder = second as PinnedHeaderViewHolder
                val preferences = adapter.preferences
                if (locked) {
                    holder.lockIcon.setText(R.string.far_fa_lock_open)
                    // Unlocking resorts pinned and regular conversations by updated time in
                    // MAConversationCache, then redraws the list before storing false.
                    MAConversationCache.getInstance().sortPinnedConversationsByUpdatedTime()
                    MAConversationCache.getInstance().sortConversationsByUpdatedTime(adapter.conversations)
                    adapter.notifyDataSetChanged(true)
                    preferences.edit().putBoolean("pinned_lock", false).apply()
                    adapter.isPinnedLocked = false
                } else {
                    // Locking disables the lock icon and stores true. It then shows the refresh
                    // spinner and asks the fragment to reload conversation data.
                    holder.lockIcon.isEnabled = false
                    holder.lockIcon.setText(R.string.far_fa_lock)
                    preferences.edit().putBoolean("pinned_lock", true).apply()
                    adapter.isPinnedLocked = true
                    val fragment = adapter.fragment
                    fragment.binding.swipeRefreshLayout.isRefreshing = true
                    fragment.refreshConversationData()
                }
            }
            25 -> {
                val model = first as CompanyInfoModel
                val adapter = second as CompanySearchAdapter
                // Picks one of three targets: a news page, a location page, or PageDetailActivity
                // for anything else. For news and location pages, showCompanyListAsLanding=true
                // picks the plain screen and false picks the AsLandingPage variant. In the false
                // case the company list activity calls finish() before starting the next screen
                // with request code 10100.
                if (model.isNewsPage) {
                    val activity = adapter.activity
                    val intent = Intent(
                        activity,
                        if (activity.showCompanyListAsLanding) CompanyNewsScreen::class.java
                        else CompanyNewsScreenAsLandingPage::class.java
                    )
                    // The news label name goes into the shared ConfigurationCache; only the id
                    // travels in the Intent.
                    ConfigurationCache.CompanyNewsLabelName = model.name
                    intent.putExtra("id", model.id)
                    adapter.activity.makeActivityPerformed()
                    if (!adapter.activity.showCompanyListAsLanding) {
                        adapter.activity.finish()
                    }
                    adapter.activity.startActivityForResult(intent, 10100)
                } else if (model.isLocationPage) {
                    val activity = adapter.activity
                    val intent = Intent(
                        activity,
                        if (activity.showCompanyListAsLanding) LocationScreen::class.java
                        else LocationScreenAsLandingPage::class.java
                    )
                    intent.putExtra("id", model.id)
                    intent.putExtra("name", model.name)
                    adapter.activity.makeActivityPerformed()
                    if (!adapter.activity.showCompanyListAsLanding) {
                        adapter.activity.finish()
                    }
                    adapter.activity.startActivityForResult(intent, 10100)
                } else {
                    val intent = Intent(adapter.activity, PageDetailActivity::class.java)
                    intent.putExtra("id", model.id)
                    intent.putExtra("hasSubpage", model.hasSubpage)
                    intent.putExtra("post_type", "C")
                    intent.putExtra("headertitle", model.name)
                    intent.putExtra("showHeaderBar", true)
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a PageDetailActivity is already in the
                    // task, the activities above it are closed instead of stacking another copy on
                    // top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    adapter.activity.makeActivityPerformed()
                    adapter.activity.startActivity(intent)
                }
            }
            26 -> {
                val holder = first as BaseFeedHolder
                // Opens a GIF the same way as type 20, but takes the context from the feed holder.
                // second must be a list whose first element is a String.
                Utility.openGIFView(holder.feedContext, (second as ArrayList<*>)[0] as String)
            }
            27 -> {
                val feed = second as Feed
                val holder = first as EventHolder
                // Uses meetingUrl when it begins with "http", which also matches "https";
                // otherwise it falls back to embeddedUrl. Example: meetingUrl "meeting123" sends
                // embeddedUrl. The chosen value must be non-null, or the !! throws.
                val meetingUrl = if (feed.meetingUrl.startsWith("http")) {
                    feed.meetingUrl
                } else {
                    feed.embeddedUrl
                }
                KUtility.redirectToEvent(holder.context, meetingUrl!!)
            }
            28 -> {
                val holder = first as PollFeedHolder
                val feed = second as Feed
                val title = holder.context.getString(R.string.str_close_poll)
                // Builds a cancelable dialog titled with the close-poll string. The yes button
                // gets a MultiActionClickListener carrying the feed and the holder, and the no
                // button gets a DismissDialogClickListener. Each button is wired only if the
                // layout contains it, and the dialog is shown afterwards.
                val dialogBox = UiUtility.getDialogBox(
                    holder.activity, DialogClickListener2(5),
                    R.string.str_close_poll, R.string.close_poll_msg
                )
                dialogBox.setCancelable(true)
                dialogBox.setTitle(title)
                if (dialogBox.findViewById<View>(AppResources.id.signout_yes_btn_id) != null) {
                    dialogBox.findViewById<View>(AppResources.id.signout_yes_btn_id)
                        ?.setOnClickListener(MultiActionClickListener(dialogBox, 5, feed, holder))
                }
                if (dialogBox.findViewById<View>(AppResources.id.signout_no_btn_id) != null) {
                    dialogBox.findViewById<View>(AppResources.id.signout_no_btn_id)
                        ?.setOnClickListener(DismissDialogClickListener(dialogBox, 3))
                }
                dialogBox.show()
            }
            else -> {
                // Fallback for every unlisted type. It opens the feed's details by feedId, whereas
                // type 0 sends id. holder.context must be a BaseActivity, or the cast throws.
                val holder = first as QuestionHolder
                val feed = second as Feed
                val intent = Intent(holder.context, FeedDetailsView::class.java)
                intent.putExtra("feedId", feed.feedId)
                val activity = holder.context as BaseActivity
                activity.isActivityPerformed = true
                activity.startActivity(intent)
            }
        }
    }
}
