/*
 * Renders the body of one task card. A left area, weighted to take all width the right area
 * leaves, stacks a status badge with an optional overdue badge, the title, and three
 * label-and-value lines for stage, responsible person and due date. A right area sized to its
 * content shows an arrow glyph. Every value is read from the given StageTask on each composition,
 * and only the title text is cached through remember. As an extension on ColumnScope, it can only
 * be called inside a Column.
 */
package com.ms.engage.ui.task

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R
import com.ms.engage.utils.toHtml
import com.ms.engage.widget.FontAwesomeText
import java.util.Locale

@Composable
fun ColumnScope.TaskStageCardContent(task: StageTask) {
    // Locale.ROOT makes uppercasing independent of the device language, so a status containing "i"
    // is never turned into a dotted capital under a Turkish locale. The overdue text uses the same
    // locale.
    val locale = Locale.ROOT
    Row {
        // weight(1f) measures the arrow area first and gives this row the width that is left, so
        // long text ellipsizes instead of pushing the arrow off the card.
        Row(modifier = Modifier.weight(1f)) {
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {

                // Status badge, followed by an overdue badge when applicable
                Row {
                    // The status is uppercased again for the colour lookup below. Color.parseColor
                    // throws IllegalArgumentException for a string it cannot parse, so
                    // getTaskStateColor must return a colour string such as "#RRGGBB".
                    val status = task.status.uppercase(locale)
                    Text(
                        status,
                        modifier = ComposeModifierHelpers.roundedBackground(
                            10f,
                            Modifier.padding(start = 16.dp).padding(top = 12.dp),
                            Color(android.graphics.Color.parseColor(getTaskStateColor(task.status.uppercase(locale))))
                        ).padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(590),
                    )

                    // isOverDue is compared with true, so both false and null hide the overdue
                    // badge.
                    if (task.isOverDue == true) {
                        val overDueText = stringResource(R.string.overdue_str).uppercase(Locale.ROOT)
                        // Padding before the border spaces this badge 4dp from the status badge,
                        // and padding after it insets the text 8dp by 2dp inside the red outline.
                        // The 12dp top padding matches the status badge, so the two badges line
                        // up.
                        Text(
                            overDueText,
                            modifier = Modifier.padding(horizontal = 4.dp).padding(top = 12.dp).border(
                                BorderStroke(1.dp, colorResource(id = R.color.alert_red)),
                                RoundedCornerShape(10.dp)
                            ).padding(horizontal = 8.dp, vertical = 2.dp),
                            color = colorResource(id = R.color.alert_red),
                            fontSize = 11.sp,
                            fontWeight = FontWeight(590),
                        )
                    }
                }

                // remember is keyed on the title, so the text is computed again whenever the same
                // slot receives a task with a different title.
                val taskTitleText by remember(task.title) { mutableStateOf(task.title.toHtml().toString().trim()) }

                // The title was converted from HTML to plain text and trimmed, so markup and
                // surrounding whitespace do not count toward the two-line limit.
                Text(
                    taskTitleText,
                    modifier = Modifier.padding(top = 5.dp).padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.black_dark),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The 16dp start padding on each label lines it up with the title's horizontal
                // padding. The value text has no weight, so a long value is cut only by the edge
                // of the row.
                Row(modifier = Modifier.padding(top = 5.dp)) {

                    Text(
                        "${stringResource(R.string.str_stage)}: ",
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.idea_icon),
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // task.stage is shown as given, and an empty stage leaves only the label
                    // visible.
                    Text(
                        task.stage,
                        color = colorResource(id = R.color.dark_gray),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // This row follows the same label-and-value layout as the stage row, with the
                // reportee as its value.
                Row(modifier = Modifier.padding(top = 5.dp)) {

                    Text(
                        "${stringResource(R.string.str_responsible)}: ",
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.idea_icon),
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Text(
                        task.reportee,
                        color = colorResource(id = R.color.dark_gray),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // Only this last row has 12dp of bottom padding, which closes the card's content
                // area.
                Row(modifier = Modifier.padding(top = 5.dp, bottom = 12.dp)) {
                    Text(
                        "${stringResource(R.string.str_due)}: ",
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.idea_icon),
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // TextUtils.isEmpty is true for both null and "", so either case shows the
                    // not_specified text. A whitespace-only date is still shown as is.
                    Text(
                        if (TextUtils.isEmpty(task.endDate)) stringResource(R.string.not_specified) else task.endDate,
                        color = colorResource(id = R.color.dark_gray),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            }
        }
        // The 16dp end padding keeps the arrow off the card edge. fillMaxHeight with
        // CenterVertically centres the glyph within the height this row is given.
        Row(
            modifier = Modifier.padding(end = 16.dp).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This draws the R.string.far_fa_angle_right glyph in black at half opacity.
            FontAwesomeText(
                modifier = Modifier,
                textResId = R.string.far_fa_angle_right,
                fontSize = 17.sp,
                color = colorResource(id = R.color.black).copy(alpha = 0.5f)
            )
        }
    }
}
