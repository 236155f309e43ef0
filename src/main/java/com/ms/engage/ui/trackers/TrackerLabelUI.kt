/*
 * Shows a tracker field label whose text lives in state remembered per input text, so a new text
 * starts untranslated. Whenever the toggle or the text changes, the effect restarts and hands the
 * toggle, that state, the context and a span holding the text to the translate task. The Text
 * reads label.value, so any write to that state redraws the label.
 */
package com.ms.engage.ui.trackers

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.feed.holder.TrackerChipTranslateTask
import org.jsoup.nodes.Element

/**
 * A tracker entry field's label, in bold above its value. While the translate toggle is on (and
 * translation is enabled) the label shows translated, like the entry's chips.
 */
@Composable
fun TrackerLabelUI(text: String, showTranslatedText: MutableState<Boolean>, horizontalPadding: Dp = 10.dp) {
    val context = LocalContext.current
    // Keyed on text, so a changed label drops any earlier translation and starts from the new raw
    // string.
    val label = remember(text) { mutableStateOf(text) }
    LaunchedEffect(showTranslatedText.value, text) {
        // The jsoup span carries the label as element text, the same input form the entry's chips
        // use.
        TrackerChipTranslateTask(showTranslatedText, label, context, Element("span").text(text)).run()
    }
    Text(
        text = label.value,
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .padding(top = 8.dp, bottom = 2.dp),
        color = colorResource(id = R.color.black_dark),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
}
