package app.ui.composeLambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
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
) {

    /**
     * The argument order differs from the kind-0 constructor so both overloads stay distinct on
     * the JVM; this one selects kind 1.
     */
    constructor(flag: Boolean, onlyCloseDialog: () -> Unit, changedOrValue: Int, defaultOrChanged: Int) :
        this(onlyCloseDialog, flag, changedOrValue, defaultOrChanged, 1)

    constructor(flag: Boolean, content: (Composer, Int) -> Unit, changedOrValue: Int, defaultOrChanged: Int) :
        this(content, flag, changedOrValue, defaultOrChanged, 0)

    /**
     * Composes the composable selected by kind with the captured arguments; the captured flags
     * are kept from construction but the compiler tracks recomposition itself.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                AppTheme(
                    flag,
                    content as @Composable () -> Unit,
                )
                return
            }
            // Kind 1 passes changedOrValue as the dialog's first argument, unlike the other kinds.
            1 -> {
                AttendanceDetailsDialogUi(
                    changedOrValue,
                    content as () -> Unit,
                    flag,
                )
                return
            }
            2 -> {
                EmptyView(content as String, flag)
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as OvalShape, so content must be a
                // Modifier there.
                OvalShape(content as Modifier, flag)
                return
            }
        }
    }
}
