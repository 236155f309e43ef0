/*
 * Binds a list of instructor-led session models into cards, one per row. Each card shows a title
 * and a date range, plus optional location, URL and instructor lines whose labels and dividers are
 * shown or hidden with them. Course-level flags in the LearnModel decide whether the button area
 * appears at all. Each row's enrolled and full flags then pick which button shows and whether it
 * can be tapped. Taps go through SessionEnrollClickListener, which receives this adapter, the
 * row's session and an action code.
 */
package com.ms.engage.ui.learns.adapters

import app.click.SessionEnrollClickListener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.IltSessionItemBinding
import com.ms.engage.model.ILTSessionModel
import com.ms.engage.model.LearnModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility

import java.util.ArrayList

class ILTCourseAdapter(
    var context: Context?,
    private val learnModel: LearnModel,
    private val sessionList: ArrayList<ILTSessionModel>,
    private val enrollSessionClickListener: EnrollSessionClickListener?
) : RecyclerView.Adapter<ILTCourseAdapter.ItemViewHolder>() {

    /**
     * Read-only access to the callback passed to the constructor, which may be null.
     */
    val listener: EnrollSessionClickListener?
        get() = enrollSessionClickListener

    class ItemViewHolder(val binding: IltSessionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflation uses the adapter's own context rather than the parent's, so that context has to be
     * set by the time rows are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            IltSessionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sessionList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = sessionList[position]

        holder.binding.sessionTitle.text = item.iltSessionTitle
        // The start and end values are converted to Long and formatted without a timezone, then
        // joined as "start - end".
        holder.binding.sessionDate.text =
            TimeUtility.formatTimeOfByUserDateWithoutTimezone(item.iltStartDate.toLong()) +
                " - " + TimeUtility.formatTimeOfByUserDateWithoutTimezone(item.iltEndDate.toLong())

        //Location
        if (item.iltSessionLocation.isNotEmpty()) {
            // Each optional field shows or hides its value, label and divider together in both
            // branches, so a recycled row never keeps a label left over from another session.
            holder.binding.sessionLocation.text = item.iltSessionLocation
            holder.binding.sessionLocation.show()
            holder.binding.divider2.show()
            holder.binding.sessionLocationLabel.show()
        } else {
            holder.binding.sessionLocation.hide()
            holder.binding.divider2.hide()
            holder.binding.sessionLocationLabel.hide()
        }

        //URL
        if (item.iltSessionUrl.isNotEmpty()) {

            // The URL is made clickable only when the course's own session model has a non-empty
            // id, not this row's; otherwise it is set as plain text.
            if (learnModel.iltSessionModel.iltSessionId.isNotEmpty()) {
                holder.binding.sessionURL.text =
                    Utility.linkifyHtml(item.iltSessionUrl, KUtility.allLinkFlag)
                // LinkMovementMethod is what lets taps on the linkified spans open their links.
                holder.binding.sessionURL.movementMethod = LinkMovementMethod.getInstance()
            } else {
                holder.binding.sessionURL.text = item.iltSessionUrl
            }

            holder.binding.sessionURL.show()
            holder.binding.divider3.show()
            holder.binding.sessionURLLabel.show()
        } else {
            holder.binding.sessionURL.hide()
            holder.binding.divider3.hide()
            holder.binding.sessionURLLabel.hide()
        }

        //Instructor Name
        if (item.iltSessionByUserModel.isNotEmpty()) {
            // Only the first entry of the instructor list is displayed.
            holder.binding.sessionBy.text = item.iltSessionByUserModel[0].name
            holder.binding.sessionBy.show()
            holder.binding.divider4.show()
            holder.binding.sessionByLabel.show()
        } else {
            holder.binding.sessionBy.hide()
            holder.binding.divider4.hide()
            holder.binding.sessionByLabel.hide()
        }


        //Enroll and Cancel Buttons
        if (!learnModel.isInstructor && (learnModel.isSelfEnroll || learnModel.isAutomation || learnModel.assignedBy.isNotEmpty()) && !learnModel.iltSessionModel.isSessionCompleted || learnModel.allowSelfRetake) {
            // Because && binds tighter than ||, the buttons show whenever allowSelfRetake is true.
            // Otherwise the user must not be the instructor, must be self-enrolled, automated or
            // assigned, and the course session must not be completed.
            holder.binding.buttonsLayout.show()
            if (item.isSessionEnrolled) {
                holder.binding.cancelBtn.show()
                holder.binding.enrollBtn.hide()
                holder.binding.sessionFull.hide()

                // Action code 0 is passed for the cancel button.
                holder.binding.cancelBtn.setOnClickListener(
                    SessionEnrollClickListener(
                        this, item, 0
                    )
                )
            } else {
                // The background is reloaded and recolored on every bind. It is cast to a state
                // list whose first child is taken as a GradientDrawable and filled with
                // home_text_color, so the drawable resource must keep that structure or the casts
                // fail.
                holder.binding.enrollBtn.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.custom_alert_button
                )
                holder.binding.enrollBtn.setTextColor(Color.WHITE)
                val drawableContainerState =
                    (holder.binding.enrollBtn.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?
                val gradientDrawable =
                    drawableContainerState!!.children[0] as GradientDrawable
                gradientDrawable.setColor(
                    ContextCompat.getColor(
                        context!!, R.color.home_text_color
                    )
                )
                holder.binding.cancelBtn.hide()
                holder.binding.enrollBtn.show()
                // When governance is archived and the course session is not enrolled, stage 2
                // leaves the button disabled and dimmed, and stage 1 hides it. Any other stage
                // leaves it as styled above. Each of these paths returns before the full-session
                // check, so no enroll listener is attached.
                if (learnModel.governanceModel != null) {
                    if (learnModel.governanceModel!!.govStatus == "archived" && !learnModel.iltSessionModel.isSessionEnrolled) {
                        if (learnModel.stage == 2) {
                            holder.binding.sessionFull.hide()
                            holder.binding.enrollBtn.isEnabled = false
                            holder.binding.enrollBtn.alpha = 0.4f
                            return
                        } else if (learnModel.stage == 1) {
                            holder.binding.sessionFull.hide()
                            holder.binding.enrollBtn.hide()
                        }
                        return
                    }
                }

                if (item.isSessionFull) {
                    // The message is filled from a format string with the configured singular
                    // label for a session.
                    holder.binding.sessionFull.text = String.format(
                        context!!.getString(R.string.str_session_full),
                        ConfigurationCache.lmsSessionLabelSingular
                    )
                    holder.binding.sessionFull.show()
                    holder.binding.enrollBtn.isEnabled = false
                    holder.binding.enrollBtn.alpha = 0.4f
                } else {
                    holder.binding.sessionFull.hide()
                    holder.binding.enrollBtn.isEnabled = true
                    holder.binding.enrollBtn.alpha = 1.0f
                    // Action code 1 marks the enroll button; it is only attached when the session
                    // has room.
                    holder.binding.enrollBtn.setOnClickListener(
                        SessionEnrollClickListener(
                            this, item, 1
                        )
                    )
                }
            }
        } else {
            // Hides every button when the course-level condition fails, including for instructors
            // without self-retake.
            holder.binding.buttonsLayout.hide()
        }
    }


}
