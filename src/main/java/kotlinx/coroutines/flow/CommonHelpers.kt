package kotlinx.coroutines.flow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Small helpers the schedule screens call under this name: joining date parts into one text and a
 * vertical gap between list items.
 */
object CommonHelpers {
    /** The parts' texts one after another ("2024", "-", 3 gives "2024-3"); null adds nothing. */
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) {
            if (part != null) builder.append(part)
        }
        return builder.toString()
    }

    /** A gap of [size] dp below the previous item. */
    @Composable
    fun Spacing(size: Int, modifier: Modifier) {
        Spacer(modifier = modifier.height(size.dp))
    }
}
