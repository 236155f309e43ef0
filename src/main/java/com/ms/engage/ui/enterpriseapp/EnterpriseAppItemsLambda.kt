/*
 * Draws a single entry of the enterprise apps lazy list by indexing into a list held by the
 * instance. A caller builds one instance with the list, a count that is compared as the list size,
 * and a click callback. It then invokes that instance for each item position. The index selects
 * the model, and comparing it with count - 1 decides whether a divider follows. A tap on a row
 * hands the context, the callback and that row's model to a MyStaffActionsLambda, which serves as
 * the click handler.
 */
package com.ms.engage.ui.enterpriseapp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.actions.PathShapes
import com.ms.assistantcore.ui.recent.MyStaffActionsLambda
import com.ms.engage.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage
import java.util.ArrayList

/**
 * One row of the enterprise apps list: icon (or placeholder), name and a divider
 * below every row but the last.
 */
class EnterpriseAppItemsLambda(
    private val count: Int,
    private val context: Context,
    private val items: ArrayList<EnterpriseAppModel>,
    private val onItemClick: () -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be a valid position in items, because an out-of-range value throws
        // IndexOutOfBoundsException here before anything is drawn.
        val enterpriseAppModel: EnterpriseAppModel = items[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The clickable sits before the inner padding in the chain, so the 6 dp and 15 dp
            // padding area is tappable too. A fresh MyStaffActionsLambda is built on each
            // composition with this row's own model, so every row's click carries its own item.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = MyStaffActionsLambda(
                            context,
                            5,
                            onItemClick,
                            enterpriseAppModel,
                        ),
                    )
                    .padding(
                        horizontal = 6.dp,
                        vertical = 15.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This fixed 10 dp spacer adds to the 10 dp outer and 6 dp inner horizontal
                // padding, which places the image 26 dp from the row's start edge.
                Box(
                    modifier = Modifier
                        .width(10.dp),
                )
                // An empty URL skips loading and shows the initial avatar at once. A non-empty URL
                // that fails to load falls back to the same avatar through the failure slot, so
                // both cases look the same.
                if (enterpriseAppModel.imageUrl.length == 0) {
                    ShowInitialAvatar(enterpriseAppModel)
                } else {
                    // The image is clipped to a 40 dp square with rounded corners and cropped to
                    // fill it. The preview placeholder drawable stands in for it only in Compose
                    // preview mode.
                    FrescoImage(
                        imageUrl = enterpriseAppModel.imageUrl,
                        modifier = PathShapes.clipRoundedCorners(
                            Modifier.size(40.dp),
                            2f,
                        ),
                        imageOptions = ImageOptions(
                            contentScale = ContentScale.Crop,
                        ),
                        previewPlaceholder = R.drawable.placeholder_1,
                        failure = { imageLoadState ->
                            ShowInitialAvatar(enterpriseAppModel)
                        },
                    )
                }
                Text(
                    text = enterpriseAppModel.name,
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                        )
                        .align(Alignment.CenterVertically),
                    fontSize = 18.sp,
                    color = colorResource(com.ms.assistantcore.R.color.textColor),
                )
            }
        }
        // With count 3, rows 0 and 1 draw a divider and row 2, where the index equals count - 1,
        // does not.
        if (index != count - 1) {
            Divider(
                modifier = Modifier
                    .height(0.6.dp),
                color = colorResource(R.color.chat_divider),
            )
        }
    }
}
