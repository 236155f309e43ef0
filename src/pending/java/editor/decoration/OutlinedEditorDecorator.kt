/*
 * Wraps a rich text editor's inner field in Material's outlined text field decoration, and each
 * instance is a composable function of that inner field. Text and visual transformation come from
 * the RichTextState at each call, and everything else comes from constructor values. Unlike the
 * filled decorator, it also takes a shape, which is used only to draw the border.
 */
package editor.decoration

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.mohamedrejeb.richeditor.model.RichTextState

@OptIn(ExperimentalMaterialApi::class)
internal class OutlinedEditorDecorator(
    val richTextState: RichTextState,
    val enabled: Boolean,
    val singleLine: Boolean,
    val interactionSource: MutableInteractionSource,
    val isError: Boolean,
    val label: @Composable () -> Unit,
    val placeholder: @Composable () -> Unit,
    val leadingIcon: @Composable () -> Unit,
    val trailingIcon: @Composable () -> Unit,
    val colors: TextFieldColors,
    val shape: Shape,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = richTextState.textFieldValue.text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = richTextState.visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            border = {
                TextFieldDefaults.BorderBox(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                )
            }
        )
    }
}
