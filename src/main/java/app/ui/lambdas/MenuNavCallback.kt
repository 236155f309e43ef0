package app.ui.lambdas

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.ShowCourseItem
import com.ms.engage.ui.learns.fragments.CourseInfoFragment
import com.ms.engage.ui.learns.StaffCourseListState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.ms.engage.ui.dashboard.ui.mainMenuRoute
import com.ms.engage.widget.BottomSubMenuComposable
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.MainMenu
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.SubMenuNav
import com.ms.engage.widget.SubModelMenuNav

/**
 * One callback class for several screens; [kind] picks what [invoke] does with its argument and
 * how the captured [first], [second] and [third] are read:
 * - 6: the rows of a staff course list being refreshed ([first] the Refreshing state, [second] the
 *   staff id, [third] the course state), one card per course and no load-more footer;
 * - 9: the view factory of an AndroidView that hosts the header bar [third] (an [MAToolBar]); the
 *   bar's toolbar is taken out of any old parent so Compose can attach it.
 * - 15: the menu sheet's navigation graph ([first] the top-level entries, [second] the
 *   [MenuBottomSheet], [third] its nav controller): the main grid, an entry's sub-menu by id and
 *   the sheet's own sub-menu model.
 * - 7: a course details page's "see all" or learner count link ([first] the [CourseInfoFragment],
 *   [second] the tag of the page to open, [third] the course, a [LearnModel]): the course screen
 *   shows that page for the course.
 */
class MenuNavCallback<R>(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        6 -> {
            val scope = p1 as LazyListScope
            val list = (first as StaffCourseListState.Refreshing).list
            val staffId = second as String
            val courseState = third as String
            scope.items(list.size) { index ->
                ShowCourseItem(list[index], staffId, courseState)
            }
            Unit as R
        }
        7 -> {
            (first as CourseInfoFragment).requireCourseActivity().showCoursePage(second as String, (third as LearnModel).id)
            Unit as R
        }
        9 -> {
            val toolbar = (third as MAToolBar).toolbar
            (toolbar.parent as? ViewGroup)?.removeView(toolbar)
            toolbar as R
        }
        15 -> {
            val builder = p1 as NavGraphBuilder
            val sheet = second as MenuBottomSheet
            val navController = third as NavHostController
            builder.composable<MainMenu>(content = mainMenuRoute(first as ArrayList<Any>, navController, sheet))
            builder.composable<SubMenuNav> { BottomSubMenuComposable(sheet, navController, 0)(this, it) }
            builder.composable<SubModelMenuNav> { BottomSubMenuComposable(sheet, navController, 1)(this, it) }
            Unit as R
        }
        else -> throw IllegalStateException("MenuNavCallback: kind $kind has no screen to open")
    }
}
