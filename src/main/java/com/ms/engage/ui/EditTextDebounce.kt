/*
 * Runs a search callback from an EditText's text changes, debounced on a coroutine flow. Each call
 * to init launches a new collector.
 */
package com.ms.engage.ui

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.ms.engage.utils.textChanges
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(FlowPreview::class)
class EditTextDebounce(var editText: EditText, var callBack: CallBack) {

    // Passes the text to the callback once typing has paused for 1.5 seconds
    fun init() {
        editText.textChanges()
            .debounce(1500)
            .onEach {
                // Null values are skipped, so a null change never triggers a search.
                if (it != null) callBack.search("$it")
            }
            .launchIn((BaseActivity.baseIntsance.get()!!).lifecycleScope)
    }
}
