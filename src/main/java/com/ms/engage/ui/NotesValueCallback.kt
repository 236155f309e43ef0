/*
 * Calls the notes view's onScriptResultFalse when a script result string reads "null" or "false".
 * Any other value is ignored.
 */
package com.ms.engage.ui

import android.webkit.ValueCallback

class NotesValueCallback(val notesView: NotesDetailsViewKt) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {

        if (value == "null" || value == "false"){
            notesView.onScriptResultFalse()
        }
    }
}
