/*
 * Supplies a button label as a composable call: invoke shows a Text chosen by id, and the three
 * shared instances give "Button 1", "Button 3" and "Button 2".
 */
package app.ui.sample

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ButtonTextLambda(private val id: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = when (id) {
                0 -> "Button 1"
                1 -> "Button 3"
                else -> "Button 2"
            }
        )
    }
    
    companion object {
        val buttonOne = ButtonTextLambda(0)
        val buttonThree = ButtonTextLambda(1)
        val buttonTwo = ButtonTextLambda(2)
    }
}
