/*
 * Holds one fixed set of avatar settings so an initials avatar can be drawn later by calling the
 * instance, which passes every stored value unchanged to InitialsAvatar.
 */
package app.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ms.dorbero.ui.utility.InitialsAvatar

class InitialsAvatarContent(
    private val initials: String,
    private val backgroundColor: Color,
    private val size: Dp,
    private val textColor: Color,
    private val borderColor: Color,
    private val showBorder: Boolean,
) {
    /**
     * As an operator invoke, an instance is called like a function, content(), and only from
     * inside a composable.
     */
    @Composable
    operator fun invoke() {
        InitialsAvatar(
            initials = initials,
            backgroundColor = backgroundColor,
            size = size,
            textColor = textColor,
            borderColor = borderColor,
            showBorder = showBorder,
        )
    }
}
