package app.ui.composeLambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.ms.assistantcore.ui.theme.AppTheme
import com.ms.engage.ui.schedule.AttendanceDetailsDialogUi
import com.ms.engage.ui.task.EmptyView
import com.ms.engage.widget.OvalShape

/**
 * Restart block shared by several composables: calls the composable selected by [kind]
 * again with the captured arguments when its scope recomposes.
 */
class ComposeLambda(
    val content: Any?,
    val flag: Boolean,
    val changedOrValue: Int,
    val defaultOrChanged: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * The argument order differs from the kind-0 constructor so both overloads stay distinct on
     * the JVM; this one selects kind 1.
     */
    constructor(flag: Boolean, onlyCloseDialog: () -> Unit, changedOrValue: Int, defaultOrChanged: Int) :
        this(onlyCloseDialog, flag, changedOrValue, defaultOrChanged, 1)

    constructor(flag: Boolean, content: (Composer, Int) -> Unit, changedOrValue: Int, defaultOrChanged: Int) :
        this(content, flag, changedOrValue, defaultOrChanged, 0)

    /**
     * The incoming changedFlags are ignored; the captured flags are reused with bit 1 forced so
     * the callee re-checks its arguments.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        when (this.kind) {
            0 -> {
                AppTheme(
                    flag,
                    content as (Composer, Int) -> Unit,
                    composer, updateChangedFlags(changedOrValue or 1), defaultOrChanged
                )
                return
            }
            // Kind 1 passes changedOrValue as the dialog's first argument and defaultOrChanged as
            // its changed flags, unlike the other kinds.
            1 -> {
                AttendanceDetailsDialogUi(
                    changedOrValue,
                    content as () -> Unit,
                    flag,
                    composer, updateChangedFlags(defaultOrChanged or 1)
                )
                return
            }
            2 -> {
                EmptyView(content as String, flag, composer, updateChangedFlags(changedOrValue or 1), defaultOrChanged)
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as OvalShape, so content must be a
                // Modifier there.
                OvalShape(content as Modifier, flag, composer, updateChangedFlags(changedOrValue or 1), defaultOrChanged)
                return
            }
        }
    }
}
