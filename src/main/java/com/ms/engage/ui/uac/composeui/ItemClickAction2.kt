/*
 * Acts on a click on one item of the model, choosing what to do by the branch code. Branches 0 and
 * 1 both hand the context and model to handleItemClick. Any other value opens an RSVP-change
 * dialog built on the flag-feed layout. That dialog hides the flag-only views and shows the RSVP
 * radio group, and restricted users get no comment section. It is shown before its submit and
 * cancel listeners are attached. The dialog is stored in currentDialog, which is declared outside
 * this class.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import app.click.MultiActionClickListener
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.DialogClickListener2
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.utils.Utility

class ItemClickAction2(
    val context: Context,
    val model: UACModuleModel,
    val branch: Int
) : () -> Unit {

    override fun invoke() {
        // Branches 0 and 1 share one path, so changing either means splitting them apart first.
        when (branch) {
            0 -> {
                handleItemClick(context, model)
            }
            1 -> {
                handleItemClick(context, model)
            }
            else -> {
                val eventId = model.id
                // Each later step reads the dialog back through currentDialog!!, so it must still
                // hold this dialog while the steps run.
                currentDialog = AppCompatDialog(context, AppResources.style.AppCompatAlertDialogStyle)
                currentDialog!!.setTitle(context.getString(R.string.str_change_rsvp))
                currentDialog!!.setContentView(AppResources.layout.flag_this_feed_layout)
                // The shared flag layout carries a radio group and a count view that the RSVP
                // dialog does not use, so both are hidden.
                val radioGroup2 = currentDialog!!.findViewById<View>(AppResources.ViewIds.radio_group)!!
                radioGroup2.visibility = View.GONE
                val countTextView7 = currentDialog!!.findViewById<View>(AppResources.ViewIds.count_text_view)!!
                countTextView7.visibility = View.GONE
                val rsvpRadioGroup = currentDialog!!.findViewById<RadioGroup>(AppResources.ViewIds.rsvp_radio)!!
                rsvpRadioGroup.visibility = View.VISIBLE

                // Restricted users get no RSVP note field.
                if (Utility.isRestrictedUser()) {
                    val commentSection = currentDialog!!
                        .findViewById<View>(AppResources.ViewIds.flagCommentSection)!!
                    commentSection.visibility = View.GONE
                } else {
                    val commentSection = currentDialog!!
                        .findViewById<View>(AppResources.ViewIds.flagCommentSection)!!
                    commentSection.visibility = View.VISIBLE
                    val editComment = currentDialog!!.findViewById<AppCompatEditText>(AppResources.ViewIds.ed_comment)
                    val layout1 = currentDialog!!.findViewById<TextInputLayout>(AppResources.ViewIds.edCommentInputLayout)!!
                    // Clearing the layout placeholder leaves only the RSVP-note hint, which is set
                    // on the edit text below.
                    layout1.placeholderText = ""
                    com.ms.engage.utils.Utility.setEmojiFilter(editComment)
                    editComment!!.hint = context.getString(R.string.add_rsvp_note)
                }

                currentDialog!!.setCanceledOnTouchOutside(true)
                currentDialog!!.show()

                // Submit passes the RSVP radio group, the event id read at the start and the code
                // 15, while cancel passes the code 7.
                currentDialog!!.findViewById<View>(AppResources.ViewIds.submit_btn)!!.setOnClickListener(
                    MultiActionClickListener(rsvpRadioGroup, 15, context, eventId))
                currentDialog!!.findViewById<View>(AppResources.ViewIds.cancel_btn)!!.setOnClickListener(
                    DialogClickListener2(7))
            }
        }
    }
}
