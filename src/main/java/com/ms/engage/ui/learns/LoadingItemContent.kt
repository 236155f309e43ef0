/*
 * Draws the footer row of the paged staff course list: a progress spinner in the theme colour with
 * a loading label beside it, centred across the width. Composing this row also runs
 * staffCourseEffect with the held view model, course id and staff id. Because of this, bringing
 * the row into view is what starts the work behind it. The scope parameter only matches the lazy
 * item signature and is never read.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ms.engage.AppResources
import com.ms.engage.R

class LoadingItemContent(
    private val viewModel: StaffCourseListViewModel,
    private val courseId: String,
    private val staffId: String,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // The Box fills the width and centres the Row, so the spinner and label sit together in
        // the middle.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The size is applied before the padding, so the 40dp box keeps 5dp on each side
                // and the ring itself is drawn at 30dp.
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .size(40.dp)
                            .padding(5.dp),
                    color = colorResource(id = AppResources.color.theme_color),
                )
                Text(
                    text = stringResource(R.string.loading_str),
                    modifier = Modifier.padding(start = 10.dp),
                )

                val viewModel = viewModel
                // Loads the next page once this loading row is composed
                LaunchedEffect(true) {
                    // Because the key true never changes, the effect runs once each time the row
                    // enters composition and is cancelled when it leaves. A row scrolled away and
                    // back runs it again.
                    staffCourseEffect(viewModel, courseId, staffId)
                }
            }
        }
    }
}
