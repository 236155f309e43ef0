/*
 * Routes IME editor actions by type and casts the untyped target to what each type expects. Type 0
 * starts a server search on a HashTagFilter. Type 1 hides the keyboard for a BaseTodoFragment's
 * activity. Type 2 clicks a button, and any other type dismisses a dialog. Returning true marks
 * the action as consumed.
 */
package com.ms.engage.ui.hashtag

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.ms.engage.ui.todos.BaseTodoFragment
import com.ms.engage.utils.Utility

class EditorActionListener(private val target: Any?, private val type: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (target as HashTagFilter).searchOnServer()
                    return true
                }
                return false
            }

            1 -> {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
					Utility.hideKeyboard(((target as BaseTodoFragment).activity));
				}
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					Utility.hideKeyboard((target as BaseTodoFragment).requireActivity());
				}
                // Type 1 consumes every action, including ones other than Done and Search, so the
                // IME's default handling never runs here.
                return true
            }

            2 -> {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    (target as AppCompatButton?)?.performClick()
                    return true
                }
                return false
            }

            else -> {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    (target as AppCompatDialog?)?.dismiss()
                    return true
                }
                return false
            }
        }
    }

}
