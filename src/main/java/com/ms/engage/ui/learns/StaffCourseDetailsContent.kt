/*
 * Lays out a course's detail block as a full-size column. It starts with the name and date row,
 * then shows four label-and-value rows for progress, assigned-on date, due date and completion
 * date. Thin, start-indented dividers sit between the rows. Any empty string in the model is shown
 * as "-". The class keeps no state of its own and reads `courseModel` on each composition.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R

/**
 * `courseName` and `courseDate` are used only by `CourseNameAndTimeRow`, while the label rows read
 * their values from `courseModel`.
 */
class StaffCourseDetailsContent(
    val courseModel: StaffCourseModel,
    val courseName: String,
    val courseDate: String,
) {
    @Composable
    fun Content() {
        // `SpaceBetween` spreads the rows across the full height when they are shorter than the
        // available space.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            CourseNameAndTimeRow(courseModel, courseName, courseDate)

            // The padding comes before the background, so the coloured 0.5dp line starts 18dp in
            // from the start edge rather than spanning the full width.
            Divider(
                modifier =
                    Modifier
                        .height(0.5.dp)
                        .padding(
                            start = 18.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ).background(
                            colorResource(
                                R.color.main_menu_list_divider_bg,
                            ),
                        ),
            )

            // `run` scopes `left` and `right` so each row block can reuse the same names.
            run {
                val left = stringResource(R.string.str_progress)
                // `ifEmpty` swaps only an empty string: "" becomes "-", while a non-empty progress
                // value is shown unchanged.
                val right = courseModel.progress.ifEmpty { "-" }
                OtherLabelValueRow(left, right)
            }

            Divider(
                modifier =
                    Modifier
                        .height(0.5.dp)
                        .padding(
                            start = 18.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ).background(
                            colorResource(
                                R.color.main_menu_list_divider_bg,
                            ),
                        ),
            )
            run {
                // `format("")` fills a placeholder in this resource with an empty string, leaving
                // just the label text. The other labels instead have ":" appended in code.
                val left = stringResource(R.string.str_assigned_on_date).format("")
                val right = courseModel.assignedOn.ifEmpty { "-" }
                OtherLabelValueRow(left, right)
            }
            Divider(
                modifier =
                    Modifier
                        .height(0.5.dp)
                        .padding(
                            start = 18.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ).background(
                            colorResource(
                                R.color.main_menu_list_divider_bg,
                            ),
                        ),
            )
            run {
                // The colon is added here because this resource is used without formatting.
                val left = stringResource(R.string.str_due_date) + ":"
                val right = courseModel.dueDate.ifEmpty { "-" }
                OtherLabelValueRow(left, right)
            }
            Divider(
                modifier =
                    Modifier
                        .height(0.5.dp)
                        .padding(
                            start = 18.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ).background(
                            colorResource(
                                R.color.main_menu_list_divider_bg,
                            ),
                        ),
            )

            // The completion-date row is last and has no divider after it.
            run {
                val left = stringResource(R.string.str_completion_date) + ":"
                val right = courseModel.completionDate.ifEmpty { "-" }
                OtherLabelValueRow(left, right)
            }
        }
    }
}
