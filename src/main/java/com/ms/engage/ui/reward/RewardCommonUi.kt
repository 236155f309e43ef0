/*
 * Small composables that the reward screens share for list ends, empty states, text and image
 * galleries. Plain strings are drawn with Compose Text. HTML with tappable links goes through a
 * platform TextView hosted in AndroidView, and its update block reapplies every styling argument
 * whenever they change. The image pager takes its page count from a lambda over the list. Its dot
 * row reads the pager's current page during composition, so the highlighted dot follows each
 * swipe.
 */
package com.ms.engage.ui.reward

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.ms.engage.R

/** The last row of a paged list: asks for the next page once it comes into view. */
@Composable
fun Footer(onLoadMore: () -> Unit) {
    // FooterWithText does all the work, including deciding when onLoadMore fires. This only fixes
    // the fetching-older text and passes false as its second argument.
    FooterWithText(stringResource(R.string.fetching_older), false, onLoadMore)
}

/** The message shown in place of a list that has nothing to show. */
@Composable
fun ShowEmptyView(message: String) {
    // The Box fills whatever space the list would have taken and centres the message in it, inside
    // 24 dp of padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment only centres the text block as a whole. TextAlign.Center is what also
        // centres each line of a message that wraps.
        Text(
            text = message,
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            color = colorResource(R.color.dark_gray)
        )
    }
}

/** Plain text that wraps onto as many lines as it needs. */
@Composable
fun WrapperText(modifier: Modifier, text: String) {
    // No maxLines is set, so the text grows downward within the width the caller's modifier
    // allows.
    Text(
        text = text,
        modifier = modifier,
        softWrap = true,
        fontSize = 14.sp,
        color = colorResource(R.color.black)
    )
}

/**
 * HTML text with working links: textColor is a colour resource, textStyle a Typeface style,
 * lineHeight a line spacing multiplier, textSize in sp.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Int = R.color.black,
    textStyle: Int = Typeface.NORMAL,
    lineHeight: Float = 1f,
    textSize: Float = 14f,
) {
    // The factory runs once, when the view is created, so link handling is set there. The update
    // block runs on first composition and again whenever text or a style argument changes, so all
    // styling lives there. Example: textSize 14f in COMPLEX_UNIT_SP follows the user's font scale.
    // setLineSpacing(0f, 1f) adds nothing and keeps the default spacing.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        },
        update = { view ->
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.setTextColor(ContextCompat.getColor(view.context, textColor))
            view.setTypeface(view.typeface, textStyle)
            view.setLineSpacing(0f, lineHeight)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    )
}

/** The images of a document (or a catalog item), one page each, with a dot per page. */
@Composable
fun PagerFromDocumentation(documentationList: ArrayList<String>, documentName: String) {
    // An empty list returns before any pager state is remembered, so nothing is drawn, not even
    // documentName.
    if (documentationList.isEmpty()) return
    // The count is given as a lambda over the list, so the pager asks the list for its size rather
    // than holding its own copy.
    val pagerState = rememberPagerState { documentationList.size }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Every page gets the same fixed 220 dp height. FIT_CENTER scales each image to fit inside
        // that box without cropping it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
        ) { page ->
            SimpleDraweeViewComposable(
                modifier = Modifier.fillMaxSize(),
                resourceID = R.drawable.placeholder_1,
                imageURL = documentationList[page],
                scaleType = ScalingUtils.ScaleType.FIT_CENTER
            )
        }
        // Dots are drawn only for two or more images, since a single page has nothing to page to.
        if (documentationList.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // One 7 dp circle per page. Reading pagerState.currentPage here recomposes the row
                // as the page changes. Example: with three images on the second page (index 1),
                // the dots are grey, theme colour, grey.
                repeat(documentationList.size) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(7.dp)
                            .background(
                                if (index == pagerState.currentPage) colorResource(R.color.theme_color) else Color.LightGray,
                                CircleShape
                            )
                    )
                }
            }
        }
        // The name appears under the pager unless it is empty or exactly the string "tracker".
        if (documentName.isNotEmpty() && documentName != "tracker") {
            Text(documentName, fontSize = 13.sp, modifier = Modifier.padding(8.dp))
        }
    }
}
