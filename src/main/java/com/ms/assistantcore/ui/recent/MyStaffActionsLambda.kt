package com.ms.assistantcore.ui.recent

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.enterpriseapp.EnterpriseAppModel
import com.ms.engage.ui.learns.StaffCourseListViewModel
import com.ms.engage.ui.task.siterollupsummary.SiteRollupAreaViewModel

/**
 * Click and refresh handlers shared by several staff screens; [kind] picks the action:
 * 5 opens an enterprise app, 8 reloads a staff member's courses, 19 loads the next page of a
 * site's children, 26 removes a tag.
 */
class MyStaffActionsLambda private constructor(
    private val kind: Int,
    private val captured: List<Any?>
) : () -> Unit {
    private val first get() = captured[0]
    private val second get() = captured[1]
    private val third get() = captured[2]

    /** Kind 19: the next page of children of the site picked in [selectedItemTitle]. */
    constructor(
        kind: Int,
        selectedItemTitle: MutableState<String?>,
        viewModel: SiteRollupAreaViewModel,
        siteId: String
    ) : this(kind, listOf(selectedItemTitle, viewModel, siteId))

    /** Kind 5: closes the list through [onItemClick], then opens [model]'s address. */
    constructor(
        context: Context,
        kind: Int,
        onItemClick: () -> Unit,
        model: EnterpriseAppModel
    ) : this(kind, listOf(context, onItemClick, model))

    /** Kind 8: reloads the courses of [staffId] in [courseState]. */
    constructor(
        viewModel: StaffCourseListViewModel,
        kind: Int,
        courseState: String,
        staffId: String
    ) : this(kind, listOf(viewModel, courseState, staffId))

    /** Kind 26: hands [tags] without [tag] to [onTagsChange]. */
    constructor(
        onTagsChange: (List<String>) -> Unit,
        kind: Int,
        tags: List<String>,
        tag: String
    ) : this(kind, listOf(onTagsChange, tags, tag))

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> {
                val context = first as Context
                val model = third as EnterpriseAppModel
                (second as () -> Unit)()
                if (model.url.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            8 -> (first as StaffCourseListViewModel).getUserCourseList(second as String, third as String, true)
            19 -> {
                val viewModel = second as SiteRollupAreaViewModel
                viewModel.getSiteRollupAreaDetails(
                    false,
                    (first as MutableState<String?>).value ?: "",
                    viewModel.startDate.value,
                    viewModel.endDate.value,
                    third as String
                )
            }
            else -> (first as (List<String>) -> Unit)((second as List<String>) - (third as String))
        }
    }
}
