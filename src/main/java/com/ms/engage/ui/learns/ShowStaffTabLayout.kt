/*
 * Provides Compose UI for a star rating control and for a status tab strip over staff details.
 * DisplayRating keeps the current rating in remembered state and passes it to RatingBar. RatingBar
 * reports each change through onRatingChanged, from drags (via calculateStars) and from star taps.
 * ShowStaffTabLayout keeps the selected tab index and shows localized titles from getTabTitle. It
 * passes the selected status key to StaffDetailsView.
 */
package com.ms.engage.ui.learns

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.ms.engage.R

@Composable
fun DisplayRating(
    starCount: Int,
    rating: Int,
    function: (Int) -> Unit,
) {
    // Local copy of the rating that RatingBar draws from; it starts at 0 so the block below can
    // seed it.
    var ratingstate by remember {
        mutableStateOf(0)
    }
    // The rating argument is copied in only while the local value is 0, so once it is non-zero
    // later changes to rating are not picked up here.
    ratingstate.let {
        if (it == 0) {
            ratingstate = rating
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag updates (fromClick false) are forwarded to function here, while taps call function
        // inside RatingBar, so each tap is reported once.
        RatingBar(
            starCount,
            ratingstate,
            onRatingChanged = { rating, fromClick ->
                ratingstate = rating
                if (!fromClick) function(rating)
            },
            function,
        )
    }
}

@Composable
fun RatingBar(
    starCount: Int,
    rating: Int = 0,
    onRatingChanged: (Int, Boolean) -> Unit,
    function: (Int) -> Unit,
) {
    // Measured row size, used to clamp drag positions to the row's width.
    var rowSize by remember {
        mutableStateOf(Size.Zero)
    }
    // Star value from the latest drag event; onDragEnd reports it because the end callback carries
    // no position.
    var lastDraggedValue by remember {
        mutableStateOf(0f)
    }
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Pixel sizes are computed once with the first density and feed the slot math in
    // calculateStars.
    val horizontalPaddingInPx = remember { with(density) { 6.dp.toPx() } }
    val starSizeInPx = remember { with(density) { 36.dp.toPx() } }
    Row(
        modifier = Modifier
            .onSizeChanged {
                rowSize = it.toSize()
            }
            .pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = {
                    },
                    onDragEnd = {
                        val stars = lastDraggedValue.toInt()
                        onRatingChanged(
                            stars,
                            false
                        )
                    },
                    onDragCancel = {
                    },
                ) { change, _ ->
                    change.consume()
                    // Positions left of the row clamp to -1, which calculateStars maps to 0 stars.
                    val x = change.position.x.coerceIn(-1f, rowSize.width)
                    var stars = calculateStars(
                        x, horizontalPaddingInPx, starCount, starSizeInPx
                    )
                    if (layoutDirection == LayoutDirection.Rtl) {
                        // In RTL the value is mirrored against a fixed 5, not starCount, so this
                        // assumes five stars; e.g. a drag over the first star from the left (stars
                        // = 1) becomes 5.
                        stars = 5 - stars + 1
                    }
                    // Every drag move reports a value, so function runs for each move and again
                    // when the drag ends.
                    onRatingChanged(stars.toInt(), false)
                    lastDraggedValue = stars
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until starCount) {
            val icon: ImageVector
            val tint: Color

            // Stars below the rating are filled; with rating 3 and five stars, indices 0 to 2 are
            // filled.
            if (index < rating) {
                icon = Icons.Filled.Star
                tint = colorResource(id = R.color.feed_highlight)
            } else {
                icon = Icons.Default.StarBorder
                tint = Color.Gray
            }
            // Keyed on rating and the callbacks so the lambda sees the current rating when
            // deciding on a reset.
            val onClick = remember(index, onRatingChanged, rating, function) {
                action@{
                    // Stars are 1-based, so tapping index 2 yields 3, and tapping it again while
                    // rating is 3 yields 0.
                    var currentRating = index + 1
                    // Click is the same star -> reset rating to zero.
                    if (rating == currentRating) {
                        currentRating = 0
                    }
                    onRatingChanged(currentRating, true)
                    function(currentRating)
                }
            }
            // The 48dp icon matches the slot width calculateStars assumes: a 36dp star plus 6dp
            // padding on each side.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .clickable(onClick = onClick),
                tint = tint
            )
        }
    }
}

// Returns the 1-based star under the dragged position, or 0 when outside the stars.
fun calculateStars(
    draggedX: Float,
    horizontalPaddingInPx: Float,
    numOfStars: Int,
    starSizeInPx: Float
): Float {
    return when {
        draggedX <= 0f -> {
            0f
        }

        else -> {
            // Each star owns an equal slot; with 6px padding and a 36px star the slot is 48px, so
            // x = 100 fails 100 < 96 but passes 100 < 144 and returns 3.
            val starSpaceWidthInPx = 2 * horizontalPaddingInPx + starSizeInPx
            for (stars in 1..numOfStars) {
                if (draggedX < (starSpaceWidthInPx * stars)) {
                    return stars.toFloat()
                }
            }
            // Positions beyond the last slot return 0 rather than the maximum.
            return 0f
        }
    }
}

@Composable
fun ShowStaffTabLayout(context: Context, userId: String) {
    var tabIndexState by remember { mutableStateOf(0) }
    // These English strings are the keys passed to StaffDetailsView; getTabTitle maps them to
    // displayed text.
    val tabs = listOf(
        "Any Status", "Not Started", "Assigned", "In Progress", "Completed",
        "Overdue"
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableTabRow(
            selectedTabIndex = tabIndexState,
            backgroundColor = colorResource(id = R.color.theme_color_dark),
            contentColor = colorResource(id = R.color.header_bar_title_txt_color),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                if (tabIndexState < tabPositions.size) {
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(
                            tabPositions[tabIndexState]
                        ), color = Color.White
                    )
                }
            },
            tabs =  {
                val backgroundColor = MaterialTheme.colors.background
                val selectedStatesBackgroundColor = MaterialTheme.colors.primary
                tabs.forEachIndexed { index, title ->
                    val isSelected = tabIndexState == index
                    // The selected tab takes the theme's primary color and the others take the
                    // background color.
                    val backgroundColor1 = if (isSelected) selectedStatesBackgroundColor else backgroundColor
                    Tab(
                        modifier = Modifier.background(backgroundColor1),
                        selected = isSelected,
                        onClick = {
                            tabIndexState = index
                        },
                        text = { Text(getTabTitle(title, context)) }
                    )
                }
            }
        )
        // The range 0..5 covers the six entries in tabs, so the index lookup stays in bounds.
        if(tabIndexState in 0..5) {
            StaffDetailsView(tabs[tabIndexState], userId)
        }
    }
}

fun getTabTitle(state: String, context: Context): String {
    // Matches the exact key strings from ShowStaffTabLayout; any other value falls back to the
    // completed title.
    return when (state) {
        "Not Started" -> {
            context.getString(R.string.str_not_started)
        }

        "Assigned" -> {
            // format("") fills the resource's first placeholder with an empty string, so it shows
            // the label without a count.
            context.getString(R.string.str_assigned_courses).format("")
        }

        "In Progress" -> {
            context.getString(R.string.str_in_progress_courses).format("")
        }

        "Overdue" -> {
            context.getString(R.string.overdue_str)
        }

        "Completed" -> {
            context.getString(R.string.completed)
        }

        "Any Status" -> {
            context.getString(R.string.str_any_status)
        }

        else -> {context.getString(R.string.completed)}
    }
}
