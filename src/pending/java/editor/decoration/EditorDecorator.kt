/*
 * Adapts a rich text editor to Material's filled text field decoration: each instance is itself a
 * composable function that takes the inner text field and wraps it with a label, placeholder,
 * icons and colors. The shown text and the visual transformation are read from the RichTextState
 * on every call, while all other settings are fixed when the object is built.
 */
package editor.decoration

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * Opting in is needed because the Material decoration box API is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class EditorDecorator(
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
): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Passing the state's plain text lets the box tell an empty value from a filled one, which
        // decides whether the placeholder shows.
        TextFieldDefaults.TextFieldDecorationBox(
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
        )
    }
}
