package com.ms.engage.ui.survey

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row of a survey's response list: the response at the row's index, as text, over a divider.
 * The row reads [isTranslated], so it draws again when the list's owner switches between the
 * original and the translated responses.
 */
class TranslatedResponsesContent(
    private val responseList: List<*>,
    private val isTranslated: MutableState<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        isTranslated.value
        Text(
            responseList[index].toString(),
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
        )
        Divider()
    }
}
