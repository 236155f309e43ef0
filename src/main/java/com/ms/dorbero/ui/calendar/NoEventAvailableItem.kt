/*
 * Draws the empty-state row of a lazy list when there are no events. A full-width box 200 dp tall
 * centers a column that holds the localized no-event message in grey, followed by a small spacer.
 * The message is looked up in the color model's user locale each time the row composes.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.grey_about
import com.ms.dorbero.ui.utility.StringUtil

import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_no_event_available

class NoEventAvailableItem(val colorModel: ColorModel) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The fixed 200 dp height gives the empty state a set block of space, with its content
        // centered in both directions.
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 15 dp of padding on each side plus centered text alignment keeps wrapped lines
                // centered and clear of the row edges.
                Text(
                    text = StringUtil.getMAString(Res.string.str_no_event_available, colorModel.userLocale),
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = grey_about,
                    textAlign = TextAlign.Center
                )
                // The column's height is the text height plus 5 dp, and the box centers that whole
                // column. So the text itself sits 2.5 dp above the box's vertical center.
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
    }
}
