/*
 * Builds a lazy-list row with a grey, centered message and, below it, an outlined button that runs
 * the given onClick. The row is a full-width 500 dp box that centers a column holding the title, a
 * 5 dp gap and the button. The button's label comes from RetryButtonText using the same view
 * model, so it always reads as the retry string, whatever the title says.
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.RecentPplBg
import com.ms.dorbero.ui.common.black_dark
import com.ms.dorbero.ui.common.grey_about

class TitledActionItem(val title: String, val onClick: () -> Unit, val viewModel: CalenderViewModel) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().height(500.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is shown exactly as passed, not looked up as a resource, so the caller
                // must supply it already localized.
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = grey_about,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(5.dp))

                // buttonColors gives a RecentPplBg background and a black_dark content color,
                // which matches the color RetryButtonText sets on its own label.
                OutlinedButton(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = RecentPplBg,
                        contentColor = black_dark
                    ),
                ) {
                    // RetryButtonText's invoke is an extension on RowScope, so it is called here
                    // within the button's row content.
                    with(RetryButtonText(viewModel)) { invoke() }
                }
            }
        }
    }
}
