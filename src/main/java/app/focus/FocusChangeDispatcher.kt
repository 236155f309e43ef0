/*
 * Focus-change listener whose kind code selects the reaction: reapplying an editor's text,
 * tracking focus on an action handler, hiding the keyboard when no field of a group holds focus,
 * or showing the keyboard or forwarding focus when a view gains it. Target is cast to the type the
 * branch needs, so it must match the kind.
 */
package app.focus

import android.view.View
import android.widget.EditText
import com.google.android.material.internal.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.ms.engage.databinding.ChatMessageLayoutBinding
import com.ms.engage.reactactivity.ResourceReservationFragment
import com.ms.engage.utils.KUtility

class FocusChangeDispatcher(
    private val target: Any,
    private val kind: Int,
) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val editor = target as ClearableEditor
                // Reapplies the editor's current text on every focus change, whether focus is
                // gained or lost.
                run { editor.applyText(editor.currentText()) }
            } 1 -> {
                val handler = target as ActionHandler
                run {
                    handler.focused = hasFocus
                    handler.refresh()
                    // On focus loss the handler is also deactivated and its pending flag cleared,
                    // after the refresh above.
                    if (!hasFocus) {
                        handler.setActive(false)
                        handler.pending = false
                    }
                }

            } 2 -> {
                val texts = target as Array<EditText>
                run {
                    // Returns early if any field in the group still has focus, so moving between
                    // fields of the group keeps the keyboard open.
                    for (text in texts) { if (text.hasFocus()) {
                        return
                    }
                    }
                    ViewUtils.hideKeyboard(v, false)
                }
            }3 -> {
                val fragment = target as ResourceReservationFragment
                run {
                    if (hasFocus) {
                        KUtility.showKeyboard(fragment.binding!!.toEditText)
                    }
                }
            }4 -> {
                val chatMessageLayoutBinding = target as ChatMessageLayoutBinding
                run {
                    if (hasFocus && chatMessageLayoutBinding.composeMessageEditText.visibility == View.VISIBLE) {
                        chatMessageLayoutBinding.composeMessageEditText.requestFocus()
                    }
                }
            } else -> {
                val binder = target as TextInputEditText
                run {
                    if (hasFocus) {
                        KUtility.showKeyboard(binder)
                    }
                }
            }
        }
    }
}
