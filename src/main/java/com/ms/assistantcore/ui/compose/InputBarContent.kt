/*
 * Draws two clickable glyphs side by side: one runs SwitchedAction with the context and launcher,
 * and the other hands the typed text to SendClickAction. The text and disabled flags are read from
 * the caller's MutableState objects during composition, so a change to either redraws the send
 * glyph's tilt and color. The click handler writes back to the caller's text and acknowledgement
 * states.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import app.ui.actions.SwitchedAction

import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.ui.theme.seed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * baseColor is a packed Compose color value, turned into a Color through toULong; it colors the
 * send glyph whenever nothing is typed.
 */
class InputBarContent(
    @JvmField val inputState: androidx.compose.runtime.MutableState<String>,
    @JvmField val isDisabledState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val baseColor: Long,
    @JvmField val context: Context,
    @JvmField val voiceLauncher: androidx.activity.compose.ManagedActivityResultLauncher<Any, Any>,
    @JvmField val viewModel: MaGPTViewModel,
    @JvmField val isAckShownState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val onSend: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        run {
            // LocalHapticFeedback.current can only be read during composition, so the handle is
            // taken here and passed to the click handler, which runs outside composition.
            val haptic = LocalHapticFeedback.current
            Row {
                // A new SwitchedAction is built on every click, using the context and launcher
                // that this instance holds.
                Text(
                    text = "microphone",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = { SwitchedAction(6, context, voiceLauncher)() }),
                    style = TextStyle(
                        color = colorResource(ResourceIds.color.textColorSecondary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(300),
                        fontFamily = FontFamily(Font(ResourceIds.font.fa_solid_900)),
                        textAlign = TextAlign.Center
                    )
                )
                // The 16 dp start padding comes before clickable and the 10 dp padding after it,
                // so the gap is not tappable but the 10 dp ring around the glyph is. While text is
                // present the glyph tilts by -35 degrees and takes the seed color; when empty it
                // sits level in baseColor, at half alpha if disabled. Typing "a" gives length 1,
                // so the tilt is -35 and the color is seed; deleting it brings back 0 and
                // baseColor.
                Text(
                    text = "paper-plane-top",
                    modifier = Modifier
                        .padding(start = Dp(16f))
                        .then(
                            Modifier.rotate(
                                if (inputState.value.length != 0) -35f else 0f
                            )
                        )
                        .clickable(
                            onClick = SendClickAction(isDisabledState, viewModel, context, isAckShownState, inputState, onSend, haptic)
                        )
                        .padding(Dp(10f))
                        .align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = Color(
                            if (inputState.value.length != 0)
                                seed.value
                            else
                                if (isDisabledState.value) Color(baseColor.toULong()).copy(alpha = 0.5f).value
                                else baseColor.toULong()
                        ),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(300),
                        fontFamily = FontFamily(Font(ResourceIds.font.fa_solid_900)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
