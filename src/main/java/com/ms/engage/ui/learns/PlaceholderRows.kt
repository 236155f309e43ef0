package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.valentinilk.shimmer.shimmer

/** RatingBar's drag-start handler: a drag only counts once it moves, so its start point is ignored. */
object ShowStaffTabLayoutRatingBarOffset {
    fun ignoreOffset(offset: Offset) {
    }
}

/** A shimmering card holding the given lines (blank ones left out), shown while a list loads. */
@Composable
private fun ShimmerRowCard(lines: List<String?>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp)
            .shimmer(),
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(modifier = Modifier.padding(15.dp)) {
            lines.filterNot { it.isNullOrBlank() }.forEach { line ->
                Text(
                    text = line!!,
                    fontSize = 14.sp,
                    color = colorResource(AppResources.color.gray_holo_light),
                    modifier = Modifier.padding(vertical = 3.dp)
                )
            }
        }
    }
}

/** Placeholder of an assessment attempt row of the retake history. */
@Composable
fun AssementRowItem() {
    ShimmerCourseRetakeHistoryItem()
}

/** Placeholder of an assignee row: the assignee, when the course was assigned and finished. */
@Composable
fun AssigneeRowItem(
    finishedOn: String?,
    score: String?,
    status: String?,
    dueDate: String?,
    assignedOn: String?,
    assigneeName: String?,
    completedOn: String?,
    attempts: String?
) {
    ShimmerRowCard(listOf(assigneeName, assignedOn, dueDate, status, score, attempts, completedOn ?: finishedOn))
}

/** Placeholder of a staff member's course row. */
@Composable
fun StaffDetailRowItem(
    courseName: String?,
    courseDate: String?,
    isOverdue: Boolean,
    status: String?,
    progress: String?
) {
    ShimmerRowCard(listOf(courseName, courseDate, status, progress))
}
