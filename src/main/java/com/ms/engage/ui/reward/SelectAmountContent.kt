/*
 * Draws an amount picker: a bold title, then a row holding a lazy list of catalogue items and an
 * end-aligned button. The list comes from RewardListBuilder, which is given the items, the current
 * selection and the click callback, and its result is then applied to the LazyColumn's scope.
 * onItemClick reports a tapped item, and onOkClick runs from the button.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.R
import com.ms.dorbero.model.UtiItem

@Composable
fun SelectAmountContent(
    textColor: Color,
    giftCatalogueResponce: List<UtiItem>?,
    selectedItem: UtiItem,
    onItemClick: (UtiItem) -> Unit,
    onOkClick: () -> Unit
) {
    Column(modifier = Modifier.padding(8.dp).fillMaxWidth()) {

        Text(
            text = stringResource(R.string.str_select_amount),
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the catalogue is null, no list is drawn and the row holds only the button.
            giftCatalogueResponce?.let {
                LazyColumn {
                    // The builder's result is called with this LazyListScope to emit the items;
                    // textColor is also passed as its key.
                    RewardListBuilder(
                        items = it,
                        value = selectedItem,
                        onPositiveClick = onItemClick,
                        key = textColor
                    )(this)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TextButton(onClick = onOkClick) {
                    // The button's label comes from CancelButtonContent's Content, drawn in
                    // textColor.
                    with(CancelButtonContent(textColor)) { Content() }
                }
            }
        }
    }
}
