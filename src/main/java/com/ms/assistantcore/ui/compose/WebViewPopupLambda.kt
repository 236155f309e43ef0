/*
 * Wraps two composable calls in one object whose caseIndex selects which one runs. The public
 * constructor sets case 0, which shows a WebViewCompose with a progress colour, URL, back handler
 * and loading and ready callbacks. The internal constructor sets case 1, which shows a CustomPopup
 * with its state, backHandler, offset, properties and column content. The loosely typed fields are
 * cast back inside invoke, so each must hold the type its constructor declares.
 */
package com.ms.assistantcore.ui.compose

import android.webkit.WebView

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.ms.dorbero.ui.common.CustomPopup
import com.ms.dorbero.ui.common.PopupState

class WebViewPopupLambda private constructor(
    val caseIndex: Int,
    val modifier: Modifier, val longParam: Long, val urlOrState: Any,
    val backHandler: () -> Unit,
    val linkOrProps: Any,
    val handleLinkClickAdapter: Function<*>,
    val changedFlags: Int,
    val defaultFlags: Int
) {
        /**
         * Case 0: despite their names, linkOrProps holds the loading callback and
         * handleLinkClickAdapter the web-view-ready callback, and longParam carries a packed
         * Compose Color value.
         */
        constructor(
            modifier: Modifier,
            longParam: Long,
            urlOrState: String,
            backHandler: () -> Unit,
            linkOrProps: Function1<*, *>,
            handleLinkClickAdapter: Function1<*, *>,
            changedFlags: Int,
            defaultFlags: Int
        ) : this(
            0,
            modifier,
            longParam,
            urlOrState,
            backHandler,
            linkOrProps,
            handleLinkClickAdapter,
            changedFlags,
            defaultFlags
        )
        /**
         * Case 1: longParam holds the packed offset unpacked in invoke, linkOrProps the popup
         * properties and handleLinkClickAdapter the popup's column content.
         */
        internal constructor(
            urlOrState: PopupState,
            backHandler: () -> Unit,
            modifier: Modifier,
            longParam: Long,
            linkOrProps: PopupProperties,
            handleLinkClickAdapter: Function3<*, *, *, *>,
            changedFlags: Int,
            defaultFlags: Int
        ) : this(
            1,
            modifier,
            longParam,
            urlOrState,
            backHandler,
            linkOrProps,
            handleLinkClickAdapter,
            changedFlags,
            defaultFlags
        )

        @Composable
        operator fun invoke() {
            // Any caseIndex other than 0 takes the popup branch.
            when (caseIndex) {
                0 -> {
                    // Color(ULong) treats longParam's bits as the colour's packed internal value,
                    // not as a plain ARGB integer.
                    WebViewCompose(
                        modifier = modifier,
                        progressColor = Color(longParam.toULong()),
                        url = urlOrState as String,
                        onBack = backHandler,
                        onLoading = linkOrProps as ((Boolean) -> Unit),
                        onWebViewReady = handleLinkClickAdapter as ((WebView) -> Unit)
                    )
                }

                else -> {
                    // For example, an offset built from x 8f and y 4f yields 8.dp and 4.dp; y
                    // reads only the low 32 bits because toInt drops the rest.
                    CustomPopup(
                        urlOrState as PopupState,
                        backHandler,
                        modifier,
                        // The popup's offset, packed as a DpOffset: x in the high 32 bits, y in the low.
                        DpOffset(Float.fromBits((longParam shr 32).toInt()).dp, Float.fromBits(longParam.toInt()).dp),
                        (linkOrProps as PopupProperties),
                        handleLinkClickAdapter as @Composable ColumnScope.() -> Unit
                    )
                }
            }
        }
    }
