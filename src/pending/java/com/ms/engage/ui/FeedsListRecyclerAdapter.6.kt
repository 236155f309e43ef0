package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Binds a list of Feed rows. The context is held through a SoftReference and the activity through
 * a WeakReference, so the adapter never keeps either alive. Any get() may return null once they
 * are collected.
 */
@SuppressLint("InflateParams")
@StabilityInferred(parameters = 0)
class FeedsListRecyclerAdapter(
    contextRef: SoftReference<Context>,
    activityRef: WeakReference<Activity>,
    feeds: ArrayList<Feed>?,
    hasFeeds: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var chartValueSelectedListener: OnChartValueSelectedListener? = null
    private val contextRef: SoftReference<Context> = contextRef
    private val activityRef: WeakReference<Activity> = activityRef
    private var feeds: ArrayList<Feed>? = feeds
    private var hasFeeds: Boolean = hasFeeds
    /**
     * There are three outcomes. A feed with an action and a subCategory other than "M" gets the
     * approval card. A feed with subCategory "F" or "M" gets a plain message. Any other feed hides
     * convertView. The feed must not be null.
     */
    private fun bindTrackerFeed(feed: Feed?, convertView: View?, parent: View?) {
        if (feed!!.feedAction != null && "M" != feed.subCategory) {
            val feedAction = feed.feedAction
            var color: Int
            var trackerMsgStr = ""
            var statusStr = ""
            // On this server version the title and body come from approvalInfo. Otherwise only
            // feedHeaderMessage is rendered, as the description.
            if (Utility.isServerVersion15_2(contextRef.get())) {
                val approvalInfo = feedAction?.approvalInfo
                // Html.sContext is static, so it has to be set before fromHtml parses the text.
                Html.sContext = activityRef.get()
                val tagHandler = AreTagHandler()
                val subject = approvalInfo?.subject ?: ""
                if (subject.isNotEmpty()) {
                    val trackerApprovalTitle: CharSequence = Utility.linkifyHtml(
                        Html.fromHtml(
                            Utility.decodeTags(subject),
                            1,
                            null,
                            tagHandler
                        ), KUtility.getAllLinkFlag()
                    )
                    // The text keeps its spans; only its length is cut to the trimmed length.
                    val trimmedTitle = trackerApprovalTitle.toString().trim { it <= ' ' }
                    convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle).show()
                    convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalTitle)
                        .setText(trackerApprovalTitle.subSequence(0, trimmedTitle.length))
                } else {
                    convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle)
                        .hide()
                }

                val body = approvalInfo?.body ?: ""
                val trackerAppDescription: CharSequence = Utility.linkifyHtml(
                    Html.fromHtml(
                        Utility.decodeTags(body),
                        1,
                        null,
                        tagHandler
                    ), KUtility.getAllLinkFlag()
                )
                // The cut point is the trimmed length, taken from the start, so the spans survive.
                // For "text\n\n", length 6 and trimmed length 4, subSequence(0, 4) drops the
                // trailing newlines.
                trackerMsgStr = trackerAppDescription.toString().trim { it <= ' ' }
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalDes).show()
                convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalDes)
                    .setText(trackerAppDescription.subSequence(0, trackerMsgStr.length))
                // The compose view is looked up in parent, not convertView, so parent must be
                // non-null on this path.
                val trackerComposeLyt = parent!!.findViewById<ComposeView>(AppResources.ViewIds.trackerComposeView)
                trackerComposeLyt.setBackgroundResource(AppResources.color.cardWhite)
                // The action type is compared ignoring case here.
                if (feedAction != null && feedAction.actionType.equals("TRACKER_FORM_SUBMISSION_REQUEST", ignoreCase = true)) {
                    if (approvalInfo != null) {
                        val approvalLayout =
                            convertView.findViewById<LinearLayout>(AppResources.ViewIds.approvalLayout)
                        // Rows are recycled, so steps from an earlier bind must be removed first.
                        // Without this, steps pile up on every rebind.
                        approvalLayout.removeAllViews()
                        val contex = contextRef.get()
                        // All avatars and icons in a step are 30dp squares.
                        val size = UiUtility.dpToPx(contex, 30f)
                        val stepSize = approvalInfo.stepsInfo.size
                        if (stepSize > 0) {
                            approvalLayout.show()
                        } else {
                            approvalLayout.hide()
                        }
                        for (iStep in 0 until stepSize) {
                            val step = approvalInfo.stepsInfo[iStep]
                            val usersList = step.user
                            val layoutInflater = LayoutInflater.from(contextRef.get())
                            val stepsLayoutView = layoutInflater.inflate(
                                AppResources.layout.approval_user_layout,
                                null,
                                false
                            )
                            val approvalStageName =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalStageName)
                            approvalStageName.text = step.label
                            val approvalStageStatus =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalStageStatus)
                            // dateLabelColor must be a string that Color.parseColor accepts, or
                            // the call throws.
                            if (step.dateLabel.isNotEmpty()) {
                                approvalStageStatus.text = step.dateLabel
                                if (step.dateLabelColor.isNotEmpty()) {
                                    approvalStageStatus.setTextColor(
                                        Color.parseColor(
                                            step.dateLabelColor
                                        )
                                    )
                                }
                            }
                            val approvalOnDate =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalOnDate)
                            if (step.date.isEmpty()) {
                                approvalOnDate.hide()
                            } else {
                                approvalOnDate.text = step.date
                            }
                            val approvalNames =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalNames)
                            var user = ""
                            if (usersList.isNotEmpty()) {
                                user = usersList[0].name
                            }
                            val pulseUser =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.pulseUser)
                            // Only the first user's name is shown. With 3 users the badge reads
                            // "+2", and with one user the badge is hidden.
                            if (usersList.size >= 2) {
                                val count = usersList.size - 1
                                pulseUser.text = "+$count"
                            } else {
                                pulseUser.hide()
                            }
                            approvalNames.text = user
                            val userList =
                                stepsLayoutView.findViewById<LinearLayout>(AppResources.ViewIds.userList)
                            if (step.approver_comment.isEmpty()) {
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.commentApproval)
                                    .hide()
                            }
                            // The audianceType of the first user decides the whole step. "user"
                            // draws one avatar per user. Any other type draws a single icon: an
                            // envelope for "email", the users glyph otherwise.
                            if (usersList.isNotEmpty() && usersList[0].audianceType == "user") {
                                for (iUs in usersList.indices) {
                                    val userDetailObj = usersList[iUs]
                                    val layoutUser = LayoutInflater.from(contextRef.get())
                                    val view =
                                        layoutUser.inflate(
                                            AppResources.layout.approval_img_item,
                                            null,
                                            false
                                        )
                                    val approvalImgPlcholder: SimpleDraweeView =
                                        view as SimpleDraweeView
                                    val lp =
                                        LinearLayout.LayoutParams(size, size)
                                    // Default photos get an empty URI, so the name-based
                                    // placeholder is what shows.
                                    if (!Utility.isDefaultPhoto(userDetailObj.icon)) {
                                        approvalImgPlcholder.setImageURI(userDetailObj.icon)
                                    } else {
                                        approvalImgPlcholder.setImageURI("")
                                    }
                                    approvalImgPlcholder.hierarchy.setPlaceholderImage(
                                        Cache.getDefaultDrawableFromSenderName(
                                            contextRef.get(),
                                            userDetailObj.name,
                                            100
                                        )
                                    )
                                    if (iUs != 0) {
                                        // The -30 is in pixels, not dp. It overlaps each later
                                        // avatar onto the one before it. Only the first avatar
                                        // gets the 5dp right gap.
                                        lp.leftMargin = -30
                                    } else {
                                        lp.rightMargin = UiUtility.dpToPx(contextRef.get(), 5f)
                                    }
                                    userList.addView(approvalImgPlcholder, lp)
                                    approvalImgPlcholder.setOnClickListener(
                                        MultiActionClickListener4(
                                            19,
                                            userDetailObj,
                                            this
                                        )
                                    )
                                }
                            } else if (usersList.isNotEmpty()) {
                                val layoutUser = LayoutInflater.from(contextRef.get())
                                val view =
                                    layoutUser.inflate(
                                        AppResources.layout.approval_icon_item,
                                        null,
                                        false
                                    )
                                val personIcon: TextView = view as TextView
                                personIcon.setText(
                                    if (usersList[0].audianceType == "email") R.string.far_fa_envelope else R.string.far_fa_users
                                )
                                val lp = LinearLayout.LayoutParams(size, size)
                                // This margin is 10 pixels, not converted from dp.
                                lp.rightMargin = 10
                                personIcon.setOnClickListener(
                                    FeedsListClickListener(
                                        usersList,
                                        this
                                    )
                                )
                                userList.addView(personIcon, lp)
                            }
                            // Cancellation details are drawn only on the first step, however many
                            // steps there are.
                            if (iStep == 0 && approvalInfo.cancelledOn.isNotEmpty()) {
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledLabelLayout).show()
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledDateLayout).show();
                                val cancelledOnDate =
                                    stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.cancelledOnDate)
                                cancelledOnDate.text = approvalInfo.cancelledOn
                                if (approvalInfo.cancelledTipMessage.isNotEmpty()) {
                                    stepsLayoutView.findViewById<View>(
                                        AppResources.ViewIds.cancelledCommentIcon
                                    ).show();
                                    stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledCommentIcon)
                                        .setOnClickListener(
                                            DialogClickListener2(
                                                2
                                            )
                                        )
                                }
                            }
                            approvalLayout.addView(stepsLayoutView)
                        }
                        // The compose buttons are shown only when approvalInfo is present for a
                        // form-submission request.
                        trackerComposeLyt.show();
                        KUtility.showTrackerComposeButtons(
                            trackerComposeLyt,
                            feed,
                            contextRef.get()!!,
                            false
                        );
                    }
                } else if (isTaskRequestFeed(feed)) {
                    // Task requests get the tracker compose view without the approval steps.
                    parent.findViewById<View>(AppResources.ViewIds.trackerComposeView).show()
                    KUtility.setTrackerCompose(
                        trackerComposeLyt,
                        feed,
                        null,
                        false,
                        true,
                        false
                    )
                }
            } else {
                Html.sContext = activityRef.get()
                val tagHandler = AreTagHandler()
                val trackerAppDescription =
                    Utility.linkifyHtml(
                        Html.fromHtml(
                            Utility.decodeTags(feed.feedHeaderMessage),
                            1,
                            null,
                            tagHandler
                        ), KUtility.getAllLinkFlag()
                    )
                trackerMsgStr = trackerAppDescription.toString().trim { it <= ' ' }
                convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalDes).show()
                convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalDes)
                    .setText(trackerAppDescription.subSequence(0, trackerMsgStr.length))
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle).hide()
            }
            val statusChip: Chip = convertView!!.findViewById(AppResources.ViewIds.statusChip)
            val processStatus: String? = if (Utility.isServerVersion15_2(contextRef.get())) {
                // On this server version approvalInfo must be non-null here, or the !! throws.
                feedAction.approvalInfo!!.processStatus
            } else {
                feedAction.status
            };
            // String?.equals with ignoreCase returns false for null. So a null status falls
            // through every check to the declined branch, as does any unknown status.
            if (processStatus.equals("requested", ignoreCase = true) || processStatus.equals(
                    "pending",
                    ignoreCase = true
                )
            ) {
                // An empty configured colour falls back to the adapter's own field, which is 0
                // unless it has been set.
                color = if (ColorConfigureUtil.getPendingBtnColor().isEmpty()) {
                    pendingApproval
                } else {
                    Color.parseColor(ColorConfigureUtil.getPendingBtnColor())
                }
                statusStr = activityRef.get()!!.getString(R.string.pending)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            } else if (processStatus.equals("approved", ignoreCase = true)) {
                color = if (ColorConfigureUtil.getApprovalBtnColor().isEmpty()) {
                    approvedColor
                } else {
                    Color.parseColor(ColorConfigureUtil.getApprovalBtnColor())
                }
                // This comparison is case-sensitive. An approved form submission reads
                // "completed", and every other approved action reads "approved".
                if (feed.feedAction!!.actionType == "TRACKER_FORM_SUBMISSION_REQUEST") {
                    statusStr = activityRef.get()!!.getString(R.string.completed)
                } else statusStr = activityRef.get()!!.getString(R.string.approved)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            } else if (processStatus.equals("cancelled", ignoreCase = true)) {
                // Cancelled ignores the configured colours and uses the field and colour resource
                // directly.
                color = cancelledApproval
                statusStr = activityRef.get()!!.getString(R.string.cancelled_txt)
                statusChip.setChipStrokeColorResource(AppResources.color.cancelled_approval)
            } else {
                color = if (ColorConfigureUtil.getDeclineBtnColor().isEmpty()) {
                    declineApproval
                } else {
                    Color.parseColor(ColorConfigureUtil.getDeclineBtnColor())
                }
                statusStr = activityRef.get()!!.getString(R.string.str_declined)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            }
            convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalStatus)
                .setBackgroundColor(color)
            // The status layout and the plain message view share the row, so exactly one of them
            // is visible.
            convertView.findViewById<View>(AppResources.ViewIds.trackerMsg).hide()
            val trackerApprovalTitleLayout =
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitleLayout)
            trackerApprovalTitleLayout.show()
            statusChip.text = statusStr
            statusChip.setTextColor(color)
        } else if ("F" == feed.subCategory || ("M" == feed.subCategory)) {
            var trackerApprovalTitle: TextView =
                convertView!!.findViewById(AppResources.ViewIds.trackerMsg)
            // Arrow tags are encoded before fromHtml so they are not parsed as markup.
            val trackerMsg = KUtility.fromHtml(Utility.encodeArrowTags(feed.feedMessage))
            val trackerMsgStr = trackerMsg.toString().trim { it <= ' ' }
            trackerApprovalTitle.text = trackerMsg.subSequence(0, trackerMsgStr.length)
            trackerApprovalTitle.show()
            convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitleLayout)
                .hide()
        } else {
            // A feed matching neither case hides the whole row view.
            convertView?.hide()
        }
    }
    /**
     * Only the backing list changes here. The caller has to notify the adapter, or the
     * RecyclerView falls out of step with the list. This throws if feeds is null or the position
     * is out of range.
     */
    fun removeAt(position: Int) {
        feeds!!.removeAt(position)
    }

    /**
     * These start as 0, a fully transparent ARGB int, until a setter assigns them.
     */
    private var pendingApproval = 0
    private var approvedColor = 0
    private var cancelledApproval = 0
    private var declineApproval = 0
    private var blackColor = 0
    /**
     * Theming is applied to the translation views even when the row ends up hidden. The row is
     * shown only when showTranslatedText is set.
     */
    private fun bindTranslation(feed: Feed?, fl: LinearLayout?, position: Int) {
        if (fl != null){
            if(fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) != null) {
                MAThemeUtil.setTextViewThemeColor(
                    fl.findViewById<View>(AppResources.ViewIds.translation_txt) as TextView
                )
            }
           if( fl.findViewById<View>(
                    AppResources.ViewIds.translation_icon
               ) != null) {
               MAThemeUtil.setTextViewThemeColor(
                   fl.findViewById<View>(AppResources.ViewIds.translation_icon) as TextView
               )
           }
        }
        if (feed!!.showTranslatedText && fl != null) {
            fl.show()
            // The progress indicator is hidden on every bind, so a recycled row never keeps a
            // stale spinner.
            val translation_action_progress: View = fl.findViewById(
                AppResources
                    .ViewIds
                    .translation_action_progress
            )
            translation_action_progress.hide()
            // The label describes the action, not the state: while the translation is showing it
            // offers "see original".
            if (feed.isShowingTranslatedlText) {
                (fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) as TextView).setText(R.string.str_see_original)
            } else {
                (fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) as TextView).setText(R.string.str_translate_text)
            }
            // The listener receives the position and this layout so a click can update the same
            // row.
            fl.setOnClickListener(
                TranslationClickListener(
                    position,
                    3,
                    feed,
                    this,
                    fl
                )
            )
        } else {
            // A null layout is allowed; it is simply skipped.
            fl?.hide()
        }
    }

    fun setApprovedApproval(color: Int) {
        approvedColor = color
    }



    fun setBlack(accentColor: Int) {
        blackColor = accentColor
    }

}
