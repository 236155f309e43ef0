/*
 * Renders one chip per selected value of a recognition entry inside a flow row. Each value is
 * looked up by name among the entry's options. A match supplies the chip's background color and
 * display text, while an unmatched value is shown as it is on a fixed gray card.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.ms.engage.utils.getComposeColor

class RecognitionValueChips(private val entry: RecognitionEntry) {
    @Composable
    operator fun invoke(p1: FlowRowScope) {

            // Chips appear in the order of valueArray, and a value listed twice produces two
            // chips.
            for (value in entry.valueArray) {
                var comment = value
                // singleOrNull yields null both when no option has this name and when several do,
                // so duplicated option names fall back to the plain chip.
                val singleOrNull:HashMap<String, String>? = entry.options
                    .singleOrNull { item ->
                        item["name"].equals(comment)
                    }

                if(singleOrNull!=null) {
                    val bgColor = singleOrNull["bg_color"]
                    // An option without a bg_color key gets Color.LightGray; otherwise the key's
                    // string goes through getComposeColor.
                    val chipBackground: Color = if (bgColor != null) getComposeColor(bgColor)
                    else Color.LightGray

                    Card(
                        modifier = Modifier.padding(top = 4.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = chipBackground
                    ) {
                        Text(
                            text = singleOrNull.getOrElse("value") { comment }!!,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                color = colorResource(id = AppResources.color.black),
                                lineHeight = 16.sp,
                            ),
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 6.dp)
                        )
                    }
                }else{
                    // Unmatched value: same shape and text style, with a fixed hex gray
                    // background.
                    Card(
                        modifier = Modifier.padding(top = 4.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = getComposeColor("#e8e8e8")
                    ) {
                        Text(
                            text = comment,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                color = colorResource(id = AppResources.color.black),
                                lineHeight = 16.sp,
                            ),
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 6.dp)
                        )
                    }
                }

            }

    }
}
