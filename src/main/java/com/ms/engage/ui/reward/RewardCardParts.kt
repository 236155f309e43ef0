package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.UtiItem

// Parts the rewards' Java composable lambdas draw (BlackTextLambda, MapTextLambda, RotatedIconLambda,
// RewardCardLambda, RewardItemCardLambda); Java can't call Text, Icon, Card, padding, size or the Dp
// constructor itself, nor RewardItemsContent and SelectAmountContent (their JVM names carry the
// inline-class mangling). Colours are packed colours, as colorResource returns them.

/** A label's [text] in [color] at 13 sp, padded 6 dp across and 4 dp down. */
@Composable
fun PaddedLabel(text: String, color: Long) {
    Text(text = text, modifier = Modifier.padding(6.dp, 4.dp), color = Color(color.toULong()), fontSize = 13.sp)
}

/** [painter] as an icon [sizeDp] square, turned by [degrees]. */
@Composable
fun RotatedIcon(painter: Painter, contentDescription: String?, sizeDp: Float, degrees: Float) {
    Icon(painter, contentDescription, Modifier.size(sizeDp.dp).rotate(degrees))
}

/** A card with [cornerDp] rounded corners filled with [backgroundColor], raised [elevationDp], holding [content]. */
@Composable
fun RewardCard(cornerDp: Float, backgroundColor: Long, elevationDp: Float, content: @Composable () -> Unit) {
    Card(
        shape = RoundedCornerShape(cornerDp.dp),
        backgroundColor = Color(backgroundColor.toULong()),
        elevation = elevationDp.dp,
        content = content,
    )
}

/** [RewardItemsContent] as a card's content, its colour given packed. */
fun rewardItemsBody(
    title: String,
    backgroundColor: Long,
    list: ArrayList<*>,
    clickListener: (Any) -> Unit,
    itemKey: String,
    closeAction: () -> Unit,
): @Composable () -> Unit = {
    RewardItemsContent(title, Color(backgroundColor.toULong()), list, clickListener, itemKey, closeAction)
}

/** [SelectAmountContent] as a card's content, its colour given packed. */
fun selectAmountBody(
    textColor: Long,
    giftCatalogueResponce: List<UtiItem>?,
    selectedItem: UtiItem,
    onItemClick: (UtiItem) -> Unit,
    onOkClick: () -> Unit,
): @Composable () -> Unit = {
    SelectAmountContent(Color(textColor.toULong()), giftCatalogueResponce, selectedItem, onItemClick, onOkClick)
}
