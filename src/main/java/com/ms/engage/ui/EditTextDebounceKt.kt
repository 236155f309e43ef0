/*
 * Top-level debounce helper, exposed to Java under the class name EditTextDebounceKt. It is scoped
 * to the activity passed in and waits 500 ms after the last change.
 */
@file:JvmName("EditTextDebounceKt")

package com.ms.engage.ui

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.ms.engage.utils.textChanges
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(FlowPreview::class)
fun debounce(editText: EditText, callBack: CallBack, activity: BaseActivity) {
        editText.textChanges()
            .debounce(500L)
            .onEach {
                // Null becomes the empty string, so the callback still fires, for example to clear
                // results.
                callBack.search("${it ?: ""}")
            }
            .launchIn(activity.lifecycleScope)
    }
