package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Click action for the translate/see-original toggle — flips which text is
 * shown and updates the button label.
 */
class TranslateToggleAction(
    @JvmField val showTranslated: MutableState<Boolean>,
    @JvmField val buttonLabel: Ref.ObjectRef<String>,
    @JvmField val seeOriginalLabel: String,
    @JvmField val seeTranslationLabel: String,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The label always names the other view: while translated text is shown it offers the
        // original, and the reverse.
        if (!showTranslated.value) {
            showTranslated.value = true
            buttonLabel.element = seeOriginalLabel
        } else {
            showTranslated.value = false
            buttonLabel.element = seeTranslationLabel
        }
    }
}
