package com.ms.engage.ui.feed.recentpost

import android.graphics.Color
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.R

/** The extra of [PostHighlightActivity]: true opens the whole list (paging on), false only the posts loaded. */
const val HIGHLIGHT_POST_SHOW_VIEW_ALL = "HIGHLIGHT_POST_SHOW_VIEW_ALL"

/** A tap on the highlight strip's title or its "View all". */
fun interface HighLightPostAction {
    fun onClick()
}

/** The configured highlight colour ("#RRGGBB" or "RRGGBB"), or null when there is none or it does not parse. */
internal fun highlightColorOf(value: String): ComposeColor? {
    if (value.isBlank()) return null
    return try {
        ComposeColor(Color.parseColor(if (value.startsWith("#")) value else "#$value"))
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The highlighted posts strip of the feed: the translated [label] (a tap opens the highlights
 * screen), "View all" (opens it with the whole list), and the posts in a row that loads the next
 * page at its end. With no highlighted posts, or when loading fails, [view] is hidden.
 */
@Composable
fun HighlightPostContent(
    highLightColor: String,
    view: View,
    onShowClick: HighLightPostAction,
    onShowAllClick: HighLightPostAction,
    label: MutableState<CharSequence>,
) {
    val viewModel: HighlightViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val current = state
    val hidden = current is HighlightState.Failed || (current is HighlightState.SuccessPage && current.list.isEmpty())
    LaunchedEffect(hidden) { view.visibility = if (hidden) View.GONE else View.VISIBLE }
    if (current !is HighlightState.SuccessPage || current.list.isEmpty()) return
    val background = highlightColorOf(highLightColor) ?: colorResource(R.color.white)
    Column(modifier = Modifier.fillMaxWidth().background(background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = label.value.toString(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.black),
                modifier = Modifier.weight(1f).clickable { onShowClick.onClick() },
            )
            Text(
                text = stringResource(R.string.str_view_all),
                fontSize = 14.sp,
                color = colorResource(R.color.theme_color),
                modifier = Modifier.clickable { onShowAllClick.onClick() },
            )
        }
        PostHighlightList(current.list, current.isFooter, viewModel.toAction(), rememberLazyListState())
    }
}
