/*
 * Holds the arguments for TrackerText and forwards them in declaration order when invoked as a
 * no-argument composable.
 */
package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

internal class TrackerTextComposable(
    private val text: String,
    private val isTranslated: Boolean,
    private val dynamicColor: Float,
    private val textColor: Int,
    private val showTranslatedText: MutableState<Boolean>,
    private val fontSize: Int,
    private val isBold: Boolean,
    private val isItalics: Boolean,
    private val isUnderline: Boolean,
    private val activity: FragmentActivity?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so if TrackerText's parameters of the same type were
        // reordered, such as the three style Booleans, the compiler would not catch it.
        TrackerText(
            text,
            isTranslated,
            dynamicColor,
            textColor,
            showTranslatedText,
            fontSize,
            isBold,
            isItalics,
            isUnderline,
            activity
        )
    }
}
