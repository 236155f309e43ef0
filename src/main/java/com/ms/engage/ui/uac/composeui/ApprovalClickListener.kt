/*
 * Handles two kinds of click, chosen by mode: mode 0 opens a profile and any other mode closes a
 * comment dialog. In mode 0, data is a Ref holding a felixId. That id is compared with
 * Engage.felixId to pick the self or colleague profile, and guest users get no screen. In other
 * modes, data is the dialog's EditText, whose window token is used to hide the keyboard before the
 * dialog is dismissed.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import kotlin.jvm.internal.Ref

internal class ApprovalClickListener(
    private val context: Context,
    private val data:Any,
    private val mode: Int,
) : View.OnClickListener {
    /** The comment dialog a click in a mode other than 0 closes; set by whoever opens that dialog. */
    lateinit var actionCommentDialog: AppCompatDialog

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val activity = context as BaseActivity
                val felixId = (data as Ref.ObjectRef<String?>).element
                // The colleague action list is rebuilt on every mode-0 click, even for guests who
                // then get no screen.
                Cache.getInstance().buildColleaguesActionList(activity)
                val intent: Intent? = if (felixId == Engage.felixId) {
                    if (!Engage.isGuestUser) {
                        Intent(activity, SelfProfileView::class.java).apply { }
                    }else null
                } else {
                    if (!Engage.isGuestUser) {
                        Intent(activity, ColleagueProfileView::class.java).apply { }
                    }else null
                }

                if (null != intent) {
                    intent.putExtra("felixId", felixId)
                    intent.putExtra("following", "")
                    intent.putExtra("currentTabNumber", 1)
                    // isActivityPerformed is set only when a profile screen is actually started.
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                }
            }
            else -> {
                val editText = data as EditText
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the EditText's window while that window still
                // exists, before the dialog is dismissed.
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                // actionCommentDialog must be assigned before any click in this mode, or this
                // access throws UninitializedPropertyAccessException.
                actionCommentDialog.dismiss()
                p0?.let {
                    actionCommentDialog.dismiss()
                }
            }
        }
    }
}
